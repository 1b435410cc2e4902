/*
 * One bar of a K line parsed from JSON: a time string, open, close, highest and lowest, volume and
 * amount, plus ma and macd values suffixed 5, 10 and 20; KLineData and MainData hold arrays of it.
 */
package com.mellano.stock.api;

import com.michael.corelib.internet.core.json.JsonProperty;

public class KData {

	@JsonProperty("time")
	public String time;

	@JsonProperty("open")
	public double open;

	@JsonProperty("close")
	public double close;

	@JsonProperty("highest")
	public double highest;

	@JsonProperty("lowest")
	public double lowest;

	/**
	 * volume is a double here, unlike the int volume in DealData.
	 */
	@JsonProperty("volume")
	public double volume;

	@JsonProperty("amount")
	public double amount;

	@JsonProperty("ma5")
	public double ma5;

	@JsonProperty("macd5")
	public double macd5;

	@JsonProperty("ma10")
	public double ma10;

	@JsonProperty("macd10")
	public double macd10;

	@JsonProperty("ma20")
	public double ma20;

	@JsonProperty("macd20")
	public double macd20;

	@Override
	public String toString() {
		// Prints all thirteen fields in declaration order.
		return "KData{" +
			"time='" + time + '\'' +
			", open=" + open +
			", close=" + close +
			", highest=" + highest +
			", lowest=" + lowest +
			", volume=" + volume +
			", amount=" + amount +
			", ma5=" + ma5 +
			", macd5=" + macd5 +
			", ma10=" + ma10 +
			", macd10=" + macd10 +
			", ma20=" + ma20 +
			", macd20=" + macd20 +
			'}';
	}
}
