/*
 * Wraps a list of ContentBean entries, each holding a template's text, avatar URL and category
 * name. Every field is read-only.
 */
package com.velvovan.wallpapermaster.mvp.model.entity;

import java.util.List;

/**
 * Broadcast text templates, each with a category name and an avatar.
 */
public class Template {

    private List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    /**
     * The class is static nested, so entries can be built without an outer Template instance.
     */
    public static class ContentBean {

        private String txt;
        private String avatarurl;
        private String classname;

        public String getTxt() {
            return txt;
        }

        public String getAvatarurl() {
            return avatarurl;
        }

        public String getClassname() {
            return classname;
        }
    }
}
