/*
 * Wraps the decoded JSON reply: the "data" object maps onto SearchNoteListData, whose "total" and
 * "notes" keys fill its two fields, and toString nests the inner class's toString.
 */
package com.mellano.stock.api;

import com.michael.corelib.internet.core.json.JsonProperty;

import java.util.List;

/**
 * One page of the user's notes matching a keyword; total counts every match.
 */
public class SearchNoteListResponse extends CrazyStoneResponseBase {

    @JsonProperty("data") public SearchNoteListData data;

    @Override public String toString() {
        return "SearchNoteListResponse{" + "data=" + data + '}';
    }

    /**
     * A non-static inner class, so each instance belongs to an enclosing response instance.
     */
    public class SearchNoteListData {
        @JsonProperty("total") public int total;
        @JsonProperty("notes") public List<EverydayNoteData> noteList;

        @Override public String toString() {
            return "SearchNoteListData{" + "total=" + total + ", noteList=" + noteList + '}';
        }
    }
}
