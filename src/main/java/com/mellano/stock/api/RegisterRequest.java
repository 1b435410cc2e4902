/*
 * A registration request that sends this device's details. It has no token field, because its
 * reply is what supplies the token and salt that later requests use.
 */
package com.mellano.stock.api;

import com.michael.corelib.internet.core.annotations.HttpMethod;
import com.michael.corelib.internet.core.annotations.OptionalParam;
import com.michael.corelib.internet.core.annotations.RequiredParam;
import com.michael.corelib.internet.core.annotations.RestMethodUrl;

/**
 * Registers this device; the token and salt that come back sign the user in for every later call.
 */
@HttpMethod("POST")
@RestMethodUrl("http://api.example/api/v2/user/register")
public class RegisterRequest extends RequestEncryptBase<RegisterResponse> {
    /**
     * mac, imei and platform are required parameters and identify the device and its platform.
     */
    @RequiredParam("mac") public String mac;
    @RequiredParam("imei") public String imei;
    @RequiredParam("platform") public String platform;
    /**
     * pushToken and did are marked optional, unlike the three fields above, and may be passed as
     * null by the caller.
     */
    @OptionalParam("pushToken") public String pushToken;
    @OptionalParam("did") public String did;

    public RegisterRequest(String mac, String imei, String platform, String pushToken, String did) {
        this.mac = mac;
        this.imei = imei;
        this.platform = platform;
        this.pushToken = pushToken;
        this.did = did;
    }

    /**
     * Prints every device field as stored.
     */
    @Override public String toString() {
        return "RegisterRequest{" + "mac='" + mac + '\'' + ", imei='" + imei + '\'' + ", platform='" + platform + '\'' + ", pushToken='" + pushToken + '\'' + ", did='" + did + '\'' + '}';
    }
}
