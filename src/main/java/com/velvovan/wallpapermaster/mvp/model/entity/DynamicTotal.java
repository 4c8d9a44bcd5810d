package com.velvovan.wallpapermaster.mvp.model.entity;

import java.util.List;

/**
 * Community page: the posts and the groups shown above them.
 */
public class DynamicTotal {

    private List<DynamicBena> dynamicList;
    private List<AnAssociationBean> communityList;

    public List<DynamicBena> getDynamicList() {
        return dynamicList;
    }

    public List<AnAssociationBean> getCommunityList() {
        return communityList;
    }
}
