/*
 * Response model for a combined search. The JSON "data" object is read into a nested holder with
 * two lists, one of stocks as SearchResultData and one of topics as SearchTopicData. The two
 * toString methods nest, so printing the response prints both lists.
 */
package com.mellano.stock.api;

import com.michael.corelib.internet.core.json.JsonProperty;

import java.util.List;

public class SearchStockAndTopicResponse extends CrazyStoneResponseBase {
    @JsonProperty("data")
    public SearchStockAndTopicData data;

    /**
     * Non-static inner class, so each instance belongs to an enclosing response object.
     */
    public class SearchStockAndTopicData {
        @JsonProperty("stocks")
        public List<SearchResultData> stocks;

        @JsonProperty("topics")
        public List<SearchTopicData> topics;

        @Override
        public String toString() {
            return "SearchStockAndTopic{"
                    + "stocks=" + stocks
                    + ", topics=" + topics
                    + '}';
        }
    }

    @Override
    public String toString() {
        return "SearchStockAndTopicResponse{"
                + "data=" + data
                + '}';
    }
}
