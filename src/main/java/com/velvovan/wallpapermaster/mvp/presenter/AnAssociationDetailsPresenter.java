/*
 * Drives a community group's detail screen: it fills a list of posts, lets the user compose a post
 * from text and one picked image, and sends likes and unlikes. Posting runs through a bottom popup
 * whose submit handler checks the input and uploads the image. The upload's success callback then
 * posts the image record to the examine endpoint, publishes the post and reloads the list. The
 * fields dialog, inputText and imagePath carry the open popup, the typed text and the chosen file
 * from the popup to that callback. Likes arrive from the adapter once setupRecyclerView has
 * registered this presenter, and they need a stored account.
 */
package com.velvovan.wallpapermaster.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.velvovan.wallpapermaster.R;
import com.velvovan.wallpapermaster.app.network.ApiClient;
import com.velvovan.wallpapermaster.app.utils.AppFlags;
import com.velvovan.wallpapermaster.app.utils.ImagePickerHelper;
import com.velvovan.wallpapermaster.app.utils.JsonUtils;
import com.velvovan.wallpapermaster.app.utils.LoadingTransformers;
import com.velvovan.wallpapermaster.app.utils.OssUploader;
import com.velvovan.wallpapermaster.app.utils.PermissionUtils;
import com.velvovan.wallpapermaster.app.utils.RandomUtils;
import com.velvovan.wallpapermaster.app.utils.ToastUtils;
import com.velvovan.wallpapermaster.app.utils.UserPrefs;
import com.velvovan.wallpapermaster.contract.AssociationView;
import com.velvovan.wallpapermaster.contract.CommunityModel;
import com.velvovan.wallpapermaster.mvp.model.entity.BaseBean;
import com.velvovan.wallpapermaster.mvp.model.entity.DynamicBena;
import com.velvovan.wallpapermaster.mvp.model.entity.ExamineBean;
import com.velvovan.wallpapermaster.mvp.ui.activity.LoginActivity;
import com.velvovan.wallpapermaster.mvp.ui.adapter.DynamicAdapter;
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

@ActivityScope
public class AnAssociationDetailsPresenter extends BasePresenter<CommunityModel, AssociationView> implements DynamicAdapter.OnStarClickListener {

    @Inject
    RxErrorHandler errorHandler;

    @Inject
    Application application;

    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;
    /**
     * Created with the presenter and bound to the RecyclerView by setupRecyclerView; its star
     * callbacks reach onStar and onUnstar.
     */
    private DynamicAdapter adapter = new DynamicAdapter();
    /**
     * The open bottom popup, or null after the close button is tapped; publishDynamic checks for
     * null before dismissing it.
     */
    public CustomPopupWindow dialog;
    /**
     * Captured at submit time and read later by the upload success callback when it publishes.
     */
    private String inputText;
    /**
     * Cleared by showAddDialog and set by the picker callback.
     */
    private String imagePath;

    @Inject
    public AnAssociationDetailsPresenter(CommunityModel model, AssociationView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    /**
     * Posts one image record, with the app name and the record list as JSON, to the examine
     * endpoint; both the result and any error are ignored.
     */
    private void submitImageToOss(String url){
        List<ExamineBean.Images> list=new ArrayList<>();
        String[] split = url.split("/");
        list.add(new ExamineBean.Images(url,"oss-cn-hangzhou.aliyuncs.com","demobucket", "sjbzds",split[4],1));
        Map<String,Object> map=new HashMap<>();
        map.put("appname",JsonUtils.getAppName());
        map.put("imgs",new Gson().toJson(list));
        map.put("server","阿里云");
        ApiClient.getInstance().examine(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {

                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                }).subscribe(new ErrorHandleSubscriber<BaseBean>(errorHandler) {
            @Override
            public void onNext(BaseBean baseBean) {

            }

            @Override
            public void onError(Throwable t) {

            }
        });
    }
    /**
     * Uploads the picked file under a new object key. The key is sjbzds/sjbzds, then a 17-digit
     * timestamp running from year to milliseconds, then the string from
     * RandomUtils.randomString(4), then .jpg. Two uploads in the same millisecond therefore get
     * different keys unless their random parts match.
     */
    private void chooseAndUploadImage(String imagePath) {
        OssUploader ossUploader = new OssUploader(mRootView.getActivity(), new Handler());
        String timeData = new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date());
        String string = RandomUtils.randomString(4);
        String fileName = "sjbzds" + File.separator + "sjbzds" + timeData + string + ".jpg";
        ossUploader.setListener(new OssUploader.UploadListener() {
            @Override
            public void start() {

            }

            @Override
            public void onSuccess(String url, List<String> imgUrls, String content) {
                // All three calls start together. publishDynamic reloads the list a second time
                // when the server answers with code 0.
                submitImageToOss(url);
                publishDynamic(inputText,UserPrefs.getAccount(),url);
                loadCommunityList(mRootView.getAssociation().getId());
            }

            @Override
            public void onError(String error) {
                // A failed upload only shows the error; the popup keeps its text and image, so the
                // user can submit again.
                ToastUtils.showMessage(error);
            }
        });

        ossUploader.upload(fileName, imagePath);
    }

    /**
     * Binds the shared adapter with a vertical layout and registers this presenter as its star
     * listener; until this runs, taps on likes do not reach this class.
     */
    public void setupRecyclerView() {
        mRootView.getRecyclerView().setAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mRootView.getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRootView.getRecyclerView().setLayoutManager(layoutManager);
        adapter.setListener(this);
    }

