/*
 * Wires DynamicDetilailsActivity's annotated fields to the views in source and routes clicks on
 * play, download and set-wallpaper to onPlayClick, onDownload and onSetTable. The constructor
 * assigns every field; the three clickable views are also kept so unbind can detach their
 * listeners. unbind nulls the target's fields and these references, and may run only once.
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

public class DynamicDetilailsActivity_ViewBinding implements Unbinder {
  private DynamicDetilailsActivity target;

  /**
   * Held only so unbind can remove the listener attached to this view.
   */
  private View playView;

  private View downloadView;

  private View setTableView;

  public DynamicDetilailsActivity_ViewBinding(final DynamicDetilailsActivity target,
      View source) {
    this.target = target;

    View view;
    // Required lookup: a missing id or a view of another type throws, with the quoted field
    // description in the message.
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'mVideoView'", VideoView.class);
    view = Utils.findRequiredView(source, R.id.iv_play, "field 'ivPlay' and method 'onPlayClick'");
    target.ivPlay = Utils.castView(view, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    playView = view;
    // The debouncing listener drops further clicks until the current one has been handled, so a
    // double tap starts one toggle, not two.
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
    DynamicDetilailsActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVideoView = null;
    target.ivPlay = null;
    target.ivShare = null;
    target.tvDownload = null;
    target.tvCollect = null;
    target.tvSetTable = null;
    target.btnSetCallShow = null;
    target.adll = null;

    // Listeners are removed so the views stop holding references to the activity through their
    // click handlers.
    playView.setOnClickListener(null);
    playView = null;
    downloadView.setOnClickListener(null);
    downloadView = null;
    setTableView.setOnClickListener(null);
    setTableView = null;
  }
}
