/*
 * View contract that supplies a RecyclerView and accepts a PersonalNewsBean to display once it is
 * loaded.
 */
package com.velvovan.wallpapermaster.contract;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.mvp.IView;
import com.velvovan.wallpapermaster.mvp.model.entity.PersonalNewsBean;

public interface PersonalNewsView2 extends IView {

    RecyclerView getRecyclerView();

    void showPersonalNews(PersonalNewsBean personalNewsBean);
}
