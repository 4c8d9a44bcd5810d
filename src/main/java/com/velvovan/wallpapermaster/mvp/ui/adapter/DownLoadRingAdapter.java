/*
 * List of ring file names. setData replaces the names and resets a parallel list of play flags to
 * all false. Each row shows the name and an icon chosen from its flag. Taps on the play area or
 * the set-ring control go to the listener with the full file path, formed by joining
 * Api.SAVE_Ring_Tone_PATH and the name. Callers change flags through getSelections and then redraw
 * the rows themselves.
 */
package com.velvovan.wallpapermaster.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.velvovan.wallpapermaster.R;
import com.velvovan.wallpapermaster.mvp.model.api.Api;

import java.util.ArrayList;
import java.util.List;

public class DownLoadRingAdapter extends DefaultAdapter<String> {
    /**
     * setData clears this list and refills it with one flag per entry, so it stays the same length
     * as mInfos.
     */
    private List<Boolean> selections=new ArrayList<>();
    private OnRingActionListener listener;

    public DownLoadRingAdapter() {
        super(new ArrayList<>());
    }

    @Override
    public BaseHolder<String> getHolder(View v, int viewType) {
        return new DownLoadRingHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_download_ring;
    }

    /**
     * 刷新数据
     *
     * @param mInfos
     */
    public void setData(List<String> mInfos) {
        this.mInfos.clear();
        if (mInfos != null) {
            this.mInfos = mInfos;
        }
        // This must follow the list swap. For example, three names give [false, false, false], so
        // selections.get(position) in the holder stays in range.
        selections.clear();
        for (int i = 0; i < this.mInfos.size(); i++) {
            selections.add(false);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, not a copy. A caller can flip a flag and notify that row, for example
     * when playback starts. The next setData resets every flag.
     */
    public List<Boolean> getSelections(){
        return selections;
    }

    public void setListener(OnRingActionListener listener) {
        this.listener = listener;
    }

    class DownLoadRingHolder extends BaseHolder<String> {

        @BindView(R.id.img_suspend)
        ImageView imgSuspend;
        @BindView(R.id.rl_Play_audio)
        RelativeLayout rlPlayAudio;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_set_ring)
        ImageView tvSetRing;

        public DownLoadRingHolder(View inflate) {
            super(inflate);
        }

        @Override
        public void setData(String ringName, int position) {
            tvName.setText(ringName);
           // A true flag shows icon_start, and a false flag shows icon_suspend.
           if (selections.get(position)){
               imgSuspend.setImageResource(R.mipmap.icon_start);
           }else {
               imgSuspend.setImageResource(R.mipmap.icon_suspend);
           }
            tvSetRing.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener is called without a null check, so setListener must run before
                    // any row is tapped.
                    listener.onSetRing(Api.SAVE_Ring_Tone_PATH + ringName);
                }
            });
            rlPlayAudio.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is passed so the caller can update the matching entry in
                    // selections.
                    listener.onPlayRing(Api.SAVE_Ring_Tone_PATH + ringName,position);

                }
            });
        }

    }

    public interface OnRingActionListener {
        void onPlayRing(String path,int position);

        void onSetRing(String path);
    }
}
