/*
 * Shows one CrbtPayment from the payment extra and turns it into an order for either of two pay
 * paths. Both buttons build the same eleven-value array through order and pass it by position, so
 * the two presenter calls get identical arguments. order reads the client id and the account at
 * tap time, not at start. showLoading and hideLoading toggle the single progress view during the
 * presenter's requests.
 */
package com.velvovan.wallpapermaster.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.velvovan.wallpapermaster.R;
import com.velvovan.wallpapermaster.app.utils.JsonUtils;
import com.velvovan.wallpapermaster.app.utils.UserPrefs;
import com.velvovan.wallpapermaster.contract.PageActivityView;
import com.velvovan.wallpapermaster.di.DaggerPaymentComponent;
import com.velvovan.wallpapermaster.mvp.model.entity.CrbtPayment;
import com.velvovan.wallpapermaster.mvp.presenter.PaymentPresenter;

/**
 * Pays a ringback-tone order from UploadNumberActivity: it shows the amount, the numbers and the
 * text, and orders through the server with Alipay or WeChat Pay, whose answers the presenter shows.
 */
public class PaymentActivity extends BaseActivity<PaymentPresenter> implements PageActivityView {

    private View progress;
    private CrbtPayment payment;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPaymentComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_payment;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Requires the payment extra: without it payment is null and the following lines throw
        // NullPointerException; an extra of another type throws ClassCastException.
        payment = (CrbtPayment) getIntent().getSerializableExtra("payment");
        progress = findViewById(R.id.progress);
        ((TextView) findViewById(R.id.tv_price)).setText(getString(R.string.amount_actually_paid, payment.getPrice() + ""));
        ((TextView) findViewById(R.id.tv_numbers)).setText(payment.getNumbers());
        ((TextView) findViewById(R.id.tv_contents)).setText(payment.getContents());
        findViewById(R.id.tv_alipay).setOnClickListener(v -> {
            // Indices 0 to 10 follow order's field order, so adding or moving a field means
            // changing order and both calls together.
            String[] order = order();
            mPresenter.createOrder(order[0], order[1], order[2], order[3], order[4], order[5],
                    order[6], order[7], order[8], order[9], order[10]);
        });
        findViewById(R.id.tv_wx).setOnClickListener(v -> {
            String[] order = order();
            mPresenter.wxCreateOrder(order[0], order[1], order[2], order[3], order[4], order[5],
                    order[6], order[7], order[8], order[9], order[10]);
        });
    }

    /**
     * The order in the server's field order: price, pid, client_id, UserName (the numbers),
     * Dubbing_Id, Contents, UserId (the account), TaskName, type, APPName, upload_no.
     */
    private String[] order() {
        // Numeric values become strings by concatenation with an empty string, e.g. a numeric 12
        // becomes "12".
        return new String[]{payment.getPrice() + "", payment.getTitle(), JsonUtils.getClientId(this),
                payment.getNumbers(), payment.getDubbingId() + "", payment.getContents(),
                UserPrefs.getAccount(), payment.getTaskName(), payment.getType(),
                JsonUtils.getAppName(), payment.getUploadNo()};
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showLoading() {
        // The same view serves both pay buttons, whichever one started the request.
        progress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        progress.setVisibility(View.GONE);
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
}
