/*
 * Describes a POST call that records one deal. The constructor copies its six arguments into
 * fields, and each field's annotation gives the parameter name it is sent under. The generic
 * argument of RequestEncryptBase types the reply as AddDealResponse.
 */
package com.mellano.stock.api;

import com.michael.corelib.internet.core.annotations.HttpMethod;
import com.michael.corelib.internet.core.annotations.OptionalParam;
import com.michael.corelib.internet.core.annotations.RequiredParam;
import com.michael.corelib.internet.core.annotations.RestMethodUrl;

@HttpMethod("POST")
@RestMethodUrl("http://api.example/api/v2/deal/add")
public class AddDealRequest extends RequestEncryptBase<AddDealResponse> {
    @RequiredParam("token")
    private String token;
    @RequiredParam("code")
    private String code;
    @RequiredParam("date")
    private String date;
    /**
     * The constructor does no checks, so any volume or price is stored exactly as given, including
     * zero or a negative value.
     */
    @RequiredParam("volume")
    private int volume;
    @RequiredParam("price")
    private double price;
    /**
     * This is the only field marked optional; the other five carry RequiredParam.
     */
    @OptionalParam("comment")
    private String comment;

    public AddDealRequest(String token, String code, String date, int volume, double price, String comment) {
        this.token = token;
        this.code = code;
        this.date = date;
        this.volume = volume;
        this.price = price;
        this.comment = comment;
    }

    @Override
    public String toString() {
        // Lists all six fields, including the token value, in a fixed order that starts with code.
        return "AddDealRequest{" +
                "code='" + code + '\'' +
                ", token='" + token + '\'' +
                ", date='" + date + '\'' +
                ", volume=" + volume +
                ", price=" + price +
                ", comment='" + comment + '\'' +
                '}';
    }
}
