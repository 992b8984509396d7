package com.draretec.android.tplusnew.util;

import android.util.Log;

import java.io.File;
import java.io.IOException;

/**
 * Creates the folders and marker files the app writes images into.
 */
public class FileUtils {

    private static final String TAG = "FileUtils";

    private FileUtils() {
    }

    /**
     * Creates the folder and any missing parents.
     *
     * @return true when the folder exists afterwards
     */
    public static boolean createDirectory(String path) {
        if (path == null) {
            return false;
        }
        File dir = new File(path);
        return dir.isDirectory() || dir.mkdirs();
    }

    /**
     * Creates an empty file, and its folder when missing. An existing file is left as it is.
     *
     * @return true when the file exists afterwards
     */
    public static boolean createFile(String path) {
        if (path == null) {
            return false;
        }
        File file = new File(path);
        if (file.isFile()) {
            return true;
        }
        File parent = file.getParentFile();
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
            return false;
        }
        try {
            return file.createNewFile() || file.isFile();
        } catch (IOException e) {
            Log.w(TAG, "cannot create " + path, e);
            return false;
        }
    }
}
