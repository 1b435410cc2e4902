/*
 * One portfolio entry from JSON: an int portfolioId, a name, and netValue and changeP as doubles,
 * with a toString listing all four.
 */
package com.mellano.stock.api;

import com.michael.corelib.internet.core.json.JsonProperty;

public class PortfoliosData {

	@JsonProperty("portfolioId")
	public int portfolioId;

	@JsonProperty("name")
	public String name;

	@JsonProperty("netValue")
	public double netValue;

	@JsonProperty("changeP")
	public double changeP;

	@Override
	public String toString() {
		return "PortfoliosData{" +
			"portfolioId=" + portfolioId +
			", name='" + name + '\'' +
			", netValue=" + netValue +
			", changeP=" + changeP +
			'}';
	}
}
