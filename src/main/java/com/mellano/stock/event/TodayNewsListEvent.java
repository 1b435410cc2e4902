/*
 * Holds the status fields plus a NewsListData payload in data, null until assigned; toString
 * prints message, code, success and data.
 */
package com.mellano.stock.event;

import com.mellano.stock.api.NewsListData;

public class TodayNewsListEvent {

    public String message;
    public String code;
    public boolean success;
    public NewsListData data;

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
