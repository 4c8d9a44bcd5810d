/*
 * Two static file helpers. copyAssets mirrors an asset path into the file system by recursing
 * through asset directories. listFileNames returns the bare names of a directory's direct
 * children, or null when the path is empty, missing, not a directory or unreadable.
 */
package com.velvovan.phoneshow.util;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class FileUtils {
    /**
     * 复制整个文件夹内容
     * @param oldPath 原文件路径 如：/aa
     * @param newPath 复制后路径 如：/bb
     */
    public static void copyAssets(Context context, String oldPath, String newPath) {
        try {
            String[] fileNames = context.getAssets().list(oldPath);
            // An empty asset directory also lists zero names, so it takes the file branch, where
            // open fails and the exception is printed.
            if (fileNames.length > 0) {//如果是目录
                File file = new File(newPath);
                file.mkdirs();//如果文件夹不存在，则递归
                for (String fileName : fileNames) {
                    // Each child gets its own call and its own catch, so one failing file does not
                    // stop its siblings. For example, "aa" holding "x.png" copies to newPath +
                    // "/x.png".
                    copyAssets(context,oldPath + "/" + fileName,newPath+"/"+fileName);
                }
            } else {//如果是文件
                InputStream is = context.getAssets().open(oldPath);
                FileOutputStream fos = new FileOutputStream(new File(newPath));
                byte[] buffer = new byte[1024];
                int byteCount;
                while ((byteCount = is.read(buffer)) != -1) {//循环从输入流读取 buffer字节
                    fos.write(buffer, 0, byteCount);//将读取的输入流写入到输出流
                }
                fos.flush();//刷新缓冲区
                is.close();
                fos.close();
            }
        } catch (Exception e) {
            // Failures are only printed, so the caller cannot tell a partial copy from a complete
            // one.
            e.printStackTrace();
        }
    }

    /**
     * 获取目录下所有文件
     */
    public static List<String> listFileNames(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        File f = new File(path);
        if (!f.exists() || !f.isDirectory()) {
            return null;
        }
        File[] files = f.listFiles();
        if (files == null) {
            return null;
        }

        List<String> list = new ArrayList<>();
        for (File sub : files) {
            // Only names are kept, not full paths, in whatever order listFiles returned them.
            list.add(sub.getName());
        }
        return list;
    }
}
