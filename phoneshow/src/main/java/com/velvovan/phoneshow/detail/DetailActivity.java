/*
 * Shows a looping preview of the video whose path arrives in the launching Intent, lets the user
 * pick a contact and toggle a ring flag, then hands off to DetailApplyActivity. onCreate injects
 * videoPath through ARouter before init starts playback, so those two calls must stay in that
 * order. Picking a contact first checks PermissionManager's basic permissions and requests them if
 * any are missing; the permission callback then retries the pick. Applying reports the chosen
 * contact and path. Without the required permissions it opens PermissionActivity instead; with
 * them, it launches the apply screen only if the video file exists.
 */
package com.velvovan.phoneshow.detail;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velvovan.phoneshow.R;
import com.velvovan.phoneshow.media.ContactPathResolver;
import com.velvovan.phoneshow.media.VideoUsageReporter;
import com.velvovan.phoneshow.permission.PermissionActivity;
import com.velvovan.phoneshow.permission.PermissionManager;

import java.io.File;

/**
 * 视频铃声详情页。
 *
 * 循环播放视频，选择联系人，并进入铃声设置流程。
 */
public class DetailActivity extends AppCompatActivity {

    private VideoView videoView;
    ImageView ringImage;

    public String videoPath = "";

    /**
     * Flipped by the ring icon and passed to DetailApplyActivity, where it decides whether the
     * ringtone write happens at all.
     */
    private boolean ringOn = true;
    /**
     * Replaced by ContactPathResolver's result once a contact is picked, and reported as the
     * target number.
     */
    private String selectedContact = "unknown";

    /** 初始化视频播放控件并启动循环播放。 */
    private void init() {
        Log.d("LLL","init: "+videoPath);
        videoView = findViewById(R.id.video_view);
        // Playback is started and set to loop once the player is prepared, so the preview repeats
        // rather than stopping at its end.
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.start();
                mp.setLooping(true);
            }
        });
        videoView.setVideoPath(videoPath);
        videoView.start();
    }

    /** 启动系统联系人选择器，引导用户为哪个号码设置铃声。 */
    private void pickContact() {
        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
        // Request code 0 is what onActivityResult checks to recognise the picker's reply.
        startActivityForResult(intent, 0);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Null data leaves selectedContact at its previous value; resultCode is not checked.
        if (requestCode == 0 && data != null) {
            selectedContact = ContactPathResolver.getInstance().resolve(this, data.getData());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        // Must run before init, which reads videoPath to start playback.
        ARouter.getInstance().inject(this);
        init();
        ringImage = findViewById(R.id.img_ring);
        findViewById(R.id.img_ring).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        toggleRing();
                    }
                }
        );

        findViewById(R.id.re_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestPickWithPermission();
            }
        });

        findViewById(R.id.set_show_tv).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        applyRingtone();
                    }
                }
        );
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.getInstance().handlePermissionResult(this, requestCode, permissions, grantResults);
        // Retries the pick whenever the basic permissions are now all granted, whichever request
        // produced this callback.
        if(PermissionManager.getInstance().hasBasicPermissions(this)) {
            pickContact();
        }
    }

    /** 请求联系人权限后再拉起联系人选择器。 */
    public void requestPickWithPermission() {

         if(PermissionManager.getInstance().hasBasicPermissions(this)){
             pickContact();
         }else{
              PermissionManager.getInstance().requestBasicPermissions(this);
         }

    }


    /** 切换是否同时设置为系统铃声，并更新图标。 */
    public void toggleRing() {
        ringOn = !ringOn;
        ringImage.setImageResource(ringOn ? R.drawable.ring : R.drawable.no_ring);

    }

    /** 上报所选联系人与视频，并跳转到铃声写入页。 */
    public void applyRingtone() {
        String targetNumber = selectedContact;

        // The report is sent before the existence check, so an absent file is still reported and
        // then ends the method without a launch.
        if(PermissionManager.getInstance().hasRequiredPermissions(this)) {
            //上报
            VideoUsageReporter.getInstance().report(this, targetNumber, videoPath);

            File f = new File(videoPath);
            if(!f.exists()){
                return;
            }

            //打开铃声写入页
            DetailApplyActivity.launch(this, videoPath, ringOn);
        } else {
            PermissionActivity.launch(this);
        }


    }

}
