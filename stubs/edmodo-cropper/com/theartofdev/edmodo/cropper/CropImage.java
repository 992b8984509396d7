// Stand-in for com.theartofdev.edmodo.cropper.CropImage (ArthurHub Android-Image-Cropper, not served by any registry here); hands the cropping to the served com.canhub.cropper.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.canhub.cropper.CropImageContract;
import com.canhub.cropper.CropImageContractOptions;
import com.canhub.cropper.CropImageOptions;

/**
 * Picking an image to crop, and cropping it in the served {@code com.canhub.cropper.CropImageActivity}
 * (it must be declared in the app manifest, with its file provider).
 * <p>
 * Results reach the activity's {@code onActivityResult}: a pick under
 * {@link #PICK_IMAGE_CHOOSER_REQUEST_CODE} with the image Uri in {@code getData()}; a crop under
 * {@link #CROP_IMAGE_ACTIVITY_REQUEST_CODE} with the served cropper's result parcelable
 * ({@code com.canhub.cropper.CropImage.ActivityResult}) under
 * {@code com.canhub.cropper.CropImage.CROP_IMAGE_EXTRA_RESULT}; its {@code getUriContent()} is the
 * cropped image.
 */
public final class CropImage {

    /** Request code of {@link #startPickImageActivity(Activity)}. */
    public static final int PICK_IMAGE_CHOOSER_REQUEST_CODE = 200;

    /** Request code of {@link ActivityBuilder#start(Activity)}. */
    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;

    private CropImage() {
    }

    /** Lets the user choose an image from any app that offers one. */
    public static void startPickImageActivity(Activity activity) {
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.setType("image/*");
        pick.addCategory(Intent.CATEGORY_OPENABLE);
        activity.startActivityForResult(Intent.createChooser(pick, "Select source"),
                PICK_IMAGE_CHOOSER_REQUEST_CODE);
    }

    /** Starts describing a crop of the image at {@code uri}. */
    public static ActivityBuilder activity(Uri uri) {
        return new ActivityBuilder(uri);
    }

    /** The crop settings; {@link #start(Activity)} opens the cropper with them. */
    public static final class ActivityBuilder {

        private final Uri source;
        private final CropImageOptions options = new CropImageOptions();

        private ActivityBuilder(Uri source) {
            this.source = source;
        }

        public ActivityBuilder setGuidelines(CropImageView.Guidelines guidelines) {
            options.guidelines = guidelines.toCanHub();
            return this;
        }

        public ActivityBuilder setMultiTouchEnabled(boolean multiTouchEnabled) {
            options.multiTouchEnabled = multiTouchEnabled;
            return this;
        }

        /** Opens the cropper; the result arrives under {@link #CROP_IMAGE_ACTIVITY_REQUEST_CODE}. */
        public void start(Activity activity) {
            Intent intent = new CropImageContract().createIntent(activity,
                    new CropImageContractOptions(source, options));
            activity.startActivityForResult(intent, CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }
    }
}
