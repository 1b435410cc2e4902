/*
 * Holds message, code and success plus one CapitalSummaryData object in capitalSummaryData, which
 * is null until assigned; toString prints all four fields.
 */
package com.mellano.stock.event;

import com.mellano.stock.api.CapitalSummaryData;

public class CapitalSummaryEvent {

    public String message;
    public String code;
    public boolean success;
    public CapitalSummaryData capitalSummaryData;

    @Override
    public String toString() {
        return "CapitalSummaryEvent{" +
                "message='" + message + '\'' +
                ", code='" + code + '\'' +
                ", success=" + success +
                ", capitalSummaryData=" + capitalSummaryData +
                '}';
    }

}
