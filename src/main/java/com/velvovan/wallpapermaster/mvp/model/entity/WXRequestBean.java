/*
 * Serializable holder for a payment pre-order response: a numeric code, a message, a prepay id, an
 * order number and a body text, each with its own getter and setter.
 */
package com.velvovan.wallpapermaster.mvp.model.entity;

import java.io.Serializable;

public class WXRequestBean implements Serializable {

    private int code;
    private String msg;
    private String prepay_id;
    private String order_no;
    private String body;

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getPrepay_id() {
        return prepay_id;
    }

    public void setPrepay_id(String prepay_id) {
        this.prepay_id = prepay_id;
    }

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    /**
     * Renders code, msg and prepay_id in brace form; for example, code 0, msg "ok" and prepay id
     * "p1" give {code=0, msg='ok', prepay_id='p1'}.
     */
    @Override
    public String toString() {
        return "{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", prepay_id='" + prepay_id + '\'' +
                '}';
    }
}
