/*
 * Turns call notifications into floating-view content. A call-category notification in the
 * "call_notification_group" group that has actions fills the view's name and head image and stores
 * its actions; on a locked screen it also sets state to 1. A later call-category notification with
 * no group then clears state and asks the base to show the window. Removing the grouped
 * notification drops the actions and dismisses the view.
 */
package com.velvovan.phoneshow.handler;

import android.app.Notification;
import android.content.Context;
import android.graphics.drawable.Icon;
import android.os.Bundle;
import android.text.TextUtils;

public class WhatsAppHandler extends NotificationHandler {

    WhatsAppHandler(Context context, String packageName) {
        super(context, packageName);
    }

    private boolean isCallWithoutGroup(Notification notification) {
        return notification != null
                && Notification.CATEGORY_CALL.equals(notification.category)
                && TextUtils.isEmpty(notification.getGroup());
    }

    private boolean isCallGroupNotification(Notification notification) {
        return notification != null
                && Notification.CATEGORY_CALL.equals(notification.category)
                && "call_notification_group".equals(notification.getGroup())
                && notification.actions != null;
    }

    @Override
    protected void onAccept() {
        // Accept fires the second stored action and reject the first. A shorter array makes
        // sendAction print the error and clear the actions.
        sendAction(1);
    }

    @Override
    protected void onReject() {
        sendAction(0);
    }

    @Override
    public void onNotificationPosted(Notification notification) {
        if (context == null || notification == null || floatingView == null)
            return;

        if (isCallGroupNotification(notification)) {
            //step 1,get caller name
            Bundle extras = notification.extras;
            if (extras != null) {
                // A missing title yields null, which String.valueOf turns into the text "null" for
                // the view.
                String callerName = String.valueOf(extras.getCharSequence(Notification.EXTRA_TITLE));

                floatingView.setName(callerName, null);
            }
            //step 2,add actions
            actions = notification.actions;
            //step 3,put phone number
            String phoneNumber = "unknown";
            // The notification supplies no number here, so the view gets this fixed placeholder.
            floatingView.setNumber(phoneNumber);
            //step 4,head portrait
            Icon smallIcon = notification.getSmallIcon();
            if (smallIcon != null) {
                floatingView.setHead(smallIcon.loadDrawable(context));
            }
            Icon icon = notification.getLargeIcon();
            if (icon != null) {
                // Loaded after the small icon, so the large icon replaces it whenever both exist.
                floatingView.setHead(icon.loadDrawable(context));
            }

            //step 5,if locked, remember to show the window later
            if (isKeyguardLocked()) {
                // Showing waits for the ungrouped call notification. On an unlocked screen state
                // is left unchanged.
                state = 1;
            }
        } else if (isCallWithoutGroup(notification)) {
            if (state == 1) {
                state = 0;
                showIfLocked();
            }
        }
    }

    @Override
    public void onNotificationRemoved(Notification notification) {
        if (isCallGroupNotification(notification)) {
            actions = null;
            if (floatingView != null) {
                floatingView.dismiss();
            }
        }
    }
}
