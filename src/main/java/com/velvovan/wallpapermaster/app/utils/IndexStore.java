package com.velvovan.wallpapermaster.app.utils;

/**
 * The signed-in user's VIP days (index) and download credits (count), as last reported by the
 * server. Kept in memory: the main screen fetches both again at every start.
 */
public class IndexStore {

    private static int index;
    private static int count;

    public static int getIndex() {
        return index;
    }

    public static void setIndex(int days) {
        index = days;
    }

    public static int getCount() {
        return count;
    }

    public static void setCount(int credits) {
        count = credits;
    }
}
