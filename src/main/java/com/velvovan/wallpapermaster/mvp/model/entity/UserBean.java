/*
 * Read-only account record: numeric id, account string, avatar URL, nickname, remark, sex and
 * birthday. Only getters exist, so a changed profile needs a new record.
 */
package com.velvovan.wallpapermaster.mvp.model.entity;

/**
 * User record returned when an account registers or logs in.
 */
public class UserBean {

    private int id;
    private String account;
    private String imgUrl;
    private String nickName;
    private String remark;
    /**
     * Sex is stored as an int; this class holds no mapping from the number to a label.
     */
    private int sex;
    private String birthday;

    public int getId() {
        return id;
    }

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

    public int getSex() {
        return sex;
    }

    public String getBirthday() {
        return birthday;
    }
}
