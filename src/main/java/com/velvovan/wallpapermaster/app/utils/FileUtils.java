package com.velvovan.wallpapermaster.app.utils;

import java.io.File;
import java.util.ArrayList;

/**
 * Files of the app's download folders. exists, fileExists and isFileExists are one check.
 */
public class FileUtils {

    /**
     * Full paths of the files in a folder, empty when the folder is missing.
     */
    public static ArrayList<String> listFiles(String dir) {
        ArrayList<String> paths = new ArrayList<>();
        File[] files = new File(dir).listFiles();
        if (files != null) {
            for (File f : files) {
                if (f.isFile()) {
                    paths.add(f.getAbsolutePath());
                }
            }
        }
        return paths;
    }

    public static void deleteFile(String path) {
        new File(path).delete();
    }

    public static boolean exists(String path) {
        return new File(path).exists();
    }

    public static boolean fileExists(String path) {
        return exists(path);
    }

    public static boolean isFileExists(String path) {
        return exists(path);
    }
}
