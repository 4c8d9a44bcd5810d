/*
 * Loads a list of text templates when an ON_CREATE lifecycle event reaches the presenter, and
 * shows them through an adapter that is built on the first non-empty response. Picking a template
 * opens a dialog. Confirming it returns the template text to the calling activity as a RESULT_OK
 * result and finishes that activity. setContext has to run before the first successful load,
 * because initAdapter hands the context to the adapter and the click dialog is built with it. The
 * templates list is shared by the adapter and the click handler, so adapter positions index into
 * it.
 */
package com.velvovan.wallpapermaster.mvp.presenter;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.velvovan.wallpapermaster.R;
import com.velvovan.wallpapermaster.contract.TemplateListModel;
import com.velvovan.wallpapermaster.contract.TemplateView;
import com.velvovan.wallpapermaster.app.utils.JsonUtils;
import com.velvovan.wallpapermaster.mvp.model.entity.Template;
import com.velvovan.wallpapermaster.mvp.ui.adapter.TemplateAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class TemplatePresenter extends BasePresenter<TemplateListModel, TemplateView> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    /**
     * Set through setContext; initAdapter and the dialog builder read it, so it must be assigned
     * before data arrives.
     */
    private Context context;
    private TemplateAdapter adapter;
    /**
     * Backing list for the adapter; initAdapter swaps in a fresh list that the adapter is
     * constructed around.
     */
    private List<Template.ContentBean> templates = new ArrayList<>();

    @Inject
    public TemplatePresenter(TemplateListModel model, TemplateView rootView) {
        super(model, rootView);
    }

    /**
     * Loading begins as soon as the lifecycle is created, so the view has to be able to show
     * loading or empty states at that point.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        loadTemplates();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /*
        加载列表数据
     */
    public void loadTemplates() {
        mModel.getTemplateList()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<Template>(errorHandler) {
                    @Override
                    public void onNext(@NonNull Template template) {
                        // An empty or missing content list shows the empty view; the adapter is
                        // not built in that case.
                        if (JsonUtils.isEmpty(template.getContent())) {
                            mRootView.showEmptyView();
                        } else {
                            Log.v(">>>>>>>", template.getContent().toString());

                            // Builds and attaches the adapter only on the first non-empty
                            // response; later loads reuse it.
                            initAdapter();
                            // Refills the shared list so that click positions read the texts of
                            // the latest response.
                            templates.clear();
                            templates.addAll(template.getContent());
                            adapter.addItems(templates);
                            adapter.notifyDataSetChanged();
                            mRootView.hideLoading();
                        }

                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        // Reached after retries are exhausted; the base call reports the error,
                        // and the view stops its refresh indicator.
                        mRootView.finishRefresh();
                    }
                });
    }

    public void initAdapter() {
        // The null guard makes the adapter, its attachment to the view and the click listener a
        // one-time setup.
        if (adapter == null) {
            templates = new ArrayList<>();
            // The cast holds because templates was assigned an ArrayList on the line above.
            adapter = new TemplateAdapter((ArrayList<Template.ContentBean>) templates);
            adapter.setContext(context);
            mRootView.setAdapter(adapter);
            adapter.setItemClickListener(new TemplateAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    AlertDialog dialog = new AlertDialog.Builder(context, R.style.dialogNoBg).setView(R.layout.dialog_template).create();
                    // A transparent window background lets the dialog layout's own shape show
                    // without the default frame.
                    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    // The dialog cannot be cancelled from outside, so only the close or confirm
                    // view dismisses it.
                    dialog.setCancelable(false);
                    dialog.show();
                    // Looked up after show(), once the dialog has inflated the layout passed to
                    // setView.
                    TextView tvTemplate = (TextView) dialog.findViewById(R.id.tv_dialog_template);
                    tvTemplate.setText(templates.get(position).getTxt());
                    dialog.getWindow().findViewById(R.id.iv_dialog_close).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    dialog.getWindow().findViewById(R.id.ly_dialog_determine).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            Intent intent = new Intent();
                            // The chosen text travels back under the key "templateContent"
                            // together with RESULT_OK, and finish() returns control to the caller.
                            intent.putExtra("templateContent", templates.get(position).getTxt());
                            mRootView.getActivity().setResult(Activity.RESULT_OK, intent);
                            mRootView.getActivity().finish();
                        }
                    });
                    adapter.notifyDataSetChanged();
                }
            });
        }
    }
}
