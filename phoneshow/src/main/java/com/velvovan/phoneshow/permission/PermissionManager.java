/*
 * Singleton that checks and requests the app's permissions: runtime grants through ActivityCompat,
 * plus system settings screens for overlay drawing, notification-listener access and writing
 * settings. Request codes link requests to results: 0 for the required set, 1 for the notification
 * listener, 2 for overlay, 3 for the contact-related basic set and 4 for write settings.
 * hasRequiredPermissions combines the runtime grants with the overlay and listener status.
 * handlePermissionResult reacts to code 0 by asking again or showing a denial dialog, then opens
 * the overlay and listener settings.
 */
package com.velvovan.phoneshow.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;

import java.util.Arrays;
import java.util.Set;

/**
 * 权限申请与状态判断管理类，负责统一处理读取、悬浮窗、通知监听和写系统设置等权限。
 *
 * 单例模式实现
 */

public class PermissionManager {
    /** Android 8.0 及以上追加接听电话权限，更低版本去掉空的末项。 */
    private PermissionManager() {
        // Field initialisers run before this body, so requiredPermissions already holds five
        // entries here. API 26 and above fill the fifth slot; lower levels keep only the first
        // four.
        if(Build.VERSION.SDK_INT >= 26) {
            requiredPermissions[4] = "android.permission.ANSWER_PHONE_CALLS";
        } else {
            requiredPermissions = Arrays.copyOf(requiredPermissions, 4);
        }
    }

    /** 查询单例实例，懒加载初始化。 */
    public static PermissionManager getInstance() {
        // InstanceHolder is initialised on the first call, so the single instance is created
        // lazily, and JVM class initialisation makes that thread-safe.
        return InstanceHolder.instance;
    }

    //单例包装类
    private static class InstanceHolder {
        private static PermissionManager instance = new PermissionManager();
    }

    /** 应用核心运行流程（除写设置外）所需权限集合。 */
    public String[] requiredPermissions = new String[]{
            "android.permission.READ_PHONE_STATE",
            "android.permission.CALL_PHONE",
            "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE",
            ""
    };

    /** 选择联系人目标号码时需要的相关权限。 */
    private String[] basicPermissions = new String[]{
            "android.permission.READ_CALL_LOG",
            "android.permission.READ_CONTACTS",
            "android.permission.WRITE_CONTACTS",
    };

    /** 判断联系人选择所需的基础权限是否齐全。 */
    public boolean hasBasicPermissions(Context context) {
        return hasAllPermissions(context, basicPermissions);
    }

    /** 弹出系统权限对话框申请联系人相关基础权限。 */
    public void requestBasicPermissions(Activity activity) {
        if(activity == null) {
            return;
        }
        // Request code 3 is not the 0 that handlePermissionResult acts on, so a denial here gets
        // no retry or dialog from it.
        ActivityCompat.requestPermissions(activity, basicPermissions, 3);
    }

