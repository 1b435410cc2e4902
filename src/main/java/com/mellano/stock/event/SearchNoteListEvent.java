/*
 * Mirrors SearchNoteListResponse.SearchNoteListData, total and noteList, plus the request outcome;
 * total is the full match count, so it can exceed noteList's size when only one page is held.
 */
package com.mellano.stock.event;

import com.mellano.stock.api.EverydayNoteData;

import java.util.List;

/**
 * One page of notes matching a keyword; total counts every match.
 */
public class SearchNoteListEvent {

    public String message;
    public String code;
    public boolean success;
    public int total;
    public List<EverydayNoteData> noteList;

    @Override
    public String toString() {
        return "SearchNoteListEvent{" +
                "message='" + message + '\'' +
                ", code='" + code + '\'' +
                ", success=" + success +
                ", total=" + total +
                ", noteList=" + noteList +
                '}';
    }
}
