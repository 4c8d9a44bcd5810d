/*
 * Registers files with the device's MediaStore through the context's ContentResolver. One method
 * publishes a video as a new gallery entry and copies the file's bytes into it, returning the new
 * content Uri or null. The other finds or creates an audio row for a file and makes it the default
 * ringtone, returning nothing. The two static methods share no state and can be called in any
 * order.
 */
package com.velvovan.phoneshow.media;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;

public class MediaUtils {

    public static Uri insertVideoToGallery(Context context, String filePath) {
        File file = new File(filePath);
        // The clock is read once as milliseconds. DATE_MODIFIED takes it divided by 1000, so 12345
        // ms becomes 12, while DATE_TAKEN on Q and later keeps the full millisecond string.
        String time = System.currentTimeMillis() + "";
        ContentValues values = new ContentValues();
        values.put(MediaStore.Video.Media.TITLE, file.getName());
        values.put(MediaStore.Video.Media.DISPLAY_NAME, file.getName());
        values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
        // Width and height are fixed at 500 whatever the real video size is.
        values.put(MediaStore.Video.Media.WIDTH, "500");
        values.put(MediaStore.Video.Media.HEIGHT, "500");
        values.put(MediaStore.Video.Media.DATE_MODIFIED, (Long.parseLong(time) / 1000) + "");
        // From Q on, the row is placed by RELATIVE_PATH under a folder inside DCIM. Earlier
        // versions instead record the file's absolute path in the DATA column.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Video.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM + File.separator + "手机壁纸大师");
            values.put(MediaStore.Video.Media.DATE_TAKEN, time);
        } else {
            // Rebuilding the File from its parent and name gives the absolute form of the same
            // path, even when filePath was relative.
            String sdCardPath = new File(file.getParent(), file.getName()).getAbsolutePath();
            values.put(MediaStore.Video.Media.DATA, sdCardPath);
        }

        ContentResolver resolver = context.getContentResolver();
        // When insert returns null, nothing is copied, no broadcast is sent, and null is returned.
        Uri uri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
        if (uri != null) {
            BufferedInputStream bis = null;
            BufferedOutputStream bos = null;
            try {
                // If no stream can be opened, the row is kept and its Uri is still returned,
                // without any bytes copied.
                OutputStream out = resolver.openOutputStream(uri);
                if (out != null) {
                    bos = new BufferedOutputStream(out);
                    bis = new BufferedInputStream(new FileInputStream(filePath));

                    // Copies in 1 KB chunks and writes only the count that read returned, so a
                    // 2500-byte file goes over as 1024, 1024 and 452 bytes. The loop stops when
                    // read returns -1.
                    byte[] buffer = new byte[1024];
                    int bit = 0;
                    while ((bit = bis.read(buffer)) != -1) {
                        bos.write(buffer, 0, bit);
                    }
                    bos.flush();
                }
            } catch (Exception e) {
                e.printStackTrace();
                // The inserted row is deleted, and the finally block still closes the streams
                // before this null is returned.
                resolver.delete(uri, null, null);
                return null;
            } finally {
                try {
                    // Each stream is closed only if it was opened. Closing the buffered output
                    // also flushes it.
                    if (bos != null) bos.close();
                    if (bis != null) bis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // Only a Uri that survived both the insert and the copy reaches the scanner broadcast.
        if (uri != null) {
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
            context.sendBroadcast(intent);
        }

        return uri;
    }

    /**
     * 设置为来电铃声
     */
    public static void setRingtone(Context context, String filePath) {
        // A null context or an empty path returns at once, with no row, ringtone change or toast.
        if (context == null || TextUtils.isEmpty(filePath)) {
            return;
        }
        File mCurrentFile = new File(filePath);
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DATA, mCurrentFile.getAbsolutePath());
        values.put(MediaStore.MediaColumns.TITLE, mCurrentFile.getName());
        // These values are used only when a new row has to be inserted. An existing row is left as
        // it is.
        values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/*");
        values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
        values.put(MediaStore.Audio.Media.IS_NOTIFICATION, false);
        values.put(MediaStore.Audio.Media.IS_ALARM, false);
        values.put(MediaStore.Audio.Media.IS_MUSIC, false);
        // The audio table is chosen from the file's absolute path. A null table Uri ends the call
        // after logging.
        Uri uri = MediaStore.Audio.Media.getContentUriForPath(mCurrentFile.getAbsolutePath());
        if (uri == null) {
            Log.d("LLL", "uri is null");
            return;
        }

        Uri newUri = null;
        // Looks for a row whose DATA equals this path, so that calling again for the same file
        // reuses that row instead of inserting a duplicate.
        String where = MediaStore.MediaColumns.DATA + "=?";
        String[] whereArgs = new String[]{mCurrentFile.getAbsolutePath()};
        Cursor cursor = context.getContentResolver().query(uri, null, where, whereArgs, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                String _id = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
                // The row Uri is the table Uri plus "/" plus the _id of the first match, for
                // example table/media with id 42 gives table/media/42.
                newUri = Uri.parse(uri.toString() + "/" + _id);

            } else {
                newUri = context.getContentResolver().insert(uri, values);
            }
            cursor.close();
        } else {
            // A null cursor is handled like no match: a new row is inserted.
            newUri = context.getContentResolver().insert(uri, values);
        }
        Log.d("LLL", "uri = " + uri);
        Log.d("LLL", "new uri = " + newUri);
        // newUri is passed on as it is, including when the insert returned null.
        RingtoneManager.setActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE, newUri);

        Toast.makeText(context, "设置来电铃声成功！", Toast.LENGTH_SHORT).show();
    }
}
