package com.velvovan.wallpapermaster.app.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.velvovan.wallpapermaster.app.ServerSetting;
import com.velvovan.wallpapermaster.mvp.model.api.Api;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Fetches a picture and saves it to the downloads folder (Api.SAVE_IMG_PATH) that "My
 * wallpapers" lists. loadBitmap and downloadBitmap are one function.
 */
public class ImageUtils {

    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .addInterceptor(new ServerSetting()).build();

    public interface SaveCallback {
        void onFailure(String message);

        void onSuccess(String path);
    }

    /**
     * Blocking: call it off the main thread. Null when the request or decoding fails.
     */
    public static Bitmap loadBitmap(String url) {
        try (Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                return null;
            }
            return BitmapFactory.decodeStream(response.body().byteStream());
        } catch (IOException | IllegalArgumentException e) {
            return null;
        }
    }

    public static Bitmap downloadBitmap(String url) {
        return loadBitmap(url);
    }

    public static void saveBitmap(Context context, Bitmap bitmap, String name, SaveCallback callback) {
        File dir = new File(Api.SAVE_IMG_PATH);
        dir.mkdirs();
        File file = new File(dir, name);
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            callback.onSuccess(file.getAbsolutePath());
        } catch (IOException e) {
            callback.onFailure(e.getMessage());
        }
    }
}
