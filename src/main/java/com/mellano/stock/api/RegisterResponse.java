/*
 * The reply of the registration call; data holds the token and salt handed to this device.
 */
package com.mellano.stock.api;

import com.michael.corelib.internet.core.json.JsonProperty;

/**
 * The data key holds the token and salt handed to this device.
 */
public class RegisterResponse extends CrazyStoneResponseBase {

    @JsonProperty("data") public RegisterData data;

    @Override public String toString() {
        return "RegisterResponse{" + "data=" + data + '}';
    }

    /**
     * An inner class; its two fields are read from the keys "token" and "salt" inside data.
     */
    public class RegisterData {
        @JsonProperty("token") public String token;
        @JsonProperty("salt") public String salt;

        @Override public String toString() {
            return "RegisterData{" + "token='" + token + '\'' + ", salt='" + salt + '\'' + '}';
        }
    }
}
