/*
 * Holds rate data for one stock: its code and name, an index name and a list of rate entries.
 */
package com.mellano.stock.api;

import com.michael.corelib.internet.core.json.JsonProperty;

import java.util.List;

public class HoldingRateResponse extends CrazyStoneResponseBase {

    @JsonProperty("data") public HoldingRateData data;

    public class HoldingRateData {
        @JsonProperty("code") public String code;
        @JsonProperty("name") public String name;
        @JsonProperty("indexName") public String indexName;

        /**
         * The qualified name is needed because this inner class is also called HoldingRateData;
         * without it the inner class would shadow the top-level type and the list would hold inner
         * objects instead.
         */
        @JsonProperty("list") public List<com.mellano.stock.api.HoldingRateData> list;

        @Override public String toString() {
            return "HoldingRateDataList{" +
                "code='" +
                code +
                '\'' +
                ", name='" +
                name +
                '\'' +
                ", indexName='" +
                indexName +
                '\'' +
                ", list=" +
                list +
                '}';
        }
    }
}
