/*
 * Holds message, code and success plus datas, a list of HoldingData entries; the list is null
 * until a sender assigns it, and toString prints every field.
 */
package com.mellano.stock.event;

import com.mellano.stock.api.HoldingData;

import java.util.List;

public class CapitalListEvent {

    public String message;
    public String code;
    public boolean success;
    public List<HoldingData> datas;

    @Override
    public String toString() {
        return "MineStockEvent{" +
                "message='" + message + '\'' +
                ", code='" + code + '\'' +
                ", success=" + success +
                ", datas=" + datas +
                '}';
    }
}
