/*
 * Bridges page JavaScript to native code: scripts call changePage with a JSON ring description or
 * setRing with three strings. Each call builds a RingBean and sends it to the Handler given at
 * construction, which moves the work from WebView's bridge thread onto that handler's looper.
 */
package com.velvovan.wallpapermaster.mvp.model.entity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.webkit.JavascriptInterface;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class WebViewJsInject {
    private Handler handler;

    public WebViewJsInject(Handler handler1) {
        handler = handler1;
    }

    @JavascriptInterface
    public void changePage(String json) {
        Type ringType = new TypeToken<RingBean>() {
        }.getType();

        Gson gson = new Gson();
        // A malformed string makes fromJson throw, and in that case no message is sent.
        RingBean ringBean = gson.fromJson(json, ringType);

        Message m = new Message();
        Bundle b = new Bundle();// 存放数据
        // The bean goes both into the Bundle under "ringBean" and into obj, so the receiver can
        // read it from either place.
        b.putParcelable("ringBean", ringBean);
        m.setData(b);
        m.obj = ringBean;
        // what 100 marks a page change and 101 a set-ring request; the handler branches on these
        // codes.
        m.what = 100;
        handler.sendMessage(m);
    }

    @JavascriptInterface
    public void setRing(String downloadUrl, String title, String sign) {
        Message m = new Message();
        Bundle b = new Bundle();// 存放数据
        // Unlike changePage, no parsing happens here; the bean is built straight from the three
        // arguments.
        RingBean ringBean = new RingBean(downloadUrl, title, sign);
        b.putParcelable("ringBean", ringBean);
        m.setData(b);
        m.obj = ringBean;
        m.what = 101;
        handler.sendMessage(m);
    }

    @JavascriptInterface
    public void closeWindow() {
    }
}
