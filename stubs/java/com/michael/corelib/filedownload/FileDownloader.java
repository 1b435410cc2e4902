/* Stand-in for the corelib download library (com.michael.corelib, not served): downloads a URL on a worker
 * thread into the app's cache dir, reporting progress to the request's listener, then the outcome
 * (DOWNLOAD_SUCCESS = 10001 with a DownloadResponse, DOWNLOAD_FAILED with null). URLs are pointed at the
 * `corelib.server` setting like InternetClient's. */
package com.michael.corelib.filedownload;

import android.content.Context;
import android.util.Log;

import com.michael.corelib.internet.InternetClient;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FileDownloader {

    public static final int DOWNLOAD_SUCCESS = 10001;
    public static final int DOWNLOAD_FAILED = 10002;

    private static final String TAG = "FileDownloader";

    private static FileDownloader instance;

    private final Context context;

    private final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "corelib-download");
        thread.setDaemon(true);
        return thread;
    });

    private FileDownloader(Context context) {
        this.context = context;
    }

    public static synchronized FileDownloader getInstance(Context context) {
        if (instance == null) {
            instance = new FileDownloader(context.getApplicationContext());
        }
        return instance;
    }

    public void postRequest(final DownloadRequest request) {
        executor.execute(() -> {
            File file = null;
            try {
                URL url = new URL(InternetClient.resolveUrl(request.url));
                String name = new File(url.getPath()).getName();
                File dir = new File(context.getCacheDir(), "download");
                dir.mkdirs();
                file = new File(dir, name.isEmpty() ? "download" : name);
                fetch(url, file, request.listener);
            } catch (IOException e) {
                Log.w(TAG, "download failed: " + request.url, e);
                if (file != null) {
                    file.delete();
                }
                request.listener.onDownloadFinished(DOWNLOAD_FAILED, null);
                return;
            }
            request.listener.onDownloadFinished(DOWNLOAD_SUCCESS, new DownloadResponse(file.getAbsolutePath()));
        });
    }

    /* Progress goes out when another percent (or, size unknown, another 64 KB) has arrived. */
    private static void fetch(URL url, File file, DownloadRequest.DownloadListener listener) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try {
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            int total = connection.getContentLength();
            int received = 0;
            long reported = -1;
            listener.onDownloadProcess(total, 0);
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                    received += n;
                    long step = total > 0 ? received * 100L / total : received / 65536;
                    if (step != reported) {
                        reported = step;
                        listener.onDownloadProcess(total, received);
                    }
                }
            }
            if (total > 0 && received != total) {
                throw new IOException("incomplete download: " + received + " of " + total);
            }
        } finally {
            connection.disconnect();
        }
    }
}
