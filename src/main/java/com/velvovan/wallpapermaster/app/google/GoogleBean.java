package com.velvovan.wallpapermaster.app.google;

/**
 * Answer of the purchase server: {@code issucc} tells whether the call succeeded.
 */
public class GoogleBean<T> {

    private boolean issucc;

    public boolean isIssucc() {
        return issucc;
    }
}
