/*
 * Shows permission status rows and a button that requests the app's required permissions through
 * PermissionManager. The status is refreshed on create and after every permission or activity
 * result. The page finishes itself once hasRequiredPermissions holds. Refreshing runs before the
 * manager handles a result, and that handling may start further requests or settings screens.
 */
package com.velvovan.phoneshow.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.velvovan.phoneshow.R;

/**
 * 权限引导页。
 *
 * 聚合展示存储、电话、悬浮窗和通知监听需求，提供统一的授权入口与状态回显。
 */
public class PermissionActivity extends AppCompatActivity {

    /** 打开权限引导页。 */
    public static void launch(Context context) {
        if(context == null) {
            return;
        }

        Intent intent = new Intent(context, PermissionActivity.class);
        // Needed when launching from a non-Activity context.
        if(!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private TextView sdcardText, phoneText, floatText, notificationText;

    /** 绑定各项权限状态控件。 */
    private void init() {
        sdcardText = findViewById(R.id.sdcard_iv);
        phoneText = findViewById(R.id.phone_iv);
        floatText = findViewById(R.id.float_iv);
        notificationText = findViewById(R.id.notification_iv);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Status is updated before handlePermissionResult, which can request permissions again or
        // open the overlay and notification-listener settings.
        refreshStatus();
        PermissionManager.getInstance().handlePermissionResult(this, requestCode, permissions, grantResults);
    }

    /** 刷新各项权限状态，并在全部就绪后自动关闭页面。 */
    private void refreshStatus() {
        sdcardText.setText(PermissionManager.getInstance().checkEmptyPermissions(this) ? "" : "");
        phoneText.setText(PermissionManager.getInstance().hasCallPermissions(this) ? "" : "");
        floatText.setText(PermissionManager.getInstance().canDrawOverlays(this) ? "" : "");
        // Unlike the other rows, this row's check is negated.
        notificationText.setText(!PermissionManager.getInstance().isNotificationListenerEnabled(this) ? "" : "");
        // Closes the guide as soon as every required item is granted, even on first display from
        // onCreate.
        if(PermissionManager.getInstance().hasRequiredPermissions(this)) {
            finish();
        }
    }

    /** 按钮点击时统一发起缺失权限的申请流程。 */
    public void getPermission(View view) {
        // The View argument is ignored; the manager issues the request with request code 0.
        PermissionManager.getInstance().requestRequiredPermissions(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        refreshStatus();
        PermissionManager.getInstance().handleActivityResult(this, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permission);
        init();
        refreshStatus();
    }
}
