/*
 * Holds the status fields plus strategyList, a list of StrategyData that stays null until
 * assigned; toString prints success, code, message and strategyList in that order.
 */
package com.mellano.stock.event;

import com.mellano.stock.api.StrategyData;

import java.util.List;

public class EverydayStockNoteListEvent {

    public boolean success;
    public String code;
    public String message;
    public List<StrategyData> strategyList;

    @Override
    public String toString() {
        return "EverydayStockNoteListEvent{" +
                "success=" + success +
                ", code='" + code + '\'' +
                ", message='" + message + '\'' +
                ", strategyList=" + strategyList +
                '}';
    }

}
