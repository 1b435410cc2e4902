/*
 * Carries a single int portfolioId, which defaults to 0 when unset.
 */
package com.mellano.stock.event;

public class DataTransferEvent {

    public int portfolioId;

    @Override
    public String toString() {
        return "DataTransferEvent{" +
                "mPortfolioId=" + portfolioId +
                '}';
    }
}
