/*
 * Listener for AudioPlayer playback start, pause, error and completion events.
 */
package com.velvovan.wallpapermaster.player;

public interface PlayerCallback {
    void onPlay();

    void onStop();

    void onError();

    void onComplete();
}
