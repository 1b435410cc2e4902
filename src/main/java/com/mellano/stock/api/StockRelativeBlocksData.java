/*
 * Wraps the array of BlocksData for a stock; toString prints each block through its own toString.
 */
package com.mellano.stock.api;

import com.michael.corelib.internet.core.json.JsonProperty;

import java.util.Arrays;

public class StockRelativeBlocksData {

    @JsonProperty("blocks")
    public BlocksData[] blocks;

    @Override
    public String toString() {
        return "StockRelativeBlocksData{" +
                "blocks=" + Arrays.toString(blocks) +
                '}';
    }
}
