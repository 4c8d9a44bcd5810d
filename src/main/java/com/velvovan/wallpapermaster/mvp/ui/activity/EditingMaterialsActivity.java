/*
 * Edits the logged-in user's profile: avatar, nickname, signature, sex and birthday. init seeds
 * the fields and views from UserPrefs, or shows login placeholders when there is no account.
 * Popups, the image picker and the presenter's birthday picker then update the local fields; the
 * picker reports back through setDate and getDateView. Clicking tv_state submits through one of
 * two presenter paths. If avatarPath still equals the stored icon, the profile is updated
 * directly; otherwise the chosen image is uploaded first.
 */
package com.velvovan.wallpapermaster.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.GlideOptions;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.entity.LocalMedia;
import com.velvovan.wallpapermaster.R;
import com.velvovan.wallpapermaster.app.utils.ImagePickerHelper;
import com.velvovan.wallpapermaster.app.utils.PermissionUtils;
import com.velvovan.wallpapermaster.app.utils.StringCheckUtils;
import com.velvovan.wallpapermaster.app.utils.ToastUtils;
import com.velvovan.wallpapermaster.app.utils.UserPrefs;
import com.velvovan.wallpapermaster.contract.DateView;
import com.velvovan.wallpapermaster.di.EditingMaterialsComponent;
import com.velvovan.wallpapermaster.di.EditingMaterialsComponentFactory;
import com.velvovan.wallpapermaster.mvp.presenter.EditingMaterialsPresenter;
import com.velvovan.wallpapermaster.mvp.ui.dialog.CreateTeamPopup;
import com.velvovan.wallpapermaster.mvp.ui.dialog.CustomPopupWindow;

