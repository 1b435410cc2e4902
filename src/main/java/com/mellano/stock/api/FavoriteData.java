/*
 * One favorite item parsed from JSON, linking an id and title to a url and a newsId, with Java
 * serialization support.
 */
package com.mellano.stock.api;

import com.michael.corelib.internet.core.json.JsonProperty;

import java.io.Serializable;

public class FavoriteData implements Serializable {

	private static final long serialVersionUID = -8515456245514195253L;

	@JsonProperty("id")
	public int id;

	@JsonProperty("title")
	public String title;

	@JsonProperty("url")
	public String url;

	@JsonProperty("newsId")
	public int newsId;


	@Override
	public String toString() {
		// newsId is printed inside single quotes though it is an int.
		return "FavoriteData{" +
			"id=" + id +
			", title='" + title + '\'' +
			", url='" + url + '\'' +
			", newsId='" + newsId + '\'' +
			'}';
	}

}
