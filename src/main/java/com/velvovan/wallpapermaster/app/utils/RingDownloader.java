package com.velvovan.wallpapermaster.app.utils;

import android.app.Activity;
import android.app.Dialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Writes a downloaded ringtone stream to its file. On failure the loading dialog is closed on the
 * main thread and the error is passed on.
 */
public class RingDownloader {

    public void download(InputStream in, File file, Activity activity, Dialog dialog) throws IOException {
        file.getParentFile().mkdirs();
        try (InputStream is = in; OutputStream out = new FileOutputStream(file)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = is.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
        } catch (IOException e) {
            file.delete();
            activity.runOnUiThread(dialog::dismiss);
            throw e;
        }
    }
}
