package com.velvovan.wallpapermaster.app.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Picks pictures from the gallery with PictureSelector, its thumbnails drawn by Glide. openGallery,
 * start and select are one function; setShowCamera, setShowTakePhoto and setCamera one setting,
 * setCrop and setCropMode another. Cropping needs PictureSelector's separate crop module, which
 * is not on the class path, so the crop setting is kept but not applied.
 */
public class ImagePickerHelper {

    public interface OnResultListener {
        void onResult(List<LocalMedia> result);
    }

    private boolean camera;
    private boolean singleSelect;
    private boolean compress;
    private boolean crop;

    public void setCamera(boolean camera) {
        this.camera = camera;
    }

    public void setShowCamera(boolean camera) {
        this.camera = camera;
    }

    public void setShowTakePhoto(boolean camera) {
        this.camera = camera;
    }

    public void setSingleSelect(boolean singleSelect) {
        this.singleSelect = singleSelect;
    }

    public void setCompress(boolean compress) {
        this.compress = compress;
    }

    public void setCrop(boolean crop) {
        this.crop = crop;
    }

    public void setCropMode(boolean crop) {
        this.crop = crop;
    }

    public void openGallery(Activity activity, OnResultListener listener) {
        PictureSelectionModel model = PictureSelector.create((Context) activity)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GLIDE_ENGINE)
                .isDisplayCamera(camera)
                .setSelectionMode(singleSelect ? SelectModeConfig.SINGLE : SelectModeConfig.MULTIPLE);
        if (compress) {
            model.setCompressEngine(ImagePickerHelper::compress);
        }
        model.forResult(new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                listener.onResult(result);
            }

            @Override
            public void onCancel() {
            }
        });
    }

    public void start(Activity activity, OnResultListener listener) {
        openGallery(activity, listener);
    }

    public void select(Activity activity, OnResultListener listener) {
        openGallery(activity, listener);
    }

    /**
     * Re-encodes each picture as a JPEG at quality 80 in the cache folder; a picture that cannot
     * be read is handed back unchanged (a null path).
     */
    private static void compress(Context context, ArrayList<Uri> uris,
                                 com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener call) {
        for (Uri uri : uris) {
            String out = null;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                if (bitmap != null) {
                    File file = new File(context.getCacheDir(), "compress_" + System.nanoTime() + ".jpg");
                    try (OutputStream os = new FileOutputStream(file)) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, os);
                    }
                    out = file.getAbsolutePath();
                }
            } catch (IOException | SecurityException e) {
                out = null;
            }
            call.onCallback(uri.toString(), out);
        }
    }

    private static final ImageEngine GLIDE_ENGINE = new ImageEngine() {
        @Override
        public void loadImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
            Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView);
        }

        @Override
        public void loadAlbumCover(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).centerCrop().into(imageView);
        }

        @Override
        public void loadGridImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).centerCrop().into(imageView);
        }

        @Override
        public void pauseRequests(Context context) {
            Glide.with(context).pauseRequests();
        }

        @Override
        public void resumeRequests(Context context) {
            Glide.with(context).resumeRequests();
        }
    };
}
