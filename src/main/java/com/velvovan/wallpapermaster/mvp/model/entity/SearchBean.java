/*
 * Wraps one keyword string, exposed read-only through its getter.
 */
package com.velvovan.wallpapermaster.mvp.model.entity;

/**
 * Hot search keyword.
 */
public class SearchBean {

    private String title;

    public String getTitle() {
        return title;
    }
}
