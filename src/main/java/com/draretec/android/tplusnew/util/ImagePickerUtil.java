package com.draretec.android.tplusnew.util;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import java.io.File;

/**
 * Starts taking or picking one picture through the caller's activity-result launcher; the
 * result comes back to the caller's callback, which reads the picture's URI with resultUri.
 * <ul>
 * <li>"camera": the camera app, writing the full-size photo to cache/camera/ of the app through
 * the app's FileProvider (authority: package name + ".provider").</li>
 * <li>anything else ("gallery"): the system picker for one image; the result intent's data is a
 * readable content URI.</li>
 * </ul>
 */
public class ImagePickerUtil {

    private static final String TAG = "ImagePickerUtil";
    public static final String TYPE_CAMERA = "camera";
    public static final String TYPE_GALLERY = "gallery";
    /** The file the camera was last asked to write its photo to, or null. */
    private static Uri cameraOutputUri;

    private ImagePickerUtil() {
    }

    public static void pickImage(FragmentActivity activity, String type,
                                 ActivityResultLauncher<Intent> launcher) {
        if (activity == null || launcher == null) {
            return;
        }
        Intent intent = TYPE_CAMERA.equals(type) ? cameraIntent(activity) : galleryIntent();
        try {
            launcher.launch(intent);
        } catch (ActivityNotFoundException e) {
            Log.w(TAG, "no app can handle " + intent.getAction(), e);
        }
    }

    private static Intent galleryIntent() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false);
        return intent;
    }

    private static Intent cameraIntent(FragmentActivity activity) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri output = newCameraOutputUri(activity);
        cameraOutputUri = output;
        if (output != null) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
            // The camera app needs write access to the file behind the content URI.
            intent.setClipData(ClipData.newRawUri("output", output));
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        return intent;
    }

    /**
     * The picture's URI in a pick's result: the result's data URI, or else (the camera writes the
     * photo to the file it was given and hands back no data) that file's URI.
     */
    public static Uri resultUri(Intent data) {
        return data != null && data.getData() != null ? data.getData() : cameraOutputUri;
    }

    /**
     * A content URI for a new file in cache/camera/, or null when no such URI can be made (the
     * camera then returns only a thumbnail).
     */
    private static Uri newCameraOutputUri(FragmentActivity activity) {
        File dir = new File(activity.getCacheDir(), "camera");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return null;
        }
        File file = new File(dir, "photo_" + System.currentTimeMillis() + ".jpg");
        try {
            return FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file);
        } catch (IllegalArgumentException e) {
            // The provider's paths do not cover the cache folder.
            Log.w(TAG, "no FileProvider path for " + file, e);
            return null;
        }
    }
}
