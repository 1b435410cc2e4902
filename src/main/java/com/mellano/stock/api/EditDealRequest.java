/*
 * Describes a POST call that edits an existing deal. It carries the same fields as AddDealRequest
 * plus a required int dealId that picks the deal. The constructor copies all seven arguments into
 * fields, and the reply is typed as EditDealResponse, which returns a DealData.
 */
package com.mellano.stock.api;

import com.michael.corelib.internet.core.annotations.HttpMethod;
import com.michael.corelib.internet.core.annotations.OptionalParam;
import com.michael.corelib.internet.core.annotations.RequiredParam;
import com.michael.corelib.internet.core.annotations.RestMethodUrl;

@HttpMethod("POST")
@RestMethodUrl("http://api.example/api/v2/deal/edit")
public class EditDealRequest extends RequestEncryptBase<EditDealResponse> {
    @RequiredParam("token")
    private String token;
    /**
     * This is the only field that AddDealRequest lacks; it uses the same int form as
     * DeleteDealRequest.
     */
    @RequiredParam("dealId")
    private int dealId;
    @RequiredParam("code")
    private String code;
    @RequiredParam("date")
    private String date;
    @RequiredParam("volume")
    private int volume;
    @RequiredParam("price")
    private double price;
    @OptionalParam("comment")
    private String comment;


    /**
     * No checks are made, so any dealId, volume or price is stored as given, including zero or a
     * negative value.
     */
    public EditDealRequest(String token, int dealId, String code, String date, int volume, double price, String comment) {
        this.token = token;
        this.dealId = dealId;
        this.code = code;
        this.date = date;
        this.volume = volume;
        this.price = price;
        this.comment = comment;
    }

    @Override
    public String toString() {
        return "EditDealRequest{" +
                "code='" + code + '\'' +
                ", token='" + token + '\'' +
                ", dealId=" + dealId +
                ", date='" + date + '\'' +
                ", volume=" + volume +
                ", price=" + price +
                ", comment='" + comment + '\'' +
                '}';
    }
}
