/*
 * A single null check, true for any non-null reference.
 */
package com.velvovan.wallpapermaster.app.utils;

public class ObjectUtils {

    public static boolean isNotNull(Object o) {
        return o != null;
    }
}
