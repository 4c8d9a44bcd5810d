/*
 * Runs a ringtone web page inside a WebView and turns page events into play, download and
 * set-as-ringtone actions. setupWebView configures the view, exposes a JS bridge built around the
 * handler, and loads the home page. The handler acts on message codes: 100 plays a ring, 101 asks
 * for permissions and then downloads, and 200 sets a finished file as the ringtone. downloadRing
 * fetches the file with OkHttp into the save folder and posts code 200 back to the handler.
 * setAsRingtone either reuses an existing media-store entry or copies the file into the media
 * store first.
 */
package com.velvovan.wallpapermaster.mvp.presenter;

import android.app.Application;
import android.app.Dialog;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.velvovan.wallpapermaster.R;
import com.velvovan.wallpapermaster.app.utils.DownUtils;
import com.velvovan.wallpapermaster.app.utils.DataUtils;
import com.velvovan.wallpapermaster.app.utils.PermissionUtils;
import com.velvovan.wallpapermaster.app.utils.RingDownloader;
import com.velvovan.wallpapermaster.app.utils.ToastUtils;
import com.velvovan.wallpapermaster.contract.BrowserView;
import com.velvovan.wallpapermaster.contract.StatsModel;
import com.velvovan.wallpapermaster.mvp.model.api.Api;
import com.velvovan.wallpapermaster.mvp.model.entity.RingBean;
import com.velvovan.wallpapermaster.mvp.model.entity.WebViewJsInject;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

@ActivityScope
public class RingTonePresenter extends BasePresenter<StatsModel, BrowserView> {
    @Inject
    RxErrorHandler errorHandler;
    /**
     * Application context used for string lookups and toasts; onDestroy clears it to null.
     */
    @Inject
    Application utils;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    /**
     * Used by downloadRing to write the response stream into the target file while the loading
     * dialog is showing.
     */
    private RingDownloader downloader = new RingDownloader();
    /**
     * Shown when a network download starts; closed after a successful write or by
     * showDownloadError.
     */
    private Dialog loadingDialog;
    /**
     * The RingBean from the latest code-100 message; its pname is what the view loads for
     * playback.
     */
    private RingBean playBean;
    /**
     * The RingBean from the latest code-101 message; the permission callback reads it later to
     * start the download.
     */
    private RingBean setBean;
    private WebViewJsInject jsBridge;
    /**
     * Formatted names of rings already played. It only grows, so after the first play every later
     * play first calls stopPlay on the page.
     */
    private List<String> playedNames = new ArrayList<>();
    /**
     * Only https links whose host matches this URL's host are followed inside the WebView.
     */
    private static final String HOME_URL = "https://iring.diyring.cc/friend/YOUR_PARTNER_ID";

    @Inject
    public RingTonePresenter(StatsModel model, BrowserView rootView) {
        super(model, rootView);
    }

