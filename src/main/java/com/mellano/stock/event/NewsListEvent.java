package com.mellano.stock.event;

import com.mellano.stock.api.NewsListData;

/**
 * One page of news; tag ties the reply to the call that asked for it.
 */
public class NewsListEvent {

    public String message;
    public String code;
    public boolean success;
    public NewsListData data;
    /**
     * Listeners should compare tag with the one they sent and ignore replies meant for other
     * calls.
     */
    public String tag;

    @Override
    public String toString() {
        return "NewsListEvent{" +
                "message='" + message + '\'' +
                ", code='" + code + '\'' +
                ", success=" + success +
                ", data=" + data +
                ", tag='" + tag + '\'' +
                '}';
    }
}
