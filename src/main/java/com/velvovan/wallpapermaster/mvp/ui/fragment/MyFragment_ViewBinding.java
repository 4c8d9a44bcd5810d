/*
 * Connects MyFragment to its inflated layout: it looks up every annotated view by id, stores it in
 * the fragment's fields, and attaches click listeners that forward to the fragment's load or
 * onClick. Views that only carry a click handler are kept in this class's own fields so unbind can
 * detach their listeners later. unbind reverses all of this and may run only once.
 */
package com.velvovan.wallpapermaster.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvovan.wallpapermaster.R;

/**
 * Holds the fragment until unbind; a null target marks the bindings as already cleared.
 */
public class MyFragment_ViewBinding implements Unbinder {
  private MyFragment target;

  /**
   * Each view* field keeps a clickable view so its listener can be removed in unbind, including
   * views the fragment never stores itself.
   */
  private View viewImgEditMaterials;

  private View viewImgLogin;

  private View viewTvFans;

  private View viewTvFollow;

  private View viewTvFabulous;

  private View viewLlService;

  private View viewLlCallShow;

  private View viewLlRingTone;

  private View viewLlFeedBack;

  private View viewLlSetting;

  private View viewLlAbout;

  private View viewLlDynamicBz;

  private View viewLlWallpaper;

  /**
   * Must run on the UI thread after the layout is inflated. Every lookup is required, so a missing
   * id or wrong view type throws at once, using the quoted field and method description in the
   * message.
   */
  @UiThread
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    target.reImgList = Utils.findRequiredViewAsType(source, R.id.re_imgList, "field 'reImgList'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.img_edit_materials, "field 'imgEditMaterials' and method 'onClick'");
    target.imgEditMaterials = Utils.castView(view, R.id.img_edit_materials, "field 'imgEditMaterials'", ImageView.class);
    viewImgEditMaterials = view;
    // The debouncing listener drops rapid repeat taps, so a double tap opens a target screen only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_login, "field 'imgLogin' and method 'onClick'");
    target.imgLogin = Utils.castView(view, R.id.img_login, "field 'imgLogin'", ImageView.class);
    viewImgLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.llHead = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'llHead'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_fans, "field 'tvFans' and method 'onClick'");
    target.tvFans = Utils.castView(view, R.id.tv_fans, "field 'tvFans'", TextView.class);
    viewTvFans = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_follow, "field 'tvFollow' and method 'onClick'");
    target.tvFollow = Utils.castView(view, R.id.tv_follow, "field 'tvFollow'", TextView.class);
    viewTvFollow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.imgBg = Utils.findRequiredViewAsType(source, R.id.img_bg, "field 'imgBg'", ImageView.class);
    target.tvFanNum = Utils.findRequiredViewAsType(source, R.id.tv_fan_num, "field 'tvFanNum'", TextView.class);
    target.tvGoodNum = Utils.findRequiredViewAsType(source, R.id.tv_good_num, "field 'tvGoodNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_fabulous, "field 'tvFabulous' and method 'onClick'");
    target.tvFabulous = Utils.castView(view, R.id.tv_fabulous, "field 'tvFabulous'", TextView.class);
    viewTvFabulous = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvFollowNum = Utils.findRequiredViewAsType(source, R.id.tv_follow_num, "field 'tvFollowNum'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_service, "field 'll_service' and method 'onClick'");
    target.ll_service = Utils.castView(view, R.id.ll_service, "field 'll_service'", LinearLayout.class);
    viewLlService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Call-show and ring-tone rows are stored as fields for the visibility changes in initData but
    // forward clicks to load, not onClick.
    view = Utils.findRequiredView(source, R.id.ll_callShow, "field 'll_callShow' and method 'load'");
    target.ll_callShow = Utils.castView(view, R.id.ll_callShow, "field 'll_callShow'", LinearLayout.class);
    viewLlCallShow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.load(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ring_tone, "field 'll_ring_tone' and method 'load'");
    target.ll_ring_tone = Utils.castView(view, R.id.ll_ring_tone, "field 'll_ring_tone'", LinearLayout.class);
    viewLlRingTone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.load(v);
      }
    });
    // socialData is only stored for visibility control and gets no listener.
    target.socialData = Utils.findRequiredViewAsType(source, R.id.socialData, "field 'socialData'", LinearLayout.class);
    // The feedback, settings and about rows have no fragment field; only this class holds them.
    view = Utils.findRequiredView(source, R.id.ll_feedBack, "method 'onClick'");
    viewLlFeedBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setting, "method 'onClick'");
    viewLlSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_about, "method 'onClick'");
    viewLlAbout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Dynamic-wallpaper and wallpaper rows also go to load, so all four feature rows share
    // handleFeatureClick.
    view = Utils.findRequiredView(source, R.id.ll_dynamic_bz, "method 'load'");
    viewLlDynamicBz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.load(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wallpaper, "method 'load'");
    viewLlWallpaper = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.load(v);
      }
    });
  }

  /**
   * Clears target first so a second call throws instead of touching released views, then nulls
   * every fragment field; after this the fragment's refreshDownloadCount sees a null tvCount and
   * returns true.
   */
  @Override
  @CallSuper
  public void unbind() {
    MyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reImgList = null;
    target.imgEditMaterials = null;
    target.imgLogin = null;
    target.tvName = null;
    target.tvRemark = null;
    target.llHead = null;
    target.tvFans = null;
    target.tvFollow = null;
    target.imgBg = null;
    target.tvFanNum = null;
    target.tvGoodNum = null;
    target.tvFabulous = null;
    target.tvFollowNum = null;
    target.tvCount = null;
    target.ll_service = null;
    target.ll_callShow = null;
    target.ll_ring_tone = null;
    target.socialData = null;

    // Listeners are removed before the references are dropped so the views no longer point back at
    // the fragment.
    viewImgEditMaterials.setOnClickListener(null);
    viewImgEditMaterials = null;
    viewImgLogin.setOnClickListener(null);
    viewImgLogin = null;
    viewTvFans.setOnClickListener(null);
    viewTvFans = null;
    viewTvFollow.setOnClickListener(null);
    viewTvFollow = null;
    viewTvFabulous.setOnClickListener(null);
    viewTvFabulous = null;
    viewLlService.setOnClickListener(null);
    viewLlService = null;
    viewLlCallShow.setOnClickListener(null);
    viewLlCallShow = null;
    viewLlRingTone.setOnClickListener(null);
    viewLlRingTone = null;
    viewLlFeedBack.setOnClickListener(null);
    viewLlFeedBack = null;
    viewLlSetting.setOnClickListener(null);
    viewLlSetting = null;
    viewLlAbout.setOnClickListener(null);
    viewLlAbout = null;
    viewLlDynamicBz.setOnClickListener(null);
    viewLlDynamicBz = null;
    viewLlWallpaper.setOnClickListener(null);
    viewLlWallpaper = null;
  }
}
