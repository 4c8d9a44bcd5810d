/*
 * Lists ringtone files saved in the app's ringtone folder, previews them one at a time with a
 * single MediaPlayer, and sets a chosen file as the device's default ringtone. initView must run
 * first: it creates the adapter, registers this presenter as its play and set listener, then loads
 * the file names. playingPosition and the adapter's selection flags are kept in step so at most
 * one row shows as playing, and a clip that finishes clears both. Setting a ringtone goes through
 * the media store, by copying on Android 10 and later and by inserting or updating a path-based
 * row before that.
 */
package com.velvovan.wallpapermaster.mvp.presenter;

import android.app.Application;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.velvovan.wallpapermaster.R;
import com.velvovan.wallpapermaster.app.utils.DownUtils;
import com.velvovan.wallpapermaster.app.utils.FileUtils;
import com.velvovan.wallpapermaster.app.utils.ObjectUtils;
import com.velvovan.wallpapermaster.app.utils.ToastUtils;
import com.velvovan.wallpapermaster.contract.ImageListView;
import com.velvovan.wallpapermaster.contract.PlaceholderModel;
import com.velvovan.wallpapermaster.mvp.model.api.Api;
import com.velvovan.wallpapermaster.mvp.ui.adapter.DownLoadRingAdapter;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class MyRingPresenter extends BasePresenter<PlaceholderModel, ImageListView>
        implements DownLoadRingAdapter.OnRingActionListener {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    AppManager appManager;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    DownLoadRingAdapter adapter;
    /**
     * Set to 2 when the ringtone folder holds no files; starts at 0.
     */
    public int loadState = 0;
    private MediaPlayer player;
    /**
     * Adapter row whose clip is playing, or -1 when none is.
     */
    private int playingPosition = -1;


    @Inject
    public MyRingPresenter(PlaceholderModel model, ImageListView rootView) {
        super(model, rootView);
    }


    public void loadRingtones() {
        ArrayList<String> files = FileUtils.listFiles(Api.SAVE_Ring_Tone_PATH);
        // With no files the loading view is hidden right away and loadState records the empty
        // case.
        if (files.size() == 0) {
            loadState = 2;
            mRootView.hideLoading();
        } else {
            mRootView.scrollToPosition(files.size());
        }
        // Each full path is replaced in place by its last segment, so the adapter receives names,
        // e.g. /x/ring/a.mp3 becomes a.mp3.
        for (int i = 0; i < files.size(); i++) {
            files.set(i, getFileName(files.get(i)));
        }
        adapter.setData(files);

    }


    public void initView() {
        // The adapter is created here rather than at construction, so loadRingtones and the
        // listener callbacks depend on this call coming first.
        adapter = new DownLoadRingAdapter();
        mRootView.getRecyclerView().setAdapter(adapter);
        mRootView.getRecyclerView().setLayoutManager(new LinearLayoutManager(mRootView.getActivity()));
        adapter.setListener(this);
        loadRingtones();
    }

    /**
     * Releases and nulls the player so the next playRingtone builds a fresh MediaPlayer.
     */
    public void releasePlayer() {
        if (ObjectUtils.isNotNull(player)) {
            player.release();
            player = null;
        }

    }

    /**
     * Stops playback but keeps the instance; playRingtone resets it before reuse.
     */
    public void stopPlayer() {
        if (player != null) {
            player.stop();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (player != null) {
            player.release();
        }
    }


    /**
     * Reuses the player after a reset or creates one; preparation is asynchronous and playback
     * starts from the prepared callback.
     */
    private void playRingtone(String url) {

        if (player == null) {
            player = new MediaPlayer();
        } else {
            player.reset();
        }
        try {
            player.setDataSource(url);
            player.prepareAsync();
            player.setOnPreparedListener(mp -> player.start());
            // When a clip ends by itself, its row is unselected and redrawn, no row counts as
            // playing, and the player is reset for the next clip.
            player.setOnCompletionListener(mp -> {
                adapter.getSelections().set(playingPosition,false);
                adapter.notifyItemChanged(playingPosition);
                playingPosition = -1;
                player.reset();
            });
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the text after the last slash, e.g. "/a/b/c.mp3" gives "c.mp3"; a path with no slash
     * gives null, and one ending in a slash gives an empty string.
     */
    public String getFileName(String pathandname) {
        String filename = null;
        int start = pathandname.lastIndexOf("/");

        if (start != -1) {
            filename = pathandname.substring(start + 1);
            return filename;
        } else {
            return null;
        }
    }

    private void setAsRingtone(File file) {
        // The file's existing media-store entry is reused when one is found, otherwise a copy is
        // made; either way the resulting content URI becomes the default ringtone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // From Android 10 the media store takes no file path (_data): the file is copied in,
            // as the ringtone store does.
            DownUtils.DownCallback setRing = new DownUtils.DownCallback() {
                @Override
                public void onSuccess(Uri uri) {
                    RingtoneManager.setActualDefaultRingtoneUri(mRootView.getActivity(), RingtoneManager.TYPE_RINGTONE, uri);
                    ToastUtils.showResMessage(R.string.set_call_ring_success);
                }

                // Copy failures are ignored: no message is shown and the ringtone stays as it was.
                @Override
                public void onError(String message) {
                }
            };
            Uri found = new DownUtils().findMediaUri(mRootView.getActivity(), file);
            if (found != null) {
                setRing.onSuccess(found);
            } else {
                new DownUtils(file.getName(), setRing).copyToMediaStore(mRootView.getActivity(),
                        file.getAbsolutePath(), DownUtils.DataType.TYPE_AUDIO, "audio/mp3");
            }
            return;
        }

        // A media row keyed by the file's path is updated if present or inserted otherwise, and
        // its URI is set as the ringtone.
        Cursor cursor = null;
        try {
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
            values.put(MediaStore.MediaColumns.TITLE, file.getName());
            values.put(MediaStore.MediaColumns.MIME_TYPE, "acc/*");
            values.put(MediaStore.Audio.AudioColumns.IS_RINGTONE, true);
            values.put(MediaStore.Audio.AudioColumns.IS_NOTIFICATION, false);
            values.put(MediaStore.Audio.AudioColumns.IS_ALARM, false);
            values.put(MediaStore.Audio.AudioColumns.IS_MUSIC, false);

            // Picks the audio table that matches the storage volume of the file's path.
            Uri uri = MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath());

            cursor = mRootView.getActivity().getContentResolver().query(uri, null,
                    MediaStore.MediaColumns.DATA + "=?", new String[]{file.getPath()}, null);

            Uri result;

            // An existing row for this path is updated in place and addressed by the id in the
            // cursor's first column, e.g. id "42" gives the table URI ending in /42.
            if (cursor.moveToFirst() && cursor.getCount() > 0) {

                String id = cursor.getString(0);


                mRootView.getActivity().getContentResolver().update(uri, values, MediaStore.MediaColumns.DATA + "=?", new String[]{file.getPath()});

                result = ContentUris.withAppendedId(uri, Long.valueOf(id));
            } else {

                // With no row yet, the insert returns the new row's URI.
                result = mRootView.getActivity().getContentResolver().insert(uri, values);

            }

            RingtoneManager.setActualDefaultRingtoneUri(mRootView.getActivity(), RingtoneManager.TYPE_RINGTONE, result);

            ToastUtils.showResMessage(R.string.set_call_ring_success);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) cursor.close();
        }
    }

    @Override
    public void onSetRing(String url) {
       setAsRingtone(new File(url));
    }

    @Override
    public void onPlayRing(String url, int position) {
        if (playingPosition == position) {
            adapter.getSelections().set(position,false);
            adapter.notifyItemChanged(position);
            playingPosition = -1;
            stopPlayer();
            return;
        }
        if (playingPosition == -1) {

            // Released first, so playRingtone always creates a new player on this path.
            releasePlayer();

            playRingtone(url);
            adapter.getSelections().set(position,true);
            adapter.notifyItemChanged(position);

        } else {

            stopPlayer();

            releasePlayer();

            playRingtone(url);

            adapter.getSelections().set(position,true);
            adapter.getSelections().set(playingPosition,false);
            adapter.notifyItemChanged(position);
            adapter.notifyItemChanged(playingPosition);

        }

        // Reached on both start paths; the stop path has already returned with -1 stored.
        playingPosition = position;

    }
}
