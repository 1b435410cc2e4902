/*
 * Bundles a watched stock's code, name, ownership flag and tags with its StockData quote, comment,
 * deals, reminder data and related StrategyData entries. It declares no toString, so printing one
 * uses Object's default form.
 */
package com.mellano.stock.api;

import com.michael.corelib.internet.core.json.JsonProperty;

public class WatchedStockData {

    @JsonProperty("code")
    public String code;

    @JsonProperty("name")
    public String name;

    @JsonProperty("isMine")
    public boolean isMine;

    @JsonProperty("tag")
    public String[] tags;

    @JsonProperty("stock")
    public StockData stock;

    @JsonProperty("comment")
    public String comment;

    @JsonProperty("deals")
    public DealData[] deals;

    /**
     * The key is all lowercase, reminderdata, while the field is named reminderData.
     */
    @JsonProperty("reminderdata")
    public ReminderData reminderData;

    @JsonProperty("strategies")
    public StrategyData[] strategies;

}
