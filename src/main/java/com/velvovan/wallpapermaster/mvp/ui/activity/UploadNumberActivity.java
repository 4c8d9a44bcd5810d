/*
 * Collects phone numbers for a paid order and opens the payment screen. initData reads a dubbing
 * id and text from the intent and attaches an adapter over phoneList. Tapping add checks the typed
 * number and appends it. Tapping submit requires at least one number, then goToPayment totals the
 * price, joins the numbers and sends a CrbtPayment to PaymentActivity. Every step reads the list
 * through the adapter's getInfos.
 */
package com.velvovan.wallpapermaster.mvp.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dou361.dialogui.DialogUIUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.velvovan.wallpapermaster.R;
import com.velvovan.wallpapermaster.app.utils.DataUtils;
import com.velvovan.wallpapermaster.app.utils.ToastUtils;
import com.velvovan.wallpapermaster.contract.DialogView;
import com.velvovan.wallpapermaster.di.component.DaggerUploadNumberComponent;
import com.velvovan.wallpapermaster.di.UploadNumberComponent;
import com.velvovan.wallpapermaster.mvp.model.entity.CrbtPayment;
import com.velvovan.wallpapermaster.mvp.presenter.UploadNumberPresenter;
import com.velvovan.wallpapermaster.mvp.ui.adapter.RVPhoneAdapter;

import java.util.ArrayList;
import java.util.List;

public class UploadNumberActivity extends BaseActivity<UploadNumberPresenter> implements DialogView {

    @BindView(R.id.re_phonelist)
    RecyclerView rvPhone;
    @BindView(R.id.ed_phone)
    EditText etPhone;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tx_upload_number_user_instructions)
    TextView txUploadNumberUserInstructions;
    @BindView(R.id.img_title)
    ImageView imgTitle;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Created in initData; onClick and goToPayment read the numbers back through it.
     */
    private RVPhoneAdapter phoneAdapter;

    /**
     * Set only by showLoading, and hideLoading dismisses whatever it holds. The two are therefore
     * called in pairs, with show first.
     */
    private Dialog loadingDialog;

    /**
     * The backing list given to the adapter; numbers are added through the adapter, not through
     * this field.
     */
    private List<String> phoneList = new ArrayList<>();

    /**
     * The comma-joined numbers, set in goToPayment and copied into the payment.
     */
    String numbers;
    int dubbingId;
    String text;
    /**
     * The price total computed in goToPayment; the tiers are described there.
     */
    int amount;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_upload_number;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        Intent intent = getIntent();
        // The DubbingID extra must be a decimal string, because parseInt throws
        // NumberFormatException if it is absent or not numeric.
        dubbingId = Integer.parseInt(intent.getStringExtra("DubbingID"));
        text = intent.getStringExtra("txt");
        Log.d(TAG, "initData: " + dubbingId);
        Log.d(TAG, "initData: " + text);

        //适配器和列表绑定
        phoneAdapter = new RVPhoneAdapter(phoneList);
        rvPhone.setAdapter(phoneAdapter);
        rvPhone.setLayoutManager(new LinearLayoutManager(this));

    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        UploadNumberComponent.Builder builder = DaggerUploadNumberComponent.builder(); //如找不到该类,请编译一下项目
        builder.appComponent(appComponent);
        builder.activity(this);
        builder.build().inject(this);
    }

    @Override
    public void showLoading() {
        loadingDialog = DialogUIUtils.showLoading(this, getString(R.string.common_loading), true, false, false, false).show();
    }

    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @OnClick({R.id.tv_submit, R.id.tv_add})
    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                // Submit is refused with a tip while no number has been added.
                if (phoneAdapter == null || DataUtils.isEmpty(phoneAdapter.getInfos())) {
                    ToastUtils.showResMessage(R.string.upload_number_add_tips);
                    return;
                }
                if (phoneAdapter.getInfos().size() < 1) {
                    ToastUtils.showResMessage(R.string.upload_number_add_tips);
                    return;
                }

                goToPayment("");

                break;
            case R.id.tv_add:
                // The checks run in order and stop at the first failure: exactly 11 characters,
                // then isPhoneNumber, then isUnsupportedNumber, then a duplicate check against the
                // list. Only a number that passes all four is added.
                if (etPhone.getText().toString().length() != 11) {
                    ToastUtils.showResMessage(R.string.upload_number_add_tips2);

                } else if (!DataUtils.isPhoneNumber(etPhone.getText().toString())) {
                    Log.d("XXXXXXXXXXXX1", DataUtils.isPhoneNumber(etPhone.getText().toString()) + "  ");
                    ToastUtils.showResMessage(R.string.upload_number_add_tips2);
                } else {
                    Log.d("XXXXXXXXXXXX2", DataUtils.isPhoneNumber(etPhone.getText().toString()) + "  ");

                    if (DataUtils.isUnsupportedNumber(etPhone.getText().toString())) {
                        ToastUtils.showResMessage(R.string.upload_number_add_tips3);

                    } else {
                        if (phoneAdapter.getInfos().contains(etPhone.getText().toString())) {
                            ToastUtils.showResMessage(R.string.upload_number_add_tips4);
                        } else {
                            phoneAdapter.addPhone(etPhone.getText().toString());
                            // Clearing the field after a successful add lets the next number be
                            // typed at once; re-adding the same text would fail the duplicate
                            // check anyway.
                            etPhone.setText("");
                        }
                    }
                }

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


    /**
     * 去支付界面
     */
    public void goToPayment(String size) {

        // The price depends on the count at 98 per tier: one number gives 98, two give 196, and
        // three or more give 294.
        if (phoneAdapter.getInfos().size() == 1) {
            amount = 98;
        } else if (phoneAdapter.getInfos().size() == 2) {
            amount = 98 + 98;
        } else {
            amount = 98 + 98 + 98;
        }
        StringBuilder stringBuilder = new StringBuilder();
        // Builds "A,B,C," and then drops the last comma to give "A,B,C"; a single number "A,"
        // becomes "A".
        for (int i = 0; i < phoneAdapter.getInfos().size(); i++) {
            stringBuilder.append(phoneAdapter.getInfos().get(i));
            stringBuilder.append(",");
        }
        // On an empty list, numbers keeps its earlier value, but submit already blocks that case.
        if (stringBuilder.length() > 0) {
            stringBuilder.deleteCharAt(stringBuilder.length() - 1);
            numbers = stringBuilder.toString();
        }
        // The item count comes from getItemCount, and the unit price is passed as the string "98".
        CrbtPayment payment = new CrbtPayment(amount, numbers, dubbingId, text, "真人配音-真人彩铃",
                "真人配音-真人彩铃", "", phoneAdapter.getItemCount(), 98 + "", "1");
        Intent intent = new Intent(this, PaymentActivity.class);
        intent.putExtra("payment", payment);
        ArmsUtils.startActivity(intent);

    }

    public Activity getActivity() {
        return this;
    }
}
