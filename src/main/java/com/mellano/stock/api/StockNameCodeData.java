/*
 * Pairs a stock name with its code and implements Serializable, so instances can go through Java
 * object serialization.
 */
package com.mellano.stock.api;

import com.michael.corelib.internet.core.json.JsonProperty;

import java.io.Serializable;

public class StockNameCodeData implements Serializable{
    private static final long serialVersionUid = 5300845470804745170L;

    @JsonProperty("name")
    public String name;

    @JsonProperty("code")
    public String code;

    @Override
    public String toString() {
        return "StockNameCodeData{" +
                "name='" + name + '\'' +
                ", code='" + code + '\'' +
                '}';
    }
}
