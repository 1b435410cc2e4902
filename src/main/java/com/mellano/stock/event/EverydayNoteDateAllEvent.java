/*
 * Holds the status fields plus dateList, a list of strings; dateList stays null until assigned,
 * and toString prints all four fields.
 */
package com.mellano.stock.event;

import java.util.List;

public class EverydayNoteDateAllEvent {

    public boolean success;
    public String code;
    public String message;
    public List<String> dateList;

    @Override
    public String toString() {
        return "EverydayNoteDateAllEvent{" +
                "code='" + code + '\'' +
                ", success=" + success +
                ", message='" + message + '\'' +
                ", dateList=" + dateList +
                '}';
    }
}