    public void showAddDialog(Context cx) {
        // Reset so a path picked in an earlier popup is not sent with a new post.
        imagePath = null;
        dialog = BottomPopupLauncher.showBottom(cx, R.layout.add_dynamic, (view, layoutResId) ->bindDialogViews(view, layoutResId));

    }

    private void bindDialogViews(View contentView, int layoutResId) {
        ImageView signOut = contentView.findViewById(R.id.img_signOut);
        ImageView addImg = contentView.findViewById(R.id.img_addImg);
        EditText edText = contentView.findViewById(R.id.ed_txt);
        TextView tvSubmit = contentView.findViewById(R.id.tv_submit);
        // Closing also sets dialog to null, so a later publish success does not dismiss a popup
        // that is already gone.
        signOut.setOnClickListener(v -> {
            dialog.dismiss();
            dialog = null;
        });
        addImg.setOnClickListener(v -> {

            // The picker opens only inside the callback passed to requestPermissions, after the
            // media permission prompt.
            PermissionUtils.requestPermissions(mRootView.getActivity(), PermissionUtils.getPermissions(mRootView.getActivity(), 0), "是否同意获取媒体权限，需要媒体权限获取图片，用于接下来的处理。",
                () -> {

                ImagePickerHelper imagePickerHelper = new ImagePickerHelper();
                imagePickerHelper.setCompress(false);
                imagePickerHelper.setCamera(true);
                imagePickerHelper.setCrop(true);
                // The picker allows the camera and cropping and does not compress; only the first
                // selected item is used, and its path is both stored and previewed in the
                // add-image view.
                imagePickerHelper.select(mRootView.getActivity(), list -> {
                    imagePath = ((LocalMedia) list.get(0)).getAvailablePath();
                    Glide.with(v).load(imagePath).into(addImg);
                });
        });
        });
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is checked as entered: an empty string is rejected, and 81 or more
                // characters are rejected as too long, so 80 characters is the longest post
                // accepted.
                String trim = edText.getText().toString();
                if (TextUtils.isEmpty(trim)) {
                    ToastUtils.showResMessage(R.string.association_input_text);
                    return;
                }

                if (trim.length()>80){
                    ToastUtils.showResMessage(R.string.association_input_text_to_long);
                    return;
                }
                inputText = trim;
                // imagePath is null if no image was picked; an image is required to upload.
                if (TextUtils.isEmpty(imagePath)) {
                    ToastUtils.showResMessage(R.string.dynamic_no_choose_pic);
                    return;
                }
                chooseAndUploadImage(imagePath);
            }
        });
    }

    /**
     * Sends an unlike and sets the AppFlags dirty flag on success; a failure shows a network error
     * toast. The list is not reloaded here.
     */
    public void removeGoods(int id, String account) {
        mModel.delGoods(account, id)
                .compose(LoadingTransformers.loading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean>(errorHandler) {
                    @Override
                    public void onNext(BaseBean bean) {
                        AppFlags.setDirty(true);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        ToastUtils.showResMessage(R.string.association_network_error);
                    }
                });
    }



    @Override
    public void onUnstar(  int dynamicId, int position) {
        String account = UserPrefs.getAccount();
        if (account==null){
            ArmsUtils.startActivity(LoginActivity.class);
            return;
        }
        AppFlags.setDirty(true);
        removeGoods(dynamicId, account);
    }

    /**
     * Sends the current account and the group id as a string (gId 12 goes out as "12"), then
     * replaces the adapter's whole data set with the returned posts.
     */
    public void loadCommunityList(int gId) {
        Log.d(TAG, "GetCommunityList: "+gId);
        mModel.GetCommunityList(UserPrefs.getAccount(), gId + "")
                .compose(LoadingTransformers.loading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean<List<DynamicBena>>>(errorHandler) {
                    @Override
                    public void onNext(BaseBean<List<DynamicBena>> e) {
                        Log.d(TAG, "onNext: "+new Gson().toJson(e.getData()));
                        adapter.replaceData(e.getData());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        ToastUtils.showResMessage(R.string.association_network_error);

                    }
                });
    }

    /**
     * Creates a post in the view's current group. Only response code 0 counts as success: it
     * dismisses the popup if one is open, reloads the list and closes the loading dialog, while
     * any other code takes no action here.
     */
    public void publishDynamic(String content, String user, String imgPath) {
        mModel
                .addDynamic(content, user, imgPath,mRootView.getAssociation().getId())
                .compose(LoadingTransformers.loading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean>(errorHandler) {
                    @Override
                    public void onNext(BaseBean e) {
                        if (e.getCode()==0){
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                            loadCommunityList(mRootView.getAssociation().getId());
                            LoadingDialog.dismissLoading();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        ToastUtils.showResMessage(R.string.association_network_error);
                        LoadingDialog.dismissLoading();
                    }
                });
    }

    /**
     * Sends a like; on failure two toasts appear in turn, a network error and then a like-failed
     * message.
     */
    public void addGoods2(int id, String account) {
        mModel.addGoods(account, id)
                .compose(LoadingTransformers.loading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean>(errorHandler) {
                    @Override
                    public void onNext(BaseBean bean) {
                        AppFlags.setDirty(true);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        ToastUtils.showResMessage(R.string.association_network_error);
                        ToastUtils.showResMessage(R.string.association_zan_fail);
                    }
                });
    }

    @Override
    public void onStar(int dynamicId, int position) {
        String account = UserPrefs.getAccount();
        if (account==null){
            ArmsUtils.startActivity(LoginActivity.class);
            return;
        }
        addGoods2(dynamicId, account);
    }
}
