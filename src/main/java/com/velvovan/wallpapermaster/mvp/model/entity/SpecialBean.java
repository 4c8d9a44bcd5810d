package com.velvovan.wallpapermaster.mvp.model.entity;

/**
 * Topic or live wallpaper item: a cover image and a video URL.
 */
public class SpecialBean {

    private String imgurl;
    private String videourl;

    public String getImgurl() {
        return imgurl;
    }

    public String getVideourl() {
        return videourl;
    }
}
