// Stand-in for com.theartofdev.edmodo.cropper.CropImageView (ArthurHub Android-Image-Cropper, not served by any registry here); only its Guidelines enum.
package com.theartofdev.edmodo.cropper;

/**
 * Holds {@link Guidelines}. The cropping view itself is the served
 * {@code com.canhub.cropper.CropImageView}, shown by {@code com.canhub.cropper.CropImageActivity}.
 */
public final class CropImageView {

    private CropImageView() {
    }

    /** When the crop window shows its rule-of-thirds lines. */
    public enum Guidelines {
        /** Always. */
        ON;

        /** The served cropper's value of the same name. */
        com.canhub.cropper.CropImageView.Guidelines toCanHub() {
            return com.canhub.cropper.CropImageView.Guidelines.valueOf(name());
        }
    }
}
