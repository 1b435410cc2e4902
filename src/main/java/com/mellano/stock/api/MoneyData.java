/*
 * Money flow figures from JSON: mainIn, mainOut and mainPureIn, amounts split into huge, big,
 * medium and small, and a FiveDayMoneyFlow array of dated amounts; Java-serializable.
 */
package com.mellano.stock.api;

import com.michael.corelib.internet.core.json.JsonProperty;

import java.io.Serializable;
import java.util.Arrays;

public class MoneyData implements Serializable {

	/**
	 * Keep unchanged so serialized instances stay compatible.
	 */
	private static final long serialVersionUID = 1498279621927724764L;

	@JsonProperty("mainIn")
	public double mainIn;

	@JsonProperty("mainOut")
	public double mainOut;

	@JsonProperty("mainPureIn")
	public double mainPureIn;

	@JsonProperty("huge")
	public double huge;

	@JsonProperty("big")
	public double big;

	@JsonProperty("medium")
	public double medium;

	@JsonProperty("small")
	public double small;

	/**
	 * The array elements are themselves Serializable, which Java serialization of this object
	 * needs whenever the array is non-null.
	 */
	@JsonProperty("fiveDayMoneyFlow")
	public FiveDayMoneyFlow[] fiveDayMoneyFlow;

	@Override
	public String toString() {
		return "MoneyData{" +
				"mainIn=" + mainIn +
				", mainOut=" + mainOut +
				", mainPureIn=" + mainPureIn +
				", huge=" + huge +
				", big=" + big +
				", medium=" + medium +
				", small=" + small +
				", fiveDayMoneyFlow=" + Arrays.toString(fiveDayMoneyFlow) +
				'}';
	}
}
