/*
 * Mutable holder for the outcome of a hot-tag fetch; toString shows the tag list in ArrayList's
 * own format, such as [a, b], or null when unset.
 */
package com.mellano.stock.event;

import java.util.ArrayList;

/**
 * Carries the list of hot tags from the server.
 */
public class HotTagEvent {

    public String message;
    public String code;
    public boolean success;
    public ArrayList<String> tag;

    @Override
    public String toString() {
        return "HotTagEvent{" +
                "message='" + message + '\'' +
                ", code='" + code + '\'' +
                ", success=" + success +
                ", tag=" + tag +
                '}';
    }
}
