package com.mellano.stock.event;

/**
 * Result of registering this device; flag is the server's success flag.
 */
public class PortfolioResultEvent {

    /**
     * flag defaults to false, so an unset event reads as a failed registration.
     */
    public boolean flag;

    @Override
    public String toString() {
        return "PortfolioResultEvent{" +
                "flag=" + flag +
                '}';
    }
}
