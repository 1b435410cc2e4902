/*
 * Reply to the note-detail request. It holds one page of StrategyData entries with total, size and
 * page, plus the stock's code and name, an isMine flag, its tags and a comment.
 */
package com.mellano.stock.api;

import com.michael.corelib.internet.core.json.JsonProperty;

import java.util.List;

public class StockNoteDetailResponse extends CrazyStoneResponseBase {

    @JsonProperty("data")
    public StockNoteDetailData data;

    public class StockNoteDetailData {

        @JsonProperty("strategies")
        public List<StrategyData> strategies;

        @JsonProperty("total")
        public int total;

        @JsonProperty("code")
        public String code;

        @JsonProperty("name")
        public String name;

        @JsonProperty("size")
        public int size;

        @JsonProperty("page")
        public int page;

        @JsonProperty("isMine")
        public boolean mine;

        /**
         * The singular JSON key "tag" is read as a list of strings into tags, so the key in the
         * annotation must match the reply even though the field name is plural.
         */
        @JsonProperty("tag")
        public List<String> tags;

        @JsonProperty("comment")
        public String comment;
    }

    @Override
    public String toString() {
        return "StockNoteDetailResponse{" +
                "data=" + data +
                '}';
    }
}
