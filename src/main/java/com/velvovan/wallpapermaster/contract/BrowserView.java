/*
 * View contract letting presenters reach the Activity and WebView and ask for a URL to be loaded.
 */
package com.velvovan.wallpapermaster.contract;

import android.app.Activity;
import android.webkit.WebView;

import com.jess.arms.mvp.IView;

public interface BrowserView extends IView {

    void loadUrl(String url);

    Activity getActivity();

    WebView getWebView();
}
