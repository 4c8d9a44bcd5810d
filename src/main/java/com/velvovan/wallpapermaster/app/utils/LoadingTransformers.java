package com.velvovan.wallpapermaster.app.utils;

import com.jess.arms.mvp.IView;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs a request on the io scheduler, delivers on the main thread, and shows the view's loading
 * indicator from subscription until the request ends. The six names are the same transformer.
 */
public class LoadingTransformers {

    public static <T> ObservableTransformer<T, T> bindLoading(IView view) {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> view.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(view::hideLoading);
    }

    public static <T> ObservableTransformer<T, T> applySchedulers(IView view) {
        return bindLoading(view);
    }

    public static <T> ObservableTransformer<T, T> loadingTransformer(IView view) {
        return bindLoading(view);
    }

    public static <T> ObservableTransformer<T, T> applyLoading(IView view) {
        return bindLoading(view);
    }

    public static <T> ObservableTransformer<T, T> bindToLoading(IView view) {
        return bindLoading(view);
    }

    public static <T> ObservableTransformer<T, T> loading(IView view) {
        return bindLoading(view);
    }
}
