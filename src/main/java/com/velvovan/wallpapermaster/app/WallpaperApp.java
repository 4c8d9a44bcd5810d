/*
 * Builds the shared networking and helper objects once, in onCreate, and exposes them through one
 * AppComponent whose getters hand back the same instances every time. The one Gson serves both
 * Retrofit's converter and the component, and the OkHttp client carries ServerSetting, so every
 * Retrofit call can be sent to another server.
 */
package com.velvovan.wallpapermaster.app;

import android.app.Application;
import android.content.Context;
import android.widget.Toast;

import com.google.gson.Gson;
import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;
import com.velvovan.wallpapermaster.R;
import com.velvovan.wallpapermaster.app.utils.ContextHolder;
import com.velvovan.wallpapermaster.mvp.model.api.Api;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The application: holds the context that Api's static paths read, and the AppComponent that
 * every screen's setupActivityComponent gets (Retrofit over OkHttp, Gson, the error handler,
 * the image loader and the activity manager).
 */
public class WallpaperApp extends Application implements App {

    private AppComponent appComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        ContextHolder.init(this);
        // Set here, before any activity starts, so code that reads AppSetup.application after this
        // point gets the running application.
        AppSetup.application = this;
        Gson gson = new Gson();
        // ServerSetting replaces the scheme, host and port of each request when the
        // wallpapermaster.server property is set, so the base URL below only decides the host when
        // that property is absent.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new ServerSetting()).build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Api.APP_DOMAIN)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        IRepositoryManager repositoryManager = new RepositoryManager(retrofit);
        // Every error this handler receives shows the same short toast in the context it is given;
        // the throwable's message is not shown.
        RxErrorHandler rxErrorHandler = new RxErrorHandler(this, (Context context, Throwable t) ->
                Toast.makeText(context, R.string.request_error, Toast.LENGTH_SHORT).show());
        ImageLoader imageLoader = new ImageLoader();
        AppManager appManager = new AppManager(this);
        // Copied to a local because inside the anonymous AppComponent below, this would mean the
        // component, not the application.
        Application application = this;
        // Each getter returns a local captured above, so callers share one instance of each object
        // for the life of the process.
        appComponent = new AppComponent() {
            @Override
            public IRepositoryManager repositoryManager() {
                return repositoryManager;
            }

            @Override
            public Gson gson() {
                return gson;
            }

            @Override
            public Application application() {
                return application;
            }

            @Override
            public RxErrorHandler rxErrorHandler() {
                return rxErrorHandler;
            }

            @Override
            public ImageLoader imageLoader() {
                return imageLoader;
            }

            @Override
            public AppManager appManager() {
                return appManager;
            }
        };
    }

    /**
     * Returns null if called before onCreate has run.
     */
    @Override
    public AppComponent getAppComponent() {
        return appComponent;
    }
}
