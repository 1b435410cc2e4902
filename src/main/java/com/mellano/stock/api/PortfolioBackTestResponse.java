/*
 * Holds a backtest series in which each BackTestItem gives a date, a changeP figure and an hs300
 * figure, and BackTestData wraps the list of items.
 */
package com.mellano.stock.api;

import com.michael.corelib.internet.core.json.JsonProperty;

import java.util.List;

public class PortfolioBackTestResponse extends CrazyStoneResponseBase {

    @JsonProperty("data") public BackTestData data;

    @Override public String toString() {
        // Unlike most responses here, it appends super.toString(), so base-class state prints too.
        return "PortfolioBackTestResponse{" + "data=" + data + '}' + " " + super.toString();
    }

    public class BackTestItem {
        @JsonProperty("date") public String date;
        @JsonProperty("changeP") public double changeP;
        @JsonProperty("hs300") public double hs300;

        @Override public String toString() {
            return "BackTestItem{" +
                "date='" +
                date +
                '\'' +
                ", changeP=" +
                changeP +
                ", hs300=" +
                hs300 +
                '}';
        }
    }

    public class BackTestData {
        /**
         * BackTestData has no toString, so the outer output shows its default identity rather than
         * the items.
         */
        @JsonProperty("backTest") public List<BackTestItem> backTestList;
    }
}
