/*
 * Holds the outcome of a portfolio list request; results is an ArrayList, so its index order is
 * the order the items were added, and toString prints them in that order.
 */
package com.mellano.stock.event;

import com.mellano.stock.api.PortfoliosData;

import java.util.ArrayList;

/**
 * The user's portfolios in their saved order.
 */
public class PortfolioListEvent {

    public String message;
    public String code;
    public boolean success;
    public ArrayList<PortfoliosData> results;

    @Override
    public String toString() {
        return "PortfolioListEvent{" +
                "message='" + message + '\'' +
                ", code='" + code + '\'' +
                ", success=" + success +
                ", results=" + results +
                '}';
    }
}
