/*
 * Holds one block record with its code, name, change figures and a leading stock, plus paging
 * counters and the stocks in the block. StockRelativeBlocksData carries an array of these, and
 * StockData is the element type of both stock collections. Each public field is tagged with its
 * JSON key.
 */
package com.mellano.stock.api;

import com.michael.corelib.internet.core.json.JsonProperty;

import java.util.ArrayList;

public class BlocksData {

    /**
     * 所属概念
     */
    @JsonProperty("blockCode")
    public String blockCode;

    @JsonProperty("blockName")
    public String blockName;

    /**
     * 概念的涨跌幅
     * 浮点
     */
    @JsonProperty("blockChangeP")
    public double blockChangeP;

    /**
     * Index level and absolute change of the block are primitive doubles, so they read 0.0 unless
     * something assigns them.
     */
    @JsonProperty("blockIndex")
    public double blockIndex;
    
    @JsonProperty("blockChange")
    public double blockChange;

    /**
     * 龙头股
     */
    @JsonProperty("stockCode")
    public String stockCode;

    @JsonProperty("stockName")
    public String stockName;

    /**
     * 浮点
     */
    @JsonProperty("stockChangeP")
    public double stockChangeP;
    /**
     * The paging counters are doubles here, while StrategyListData uses ints, so a page of 2
     * prints as 2.0 wherever this value is shown.
     */
    @JsonProperty("total")
    public double total;
    @JsonProperty("size")
    public double size;
    @JsonProperty("page")
    public double page;
    @JsonProperty("stocks")
    public StockData[] stocks;

    /**
     * Holds the same stocks entries as an ArrayList, tagged with the same key as the array above.
     */
    @JsonProperty("stocks")
    public ArrayList<StockData> stockList;

    @Override
    public String toString() {
        // Prints only the block and leading-stock fields; index, change, paging and both stock
        // collections are left out of any log line.
        return "BlocksData{" +
                "blockCode='" + blockCode + '\'' +
                ", blockName='" + blockName + '\'' +
                ", blockChangeP=" + blockChangeP +
                ", stockCode='" + stockCode + '\'' +
                ", stockName='" + stockName + '\'' +
                ", stockChangeP=" + stockChangeP +
                '}';
    }
}
