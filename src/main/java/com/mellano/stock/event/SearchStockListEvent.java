/*
 * Holds one page of stock search results with its paging numbers: page and size locate the page,
 * total counts every match, and stocks holds the items of this page. toString prints the ints as
 * plain numbers, 0 when unset.
 */
package com.mellano.stock.event;

import com.mellano.stock.api.SearchResultData;

import java.util.List;

/**
 * One page of stocks matching a keyword; total counts every match.
 */
public class SearchStockListEvent {

    public String message;
    public String code;
    public boolean success;
    public int total;
    public int page;
    public int size;
    public List<SearchResultData> stocks;

    @Override
    public String toString() {
        return "SearchStockListEvent{" +
                "message='" + message + '\'' +
                ", code='" + code + '\'' +
                ", success=" + success +
                ", total=" + total +
                ", page=" + page +
                ", size=" + size +
                ", stocks=" + stocks +
                '}';
    }
}
