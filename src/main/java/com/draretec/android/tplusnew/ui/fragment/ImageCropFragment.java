/*
 * Shows a picked image in a crop view, saves the cropped result as a JPEG and reports the outcome
 * over EventBus. newInstance packs the image path, request owner id and two maps into the
 * arguments. onViewCreated unpacks them through getImagePath and decodes the image into
 * cropImageView. The crop button runs createImage: saveCropedImage compresses the crop, rejects it
 * above 3000 KB and writes it to disk, and only then is an EventCropFinish posted with the scaled
 * bitmap and the maps. Cancel posts the same event with null image data, and the static fromCrop
 * flag records whether the last crop succeeded.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.constant.Constant;
import com.draretec.android.tplusnew.events.EventCropFinish;
import com.draretec.android.tplusnew.ui.dialog.ToastHelper;
import com.draretec.android.tplusnew.ui.view.CropImageView;
import com.draretec.android.tplusnew.util.FileLogger;
import com.draretec.android.tplusnew.util.FileUtils;
import com.draretec.android.tplusnew.util.ImageUtil;

import de.greenrobot.event.EventBus;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class ImageCropFragment extends _BaseFragment {

    @BindView(com.canhub.cropper.R.id.cropImageView)
    CropImageView cropImageView;

    /**
     * Bundle keys shared by newInstance, which writes them, and getImagePath, which reads them
     * back.
     */
    private static String EXTRA_IMAGE_PATH = "image_path";
    private static String EXTRA_REQUEST_OWNER = "request_owner";
    /**
     * Both maps start empty and are replaced only when the arguments carry a non-null map, so the
     * finish event never gets a null mMap.
     */
    HashMap<String, String> mMap = new HashMap<>();
    HashMap<String, Bitmap> docMap = new HashMap<>();
    /**
     * Stays -1 until getImagePath reads the owner id; it picks the decode size, file name and JPEG
     * quality for a proof or a selfie.
     */
    private int requestOwnerId = -1;
    private String filePath; // Store the selected image path here
    /**
     * Set by saveCropedImage and then sent in the success event, so it must be filled before the
     * event is posted.
     */
    Bitmap scaledBitmap;
    public static Bitmap docBitmap;

    /**
     * The maps are stored as Serializable, so callers must pass map types that really implement
     * Serializable, such as HashMap; getImagePath casts them back to HashMap.
     */
    public static ImageCropFragment newInstance(String imagePath, int requestOwner, Map<String, String> parameters, Map<String, Bitmap> documentImages) {
        ImageCropFragment fragment = new ImageCropFragment();
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_IMAGE_PATH, imagePath);
        FileLogger.writeLog("ImageCropFragment-newInstance : image_path - " + imagePath);
        bundle.putInt(EXTRA_REQUEST_OWNER, requestOwner);
        bundle.putSerializable("parameters", (Serializable) parameters);
        bundle.putSerializable("documentImages", (Serializable) documentImages);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Static, so it is shared by every instance: onActivityCreated clears it and createImage sets
     * it only after a successful save and post.
     */
    public static boolean fromCrop = false;

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_imagecrop;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        fromCrop = false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        callback.onFragmentLoaded(this);
        initializeViews();
        setEventListeners();

        // The path must be read first, because getImagePath also sets requestOwnerId, which
        // setImageToCropperView uses to choose the decode size.
        filePath = getImagePath(getArguments()); // Assign to the class-level variable
        setImageToCropperView(filePath);
    }

    /**
     * Sizes are given in dp so the frame, handles and touch area scale with screen density, and
     * the guide lines appear only while the user is touching the frame.
     */
    private void initializeViews() {
        cropImageView.setMinFrameSizeInDp(100);
        cropImageView.setBackgroundColor(0xFFFFFFFB);
        cropImageView.setOverlayColor(0xAA1C1C1C);
        cropImageView.setFrameColor(ContextCompat.getColor(requireActivity(), R.color.accent));
        cropImageView.setHandleColor(ContextCompat.getColor(requireActivity(), R.color.accent));
        cropImageView.setGuideColor(ContextCompat.getColor(requireActivity(), R.color.accent));
        cropImageView.setHandleSizeInDp(8);
        cropImageView.setTouchPaddingInDp(16);
        cropImageView.setGuideShowMode(CropImageView.ShowMode.SHOW_ON_TOUCH);
    }

    private void setEventListeners() {
    }

    /**
     * When the bundle is null, the method returns an empty path and leaves the owner id at -1 and
     * the maps empty.
     */
    private String getImagePath(Bundle bundle) {
        String imagePath = "";
        if (bundle != null) {
            FileLogger.writeLog("ImageCropFragment-getImagePath : bundle not null");
            requestOwnerId = bundle.getInt(EXTRA_REQUEST_OWNER);
            imagePath = bundle.getString(EXTRA_IMAGE_PATH);
            FileLogger.writeLog("ImageCropFragment-getImagePath : imagePath - " + imagePath);
            Bundle arguments = getArguments();
            if (arguments.getSerializable("parameters") != null)
                mMap = (HashMap<String, String>) arguments.getSerializable("parameters");
            if (arguments.getSerializable("documentImages") != null)
                docMap = (HashMap<String, Bitmap>) arguments.getSerializable("documentImages");
        }
        return imagePath;
    }

    /**
     * For a proof, ImageUtil gets a 250 by 420 target size, and for any other owner 100 by 150.
     */
    private void setImageToCropperView(String path) {
        try {
            int width = requestOwnerId == Constant.IMAGE_CROP_PARENT_PROOF ? 250 : 100;
            int height = requestOwnerId == Constant.IMAGE_CROP_PARENT_PROOF ? 420 : 150;
            Bitmap sourceBitmap = ImageUtil.decodeSampledBitmapFromResource(path, width, height);

            Log.i("<<ImageCropFragment", "Attempting to load image from path: " + path);
            Log.d("<<ImageCropFragment", "File exists? " + new File(path).exists());

            cropImageView.setImageBitmap(sourceBitmap);

            FileLogger.writeLog("ImageCropFragment-setImageToCropperView : bitmap not null");
        } catch (NullPointerException e) {
            e.printStackTrace();
            FileLogger.writeLog("ImageCropFragment-setImageToCropperView : bitmap is null");
        }
    }

    /**
     * Returns false only when the compressed JPEG is over 3000 KB, and returns true even if
     * writing the file fails, since that IOException is only printed.
     */
    private boolean saveCropedImage(Bitmap bitmap) {
        // Create the file name based on ownerId and save the cropped bitmap
        String fileName = requestOwnerId == Constant.IMAGE_CROP_PARENT_PROOF ?
                "zalnodor_proof.jpg" : "zalnodor_selfie.jpg";
        // Prepares the image directory and a .nomedia file so that media scanners skip the saved
        // images.
        FileUtils.createDirectory(Constant.IMAGE_DIRECTORY_NAME + fileName);
        FileUtils.createFile(Constant.IMAGE_DIRECTORY_NAME + fileName + File.separator + ".nomedia");

        ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
        scaledBitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth(), bitmap.getHeight(), false);
        docBitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth(), bitmap.getHeight(), false);

        // A proof is encoded at quality 90, anything else at 30.
        int compressionQuality = requestOwnerId == Constant.IMAGE_CROP_PARENT_PROOF ? 90 : 30;
        scaledBitmap.compress(Bitmap.CompressFormat.JPEG, compressionQuality, byteStream);
        // The buffer is cleared between the two compress calls, so only the docBitmap encoding is
        // measured and written to disk.
        byteStream.reset();
        docBitmap.compress(Bitmap.CompressFormat.JPEG, compressionQuality, byteStream);

        // The size is in whole kilobytes: for example, 3,200,000 bytes gives 3125 KB, which is
        // over 3000 and is rejected.
        long fileSize = byteStream.toByteArray().length / 1024;
        if (fileSize > 3000L) {
            return false;
        }

        String outputFileName = requestOwnerId == Constant.IMAGE_CROP_PARENT_PROOF ? "zalnodor_proof.jpg" : "zalnodor_selfie.jpg";

        // Overwrites the same proof or selfie file each time, so only the latest crop of each kind
        // is kept on disk.
        File output = new File(Constant.IMAGE_DIRECTORY_NAME + File.separator + outputFileName);
        try {
            output.createNewFile();
            FileOutputStream fos = new FileOutputStream(output);
            fos.write(byteStream.toByteArray());
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return true;
    }



    // to generate random string
    static String getAlphaNumericString(int n) {

        String AlphaNumericString
                = "ABCDEFGHIJKLMNOPQRSTUVWXYZ"
                + "0123456789"
                + "abcdefghijklmnopqrstuvxyz";

        StringBuilder r = new StringBuilder(n);

        // Append a character randomly from alphanumeric
        // character to create a random String
        for (int k = 0; k < n; k++) {

            // Math.random() is in [0, 1), so the index always falls between 0 and length minus 1.
            int index
                    = (int) (AlphaNumericString.length()
                    * Math.random());

            r.append(AlphaNumericString
                    .charAt(index));
        }

        return r.toString();
    }

    /**
     * Copies the content at the URI into a new cache file in 1 KB chunks and returns its absolute
     * path, or shows a toast and returns null on any failure.
     */
    private String createTempFileFromUri(Uri uri) {
        try {
            // Create a temporary file
            File tempFile = File.createTempFile("selected_image_", ".jpg", requireContext().getCacheDir());

            // Copy data from URI to the temporary file
            InputStream inputStream = requireContext().getContentResolver().openInputStream(uri);
            FileOutputStream outputStream = new FileOutputStream(tempFile);

            byte[] buffer = new byte[1024];
            int len;
            while ((len = inputStream.read(buffer)) > 0) {
                outputStream.write(buffer, 0, len);
            }
            inputStream.close();
            outputStream.close();

            return tempFile.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            ToastHelper.show("Failed to process selected image.");
            return null;
        }
    }


    @OnClick(R.id.bt_search_meter_no)
    void createImage() {
        // getCroppedBitmap returns null when there is nothing to crop, which is handled by the
        // else branch.
        Bitmap resultBitmap = cropImageView.getCroppedBitmap();
        if (resultBitmap != null) {
            FileLogger.writeLog("ImageCropFragment-createImage : bitmap not null");
            // saveCropedImage must run before the post, because it sets the scaledBitmap that the
            // event carries.
            if (saveCropedImage(resultBitmap)) {
                EventBus.getDefault().post(new EventCropFinish(requestOwnerId, mMap, scaledBitmap, docMap, filePath));
                fromCrop = true;
            } else {
                ToastHelper.show("Image size is too big,consider image with size less than 3 MB");
            }
        } else {
            FileLogger.writeLog("ImageCropFragment-createImage : bitmap  null");
            ToastHelper.show(getString(R.string.img_crop_issue));
        }
    }

    @OnClick(R.id.bt_cancel)
    void cancelImageCroping() {
        ToastHelper.show(getString(R.string.img_crop_cancel));
        // Listeners receive the same event type as for success, but with null bitmap, document map
        // and path.
        EventBus.getDefault().post(new EventCropFinish(requestOwnerId, mMap, null, null, null));
    }

    @OnClick(R.id.ib_rotate_image)
    void rotateImage() {
        cropImageView.rotateImage(CropImageView.RotateDegrees.ROTATE_90D);
    }
}
