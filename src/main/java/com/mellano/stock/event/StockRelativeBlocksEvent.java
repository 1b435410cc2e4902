package com.mellano.stock.event;

import com.mellano.stock.api.BlocksData;

/**
 * The blocks a stock belongs to; on success code is the stock that was asked about.
 */
public class StockRelativeBlocksEvent {

    public String message;
    public String code;
    public boolean success;
    public BlocksData[] data;

    @Override
    public String toString() {
        // Arrays.toString lists the blocks, where plain concatenation would print only the array's
        // type and hash.
        return "StockRelativeBlocksEvent{" +
                "message='" + message + '\'' +
                ", code='" + code + '\'' +
                ", success=" + success +
                ", data=" + java.util.Arrays.toString(data) +
                '}';
    }
}
