/*
 * One deal record with its stock code and name, deal id, date string, int volume, double price and
 * comment. TrackData holds an array of these.
 */
package com.mellano.stock.api;

import com.michael.corelib.internet.core.json.JsonProperty;

public class TrackDealsData {

    @JsonProperty("code")
    public String code;

    @JsonProperty("name")
    public String name;

    @JsonProperty("dealId")
    public int dealId;

    @JsonProperty("date")
    public String date;

    @JsonProperty("volume")
    public int volume;

    /**
     * Volume is an int and price is a double, so toString shows 100 and 12.5 for a deal of 100 at
     * 12.5.
     */
    @JsonProperty("price")
    public double price;

    @JsonProperty("comment")
    public String comment;

    @Override
    public String toString() {
        return "TrackDealsData{" +
                "code='" + code + '\'' +
                ", name='" + name + '\'' +
                ", dealId=" + dealId +
                ", date='" + date + '\'' +
                ", volume=" + volume +
                ", price=" + price +
                ", comment='" + comment + '\'' +
                '}';
    }
}
