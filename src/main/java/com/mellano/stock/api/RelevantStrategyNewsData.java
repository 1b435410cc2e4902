/*
 * A news reference with an id, title and url from JSON, Java-serializable.
 */
package com.mellano.stock.api;

import com.michael.corelib.internet.core.json.JsonProperty;

import java.io.Serializable;

public class RelevantStrategyNewsData implements Serializable {

	/**
	 * Same value as FavoriteData's id; ids are per class, so this does not link the two.
	 */
	private static final long serialVersionUID = -8515456245514195253L;

	@JsonProperty("id")
	public int id;

	@JsonProperty("title")
	public String title;

	@JsonProperty("url")
	public String url;

	@Override
	public String toString() {
		return "RelevantStrategyNewsData{" +
			"id=" + id +
			", title='" + title + '\'' +
			", url='" + url + '\'' +
			'}';
	}

}
