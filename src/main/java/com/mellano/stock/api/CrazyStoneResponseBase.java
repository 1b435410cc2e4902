/*
 * Holds the status fields that every reply class here inherits: code as a string, success as a
 * boolean, and message.
 */
package com.mellano.stock.api;

import com.michael.corelib.internet.core.ResponseBase;
import com.michael.corelib.internet.core.json.JsonProperty;

public class CrazyStoneResponseBase extends ResponseBase {
    @JsonProperty("code")
    public String code;
    @JsonProperty("success")
    public boolean success;
    @JsonProperty("message")
    public String message;

}
