/*
 * Combines account figures (capital, profit, profitRate, todayProfitRate, cost, cash, value,
 * overcomeRate) with a date and a KData array read from the same JSON object, so one object
 * carries both the summary and its bars.
 */
package com.mellano.stock.api;

import com.michael.corelib.internet.core.json.JsonProperty;

import java.util.Arrays;

public class MainData {

	@JsonProperty("capital")
	public double capital;

	@JsonProperty("profit")
	public double profit;

	@JsonProperty("profitRate")
	public double profitRate;

	@JsonProperty("todayProfitRate")
	public double todayProfitRate;

	@JsonProperty("cost")
	public double cost;

	@JsonProperty("cash")
	public double cash;

	@JsonProperty("value")
	public double value;

	@JsonProperty("overcomeRate")
	public double overcomeRate;

	@JsonProperty("date")
	public String date;

	/**
	 * As in KLineData, the key is kdata and the field kdatas.
	 */
	@JsonProperty("kdata")
	public KData[] kdatas;

	@Override
	public String toString() {
		// Unlike CapitalSummaryData, the labels here match the field names.
		return "MainData{" +
			"capital=" + capital +
			", profit=" + profit +
			", profitRate=" + profitRate +
			", todayProfitRate=" + todayProfitRate +
			", cost=" + cost +
			", cash=" + cash +
			", value=" + value +
			", overcomeRate=" + overcomeRate +
			", date='" + date + '\'' +
			", kdatas=" + Arrays.toString(kdatas) +
			'}';
	}
}
