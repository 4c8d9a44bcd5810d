package com.velvovan.wallpapermaster.app.utils;

import java.io.File;

/**
 * createDir and createDirectory are one function: make the folder and its parents.
 */
public class DirectoryUtils {

    public static void createDir(String path) {
        File dir = new File(path);
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    public static void createDirectory(String path) {
        createDir(path);
    }
}
