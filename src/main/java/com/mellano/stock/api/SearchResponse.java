package com.mellano.stock.api;

import com.michael.corelib.internet.core.json.JsonProperty;

import java.util.List;

/**
 * Search hits for a keyword, of the kinds the request's scope asked for.
 */
public class SearchResponse extends CrazyStoneResponseBase {

    @JsonProperty("data") public SearchData data;

    @Override public String toString() {
        return "SearchResponse{" + "data=" + data + '}';
    }

    public class SearchData {
        /**
         * This uses the same SearchResultData type as SearchAllResponse. It stays null when the
         * reply has no results key.
         */
        @JsonProperty("results") public List<SearchResultData> results;

        @Override public String toString() {
            return "SearchData{" + "results=" + results + '}';
        }
    }
}
