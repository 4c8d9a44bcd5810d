/*
 * Stores the chosen video path in the "live_wallpaper" preferences and asks the system to apply
 * this service as the live wallpaper. Each engine reads that path when its surface appears or when
 * it becomes visible again. An engine owns at most one looping MediaPlayer drawn on the wallpaper
 * surface: play creates it, release tears it down, and playing records which path it holds. A
 * broadcast limited to this package, registered for the engine's lifetime, switches the running
 * player between silence and full volume without restarting it.
 */
package com.velvovan.wallpapermaster.app.service.wallpaper;

import android.app.WallpaperManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.os.Build;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import com.velvovan.wallpapermaster.app.utils.SharedPrefsHelper;

import java.io.File;
import java.io.IOException;

/**
 * The live (video) wallpaper: plays the chosen video on the wallpaper surface in a loop, at the
 * sound setting's volume (0 or 100), which the mute and unmute broadcasts change while it plays.
 */
public class MyWallpaperService extends WallpaperService {

    private static final String PREFS = "live_wallpaper";
    private static final String KEY_PATH = "video_path";
    private static final String ACTION_MUTE = "com.velvovan.wallpapermaster.wallpaper.MUTE";
    private static final String ACTION_UNMUTE = "com.velvovan.wallpapermaster.wallpaper.UNMUTE";

    /**
     * Stores the video to play and opens the system screen that applies this live wallpaper.
     */
    public static void setLiveWallpaper(Context context, String path) {
        // The path is stored before the system screen opens, so the engine started from that
        // screen has a video to read.
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(KEY_PATH, path).apply();
        Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
        intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                new ComponentName(context, MyWallpaperService.class));
        context.startActivity(intent);
    }

    public static void sendMuteBroadcast(Context context) {
        // setPackage keeps delivery inside this app, which matches the non-exported registration
        // of the receiver.
        context.sendBroadcast(new Intent(ACTION_MUTE).setPackage(context.getPackageName()));
    }

    public static void sendUnmuteBroadcast(Context context) {
        context.sendBroadcast(new Intent(ACTION_UNMUTE).setPackage(context.getPackageName()));
    }

    @Override
    public Engine onCreateEngine() {
        return new VideoEngine();
    }

    class VideoEngine extends Engine {

        private MediaPlayer player;
        private String playing;

        private final BroadcastReceiver volumeReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (player != null) {
                    // The filter admits only MUTE and UNMUTE, so any action but UNMUTE means MUTE
                    // and silences the player.
                    float volume = ACTION_UNMUTE.equals(intent.getAction()) ? 1f : 0f;
                    player.setVolume(volume, volume);
                }
            }
        };

        @Override
        public void onCreate(SurfaceHolder surfaceHolder) {
            super.onCreate(surfaceHolder);
            IntentFilter filter = new IntentFilter(ACTION_MUTE);
            filter.addAction(ACTION_UNMUTE);
            // Context.RECEIVER_NOT_EXPORTED exists from API 33; older versions take the plain
            // registration.
            if (Build.VERSION.SDK_INT >= 33) {
                registerReceiver(volumeReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                registerReceiver(volumeReceiver, filter);
            }
        }

        @Override
        public void onSurfaceCreated(SurfaceHolder holder) {
            super.onSurfaceCreated(holder);
            play(holder);
        }

        /**
         * Pauses while hidden; when shown again, a video chosen since is started in place of the
         * old one.
         */
        @Override
        public void onVisibilityChanged(boolean visible) {
            if (!visible) {
                if (player != null) {
                    player.pause();
                }
            } else if (player == null || !String.valueOf(storedPath()).equals(playing)) {
                // The old player is freed first, so a new MediaPlayer is never set on a surface
                // that another one still holds.
                release();
                play(getSurfaceHolder());
            } else {
                player.start();
            }
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            super.onSurfaceDestroyed(holder);
            // The surface that the player drew on is gone, so the player is freed;
            // onSurfaceCreated builds a new one.
            release();
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            // Pairs with the registration in onCreate, so the receiver does not outlive the
            // engine.
            unregisterReceiver(volumeReceiver);
            release();
        }

        private String storedPath() {
            return getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_PATH, null);
        }

        private void play(SurfaceHolder holder) {
            String path = storedPath();
            // With no stored choice, or a file that no longer exists, player stays null, and the
            // next time the wallpaper is shown the engine tries again.
            if (path == null || !new File(path).isFile()) {
                return;
            }
            // The stored volume is divided by 100: 100 gives 1.0, full volume, and the default of
            // 0 plays silent.
            float volume = new SharedPrefsHelper(MyWallpaperService.this, "volume").getInt2("volume", 0) / 100f;
            player = new MediaPlayer();
            try {
                player.setSurface(holder.getSurface());
                player.setDataSource(path);
                player.setLooping(true);
                player.setVolume(volume, volume);
                // prepare loads synchronously and throws IOException for a file it cannot read;
                // the catch below handles that.
                player.prepare();
                player.start();
                // Set only after start succeeds, so a failed attempt leaves playing null and the
                // next show retries.
                playing = path;
            } catch (IOException | IllegalStateException e) {
                // release clears both player and playing, so onVisibilityChanged treats the engine
                // as not playing.
                release();
            }
        }

        private void release() {
            if (player != null) {
                player.release();
                player = null;
            }
            // Cleared even when there was no player, so playing is non-null only while a started
            // player exists.
            playing = null;
        }
    }
}
