package com.velvovan.wallpapermaster.app.utils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.jess.arms.mvp.IView;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs a request on the io scheduler, delivers on the main thread, and shows the view's loading
 * indicator from subscription until the request ends, which is at the latest when the view is
 * destroyed. The six names are the same transformer.
 */
public class LoadingTransformers {

    public static <T> ObservableTransformer<T, T> bindLoading(IView view) {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> view.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(view::hideLoading)
                .takeUntil(destroyed(view));
    }

    /** Emits when the view's lifecycle reaches ON_DESTROY; never for a view without one. */
    private static Observable<Lifecycle.Event> destroyed(IView view) {
        if (!(view instanceof LifecycleOwner)) {
            return Observable.never();
        }
        Lifecycle lifecycle = ((LifecycleOwner) view).getLifecycle();
        return Observable.<Lifecycle.Event>create(emitter -> {
            LifecycleEventObserver observer = (owner, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    emitter.onNext(event);
                }
            };
            lifecycle.addObserver(observer);
            emitter.setCancellable(() -> lifecycle.removeObserver(observer));
        }).subscribeOn(AndroidSchedulers.mainThread());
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
