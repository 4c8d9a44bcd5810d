/*
 * Holds one community group as values read only through getters: a numeric id, a title, remark
 * text and an image address string; nothing in the class sets them, and it is Serializable so a
 * group can pass whole through Java serialization.
 */
package com.velvovan.wallpapermaster.mvp.model.entity;

import java.io.Serializable;

/**
 * Community group: id, title, description and cover image.
 */
public class AnAssociationBean implements Serializable {

    private int id;
    private String title;
    private String remark;
    private String imgurl;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getRemark() {
        return remark;
    }

    public String getImgurl() {
        return imgurl;
    }
}
