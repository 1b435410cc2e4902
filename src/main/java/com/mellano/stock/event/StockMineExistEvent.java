package com.mellano.stock.event;

/**
 * Whether a stock is on the watchlist; on success code is the stock that was asked about.
 */
public class StockMineExistEvent {

    public String message;
    public String code;
    public boolean success;
    /**
     * isMine means something only when success is true; false is also its default when the reply
     * failed.
     */
    public boolean isMine;

    @Override
    public String toString() {
        return "StockMineExistEvent{" +
                "message='" + message + '\'' +
                ", code='" + code + '\'' +
                ", success=" + success +
                ", isMine=" + isMine +
                '}';
    }
}