    /**
     * 判断当前应用所需权限是否已经满足。
     */
    public boolean hasRequiredPermissions(Context context) {
        if(context == null) {
            return false;
        }
        // Entries are checked in array order; the first ungranted one returns false before the
        // overlay or listener status is read.
        for(String permission : requiredPermissions) {
            if(context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        // Both special-access checks must also pass; either one being false makes the whole result
        // false.
        return isNotificationListenerEnabled(context) && canDrawOverlays(context);
    }

    /**
     * 申请当前应用程序所缺失的权限
     */
    public void requestRequiredPermissions(Activity activity) {
        if(activity == null) {
            return;
        }

        /** 申请敏感权限 */
        ActivityCompat.requestPermissions(activity, requiredPermissions, 0);
    }

    /** 引导用户去系统设置页授予写系统设置权限。 */
    public void requestWriteSettings(Activity activity) {
        try {
            // Skips the settings screen when already granted. Exceptions, such as from a null
            // activity or a missing settings screen, are printed and swallowed.
            if(canWriteSettings(activity)) {
                return;
            }
            Intent writeSettingsIntent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
            writeSettingsIntent.setData(Uri.parse("package:" + activity.getPackageName()));
            // Request code 4 comes back in the activity's onActivityResult.
            activity.startActivityForResult(writeSettingsIntent, 4);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /** 检查空权限集合，context 不为空时即返回 true。 */
    public boolean checkEmptyPermissions(Context context) {
        String[] emptyPermissions = new String[] {
        };
        return hasAllPermissions(context, emptyPermissions);
    }

    /** 判断系统是否已允许当前应用写入全局设置。 */
    public boolean canWriteSettings(Context context) {
        if(context == null) {
            return false;
        }
        return Settings.System.canWrite(context);
    }

    /** 引导用户授予悬浮窗权限。 */
    public void requestOverlayPermission(Activity activity) {
        try {
            if(canDrawOverlays(activity)) {
                return;
            }
            Intent overlayIntent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.getPackageName()));
            // Request code 2; if no activity handles the intent, the thrown exception is printed
            // by the catch.
            activity.startActivityForResult(overlayIntent, 2);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** 引导用户开启通知监听权限。 */
    public void requestNotificationListener(Activity activity) {
        try {
            if(isNotificationListenerEnabled(activity)) {
                return;
            }
            Intent notificationListenerIntent = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
            activity.startActivityForResult(notificationListenerIntent, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** 判断当前应用是否具有悬浮窗绘制权限。 */
    public boolean canDrawOverlays(Context context) {
        if(context == null) {
            return false;
        }
        return Settings.canDrawOverlays(context);
    }

    /** 判断当前应用是否已注册为通知监听器。 */
    public boolean isNotificationListenerEnabled(Context context) {
        if(context == null) {
            return false;
        }
        Set<String> packageNames = NotificationManagerCompat.getEnabledListenerPackages(context);
        // True only when this app's own package name is in the enabled listener set.
        return packageNames.contains(context.getPackageName());
    }

    /** 处理运行时权限申请结果，在授权失败时给出引导。 */
    public void handlePermissionResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        if(activity == null || grantResults == null) {
            return;
        }
        // Only results for request code 0 are handled. An empty result array, which the system
        // gives when the request is interrupted, is skipped.
        if(requestCode == 0 && grantResults.length > 0) {
            for(int i = 0; i < grantResults.length; ++i) {
                //仅处理权限被拒的情形，一次结果只提示一次
                if(grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    // If the system would still show a rationale, the whole required set is
                    // requested again; otherwise further prompts are blocked and a denial dialog
                    // is shown.
                    if(ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[i])) {
                        ActivityCompat.requestPermissions(activity, requiredPermissions, 0);
                    } else {
                        //被禁止申请
                        PermissionDialogs.showDeniedDialog(activity);
                    }
                    // Stops at the first denial, so one result triggers at most one retry or
                    // dialog.
                    break;
                }
            }

            // Runs after every code-0 result, granted or not; each method returns early if its
            // access is already on.
            requestOverlayPermission(activity);
            requestNotificationListener(activity);
        }
    }

    /** 判断拨号与应答权限是否已经获取。 */
    public boolean hasCallPermissions(Context context)
    {
        final String[] permissions = {
                "",
                "",
                ""
        };
        // From Android O, the third slot is set to ANSWER_PHONE_CALLS before the check.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            permissions[2] = "android.permission.ANSWER_PHONE_CALLS";
        }
        return hasAllPermissions(context, permissions);
    }
    /**
     * 判断集合中的权限是否都已经被赋予
     */
    private boolean hasAllPermissions(Context context, String[] permissions) {
        // A null context or array counts as not granted; an empty array counts as granted.
        if(context == null || permissions == null) {
            return false;
        }
        for(String permission : permissions) {
            if(context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** 预留的系统设置返回回调入口。 */
    public void handleActivityResult(Activity activity,  int requestCode) {
    }
}
