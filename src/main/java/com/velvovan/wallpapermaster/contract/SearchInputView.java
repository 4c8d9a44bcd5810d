/*
 * View contract whose only member hands presenters an EditText.
 */
package com.velvovan.wallpapermaster.contract;

import android.widget.EditText;

import com.jess.arms.mvp.IView;

public interface SearchInputView extends IView {

    EditText getEditText();
}
