/*
 * One held position from JSON: code, name, a share count as an int, and last, value, cost and
 * profit as doubles; serializable, with a toString listing every field.
 */
package com.mellano.stock.api;

import com.michael.corelib.internet.core.json.JsonProperty;

import java.io.Serializable;

public class HoldingData implements Serializable {

	/**
	 * Serialization version id; must stay the same for as long as instances serialized earlier are
	 * expected to load.
	 */
	private static final long serialVersionUID = 5300865470804771164L;

	@JsonProperty("code")
	public String code;

	@JsonProperty("name")
	public String name;

	@JsonProperty("share")
	public int share;

	@JsonProperty("last")
	public double last;

	@JsonProperty("value")
	public double value;

	@JsonProperty("cost")
	public double cost;

	@JsonProperty("profit")
	public double profit;

	@Override
	public String toString() {
		return "HoldingData{" +
			"code='" + code + '\'' +
			", name='" + name + '\'' +
			", share=" + share +
			", last=" + last +
			", value=" + value +
			", cost=" + cost +
			", profit=" + profit +
			'}';
	}
}
