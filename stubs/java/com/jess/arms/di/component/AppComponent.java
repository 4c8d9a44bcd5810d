// Stand-in for MVPArms (not served): the application-wide objects the screens' Dagger components draw on.
package com.jess.arms.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public interface AppComponent {
    IRepositoryManager repositoryManager();

    Gson gson();

    Application application();

    RxErrorHandler rxErrorHandler();

    ImageLoader imageLoader();

    AppManager appManager();
}
