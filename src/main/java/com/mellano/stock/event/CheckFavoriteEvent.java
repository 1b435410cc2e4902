/*
 * result is a Boolean wrapper, so it can be null as well as true or false, unlike the primitive
 * success flag.
 */
package com.mellano.stock.event;

public class CheckFavoriteEvent {

    public String message;
    public String code;
    public boolean success;
    public Boolean result;

    @Override
    public String toString() {
        return "CheckFavoriteEvent{" +
                "message='" + message + '\'' +
                ", code='" + code + '\'' +
                ", success=" + success +
                ", result=" + result +
                '}';
    }
}
