/*
 * Model contract with no methods beyond those inherited from IModel.
 */
package com.velvovan.wallpapermaster.contract;

import com.jess.arms.mvp.IModel;

public interface EmptyModel extends IModel {

}
