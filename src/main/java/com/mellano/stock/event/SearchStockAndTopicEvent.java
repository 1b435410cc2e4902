/*
 * Holds the outcome of the combined stock-and-topic search in two separate lists, stocks as
 * SearchResultData and topics as SearchTopicData; either can be null on its own and then prints as
 * null in toString.
 */
package com.mellano.stock.event;

import com.mellano.stock.api.SearchResultData;
import com.mellano.stock.api.SearchTopicData;

import java.util.List;

/**
 * Stocks and topics matching a keyword.
 */
public class SearchStockAndTopicEvent {

    public String message;
    public String code;
    public boolean success;
    public List<SearchResultData> stocks;
    public List<SearchTopicData> topics;

    @Override
    public String toString() {
        return "SearchStockAndTopicEvent{" +
                "message='" + message + '\'' +
                ", code='" + code + '\'' +
                ", success=" + success +
                ", stocks=" + stocks +
                ", topics=" + topics +
                '}';
    }
}
