// Stand-in for the Pangle ad SDK: a loaded express (template) ad. render() reports its view as
// rendered, on the main thread: a placeholder, the word 广告 on one solid colour. A tap on it stands
// for the SDK's close button and the user's dislike choice, reported to the dislike callback.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public class TTNativeExpressAd {

    private final TextView view;
    private ExpressAdInteractionListener listener;
    private TTAdDislike.DislikeInteractionCallback dislike;

    TTNativeExpressAd(Context context) {
        view = new TextView(context);
        view.setText("广告");
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.rgb(0x45, 0x5A, 0x64));
        view.setMinHeight((int) (50 * context.getResources().getDisplayMetrics().density));
        view.setOnClickListener(v -> {
            if (dislike != null) {
                dislike.onSelected(0, "关闭", false);
            }
        });
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String message, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        this.dislike = callback;
    }

    public void render() {
        final ExpressAdInteractionListener l = listener;
        if (l != null) {
            TTAdNative.postMain(() -> l.onRenderSuccess(view, 0, 0));   // sizes: not measured here
        }
    }
}
