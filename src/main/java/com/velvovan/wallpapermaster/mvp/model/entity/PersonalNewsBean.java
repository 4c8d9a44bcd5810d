/*
 * Profile strings, three counters and the user's posts, all read-only except isattention. Its
 * setter lets a profile already on screen flip its follow state in place. The counters are plain
 * ints as received, and nothing here keeps fans in step when the follow flag changes.
 */
package com.velvovan.wallpapermaster.mvp.model.entity;

import java.util.List;

/**
 * A user's profile with follower, following and like counts and their posts.
 * {@code isattention} above 0 means the viewer follows this user.
 */
public class PersonalNewsBean {

    private String account;
    private String imgUrl;
    private String nickName;
    private String remark;
    /**
     * This is the only mutable field. A value of 0 or below means not followed.
     */
    private int isattention;
    private int fans;
    private int attention;
    private int goods;
    private List<DynamicBena> list;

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

    public int getIsattention() {
        return isattention;
    }

    public void setIsattention(int isattention) {
        this.isattention = isattention;
    }

    public int getFans() {
        return fans;
    }

    public int getAttention() {
        return attention;
    }

    public int getGoods() {
        return goods;
    }

    public List<DynamicBena> getList() {
        return list;
    }
}
