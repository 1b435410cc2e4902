/*
 * Holds the deal list returned for a deal query, wrapped in a data object.
 */
package com.mellano.stock.api;

import com.michael.corelib.internet.core.json.JsonProperty;

import java.util.List;

public class GetDealResponse extends CrazyStoneResponseBase {

    @JsonProperty("data") public GetDealData data;

    @Override public String toString() {
        return "GetDealResponse{" + "data=" + data + '}';
    }

    public class GetDealData {
        @JsonProperty("deals") public List<DealData> dealList;

        @Override public String toString() {
            // Labels the output DealDataList with a deals key, rather than using the class or
            // field name.
            return "DealDataList{" + "deals=" + dealList + '}';
        }
    }
}
