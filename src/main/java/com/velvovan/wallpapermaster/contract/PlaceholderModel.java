/*
 * Model contract with no members of its own beyond IModel.
 */
package com.velvovan.wallpapermaster.contract;

import com.jess.arms.mvp.IModel;

public interface PlaceholderModel extends IModel {

}
