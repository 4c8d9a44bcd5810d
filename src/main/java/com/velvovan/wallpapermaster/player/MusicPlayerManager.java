/*
 * Lazily created, process-wide holder of one AudioPlayer that forwards each call only while init
 * has created a player; after release, calls do nothing until init runs again.
 */
package com.velvovan.wallpapermaster.player;

public class MusicPlayerManager {
    private static MusicPlayerManager instance;
    private AudioPlayer player;

    private MusicPlayerManager() {

    }

    /**
     * synchronized so that concurrent first calls cannot create two instances.
     */
    public static synchronized MusicPlayerManager getInstance() {
        if (instance == null) {
            instance = new MusicPlayerManager();
        }
        return instance;
    }

    public void init() {
        player = new AudioPlayer();
        player.init();
    }

    public void release() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    public void pause() {
        if (player != null) {
            player.pause();
        }
    }


    public void setCallback(PlayerCallback callback) {
        if (player != null) {
            player.setCallback(callback);
        }
    }

    public void play(String url) {
        if (player != null) {
            player.play(url);
        }
    }
}
