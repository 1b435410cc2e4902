/*
 * Holds the holding record the server returns after a holding is posted: code, name, date, share
 * count and cost.
 */
package com.mellano.stock.api;

import com.michael.corelib.internet.core.json.JsonProperty;

/**
 * The response class itself has no toString override; only the inner data prints its fields.
 */
public class HoldingEditResponse extends CrazyStoneResponseBase {

    @JsonProperty("data") public HoldingEditData data;

    public class HoldingEditData {
        @JsonProperty("code") public String code;
        @JsonProperty("name") public String name;
        @JsonProperty("date") public String date;
        /**
         * An int like the request's share, so a whole count comes back unchanged.
         */
        @JsonProperty("share") public int share;
        /**
         * A double, as the request sends it, so a decimal cost keeps its fraction.
         */
        @JsonProperty("cost") public double cost;

        @Override public String toString() {
            return "HoldingEditData{" +
                "code='" +
                code +
                '\'' +
                ", name='" +
                name +
                '\'' +
                ", date='" +
                date +
                '\'' +
                ", share=" +
                share +
                ", cost=" +
                cost +
                '}';
        }
    }
}
