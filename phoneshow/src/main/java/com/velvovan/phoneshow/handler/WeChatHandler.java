/*
 * Handler returned for the com.tencent.mm package. It keeps the base setup, but all four callbacks
 * have empty bodies, so its notifications and button presses cause nothing.
 */
package com.velvovan.phoneshow.handler;

import android.app.Notification;
import android.content.Context;

public class WeChatHandler extends NotificationHandler {
    WeChatHandler(Context context, String packageName) {
        super(context, packageName);
    }

    @Override
    public void onNotificationPosted(Notification notification) {

    }

    @Override
    public void onNotificationRemoved(Notification notification) {

    }

    @Override
    protected void onAccept() {

    }

    @Override
    protected void onReject() {

    }
}
