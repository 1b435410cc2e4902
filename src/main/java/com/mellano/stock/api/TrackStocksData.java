/*
 * One holding inside TrackData, made of code, name, share count, value, date and profit.
 */
package com.mellano.stock.api;

import com.michael.corelib.internet.core.json.JsonProperty;

public class TrackStocksData {

    @JsonProperty("code")
    public String code;

    @JsonProperty("name")
    public String name;

    @JsonProperty("share")
    public int share;

    @JsonProperty("value")
    public double value;

    @JsonProperty("date")
    public String date;

    @JsonProperty("profit")
    public double profit;

    @Override
    public String toString() {
        // Quotes the numeric fields as well, so a share of 100 prints as share='100' and a profit
        // of 1.5 as profit='1.5'.
        return "TrackStocksData{" +
                "code='" + code + '\'' +
                ", name='" + name + '\'' +
                ", share='" + share + '\'' +
                ", value='" + value + '\'' +
                ", date='" + date + '\'' +
                ", profit='" + profit + '\'' +
                '}';
    }
}
