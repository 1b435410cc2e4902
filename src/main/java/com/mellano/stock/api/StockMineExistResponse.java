/*
 * Reply carrying one boolean under "data", read from the JSON key "isMine" into the field mine.
 * The outer toString also appends the base class's string.
 */
package com.mellano.stock.api;

import com.michael.corelib.internet.core.json.JsonProperty;

public class StockMineExistResponse extends CrazyStoneResponseBase {


    @JsonProperty("data")
    public StockMineExistData data;

    public class StockMineExistData {
        @JsonProperty("isMine")
        public boolean mine;

        @Override
        public String toString() {
            return "isMine{" +
                    "isMine=" + mine +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "StockMineExistResponse{" +
                "data=" + data +
                "} " + super.toString();
    }
}
