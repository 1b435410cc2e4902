/*
 * Holds the status fields plus four doubles: cost, cash, fund and value. As primitives they read
 * 0.0 when unset, not null, and toString prints all seven fields.
 */
package com.mellano.stock.event;

public class CapitalPoolInfoEvent {

    public String message;
    public String code;
    public boolean success;

    public double cost;
    public double cash;
    public double fund;
    public double value;

    @Override
    public String toString() {
        return "CapitalPoolInfoEvent{" +
                "message='" + message + '\'' +
                ", code='" + code + '\'' +
                ", success=" + success +
                ", cost=" + cost +
                ", cash=" + cash +
                ", fund=" + fund +
                ", value=" + value +
                '}';
    }
}
