/*
 * View contract that renders a DubbingBean or a VideoBean and exposes the preview and play
 * ImageViews to presenters.
 */
package com.velvovan.wallpapermaster.contract;

import android.widget.ImageView;

import com.jess.arms.mvp.IView;
import com.velvovan.wallpapermaster.mvp.model.entity.DubbingBean;
import com.velvovan.wallpapermaster.mvp.model.entity.VideoBean;

public interface MediaPreviewView extends IView {

    void showDubbing(DubbingBean dubbing);

    void showVideo(VideoBean video);

    ImageView getPreviewImage();

    ImageView getPlayImage();
}
