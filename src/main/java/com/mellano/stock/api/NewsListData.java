/*
 * A page of news from JSON: total, size and page counts, a type, and the items held both as a List
 * and as an array of NewsData.
 */
package com.mellano.stock.api;

import com.michael.corelib.internet.core.json.JsonProperty;

import java.util.Arrays;
import java.util.List;

public class NewsListData {

	@JsonProperty("total")
	public int total;

	@JsonProperty("size")
	public int size;

	@JsonProperty("page")
	public int page;

	@JsonProperty("type")
	public String type;

	@JsonProperty("news")
	public List<NewsData> newsList;

	@JsonProperty("news")
	public NewsData[] newsArray;

	@Override
	public String toString() {
		// Prints the list under newsList and the array under news.
		return "NewsListData{" +
			"total=" + total +
			", size=" + size +
			", page=" + page +
			", type='" + type + '\'' +
			", newsList=" + newsList +
			", news=" + Arrays.toString(newsArray) +
			'}';
	}
}
