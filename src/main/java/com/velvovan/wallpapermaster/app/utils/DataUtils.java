package com.velvovan.wallpapermaster.app.utils;

import android.text.TextUtils;

import com.velvovan.wallpapermaster.mvp.model.entity.RingBean;
import com.velvovan.wallpapermaster.mvp.model.entity.WXRequestBean;

import java.io.File;

public class DataUtils {

    /**
     * Number segments of the virtual operators (170, 171, 162, 165, 167), whose lines have no
     * ring-back tone service.
     */
    private static final String[] UNSUPPORTED_PREFIXES = {"170", "171", "162", "165", "167"};

    public static boolean isEmpty(Object o) {
        return JsonUtils.isEmpty(o);
    }

    public static boolean isValid(String s) {
        return !TextUtils.isEmpty(s);
    }

    public static boolean isValid(RingBean bean) {
        return bean != null;
    }

    /**
     * A mainland mobile number: 11 digits starting with 1.
     */
    public static boolean isPhoneNumber(String s) {
        return s != null && s.matches("1\\d{10}");
    }

    public static boolean isUnsupportedNumber(String s) {
        for (String prefix : UNSUPPORTED_PREFIXES) {
            if (s.startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The last path segment of a ring's page or file name, without a query string.
     */
    public static String formatName(String name) {
        if (name == null) {
            return null;
        }
        String s = name.substring(name.lastIndexOf('/') + 1);
        int q = s.indexOf('?');
        return q < 0 ? s : s.substring(0, q);
    }

    public static boolean isFileExist(String path) {
        return path != null && new File(path).isFile();
    }

    /**
     * An order reply that carries no order string to pay.
     */
    public static boolean isInvalid(WXRequestBean bean) {
        return bean == null || TextUtils.isEmpty(bean.getBody());
    }
}
