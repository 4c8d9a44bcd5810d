/*
 * Streams an HTTP GET into a file through one OkHttp client that shares ServerSetting's
 * redirection. The body is read on OkHttp's worker thread, and each result is posted to the main
 * looper through mainHandler. Every call to download is its own request, writing to its own
 * savePath.
 */
package com.velvovan.wallpapermaster.app.download;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.velvovan.wallpapermaster.app.ServerSetting;
import com.velvovan.wallpapermaster.app.utils.ResultCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a file to a local path in the background. The callback runs on the main thread:
 * onCode with the percent done as it changes, then onResult with the path, or onError.
 */
public class FileDownloader {

    private static FileDownloader instance;

    private final OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new ServerSetting()).build();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * The context is not used. The first call creates the instance and later calls return it, and
     * the method lock keeps two threads from creating two instances.
     */
    public static synchronized FileDownloader getInstance(Context context) {
        if (instance == null) {
            instance = new FileDownloader();
        }
        return instance;
    }

    public void download(String url, String savePath, ResultCallback<Object> callback) {
        Request request;
        try {
            // A malformed or non-HTTP URL makes the builder throw, and that error reaches the
            // callback at once on the caller's thread, not through the main looper.
            request = new Request.Builder().url(url).get().build();
        } catch (IllegalArgumentException e) {
            callback.onError(e.getMessage());
            return;
        }
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mainHandler.post(() -> callback.onError(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) {
                File file = new File(savePath);
                try (ResponseBody body = response.body()) {
                    // A non-2xx status or a missing body is reported as, for example, "404 Not
                    // Found", before any output file is opened.
                    if (!response.isSuccessful() || body == null) {
                        String message = response.code() + " " + response.message();
                        mainHandler.post(() -> callback.onError(message));
                        return;
                    }
                    file.getParentFile().mkdirs();
                    long total = body.contentLength();
                    long done = 0;
                    int lastPercent = -1;
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buf = new byte[8192];
                        int n;
                        while ((n = in.read(buf)) != -1) {
                            out.write(buf, 0, n);
                            done += n;
                            // Integer percent, truncated: for a 1,000,000-byte body, 8,192 bytes
                            // give 0 and 16,384 give 1. With an unknown length (contentLength -1),
                            // it stays at 0.
                            int percent = total > 0 ? (int) (done * 100 / total) : 0;
                            // Posting only when the percent changes keeps the main thread from
                            // getting one message per 8 KB chunk; with an unknown length,
                            // onCode(0) is posted once.
                            if (percent != lastPercent) {
                                lastPercent = percent;
                                mainHandler.post(() -> callback.onCode(percent));
                            }
                        }
                    }
                    // Posted after both streams have closed, so the file is complete when onResult
                    // runs.
                    mainHandler.post(() -> callback.onResult(savePath));
                } catch (IOException e) {
                    // The partly written file is deleted so a failed download does not leave a
                    // truncated file at savePath.
                    file.delete();
                    mainHandler.post(() -> callback.onError(e.getMessage()));
                }
            }
        });
    }
}
