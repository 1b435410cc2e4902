/*
 * One entry with an int sequence, plus a price and a volume as doubles, bound from JSON keys of
 * the same names.
 */
package com.mellano.stock.api;

import com.michael.corelib.internet.core.json.JsonProperty;

public class SaleAndBuyData {

	@JsonProperty("sequence")
	public int sequence;

	@JsonProperty("price")
	public double price;

	@JsonProperty("volume")
	public double volume;

	@Override
	public String toString() {
		return "SaleAndBuyData{" +
				"sequence=" + sequence +
				", price=" + price +
				", volume=" + volume +
				'}';
	}
}
