// Stand-in for ShareSDK (cn.sharesdk): one sign-in platform. authorize() reports on the main
// thread after it returns, as the SDK does, so a listener set right after it is still called.
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public class Platform {

    private static final int ACTION_AUTHORIZING = 1;

    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;

    Platform() {
    }

    public PlatformDb getDb() {
        return db;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /**
     * The stand-in has no client app to hand the sign-in to, so this changes nothing.
     */
    public void SSOSetting(boolean disable) {
    }

    public void removeAccount(boolean removeCookie) {
        db.set(null, null, null);
    }

    public void authorize() {
        new Handler(Looper.getMainLooper()).post(() -> {
            String userId = System.getProperty("sharesdk.userId");
            if (listener == null) {
                return;
            }
            if (userId == null || userId.isEmpty()) {
                listener.onCancel(this, ACTION_AUTHORIZING);
                return;
            }
            db.set(userId, System.getProperty("sharesdk.userName"), System.getProperty("sharesdk.userIcon"));
            listener.onComplete(this, ACTION_AUTHORIZING, new HashMap<>());
        });
    }
}
