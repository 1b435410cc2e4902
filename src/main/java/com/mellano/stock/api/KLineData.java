/*
 * Binds a stock code to an array of KData bars; the JSON key is kdata while the field is kdatas.
 */
package com.mellano.stock.api;

import com.michael.corelib.internet.core.json.JsonProperty;

import java.util.Arrays;

public class KLineData {

	@JsonProperty("code")
	public String code;

	@JsonProperty("kdata")
	public KData[] kdatas;

	@Override
	public String toString() {
		return "KLineData{" +
			"code='" + code + '\'' +
			", kdatas=" + Arrays.toString(kdatas) +
			'}';
	}
}
