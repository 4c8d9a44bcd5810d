/*
 * Carries one ringback-tone order whose ten values are set only by the constructor, with no
 * setters afterward. It is Serializable, so the whole order can be handed from screen to screen as
 * one object, and the getters read back the stored values.
 */
package com.velvovan.wallpapermaster.mvp.model.entity;

import java.io.Serializable;

/**
 * A ringback-tone order handed to the payment screen: the price, the phone numbers (comma
 * separated), the voice actor, the text and the order's names, count, unit price and type.
 */
public class CrbtPayment implements Serializable {

    /**
     * Held as an int, whereas the unit price below is kept as a String.
     */
    private int price;
    private String numbers;
    private int dubbingId;
    private String contents;
    private String taskName;
    private String title;
    private String uploadNo;
    private int count;
    private String unitPrice;
    private String type;

    /**
     * Stores each argument into the field of the same name without any check, so null strings and
     * zero or negative numbers are kept exactly as given.
     */
    public CrbtPayment(int price, String numbers, int dubbingId, String contents, String taskName,
                       String title, String uploadNo, int count, String unitPrice, String type) {
        this.price = price;
        this.numbers = numbers;
        this.dubbingId = dubbingId;
        this.contents = contents;
        this.taskName = taskName;
        this.title = title;
        this.uploadNo = uploadNo;
        this.count = count;
        this.unitPrice = unitPrice;
        this.type = type;
    }

    public int getPrice() {
        return price;
    }

    public String getNumbers() {
        return numbers;
    }

    public int getDubbingId() {
        return dubbingId;
    }

    public String getContents() {
        return contents;
    }

    public String getTaskName() {
        return taskName;
    }

    public String getTitle() {
        return title;
    }

    public String getUploadNo() {
        return uploadNo;
    }

    public String getType() {
        return type;
    }
}
