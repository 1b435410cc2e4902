/*
 * Holds the status fields, a NewsListData payload in data, the requestStockCode it answers and a
 * type string; all fields are null or false until assigned.
 */
package com.mellano.stock.event;

import com.mellano.stock.api.NewsListData;

public class FavoriteListEvent {

    public String message;
    public String code;
    public boolean success;
    public NewsListData data;
    public String requestStockCode;
    public String type;

    @Override
    public String toString() {
        return "FavoriteListEvent{" +
                "message='" + message + '\'' +
                ", code='" + code + '\'' +
                ", success=" + success +
                ", data=" + data +
                ", requestStockCode='" + requestStockCode + '\'' +
                '}';
    }
}
