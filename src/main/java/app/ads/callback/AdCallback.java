package app.ads.callback;

import android.view.View;

/**
 * What the ad module (com.velvovan.ad.video) reports back to the screen that asked for an ad.
 */
public interface AdCallback {

    /**
     * A reward video granted its reward (no view), or an inline ad is ready: its view to show.
     */
    void onReward(View view);

    /**
     * The ad could not be loaded or played; the message may be empty.
     */
    void onError(String message);

    void onClose();
}
