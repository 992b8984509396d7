/*
 * Lets the user pick or capture a photo of one identity document and uploads it as a registration
 * wizard step. The camera and gallery buttons both pass a TedPermission check, then start
 * ImagePickerUtil through imagePickerLauncher. The picked image's path is kept in the static
 * imageFileUri and posted in an EventCropImage for cropping, while the preview shows the picked
 * image. The cropped result is read back from a fixed file in Constant.IMAGE_DIRECTORY_NAME, both
 * for the preview when the view is created and for the upload. Continue sends that file as Base64
 * with the encrypted docId and the user data held statically in RegistrationActivity. A "413"
 * error lets the error dialog's positive button reopen cropping.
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

public class ProofUploadFragment extends _BaseFragment implements DialogCallback {

    @BindView(R.id.iv_proof_preview)
    ImageView iv_proof;

    private final int CAMERA_CAPTURE_IMAGE_REQUEST_CODE = 100;
    private final int PICK_GALLERY_IMAGER_REQUEST_CODE = 101;
    private final int MEDIA_TYPE_IMAGE = 1;

    private static final String EXTRA_DOC_ID = "doc_id";
    /**
     * Static, so it is shared by every instance and outlives a recreated fragment.
     * imagePickerLauncher sets it, and startCropImageOption and onButtonPositive read it.
     */
    private static Uri imageFileUri;

    /**
     * Stays "" if no arguments were given. It is sent encrypted as the document id of the upload.
     */
    private String docId = "";
    /**
     * Rewritten on every upload error: true only for status code "413", false for any other. A
     * stale 413 therefore never reopens cropping after a later, different error.
     */
    private boolean needReCropping = false;

    /**
     * Time of the last accepted Continue tap, from SystemClock.elapsedRealtime. It starts at 0 and
     * is handed to Utils.handleClickQueue.
     */
    private long mLastClickTime = 0;

    public static ProofUploadFragment newInstance(String docId) {
        ProofUploadFragment fragment = new ProofUploadFragment();

        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_DOC_ID, docId);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        callback.onFragmentLoaded(this);

        initializeViews();
        setEventListeners();
        getExtra(getArguments());

        // Runs after the views are bound so iv_proof exists. It shows whatever cropped proof file
        // is on disk, or the proof_default placeholder.
        setCroppedImageToView();
    }

    private void initializeViews() {

    }

    private void setEventListeners() {

    }

    private void getExtra(Bundle bundle) {
        if (bundle != null) {
            docId = bundle.getString(EXTRA_DOC_ID);
        }
    }

    private void handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == CAMERA_CAPTURE_IMAGE_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                if (imageFileUri != null) {
                    startCropImageOption();
                } else {
                    ToastHelper.show(getString(R.string.img_path_error));
                }
            } else if (resultCode == Activity.RESULT_CANCELED) {
                ToastHelper.show(getString(R.string.img_capture_cancel));
            } else {
                ToastHelper.show(getString(R.string.img_capture_failed));
            }
        } else if (requestCode == PICK_GALLERY_IMAGER_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                Uri selectedImage = data.getData();
                String imgPath = ImageUtil.getPath(getContext(), selectedImage);
                try {
                    imageFileUri = Uri.parse(imgPath);
                    startCropImageOption();
                } catch (NullPointerException ne) {
                    ToastHelper.show(getString(R.string.img_path_error));
                }
            } else if (resultCode == Activity.RESULT_CANCELED) {
                ToastHelper.show(getString(R.string.img_empty));
            } else {
                ToastHelper.show(getString(R.string.img_pik_failed));
            }
        }
    }

    private void setCroppedImageToView() {
        final String imagePath = Constant.IMAGE_DIRECTORY_NAME + File.separator + "zalnodor_proof.jpg";
        Uri imageUri = Uri.fromFile(new File(imagePath));
        Drawable placeHolder = ContextCompat.getDrawable(getContext(), R.drawable.proof_default);
        // NO_CACHE skips Picasso's memory cache. The file keeps the same Uri every time it is
        // re-cropped, and a cached bitmap would show the previous crop.
        Picasso.get().load(imageUri).memoryPolicy(MemoryPolicy.NO_CACHE).placeholder(placeHolder).into(iv_proof);
    }

    @OnClick(R.id.fab_browse_image)
    void browseImage() {
        openGallery();
    }

    @OnClick(R.id.fab_capture_image)
    void captureImage() {
        askForCamera();
    }

    @OnClick(R.id.bt_continue)
    void wizardContinue() {
        // If handleClickQueue returns true the tap is dropped without updating mLastClickTime.
        // Only accepted taps move the reference time forward.
        if (Utils.handleClickQueue(mLastClickTime)) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        onContinueWizard();
    }

    /**
     * Checking device had camera hardware or not
     */
    public void askForCamera() {
        // Capture is offered only when CameraUtil reports camera hardware; otherwise only a toast
        // is shown.
        if (CameraUtil.isDeviceSupportCamera()) {
            checkPermissionAndLaunch("camera");
        } else {
            ToastHelper.show(getString(R.string.camera_error));
        }
    }

    void openGallery() {
        checkPermissionAndLaunch("gallery");
    }

    private void checkPermissionAndLaunch(String type){
        // The type string, "camera" or "gallery", is passed unchanged to ImagePickerUtil.pickImage
        // once the permissions returned by PermissionUtil are granted.
        String[] permissions = PermissionUtil.getVersionedCameraGalleryPermissions();
        PermissionListener permissionlistener = new PermissionListener() {
            @Override
            public void onPermissionGranted() {
                // Launching through imagePickerLauncher routes the result to the callback
                // registered below. requireActivity throws if the fragment is no longer attached.
                ImagePickerUtil.pickImage(requireActivity(), type, imagePickerLauncher);
            }

            @Override
            public void onPermissionDenied(List<String> deniedPermissions) {
                ToastHelper.show("Permission denied by the user!");
            }
        };

        // TedPermission requests the permissions and calls exactly one of the listener's two
        // methods. The denied message is shown to the user when permissions are refused.
        TedPermission.create()
                .setPermissionListener(permissionlistener)
                .setDeniedMessage("If you reject permission, you cannot use this service. Please turn on permissions at [Setting] > [Permission]")
                .setPermissions(permissions)
                .check();
    }

    private void pickImageFromGallery() {
        try {
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setType("image/*");
            startActivityForResult(intent, PICK_GALLERY_IMAGER_REQUEST_CODE);
        } catch (ActivityNotFoundException ae) {
            ToastHelper.show(getString(R.string.img_no_app));
        }
    }

    /**
     * Creating file uri to store image
     */
    public Uri getOutputMediaFileUri(int type) {
        return Uri.fromFile(getOutputMediaFile(type));
    }

    /**
     * returning image
     */
    private File getOutputMediaFile(int type) {

        File mediaStorageDir = new File(Constant.IMAGE_DIRECTORY_NAME);
        // Create the storage directory if it does not exist
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                return null;
            }
        }

        // Create a media file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss",
                Locale.getDefault()).format(new Date());
        File mediaFile;
        if (type == MEDIA_TYPE_IMAGE) {
            mediaFile = new File(mediaStorageDir.getPath() + File.separator + "IMG_" + timeStamp
                    + ".jpg");
        } else {
            return null;
        }

        return mediaFile;
    }

    private void startCropImageOption() {
        // Needs imageFileUri to be set; both callers check it before calling. The event carries
        // the proof crop parent constant and the path as a string, and its last two values are
        // null.
        EventBus.getDefault().post(new EventCropImage(Constant.IMAGE_CROP_PARENT_PROOF, imageFileUri.toString(), null, null));
    }

    private void uploadDocumentImage() {
        // The progress dialog is shown first. Every path below hides it: upload success, upload
        // error, and a missing image file.
        ProgressDialogHelper.showProgressDialog(getContext());
        MobileUsersBE mobileUsersBE = new MobileUsersBE();
        DocumentsBE documentsBE = new DocumentsBE();

        // Decodes the cropped file written for the proof. The result is null if the file is absent
        // or not a decodable image, which leads to the img_empty toast and no request.
        Bitmap image = BitmapFactory.decodeFile(Constant.IMAGE_DIRECTORY_NAME + File.separator + "zalnodor_proof.jpg");
        if (image != null) {
            // The bitmap is turned into bytes and then into a Base64 string, which becomes the
            // document's file content in the request body.
            byte[] imageBytes = ImageUtil.convertBitmapToByteArray(image);
            String base64String = ImageUtil.convertByteArrayToBase64String(imageBytes);

            documentsBE.setDocID(deSedeEncryption.encrypt(docId));
            documentsBE.setDocFile(base64String);
            mobileUsersBE.setDocumentsBE(documentsBE);

            // User name and mobile go through deSedeEncryption.encrypt, while key1 and key2 are
            // sent exactly as RegistrationActivity holds them.
            mobileUsersBE.setUserName(deSedeEncryption.encrypt(RegistrationActivity.USER_NAME));
            mobileUsersBE.setMobile(deSedeEncryption.encrypt(RegistrationActivity.USER_PHONE));
            mobileUsersBE.setKey1(RegistrationActivity.key1);
            mobileUsersBE.setKey2(RegistrationActivity.key2);
            mobileUsersBE.setDeviceType("android");

            dataProcessController.getUserRestDataController().uploadUserDocumentService(mobileUsersBE, new DataProcessController.ServerCallback() {
                @Override
                public <T> void onSuccess(T data) {
                    ProgressDialogHelper.hideProgressDialog();
                    // Success posts the proof upload step as an EventRegWizard over EventBus, so
                    // the wizard's subscriber can move on.
                    EventBus.getDefault().post(new EventRegWizard(Constant.EVENT_REG_WIZARD_PROOF_UPLOAD, null));
                }

                @Override
                public void onError(DraretecError error) {
                    ProgressDialogHelper.hideProgressDialog();
                    // The status code is compared as a string. For example, "413" sets the flag to
                    // true, and a later "500" sets it back to false.
                    needReCropping = error.getStatusCode().equals("413");
                    // Passing this as the DialogCallback sends the dialog's button presses back to
                    // onButtonPositive and its siblings.
                    showErrorDialog(error.getStatusDescription(), error.getStatusCode(), ProofUploadFragment.this);
                }
            });
        } else {
            ToastHelper.show(getString(R.string.img_empty));
            ProgressDialogHelper.hideProgressDialog();
        }
    }

    @Override
    public void onButtonPositive(int requestCode) {
        // After a 413, the positive button reopens cropping on the last picked image so a
        // different crop can be uploaded. After any other error the button does nothing here.
        if (needReCropping) {
            if (imageFileUri != null) {
                startCropImageOption();
            } else {
                ToastHelper.show("Please choose a image to upload.");
            }
        }
    }

    @Override
    public void onButtonNegative(int requestCode) {

    }

    @Override
    public void onButtonNeutral(int requestCode) {

    }

    private void onContinueWizard() {
        uploadDocumentImage();
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_proof_upload;
    }

    /**
     * Registered in a field initializer, that is at construction. registerForActivityResult must
     * be called before the fragment reaches STARTED.
     */
    private final ActivityResultLauncher<Intent> imagePickerLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        // The picked Uri is shown in the preview, and its file path is sent for
                        // cropping, which writes the fixed proof file that the upload reads.
                        Uri selectedImageUri = ImagePickerUtil.resultUri(result.getData());
                        String imgPath = ImageUtil.getPath(getContext(), selectedImageUri);
                        // If no file path can be resolved from the Uri, cropping is not started,
                        // but the preview below still shows the picked image.
                        if (imgPath != null) {
                            imageFileUri = Uri.parse(imgPath);
                            startCropImageOption();
                        }
                        Drawable placeHolder = ContextCompat.getDrawable(requireContext(), R.drawable.selfie_default);
                        Picasso.get().load(selectedImageUri).placeholder(placeHolder).memoryPolicy(MemoryPolicy.NO_CACHE).into(iv_proof);
                    } else if (result.getResultCode() == ImagePicker.RESULT_ERROR) {
                        ToastHelper.show(ImagePicker.getError(result.getData()));
                    } else {
                        ToastHelper.show("Task Cancelled");
                    }
                }
            });

    void onPermissionDenied() {
        ToastHelper.show("Permission denied by the user!");
    }

    void showNeverAskForPermission() {
        ToastHelper.show("Please turn on permissions at [Setting] > [Permission]");
    }

    void storageDenied() {
        ToastHelper.show("Permission denied by the user!");
    }

    void storageNeverAsk() {
        ToastHelper.show("Please turn on permissions at [Setting] > [Permission]");
    }
}
