/*
 * A read-only record that joins the liker's avatar and nickname with the liked picture's URL and
 * the time the like was added, kept as received text.
 */
package com.velvovan.wallpapermaster.mvp.model.entity;

/**
 * A like: who liked, the liked picture and when.
 */
public class GoodsBean {

    private String headImg;
    private String imgurl;
    private String nickName;
    private String addtime;

    public String getHeadImg() {
        return headImg;
    }

    public String getImgurl() {
        return imgurl;
    }

    public String getNickName() {
        return nickName;
    }

    public String getAddtime() {
        return addtime;
    }
}
