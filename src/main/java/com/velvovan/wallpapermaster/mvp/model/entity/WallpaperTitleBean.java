/*
 * Describes one entry of a title list: an image resource id, a display title and an optional sign
 * string. The six constants hold Chinese labels for the dynamic wallpaper, category, topic, ring,
 * incoming-call wallpaper and live ring-back sections.
 */
package com.velvovan.wallpapermaster.mvp.model.entity;

public class WallpaperTitleBean {

    public static final String wallpaper_dynamic = "动态壁纸";

    public static final String wallpaper_type = "分类";

    public static final String wallpaper_topic = "专题";

    public static final String wallpaper_ring = "铃声";

    public static final String wallpaper_incoming_call = "来电壁纸";

    public static final String wallpaper_live_ring = "真人彩铃";



    private int img;

    private String title;

    private String sign;

    public WallpaperTitleBean(String sign, int img, String title) {
        this.sign = sign;
        this.img = img;
        this.title = title;
    }

    public int getImg() {
        return img;
    }

    public String getSign() {
        return sign;
    }

    public String getTitle() {
        return title;
    }

    public void setImg(int img) {
        this.img = img;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * This two-argument form leaves sign null, so code that reads getSign must handle null.
     */
    public WallpaperTitleBean(int img, String title) {
        this.img = img;
        this.title = title;

    }
}
