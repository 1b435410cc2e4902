package com.mellano.stock.event;

import com.mellano.stock.api.DealData;

import java.util.List;

/**
 * Deal records of one stock; code names the stock that was asked about.
 */
public class GetDealEvent {

    public String message;
    public String code;
    public boolean success;
    /**
     * deals stays null until it is set, so check it before iterating.
     */
    public List<DealData> deals;

    @Override
    public String toString() {
        return "GetDealEvent{" +
                "message='" + message + '\'' +
                ", code='" + code + '\'' +
                ", success=" + success +
                ", deals=" + deals +
                '}';
    }
}
