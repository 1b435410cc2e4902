package com.mellano.stock.event;

/**
 * Reports whether removing a favorite succeeded, with the server's code and message.
 */
public class RemoveFavoriteEvent {

    public String message;
    /**
     * code is the server's result code. The event carries no id for the removed favorite.
     */
    public String code;
    public boolean success;

    @Override
    public String toString() {
        return "RemoveFavoriteEvent{" +
                "message='" + message + '\'' +
                ", code='" + code + '\'' +
                ", success=" + success +
                '}';
    }
}
