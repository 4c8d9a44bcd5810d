/*
 * Marker model contract; it adds no members to IModel.
 */
package com.velvovan.wallpapermaster.contract;

import com.jess.arms.mvp.IModel;

public interface AdModel extends IModel {
}
