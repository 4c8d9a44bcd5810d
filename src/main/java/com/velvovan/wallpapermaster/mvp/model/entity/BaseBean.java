package com.velvovan.wallpapermaster.mvp.model.entity;

import java.util.List;

/**
 * Common server envelope. Field names are the JSON keys; each endpoint fills only some of them.
 * {@code list} carries the user records of the register answer.
 */
public class BaseBean<T> {

    private int code;
    private String msg;
    private T data;
    private List<UserBean> list;
    private int count;
    private String status;
    private String userPhone;
    private int day;
    private String prepay_id;
    private String body;
    private String zt;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public List<UserBean> getList() {
        return list;
    }

    public int getCount() {
        return count;
    }

    public String getStatus() {
        return status;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public int getDay() {
        return day;
    }

    public String getPrepay_id() {
        return prepay_id;
    }

    public String getBody() {
        return body;
    }

    public String getZt() {
        return zt;
    }
}
