// Stand-in for MVPArms (not served): base presenter holding model and view; it observes the view's lifecycle
// when the view is a LifecycleOwner, so @OnLifecycleEvent methods of subclasses run; onDestroy drops both.
package com.jess.arms.mvp;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

// V is unbounded because CategoryWallpaperPresenter passes Object as its view type.
public class BasePresenter<M extends IModel, V> implements IPresenter, LifecycleObserver {
    protected final String TAG = getClass().getSimpleName();
    protected M mModel;
    protected V mRootView;

    public BasePresenter(M model, V rootView) {
        this.mModel = model;
        this.mRootView = rootView;
        if (rootView instanceof LifecycleOwner) {
            ((LifecycleOwner) rootView).getLifecycle().addObserver(this);
        }
    }

    public BasePresenter() {
    }

    @Override
    public void onDestroy() {
        if (mRootView instanceof LifecycleOwner) {
            ((LifecycleOwner) mRootView).getLifecycle().removeObserver(this);
        }
        if (mModel != null) {
            mModel.onDestroy();
        }
        mModel = null;
        mRootView = null;
    }
}
