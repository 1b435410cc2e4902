/*
 * Holds only message, code and success, with no payload; toString prints code, then message, then
 * success.
 */
package com.mellano.stock.event;

public class DeleteDealEvent {

    public String message;
    public String code;
    public boolean success;

    @Override
    public String toString() {
        return "DeleteDealEvent{" +
                "code='" + code + '\'' +
                ", message='" + message + '\'' +
                ", success=" + success +
                '}';
    }
}
