/*
 * Holds a success flag, code and message with no payload; toString prints all three fields.
 */
package com.mellano.stock.event;

public class AddFeedbackEvent {

    public boolean success;
    public String code;
    public String message;

    @Override
    public String toString() {
        return "AddFeedbackEvent{" +
                "success=" + success +
                ", code='" + code + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
