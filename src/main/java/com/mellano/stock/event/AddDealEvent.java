package com.mellano.stock.event;

import com.mellano.stock.api.DealData;

/**
 * Result of adding a deal; data is the deal as the server saved it.
 */
public class AddDealEvent {

    public String message;
    public String code;
    public boolean success;
    /**
     * data stays null unless it is set, so check success and null before reading it.
     */
    public DealData data;

    @Override
    public String toString() {
        return "AddDealEvent{" +
                "message='" + message + '\'' +
                ", code='" + code + '\'' +
                ", success=" + success +
                ", data=" + data +
                '}';
    }
}
