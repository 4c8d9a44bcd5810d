/*
 * Connects PersonalNewsActivity's annotated fields to views under a given root and routes taps on
 * the fans, follows and follow-button views to its OnClick. The constructor looks up each id as a
 * required view, so a missing or wrongly typed view fails at bind time, with the quoted field name
 * in the error. unbind reverses everything and may run only once.
 */
package com.velvovan.wallpapermaster.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvovan.wallpapermaster.R;

public class PersonalNewsActivity_ViewBinding implements Unbinder {
    private PersonalNewsActivity target;

    /**
     * The clickable views are also kept here because unbind nulls the target's fields before it
     * removes their listeners.
     */
    private View fansView;

    private View followView;

    private View attentionView;

    public PersonalNewsActivity_ViewBinding(final PersonalNewsActivity target, View source) {
        this.target = target;

        // One temporary is reused for each clickable view: the view is found, cast into the field,
        // remembered, then given a listener.
        View view;
        target.imgEditMaterials = Utils.findRequiredViewAsType(source, R.id.img_edit_materials, "field 'imgEditMaterials'", ImageView.class);
        target.imgLogin = Utils.findRequiredViewAsType(source, R.id.img_login, "field 'imgLogin'", ImageView.class);
        target.llHead = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'llHead'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_fans, "field 'tvFans' and method 'OnClick'");
        target.tvFans = Utils.castView(view, R.id.tv_fans, "field 'tvFans'", TextView.class);
        fansView = view;
        // The debouncing listener lets only the first of several rapid taps reach OnClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_follow, "field 'tvFollow' and method 'OnClick'");
        target.tvFollow = Utils.castView(view, R.id.tv_follow, "field 'tvFollow'", TextView.class);
        followView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        target.reDynamicList = Utils.findRequiredViewAsType(source, R.id.re_dynamicList, "field 'reDynamicList'", RecyclerView.class);
        target.imgTitle = Utils.findRequiredViewAsType(source, R.id.img_title, "field 'imgTitle'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
        target.tvFansNum = Utils.findRequiredViewAsType(source, R.id.tv_fans_num, "field 'tvFansNum'", TextView.class);
        target.tvFollowNum = Utils.findRequiredViewAsType(source, R.id.tv_follow_num, "field 'tvFollowNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_isattention, "field 'tvIsattention' and method 'OnClick'");
        target.tvIsattention = Utils.castView(view, R.id.tv_isattention, "field 'tvIsattention'", TextView.class);
        attentionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        PersonalNewsActivity target = this.target;
        // A second unbind throws instead of passing silently, because target is cleared just
        // below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so that any later call hits the check above.
        this.target = null;

        target.imgEditMaterials = null;
        target.imgLogin = null;
        target.llHead = null;
        target.tvFans = null;
        target.tvFollow = null;
        target.reDynamicList = null;
        target.imgTitle = null;
        target.tvName = null;
        target.tvRemark = null;
        target.tvFansNum = null;
        target.tvFollowNum = null;
        target.tvIsattention = null;

        // Removing the listeners drops the anonymous listeners' references to the activity before
        // the stored views are released.
        fansView.setOnClickListener(null);
        fansView = null;
        followView.setOnClickListener(null);
        followView = null;
        attentionView.setOnClickListener(null);
        attentionView = null;
    }
}
