package com.velvovan.wallpapermaster.app.utils;

/**
 * Outcome of a download: the result, an error message, or progress in percent.
 */
public interface ResultCallback<T> {

    void onResult(T result);

    void onError(String error);

    void onCode(int progress);
}
