/*
 * Gson model for one item from the server's goods list, mapping the JSON keys id, appname,
 * product_id, price and day onto getter and setter pairs.
 */
package com.velvovan.wallpapermaster.app.google;

import com.google.gson.annotations.SerializedName;

public class Goods {


    @SerializedName("id")
    private int id;
    @SerializedName("appname")
    private String appname;
    @SerializedName("product_id")
    private String productId;
    /**
     * The price is held as a string, and nothing here parses it.
     */
    @SerializedName("price")
    private String price;
    @SerializedName("day")
    private int day;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAppname() {
        return appname;
    }

    public void setAppname(String appname) {
        this.appname = appname;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }
}
