/*
 * Holds the status fields plus one StrategyListData object in data, null until assigned; toString
 * prints message, code, success and data.
 */
package com.mellano.stock.event;

import com.mellano.stock.api.StrategyListData;

public class NewsSummaryListEvent {

    public String message;
    public String code;
    public boolean success;
    public StrategyListData data;

    @Override
    public String toString() {
        return "NewsListEvent{" +
                "message='" + message + '\'' +
                ", code='" + code + '\'' +
                ", success=" + success +
                ", data=" + data +
                '}';
    }
}
