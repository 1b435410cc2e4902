/*
 * Holds one capital summary read from JSON, each public field filled from the key named in its
 * JsonProperty annotation, with a toString for logging.
 */
package com.mellano.stock.api;

import com.michael.corelib.internet.core.json.JsonProperty;

import java.io.Serializable;

public class CapitalSummaryData implements Serializable {

	/**
	 * Fixed version id for Java serialization; keep it unchanged while the field layout stays
	 * compatible, or instances serialized earlier will not load.
	 */
	private static final long serialVersionUID = 5300845470803541170L;

	@JsonProperty("capital")
	public double capital;

	@JsonProperty("date")
	public String date;

	@JsonProperty("profitRate")
	public double profitRate;

	@JsonProperty("overcomeRate")
	public double overcomeRate;

	@JsonProperty("cash")
	public double cash;

	@JsonProperty("profit")
	public double profit;

	@JsonProperty("value")
	public double value;

	@JsonProperty("todayProfit")
	public double todayProfit;

	@JsonProperty("todayProfitRate")
	public double todayProfitRate;

	@JsonProperty("cost")
	public double cost;

	@JsonProperty("fund")
	public double fund;
	
	@Override
	public String toString() {

		// The printed labels differ from the JSON keys, e.g. capital appears as totalCapital and
		// fund as fundLimit, so log text does not match payload names.
		String ret = "CapitalSummaryData{totalCapital=" + capital + ", currDate='" + date + "'" + ", totalProfitRate=" + profitRate + ", " +
				"winRate=" + overcomeRate + ", cashValue=" + cash + ", totalProfit=" + profit + ", totalStockValue=" + value +
				", todayProfitRate=" + todayProfitRate + ", cost=" + cost + ", fundLimit=" + fund + "}";

		return ret;
	}

}
