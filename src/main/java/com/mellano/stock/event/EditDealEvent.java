/*
 * Holds the status fields plus the DealData in dealData, null until assigned; toString prints
 * code, success, message and dealData.
 */
package com.mellano.stock.event;

import com.mellano.stock.api.DealData;

public class EditDealEvent {

    public boolean success;
    public String code;
    public String message;
    public DealData dealData;

    @Override
    public String toString() {
        return "EditDealEvent{" +
                "code='" + code + '\'' +
                ", success=" + success +
                ", message='" + message + '\'' +
                ", dealData=" + dealData +
                '}';
    }

}
