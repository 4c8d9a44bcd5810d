/*
 * Drives Google Play in-app purchases through one shared BillingClient, from loading product
 * prices to confirming a purchase with the backend and consuming it. InitBilling must run first,
 * because it builds the client with an Activity and starts connecting. getProductList and
 * buyStoreItem(String) act at once when connected. Otherwise they store a pending action in state
 * and reconnect, and onBillingSetupFinished runs that action. A completed purchase goes from
 * onPurchasesUpdated to backService, which posts the token to the server. Only a successful reply
 * leads to consumeAsync and then to onConsumeResponse, which sets the purchased flag.
 */
package com.velvovan.wallpapermaster.app.google;

import android.app.Activity;
import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.jess.arms.utils.LogUtils;
import com.velvovan.wallpapermaster.R;
import com.velvovan.wallpapermaster.app.utils.AppFlags;
import com.velvovan.wallpapermaster.app.utils.JsonUtils;
import com.velvovan.wallpapermaster.app.utils.ToastUtils;
import com.velvovan.wallpapermaster.app.utils.UserPrefs;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BillingWrapper implements BillingClientStateListener, PurchasesUpdatedListener, ConsumeResponseListener {

    /**
     * Product chosen through buyStoreItem(ProductDetails). backService reads its product id for
     * the server request, so it must be set before a purchase callback arrives.
     */
    private ProductDetails productDetails;
    private BillingClient billingClient;
    /**
     * Set and cleared only by this class's connection callbacks and endConnection. getProductList
     * and buyStoreItem(String) use it to choose between acting now and reconnecting.
     */
    private boolean isBillingClientConnection;
    private static final int STATE_NULL = 0;
    private static final int STATE_QUERY = 1;
    private static final int STATE_BUY = 2;
    /**
     * Holds at most one pending action for the next successful connection. A second call before
     * the connection finishes overwrites the first: getProductList followed by buyStoreItem leaves
     * only STATE_BUY.
     */
    private int state = STATE_NULL;
    /**
     * Result of the last successful non-empty product query. It stays null until then, and
     * launchBillingFlow can only find a product in this list.
     */
    private List<ProductDetails> skuDetailsList = null;

    private static BillingWrapper _instance = null;
    private BillingPriceListener billingPriceListener;
    private static final String LOG_TAG = "BillingWrapper";
    private Activity mActivity = null;

    /**
     * Product id waiting to be bought by launchBillingFlow. An empty string means there is nothing
     * to buy.
     */
    private String toPurchaseSkuId = "";

    private List<String> skuList = new ArrayList<>();

    private BillingWrapper() {

    }

    /**
     * Creates the single instance on the first call. Every caller shares its client, listener and
     * pending state.
     */
    public static BillingWrapper getInstance() {
        if (_instance == null) {
            _instance = new BillingWrapper();
        }
        return _instance;
    }

    /**
     * 连接结算服务，连接成功后执行待处理的查询/购买
     **/
    private void startConnection() {
        // Requires InitBilling to have created billingClient. The result arrives on this object in
        // onBillingSetupFinished or onBillingServiceDisconnected.
        billingClient.startConnection(this);
    }

    /**
     * 查询购买商的信息价格
     **/
    private void querySkuDetailsAsync() {

        Log.d("TAG", "querySkuDetailsAsync: 1111");
        List<QueryProductDetailsParams.Product> productList = new ArrayList<>();

        // With no ids no request is made, so the listener is never called.
        if (skuList.isEmpty()) return;

        for (String skuId : skuList) {

            Log.d("TAG", "querySkuDetailsAsync: " + skuId);

            QueryProductDetailsParams.Product.Builder builder = QueryProductDetailsParams.Product.newBuilder();
            builder.setProductId(skuId);
            // Every id is queried as a one-time in-app product, not as a subscription.
            builder.setProductType(BillingClient.ProductType.INAPP);
            productList.add(builder.build());

        }

        QueryProductDetailsParams.Builder queryProductDetailsparams = QueryProductDetailsParams.newBuilder();
        queryProductDetailsparams.setProductList(productList);

        QueryProductDetailsParams params = queryProductDetailsparams.build();
        billingClient.queryProductDetailsAsync(params, (billingResult, productDetailsList) -> {
            int responseCode = billingResult.getResponseCode();
            if (responseCode == BillingClient.BillingResponseCode.OK) {
                log("Google billingClient.querySkuDetailsAsync succeed.");
                log("Google billingClient.querySkuDetailsAsync succeed." + new Gson().toJson(productDetailsList));
                // An empty result leaves the listener uncalled and keeps any earlier
                // skuDetailsList.
                if (productDetailsList.isEmpty()) {
                    return;
                }
                // The listener sees the list before it is stored in skuDetailsList.
                if (null != billingPriceListener)
                    billingPriceListener.price(productDetailsList);
                skuDetailsList = productDetailsList;

            } else {
                log("Google billingClient.querySkuDetailsAsync failed. responseCode = " + responseCode);
            }

        });

    }

    /**
     * 连接成功回调
     **/
    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {

            isBillingClientConnection = true;
            log("The BillingClient is ready.");

            // Runs whichever action getProductList or buyStoreItem(String) left pending.
            if (state == STATE_QUERY) {
                // 查询商品信息
                querySkuDetailsAsync();
            } else if (state == STATE_BUY) {
                // 购买商品
                launchBillingFlow();
            }
            // Cleared after dispatch so that a later reconnect does not repeat the action. On
            // failure state is kept, so the next successful connection still runs the action.
            state = STATE_NULL;

        } else {
            isBillingClientConnection = false;
            log(billingResult.getDebugMessage() + " responseCode = " + billingResult.getResponseCode());
        }
    }


    /**
     * 断开连接成功回调
     **/
    @Override
    public void onBillingServiceDisconnected() {
        // Only records the loss. The next getProductList or buyStoreItem(String) sees the flag and
        // reconnects.
        isBillingClientConnection = false;
    }
    /**
     * 购买商品
     **/
    private void launchBillingFlow() {
        log("billingClient.buyStoreItem" + toPurchaseSkuId);
        // Returns silently when no id is set or when the id is not in the last query result, so
        // getProductList must already have loaded that id.
        if (toPurchaseSkuId.isEmpty()) return;

        ProductDetails sku = null;
        if (null != skuDetailsList) {
            for (ProductDetails skuDetail : skuDetailsList) {
                if (skuDetail.getProductId().equals(toPurchaseSkuId)) {
                    sku = skuDetail;
                    break;
                }
            }
        }


        if (sku == null) return;
        log("billingClient.buyStoreItem" + sku.toString());

        ImmutableList<BillingFlowParams.ProductDetailsParams> productDetailsParamsList =
                ImmutableList.of(
                        BillingFlowParams.ProductDetailsParams.newBuilder()
                                // retrieve a value for "productDetails" by calling queryProductDetailsAsync()
                                .setProductDetails(sku)
                                .build()
                );

        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productDetailsParamsList)
                .build();

        log("try buy: " + sku.toString());
        // The purchase outcome arrives later in onPurchasesUpdated. An OK here only means the
        // purchase screen was shown.
        BillingResult billingResult = billingClient.launchBillingFlow(mActivity, billingFlowParams);

        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            log("launchBillingFlow successful.");
        } else {
            log("launchBillingFlow failed. " + billingResult.getDebugMessage());
        }
    }


    private void consumeAsync(Purchase purchase) {
        ConsumeParams.Builder cunsumeParams = ConsumeParams.newBuilder();
        cunsumeParams.setPurchaseToken(purchase.getPurchaseToken());
        ConsumeParams params = cunsumeParams.build();
        // Consuming the token lets the same in-app product be bought again. The result comes back
        // to onConsumeResponse.
        billingClient.consumeAsync(params, this);
    }


    /**
     * Posts the purchase token, product id, app name and account to the server's products
     * endpoint, signed by the shared MapToResponseUtils.
     */
    private void backService(Purchase purchase) {
        Map<String, String> map = new HashMap<>();
        map.put("purchase_token",
                purchase.getPurchaseToken());
        map.put("product_id", productDetails.getProductId());
        map.put("appname", JsonUtils.getAppName());
        map.put("account", UserPrefs.getAccount());

        // The first subscribeOn decides the thread, so the request runs on the io scheduler, and
        // results are delivered on the main thread.
        NetUtils.GoogleApiService.products(NetUtils.mapToResponseUtils.getRequestBody(map)).subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<GoogleBean<Object>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull GoogleBean<Object> googleBean) {
                        // Only a successful server reply consumes the purchase. A failed reply or
                        // a network error is ignored, and the purchase stays unconsumed.
                        if (googleBean.isIssucc()) {
                            log(new Gson().toJson(googleBean));
                            consumeAsync(purchase);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }


    /**
     * 消费回调
     **/
    @Override
    public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
        int responseCode = billingResult.getResponseCode();
        if (responseCode == BillingClient.BillingResponseCode.OK) {
            log("onConsumeResponse successful. ");
            // The app is marked as purchased only after the server has accepted the token and the
            // consume has succeeded.
            AppFlags.setPurchased(true);
        } else {
            ToastUtils.showResMessage(responseCode);
            log("onConsumeResponse failed. responseCode = " + responseCode + " " + billingResult.getDebugMessage());
        }
    }

    /**
     * 销毁连接
     **/
    public void endConnection() {
        // Clears the flag before ending, so later calls reconnect instead of using a closed
        // client.
        if (null != billingClient && isBillingClientConnection) {
            isBillingClientConnection = false;
            billingClient.endConnection();
        }
    }

    /**
     * 查询商品
     *
     * @param skuids goods ids, comma separated
     */
    public void getProductList(String skuids, BillingPriceListener billingPriceListener) {

        // Replaces the listener and the id list on each call. Ids are split on commas without
        // trimming, so "a, b" yields "a" and " b".
        log(skuids);
        this.billingPriceListener = billingPriceListener;
        skuList.clear();
        String[] skuIds = skuids.split(",");
        skuList.addAll(Arrays.asList(skuIds));


        if (!isBillingClientConnection) {
            state = STATE_QUERY;
            startConnection();
        } else {
            //开始查询商品信息
            querySkuDetailsAsync();
        }
    }

    /**
     * 购买商品
     *
     * @param toPurchaseSkuid goods id
     */
    public void buyStoreItem(String toPurchaseSkuid) {
        // Stores the id for launchBillingFlow, which looks it up in the last query result once
        // connected.
        this.toPurchaseSkuId = toPurchaseSkuid;
        if (!isBillingClientConnection) {
            state = STATE_BUY;
            startConnection();
        } else {
            launchBillingFlow();
        }
        log("billingClient.buyStoreItem");
    }


    /**
     * Receives the non-empty product list from each successful query.
     */
    public interface BillingPriceListener {
        void price(List<ProductDetails> skuDetailsList);
    }

    public void InitBilling(@NonNull Activity activity) {


        // Must be called before any other method. The Activity is kept for launching purchase
        // screens, and connecting starts with no pending action, so the first connection only sets
        // the flag.
        this.mActivity = activity;

        BillingClient.Builder builder = BillingClient.newBuilder(activity);
        builder.setListener(this);
        // Lets purchases that complete later, such as pending payments, be delivered through
        // onPurchasesUpdated.
        builder.enablePendingPurchases();
        billingClient = builder.build();
        state = STATE_NULL;
        startConnection();

    }



    /**
     * 购买回调
     *
     * @param billingResult billingResult
     * @param list          purchase list
     */
    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, List<Purchase> list) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            log("onPurchasesUpdated successful.");
            if (null != list && !list.isEmpty()) {
                // Only the first purchase in the list is sent to the server.
                Purchase purchase = list.get(0);
                log("onPurchasesUpdated successful." + new Gson().toJson(purchase));
                log("onPurchasesUpdated successful." + purchase.getPurchaseToken());
                //交易成功后通知服务端
                backService(purchase);
            }
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            // A cancelled purchase only shows a message, and other failures are only logged.
            ToastUtils.showResMessage(R.string.pay_cancel);
        } else {
            log("onPurchasesUpdated failed. " + billingResult.getDebugMessage());
        }
    }




    private void log(String msg) {
        LogUtils.debugInfo(LOG_TAG, msg);
    }

    /**
     * Launches the purchase screen for a product the caller already holds, such as one from the
     * price listener. It does not check the connection, so billingClient must exist and be
     * connected.
     */
    public void buyStoreItem(ProductDetails skuDetail) {

        // Stored before the null check so that backService can read the product id when the
        // purchase completes.
        this.productDetails = skuDetail;
        log("billingClient.buyStoreItem11111");
        if (skuDetail == null) return;

        ImmutableList<BillingFlowParams.ProductDetailsParams> productDetailsParamsList =
                ImmutableList.of(
                        BillingFlowParams.ProductDetailsParams.newBuilder()
                                // retrieve a value for "productDetails" by calling queryProductDetailsAsync()
                                .setProductDetails(skuDetail)
                                .build()
                );

        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productDetailsParamsList)
                .build();

        log("try buy: " + skuDetail.toString());
        BillingResult billingResult = billingClient.launchBillingFlow(mActivity, billingFlowParams);

        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            log("launchBillingFlow successful.");
        } else {
            log("launchBillingFlow failed. " + billingResult.getDebugMessage());
        }
    }
}
