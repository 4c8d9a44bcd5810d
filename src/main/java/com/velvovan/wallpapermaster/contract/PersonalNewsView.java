/*
 * View contract through which a presenter hands over a PersonalNewsBean, ends the loading state,
 * and reaches the RecyclerView and Activity.
 */
package com.velvovan.wallpapermaster.contract;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.mvp.IView;
import com.velvovan.wallpapermaster.mvp.model.entity.PersonalNewsBean;

public interface PersonalNewsView extends IView {

    RecyclerView getRecyclerView();

    void showNews(PersonalNewsBean news);

    void finishLoading();

    Activity getActivity();


}
