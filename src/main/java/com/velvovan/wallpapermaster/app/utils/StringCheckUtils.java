package com.velvovan.wallpapermaster.app.utils;

public class StringCheckUtils {

    /**
     * A nickname of Chinese characters, letters, digits and underscores only.
     */
    public static boolean isValidName(String name) {
        return name.matches("[\\u4e00-\\u9fa5A-Za-z0-9_]+");
    }
}
