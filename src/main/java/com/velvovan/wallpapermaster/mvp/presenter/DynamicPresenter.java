/*
 * Drives the dynamic-posts screen. It pages the feed from the model, runs the add-post popup and
 * toggles likes. A new post follows one path: showAddDialog clears the chosen picture, pickImage
 * stores its local path, and the submit button checks the text and the picture. saveAndUploadImage
 * then sends the file to object storage, and on success the returned URI is both recorded through
 * ApiClient.examine and posted with addDynamic2, which reloads page one. The fields content and
 * selectedImagePath carry the draft from the popup to the upload callback, and total from the last
 * first-page load feeds hasMorePages together with currentPage.
 */
package com.velvovan.wallpapermaster.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.velvovan.wallpapermaster.R;
import com.velvovan.wallpapermaster.app.network.ApiClient;
import com.velvovan.wallpapermaster.app.utils.LoadingTransformers;
import com.velvovan.wallpapermaster.app.utils.ToastUtils;
import com.velvovan.wallpapermaster.app.utils.UserPrefs;
import com.velvovan.wallpapermaster.app.utils.OssUploader;
import com.velvovan.wallpapermaster.app.utils.JsonUtils;
import com.velvovan.wallpapermaster.app.utils.AppFlags;
import com.velvovan.wallpapermaster.app.utils.ImagePickerHelper;
import com.velvovan.wallpapermaster.app.utils.RandomUtils;
import com.velvovan.wallpapermaster.contract.DynamicModel;
import com.velvovan.wallpapermaster.contract.DynamicView;
import com.velvovan.wallpapermaster.mvp.model.entity.BaseBean;
import com.velvovan.wallpapermaster.mvp.model.entity.DynamicTotal;
import com.velvovan.wallpapermaster.mvp.model.entity.ExamineBean;
import com.velvovan.wallpapermaster.mvp.ui.activity.LoginActivity;
import com.velvovan.wallpapermaster.mvp.ui.dialog.BottomPopupLauncher;
import com.velvovan.wallpapermaster.mvp.ui.dialog.CustomPopupWindow;
import com.velvovan.wallpapermaster.mvp.ui.dialog.LoadingDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class DynamicPresenter extends BasePresenter<DynamicModel, DynamicView> {
    /**
     * Public page cursor read by loadNextPage and hasMorePages; no method in this class increments
     * it, so the caller sets it before asking for the next page.
     */
    public int currentPage = 1;//当前页面
    /**
     * Item count from the last loadFirstPage response; a value of 0 makes hasMorePages report no
     * further pages.
     */
    private int total;

    /**
     * The add-post popup while it is open; the close button sets it to null, which is why
     * addDynamic2 checks for null before dismissing.
     */
    public CustomPopupWindow addDynamicDialog;
    /**
     * content文本
     */
    private String content;
    /**
     * 选择的图片路径
     */
    private String selectedImagePath;
    /**
     * 点赞操作的用户ID
     */
    private int pendingId;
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
    public DynamicPresenter(DynamicModel model, DynamicView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    /**
     * description: 上传图片 记录
     *
     * @param uri
     */
    private void uploadImageToOss(String uri) {
        // Builds a one-element image record list and posts it with the app name and server label;
        // the response and any error are ignored by the empty callbacks.
        List<ExamineBean.Images> list = new ArrayList<>();
        String[] str = uri.split("/");
        list.add(new ExamineBean.Images(uri, "oss-cn-hangzhou.aliyuncs.com", "sample-bucket", "sjbzds", str[4], 1));
        Map map = new HashMap();
        map.put("appname", JsonUtils.getAppName());
        map.put("imgs", new Gson().toJson(list));
        map.put("server", "阿里云");
        // The request runs on the io scheduler and its result is delivered on the Android main
        // thread.
        ApiClient.getInstance()
                .examine(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .subscribe(new ErrorHandleSubscriber<BaseBean>(errorHandler) {
                    @Override
                    public void onError(Throwable t) {

                    }

                    @Override
                    public void onNext(BaseBean baseBean) {

                    }
                });
    }

    /**
     * Uploads one local image under a fresh object key and, on success, continues the post flow
     * with the content saved by the submit button.
     */
    private void saveAndUploadImage(String path) {
        OssUploader ossUploader = new OssUploader(mRootView.getActivity(), new Handler());
        String dateFormat = new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date());
        String randomName = RandomUtils.randomString(4);
        // The key is a folder prefix plus a 17-digit millisecond timestamp and 4 random
        // characters, so two uploads in the same millisecond still differ unless the random parts
        // collide.
        String oss_key = "sjbzds" + File.separator + "sjbzds" + dateFormat + randomName + ".jpg";
        ossUploader.setListener(new OssUploader.UploadListener() {
            @Override
            public void start() {
            }

            /**
             * 上传成功回调
             */
            @Override
            public void onSuccess(String uri, List<String> urls, String srcType) {
                // Records the upload first, then posts the dynamic with the stored content and the
                // current account, using the uploaded URI as its image path.
                uploadImageToOss(uri);
                addDynamic2(content, UserPrefs.getAccount(), uri);

            }

            /**
             * 上传失败回调
             */
            @Override
            public void onError(String msg) {
                // Upload failure only shows the message; the popup stays open, so the user can
                // submit again.
                ToastUtils.showMessage(msg);
            }

        });
        ossUploader.upload(oss_key, path);
    }

    /**
     * description: 显示第一页的我的动态
     *
     * @param account
     */
    public void loadFirstPage(String account) {
        // Always asks for page 1 with a page size of 10, whatever currentPage holds.
        mModel.GetDynamicList(account, 10, 1)
                .compose(LoadingTransformers.<BaseBean<DynamicTotal>>loadingTransformer(mRootView)
                )
                .subscribe(new ErrorHandleSubscriber<BaseBean<DynamicTotal>>(errorHandler) {
                    @Override
                    public void onNext(BaseBean<DynamicTotal> bean) {
                        mRootView.appendDynamics(bean.getData().getDynamicList());
                        // Stores the total that hasMorePages compares against; loadNextPage does
                        // not update it.
                        total = bean.getCount();

                        mRootView.showAssociations(bean.getData().getCommunityList());
                        // Closes the global loading dialog on both success and failure so it never
                        // stays on screen after the request.
                        LoadingDialog.dismissLoading();
                        LogUtils.debugInfo(TAG, "onNext: " + new Gson().toJson(bean.getData()));

                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        ToastUtils.showResMessage(R.string.common_network_error1);
                        LoadingDialog.dismissLoading();
                    }
                });
    }

    /**
     * description: 加载下一页 的动态
     *
     * @param account
     */
    public void loadNextPage(String account) {
        // Requests page currentPage with a size of 10; the view receives the new list through
        // showDynamics.
        mModel.GetDynamicList(account, 10, currentPage)
                .compose(LoadingTransformers.<BaseBean<DynamicTotal>>loadingTransformer(mRootView)
                )
                .subscribe(new ErrorHandleSubscriber<BaseBean<DynamicTotal>>(errorHandler) {
                    @Override
                    public void onNext(BaseBean<DynamicTotal> bean) {
                        mRootView.showDynamics(bean.getData().getDynamicList());

                        //重置loadmore的状态
                        mRootView.getRefreshLayout().finishLoadMore(true);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        ToastUtils.showResMessage(R.string.common_network_error1);

                        //重置loadmore的状态
                        mRootView.getRefreshLayout().finishLoadMore(true);
                    }
                });
    }

    /**
     * description: 添加 动态 弹窗
     *
     * @param context
     */
    public void showAddDialog(Context context) {
        // Clears any picture from an earlier popup so a submit without a new pick is rejected.
        selectedImagePath = null;
        addDynamicDialog = BottomPopupLauncher.showBottom(context, R.layout.add_dynamic, (view, popupWindow) ->
                bindDialogViews(view, popupWindow)
        );
    }

    /**
     * Wires the popup's close, add-picture and submit controls; the popupWindow argument is not
     * read here.
     */
    private void bindDialogViews(View view, int popupWindow) {
        ImageView img_signOut = (ImageView) view.findViewById(R.id.img_signOut);
        ImageView img_addImg = (ImageView) view.findViewById(R.id.img_addImg);
        EditText ed_txt = (EditText) view.findViewById(R.id.ed_txt);
        TextView tv_submit = (TextView) view.findViewById(R.id.tv_submit);
        //退出
        img_signOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addDynamicDialog.dismiss();
                addDynamicDialog = null;
            }
        });
        //添加 图片
        img_addImg.setOnClickListener(v -> {
            // Picking is delegated to the view, which receives the popup root and the add-picture
            // image.
            mRootView.startImageAnimation(view, img_addImg);
        });

        //添加 文本
        tv_submit.setOnClickListener(v -> {
            //检验登录
            if (UserPrefs.getAccount() == null) {
                ArmsUtils.startActivity(LoginActivity.class);
                return;
            }
            String content1 = ed_txt.getText().toString();
            if ("".equals(content1)) {
                ToastUtils.showResMessage(R.string.association_input_text);
                return;
            }
            if (content1.length() > 80) {
                ToastUtils.showResMessage(R.string.association_input_text_to_long);
                return;
            }
            if (selectedImagePath == null || "".equals(selectedImagePath)) {
                ToastUtils.showResMessage(R.string.dynamic_no_choose_pic);
                return;
            }
            // Saves the text for the upload callback, which posts it only after the image upload
            // succeeds.
            content = content1;
            //上传图片
            saveAndUploadImage(selectedImagePath);

        });
    }

    /**
     * Removes the like on a dynamic for the account; on success it raises the global refresh flag
     * so other screens reload.
     */
    public void removeGoods(int dynamicID, String account) {
        mModel.delGoods(account, dynamicID).compose(LoadingTransformers.<BaseBean>loadingTransformer(mRootView)
        )
                .subscribe(new ErrorHandleSubscriber<BaseBean>(errorHandler) {

                    @Override
                    public void onNext(BaseBean bean) {
                        AppFlags.setRefresh(true);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        ToastUtils.showResMessage(R.string.common_network_error1);

                    }
                });
    }

    /**
     * description: 删除点赞
     *
     * @param dynamicID
     * @param userID
     */
    public void removeGoodsForUser(int dynamicID, int userID) {
        // Without a logged-in account the login screen opens and no request is sent.
        if (UserPrefs.getAccount() == null) {
            ArmsUtils.startActivity(LoginActivity.class);
            return;
        }
        pendingId = pendingId;
        removeGoods(dynamicID, UserPrefs.getAccount());
    }

    /**
     * description: 选择图片
     *
     * @param parent
     */
    public void pickImage(View parent, ImageView targetImag) {
        // Configures the picker for a single, compressed image from the gallery only, with no
        // camera option.
        ImagePickerHelper helper = new ImagePickerHelper();
        helper.setCamera(false);
        helper.setSingleSelect(true);
        helper.setCompress(true);
        helper.start(mRootView.getActivity(), result -> {
            // With single selection, the first entry of the result is the chosen image.
            LocalMedia localMedia = result.get(0);

            //有效路径
            selectedImagePath = localMedia.getAvailablePath();

            //加载图片
            Glide.with(parent)
                    .load(selectedImagePath)
                    .into(targetImag);
        });
    }

    /**
     * description: 是否还有下一页
     *
     * @return
     */
    public boolean hasMorePages() {
        // With total 0 it returns false. Otherwise it is true only while currentPage * 10 is below
        // total. Example: total 25 is true for page 2 but false for page 3.
        if (total == 0) {//上次加载没数据
            return false;
        } else if (currentPage * 10 < total) {
            return true;
        }
        return false;
    }

    /**
     * Posts a dynamic with text, account and image URI; a response code of 0 closes the popup and
     * reloads the first page, and any other code changes nothing.
     */
    public void addDynamic2(String content, String account, String imgpath) {
        mModel.addDynamic(content, account, imgpath).compose(LoadingTransformers.<BaseBean>loadingTransformer(mRootView)
        )
                .subscribe(new ErrorHandleSubscriber<BaseBean>(errorHandler) {

                    @Override
                    public void onNext(BaseBean bean) {
                        if (bean.getCode() == 0) {
                            CustomPopupWindow customPopupWindow = addDynamicDialog;
                            if (customPopupWindow != null) {
                                customPopupWindow.dismiss();
                            }
                            loadFirstPage(UserPrefs.getAccount());

                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        ToastUtils.showResMessage(R.string.common_network_error1);
                        // Also closes the global loading dialog, since a failed post does not
                        // reach loadFirstPage.
                        LoadingDialog.dismissLoading();
                    }
                });
    }

    /**
     * Adds a like on a dynamic for the account; on success it raises the global refresh flag.
     */
    public void addGoods3(int dynamicID, String account) {
        mModel.addGoods(account, dynamicID).compose(LoadingTransformers.<BaseBean>loadingTransformer(mRootView)
        )
                .subscribe(new ErrorHandleSubscriber<BaseBean>(errorHandler) {

                    @Override
                    public void onNext(BaseBean bean) {
                        AppFlags.setRefresh(true);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        ToastUtils.showResMessage(R.string.common_network_error1);
                    }
                });
    }

    /**
     * description: 添加点赞
     *
     * @param dynamicID
     * @param userID
     */
    public void addGoodsForUser(int dynamicID, int userID) {
        if (UserPrefs.getAccount() == null) {
            ArmsUtils.startActivity(LoginActivity.class);
            return;
        }
        // Keeps the liked user's ID before sending the request for the logged-in account.
        pendingId = userID;
        addGoods3(dynamicID, UserPrefs.getAccount());

    }
}
