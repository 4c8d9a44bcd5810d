/*
 * Builds the shared Retrofit service for the backend and the request signer when the class loads.
 * Static fields initialize in textual order, so the cache, the OkHttpClient and the Retrofit
 * builder exist before GoogleApiService calls createService. AppSetup.application must already be
 * set when this class is first used, since the cache directory comes from it. Callers such as
 * BillingWrapper pair GoogleApiService with mapToResponseUtils to send signed form requests.
 */
package com.velvovan.wallpapermaster.app.google;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.velvovan.wallpapermaster.app.AppSetup;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 描述：网络请求工具类,使用Retrofit + RxJava2 + OkHttp
 */


public class NetUtils {


    /* OkHttpClient 构建器*/
    private static OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
    /*设置缓存*/
    private static final int cacheSize = 10 * 1024 * 1024;// 10 M

    /**
     * Responses are cached in a "responses" folder inside the app cache directory, up to
     * cacheSize: 10 × 1024 × 1024 = 10,485,760 bytes.
     */
    private static final File httpCacheDirectory = new File(AppSetup.application.getCacheDir(), "responses");
    private static final Cache cache = new Cache(httpCacheDirectory, cacheSize);

    private static final Gson gson = new GsonBuilder()
            .setLenient()
            .create();

    /**
     * 初始化一个okHttpClient
     */
    private static final OkHttpClient okHttpClient = okHttpClientBuilder
            .cache(cache)
            .connectTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .addInterceptor(new com.velvovan.wallpapermaster.app.ServerSetting())
            .build();

    //创建一个 创建网络链接的 builder
    private static final Retrofit.Builder builder = new Retrofit.Builder();


    /**
     * Reuses the single static Retrofit.Builder and OkHttpClient. Retrofit requires baseUrl to end
     * in '/', and GoogleApi.IP does.
     */
    public static <S> S createService(Class<S> serviceClass, String baseUrl) {

        Retrofit retrofit = builder.baseUrl(baseUrl)             //设置域名
                .client(okHttpClient)                             //设置自定义 OkHttpClient
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())   //设置Gson库来解析json数据
                .build();
        return retrofit.create(serviceClass);
    }


    /**
     * Created once when the class loads. Every call through it goes out on the OkHttpClient above,
     * with its timeouts and the ServerSetting interceptor.
     */
    public static final GoogleApi GoogleApiService = createService(GoogleApi.class, GoogleApi.IP);


    /**
     * One signer instance, shared by every request built through NetUtils.
     */
    public static final MapToResponseUtils mapToResponseUtils = new MapToResponseUtils();


    public static OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }
}
