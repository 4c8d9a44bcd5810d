/*
 * Marker view contract with no members beyond IView.
 */
package com.velvovan.wallpapermaster.contract;

import com.jess.arms.mvp.IView;

public interface ToastView extends IView {
}
