/*
 * One date within a five-day series: its highest and lowest values plus the MinuteData array for
 * that date, all filled from JSON keys.
 */
package com.mellano.stock.api;

import com.michael.corelib.internet.core.json.JsonProperty;

import java.util.Arrays;

public class FiveDayDatesData {

	@JsonProperty("date")
	public String date;

	@JsonProperty("highest")
	public double highest;

	@JsonProperty("lowest")
	public double lowest;

	@JsonProperty("minutes")
	public MinuteData[] minutes;

	@Override
	public String toString() {
		// Arrays.toString expands each MinuteData through its own toString, so this output grows
		// with the minute count.
		return "FiveDayDatesData{" +
				"date='" + date + '\'' +
				", highest=" + highest +
				", lowest=" + lowest +
				", minutes=" + Arrays.toString(minutes) +
				'}';
	}
}
