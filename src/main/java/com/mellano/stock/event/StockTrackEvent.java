package com.mellano.stock.event;

import com.mellano.stock.api.TrackData;

/**
 * Holdings and deals of the user in one stock; code is the stock that was asked about.
 */
public class StockTrackEvent {

    public String message;
    public String code;
    public boolean success;
    public TrackData data;

    /**
     * Prints every field; data goes through TrackData's toString, and a null field prints as
     * "null".
     */
    @Override
    public String toString() {
        return "StockTrackEvent{" +
                "message='" + message + '\'' +
                ", code='" + code + '\'' +
                ", success=" + success +
                ", data=" + data +
                '}';
    }
}
