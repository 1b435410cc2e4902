/*
 * Describes one search topic with its name, display name and annualized profit, plus the stocks
 * under it, each modelled by the nested name-and-code class.
 */
package com.mellano.stock.api;

import com.michael.corelib.internet.core.json.JsonProperty;

import java.util.List;

public class SearchTopicData {

    /**
     * 主题词条
     */
    @JsonProperty("name")
    public String name;
    /**
     * 主题展示词条
     */
    @JsonProperty("displayName")
    public String displayName;
    /**
     * 年化收益
     */
    @JsonProperty("annualizedProfit")
    public String annualizedProfit;
    /**
     * 股票列表
     */
    @JsonProperty("stocks")
    public List<SearchTopicStockData> stocks;


    @Override
    public String toString() {
        // String concatenation calls the list's toString, which calls each element's toString, so
        // every stock appears as SearchTopicStockData{name=..., code=...}; a null list prints as
        // null.
        return "SearchTopicData{" +
                "name='" + name + '\'' +
                ", displayName='" + displayName + '\'' +
                ", annualizedProfit='" + annualizedProfit + '\'' +
                ", stocks=" + stocks +
                '}';
    }

    /**
     * 搜索话题股票数据类
     */
    public class SearchTopicStockData {

        /**
         * This field belongs to a non-static inner class, so each stock object needs an enclosing
         * SearchTopicData instance to be created.
         */
        @JsonProperty("name")
        public String name;

        @JsonProperty("code")
        public String code;

        @Override
        public String toString() {
            return "SearchTopicStockData{" +
                    "name='" + name + '\'' +
                    ", code='" + code + '\'' +
                    '}';
        }
    }
}
