// Stand-in for ShareSDK (cn.sharesdk), a third-party sign-in service that cannot be had here.
// Authorizing hands back the user given by the system properties sharesdk.userId,
// sharesdk.userName and sharesdk.userIcon; without sharesdk.userId it is cancelled.
package cn.sharesdk.framework;

import android.app.Activity;

public class ShareSDK {

    /**
     * Every platform signs in the same configured user.
     */
    public static Platform getPlatform(String name) {
        return new Platform();
    }

    /**
     * The stand-in opens no sign-in screen, so it needs no activity.
     */
    public static void setActivity(Activity activity) {
    }
}
