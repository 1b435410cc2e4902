/*
 * Carries a single refresh flag, false unless a sender sets it.
 */
package com.mellano.stock.event;

public class DiscoveryEvent {

    public boolean refresh;

    @Override
    public String toString() {
        return "DiscoveryEvent{" +
                "refresh=" + refresh +
                '}';
    }

}
