package com.velvovan.wallpapermaster.mvp.model.entity;

/**
 * Wallpaper list item: a picture ({@code imgurl}) or, where that is null, a video
 * ({@code videourl}).
 */
public class HomeImgBean {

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
