/*
 * Holds one page of daily notes together with the paging figures the server returns.
 */
package com.mellano.stock.api;

import com.michael.corelib.internet.core.json.JsonProperty;

import java.util.List;

public class EverydayNoteListResponse extends CrazyStoneResponseBase {
    @JsonProperty("data") public EverydayNoteListData data;

    @Override public String toString() {
        return "EverydayNoteListResponse{" + "data=" + data + '}';
    }

    public class EverydayNoteListData {
        @JsonProperty("notes") public List<EverydayNoteData> noteList;
        /**
         * From these a caller can get the page count as the ceiling of total divided by size: 45
         * notes at size 20 give 3 pages. A size of 0 would divide by zero.
         */
        @JsonProperty("total") public int total;
        @JsonProperty("size") public int size;
        @JsonProperty("page") public int page;

        @Override
        public String toString() {
            return "EverydayNoteList{" +
                "everydayNoteList=" +
                noteList +
                ", total=" +
                total +
                ", size=" +
                size +
                ", page=" +
                page +
                '}';
        }
    }
}
