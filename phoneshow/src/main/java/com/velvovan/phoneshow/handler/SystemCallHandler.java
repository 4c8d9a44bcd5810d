package com.velvovan.phoneshow.handler;

import android.app.Notification;
import android.content.Context;

/**
 * Incoming calls of the system dialer ("system_call"): its call notification, with the decline and
 * answer actions in that order, fills the window, which shows when the screen is locked.
 */
public class SystemCallHandler extends NotificationHandler {

    SystemCallHandler(Context context, String packageName) {
        super(context, packageName);
    }

    private boolean isIncomingCall(Notification notification) {
        return notification != null
                && Notification.CATEGORY_CALL.equals(notification.category)
                && notification.actions != null;
    }

    @Override
    public void onNotificationPosted(Notification notification) {
        if (floatingView == null || !isIncomingCall(notification))
            return;

        floatingView.setName(String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TITLE)), null);
        actions = notification.actions;
        showIfLocked();
    }

    @Override
    public void onNotificationRemoved(Notification notification) {
        if (isIncomingCall(notification)) {
            actions = null;
            if (floatingView != null) {
                floatingView.dismiss();
            }
        }
    }

    @Override
    protected void onAccept() {
        sendAction(1);
    }

    @Override
    protected void onReject() {
        sendAction(0);
    }
}
