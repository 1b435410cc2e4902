/*
 * Holds message, code, success and a KLineData payload in data; toString prints all four fields,
 * and each starts null or false until set.
 */
package com.mellano.stock.event;

import com.mellano.stock.api.KLineData;

public class CapitalKLineDayEvent {

    public String message;
    public String code;
    public boolean success;
    public KLineData data;

    @Override
    public String toString() {
        return "StockKLineDayEvent{" +
                "message='" + message + '\'' +
                ", code='" + code + '\'' +
                ", success=" + success +
                ", data=" + data +
                '}';
    }
}
