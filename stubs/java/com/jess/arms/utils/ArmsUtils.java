// Stand-in for MVPArms (not served): helpers to start activities and show messages without an activity
// at hand (through AppManager), to convert dp and to reach the AppComponent.
package com.jess.arms.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;

public final class ArmsUtils {
    private ArmsUtils() {
    }

    /** Starts the activity from the top activity, or from the application in a new task when there is none. */
    public static void startActivity(Intent intent) {
        AppManager appManager = AppManager.getAppManager();
        Activity top = appManager.getTopActivity();
        if (top != null) {
            top.startActivity(intent);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            appManager.getApplication().startActivity(intent);
        }
    }

    public static void startActivity(Class activityClass) {
        AppManager appManager = AppManager.getAppManager();
        Activity top = appManager.getTopActivity();
        startActivity(new Intent(top != null ? top : appManager.getApplication(), activityClass));
    }

    /** Shows the text in a Snackbar on the top activity, or in a Toast when there is none. */
    public static void snackbarText(String text) {
        AppManager appManager = AppManager.getAppManager();
        Activity top = appManager.getTopActivity();
        if (top != null) {
            Snackbar.make(top.findViewById(android.R.id.content), text, Snackbar.LENGTH_SHORT).show();
        } else {
            Toast.makeText(appManager.getApplication(), text, Toast.LENGTH_SHORT).show();
        }
    }

    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static void configRecyclerView(RecyclerView recyclerView, RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    @NonNull
    public static AppComponent obtainAppComponentFromContext(Context context) {
        return ((App) context.getApplicationContext()).getAppComponent();
    }
}
