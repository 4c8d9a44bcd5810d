/*
 * Shows Template.ContentBean entries as rows of avatar and class name, and reports taps with the
 * row position to a caller-supplied listener. DefaultAdapter asks getLayoutId for item_template
 * and getHolder for a TemplateItemHolder, whose views are bound by annotation, then calls setData
 * for each row. setContext must be called before rows are bound, since setData loads with that
 * context. setItemClickListener must be called before rows are tapped, since the click handler
 * calls the listener without a null check.
 */
package com.velvovan.wallpapermaster.mvp.ui.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.utils.ArmsUtils;
import com.velvovan.wallpapermaster.R;
import com.velvovan.wallpapermaster.mvp.model.entity.Template;

import java.util.ArrayList;
import java.util.List;

public class TemplateAdapter extends DefaultAdapter<Template.ContentBean> {
    private OnItemClickListener itemClickListener;
    private Context context;
    public TemplateAdapter(List<Template.ContentBean> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<Template.ContentBean> getHolder(View v, int viewType) {
        return new TemplateItemHolder(v);
    }

    private List<Template.ContentBean> items = new ArrayList<>();

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Appends to items, logs the whole list at verbose level and asks for a full rebind.
     */
    public void addItems(List<Template.ContentBean> items) {
        this.items.addAll(items);
        Log.v(">>>>>>>>>>", this.items.toString());
        notifyDataSetChanged();
    }

    /**
     * Every position is its own view type, so RecyclerView keeps a separate recycled pool per
     * position and never reuses a holder for another position. getLayoutId still returns the same
     * layout for all of them.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_template;
    }

    class TemplateItemHolder extends BaseHolder<Template.ContentBean> {

        @BindView(R.id.iv_item_template)
        ImageView mImageView;
        @BindView(R.id.tv_item_template)
        TextView mTextView;
        @BindView(R.id.ll_item_template)
        LinearLayout mItem;

        public TemplateItemHolder(View itemView) {
            super(itemView);
            // 获取 AppComponent
            ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        }

        @Override
        public void setData(Template.ContentBean data, final int position) {
            // Glide is started with the adapter's context field, not the item view's context.
            Glide.with(context).load(data.getAvatarurl()).into(mImageView);
            mTextView.setText(data.getClassname());
            mItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is the value passed at bind time, fixed into this listener until
                    // the row is bound again.
                    itemClickListener.onItemClick(v, position);

                }
            });
        }

        @Override
        protected void onRelease() {
        }
    }

    /**
     * Receives the tapped row view and its bind-time position.
     */
    public interface OnItemClickListener {
        void onItemClick(View v, int pos);
    }
}
