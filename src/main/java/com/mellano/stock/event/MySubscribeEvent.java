package com.mellano.stock.event;

/**
 * Tells the other discovery pages that a strategy subscription changed on the page at url.
 */
public class MySubscribeEvent {

    /**
     * This event has no success, code or message. url and strategyName are its whole payload.
     */
    public String url;
    public String strategyName;

    @Override
    public String toString() {
        return "MySubscribeEvent{" +
                "url='" + url + '\'' +
                ", strategyName='" + strategyName + '\'' +
                '}';
    }
}
