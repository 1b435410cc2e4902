/*
 * Gathers one day's note from JSON: the date, arrays of stocks, deals and strategies, a single
 * memo strategy and two capital figures. A second group of public fields has no JsonProperty
 * annotation and starts at zero, false or null; it holds counts, totals and up to two buy and two
 * sell entries as separate code, volume and price fields. toString prints both groups.
 */
package com.mellano.stock.api;

import com.michael.corelib.internet.core.json.JsonProperty;

import java.util.Arrays;

public class EverydayNoteData {

	@JsonProperty("date")
	public String date;

	@JsonProperty("stocks")
	public StockData[] stocks;

	@JsonProperty("deals")
	public DealData[] deals;

	@JsonProperty("strategies")
	public StrategyData[] strategies;

	/**
	 * memo is a single StrategyData, not an array like strategies.
	 */
	@JsonProperty("memo")
	public StrategyData memo;

	@JsonProperty("capital")
	public double capital;

	@JsonProperty("capitalChangeP")
	public double capitalChangeP;

	/**
	 * Fields from here on carry no JsonProperty annotation; the counters start at zero and the
	 * flags at false, and they keep those values until assigned.
	 */
	public int countValue = 0;
	public int upValue = 0;
	public int equalValue = 0;
	public int downValue = 0;
	public double totalValue = 0;
	public double changePValue = 0;
	public boolean hasDealBuy = false;
	/**
	 * The buy and sell slots below hold at most two entries each, first and second; a code left
	 * unassigned stays null and its volume and price stay zero.
	 */
	public String dealBuyCodeFirst;
	public int dealBuyVolumeFirst;
	public double dealBuyPriceFirst;
	public String dealBuyCodeSecond;
	public int dealBuyVolumeSecond;
	public double dealBuyPriceSecond;
	public boolean hasDealSell = false;
	public String dealSellCodeFirst;
	public int dealSellVolumeFirst;
	public double dealSellPriceFirst;
	public String dealSellCodeSecond;
	public int dealSellVolumeSecond;
	public double dealSellPriceSecond;

	public String strategyContent;

	@Override
	public String toString() {
		return "EverydayNoteData{" +
			"capital=" + capital +
			", date='" + date + '\'' +
			", stocks=" + Arrays.toString(stocks) +
			", deals=" + Arrays.toString(deals) +
			", strategies=" + Arrays.toString(strategies) +
			", memo=" + memo +
			", capitalChangeP=" + capitalChangeP +
			", countValue=" + countValue +
			", upValue=" + upValue +
			", equalValue=" + equalValue +
			", downValue=" + downValue +
			", totalValue=" + totalValue +
			", changePValue=" + changePValue +
			", hasDealBuy=" + hasDealBuy +
			", dealBuyCodeFirst='" + dealBuyCodeFirst + '\'' +
			", dealBuyVolumeFirst=" + dealBuyVolumeFirst +
			", dealBuyPriceFirst=" + dealBuyPriceFirst +
			", dealBuyCodeSecond='" + dealBuyCodeSecond + '\'' +
			", dealBuyVolumeSecond=" + dealBuyVolumeSecond +
			", dealBuyPriceSecond=" + dealBuyPriceSecond +
			", hasDealSell=" + hasDealSell +
			", dealSellCodeFirst='" + dealSellCodeFirst + '\'' +
			", dealSellVolumeFirst=" + dealSellVolumeFirst +
			", dealSellPriceFirst=" + dealSellPriceFirst +
			", dealSellCodeSecond='" + dealSellCodeSecond + '\'' +
			", dealSellVolumeSecond=" + dealSellVolumeSecond +
			", dealSellPriceSecond=" + dealSellPriceSecond +
			", strategyContent='" + strategyContent + '\'' +
			'}';
	}
}
