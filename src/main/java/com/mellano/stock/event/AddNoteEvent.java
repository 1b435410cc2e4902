/*
 * Event that AddNoteCallback posts after a note save: the status fields plus the StrategyData
 * returned in the reply, which may be null; toString includes all four.
 */
package com.mellano.stock.event;

import com.mellano.stock.api.StrategyData;

public class AddNoteEvent {

    public String code;
    public boolean success;
    public String message;
    public StrategyData strategyData;

    @Override
    public String toString() {
        return "AddNoteEvent{" +
                "code='" + code + '\'' +
                ", success=" + success +
                ", message='" + message + '\'' +
                ", strategyData=" + strategyData +
                '}';
    }
}
