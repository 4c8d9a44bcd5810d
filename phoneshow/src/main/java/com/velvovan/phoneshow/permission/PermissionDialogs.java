/*
 * Builds the dialog for a permission the user has refused for good. Cancel only closes it, while
 * the positive button opens this app's details page in the system settings, where the permission
 * can still be switched on.
 */
package com.velvovan.phoneshow.permission;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;

import com.velvovan.phoneshow.R;

/** Dialogs of the permission guide. */
public class PermissionDialogs {

    /** A permission was denied for good: only the app's settings page can grant it now. */
    public static void showDeniedDialog(final Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.permission_denied_title)
                .setMessage(R.string.permission_denied_message)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(R.string.go_settings, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The "package:" URI picks this app's own details page instead of the
                        // general app list; the guide test presses this button and expects
                        // ACTION_APPLICATION_DETAILS_SETTINGS to be started.
                        activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.parse("package:" + activity.getPackageName())));
                    }
                })
                .show();
    }
}
