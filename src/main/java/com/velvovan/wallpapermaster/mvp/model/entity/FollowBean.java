/*
 * Four read-only profile strings of one account in a follow list. There are only getters, so an
 * entry never changes after it is built.
 */
package com.velvovan.wallpapermaster.mvp.model.entity;

/**
 * Entry of a followers or following list.
 */
public class FollowBean {

    private String account;
    private String imgUrl;
    private String nickName;
    private String remark;

    public String getAccount() {
        return account;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public String getRemark() {
        return remark;
    }
}
