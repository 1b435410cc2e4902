/*
 * Filled by EverydayNoteListCallback with the status fields and, when the reply has data, total
 * and everydayNoteList; total is an int that defaults to 0.
 */
package com.mellano.stock.event;

import com.mellano.stock.api.EverydayNoteData;

import java.util.List;

public class EverydayNoteEvent {

    public boolean success;
    public String code;
    public String message;
    public int total;
    public List<EverydayNoteData> everydayNoteList;

    @Override
    public String toString() {
        return "EverydayNoteEvent{" +
                "everydayNoteList=" + everydayNoteList +
                ", total=" + total +
                '}';
    }
}
