package com.velvovan.wallpapermaster.mvp.model.entity;

import java.io.Serializable;

/**
 * Category or topic: id, title and cover image. {@code box} is the local selected state of a tab.
 */
public class ImgBean implements Serializable {

    private int id;
    private String title;
    private String imgurl;
    private boolean box;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImgurl() {
        return imgurl;
    }

    public boolean isBox() {
        return box;
    }

    public void setBox(boolean box) {
        this.box = box;
    }
}
