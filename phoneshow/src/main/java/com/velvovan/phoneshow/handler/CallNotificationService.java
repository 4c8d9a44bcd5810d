package com.velvovan.phoneshow.handler;

import android.os.Build;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.telecom.TelecomManager;

import java.util.HashMap;
import java.util.Map;

/**
 * The notification listener (enabled by the user in the notification-access settings): hands each
 * posted and removed notification to the handler for its app, the system dialer's to "system_call".
 */
public class CallNotificationService extends NotificationListenerService {

    /**
     * One handler per app, kept so that a call's notifications reach the same window; null: none.
     */
    private final Map<String, NotificationHandler> handlers = new HashMap<>();

    private NotificationHandler handlerFor(StatusBarNotification sbn) {
        String key = sbn.getPackageName();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            TelecomManager telecom = (TelecomManager) getSystemService(TELECOM_SERVICE);
            if (telecom != null && key.equals(telecom.getDefaultDialerPackage())) {
                key = "system_call";
            }
        }
        if (!handlers.containsKey(key)) {
            handlers.put(key, NotificationHandler.createForPackage(this, key));
        }
        return handlers.get(key);
    }

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        NotificationHandler handler = handlerFor(sbn);
        if (handler != null) {
            handler.onNotificationPosted(sbn.getNotification());
        }
    }

    @Override
    public void onNotificationRemoved(StatusBarNotification sbn) {
        NotificationHandler handler = handlerFor(sbn);
        if (handler != null) {
            handler.onNotificationRemoved(sbn.getNotification());
        }
    }
}
