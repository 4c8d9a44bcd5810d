/*
 * Search screen with two lists: the presenter fills a hot-search list and a history list, reached
 * through getRecyclerView and getSecondaryRecyclerView. Submitting a non-empty query saves it
 * through UserPrefs and opens SearchResultActivity with the text under the "Search" extra. The
 * delete icon asks for confirmation, then clears both the stored terms and the presenter's
 * history. The history is reloaded in onRestart, so a term submitted before leaving appears on
 * return.
 */
package com.velvovan.wallpapermaster.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.velvovan.wallpapermaster.R;
import com.velvovan.wallpapermaster.app.utils.UserPrefs;
import com.velvovan.wallpapermaster.contract.FollowListView;
import com.velvovan.wallpapermaster.di.component.DaggerSearchActivityComponent;
import com.velvovan.wallpapermaster.di.SearchActivityComponent;
import com.velvovan.wallpapermaster.mvp.presenter.SearchPresenter;
import com.velvovan.wallpapermaster.mvp.ui.dialog.TitleConfirmDialog;

/**
 * 搜索
 */

public class SearchActivity extends BaseActivity<SearchPresenter> implements FollowListView {

  @BindView(R.id.re_Hot_search)
  RecyclerView reHotSearch;
  @BindView(R.id.re_history)
  RecyclerView reHistory;
  @BindView(R.id.img_title)
  ImageView imgTitle;
  @BindView(R.id.ed_search)
  EditText edSearch;
  @BindView(R.id.tv_submit)
  TextView tvSubmit;

  /**
   * The presenter uses this for the hot-search list; the history list comes from
   * getSecondaryRecyclerView.
   */
  @Override
  public RecyclerView getRecyclerView() {
    return reHotSearch;
  }

  @Override
  public RecyclerView getSecondaryRecyclerView() {
    return reHistory;
  }

  @Override
  public int initView(Bundle savedInstanceState) {
    return R.layout.activity_search;
  }

  /**
   * All list setup is left to the presenter, which must already be injected by
   * setupActivityComponent.
   */
  @Override
  public void initData(Bundle savedInstanceState) {
    mPresenter.initView();
  }

  @Override
  public void showLoading() {

  }

  @Override
  public void hideLoading() {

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

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);
  }

  @Override
  protected void onResume() {
    super.onResume();
  }

  /**
   * onRestart fires only when a stopped activity comes back, for example after returning from
   * SearchResultActivity. The history is reloaded here so the term just submitted shows up.
   */
  @Override
  protected void onRestart() {
    super.onRestart();
    mPresenter.loadHistory();
  }

  @Override
  public void setupActivityComponent(AppComponent appComponent) {
    SearchActivityComponent.SearchActivityComponentBuilder builder = DaggerSearchActivityComponent.builder();
    builder.appComponent(appComponent);
    builder.module(this);
    builder.build().inject(this);
  }

  /**
   * Both ids reach this method through the debounced listeners set up in
   * SearchActivity_ViewBinding.
   */
  @OnClick({R.id.img_del, R.id.tv_submit})
  protected void onClick(View v) {
    switch (v.getId()) {
      case R.id.img_del:
        // Nothing is cleared until the user confirms. The stored terms are removed first, then the
        // presenter clears its list.
        new TitleConfirmDialog(SearchActivity.this, new TitleConfirmDialog.ActionCallback() {
          @Override
          public void onConfirm() {
            UserPrefs.clearSearchTerm(getActivity());
            mPresenter.clearHistory();
          }
        },getString(R.string.search_title)).show();
        break;
      case R.id.tv_submit:
        String s = edSearch.getText().toString();
        // Only the exact empty string stops here, without saving or navigating. Text made only of
        // spaces, such as " ", is still saved and searched.
        if("".equals(s)) return;
        // The term is stored before navigating, and the history reload in onRestart reads it back.
        UserPrefs.addSearchTerm(this,s,true);

        Intent intent = new Intent(SearchActivity.this, SearchResultActivity.class);
        // SearchResultActivity reads the query back under this same "Search" key.
        intent.putExtra("Search", s);
        ArmsUtils.startActivity(intent);
        break;
    }
  }

  @Override
  public Activity getActivity() {
    return this;
  }
}
