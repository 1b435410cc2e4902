/* Stand-in for the corelib download library (com.michael.corelib, not served): the finished download. */
package com.michael.corelib.filedownload;

public class DownloadResponse {

    private final String rawLocalPath;

    DownloadResponse(String rawLocalPath) {
        this.rawLocalPath = rawLocalPath;
    }

    /** Path of the downloaded file as saved. */
    public String getRawLocalPath() {
        return rawLocalPath;
    }
}
