package com.velvovan.wallpapermaster.mvp.model.entity;

/**
 * Remaining download credits of an account.
 */
public class VipNumBean {

    private int num;

    public int getNum() {
        return num;
    }
}
