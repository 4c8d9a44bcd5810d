/*
 * Plain data holder for a video entry with a title, a numeric id and a content URL, read and
 * written only through its getters and setters.
 */
package com.velvovan.wallpapermaster.mvp.model.entity;

public class VideoBean {

    private String Title;
    private int VideoId;
    private String ContentUrl;

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public int getVideoId() {
        return VideoId;
    }

    public void setVideoId(int VideoId) {
        this.VideoId = VideoId;
    }

    public String getContentUrl() {
        return ContentUrl;
    }

    public void setContentUrl(String ContentUrl) {
        this.ContentUrl = ContentUrl;
    }
}
