/*
 * Describes a POST call that creates a note. The ten-argument constructor copies each value into a
 * field, and the annotations give each field's parameter name. Only the token is required; the
 * other nine fields are optional. The typed reply is AddNoteResponse, whose payload is a
 * StrategyData.
 */
package com.mellano.stock.api;

import com.michael.corelib.internet.core.annotations.HttpMethod;
import com.michael.corelib.internet.core.annotations.OptionalParam;
import com.michael.corelib.internet.core.annotations.RequiredParam;
import com.michael.corelib.internet.core.annotations.RestMethodUrl;

@HttpMethod("POST")
@RestMethodUrl("http://api.example/api/v2/note/add")
public class AddNoteRequest extends RequestEncryptBase<AddNoteResponse> {
    @RequiredParam("token")
    private String token;
    /**
     * All nine optional fields, including rtChart, kline, market and money, are plain strings, so
     * this class neither builds nor checks any structure inside them.
     */
    @OptionalParam("content")
    private String content;
    @OptionalParam("code")
    private String code;
    @OptionalParam("strategy")
    private String strategy;
    @OptionalParam("news")
    private String news;
    @OptionalParam("tags")
    private String tags;
    @OptionalParam("rtChart")
    private String rtChart;
    @OptionalParam("kline")
    private String kline;
    @OptionalParam("market")
    private String market;
    @OptionalParam("money")
    private String money;


    /**
     * Every argument is a String, so the order token, content, code, strategy, news, tags,
     * rtChart, kline, market, money must be followed exactly, because swapped arguments still
     * compile.
     */
    public AddNoteRequest(String token, String content, String code, String strategy, String news, String tags,
                          String rtChart, String kline, String market, String money) {
        this.token = token;
        this.content = content;
        this.code = code;
        this.strategy = strategy;
        this.news = news;
        this.tags = tags;
        this.rtChart = rtChart;
        this.kline = kline;
        this.market = market;
        this.money = money;
    }

    @Override
    public String toString() {
        // Prints code first, then the token, then the remaining fields in declaration order.
        return "AddNoteRequest{" +
                "code='" + code + '\'' +
                ", token='" + token + '\'' +
                ", content='" + content + '\'' +
                ", strategy='" + strategy + '\'' +
                ", news='" + news + '\'' +
                ", tags='" + tags + '\'' +
                ", rtChart='" + rtChart + '\'' +
                ", kline='" + kline + '\'' +
                ", market='" + market + '\'' +
                ", money='" + money + '\'' +
                '}';
    }
}
