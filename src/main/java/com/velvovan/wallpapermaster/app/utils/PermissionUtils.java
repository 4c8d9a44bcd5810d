package com.velvovan.wallpapermaster.app.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permissions: what is already granted runs the action at once; otherwise the rationale
 * is asked first, then the system request, and the action runs once everything is granted.
 * requestPermission and requestPermissions are one function.
 */
public class PermissionUtils {

    public static final String[] WALLPAPER_PERMISSIONS = {Manifest.permission.SET_WALLPAPER};

    /**
     * The permissions to read pictures from the gallery (type 0, the only type asked for).
     */
    public static String[] getPermissions(Context context, int type) {
        if (Build.VERSION.SDK_INT >= 33) {
            return new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        }
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
    }

    /**
     * The storage permissions, not yet granted, that saving a ringtone needs; from Android 10 on
     * the media store needs none.
     */
    public static String[] getDenied(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return new String[0];
        }
        return denied(context, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}).toArray(new String[0]);
    }

    /**
     * The rationale asked before the ringtone's storage permissions.
     */
    public static String getPermissions() {
        return "是否同意获取存储权限，需要存储权限保存铃声，用于接下来的处理。";
    }

    public static void requestPermissions(Context context, String[] permissions, String rationale, Runnable onGranted) {
        requestPermission(context, permissions, rationale, onGranted);
    }

    public static void requestPermission(Context context, String[] permissions, String rationale, Runnable onGranted) {
        List<String> denied = denied(context, permissions);
        if (denied.isEmpty()) {
            onGranted.run();
            return;
        }
        new AlertDialog.Builder(context)
                .setMessage(rationale)
                .setPositiveButton(android.R.string.ok, (dialog, which) ->
                        RequestFragment.request((FragmentActivity) context, denied.toArray(new String[0]), onGranted))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    private static List<String> denied(Context context, String[] permissions) {
        List<String> denied = new ArrayList<>();
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) {
                denied.add(p);
            }
        }
        return denied;
    }

    /**
     * A view-less fragment that receives the system's answer and removes itself.
     */
    public static class RequestFragment extends Fragment {

        private Runnable onGranted;

        static void request(FragmentActivity activity, String[] permissions, Runnable onGranted) {
            RequestFragment fragment = new RequestFragment();
            fragment.onGranted = onGranted;
            activity.getSupportFragmentManager().beginTransaction().add(fragment, "permission_request").commitNow();
            fragment.requestPermissions(permissions, 1);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            if (granted && onGranted != null) {
                onGranted.run();
            }
        }
    }
}
