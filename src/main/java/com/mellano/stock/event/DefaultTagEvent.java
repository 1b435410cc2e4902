/*
 * Holds the status fields plus tag, an ArrayList of strings rather than a general List; toString
 * prints all four fields.
 */
package com.mellano.stock.event;

import java.util.ArrayList;

public class DefaultTagEvent {

    public String message;
    public String code;
    public boolean success;
    public ArrayList<String> tag;

    @Override
    public String toString() {
        return "DefaultTagEvent{" +
                "message='" + message + '\'' +
                ", code='" + code + '\'' +
                ", success=" + success +
                ", tag=" + tag +
                '}';
    }
}
