/*
 * Holds the outcome and the stocks as a plain array; toString goes through Arrays.toString, so
 * each element prints through its own toString and a null array prints as null.
 */
package com.mellano.stock.event;

import com.mellano.stock.api.StockNameCodeData;

/**
 * The stocks the user has written notes on.
 */
public class StockNoteCodeListEvent {

    public String message;
    public String code;
    public boolean success;
    public StockNameCodeData[] stocks;

    @Override
    public String toString() {
        return "StockNoteCodeListEvent{" +
                "message='" + message + '\'' +
                ", code='" + code + '\'' +
                ", success=" + success +
                ", stocks=" + java.util.Arrays.toString(stocks) +
                '}';
    }
}
