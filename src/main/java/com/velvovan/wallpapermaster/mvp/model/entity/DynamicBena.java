/*
 * A post's fields are read-only except the two viewer flags, which also have setters, so a post
 * already held in memory can change its like or follow state in place. Because the class is
 * Serializable, a post can be put into an Intent extra or a Bundle and read back on another
 * screen.
 */
package com.velvovan.wallpapermaster.mvp.model.entity;

import java.io.Serializable;

/**
 * One community post with its author. {@code isGood} is 1 when the viewer liked it and
 * {@code isAttention} above 0 when the viewer follows the author.
 */
public class DynamicBena implements Serializable {

    private int id;
    private String account;
    private String headImg;
    private String nickName;
    private String imgurl;
    private String txt;
    /**
     * Both addtime and date are kept as the strings received; no parsing or formatting happens
     * here.
     */
    private String addtime;
    private String date;
    private int isGood;
    /**
     * Any value above 0 counts as followed, so checks should use > 0 rather than == 1.
     */
    private int isAttention;

    public int getId() {
        return id;
    }

    public String getAccount() {
        return account;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getNickName() {
        return nickName;
    }

    public String getImgurl() {
        return imgurl;
    }

    public String getTxt() {
        return txt;
    }

    public String getAddtime() {
        return addtime;
    }

    public String getDate() {
        return date;
    }

    public int getIsGood() {
        return isGood;
    }

    public void setIsGood(int isGood) {
        this.isGood = isGood;
    }

    public int getIsAttention() {
        return isAttention;
    }

    public void setIsAttention(int isAttention) {
        this.isAttention = isAttention;
    }
}
