/*
 * Maps the update-check reply: JSON "data" becomes a CheckUpdateData with two flags and a download
 * url, beside the inherited status fields.
 */
package com.mellano.stock.api;

import com.michael.corelib.internet.core.json.JsonProperty;

public class CheckUpdateResponse extends CrazyStoneResponseBase {
    @JsonProperty("data")
    public CheckUpdateData data;

    @Override
    public String toString() {
        return "CheckUpdateResponse{" +
                "data=" + data +
                '}';
    }

    public class CheckUpdateData {
        /**
         * isForce and isUpdate are primitive booleans, so both read false until assigned, while
         * url stays null until assigned.
         */
        @JsonProperty("isForce")
        public boolean isForce;
        @JsonProperty("isUpdate")
        public boolean isUpdate;
        @JsonProperty("url")
        public String url;

        @Override
        public String toString() {
            return "CheckUpdateData{" +
                    "isForce=" + isForce +
                    ", isUpdate=" + isUpdate +
                    ", url='" + url + '\'' +
                    '}';
        }
    }
}
