/*
 * A dated record pairing index and price values with the DealData entries for that date,
 * serializable and printable.
 */
package com.mellano.stock.api;

import com.michael.corelib.internet.core.json.JsonProperty;

import java.io.Serializable;
import java.util.Arrays;

public class HoldingRateData implements Serializable {

	/**
	 * This id equals DealData's; ids are checked per class, so the match has no effect on either.
	 */
	private static final long serialVersionUID = 5300845470804771170L;

	@JsonProperty("date")
	public String date;

	@JsonProperty("index")
	public double index;

	@JsonProperty("price")
	public double price;

	@JsonProperty("deals")
	public DealData[] deals;

	@Override
	public String toString() {
		return "HoldingRateData{" +
			"date='" + date + '\'' +
			", index=" + index +
			", price=" + price +
			", deals=" + Arrays.toString(deals) +
			'}';
	}
}
