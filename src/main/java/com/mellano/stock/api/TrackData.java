/*
 * Summarizes tracked holdings: code, name, share count, value and profit, with an array of
 * TrackStocksData holdings and an array of TrackDealsData deals. StockTrackResponse carries one of
 * these, and toString expands both arrays element by element.
 */
package com.mellano.stock.api;

import com.michael.corelib.internet.core.json.JsonProperty;

import java.util.Arrays;

public class TrackData {

    @JsonProperty("code")
    public String code;

    @JsonProperty("name")
    public String name;

    @JsonProperty("share")
    public int share;

    @JsonProperty("value")
    public double value;

    @JsonProperty("profit")
    public double profit;

    /**
     * Arrays.toString prints null for either array when it is unset and [] when it is empty.
     */
    @JsonProperty("stocks")
    public TrackStocksData[] stocks;

    @JsonProperty("deals")
    public TrackDealsData[] deals;

    @Override
    public String toString() {
        return "TrackData{" +
                "code='" + code + '\'' +
                ", name='" + name + '\'' +
                ", share=" + share +
                ", value=" + value +
                ", profit=" + profit +
                ", stocks=" + Arrays.toString(stocks) +
                ", deals=" + Arrays.toString(deals) +
                '}';
    }
}
