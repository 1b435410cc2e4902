/* Stand-in for the corelib download library (com.michael.corelib, not served): what to download and whom to
 * tell about progress and the outcome. */
package com.michael.corelib.filedownload;

public class DownloadRequest {

    public interface DownloadListener {
        /** Bytes expected (-1 when unknown) and bytes received so far. */
        void onDownloadProcess(int totalSize, int progress);

        /** status FileDownloader.DOWNLOAD_SUCCESS with a DownloadResponse, else a failure status and null. */
        void onDownloadFinished(int status, Object response);
    }

    final String url;
    final DownloadListener listener;

    public DownloadRequest(String url, DownloadListener listener) {
        this.url = url;
        this.listener = listener;
    }
}
