/*
 * Holds the outcome of a block request with a single BlocksData object as its payload, unlike
 * StockRelativeBlocksEvent, which holds an array of them.
 */
package com.mellano.stock.event;

import com.mellano.stock.api.BlocksData;

/**
 * One page of the stocks of a block.
 */
public class StockBlockEvent {

    public String message;
    public String code;
    public boolean success;
    public BlocksData data;

    @Override
    public String toString() {
        return "StockBlockEvent{" +
                "message='" + message + '\'' +
                ", code='" + code + '\'' +
                ", success=" + success +
                ", data=" + data +
                '}';
    }
}
