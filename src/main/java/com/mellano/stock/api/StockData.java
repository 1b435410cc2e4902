/*
 * Models one stock quote as public fields: price and change, day range, volume and amount,
 * valuation ratios, a group of h-prefixed price fields, five-entry bid and ask arrays, minute
 * data, money-flow figures, up, down and unchanged counts, tags and a source. It is the element
 * type of block stock lists, the payload of the timeline response and the quote inside a watched
 * entry. toString lists every field.
 */
package com.mellano.stock.api;

import com.michael.corelib.internet.core.json.JsonProperty;

import java.util.Arrays;

public class StockData {

    /**
     * The up, down and unchanged counts are ints that read 0 unless assigned, and they print near
     * the end of toString rather than first.
     */
    @JsonProperty("up")
    public int up;

    @JsonProperty("down")
    public int down;

    @JsonProperty("noChange")
    public int noChange;

    @JsonProperty("tag")
    public String[] tags;


    @JsonProperty("source")
    public String source;

    // 注释：下载数据时无此字段
    public String priceRemind;

    @JsonProperty("last")
    public double last;

    @JsonProperty("status")
    public String status;

    @JsonProperty("change")
    public double change;

    @JsonProperty("name")
    public String name;

    @JsonProperty("changeP")
    public double changeP;

    @JsonProperty("code")
    public String code;

    /**
     * The share count is an int, while volume, amount and the other size figures are doubles.
     */
    @JsonProperty("share")
    public int share;

    @JsonProperty("open")
    public double open;

    @JsonProperty("highest")
    public double highest;

    @JsonProperty("lowest")
    public double lowest;

    @JsonProperty("volume")
    public double volume;

    @JsonProperty("amount")
    public double amount;

    @JsonProperty("turnover")
    public double turnover;

    @JsonProperty("value")
    public double value;

    @JsonProperty("circulation")
    public double circulation;

    @JsonProperty("pe")
    public double pe;

    @JsonProperty("pb")
    public double pb;

    @JsonProperty("lastClose")
    public double lastClose;

    /**
     * A boxed Boolean, unlike the primitive fields, so it can stay null and then prints as null.
     */
    @JsonProperty("hExist")
    public Boolean hExist;

    @JsonProperty("hLast")
    public double hLast;

    @JsonProperty("hChangeP")
    public double hChangeP;

    @JsonProperty("ha")
    public double ha;

    /**
     * Bid and ask entries are arrays of SaleAndBuyData; toString expands them with
     * Arrays.toString, which prints null for an unset array.
     */
    @JsonProperty("bought5")
    public SaleAndBuyData[] bought5;

    @JsonProperty("sold5")
    public SaleAndBuyData[] sold5;

    /**
     * Minute entries are expanded one by one in toString, so a long array makes a long log line.
     */
    @JsonProperty("minutes")
    public MinuteData[] minutes;

    /**
     * 资金流
     */
    @JsonProperty("holdingChange")
    public double holdingChange;

    /**
     * 资金流增幅（百分比）
     */
    @JsonProperty("holdingChangeP")
    public double holdingChangeP;

    @Override
    public String toString() {
        // Prints every field, priceRemind included, in an order that differs from the
        // declarations: quote fields first, then the counts, tags, source and priceRemind.
        return "StockData{" +
                "last=" + last +
                ", status='" + status + '\'' +
                ", change=" + change +
                ", name='" + name + '\'' +
                ", changeP=" + changeP +
                ", code='" + code + '\'' +
                ", share=" + share +
                ", open=" + open +
                ", highest=" + highest +
                ", lowest=" + lowest +
                ", volume=" + volume +
                ", amount=" + amount +
                ", turnover=" + turnover +
                ", value=" + value +
                ", circulation=" + circulation +
                ", pe=" + pe +
                ", pb=" + pb +
                ", lastClose=" + lastClose +
                ", hExist=" + hExist +
                ", hLast=" + hLast +
                ", hChangeP=" + hChangeP +
                ", ha=" + ha +
                ", bought5=" + Arrays.toString(bought5) +
                ", sold5=" + Arrays.toString(sold5) +
                ", minutes=" + Arrays.toString(minutes) +
                ", holdingChange=" + holdingChange +
                ", holdingChangeP=" + holdingChangeP +
                ", up=" + up +
                ", down=" + down +
                ", noChange=" + noChange +
                ", tag=" + Arrays.toString(tags) +
                ", source='" + source + '\'' +
                ", priceRemind='" + priceRemind + '\'' +
                '}';
    }
}
