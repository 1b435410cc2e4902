package com.mellano.stock.event;

/**
 * Result of creating a portfolio, with the id of the new portfolio.
 */
public class PortfolioAddEvent {

    public String message;
    public String code;
    public boolean success;
    /**
     * portfolioId is an int and reads 0 when unset, so check success before using it.
     */
    public int portfolioId;

    @Override
    public String toString() {
        return "PortfolioAddEvent{" +
                "message='" + message + '\'' +
                ", code='" + code + '\'' +
                ", success=" + success +
                ", portfolioId=" + portfolioId +
                '}';
    }
}
