/*
 * Pairs one DubbingBean with a list of VideoBean entries. The class has only getters, so code here
 * never changes either one.
 */
package com.velvovan.wallpapermaster.mvp.model.entity;

import java.util.List;

/**
 * A voice actor with their sample videos.
 */
public class DubbingPlayerInfo {

    private DubbingBean playerInfo;
    private List<VideoBean> videoInfos;

    public DubbingBean getPlayerInfo() {
        return playerInfo;
    }

    public List<VideoBean> getVideoInfos() {
        return videoInfos;
    }
}
