/*
 * One date and money amount pair, used as array elements by MoneyData and PositionData, and
 * Java-serializable.
 */
package com.mellano.stock.api;

import com.michael.corelib.internet.core.json.JsonProperty;

import java.io.Serializable;

public class FiveDayMoneyFlow implements Serializable {

	/**
	 * Changing this id stops instances serialized under the old value from loading.
	 */
	private static final long serialVersionUID = 1498279621827726764L;

	@JsonProperty("date")
	public String date;

	@JsonProperty("money")
	public double money;

	@Override
	public String toString() {
		return "FiveDayMoneyFlow{" +
				"date='" + date + '\'' +
				", money=" + money +
				'}';
	}
}
