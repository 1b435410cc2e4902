/*
 * Holds the outcome of a keyword search and its hits as SearchResultData; unlike SearchAllEvent it
 * carries no note count, and toString prints each hit through its own toString.
 */
package com.mellano.stock.event;

import com.mellano.stock.api.SearchResultData;

import java.util.List;

/**
 * Search hits for a keyword.
 */
public class SearchEvent {

    public String message;
    public String code;
    public boolean success;
    public List<SearchResultData> results;

    @Override
    public String toString() {
        return "SearchEvent{" +
                "message='" + message + '\'' +
                ", code='" + code + '\'' +
                ", success=" + success +
                ", results=" + results +
                '}';
    }
}
