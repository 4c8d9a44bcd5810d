/*
 * Drives a screen that lists one user's posts. setupRecyclerView creates the PersonalNewsAdapter,
 * attaches it and registers the presenter as its star listener. loadUserDynamicList then fills the
 * view header and the adapter from the model. Star and unstar taps arrive at onStarred and
 * onUnstarred, which open the login screen when no account is stored and otherwise call addGoods
 * or deleteGoods. followUser, addGoods and deleteGoods set AppFlags so other screens can tell that
 * user or goods data changed. Every request is wrapped by LoadingTransformers.applyLoading and
 * shows a network-error toast after RxErrorHandler sees a failure.
 */
package com.velvovan.wallpapermaster.mvp.presenter;

import android.app.Application;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.velvovan.wallpapermaster.R;
import com.velvovan.wallpapermaster.app.utils.AppFlags;
import com.velvovan.wallpapermaster.app.utils.LoadingTransformers;
import com.velvovan.wallpapermaster.app.utils.ToastUtils;
import com.velvovan.wallpapermaster.app.utils.UserPrefs;
import com.velvovan.wallpapermaster.contract.PersonalNewsModel2;
import com.velvovan.wallpapermaster.contract.PersonalNewsView;
import com.velvovan.wallpapermaster.mvp.model.entity.BaseBean;
import com.velvovan.wallpapermaster.mvp.model.entity.PersonalNewsBean;
import com.velvovan.wallpapermaster.mvp.ui.activity.LoginActivity;
import com.velvovan.wallpapermaster.mvp.ui.adapter.PersonalNewsAdapter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class PersonalNewsPresenter extends BasePresenter<PersonalNewsModel2, PersonalNewsView> implements PersonalNewsAdapter.OnStarClickListener {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    AppManager appManager;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    /**
     * Null until setupRecyclerView runs, so loadUserDynamicList must not complete before that
     * call.
     */
    PersonalNewsAdapter adapter;

    @Inject
    public PersonalNewsPresenter(PersonalNewsModel2 model, PersonalNewsView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    public void setupRecyclerView() {
        adapter = new PersonalNewsAdapter();
        mRootView.getRecyclerView().setAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mRootView.getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRootView.getRecyclerView().setLayoutManager(layoutManager);
        // Lets the presenter receive the adapter's onStarred and onUnstarred callbacks.
        adapter.setListener(this);
    }

    public void followUser(String token, String address) {
        mModel.attention(token, address)
                .compose(LoadingTransformers.applyLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean>(errorHandler) {
                    @Override
                    public void onNext(BaseBean bean) {
                        // A non-empty message only calls finishLoading on the view. An empty
                        // message counts as success and sets the user-changed flag.
                        if (!bean.getMsg().equals("")) {
                            mRootView.finishLoading();
                        } else {
                            AppFlags.markUserChanged(true);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        ToastUtils.showResMessage(R.string.common_network_error1);
                    }
                });

    }

    public void loadUserDynamicList(String account, String token) {
        mModel.GetUserDynamicList(account, token)
                .compose(LoadingTransformers.applyLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean<PersonalNewsBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseBean<PersonalNewsBean> bean) {
                        // The whole bean feeds the view and its list feeds the adapter;
                        // replaceData swaps out any rows shown earlier.
                        mRootView.showNews(bean.getData());
                        adapter.replaceData(bean.getData().getList());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        ToastUtils.showResMessage(R.string.common_network_error1);
                    }
                });
    }

    /**
     * The model takes the token first and the id second, the reverse of this method's parameters.
     */
    public void deleteGoods(int id, String token) {
        mModel.delGoods(token, id)
                .compose(LoadingTransformers.applyLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean>(errorHandler) {
                    @Override
                    public void onNext(BaseBean bean) {
                        // A successful removal marks both user and goods data as changed, so
                        // screens that read these flags can reload.
                        AppFlags.markUserChanged(true);
                        AppFlags.markGoodsChanged(true);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        ToastUtils.showResMessage(R.string.common_network_error1);
                    }
                });
    }

    @Override
    public void onUnstarred(int id, int position) {
        // The stored account acts both as the login check and as the token passed to deleteGoods.
        // The position argument is not used.
        if (UserPrefs.getAccount() == null) {
            ArmsUtils.startActivity(LoginActivity.class);
        } else {
            deleteGoods(id,UserPrefs.getAccount());
        }
    }

    @Override
    public void onStarred(int id, int position) {
        if (UserPrefs.getAccount() == null) {
            ArmsUtils.startActivity(LoginActivity.class);
        } else {
            addGoods(id,UserPrefs.getAccount());
        }
    }
    /**
     * The mirror of deleteGoods: it calls the model's addGoods and sets the same two flags on
     * success.
     */
    public void addGoods(int id, String token) {
        mModel.addGoods(token,id)
                .compose(LoadingTransformers.applyLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean>(errorHandler) {
                    @Override
                    public void onNext(BaseBean bean) {
                        AppFlags.markUserChanged(true);
                        AppFlags.markGoodsChanged(true);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        ToastUtils.showResMessage(R.string.common_network_error1);
                    }
                });
    }
}
