package com.velvovan.wallpapermaster.app.utils;

/**
 * Refresh flags handed between screens. Writers that mean the same thing share one field with
 * its reader:
 * needRefresh - the "My" tab redraws the user header and counts (MyFragment);
 * refreshNeeded - the main screen fetches VIP days and credits again (MainActivity);
 * dynamicRefresh - the community feed reloads (DynamicFragment).
 */
public class AppFlags {

    private static boolean needRefresh;
    private static boolean refreshNeeded;
    private static boolean refreshAgainNeeded;
    private static boolean dynamicRefresh;
    private static boolean memberRefresh;

    public static boolean isNeedRefresh() {
        return needRefresh;
    }

    public static void setNeedRefresh(boolean b) {
        needRefresh = b;
    }

    public static void setNeedRefreshUser(boolean b) {
        needRefresh = b;
    }

    public static void setNeedRefreshLogin(boolean b) {
        needRefresh = b;
    }

    public static void setLoggedIn(boolean b) {
        needRefresh = b;
    }

    public static void markUserChanged(boolean b) {
        needRefresh = b;
    }

    public static boolean isRefreshNeeded() {
        return refreshNeeded;
    }

    public static void setRefreshNeeded(boolean b) {
        refreshNeeded = b;
    }

    public static void setNeedRefreshData(boolean b) {
        refreshNeeded = b;
    }

    public static void setVipChecked(boolean b) {
        refreshNeeded = b;
    }

    public static void setVip(boolean b) {
        refreshNeeded = b;
    }

    public static void setPurchased(boolean b) {
        refreshNeeded = b;
    }

    public static boolean isRefreshAgainNeeded() {
        return refreshAgainNeeded;
    }

    public static void setRefreshAgainNeeded(boolean b) {
        refreshAgainNeeded = b;
    }

    public static boolean isDynamicRefresh() {
        return dynamicRefresh;
    }

    public static void setDynamicRefresh(boolean b) {
        dynamicRefresh = b;
    }

    public static void markGoodsChanged(boolean b) {
        dynamicRefresh = b;
    }

    /**
     * A post, like or profile change: both the feed and the "My" tab show it.
     */
    public static void setRefresh(boolean b) {
        dynamicRefresh = b;
        needRefresh = b;
    }

    public static void setDirty(boolean b) {
        dynamicRefresh = b;
        needRefresh = b;
    }

    public static boolean isMemberRefresh() {
        return memberRefresh;
    }

    public static void setMemberRefresh(boolean b) {
        memberRefresh = b;
    }
}
