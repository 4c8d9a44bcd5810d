/*
 * Sends user feedback. FeedBack reads the text from the view's edit field, posts it with a fixed
 * app name, the given remark and a fixed last argument, retries failed attempts, shows loading
 * while the request runs, and closes the screen when the response status is OK.
 */
package com.velvovan.wallpapermaster.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.velvovan.wallpapermaster.R;
import com.velvovan.wallpapermaster.app.utils.LoadingTransformers;
import com.velvovan.wallpapermaster.app.utils.ToastUtils;
import com.velvovan.wallpapermaster.contract.SearchInputView;
import com.velvovan.wallpapermaster.contract.FeedBackModel;
import com.velvovan.wallpapermaster.mvp.model.entity.BaseBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class FeedBackPresenter extends BasePresenter<FeedBackModel, SearchInputView> {
    /**
     * What Dagger一起使用的时候使用{@link Inject} 注解来标注需要使用的rxerrorhandler
     */
    @Inject
    RxErrorHandler errorHandler;
    /**
     * 全局的所用image加载方法都可以在这拿到
     */
    @Inject
    ImageLoader imageLoader;
    /**
     * context
     */
    @Inject
    Application application;
    /**
     * 全局的用于管理activity 的堆栈管理类
     */
    @Inject
    AppManager appManager;

    @Inject
    public FeedBackPresenter(FeedBackModel model, SearchInputView rootView) {
        super(model, rootView);
    }

    public void FeedBack(String remark){
        String content = mRootView.getEditText().getText().toString();
        // The request runs on the io scheduler; the loading callbacks and the result run on the
        // main thread.
        mModel.FeedBack("手机壁纸大师",content,remark, "123")

                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(LoadingTransformers.<BaseBean>loadingTransformer(mRootView)
                )
                .subscribe(new ErrorHandleSubscriber<BaseBean>(errorHandler) {
                    @Override
                    public void onNext(BaseBean searchResponse) {
                        // Only the status "OK" shows the success toast and closes the screen; any
                        // other status leaves the screen open with no message.
                        if(searchResponse.getZt().equals("OK")){
                            ToastUtils.showResMessage(R.string.feedback_submit_success);
                            mRootView.killMyself();

                        }
                    }


                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

}
