package com.mellano.stock.support;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the text out of a dictation result {"ws":[{"cw":[{"w":"词"}]}, ...]}: the first candidate word of
 * every segment, in order.
 */
public class SpeechResultParser {

	/** The recognized text; what was read before a malformed part, or "" for no JSON at all. */
	public static String parse(String json) {
		StringBuilder text = new StringBuilder();
		try {
			JSONArray segments = new JSONObject(json).getJSONArray("ws");
			for (int i = 0; i < segments.length(); i++) {
				JSONArray candidates = segments.getJSONObject(i).getJSONArray("cw");
				// Only candidate 0 of each segment is taken. An empty cw array throws here and
				// ends the loop with the text read so far.
				text.append(candidates.getJSONObject(0).getString("w"));
			}
		} catch (JSONException e) {
			// The exception is swallowed, so callers get partial or empty text, never an error.
			e.printStackTrace();
		}
		return text.toString();
	}
}
