/*
 * Drives the membership purchase screen: it loads VIP price tiers into a horizontal list, shows a
 * bottom payment sheet, and starts a WeChat or Alipay payment for the chosen tier. loadVipList
 * fills vipAdapter, setupVipList attaches that adapter to the view and rewrites the title whenever
 * a price is picked, and showPaymentDialog opens the sheet whose two buttons call pay. pay checks
 * for a stored account and a selected tier, builds a JSON order and passes it to startWeChatPay or
 * startAliPay. Each of these asks the model for server order data before launching the matching
 * payment SDK. A successful payment sets the VIP flag in AppFlags.
 */
package com.velvovan.wallpapermaster.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.mvp.IView;
import com.jess.arms.utils.RxLifecycleUtils;
import com.velvovan.wallpapermaster.R;
import com.velvovan.wallpapermaster.alipay.AlipayTask;
import com.velvovan.wallpapermaster.app.google.GoogleVipListAdapter;
import com.velvovan.wallpapermaster.app.utils.JsonUtils;
import com.velvovan.wallpapermaster.app.utils.LoadingTransformers;
import com.velvovan.wallpapermaster.app.utils.PayParamUtils;
import com.velvovan.wallpapermaster.app.utils.AppFlags;
import com.velvovan.wallpapermaster.app.utils.ToastUtils;
import com.velvovan.wallpapermaster.app.utils.UserPrefs;
import com.velvovan.wallpapermaster.contract.TextListView;
import com.velvovan.wallpapermaster.contract.VipMoneyModel;
import com.velvovan.wallpapermaster.mvp.model.entity.BaseBean;
import com.velvovan.wallpapermaster.mvp.model.entity.VipBean;
import com.velvovan.wallpapermaster.mvp.ui.adapter.VipListAdapter;
import com.velvovan.wallpapermaster.mvp.ui.dialog.CustomPopupWindow;
import com.velvovan.wallpapermaster.wxapi.WXPayManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@FragmentScope
public class MemberPresenter extends BasePresenter<VipMoneyModel, TextListView> {
	@Inject
	RxErrorHandler errorHandler;
	@Inject
	Application application;
	@Inject
	ImageLoader imageLoader;
	@Inject
	AppManager appManager;

	/**
	 * Shared by three methods: loadVipList fills it, setupVipList attaches it to the RecyclerView,
	 * and pay reads its current index and item list to get the price.
	 */
	VipListAdapter vipAdapter = new VipListAdapter();
	/**
	 * Null until showPaymentDialog first runs, which is why the WeChat callbacks check it before
	 * dismissing; each later call to showPaymentDialog replaces it.
	 */
	CustomPopupWindow paymentDialog;

	@Inject
	public MemberPresenter(VipMoneyModel model, TextListView rootView) {
		super(model, rootView);
		new GoogleVipListAdapter();
	}


	@Override
	public void onDestroy() {
		super.onDestroy();
		this.errorHandler = null;
		this.application = null;
	}

	/**
	 * Sends the order JSON to the model's weChatPay request on the IO thread and retries a failed
	 * request up to 2 times with no delay. The result is delivered on the main thread and tied to
	 * the view's lifecycle. Errors go to errorHandler; a result hands its prepay id to
	 * launchWeChatPay.
	 */
	private void startWeChatPay(String params) {
		((VipMoneyModel) mModel).weChatPay(params)
				.subscribeOn(Schedulers.io())
				.retryWhen(new RetryWithDelay(2, 0))
				.doOnSubscribe(disposable -> {
				})
				.subscribeOn(AndroidSchedulers.mainThread())
				.observeOn(AndroidSchedulers.mainThread())
				.compose(RxLifecycleUtils.bindToLifecycle(mRootView))
				.subscribe(new ErrorHandleSubscriber<BaseBean>(errorHandler) {
					@Override
					public void onNext(BaseBean bean) {
						launchWeChatPay(bean.getPrepay_id());
					}
				});
	}