    /**
     * Removing pending messages first stops queued play, download or ringtone work from running
     * after teardown. The page is then told to stop playback, blanked and cleared of history
     * before the WebView is detached from its parent and destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.utils = null;
        if (null != handler) {
            handler.removeCallbacksAndMessages(null);
        }
        if (mRootView != null) {
            mRootView.getWebView().loadUrl("javascript:KY.ine.stopPlay()");
            mRootView.getWebView().loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            mRootView.getWebView().clearHistory();
            ((ViewGroup) mRootView.getWebView().getParent()).removeView(mRootView.getWebView());
            mRootView.getWebView().destroy();
        }
    }

    public void setupWebView(WebView webView) {
        // The handler is a field initializer, so it is already non-null when the bridge receives
        // it.
        jsBridge = new WebViewJsInject(handler);

        WebSettings webSettings = webView.getSettings();
        //设置支持js
        webSettings.setJavaScriptEnabled(true);
        // 设置自适应屏幕，两者合用
        webSettings.setUseWideViewPort(true); // 将图片调整到适合webview的大小
        webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        // 缩放操作
        webSettings.setSupportZoom(true); // 支持缩放，默认为true。是下面那个的前提。
        webSettings.setBuiltInZoomControls(true); // 设置内置的缩放控件。若为false，则该WebView不可缩放
        webSettings.setDisplayZoomControls(false); // 隐藏原生的缩放控件

         webSettings.setJavaScriptCanOpenWindowsAutomatically(true);//支持通过JS打开新窗口
         webSettings.setLoadsImagesAutomatically(true);//支持自动加载图片
         webSettings.setDefaultTextEncodingName("utf-8");//设置编码格式
         webSettings.setDomStorageEnabled(true); //开启 DOM storage API 功能
         webSettings.setCacheMode(WebSettings.LOAD_DEFAULT); //设置缓存模式
        // Page scripts reach the bridge under the name KuYinExt.
        webView.addJavascriptInterface(jsBridge, "KuYinExt");
        webView.loadUrl(HOME_URL);

        // Mixed-content mode is an API 21+ setting, so older devices skip it.
        if (Build.VERSION.SDK_INT >= 21) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        webView.setWebViewClient(new WebViewClient() {//不调用第三方浏览器打开
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Uri target = Uri.parse(url);
                if ("https".equals(target.getScheme()) && Uri.parse(HOME_URL).getHost().equals(target.getHost())) {
                    view.loadUrl(url);//在当前的webview中跳转到新的url
                }
                return true;
            }
        });
    }

    /**
     * Messages are handled on the looper of the thread that built the presenter.
     */
    private Handler handler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            final File[] ring_file = new File[1];
            switch (msg.what) {
                // Stops any earlier playback first. A valid bean is then loaded by the view and
                // its formatted name is recorded.
                case 100:
                    if (playedNames.size() > 0 && null != mRootView) {
                        mRootView.getWebView().loadUrl("javascript:KY.ine.stopPlay()");
                    }
                    playBean = (RingBean) msg.obj;
                    if (DataUtils.isValid(playBean)) {
                        if (null != mRootView) {
                            mRootView.loadUrl(playBean.getPname());
                        }
                        playedNames.add(DataUtils.formatName(playBean.getPname()));
                    }
                    break;
                // The permission helper runs the download only through its callback. Index 0 is
                // passed to downloadRing but is not used there.
                case 101:
                    setBean = (RingBean) msg.obj;
                    Log.e(TAG, "handleMessage:设置铃声 ");
                    if (DataUtils.isValid(setBean)) {
                        PermissionUtils.requestPermission(mRootView.getActivity(), PermissionUtils.getDenied(mRootView.getActivity()), PermissionUtils.getPermissions(), new Runnable() {
                            @Override
                            public void run() {
                                downloadRing(setBean.getWurl(), setBean.getWname(), 0);
                            }
                        });
                    }
                    break;
                // The file comes from downloadRing's success path or from an earlier ring that was
                // already saved.
                case 200:
                    ring_file[0] = (File) msg.obj;
                    setAsRingtone(ring_file[0]);
                    break;
            }
        }
    };


    /**
     * Returns silently if the URL or the name is empty. The suffix is the URL's last four
     * characters, so "…/a.mp3" with name "Song" saves to SAVE_Ring_Tone_PATH + "Song.mp3". A file
     * that already exists is used directly with no network call.
     */
    private void downloadRing(String wurl, String wname, int index) {
        if (DataUtils.isEmpty(wurl) || DataUtils.isEmpty(wname)) {
            return;
        }
        String suffix = wurl.substring(wurl.length() - 4, wurl.length());
        final File ring_file = new File(Api.SAVE_Ring_Tone_PATH + wname + suffix);
        // Rejects names such as "../x" that would resolve outside the save folder.
        if (!isInsideFolder(new File(Api.SAVE_Ring_Tone_PATH), ring_file)) {
            return;
        }
        if (ring_file.exists()) {
            setAsRingtone(ring_file);
            return;
        }
        loadingDialog = com.dou361.dialogui.DialogUIUtils.showLoading(mRootView.getActivity(), utils.getString(R.string.ring_download_crbt), true, false, false, false).show();
        final OkHttpClient okHttpClient = new OkHttpClient();
        final Request request = new Request.Builder()
                .url(wurl)
                .get()
                .build();
        final Call call = okHttpClient.newCall(request);
        // OkHttp runs these callbacks on a background thread. For that reason, success hands the
        // file to the handler as code 200, and failures go through showDownloadError.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                showDownloadError();
            }

            @Override
            public void onResponse(Call call, Response response) {
                if (!response.isSuccessful()) {
                    response.close();
                    showDownloadError();
                    return;
                }
                InputStream is = response.body().byteStream();
                try {
                    downloader.download(is, ring_file, mRootView.getActivity(), loadingDialog);
                    loadingDialog.dismiss();
                    Message msg = new Message();
                    msg.what = 200;
                    msg.obj = ring_file;
                    handler.sendMessage(msg);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    ring_file.delete();
                    showDownloadError();
                }
            }
        });
    }

    /**
     * Posts to the handler so the dialog dismissal and the toast run on the handler's looper
     * thread.
     */
    private void showDownloadError() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                ToastUtils.showResMessage(R.string.ring_network_error);
            }
        });
    }

    /**
     * Canonical paths resolve ".." and links before comparing. The added separator means a base of
     * "/sd/Ring" does not match "/sd/RingOld/x.mp3". An IOException counts as being outside the
     * folder.
     */
    private static boolean isInsideFolder(File base, File file) {
        try {
            String basePath = base.getCanonicalPath();
            if (!basePath.endsWith(File.separator)) {
                basePath = basePath + File.separator;
            }
            return file.getCanonicalPath().startsWith(basePath);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * If the media store already knows the file, its URI becomes the default ringtone at once.
     * Otherwise the file is copied in as audio/mp3 and set from onSuccess. onError shows a toast
     * only when the message is non-empty.
     */
    private void setAsRingtone(File ring) {
        DownUtils mediaUtil = new DownUtils();
        Uri itemUri = mediaUtil.findMediaUri(mRootView.getActivity(), ring);
        if (null != itemUri) {
            RingtoneManager.setActualDefaultRingtoneUri(mRootView.getActivity(), RingtoneManager.TYPE_RINGTONE, itemUri);
            Toast.makeText(mRootView.getActivity().getApplicationContext(), utils.getString(R.string.set_call_ring_success), Toast.LENGTH_SHORT).show();
        } else {
            DownUtils mRingDownUtils = new DownUtils(ring.getName(), new DownUtils.DownCallback() {
                @Override
                public void onSuccess(Uri uri) {
                    //具体其他操作可以参考RingtoneManager类
                    RingtoneManager.setActualDefaultRingtoneUri(
                            mRootView.getActivity(),
                            RingtoneManager.TYPE_RINGTONE,
                            uri
                    );
                    Toast.makeText(mRootView.getActivity().getApplicationContext(), utils.getString(R.string.set_call_ring_success), Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onError(String str) {
                    if (!TextUtils.isEmpty(str))
                        Toast.makeText(utils, str, Toast.LENGTH_SHORT).show();
                }
            });
            mRingDownUtils.copyToMediaStore(
                    mRootView.getActivity(),
                    ring.getAbsolutePath(),
                    DownUtils.DataType.TYPE_AUDIO,
                    "audio/mp3");
        }
    }
}
