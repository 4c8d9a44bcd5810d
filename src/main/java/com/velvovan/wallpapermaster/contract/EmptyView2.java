/*
 * View contract that adds nothing to IView, so any view can implement it.
 */
package com.velvovan.wallpapermaster.contract;

import com.jess.arms.mvp.IView;

public interface EmptyView2 extends IView {
}
