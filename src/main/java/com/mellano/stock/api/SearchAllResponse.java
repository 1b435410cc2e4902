package com.mellano.stock.api;

import com.michael.corelib.internet.core.json.JsonProperty;

import java.util.List;

/**
 * One page of search hits plus the number of notes that match the keyword.
 */
public class SearchAllResponse extends CrazyStoneResponseBase {

    @JsonProperty("data") public SearchAllData data;

    @Override public String toString() {
        return "SearchAllResponse{" + "data=" + data + '}';
    }

    public class SearchAllData {
        /**
         * results stays null when the reply has no results key.
         */
        @JsonProperty("results") public List<SearchResultData> results;
        /**
         * noteCount is an int, so a reply without it reads as 0, the same as no matching notes.
         */
        @JsonProperty("noteCount") public int noteCount;

        @Override public String toString() {
            return "SearchAllData{" + "results=" + results + ", noteCount=" + noteCount + '}';
        }
    }
}
