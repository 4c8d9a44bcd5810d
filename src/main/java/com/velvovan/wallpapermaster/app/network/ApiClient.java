package com.velvovan.wallpapermaster.app.network;

import com.google.gson.Gson;
import com.velvovan.wallpapermaster.app.ServerSetting;
import com.velvovan.wallpapermaster.mvp.model.api.Api;
import com.velvovan.wallpapermaster.mvp.model.entity.BaseBean;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Requests made outside a screen's model: the review of an uploaded picture.
 */
public class ApiClient {

    private static ApiClient instance;

    private final Api api;
    private final Gson gson = new Gson();

    private ApiClient() {
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new ServerSetting()).build();
        api = new Retrofit.Builder()
                .baseUrl(Api.APP_DOMAIN)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(Api.class);
    }

    public static synchronized ApiClient getInstance() {
        if (instance == null) {
            instance = new ApiClient();
        }
        return instance;
    }

    /**
     * Submits uploaded pictures for review; the map is sent as a JSON body.
     */
    public Observable<BaseBean> examine(Map<String, Object> map) {
        return api.addExamine(RequestBody.create(MediaType.get("application/json"), gson.toJson(map)));
    }
}
