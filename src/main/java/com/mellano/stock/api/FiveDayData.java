/*
 * Pairs a stock name and code with an array of per-date entries, each a FiveDayDatesData holding
 * that date's minute series.
 */
package com.mellano.stock.api;

import com.michael.corelib.internet.core.json.JsonProperty;

import java.util.Arrays;

public class FiveDayData {

	@JsonProperty("name")
	public String name;

	@JsonProperty("code")
	public String code;

	@JsonProperty("dates")
	public FiveDayDatesData[] dates;

	@Override
	public String toString() {
		// Arrays.toString prints null when dates is absent.
		return "FiveDayData{" +
			"name='" + name + '\'' +
			", code='" + code + '\'' +
			", dates=" + Arrays.toString(dates) +
			'}';
	}
}