import java.text.SimpleDateFormat;
import java.util.Date;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class EditingMaterialsActivity extends BaseActivity<EditingMaterialsPresenter>
        implements DateView {
    @BindView(R.id.tv_setting_name)
    TextView tvSettingName;
    @BindView(R.id.rg_sex)
    RadioGroup rgSex;
    @BindView(R.id.tv_state)
    TextView tv_state;
    @BindView(R.id.img_update_head)
    ImageView imgUpdateHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_select)
    TextView tvSelect;
    @BindView(R.id.img_return)
    ImageView imgReturn;
    @BindView(R.id.img_bg)
    ImageView imgBg;
    @BindView(R.id.ll_head)
    LinearLayout llHead;
    /**
     * Signature and nickname hold edited values, seeded from UserPrefs so unedited ones are
     * resubmitted unchanged.
     */
    private String signature;
    private String nickname;
    /**
     * 1 for the male button and 2 for the female one; it is sent as the string "1" or "2".
     */
    private int sex;
    /**
     * Null until the presenter's picker calls setDate; submission then falls back to the stored
     * date string.
     */
    private Date selectedDate;
    /**
     * Starts as the stored icon; choosing an image replaces it, which switches submission to the
     * upload path.
     */
    private String avatarPath;  // 当前头像的路径
    /**
     * Formats the chosen birthday as a four-digit year, then two-digit month and day, joined by
     * hyphens.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    @Override
    public TextView getDateView() {
        return tvSelect;
    }

    @OnClick({R.id.img_update_head, R.id.tv_name, R.id.tv_remark, R.id.tv_state, R.id.img_return, R.id.tv_select})
    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_update_head:
                PermissionUtils.requestPermissions(this,
                        PermissionUtils.getPermissions(this, 0),
                        "是否同意获取媒体权限，需要媒体权限获取图片，用于接下来的处理。", () -> {

                    // The picker, with cropping off and camera and take-photo options on, is
                    // opened only from the callback given to requestPermissions.
                    ImagePickerHelper imagePickerHelper = new ImagePickerHelper();
                    imagePickerHelper.setCropMode(false);
                    imagePickerHelper.setShowTakePhoto(true);
                    imagePickerHelper.setShowCamera(true);
                    imagePickerHelper.openGallery(this, (assetWrapperList) -> {
                        // Only the first selected item is used. Its available path goes to both
                        // imgBg and imgUpdateHead with different transformations, and is kept as
                        // avatarPath for submission.
                        String originalPath = ((LocalMedia) assetWrapperList.get(0)).getAvailablePath();
                        Glide.with(getActivity())
                                .load(originalPath)
                                .apply(GlideOptions.bitmapTransform(new BlurTransformation(10, 3)))
                                .into(imgBg);
                        Glide.with(getActivity())
                                .load(originalPath)
                                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                                .into(imgUpdateHead);
                        this.avatarPath = originalPath;
                    });
                });
                break;
            case R.id.img_return:
                onBackPressed();
                break;
            case R.id.tv_state:
                // With neither button checked, sex keeps its earlier value, for example the one
                // init read from UserPrefs.getSex().
                if (rgSex.getCheckedRadioButtonId() == R.id.rb_male) {
                    sex = 1;
                } else if (rgSex.getCheckedRadioButtonId() == R.id.rb_female){
                    sex = 2;
                }
                // An unchanged avatar is detected by string equality with the stored icon path;
                // any other path, including a newly picked local file, goes through
                // uploadAndUpdateUser.
                if (UserPrefs.getUserIcon().equals(avatarPath)) {
                    // 头像未更换，直接更新资料
                    mPresenter.updateUser2(
                            UserPrefs.getAccount(),
                            "手机壁纸大师",
                            nickname,
                            avatarPath,
                            signature,
                            sex + "",
                            selectedDate == null ? UserPrefs.getUserDate() : dateFormat.format(selectedDate)
                    );
                } else {
                    // 头像已更换，先上传头像再更新资料
                    mPresenter.uploadAndUpdateUser(
                            avatarPath,
                            UserPrefs.getAccount(),
                            "手机壁纸大师",
                            nickname,
                            signature,
                            sex + "",
                            selectedDate == null ? UserPrefs.getUserDate() : dateFormat.format(selectedDate)
                    );
                }
                break;
            case R.id.tv_remark:
                new CreateTeamPopup(this.getActivity(), new CreateTeamPopup.TeamSubmitListener() {
                    @Override
                    public void onSubmit(CustomPopupWindow window, String content) {
                        // The popup is dismissed only after input passes; empty text or more than
                        // 30 characters shows a toast and leaves it open, so 30 characters is
                        // accepted.
                        if (TextUtils.isEmpty(content)) {
                            ToastUtils.showResMessage(R.string.editing_materials_no_content);
                            return;
                        }

                        if (content.length() > 30) {
                            ToastUtils.showResMessage(R.string.editing_materials_remark_require);
                            return;
                        }
                        tvRemark.setText(content);
                        signature = content;

                        window.dismiss();
                    }
                }, getString(R.string.editing_materials_signature));
                break;
            case R.id.tv_name:
                new CreateTeamPopup(this.getActivity(), new CreateTeamPopup.TeamSubmitListener() {
                    @Override
                    public void onSubmit(CustomPopupWindow window, String content) {
                        if (TextUtils.isEmpty(content)) {
                            ToastUtils.showResMessage(R.string.editing_materials_no_content);
                            return;
                        }

                        // Nicknames must be non-empty, at most 8 characters and pass
                        // StringCheckUtils.isValidName, checked in that order with a distinct
                        // toast for each failure.
                        if (content.length() > 8) {
                            ToastUtils.showResMessage(R.string.editing_materials_nickname_require);
                            return;
                        }

                        if (!StringCheckUtils.isValidName(content)) {
                            ToastUtils.showResMessage(R.string.editing_materials_nickname_tips);
                            return;
                        }

                        tvName.setText(content);
                        nickname = content;
                        window.dismiss();
                    }
                }, getString(R.string.editing_materials_input_nickname));
                break;
            case R.id.tv_select:
                // The presenter shows the picker; the chosen value comes back through setDate.
                mPresenter.showBirthdayPicker();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    public void init() {
        // Without an account only placeholder content is shown, and signature, nickname,
        // avatarPath and sex keep their defaults.
        if (UserPrefs.getAccount() == null) {
            Glide.with(this).load(R.drawable.icon_head_empty).into(imgUpdateHead);
            tvName.setText(R.string.common_please_login);
            tvRemark.setText(R.string.common_no_have_signed_yet);
        } else {
            // Seeding avatarPath with the stored icon makes an unchanged avatar take the
            // direct-update path on submit.
            signature = UserPrefs.getRemark();
            nickname = UserPrefs.getUserName();
            sex = UserPrefs.getSex();
            avatarPath = UserPrefs.getUserIcon();
            Glide.with(this)
                    .load(UserPrefs.getUserIcon())
                    .placeholder(R.drawable.icon_head_empty)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(imgUpdateHead);
            Glide.with(this)
                    .load(UserPrefs.getUserIcon())
                    .placeholder(R.drawable.bg_my)
                    .apply(GlideOptions.bitmapTransform(new BlurTransformation(10, 3)))
                    .into(imgBg);
            tvName.setText(UserPrefs.getUserName());

            // A null remark shows the no-signature placeholder instead of empty text.
            if (UserPrefs.getRemark() == null) {
                tvRemark.setText(R.string.common_no_have_signed_yet);
            } else {
                tvRemark.setText(UserPrefs.getRemark());
            }

            // A null stored date shows the not-set placeholder; otherwise the stored string is
            // shown as it is.
            if (UserPrefs.getUserDate() == null) {
                tvSelect.setText(R.string.editing_materials_no_set);
            } else {
                tvSelect.setText(UserPrefs.getUserDate());
            }
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        init();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        EditingMaterialsComponent.EditingMaterialsComponentBuilder builder = EditingMaterialsComponentFactory.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_editing_materials;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void setDate(Date date) {
        // The date is only stored here; it is formatted with dateFormat at submission time.
        selectedDate = date;
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
