/*
 * Holds the outcome of a portfolio detail request and its stocks as
 * PortfolioDetailResponse.PortfolioStock items; an unset list stays null and prints as
 * stocks=null.
 */
package com.mellano.stock.event;

import com.mellano.stock.api.PortfolioDetailResponse;

import java.util.ArrayList;

/**
 * The stocks of one portfolio.
 */
public class PortfolioDetailEvent {

    public String message;
    public String code;
    public boolean success;
    public ArrayList<PortfolioDetailResponse.PortfolioStock> stocks;

    @Override
    public String toString() {
        return "PortfolioDetailEvent{" +
                "message='" + message + '\'' +
                ", code='" + code + '\'' +
                ", success=" + success +
                ", stocks=" + stocks +
                '}';
    }
}
