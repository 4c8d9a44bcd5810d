/*
 * Lists the videos bundled in the app's assets and opens a detail page for the one tapped. init
 * chooses the video folder and wires the RecyclerView. It then starts a thread that calls
 * FileUtils.copyAssets for the assets folder "video" and reads back the file names in that
 * directory. The list is posted through a main-thread Handler into the adapter, because views may
 * only be touched on the UI thread. A tap joins the folder and file name and routes to the detail
 * page with that path as the "video_path" extra.
 */
package com.velvovan.phoneshow.main;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velvovan.phoneshow.R;
import com.velvovan.phoneshow.util.FileUtils;

import java.util.List;

/**
 * 首页活动，负责展示视频列表。
 *
 * 该页面启动时会把 assets 中的视频复制到应用私有目录，再通过后台线程读取文件名列表。
 * 点击视频时通过 ARouter 打开来电秀设置页；模块单独运行时由这里先初始化 ARouter。
 */
public class MainActivity extends AppCompatActivity {

    /** 从后台线程切回主线程更新 UI 的 Handler。 */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    /** 视频列表读取完成的回调接口。 */
    interface VideosLoadedCallback {
        void onLoaded(List<String> videos);
    }

    /** 应用私有目录中的视频存放路径。 */
    private String videoDir;


    private VideoAdapter adapter;

    /** 初始化首页视频数据源与 RecyclerView。 */
    private void init() {
        try {
            // getExternalFilesDir can return null when external storage is unavailable; the
            // resulting NullPointerException falls back to internal storage.
            videoDir = getExternalFilesDir(null).getAbsolutePath() + "/video";
        } catch (Exception e) {
            videoDir = getFilesDir().getAbsolutePath() + "/video";
        }

        RecyclerView recyclerView = findViewById(R.id.video_rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new VideoAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new VideoAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // Position indexes the adapter's current list; for example, position 0 holding
                // "a.mp4" gives videoDir + "/a.mp4".
                String path = videoDir + "/" + adapter.getData(position);
                ARouter.getInstance().build("/cookbook/DetailActivity")
                        .withString("video_path", path)
                        .navigation(MainActivity.this);
            }
        });

        loadVideos("video", videoDir, new VideosLoadedCallback() {
            @Override
            public void onLoaded(final List<String> videos) {
                // A null list skips the update, so the adapter keeps showing no rows.
                if(videos != null) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            adapter.setData(videos);
                        }
                    });
                }
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // ARouter is initialised before init, whose click handler navigates through it.
        ARouter.init(getApplication());
        init();
    }

    /** 在后台线程中复制 assets 视频并读取列表。 */
    private void loadVideos(final String folder, final String dir, final VideosLoadedCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Copying runs before listing on the same thread, so the file names include the
                // newly copied files.
                FileUtils.copyAssets(MainActivity.this,folder,dir);
                if(callback != null) {
                    List<String> videos = FileUtils.listFileNames(dir);
                    callback.onLoaded(videos);
                }
            }
        }).start();
    }
}
