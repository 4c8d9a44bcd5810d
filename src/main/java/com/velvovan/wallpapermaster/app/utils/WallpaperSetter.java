package com.velvovan.wallpapermaster.app.utils;

import android.app.WallpaperManager;
import android.content.Context;
import android.os.Build;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Sets a saved image file as the home screen, lock screen or both wallpapers; each returns
 * whether it succeeded.
 */
public class WallpaperSetter {

    public static boolean setHomeWallpaper(Context context, String path) {
        return set(context, path, WallpaperManager.FLAG_SYSTEM);
    }

    public static boolean setLockWallpaper(Context context, String path) {
        return set(context, path, WallpaperManager.FLAG_LOCK);
    }

    public static boolean setBothWallpapers(Context context, String path) {
        return set(context, path, WallpaperManager.FLAG_SYSTEM | WallpaperManager.FLAG_LOCK);
    }

    /**
     * Before Android 7 there is one wallpaper for both screens, so every target sets it.
     */
    private static boolean set(Context context, String path, int which) {
        if (path == null) {
            return false;
        }
        WallpaperManager manager = WallpaperManager.getInstance(context);
        try (InputStream in = new FileInputStream(path)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                manager.setStream(in, null, true, which);
            } else {
                manager.setStream(in);
            }
            return true;
        } catch (IOException | SecurityException e) {
            return false;
        }
    }
}
