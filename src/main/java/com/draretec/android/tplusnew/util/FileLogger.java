package com.draretec.android.tplusnew.util;

import android.util.Log;

import com.draretec.android.tplusnew.app.ZalnodorApplication;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Trace of the image pick-and-crop steps: each line goes to the log and is appended, with a time
 * stamp, to logs/app_log.txt in the app's own files folder. A file that grows past MAX_FILE_BYTES
 * is started afresh.
 */
public class FileLogger {

    private static final String TAG = "FileLogger";
    public static final String LOG_FILE_NAME = "app_log.txt";
    public static final long MAX_FILE_BYTES = 512 * 1024;

    private FileLogger() {
    }

    public static synchronized void writeLog(String message) {
        Log.d(TAG, String.valueOf(message));
        File file = logFile();
        if (file == null) {
            return;
        }
        boolean append = file.length() < MAX_FILE_BYTES;
        String stamp = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date());
        try (Writer writer = new FileWriter(file, append)) {
            writer.write(stamp + " " + message + "\n");
        } catch (IOException e) {
            Log.w(TAG, "cannot write " + file, e);
        }
    }

    private static File logFile() {
        try {
            File filesDir = ZalnodorApplication.getContext().getFilesDir();
            if (filesDir == null) {
                return null;
            }
            File dir = new File(filesDir, "logs");
            if (!dir.isDirectory() && !dir.mkdirs()) {
                return null;
            }
            return new File(dir, LOG_FILE_NAME);
        } catch (RuntimeException e) {
            // The application is not attached yet.
            return null;
        }
    }
}
