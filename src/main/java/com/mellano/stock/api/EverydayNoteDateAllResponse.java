/*
 * Holds the parsed reply to a request for all note dates: a data wrapper whose only field is a
 * list of date strings, and both print through toString.
 */
package com.mellano.stock.api;

import com.michael.corelib.internet.core.json.JsonProperty;

import java.util.List;

public class EverydayNoteDateAllResponse extends CrazyStoneResponseBase {
    @JsonProperty("data") public EverydayNoteDateAllData data;

    @Override public String toString() {
        return "EverydayNoteDateAllResponse{" + "data=" + data + '}';
    }

    public class EverydayNoteDateAllData {
        /**
         * Kept as the raw strings received; nothing here parses or sorts them.
         */
        @JsonProperty("date") public List<String> dateList;

        @Override
        public String toString() {
            return "EverydayNoteDateAll{" +
                "dateList=" +
                dateList +
                '}';
        }
    }
}
