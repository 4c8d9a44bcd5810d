/*
 * Model contract fetching one DubbingPlayerInfo, wrapped in BaseBean2, by an int id; the Retrofit
 * @Query annotation names that id playerid.
 */
package com.velvovan.wallpapermaster.contract;

import com.jess.arms.mvp.IModel;
import com.velvovan.wallpapermaster.mvp.model.entity.BaseBean2;
import com.velvovan.wallpapermaster.mvp.model.entity.DubbingPlayerInfo;

import io.reactivex.Observable;

import retrofit2.http.Query;

public interface DubbingPlayerModel extends IModel {

    Observable<BaseBean2<DubbingPlayerInfo>> getDubbingPlayerInfo(@Query("playerid") int playerid);
}
