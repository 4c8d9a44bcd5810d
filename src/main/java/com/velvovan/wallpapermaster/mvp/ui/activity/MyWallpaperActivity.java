/*
 * Lists downloaded images in a grid that the presenter sets up and fills, and switches that grid
 * between view mode and edit mode. The right-hand label also works as the mode toggle: its current
 * text decides which mode a tap enters. The edit state lives in the presenter's adapter. The empty
 * text follows the presenter's state field, which setEditMode may set to 2 and which hideLoading
 * reads.
 */
package com.velvovan.wallpapermaster.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.velvovan.wallpapermaster.R;
import com.velvovan.wallpapermaster.contract.ImageGridView;
import com.velvovan.wallpapermaster.di.DaggerMyWallpaperComponent;
import com.velvovan.wallpapermaster.mvp.presenter.MyWallpaperPresenter;
import com.velvovan.wallpapermaster.mvp.ui.adapter.MyWallpaperAdapter;

/**
 * 我的壁纸: the downloaded images in a grid. "Edit" shows the choice buttons and the delete button,
 * which deletes the chosen files.
 */
public class MyWallpaperActivity extends BaseActivity<MyWallpaperPresenter> implements ImageGridView {

    private RecyclerView reWallpaper;
    private TextView tvRight;
    private TextView tvDel;
    private TextView tvEmpty;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMyWallpaperComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_my_wallpaper;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(R.string.my_wallpaper);
        reWallpaper = findViewById(R.id.re_wallpaper);
        tvRight = findViewById(R.id.tv_right);
        tvDel = findViewById(R.id.tv_del);
        tvEmpty = findViewById(R.id.tv_empty);
        // Example: the label reads edit, so the tap calls setEditMode(true) and the label becomes
        // finish; with any other text the tap leaves edit mode.
        tvRight.setOnClickListener(v -> setEditMode(getString(R.string.common_edit).equals(tvRight.getText().toString())));
        tvDel.setOnClickListener(v -> {
            // Deletes first and leaves edit mode afterwards, so the size check in setEditMode sees
            // the list as it is after deletion.
            mPresenter.getAdapter().deleteChecked();
            setEditMode(false);
        });
        mPresenter.initView();
        mPresenter.loadWallpapers();
    }

    /**
     * Leaving edit mode drops the choices; an emptied list shows the empty text.
     */
    private void setEditMode(boolean edit) {
        MyWallpaperAdapter adapter = mPresenter.getAdapter();
        if (!edit) {
            // Only leaving edit mode clears the choices; entering it keeps whatever the adapter
            // already holds.
            adapter.clearChoices();
        }
        adapter.setEditMode(edit);
        // A full refresh, so every cell redraws its choice button for the new mode.
        adapter.notifyDataSetChanged();
        tvRight.setText(edit ? R.string.common_finish : R.string.common_edit);
        tvDel.setVisibility(edit ? View.VISIBLE : View.GONE);
        // Only an empty list changes state; a non-empty list leaves state and the empty text as
        // they were. For example, deleting the last 3 of 3 images sets state 2 and shows the empty
        // text.
        if (adapter.getInfos().size() == 0) {
            mPresenter.state = 2;
            hideLoading();
        }
    }

    @Override
    public RecyclerView getRecyclerView() {
        return reWallpaper;
    }

    @Override
    public void scrollToPosition(int position) {
        reWallpaper.scrollToPosition(position);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showLoading() {
    }

    /**
     * State 2 is the presenter's "nothing found".
     */
    @Override
    public void hideLoading() {
        // Any state other than 2 hides the empty text, so this must be called after the presenter
        // has set state.
        tvEmpty.setVisibility(mPresenter.state == 2 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
