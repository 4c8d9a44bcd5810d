/*
 * Holds a parsed image-upload response: a code, a message, an id and a list of returned image
 * entries, each of which carries one string. Both the outer class and the nested entry type
 * implement Serializable, so the whole object can be written with Java serialization as long as
 * the list it holds is serializable too.
 */
package com.velvovan.wallpapermaster.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class TencentUploadBean implements Serializable {

    private String code;
    private String msg;
    private String id;
    /**
     * Stays null until setImgurls is called, so callers must check it before iterating.
     */
    private List<Imgurls> imgurls;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<Imgurls> getImgurls() {
        return imgurls;
    }

    public void setImgurls(List<Imgurls> imgurls) {
        this.imgurls = imgurls;
    }

    public static class Imgurls implements Serializable{

        private String im;

        public String getIm() {
            return im;
        }

        public void setIm(String im) {
            this.im = im;
        }
    }
}