	/**
	 * Each call builds a new full-width, content-height popup from dialog_payment, anchored to the
	 * bottom of the activity's decor view, with a half-dimmed background and closing on an outside
	 * touch. bindPaymentClicks is passed as the builder's listener so the inflated layout gets its
	 * two payment buttons wired.
	 */
	public void showPaymentDialog() {
		Activity activity = mRootView.getActivity();
		CustomPopupWindow.CustomPopupWindowBuilder builder =
				new CustomPopupWindow.CustomPopupWindowBuilder(activity);
		builder.setLayoutId(R.layout.dialog_payment);
		builder.setDimAmount(0.5f);
		builder.setOutsideTouchable(true);
		builder.setAnimStyle(-1);
		builder.setListener(this::bindPaymentClicks);
		builder.setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		paymentDialog = builder.build();
		paymentDialog.showAtLocation(activity
				.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
	}

	/**
	 * Fetches the price tiers on the IO thread, retrying up to 2 times one second apart.
	 * showLoading runs on subscribe, and hideLoading sits in doFinally so the spinner also clears
	 * on error or disposal. On a result, the data list replaces the adapter's content; the log
	 * line prints the response's list field instead.
	 */
	public void loadVipList() {
		((VipMoneyModel) mModel).VIPMONEY("手机壁纸大师")
				.subscribeOn(Schedulers.io())
				.retryWhen(new RetryWithDelay(2, 1))
				.doOnSubscribe(disposable -> {
					((TextListView) mRootView).showLoading();
				})
				.subscribeOn(AndroidSchedulers.mainThread())
				.observeOn(AndroidSchedulers.mainThread())
				.compose(LoadingTransformers.applySchedulers(mRootView))
				.doFinally(new Action() {
					@Override
					public void run() throws Exception {
						((TextListView) mRootView).hideLoading();
					}
				})
				.subscribe(new ErrorHandleSubscriber<BaseBean<List<VipBean>>>(errorHandler) {
					@Override
					public void onNext(BaseBean<List<VipBean>> bean) {
						Log.d(TAG, "onNext: " + new Gson().toJson(bean.getList()));
						vipAdapter.setdata(bean.getData());

					}

					@Override
					public void onError(Throwable t) {
						super.onError(t);
					}
				});
	}

	/**
	 * Lays the tiers out horizontally. The price listener formats the amount_actually_paid string
	 * with the picked price, so a tier priced 30 puts that string filled with "30" into the title
	 * view.
	 */
	public void setupVipList() {
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mRootView.getActivity());
		linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
		mRootView.getRecyclerView().setLayoutManager(linearLayoutManager);
		mRootView.getRecyclerView().setAdapter(vipAdapter);
		vipAdapter.setPriceListener(p -> {
			((TextListView) mRootView).getTitleView().setText
					(String.format(application.getString(R.string.amount_actually_paid), "" + p));
		});
	}


