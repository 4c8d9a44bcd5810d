package com.velvovan.wallpapermaster.app.network;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.velvovan.wallpapermaster.app.utils.ContextHolder;
import com.velvovan.wallpapermaster.mvp.model.api.Api;
import com.velvovan.wallpapermaster.mvp.model.entity.BaseBean;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Requests made outside a screen's model: the review of an uploaded picture.
 */
public class ApiClient {

    private static ApiClient instance;

    private final Api api;
    private final Gson gson;

    /** Uses the app's own Retrofit service and Gson, as the screens' models do. */
    private ApiClient() {
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(ContextHolder.getContext());
        api = appComponent.repositoryManager().obtainRetrofitService(Api.class);
        gson = appComponent.gson();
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
