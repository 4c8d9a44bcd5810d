/*
 * Wraps one MediaPlayer as a toggling player for a single URL at a time, tracks progress in the
 * int state and reports through an optional PlayerCallback. init must run before play, because
 * prepare and the listeners use the player it creates. play then either starts async preparation
 * for a new URL, or pauses or resumes the current one according to state; release frees the
 * player.
 */
package com.velvovan.wallpapermaster.player;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.TextUtils;

import com.jess.arms.utils.LogUtils;

import java.io.IOException;

public class AudioPlayer {
    private String dataUrl;
    private MediaPlayer mediaPlayer;
    /**
     * Values set in this class are 0 before any play, 3 playing, 4 paused, 7 completed, -1 error
     * and -2 empty URL.
     */
    public int state = 0;
    private PlayerCallback callback;
    private MediaPlayer.OnPreparedListener preparedListener = new MediaPlayer.OnPreparedListener() {
        @Override
        public void onPrepared(MediaPlayer mp) {
            // Playback starts only here, once async preparation finishes, so state keeps its old
            // value while preparing.
            mp.start();
            state = 3;
            if (callback != null) {
                callback.onPlay();
            }
        }
    };


    private MediaPlayer.OnErrorListener errorListener = new MediaPlayer.OnErrorListener() {
        @Override
        public boolean onError(MediaPlayer mp, int what, int extra) {
            state = -1;
            if (callback != null) {
                callback.onError();
            }
            // Returning false makes MediaPlayer also call the completion listener, which then
            // moves state from -1 to 7.
            return false;
        }
    };

    private MediaPlayer.OnCompletionListener completionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {
            state = 7;
            if (callback != null) {
                callback.onComplete();
            }
        }
    };

    private void prepare() {
        if (!TextUtils.isEmpty(dataUrl)) {
            try {
                // reset returns the player to idle so a new data source can be set even while
                // another URL is playing.
                mediaPlayer.reset();
                mediaPlayer.setDataSource(dataUrl);
                mediaPlayer.prepareAsync();
            } catch (IOException e) {
                e.printStackTrace();
                state = -1;
                if (callback != null) {
                    callback.onError();
                }
            }


        } else {
            // With an empty URL no callback fires; a repeat play of the same empty URL then
            // matches no branch and does nothing.
            state = -2;
        }
    }


    private void resume() {
        if (mediaPlayer != null && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
            state = 3;
            if (callback != null) {
                callback.onPlay();
            }
        }
    }

    public void pause() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            state = 4;
            if (callback != null) {
                callback.onStop();
            }
        }
    }

    public void release() {
        if (mediaPlayer != null) {
            // The callback is dropped first so nothing is reported to it during stop and release.
            callback = null;
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.reset();
            mediaPlayer.release();
            // state is not reset here, so after a fresh init the next play with the same URL is
            // decided by the old state.
            mediaPlayer = null;
        }
    }


    public void init() {
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setOnPreparedListener(preparedListener);
        mediaPlayer.setOnCompletionListener(completionListener);
        mediaPlayer.setOnErrorListener(errorListener);
    }

    public void setCallback(PlayerCallback callback) {
        this.callback = callback;
    }

    public void play(String url) {

        LogUtils.debugInfo("xxxxxxxxx " + state);
        // When state is not 0, dataUrl may still be null (state -2), so the comparison is
        // null-safe.
        if (state == 0 || !TextUtils.equals(this.dataUrl, url)) {
            this.dataUrl = url;
            prepare();

        } else if (state == 3) {
            pause();

        } else if (state == 7 || state == 4) {
            resume();
        }

    }
}
