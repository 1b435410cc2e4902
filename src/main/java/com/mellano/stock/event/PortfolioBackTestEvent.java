/*
 * Holds the outcome of a back-test request and its items, typed as the nested BackTestItem of the
 * response class; toString prints the list through each item's own toString.
 */
package com.mellano.stock.event;

import com.mellano.stock.api.PortfolioBackTestResponse;

import java.util.ArrayList;

/**
 * Back-test series of a portfolio against the HS300.
 */
public class PortfolioBackTestEvent {

    public String message;
    public String code;
    public boolean success;
    public ArrayList<PortfolioBackTestResponse.BackTestItem> backTest;

    @Override
    public String toString() {
        return "PortfolioBackTestEvent{" +
                "message='" + message + '\'' +
                ", code='" + code + '\'' +
                ", success=" + success +
                ", backTest=" + backTest +
                '}';
    }
}
