/*
 * One minute entry of a price series: a time string and last, changeP, change, volume, amount,
 * turnover and average as doubles from JSON; FiveDayDatesData holds arrays of these.
 */
package com.mellano.stock.api;

import com.michael.corelib.internet.core.json.JsonProperty;

public class MinuteData {

	@JsonProperty("time")
	public String time;

	@JsonProperty("last")
	public double last;

	@JsonProperty("changeP")
	public double changeP;

	@JsonProperty("change")
	public double change;

	@JsonProperty("volume")
	public double volume;

	@JsonProperty("amount")
	public double amount;

	@JsonProperty("turnover")
	public double turnover;

	@JsonProperty("average")
	public double average;

	@Override
	public String toString() {
		// Prints every field; with many minutes per date, the enclosing toString output grows
		// long.
		return "MinuteData{" +
				"time='" + time + '\'' +
				", last=" + last +
				", changeP=" + changeP +
				", change=" + change +
				", volume=" + volume +
				", amount=" + amount +
				", turnover=" + turnover +
				", average=" + average +
				'}';
	}
}
