/*
 * Edits the user profile. uploadAndUpdateUser uploads the chosen image under a fresh object key;
 * on success it records the stored URI and passes it, as the new icon, to updateUser2 together
 * with the other fields. updateUser2 sends the update and, when it succeeds, copies the values
 * into UserPrefs, raises the refresh flag and closes the screen. showBirthdayPicker fills the
 * view's date field from a date-only picker.
 */
package com.velvovan.wallpapermaster.mvp.presenter;

import android.app.Application;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.velvovan.wallpapermaster.R;
import com.velvovan.wallpapermaster.app.network.ApiClient;
import com.velvovan.wallpapermaster.app.utils.LoadingTransformers;
import com.velvovan.wallpapermaster.app.utils.ToastUtils;
import com.velvovan.wallpapermaster.app.utils.UserPrefs;
import com.velvovan.wallpapermaster.app.utils.OssUploader;
import com.velvovan.wallpapermaster.app.utils.JsonUtils;
import com.velvovan.wallpapermaster.app.utils.AppFlags;
import com.velvovan.wallpapermaster.app.utils.RandomUtils;
import com.velvovan.wallpapermaster.contract.DateView;
import com.velvovan.wallpapermaster.contract.UpdateUserModel;
import com.velvovan.wallpapermaster.mvp.model.entity.BaseBean;
import com.velvovan.wallpapermaster.mvp.model.entity.ExamineBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class EditingMaterialsPresenter extends BasePresenter<UpdateUserModel, DateView> {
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
    public EditingMaterialsPresenter(UpdateUserModel model, DateView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }


    /**
     * The image in bg is uploaded first; no profile fields are sent unless that upload succeeds,
     * and the id parameter is not used.
     */
    public void uploadAndUpdateUser(String bg, final String openId, String id, String nickName, String slogan, String sex, String time) {
        OssUploader ossUploader = new OssUploader(mRootView.getActivity(), new Handler());
        String dateFormat = new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date());
        String randomName = RandomUtils.randomString(4);
        // The key is a folder prefix plus a 17-digit millisecond timestamp and 4 random
        // characters, ending in .jpg.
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
                uploadImage(uri);
                // The app name is fixed, and sex is passed on as a string.
                updateUser2(openId, "手机壁纸大师", nickName, uri,slogan,""+sex,time);

            }

            /**
             * 上传失败回调
             */
            @Override
            public void onError(String msg) {
                ToastUtils.showMessage(msg);
            }

        });
        ossUploader.upload(oss_key, bg);
    }

    public void updateUser2(String openId, String appName, String nickName, String userIcon, String remark, String sex, String userDate) {
         mModel.updateUser(openId, appName, nickName, userIcon, remark, sex, userDate)
                .compose(LoadingTransformers.<BaseBean>loadingTransformer(mRootView)
                )
                 .subscribe(new ErrorHandleSubscriber<BaseBean>(errorHandler) {

                     @Override
                     public void onNext(BaseBean bean) {
                         // Local preferences are updated only after the server accepts the change,
                         // so a failed request leaves the cached profile untouched.
                         UserPrefs.setUserIcon(userIcon);
                         UserPrefs.setRemark(remark);
                         UserPrefs.setUserName(nickName);
                         // sex must be a decimal integer string; any other text makes parseInt
                         // throw inside the callback.
                         UserPrefs.setSex(Integer.parseInt(sex));
                         UserPrefs.setUserDate(userDate);
                         AppFlags.setRefresh(true);
                         mRootView.killMyself();
                     }

                     @Override
                     public void onError(Throwable t) {
                         super.onError(t);
                         ToastUtils.showResMessage(R.string.common_network_error1);
                     }
                 });
    }

    /**
     * description: 显示时间选择器
     *
     */
    public void showBirthdayPicker() {
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        Log.d(TAG, "SelectTime: ");
        // The allowed range runs from 100 years before now up to now, and the default selection is
        // today, so future birthdays cannot be picked.
        startDate.add(Calendar.YEAR, -100);
        TimePickerBuilder pvCustomTime = new TimePickerBuilder(mRootView.getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调

                SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
                mRootView.setDate(date);
                // The view keeps the Date object for the request and shows the date formatted with
                // the year, month and day characters.
                mRootView.getDateView().setText(format.format(date));
            }
        });
        //year month day hours minutes seconds 类型
        pvCustomTime.setType(new boolean[]{true, true, true, false, false, false});
        //时间选择范围设置
        pvCustomTime.setRangDate(startDate, endDate);
        //设置默认时间
        pvCustomTime.setDate(endDate);
        pvCustomTime.build().show();
    }


    /**
     * Records an uploaded image with the fixed storage labels; the response and any error are
     * ignored by the empty callbacks.
     */
    private void uploadImage(String userIcon) {
        List<ExamineBean.Images> list=new ArrayList<>();
        String[] s = userIcon.split("/");

        list.add(new ExamineBean.Images(userIcon,"oss-cn-hangzhou.aliyuncs.com","sample-bucket","sjbzds",s[4],1));
        Map map= new HashMap();
        map.put("appname", JsonUtils.getAppName());
        map.put("imgs",  new Gson().toJson(list));
        map.put("server","阿里云");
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
}
