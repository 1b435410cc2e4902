package com.mellano.stock.event;

/**
 * Reports whether adding a favorite succeeded, with the server's code and message.
 */
public class AddFavoriteEvent {

    public String message;
    /**
     * code is the server's result code as a string. The event carries no id for the favorite.
     */
    public String code;
    public boolean success;

    @Override
    public String toString() {
        return "AddFavoriteEvent{" +
                "message='" + message + '\'' +
                ", code='" + code + '\'' +
                ", success=" + success +
                '}';
    }
}
