/*
 * Writes the chosen video into system media as soon as the page opens, provided the app may modify
 * system settings. onCreate reads the path and ring flag from the Intent, binds the status text,
 * then tries to apply. Without the write-settings grant it sends the user to the system settings
 * page, and onActivityResult resumes the apply step once the grant is present.
 */
package com.velvovan.phoneshow.detail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.velvovan.phoneshow.R;
import com.velvovan.phoneshow.media.MediaUtils;
import com.velvovan.phoneshow.permission.PermissionManager;

/**
 * 铃声写入页。
 *
 * 根据 Android 版本写入系统铃声，并显示结果提示。
 */
public class DetailApplyActivity extends AppCompatActivity {

    /** 是否在当前页面继续执行铃声写入。 */
    private boolean setRingtone = true;
    /** 即将设置为铃声的视频绝对路径。 */
    private String videoPath;

    /** 统一启动“铃声已确认，等待写入系统设置”的处理页。 */
    public static void launch(Context context, String videoPath, boolean setRingtone) {
        if(context == null) {
            return;
        }

        Intent intent = new Intent(context, DetailApplyActivity.class);
        intent.putExtra("video_path", videoPath);
        intent.putExtra("key_set_ringtone", setRingtone);
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
        if(!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private TextView statusView;

    /** 绑定写设置结果提示控件。 */
    private void init() {
        statusView = findViewById(R.id.ringtone_apply_tv);
    }

    /** 读取页面启动时传入的铃声开关与视频路径。 */
    private void readIntentExtras() {
        // Defaults to true when the extra is absent, so a launch without it still writes the
        // ringtone.
        setRingtone = getIntent().getBooleanExtra("key_set_ringtone", true);
        videoPath = getIntent().getStringExtra("video_path");
    }

    /** 在已获写设置权限时，按 Android 版本执行铃声写入。 */
    private void applyRingtone() {
        if(PermissionManager.getInstance().canWriteSettings(this)) {
            if(setRingtone) {
                // On Android 10 (Q) and later the video goes into the gallery through
                // MediaUtils.insertVideoToGallery; earlier versions call MediaUtils.setRingtone.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
                    MediaUtils.insertVideoToGallery(DetailApplyActivity.this, videoPath);
                } else {
                    MediaUtils.setRingtone(DetailApplyActivity.this, videoPath);
                }
                // Shown after either branch, without checking any result from MediaUtils.
                statusView.setVisibility(View.VISIBLE);
            }
        } else  {
            // Opens the write-settings screen with request code 4; the result comes back through
            // onActivityResult below.
            PermissionManager.getInstance().requestWriteSettings(this);
        }
    }

    /** 从系统设置页返回后继续补完写铃声流程。 */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        PermissionManager.getInstance().handleActivityResult(this, requestCode);
        // Any activity result retries the apply step once the grant is present, not only the reply
        // to request code 4.
        if(PermissionManager.getInstance().canWriteSettings(this)) {
            applyRingtone();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_apply);
        readIntentExtras();
        init();
        applyRingtone();
    }

}
