/*
 * Describes one deal read from JSON, identified by code and dealId, with volume as an int and
 * price as a double, and can be Java-serialized.
 */
package com.mellano.stock.api;

import com.michael.corelib.internet.core.json.JsonProperty;

import java.io.Serializable;

public class DealData implements Serializable {

	private static final long serialVersionUID = 5300845470804771170L;

	@JsonProperty("code")
	public String code;

	@JsonProperty("dealId")
	public int dealId;

	@JsonProperty("date")
	public String date;

	@JsonProperty("volume")
	public int volume;

	@JsonProperty("price")
	public double price;

	@JsonProperty("name")
	public String name;

	@JsonProperty("comment")
	public String comment;

	@Override
	public String toString() {
		// Every value, the int and double fields included, is wrapped in single quotes in this
		// output.
		return "DealData{" +
			"code='" + code + '\'' +
			", name='" + name + '\'' +
			", dealId='" + dealId + '\'' +
			", date='" + date + '\'' +
			", volume='" + volume + '\'' +
			", price='" + price + '\'' +
			", comment='" + comment + '\'' +
			'}';
	}
}
