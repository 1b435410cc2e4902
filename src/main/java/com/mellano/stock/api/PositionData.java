/*
 * Merges quote figures matching MarketData's, minus open and close, with money-flow figures
 * matching MoneyData's, plus a code, lastClose and a FiveDayMoneyFlow array, in one JSON-bound
 * object. Unlike MarketData and MoneyData, it does not implement Serializable.
 */
package com.mellano.stock.api;

import com.michael.corelib.internet.core.json.JsonProperty;

import java.util.Arrays;

public class PositionData {

	@JsonProperty("code")
	public String code;

	@JsonProperty("last")
	public double last;

	@JsonProperty("changeP")
	public double changeP;

	@JsonProperty("change")
	public double change;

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

	@JsonProperty("mainIn")
	public double mainIn;

	@JsonProperty("mainOut")
	public double mainOut;

	@JsonProperty("mainPureIn")
	public double mainPureIn;

	/**
	 * These four fields use names ending in Amount while their JSON keys stay huge, big, medium
	 * and small, so renaming a field does not change the key it reads.
	 */
	@JsonProperty("huge")
	public double hugeAmount;

	@JsonProperty("big")
	public double bigAmount;

	@JsonProperty("medium")
	public double mediumAmount;

	@JsonProperty("small")
	public double smallAmount;

	/**
	 * lastClose has no counterpart in MarketData.
	 */
	@JsonProperty("lastClose")
	public double lastClose;

	@JsonProperty("fiveDayMoneyFlow")
	public FiveDayMoneyFlow[] fiveDayMoneyFlow;

	@Override
	public String toString() {
		// Labels the four amount fields by their JSON keys (huge, big, medium, small) rather than
		// their field names, and prints fiveDayMoneyFlow through Arrays.toString.
		return "PositionData{" +
			"code='" + code + '\'' +
			", last=" + last +
			", changeP=" + changeP +
			", change=" + change +
			", top=" + top +
			", bottom=" + bottom +
			", highest=" + highest +
			", lowest=" + lowest +
			", volume=" + volume +
			", amount=" + amount +
			", inner=" + inner +
			", outer=" + outer +
			", volumeRatio=" + volumeRatio +
			", profit=" + profit +
			", value=" + value +
			", circulation=" + circulation +
			", turnover=" + turnover +
			", peStatic=" + peStatic +
			", peDynamic=" + peDynamic +
			", pb=" + pb +
			", totalShare=" + totalShare +
			", floatShare=" + floatShare +
			", equity=" + equity +
			", mainIn=" + mainIn +
			", mainOut=" + mainOut +
			", mainPureIn=" + mainPureIn +
			", huge=" + hugeAmount +
			", big=" + bigAmount +
			", medium=" + mediumAmount +
			", small=" + smallAmount +
			", lastClose=" + lastClose +
			", fiveDayMoneyFlow=" + Arrays.toString(fiveDayMoneyFlow) +
			'}';
	}
}
