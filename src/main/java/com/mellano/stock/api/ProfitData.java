/*
 * One dated profit value from JSON, implementing Serializable.
 */
package com.mellano.stock.api;

import com.michael.corelib.internet.core.json.JsonProperty;

import java.io.Serializable;

public class ProfitData implements Serializable {

	@JsonProperty("date")
	public String date;

	@JsonProperty("profit")
	public double profit;

	@Override
	public String toString() {
		// Prints both fields.
		return "ProfitData{" +
			"date='" + date + '\'' +
			", profit=" + profit +
			'}';
	}
}
