/*
 * Connects the video screen's layout to CallVoiceDetailsActivity by filling its fields by ID from
 * the root view. The play, download and set-table views also get click listeners that call
 * onPlayClick, onDownload and onSetTable. Those three views are kept in this binder so that unbind
 * can detach exactly those listeners after nulling the activity's fields; a second unbind throws.
 */
package com.velvovan.wallpapermaster.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvovan.wallpapermaster.R;

/**
 * 来电秀
 * 视频播放
 */

public class CallVoiceDetailsActivity_ViewBinding implements Unbinder {
  private CallVoiceDetailsActivity target;

  private View playView;

  private View downloadView;

  private View setTableView;

  public CallVoiceDetailsActivity_ViewBinding(final CallVoiceDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'mVideoView'", VideoView.class);
    // One lookup serves both the field and the listener. findRequiredView fails if the ID is
    // absent, then castView fails if the view is not an ImageView, and the error names both the
    // field and the method.
    view = Utils.findRequiredView(source, R.id.iv_play, "field 'ivPlay' and method 'onPlayClick'");
    target.ivPlay = Utils.castView(view, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    playView = view;
    // The debouncing listener ignores repeat taps that arrive before the first has been handled,
    // so a fast double tap toggles playback once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlayClick();
      }
    });
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_download, "field 'tvDownload' and method 'onDownload'");
    target.tvDownload = Utils.castView(view, R.id.tv_download, "field 'tvDownload'", TextView.class);
    downloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDownload();
      }
    });
    target.tvCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tvCollect'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_setTable, "field 'tvSetTable' and method 'onSetTable'");
    target.tvSetTable = Utils.castView(view, R.id.tv_setTable, "field 'tvSetTable'", TextView.class);
    setTableView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSetTable();
      }
    });
    target.btnSetCallShow = Utils.findRequiredViewAsType(source, R.id.btn_setCallShow, "field 'btnSetCallShow'", Button.class);
    target.adll = Utils.findRequiredViewAsType(source, R.id.adll, "field 'adll'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CallVoiceDetailsActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mVideoView = null;
    target.ivPlay = null;
    target.ivShare = null;
    target.tvDownload = null;
    target.tvCollect = null;
    target.tvSetTable = null;
    target.btnSetCallShow = null;
    target.adll = null;

    // Listeners are removed before the references are dropped, so these views no longer call back
    // into the unbound activity.
    playView.setOnClickListener(null);
    playView = null;
    downloadView.setOnClickListener(null);
    downloadView = null;
    setTableView.setOnClickListener(null);
    setTableView = null;
  }
}
