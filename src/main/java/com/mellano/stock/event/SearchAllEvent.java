/*
 * Holds the outcome of a combined search: results lists the hits as SearchResultData, while
 * noteCount is a separate int giving how many notes matched, not the length of results.
 */
package com.mellano.stock.event;

import com.mellano.stock.api.SearchResultData;

import java.util.List;

/**
 * One page of search hits plus the number of matching notes.
 */
public class SearchAllEvent {

    public String message;
    public String code;
    public boolean success;
    public List<SearchResultData> results;
    public int noteCount;

    @Override
    public String toString() {
        return "SearchAllEvent{" +
                "message='" + message + '\'' +
                ", code='" + code + '\'' +
                ", success=" + success +
                ", results=" + results +
                ", noteCount=" + noteCount +
                '}';
    }
}
