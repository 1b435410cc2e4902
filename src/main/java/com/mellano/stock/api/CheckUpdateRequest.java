/*
 * Describes a POST call that checks for an app update by sending a version name and a version
 * code. The reply is typed as CheckUpdateResponse, which says whether an update exists and whether
 * it is forced.
 */
package com.mellano.stock.api;

import com.michael.corelib.internet.core.RequestBase;
import com.michael.corelib.internet.core.annotations.HttpMethod;
import com.michael.corelib.internet.core.annotations.RequiredParam;
import com.michael.corelib.internet.core.annotations.RestMethodUrl;

@HttpMethod("POST")
@RestMethodUrl("http://api.example/api/v2/check_update")
public class CheckUpdateRequest extends RequestBase<CheckUpdateResponse> {
    @RequiredParam("version")
    private String version;
    @RequiredParam("versionCode")
    private int versionCode;

    public CheckUpdateRequest(String version, int versionCode) {
        this.version = version;
        this.versionCode = versionCode;
    }

    @Override
    public String toString() {
        // Only the version string is printed; versionCode is left out.
        return "CheckUpdateRequest{" +
                "version='" + version + '\'' +
                '}';
    }
}
