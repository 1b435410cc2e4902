/*
 * Holds one strategy note for a stock: code and name, note id, date and content, related strategy
 * and news entries, K-line and real-time chart strings each with a has-flag, market and money
 * sub-objects, a comment, tags and whether the user holds it. It implements Serializable. It
 * offers getter and setter pairs alongside public fields, and both routes read and write the same
 * state.
 */
package com.mellano.stock.api;

import com.michael.corelib.internet.core.json.JsonProperty;

import java.io.Serializable;
import java.util.Arrays;

public class StrategyData implements Serializable {

    private static final long serialVersionUid = 4975318131927279132L;

    @JsonProperty("code")
    public String code;

    @JsonProperty("name")
    public String name;

    @JsonProperty("noteId")
    public int noteId;

    @JsonProperty("date")
    public String date;

    @JsonProperty("content")
    public String content;

    /**
     * strategy and news share one element type, RelevantStrategyNewsData, so the same entry shape
     * fills both arrays.
     */
    @JsonProperty("strategy")
    public RelevantStrategyNewsData[] strategy;

    @JsonProperty("news")
    public RelevantStrategyNewsData[] news;

    /**
     * The has-flags are set apart from the kChart and rtChart strings; no method here ties a flag
     * to its string, so readers check each one on its own.
     */
    @JsonProperty("hasKChart")
    public boolean hasKChart;

    @JsonProperty("kChart")
    public String kChart;

    @JsonProperty("hasRtChart")
    public boolean hasRtChart;

    @JsonProperty("rtChart")
    public String rtChart;

    @JsonProperty("market")
    public MarketData market;

    @JsonProperty("money")
    public MoneyData money;

    @JsonProperty("comment")
    public String comment;

    @JsonProperty("tag")
    public String[] tags;

    /**
     * A boxed Boolean, so it can be null as well as true or false, unlike the primitive has-flags.
     * Like them, it has no getter or setter.
     */
    @JsonProperty("isMine")
    public Boolean isMine;

    @Override
    public String toString() {
        // Expands the strategy, news and tag arrays with Arrays.toString and prints market and
        // money through their own toString.
        return "StrategyData{" +
                "code='" + code + '\'' +
                ", name='" + name + '\'' +
                ", noteId=" + noteId +
                ", date='" + date + '\'' +
                ", content='" + content + '\'' +
                ", strategy=" + Arrays.toString(strategy) +
                ", news=" + Arrays.toString(news) +
                ", hasKChart=" + hasKChart +
                ", kChart='" + kChart + '\'' +
                ", hasRtChart=" + hasRtChart +
                ", rtChart='" + rtChart + '\'' +
                ", market=" + market +
                ", money=" + money +
                ", comment='" + comment + '\'' +
                ", tag=" + Arrays.toString(tags) +
                ", isMine=" + isMine +
                '}';
    }

    /**
     * Accessors read and write the public fields directly, with no checks or copying. For example,
     * getTags returns the same array object the field holds, so changing an element changes this
     * object.
     */
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Accessors for kChart use a capital K in their names, getKChart and setKChart.
     */
    public String getKChart() {
        return kChart;
    }

    public void setKChart(String kChart) {
        this.kChart = kChart;
    }

    public MarketData getMarket() {
        return market;
    }

    public void setMarket(MarketData market) {
        this.market = market;
    }

    public MoneyData getMoney() {
        return money;
    }

    public void setMoney(MoneyData money) {
        this.money = money;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public RelevantStrategyNewsData[] getNews() {
        return news;
    }

    public void setNews(RelevantStrategyNewsData[] news) {
        this.news = news;
    }

    public int getNoteId() {
        return noteId;
    }

    public void setNoteId(int noteId) {
        this.noteId = noteId;
    }

    public String getRtChart() {
        return rtChart;
    }

    public void setRtChart(String rtChart) {
        this.rtChart = rtChart;
    }

    /**
     * A static accessor for the class constant, callable without an instance.
     */
    public static long getSerialVersionUid() {
        return serialVersionUid;
    }

    public RelevantStrategyNewsData[] getStrategy() {
        return strategy;
    }

    public void setStrategy(RelevantStrategyNewsData[] strategy) {
        this.strategy = strategy;
    }

    public String[] getTags() {
        return tags;
    }

    public void setTags(String[] tags) {
        this.tags = tags;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
