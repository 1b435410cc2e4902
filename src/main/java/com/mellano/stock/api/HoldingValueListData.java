/*
 * Holds a stock code and name with a list of dated values, each an inner HoldingValue, all bound
 * by JsonProperty keys.
 */
package com.mellano.stock.api;

import com.michael.corelib.internet.core.json.JsonProperty;

import java.util.List;

public class HoldingValueListData {

	@JsonProperty("code")
	public String code;

	@JsonProperty("name")
	public String name;

	@JsonProperty("values")
	public List<HoldingValue> values;

	@Override
	public String toString() {
		// The list is printed under the label holdingValueList rather than its key values;
		// List.toString calls each HoldingValue's toString.
		return "HoldingValueListData{" +
			"code='" + code + '\'' +
			", name='" + name + '\'' +
			", holdingValueList=" + values +
			'}';
	}

	/**
	 * Declared as a non-static inner class, so each HoldingValue instance is tied to an enclosing
	 * HoldingValueListData.
	 */
	public class HoldingValue {

		@JsonProperty("date")
		public String date;

		@JsonProperty("value")
		public double value;

		@Override
		public String toString() {
			return "HoldingValue{" +
				"date='" + date + '\'' +
				", value=" + value +
				'}';
		}
	}

}
