// Stand-in for com.github.dhaval2404.imagepicker.ImagePicker (dhaval2404 ImagePicker, not served by any registry here).
package com.github.dhaval2404.imagepicker;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

/**
 * Picks one image with the system picker ({@link Intent#ACTION_GET_CONTENT}, {@code image/*}).
 * The result comes back to the activity's or fragment's {@code onActivityResult}: on
 * {@link Activity#RESULT_OK} the returned intent's {@code getData()} is the image Uri;
 * {@link #RESULT_ERROR} comes with a message that {@link #getError(Intent)} reads.
 */
public final class ImagePicker {

    /** Result code of a failed pick. */
    public static final int RESULT_ERROR = 64;

    /** Extra that carries the message of a {@link #RESULT_ERROR} result. */
    static final String EXTRA_ERROR = "extra.error";

    private static final int DEFAULT_REQUEST_CODE = 2404;

    private ImagePicker() {
    }

    public static Builder with(Activity activity) {
        return new Builder(activity, null);
    }

    public static Builder with(Fragment fragment) {
        return new Builder(null, fragment);
    }

    /** The message of a {@link #RESULT_ERROR} result, or a general one when it has none. */
    public static String getError(Intent data) {
        String error = data == null ? null : data.getStringExtra(EXTRA_ERROR);
        return error != null ? error : "Unknown error";
    }

    /**
     * Collects the request and starts the picker. The system picker returns the image as stored:
     * {@link #crop()}, {@link #compress(int)} and {@link #maxResultSize(int, int)} are accepted
     * for callers written against the full library, and the caller does any cropping or scaling
     * itself after the result.
     */
    public static final class Builder {

        private final Activity activity;
        private final Fragment fragment;

        private Builder(Activity activity, Fragment fragment) {
            this.activity = activity;
            this.fragment = fragment;
        }

        public Builder crop() {
            return this;
        }

        public Builder compress(int maxSizeKb) {
            return this;
        }

        public Builder maxResultSize(int maxWidth, int maxHeight) {
            return this;
        }

        /** Starts the picker with the request code 2404. */
        public void start() {
            start(DEFAULT_REQUEST_CODE);
        }

        /** Starts the picker; the result arrives with the given request code. */
        public void start(int requestCode) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            try {
                if (fragment != null) {
                    fragment.startActivityForResult(intent, requestCode);
                } else {
                    activity.startActivityForResult(intent, requestCode);
                }
            } catch (ActivityNotFoundException e) {
                Activity host = fragment != null ? fragment.requireActivity() : activity;
                Toast.makeText(host, "No app found to pick an image", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
