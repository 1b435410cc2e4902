/*
 * Holds the status fields, a StrategyListData payload in data and the requestStockCode it relates
 * to; toString prints all five fields, and object fields are null until assigned.
 */
package com.mellano.stock.event;

import com.mellano.stock.api.StrategyListData;

public class StrategyListEvent {

    public String message;
    public String code;
    public boolean success;
    public StrategyListData data;
    public String requestStockCode;

    @Override
    public String toString() {
        return "StrategyListEvent{" +
                "message='" + message + '\'' +
                ", code='" + code + '\'' +
                ", success=" + success +
                ", data=" + data +
                ", requestStockCode='" + requestStockCode + '\'' +
                '}';
    }
}
