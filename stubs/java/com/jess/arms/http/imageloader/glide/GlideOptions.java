// Stand-in for MVPArms (not served): Glide request options with a bitmap transformation.
package com.jess.arms.http.imageloader.glide;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.RequestOptions;

public final class GlideOptions extends RequestOptions {

    @NonNull
    public static GlideOptions bitmapTransform(@NonNull Transformation<Bitmap> transformation) {
        GlideOptions options = new GlideOptions();
        options.transform(transformation);
        return options;
    }
}
