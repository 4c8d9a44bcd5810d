/*
 * Retrofit declarations for the backend, both POST requests with a form body built elsewhere.
 * goods returns a list of Goods, and products reports a completed purchase.
 */
package com.velvovan.wallpapermaster.app.google;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface GoogleApi {

    String IP = "https://query.example/";


    //商品列表
    @POST(IP + "app/google.goods")
    Observable<GoogleBean<List<Goods>>> goods(@Body RequestBody requestBody);


    //购买成功回调
    @POST(IP + "app/google.products")
    Observable<GoogleBean<Object>> products(@Body RequestBody requestBody);


}
