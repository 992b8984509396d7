/*
 * Lets a user take or pick a selfie during registration, preview it, and upload it. The camera and
 * gallery buttons both go through a runtime permission check and then through imagePickerLauncher.
 * That launcher's callback previews the picked image and stores its file path in imageFileUri.
 * Continue reads a fixed JPEG under Constant.IMAGE_DIRECTORY_NAME, Base64-encodes it, posts it on
 * the EventBus, and sends it to the server with encrypted user fields. A 413 error sets
 * needReCropping, so the error dialog's positive button then posts a crop event for imageFileUri.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalnodor.tplusnew.R;
import com.github.dhaval2404.imagepicker.ImagePicker;
import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.normal.TedPermission;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.draretec.android.tplusnew.constant.Constant;
import com.draretec.android.tplusnew.data.controller.DataProcessController;
import com.draretec.android.tplusnew.events.EventCropImage;
import com.draretec.android.tplusnew.events.EventRegWizard;
import com.draretec.android.tplusnew.rest.entity.DocumentsBE;
import com.draretec.android.tplusnew.rest.entity.MobileUsersBE;
import com.draretec.android.tplusnew.rest.entity.DraretecError;
import com.draretec.android.tplusnew.ui.activity.RegistrationActivity;
import com.draretec.android.tplusnew.ui.dialog.DialogCallback;
import com.draretec.android.tplusnew.ui.dialog.ProgressDialogHelper;
import com.draretec.android.tplusnew.ui.dialog.ToastHelper;
import com.draretec.android.tplusnew.util.CameraUtil;
import com.draretec.android.tplusnew.util.ImagePickerUtil;
import com.draretec.android.tplusnew.util.ImageUtil;
import com.draretec.android.tplusnew.util.PermissionUtil;
import com.draretec.android.tplusnew.util.Utils;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class SelfieUploadFragment extends _BaseFragment implements DialogCallback {


    private final int CAMERA_CAPTURE_IMAGE_REQUEST_CODE = 100;
    private final int PICK_GALLERY_IMAGE_REQUEST_CODE = 101;
    /**
     * Only getOutputMediaFile compares against this; any other type value makes it return null.
     */
    private final int MEDIA_TYPE_IMAGE = 1;

    @BindView(R.id.iv_proof_preview)
    ImageView iv_proof;
    /**
     * Static, so the last picked path is shared by every instance of this fragment and outlives
     * any single view. It is null until a pick resolves to a path, and also after a pick whose
     * path cannot be resolved.
     */
    private static Uri imageFileUri;
    /**
     * Set by each upload error: true only for a 413 status. It decides whether the dialog's
     * positive button starts cropping.
     */
    private boolean needReCropping = false;

    /**
     * Registered in a field initializer, so registration happens while the fragment is being
     * constructed, before it is created, as the Activity Result API requires.
     */
    private final ActivityResultLauncher<Intent> imagePickerLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Uri uri = ImagePickerUtil.resultUri(result.getData());
                        String imgPath = ImageUtil.getPath(getContext(), uri);
                        // The preview below still loads the original uri, so the preview can
                        // succeed even when imgPath is null and imageFileUri is cleared.
                        imageFileUri = imgPath == null ? null : Uri.parse(imgPath);

                        Drawable placeholder = ContextCompat.getDrawable(requireContext(),
                                R.drawable.selfie_default);

                        // NO_CACHE skips Picasso's memory-cache lookup, so an image picked again
                        // at the same uri is decoded afresh.
                        Picasso.get().load(uri)
                                .placeholder(placeholder)
                                .memoryPolicy(MemoryPolicy.NO_CACHE)
                                .into(iv_proof);
                    } else if (result.getResultCode() == ImagePicker.RESULT_ERROR) {
                        ToastHelper.show(ImagePicker.getError(result.getData()));
                    } else {
                        // Any other result code, including a plain user cancel, ends up here.
                        ToastHelper.show("Task Cancelled");
                    }
                }
            });

    /**
     * Arguments are an empty Bundle; the fragment reads its data from RegistrationActivity statics
     * rather than from arguments.
     */
    public static SelfieUploadFragment newInstance() {

        Bundle args = new Bundle();

        SelfieUploadFragment fragment = new SelfieUploadFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_selfie_upload;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        // The builder has no detections enabled, so this replaces the process-wide VM policy with
        // one that checks nothing.
        StrictMode.setVmPolicy(builder.build());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The host is notified before the views are filled in.
        callback.onFragmentLoaded(this);
        initializeViews();
        setEventListeners();
        // Shows whatever is already in the fixed selfie file, so returning to this step redisplays
        // the earlier image.
        setCroppedImageToView();
    }

    private void uploadSelfieImage() {
        // The dialog is opened first and hidden on every exit path below: a missing bitmap, upload
        // success and upload error.
        ProgressDialogHelper.showProgressDialog(getContext());
        MobileUsersBE mobileUsers = new MobileUsersBE();
        DocumentsBE documents = new DocumentsBE();
        String fileLocation = Constant.IMAGE_DIRECTORY_NAME + File.separator + "zalnodor_selfie.jpg";
        // decodeFile returns null when the file is absent or not a decodable image. Both cases
        // take the toast branch.
        Bitmap bitmap = BitmapFactory.decodeFile(fileLocation);
        if (bitmap == null) {
            ToastHelper.show(getString(R.string.img_empty));
            ProgressDialogHelper.hideProgressDialog();
        } else {
            byte[] imageBytes = ImageUtil.convertBitmapToByteArray(bitmap);
            String base64 = ImageUtil.convertByteArrayToBase64String(imageBytes);
            // The Base64 image is posted before the network call. Success posts the same event id
            // again with a null payload, so subscribers can tell the two apart by the payload.
            EventBus.getDefault().post(new EventRegWizard(Constant.EVENT_REG_WIZARD_SELFIE_UPLOAD, base64));
            // The document id, user name and mobile are passed through deSedeEncryption. key1,
            // key2 and the device type are sent as they are.
            documents.setDocID(deSedeEncryption.encrypt("100"));
            documents.setDocFile(base64);
            mobileUsers.setDocumentsBE(documents);
            mobileUsers.setUserName(deSedeEncryption.encrypt(RegistrationActivity.USER_NAME));
            mobileUsers.setMobile(deSedeEncryption.encrypt(RegistrationActivity.USER_PHONE));
            mobileUsers.setKey1(RegistrationActivity.key1);
            mobileUsers.setKey2(RegistrationActivity.key2);
            mobileUsers.setDeviceType("android");

            dataProcessController.getUserRestDataController().uploadUserDocumentService(mobileUsers, new DataProcessController.ServerCallback() {
                @Override
                public <T> void onSuccess(T obj) {
                    ProgressDialogHelper.hideProgressDialog();
                    EventBus.getDefault().post(new EventRegWizard(Constant.EVENT_REG_WIZARD_SELFIE_UPLOAD, null));
                }

                @Override
                public void onError(DraretecError error) {
                    ProgressDialogHelper.hideProgressDialog();
                    // For example, a status of "413" gives true and "500" gives false. The flag is
                    // read later in onButtonPositive, once the user confirms the error dialog,
                    // which uses this fragment as its callback.
                    needReCropping = error.getStatusCode().equals("413") ? true : false;
                    showErrorDialog(error.getStatusDescription(), error.getStatusCode(), SelfieUploadFragment.this);
                }
            });
        }

    }

    private void setCroppedImageToView() {
        String fileLocation = Constant.IMAGE_DIRECTORY_NAME + File.separator + "zalnodor_selfie.jpg";
        Uri uri = Uri.fromFile(new File(fileLocation));
        Drawable placeholder = ContextCompat.getDrawable(getContext(), R.drawable.selfie_default);
        Picasso.get().load(uri).placeholder(placeholder).memoryPolicy(MemoryPolicy.NO_CACHE).into(iv_proof);
    }

    public void startInbuiltCameraApp() {
        if (!CameraUtil.isDeviceSupportCamera()) {
            ToastHelper.show(getString(R.string.camera_error));
        } else {
            checkPermissionAndLaunch("camera");
        }
    }

    /**
     * The type string ("camera" or "gallery") is passed unchanged to ImagePickerUtil.pickImage.
     * The result then arrives in imagePickerLauncher's callback, not in this method.
     */
    private void checkPermissionAndLaunch(String type) {
        // The permission list comes from PermissionUtil and depends on the Android version.
        String[] permissions = PermissionUtil.getVersionedCameraGalleryPermissions();
        TedPermission.create()
                .setPermissionListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted() {
                        ImagePickerUtil.pickImage(requireActivity(), type, imagePickerLauncher);
                    }

                    @Override
                    public void onPermissionDenied(List<String> deniedPermissions) {
                        ToastHelper.show("Permission denied by the user!");
                    }
                })
                .setDeniedMessage("If you reject permission, you cannot use this service. Please turn on permissions at [Setting] > [Permission]")
                .setPermissions(permissions).check();
    }

    private void pickImageFromGallery() {
        try {
            Intent photoPickerIntent = new Intent(Intent.ACTION_PICK);
            photoPickerIntent.setType("image/*");
            // Uses the older request-code path with PICK_GALLERY_IMAGE_REQUEST_CODE, not
            // imagePickerLauncher.
            startActivityForResult(photoPickerIntent, PICK_GALLERY_IMAGE_REQUEST_CODE);
        } catch (ActivityNotFoundException ex) {
            ToastHelper.show(getString(R.string.img_no_app));
        }
    }


    private Uri getOutputMediaFileUri(int type) {
        return Uri.fromFile(getOutputMediaFile(type));
    }

    /**
     * Creates the directory if it is missing and returns null when that fails or when type is not
     * MEDIA_TYPE_IMAGE. Otherwise it returns a File named IMG_ plus a yyyyMMdd_HHmmss timestamp.
     * Only the name is built here; no file is created on disk.
     */
    private File getOutputMediaFile(int type) {
        File mediaStorageDir = new File(Constant.IMAGE_DIRECTORY_NAME);
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                return null;
            }
        }
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        File mediaFile;
        if (type == MEDIA_TYPE_IMAGE) {
            mediaFile = new File(mediaStorageDir.getPath() + File.separator
                    + "IMG_" + timeStamp + ".jpg");
        } else {
            return null;
        }
        return mediaFile;
    }

    /**
     * The caller must ensure imageFileUri is non-null; onButtonPositive checks this before
     * calling.
     */
    private void startCropImageOption() {
        EventBus.getDefault().post(new EventCropImage(Constant.IMAGE_CROP_PARENT_SELFIE,
                imageFileUri.toString(), null, null));
    }

    private void onContinueWizard() {
        uploadSelfieImage();
    }

    @OnClick(R.id.bt_continue)
    void wizardContinue() {
        // If handleClickQueue judges the tap too close to mLastClickTime, it is dropped. Otherwise
        // the time is refreshed before uploading, so the next tap is measured from this one.
        // elapsedRealtime is not affected by wall-clock changes.
        if (Utils.handleClickQueue(this.mLastClickTime)) {
            return;
        }
        this.mLastClickTime = SystemClock.elapsedRealtime();
        onContinueWizard();
    }

    @OnClick(R.id.fab_browse_image)
    void browseImage() {
        openGallery();
    }

    @OnClick(R.id.fab_capture_image)
    void captureImage() {
        startInbuiltCameraApp();
    }


    /**
     * Does nothing unless the last upload failed with 413. In that case it reopens cropping for
     * the picked image, or asks for an image when none has been picked.
     */
    @Override
    public void onButtonPositive(int tag) {
        if (needReCropping) {
            if (imageFileUri != null) {
                startCropImageOption();
            } else {
                ToastHelper.show("Please choose a image to upload.");
            }
        }
    }

    void openGallery() {
        checkPermissionAndLaunch("gallery");
    }

    @Override
    public void onButtonNegative(int tag) {

    }

    @Override
    public void onButtonNeutral(int tag) {

    }

    private void initializeViews() {

    }

    private void setEventListeners() {

    }

    /**
     * Starts at 0, so the first tap is compared against device boot time.
     */
    private long mLastClickTime = 0;

    void onPermissionDenied() {
        ToastHelper.show("Permission denied by the user!");
    }

    void showNeverAskForPermission() {
        ToastHelper.show("Please turn on permissions at [Setting] > [Permission]");
    }

    void onStorageDenied() {
        ToastHelper.show("Permission denied by the user!");
    }

    void onStorageNeverAsk() {
        ToastHelper.show("Please turn on permissions at [Setting] > [Permission]");
    }
}
