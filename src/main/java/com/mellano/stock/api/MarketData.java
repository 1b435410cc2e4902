/*
 * Holds one quote snapshot read from JSON: prices (last, open, close, top, bottom, highest,
 * lowest), volume and amount, inner and outer, valuation figures such as peStatic, peDynamic and
 * pb, and share counts. All twenty-four fields are doubles bound by JsonProperty keys equal to
 * their names. It implements Serializable with a fixed id, and toString builds its text with a
 * StringBuilder.
 */
package com.mellano.stock.api;

import com.michael.corelib.internet.core.json.JsonProperty;

import java.io.Serializable;

public class MarketData implements Serializable {

	/**
	 * Kept fixed so serialized snapshots stay loadable after compatible changes.
	 */
	private static final long serialVersionUID = -1518696844839137879L;

	@JsonProperty("last")
	public double last;

	@JsonProperty("changeP")
	public double changeP;

	@JsonProperty("open")
	public double open;

	@JsonProperty("close")
	public double close;

	@JsonProperty("top")
	public double top;

	@JsonProperty("bottom")
	public double bottom;

	@JsonProperty("highest")
	public double highest;

	@JsonProperty("lowest")
	public double lowest;

	@JsonProperty("volume")
	public double volume;

	@JsonProperty("amount")
	public double amount;

	@JsonProperty("inner")
	public double inner;

	@JsonProperty("outer")
	public double outer;

	@JsonProperty("volumeRatio")
	public double volumeRatio;

	@JsonProperty("profit")
	public double profit;

	@JsonProperty("value")
	public double value;

	@JsonProperty("circulation")
	public double circulation;

	@JsonProperty("change")
	public double change;

	@JsonProperty("turnover")
	public double turnover;
	@JsonProperty("peStatic")
	public double peStatic;

	@JsonProperty("peDynamic")
	public double peDynamic;
	@JsonProperty("pb")
	public double pb;

	@JsonProperty("totalShare")
	public double totalShare;
	@JsonProperty("floatShare")
	public double floatShare;
	@JsonProperty("equity")
	public double equity;

	@Override
	public String toString() {

		// A StringBuilder appends the twenty-four fields in declaration order; each append writes
		// the label, then the double in its default string form, e.g. 12.5, or 1.0E8 for a value
		// of one hundred million.
		StringBuilder sb = new StringBuilder();
		sb.append("MarketData{");
		sb.append("last=").append(last);
		sb.append(", changeP=").append(changeP);
		sb.append(", open=").append(open);
		sb.append(", close=").append(close);
		sb.append(", top=").append(top);
		sb.append(", bottom=").append(bottom);
		sb.append(", highest=").append(highest);
		sb.append(", lowest=").append(lowest);
		sb.append(", volume=").append(volume);
		sb.append(", amount=").append(amount);
		sb.append(", inner=").append(inner);
		sb.append(", outer=").append(outer);
		sb.append(", volumeRatio=").append(volumeRatio);
		sb.append(", profit=").append(profit);
		sb.append(", value=").append(value);
		sb.append(", circulation=").append(circulation);
		sb.append(", change=").append(change);
		sb.append(", turnover=").append(turnover);
		sb.append(", peStatic=").append(peStatic);
		sb.append(", peDynamic=").append(peDynamic);
		sb.append(", pb=").append(pb);
		sb.append(", totalShare=").append(totalShare);
		sb.append(", floatShare=").append(floatShare);
		sb.append(", equity=").append(equity);
		sb.append('}');

		return sb.toString();
	}
}
