package com.velvovan.wallpapermaster.app.utils;

import android.app.Activity;
import android.net.Uri;
import android.os.Handler;

import com.velvovan.wallpapermaster.app.ServerSetting;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Okio;

/**
 * Uploads a picture to the object store bucket: the plainest working form of an object store
 * upload, an HTTP PUT of the file's bytes to the bucket address plus the object key. The listener
 * is called on the given handler with the object's address.
 */
public class OssUploader {

    private static final String BUCKET_URL = "https://sample-bucket.oss-cn-hangzhou.aliyuncs.com/";

    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .addInterceptor(new ServerSetting()).build();

    public interface UploadListener {
        void start();

        /**
         * @param url    the object's address
         * @param urls   the addresses of all uploaded objects
         * @param source the uploaded local file's path
         */
        void onSuccess(String url, List<String> urls, String source);

        void onError(String message);
    }

    private final Activity activity;
    private final Handler handler;
    private UploadListener listener;

    public OssUploader(Activity activity, Handler handler) {
        this.activity = activity;
        this.handler = handler;
    }

    public void setListener(UploadListener listener) {
        this.listener = listener;
    }

    /**
     * @param key  the object key, such as "sjbzds/sjbzds20240101120000123abcd.jpg"
     * @param path the local file, or the content Uri the picker hands back on Android 10+
     */
    public void upload(String key, String path) {
        listener.start();
        RequestBody body = null;
        if (path != null && path.startsWith("content://")) {
            try (InputStream in = activity.getContentResolver().openInputStream(Uri.parse(path))) {
                body = RequestBody.create(MediaType.parse("image/jpeg"), Okio.buffer(Okio.source(in)).readByteArray());
            } catch (IOException | SecurityException e) {
                // unreadable: reported below as no file
            }
        } else if (path != null && new File(path).isFile()) {
            body = RequestBody.create(MediaType.parse("image/jpeg"), new File(path));
        }
        // No picture chosen: the upload fails through the listener, as any other failure does.
        if (body == null) {
            handler.post(() -> listener.onError("No file to upload: " + path));
            return;
        }
        String url = BUCKET_URL + key;
        Request request = new Request.Builder().url(url).put(body).build();
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.post(() -> listener.onError(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) {
                boolean ok = response.isSuccessful();
                String message = response.message();
                // The address where the object was stored (the server the setting names, if any).
                String stored = response.request().url().toString();
                response.close();
                handler.post(() -> {
                    if (ok) {
                        listener.onSuccess(stored, Collections.singletonList(stored), path);
                    } else {
                        listener.onError(message);
                    }
                });
            }
        });
    }
}
