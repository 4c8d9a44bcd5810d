/*
 * Connects the five row views of a GoodListAdapter entry to the fields of
 * GoodListAdapter.GoodListHolder by id and type, and disconnects them again. A missing id or a
 * view of the wrong type fails in the constructor. unbind() clears the target before nulling the
 * fields, so a second call throws IllegalStateException.
 */
package com.velvovan.wallpapermaster.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovan.wallpapermaster.R;

public class GoodListAdapter$GoodListHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind(), which marks the binding as released.
   */
  private GoodListAdapter.GoodListHolder target;

  public GoodListAdapter$GoodListHolder_ViewBinding(GoodListAdapter.GoodListHolder target,
      View source) {
    this.target = target;

    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.imgPicture = Utils.findRequiredViewAsType(source, R.id.img_picture, "field 'imgPicture'", ImageView.class);
  }

  @Override
  public void unbind() {
    GoodListAdapter.GoodListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHead = null;
    target.tvName = null;
    target.tvRemark = null;
    target.tvDate = null;
    target.imgPicture = null;
  }
}
