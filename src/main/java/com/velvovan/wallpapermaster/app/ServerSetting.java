package com.velvovan.wallpapermaster.app;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The setting that points the app at another server: the system property
 * {@value #PROPERTY} (for example http://127.0.0.1:8080). Where it is given, each request
 * goes to that address instead of the host the code names, keeping path and query; where it
 * is not given, requests go to the hosts as written.
 */
public class ServerSetting implements Interceptor {

    public static final String PROPERTY = "wallpapermaster.server";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String server = System.getProperty(PROPERTY);
        if (server == null || server.isEmpty()) {
            return chain.proceed(request);
        }
        HttpUrl target = HttpUrl.get(server);
        HttpUrl url = request.url().newBuilder()
                .scheme(target.scheme()).host(target.host()).port(target.port()).build();
        return chain.proceed(request.newBuilder().url(url).build());
    }
}
