/*
 * Base for per-app call notification handlers. createForPackage picks a subclass by package name.
 * Each instance owns a FloatingView whose accept and reject callbacks set userDismissed and then
 * call the subclass's onAccept or onReject. Subclasses keep a notification's actions in the shared
 * actions field and fire one by index through sendAction. showIfLocked opens a FloatingWindow only
 * while the keyguard is locked and no button was pressed since the last check.
 */
package com.velvovan.phoneshow.handler;

import android.app.KeyguardManager;
import android.app.Notification;
import android.content.Context;
import android.text.TextUtils;

import com.velvovan.phoneshow.widget.FloatingView;
import com.velvovan.phoneshow.widget.FloatingWindow;

public abstract class NotificationHandler {


    Context context;

    private String packageName;

    FloatingView floatingView;

    Notification.Action[] actions;

    /**
     * Starts at 0. WhatsAppHandler sets it to 1 when a call arrives on a locked screen and clears
     * it on the follow-up notification.
     */
    protected int state = 0;

    NotificationHandler(Context context, String packageName) {
        setup(context, packageName);
    }

    /**
     * Either floating-view button sets this. The next showIfLocked call then skips the window once
     * and resets it.
     */
    private boolean userDismissed;

    private void setup(Context context, String packageName) {
        this.userDismissed = false;

        // With a null context, setup stops here and leaves context, packageName and floatingView
        // null, which subclasses test before use.
        if (context == null)
            return;
        this.context = context;
        this.packageName = packageName;
        this.floatingView = new FloatingView(context);
        this.floatingView.setListener(new FloatingView.ActionListener() {
            @Override
            public void onAccept() {
                userDismissed = true;
                NotificationHandler.this.onAccept();
            }

            @Override
            public void onReject() {
                userDismissed = true;
                NotificationHandler.this.onReject();
            }
        });
    }

    public String getPackageName() {
        return this.packageName;
    }

    public abstract void onNotificationPosted(Notification notification);

    public abstract void onNotificationRemoved(Notification notification);

    protected abstract void onAccept();

    protected abstract void onReject();

    protected boolean isKeyguardLocked() {
        if (context != null) {
            KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);

            return keyguardManager != null && keyguardManager.isKeyguardLocked();
        }

        return false;
    }

    void showIfLocked() {
        if (!userDismissed && isKeyguardLocked()) {
            new FloatingWindow(this.context).show();
        } else {
            // Also reached when the screen is unlocked, so a button press suppresses at most one
            // later show.
            userDismissed = false;
        }
    }

    protected void sendAction(int actionIndex) {
        if (actions != null) {
            try {
                // An index past the array end or a canceled PendingIntent throws; both are printed
                // and swallowed.
                actions[actionIndex].actionIntent.send();
            } catch (Exception e) {
                e.printStackTrace();
            } finally{
                // Cleared even on failure, so each stored action set is sent at most once.
                actions = null;
            }
        }
    }

    /**
     * Returns null for a null context, an empty name, an unmapped package or a constructor that
     * throws; otherwise it builds a new handler on each call.
     */
    public static NotificationHandler createForPackage(Context context, String packageName) {
        if (context == null || TextUtils.isEmpty(packageName))
            return null;

        try {
            switch (packageName) {
                case "system_call":
                    return new SystemCallHandler(context, packageName);
                case "com.whatsapp":
                    return new WhatsAppHandler(context, packageName);
                case "com.tencent.mm":
                    return new WeChatHandler(context, packageName);
                default:
                    return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
