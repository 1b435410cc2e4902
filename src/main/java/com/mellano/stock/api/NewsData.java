/*
 * One news item from JSON with an id, title, url, time and type strings, and the StockData array
 * linked to it.
 */
package com.mellano.stock.api;

import com.michael.corelib.internet.core.json.JsonProperty;

import java.util.Arrays;

public class NewsData {

	@JsonProperty("id")
	public int id;

	@JsonProperty("title")
	public String title;

	@JsonProperty("url")
	public String url;

	@JsonProperty("time")
	public String time;

	@JsonProperty("type")
	public String type;

	@JsonProperty("stocks")
	public StockData[] stocks;

	@Override
	public String toString() {
		// Arrays.toString delegates to each StockData's toString and prints null for a missing
		// array.
		return "NewsData{" +
			"id=" + id +
			", title='" + title + '\'' +
			", url='" + url + '\'' +
			", time='" + time + '\'' +
			", type='" + type + '\'' +
			", stocks=" + Arrays.toString(stocks) +
			'}';
	}
}
