package com.velvovan.wallpapermaster.mvp.model.entity;

/**
 * Topic or live wallpaper item: its id, a cover image and a video URL.
 */
public class SpecialBean {

    private int id;
    private String imgurl;
    private String videourl;

    public int getId() {
        return id;
    }

    public String getImgurl() {
        return imgurl;
    }

    public String getVideourl() {
        return videourl;
    }
}
