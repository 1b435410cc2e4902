/*
 * Reminder settings from JSON: three thresholds riseto, fallto and rangechange, each paired with a
 * boolean ifriseto, iffallto or ifrangechange read under the matching key.
 */
package com.mellano.stock.api;

import com.michael.corelib.internet.core.json.JsonProperty;

public class ReminderData {

	@JsonProperty("riseto")
	public double riseto;

	@JsonProperty("fallto")
	public double fallto;

	@JsonProperty("rangechange")
	public double rangechange;

	@JsonProperty("ifriseto")
	public boolean ifriseto;

	@JsonProperty("iffallto")
	public boolean iffallto;

	@JsonProperty("ifrangechange")
	public boolean ifrangechange;

	@Override
	public String toString() {
		// Prints the thresholds first, then the three flags.
		return "ReminderData{" +
			"riseto=" + riseto +
			", fallto=" + fallto +
			", rangechange=" + rangechange +
			", ifriseto=" + ifriseto +
			", iffallto=" + iffallto +
			", ifrangechange=" + ifrangechange +
			'}';
	}
}
