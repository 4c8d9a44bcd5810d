package com.velvovan.wallpapermaster.mvp.model.entity;

/**
 * Voice actor of the dubbing service. The player id is text, as the detail screens pass it on.
 */
public class DubbingBean {

    private String playerId;
    private String imgUrl;
    private String text;
    private String name;

    public String getPlayerId() {
        return playerId;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getText() {
        return text;
    }

    public String getName() {
        return name;
    }
}
