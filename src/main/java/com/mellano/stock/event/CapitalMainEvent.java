/*
 * Payload posted by CapitalMainCallback; the MainData in data is set only for successful replies,
 * while code and message are set only for failed ones.
 */
package com.mellano.stock.event;

import com.mellano.stock.api.MainData;

public class CapitalMainEvent {

    public String message;
    public String code;
    public boolean success;
    public MainData data;

    @Override
    public String toString() {
        return "CapitalMainEvent{" +
                "message='" + message + '\'' +
                ", code='" + code + '\'' +
                ", success=" + success +
                ", data=" + data +
                '}';
    }
}
