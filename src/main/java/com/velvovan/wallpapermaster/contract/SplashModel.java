/*
 * Marker model contract whose body is empty.
 */
package com.velvovan.wallpapermaster.contract;

import com.jess.arms.mvp.IModel;

public interface SplashModel extends IModel {
}