	/**
	 * A tap on the WeChat view calls pay(true) and a tap on the Alipay view calls pay(false); the
	 * id parameter is not read.
	 */
	public void bindPaymentClicks(View view, int id) {
		view.findViewById(R.id.tv_payment_wx).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				pay(true);
			}
		});
		view.findViewById(R.id.tv_payment_Alipay).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				pay(false);
			}
		});
	}

	/**
	 * Builds the client-side WeChat pay request from a prepay id. The LinkedHashMap keeps
	 * insertion order, so createSign sees the fields in exactly the order they are put here. The
	 * signed values are then rewritten as JSON in the key order the SDK call receives, with the
	 * sign added last.
	 */
	private void launchWeChatPay(String prepayId) {
		// Seconds, by integer division of the millisecond clock: 1234567 ms becomes 1234.
		long timeStamp = System.currentTimeMillis() / 1000;
		String nonceStr = PayParamUtils.createNonceStr();
		Map<String, String> params = new LinkedHashMap<>();
		params.put("appid", "");
		params.put("noncestr", nonceStr);
		params.put("package", "Sign=WXPay");
		params.put("partnerid", "");
		params.put("prepayid", prepayId);
		params.put("timestamp", String.valueOf(timeStamp));
		String sign = PayParamUtils.createSign(params, "");
		String param = JsonUtils.toJson(
				new String[]{"appid", "partnerid", "prepayid", "package", "noncestr", "timestamp", "sign"},
				new String[]{"", "", prepayId,
						"", nonceStr, String.valueOf(timeStamp), sign});

		// init must come before getInstance so the manager is bound to this activity before pay is
		// called.
		WXPayManager.init(mRootView.getActivity(), "");
		// On success the user is marked VIP and the sheet is closed. On cancel a toast is shown
		// and the sheet is closed. On failure only a toast is shown, through showPayResult(false,
		// ...), so the screen stays open.
		WXPayManager.getInstance().pay(param, new WXPayManager.PayCallback() {
			@Override
			public void onSuccess() {
				Log.d(TAG, "onSuccess:微信");
				AppFlags.setVip(true);
				CustomPopupWindow dialog = paymentDialog;
				if (dialog != null) {
					dialog.dismiss();
				}
			}

			@Override
			public void onCancel() {
				ToastUtils.showMessage(((TextListView) mRootView).getActivity(), "");
				CustomPopupWindow dialog = paymentDialog;
				if (dialog != null) {
					dialog.dismiss();
				}
			}

			@Override
			public void onFail(int errorCode) {
				// Only codes 1, 2 and 3 produce a message; any other code is silently ignored.
				switch (errorCode) {
					case 1:
						showPayResult(false, "未安装微信或微信版本过低");
						break;
					case 2:
						showPayResult(false, "");
						break;
					case 3:
						showPayResult(false, "");
						break;
				}
			}
		});
	}

	/**
	 * Same request pipeline as startWeChatPay, but against the model's aliPay endpoint. Only a
	 * response with code 1 starts the Alipay SDK, passing the response body as the order string.
	 * Only its onSuccess changes state, by setting the VIP flag. Unlike the WeChat path, nothing
	 * here dismisses the payment sheet.
	 */
	private void startAliPay(String params) {
		((VipMoneyModel) mModel).aliPay(params)
				.subscribeOn(Schedulers.io())
				.retryWhen(new RetryWithDelay(2, 0))
				.doOnSubscribe(disposable -> {
				})
				.subscribeOn(AndroidSchedulers.mainThread())
				.observeOn(AndroidSchedulers.mainThread())
				.compose(RxLifecycleUtils.bindToLifecycle(mRootView))
				.subscribe(new ErrorHandleSubscriber<BaseBean>(errorHandler) {
					@Override
					public void onNext(BaseBean alipayBean) {
						Log.d(TAG, "onNext: " + alipayBean.getBody());
						if (alipayBean.getCode() == 1) {
							new AlipayTask(((TextListView) mRootView).getActivity(),
									alipayBean.getBody(), new AlipayTask.AlipayCallback() {
								@Override
								public void onSuccess() {
									AppFlags.setVip(true);

									Log.d(TAG, "onSuccess: ");
								}

								@Override
								public void onDealing() {
									Log.d(TAG, "onDealing: ");
								}

								@Override
								public void onCancel() {
									Log.d(TAG, "onCancel: ");
								}

								@Override
								public void onError(int errorCode) {
									Log.d(TAG, "onError: " + errorCode);
								}
							}).pay();

						}
					}
				});
	}

	/**
	 * Guard order matters: with no stored account the user is sent a login prompt, and with no
	 * selected tier (current == -1) a toast is shown. Either way nothing is requested. Otherwise
	 * the selected tier's price is sent with client and device details, and wechat picks the
	 * WeChat or Alipay route.
	 */
	public void pay(boolean wechat) {

		String account = UserPrefs.getAccount();
		if (account == null) {
			ToastUtils.showMessage(mRootView.getActivity(), application.
					getString(R.string.member_first_login));
			return;
		} else {
			if (vipAdapter.getCurrent() == -1) {
				ToastUtils.showMessage(mRootView.getActivity(), "");
				return;
			}
		}
		// getCurrent is an index into getInfos, so this relies on the guard above having rejected
		// -1. A price of 30 becomes 30.0f and is sent as the string "30.0".
		float amount = (float) vipAdapter.getInfos().get(vipAdapter.getCurrent()).getPrice();
		String appName = JsonUtils.getAppName();
		String phone = UserPrefs.getAccount();
		Log.d(TAG, "getSubmit: " + phone);
		String device_id = JsonUtils.getClientId(mRootView.getActivity());
		String phoneType = JsonUtils.getPhoneType();
		String goods = "";
		// Keys and values are paired by position, so both arrays must keep the same length and
		// order; isvip is always sent as "0".
		String params = JsonUtils.toJson(
				new String[]{"user_phone", "client_id", "phone_type", "price", "app_name", "commodity","isvip"},
				new String[]{phone, device_id, phoneType, amount + "", appName, goods,"0"});
		if (wechat) {
			startWeChatPay(params);
		} else {
			startAliPay(params);
		}
	}

	/**
	 * Always shows the message. Only when success is true and the view is still attached does it
	 * close the screen through killMyself.
	 */
	private void showPayResult(boolean success, String message) {
		ToastUtils.showMessage(
				this.mRootView.getActivity(), message);
		if (success) {
			IView view = this.mRootView;
			if (view != null) {

				((TextListView) mRootView).killMyself();
			}
		}
	}


}
