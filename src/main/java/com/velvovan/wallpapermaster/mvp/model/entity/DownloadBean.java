package com.velvovan.wallpapermaster.mvp.model.entity;

/**
 * A file saved on the device. {@code choice} is its selected state in the edit mode of a list.
 */
public class DownloadBean {

    private String path;
    private String name;
    private String size;
    private String time;
    private boolean choice;

    public DownloadBean(String path, String name, String size, String time) {
        this.path = path;
        this.name = name;
        this.size = size;
        this.time = time;
    }

    public String getPath() {
        return path;
    }

    public boolean isChoice() {
        return choice;
    }

    public void setChoice(boolean choice) {
        this.choice = choice;
    }
}
