/*
 * Data holder for one VIP plan entry: an app name, an id, a day count, an iOS-side id, mark and
 * remark texts, a price, a box flag and a discount text. The boolean uses the accessor pair isBox
 * and setBox.
 */
package com.velvovan.wallpapermaster.mvp.model.entity;

public class VipBean {

    private String AppName;
    private int Id;
    private int day;
    private int iosID;
    private String mark;
    private String remark;
    /**
     * Stored as a double, so amounts such as 0.1 are binary approximations and need formatting
     * before they are shown.
     */
    private double price;
    private boolean isBox;
    private String discount;

    public String getAppName() {
        return AppName;
    }

    public void setAppName(String AppName) {
        this.AppName = AppName;
    }

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getIosID() {
        return iosID;
    }

    public void setIosID(int iosID) {
        this.iosID = iosID;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
    }

    public boolean isBox() {
        return isBox;
    }

    public void setBox(boolean box) {
        isBox = box;
    }
}
