/*
 * Holds a fixed flag and maps the device's current language to one of two labels.
 */
package com.velvovan.wallpapermaster.app.google;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;

import java.util.Locale;

public class GoogleUtil {


    public static final boolean isGoogle = false;


    public static String getCurrentLanguage(Context context) {
        Configuration config = context.getResources().getConfiguration();
        // From API 24 the configuration holds a locale list, and its first entry is the primary
        // language.
        if (Build.VERSION.SDK_INT >= 24) {
            Locale locale = config.getLocales().get(0);
            if (locale.getLanguage().equals("en")) {
                return "English";
            } else if (locale.getLanguage().equals("zh")) {
                return "Chinese";
            } else {
                return "Chinese";
            }
        }
        {
            // This block runs only below API 24, because each branch above returns. Any language
            // other than English, such as "fr", gives "Chinese".
            Locale locale = config.locale;
            if (locale.getLanguage().equals("en")) {
                return "English";
            } else if (locale.getLanguage().equals("zh")) {
                return "Chinese";
            } else {
                return "Chinese";
            }
        }
    }

}
