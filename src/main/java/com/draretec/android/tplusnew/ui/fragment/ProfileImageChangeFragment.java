/*
 * Lets the user replace their profile picture. It shows the current image, takes a new one from
 * the camera or the gallery, sends the choice on for cropping, and uploads whatever profile_image
 * shows to the server. Images reach cropping by two routes: camera files and plain paths are
 * posted as an EventCropImage, while content Uris are first copied into a cache file and opened in
 * an ImageCropFragment. The static imageFileUri holds the last chosen image and is shared by the
 * pickers, the crop step and the dialog callback onButtonPositive. needReCropping is set by the
 * upload's error callback and decides whether that callback re-crops or forces a logout.
 */
package com.draretec.android.tplusnew.ui.fragment;

import static android.app.Activity.RESULT_CANCELED;
import static android.app.Activity.RESULT_OK;

import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalnodor.tplusnew.R;
import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.normal.TedPermission;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.draretec.android.tplusnew.constant.Constant;
import com.draretec.android.tplusnew.data.controller.DataProcessController;
import com.draretec.android.tplusnew.events.EventCropImage;
import com.draretec.android.tplusnew.events.EventForceLogout;
import com.draretec.android.tplusnew.events.EventProfileChanged;
import com.draretec.android.tplusnew.rest.ActiveAccount;
import com.draretec.android.tplusnew.rest.ApiConstants;
import com.draretec.android.tplusnew.rest.entity.DocumentsBE;
import com.draretec.android.tplusnew.rest.entity.MobileUsersBE;
import com.draretec.android.tplusnew.rest.entity.DraretecError;
import com.draretec.android.tplusnew.ui.activity.RegistrationActivity;
import com.draretec.android.tplusnew.ui.dialog.DialogCallback;
import com.draretec.android.tplusnew.ui.dialog.ProgressDialogHelper;
import com.draretec.android.tplusnew.ui.dialog.ToastHelper;
import com.draretec.android.tplusnew.ui.fragment._dashboards.FragmentUserDashboard;
import com.draretec.android.tplusnew.ui.view.CircleImageView;
import com.draretec.android.tplusnew.util.CameraUtil;
import com.draretec.android.tplusnew.util.ImagePickerUtil;
import com.draretec.android.tplusnew.util.ImageUtil;
import com.draretec.android.tplusnew.util.PermissionUtil;
import com.draretec.android.tplusnew.util.Utils;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class ProfileImageChangeFragment extends _BaseFragment implements DialogCallback {
    private static final String TAG = "ProfileImageChangeFragm";
    private static final String EXTRA_PROFILE_IMAGE = "profile_image";
    /**
     * Static, so every instance of this fragment shares it and it outlives any one instance; it
     * holds the last image Uri chosen by either picker, and startCropImageOption and
     * onButtonPositive re-use it.
     */
    private static Uri imageFileUri;
    /**
     * Request codes checked by handleActivityResult: 100 marks a camera capture and 101 a gallery
     * pick started by pickImageFromGallery.
     */
    private final int CAMERA_CAPTURE_IMAGE_REQUEST_CODE = 100;
    private final int PICK_GALLERY_IMAGE_REQUEST_CODE = 101;
    /**
     * The only media type getOutputMediaFile builds a file for; any other value makes it return
     * null.
     */
    private final int MEDIA_TYPE_IMAGE = 1;
    @BindView(R.id.profile_image)
    CircleImageView profile_image;
    @BindView(R.id.iv_camera)
    CircleImageView cb_selfie;
    /**
     * Registered in a field initializer so registration happens while the fragment is being
     * created, as registerForActivityResult requires. openGallery launches it on API 33 and above,
     * and it delivers a content Uri, or null when the picker is dismissed.
     */
    private final ActivityResultLauncher<PickVisualMediaRequest> galleryPickerLauncher = registerForActivityResult(
            new ActivityResultContracts.PickVisualMedia(),
            uri -> {
                if (uri != null) {
                    // user selected exactly one item
                    ProfileImageChangeFragment.imageFileUri = uri;
                    handleGalleryImageSelection(uri);
                } else {
                    ToastHelper.show("No image selected");
                }
            }
    );
    /**
     * Serves both the camera (through ImagePickerUtil.pickImage) and the pre-API-33 gallery
     * intent. Any result code other than RESULT_OK shows the same toast, including a cancelled
     * gallery pick.
     */
    private final ActivityResultLauncher<Intent> legacyIntentLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == RESULT_OK) {
                    // using legacy path where data Uri is in the intent, or is the camera's output file
                    ProfileImageChangeFragment.imageFileUri = ImagePickerUtil.resultUri(result.getData());
                    // A content Uri can't be used as a plain file path, so it is copied to a cache
                    // file first; other schemes, such as a camera output file, go straight to the
                    // crop event.
                    if (ContentResolver.SCHEME_CONTENT.equals(imageFileUri.getScheme()))
                        handleGalleryImageSelection(imageFileUri);
                    else startCropImageOption();
                } else {
                    ToastHelper.show("Camera Closed");
                }
            }
    );
    /**
     * Decides what onButtonPositive does: true re-crops imageFileUri, false posts
     * EventForceLogout.
     */
    private boolean needReCropping = false;
    /**
     * Time of the last accepted update tap, from SystemClock.elapsedRealtime. It is passed to
     * Utils.handleClickQueue, and a true result there drops the repeated tap.
     */
    private long mLastClickTime = 0;
    Bundle bundle = null;

    /**
     * Passes the bitmap through the arguments Bundle as a Parcelable, and initializeViews reads it
     * back under EXTRA_PROFILE_IMAGE. A null bitmap there makes the view load the cropped file
     * from disk instead.
     */
    public static ProfileImageChangeFragment newInstance(Bitmap bitmap) {
        ProfileImageChangeFragment fragmentYourState = new ProfileImageChangeFragment();
        Bundle args = new Bundle();
        args.putParcelable(EXTRA_PROFILE_IMAGE, bitmap);
        fragmentYourState.setArguments(args);
        return fragmentYourState;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Installs a VM policy built with no detections for the whole process, so no VM-policy
        // violation is reported from here on.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_profile_img_change;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // callback comes from the base fragment; it is told this fragment has loaded once the host
        // activity exists.
        callback.onFragmentLoaded(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments are read here rather than in onCreate because initializeViews writes into the
        // bound image views, which exist only once the view has been created.
        bundle = getArguments();
        initializeViews(bundle);
        setEventListeners();
    }

    private void initializeViews(Bundle bundle) {
        // With no arguments the profile image is left as the layout has it. newInstance always
        // sets arguments, so this happens only when the fragment is built some other way.
        if (bundle != null) {
            Bitmap receivedBitmap = bundle.getParcelable(EXTRA_PROFILE_IMAGE);
            if (receivedBitmap != null) {
                // Scales to a fixed 70 by 70 pixels without filtering and ignores the aspect
                // ratio; a 300 by 400 bitmap, for example, becomes a 70 by 70 square with its
                // height squeezed more than its width.
                Bitmap scaledBitmap = Bitmap.createScaledBitmap(receivedBitmap, 70, 70, false);
                profile_image.setImageBitmap(scaledBitmap);
            } else {
                setCroppedImageToView();
            }
        }
        // decodeResource returns null when the resource can't be decoded as a bitmap, and
        // cb_selfie then keeps its layout image.
        Bitmap originalBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_camera_front_white_24dp);
        if (originalBitmap != null) {
            cb_selfie.setImageBitmap(originalBitmap);
        }
    }

    /**
     * Dispatches on request codes 100 and 101. The camera branch relies on imageFileUri having
     * been set before the capture started. The gallery branch turns the returned content Uri into
     * a file path through ImageUtil.getPath.
     */
    private void handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == CAMERA_CAPTURE_IMAGE_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                if (imageFileUri != null) {
                    startCropImageOption();
                } else ToastHelper.show(getString(R.string.img_path_error));
            } else if (resultCode == RESULT_CANCELED) {
                ToastHelper.show(getString(R.string.img_capture_cancel));
            } else {
                ToastHelper.show(getString(R.string.img_capture_failed));
            }
        } else if (requestCode == PICK_GALLERY_IMAGE_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                // Get the Uri of the selected file
                Uri uri = data.getData();
                String filePath = ImageUtil.getPath(getContext(), uri);
                try {
                    // If getPath returns null, Uri.parse throws a NullPointerException, which is
                    // caught below and shown as a path error.
                    imageFileUri = Uri.parse(filePath);
                    startCropImageOption();
                } catch (NullPointerException ex) {
                    ToastHelper.show(getString(R.string.img_path_error));
                }
            } else if (resultCode == RESULT_CANCELED) {
                ToastHelper.show(getString(R.string.img_empty));
            } else {
                ToastHelper.show(getString(R.string.img_pik_failed));
            }
        }
    }

    /**
     * Uploads whatever image profile_image currently shows: the cropped file, the argument bitmap
     * or the placeholder, whichever was loaded last. The progress dialog is hidden on every exit:
     * the early return, success and error.
     */
    private void uploadProfileImage() {
        ProgressDialogHelper.showProgressDialog(getContext());

        MobileUsersBE mobileUsers = new MobileUsersBE();
        DocumentsBE documents = new DocumentsBE();

        Bitmap mBitmap = ((BitmapDrawable) profile_image.getDrawable()).getBitmap();
        if (mBitmap == null) {
            ToastHelper.show(getString(R.string.img_empty));
            ProgressDialogHelper.hideProgressDialog();
            return;
        }
        // One Base64 string of the bitmap bytes feeds both the local ActiveAccount update and the
        // DocumentsBE sent to the server.
        String byteArrayToBase64String = ImageUtil.convertByteArrayToBase64String(ImageUtil.convertBitmapToByteArray(mBitmap));
        ActiveAccount activeAccount = new ActiveAccount();
        activeAccount.setUsername(loginResponseData.getUserName());
        activeAccount.setProfileImage(byteArrayToBase64String);

        // The local account details are updated before the request is sent, whatever its outcome.
        updateAccountDetails(activeAccount, "UPDATE_PROFILE_PHOTO");
        String DocID = "100";
        // The document ID is sent encrypted through deSedeEncryption from the base fragment rather
        // than as plain text.
        documents.setDocID(deSedeEncryption.encrypt(DocID));
        documents.setDocFile(byteArrayToBase64String);

        mobileUsers.setUserName(loginResponseData.getUserName());
        mobileUsers.setMobileUserId(loginResponseData.getMobileUserId());
        mobileUsers.setDeviceCode(deviceCode);
        mobileUsers.setDocumentsBE(documents);

        mobileUsers.setKey1(RegistrationActivity.key1);
        mobileUsers.setKey2(RegistrationActivity.key2);
        dataProcessController.getUserRestDataController().updateProfilePicService(mobileUsers, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T successResponse) {
                ProgressDialogHelper.hideProgressDialog();
                showSuccessDialogWithRedirection(getString(R.string.profile_pic_update_success),
                        FragmentUserDashboard.getInstance());
                // Subscribers receive the same bitmap that was uploaded, so they can refresh
                // without reloading it.
                EventBus.getDefault().post(new EventProfileChanged(mBitmap));
            }

            @Override
            public void onError(DraretecError errorResponse) {
                ProgressDialogHelper.hideProgressDialog();
                // Three error paths. ERROR_99 forces a logout at once. TWK_ER_187 shows the
                // session-out dialog with this fragment as its callback, and its positive button
                // then logs out because needReCropping has been cleared. Anything else shows a
                // plain error dialog.
                if (errorResponse.getStatusCode().equals(ApiConstants.ERROR_99))
                    EventBus.getDefault().post(new EventForceLogout());
                else if (errorResponse.getStatusCode().equals(ApiConstants.TWK_ER_187)) {
                    needReCropping = false;
                    showSessionOutDialog(errorResponse.getStatusDescription(),
                            errorResponse.getStatusCode(),
                            ProfileImageChangeFragment.this);
                } else {
                    // needReCropping is set here and cleared for "187". After a "99" it keeps its
                    // earlier value, and onButtonPositive branches on it.
                    needReCropping = errorResponse.getStatusCode().equals("413");
                    showErrorDialog(errorResponse.getStatusDescription(), errorResponse.getStatusCode());
                }
            }
        });

    }

    /**
     * Posts imageFileUri as a string so that an event subscriber can run cropping for the
     * profile-change parent. imageFileUri must be non-null when this runs; handleActivityResult
     * and onButtonPositive check it first.
     */
    private void startCropImageOption() {
        EventBus.getDefault().post(new EventCropImage(Constant.IMAGE_CROP_PARENT_PROFILE_CHANGE, imageFileUri.toString(), null, null));
    }

    private void setCroppedImageToView() {
        // Loads the fixed-name cropped file from Constant.IMAGE_DIRECTORY_NAME. NO_CACHE skips
        // Picasso's memory cache, so a new crop written to the same path is shown instead of an
        // earlier decoded copy.
        File newFile = new File(Constant.IMAGE_DIRECTORY_NAME + File.separator + "zalnodor_selfie.jpg");
        final Uri uri = Uri.fromFile(newFile);
        Log.d(TAG, "setCroppedImageToView: " + uri);
        Drawable defImage = ContextCompat.getDrawable(getContext(), R.drawable.selfie_default);
        Picasso.get().load(uri)
                .placeholder(defImage)
                .memoryPolicy(MemoryPolicy.NO_CACHE)
                .into(profile_image);
    }

    /**
     * Checks that the device has camera hardware, then asks for permissions and opens the camera.
     */
    public void startInbuiltCameraApp() {
        if (!CameraUtil.isDeviceSupportCamera()) {
            ToastHelper.show(getString(R.string.camera_error));
            return;
        }
        PermissionUtil.getVersionedCameraGalleryPermissions();
        PermissionListener permissionListener = new PermissionListener() {
            @Override
            public void onPermissionGranted() {
                // The captured image comes back through legacyIntentLauncher, whose non-content
                // branch starts cropping.
                ImagePickerUtil.pickImage(requireActivity(), "camera", legacyIntentLauncher);
            }

            @Override
            public void onPermissionDenied(List<String> deniedPermissions) {
                ToastHelper.show("Permission denied by the user!");
            }
        };
        // TedPermission requests the version-dependent permission set and reports the outcome to
        // the listener above; when the user refuses, the library shows the denied message.
        TedPermission.create()
                .setPermissionListener(permissionListener)
                .setDeniedMessage("If you reject permission, you cannot use this service." +
                        " Please turn on permissions at [Setting] > [Permission]")
                .setPermissions(PermissionUtil.getVersionedCameraGalleryPermissions())
                .check();

    }

    private void pickImageFromGallery() {
        try {
            // Started with the older startActivityForResult and request code 101, so its result
            // comes back under that code rather than through either launcher.
            Intent galleryIntent = new Intent(Intent.ACTION_PICK);
            galleryIntent.setType("image/*");
            startActivityForResult(galleryIntent, PICK_GALLERY_IMAGE_REQUEST_CODE);
        } catch (ActivityNotFoundException e) {
            ToastHelper.show(getString(R.string.img_no_app));
        }
    }

    private Uri getOutputMediaFileUri(int type) {
        return Uri.fromFile(getOutputMediaFile(type));
    }

    /**
     * Returns null when the directory is missing and can't be created, or when type isn't
     * MEDIA_TYPE_IMAGE. The name uses the local date and time: IMG_, an eight-digit date, an
     * underscore, a six-digit time, then .jpg. Two calls within the same second therefore get the
     * same name.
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

    private void dialogPictureOption() {
        // Item order matters: index 0 is Camera, and any other index opens the gallery.
        CharSequence[] picOption = new CharSequence[]{"Camera", "Gallery"};
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        builder.setTitle("PICK IMAGE FROM")
                .setItems(picOption, (dialog, which) -> {
                    // if camera is selected
                    if (which == 0) {
                        startInbuiltCameraApp();
                    } else {
                        openGallery();
                    }
                });
        builder.show();
    }

    @OnClick(R.id.iv_camera)
    void pickSelfie() {
        dialogPictureOption();
    }

    @OnClick(R.id.bt_update)
    void updatePicture() {
        // Drops the tap when handleClickQueue reports it came too soon after the last accepted
        // one; only accepted taps move mLastClickTime forward.
        if (Utils.handleClickQueue(mLastClickTime)) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        uploadProfileImage();
    }

    @Override
    public void onButtonPositive(int requestCode) {
        if (needReCropping) {
            if (imageFileUri != null)
                startCropImageOption();
            else ToastHelper.show("Please choose a image to upload.");
        } else
            EventBus.getDefault().post(new EventForceLogout());
    }

    @Override
    public void onButtonNegative(int requestCode) {

    }

    @Override
    public void onButtonNeutral(int requestCode) {

    }

    /**
     * Method to handle gallery image selection.
     *
     * @param gallery Uri of the selected image.
     */
    private void handleGalleryImageSelection(Uri gallery) {
        // Copies the picked content into a new cache file because ImageCropFragment is given a
        // file path, not a Uri. This route opens the crop fragment directly instead of posting
        // EventCropImage.
        try {
            // Create a temporary file to store the image
            File tempImageFile = File.createTempFile("selected_image_", ".jpg", requireContext().getCacheDir());
            // Open an input stream from the gallery Uri
            try (InputStream inputStream = requireContext().getContentResolver().openInputStream(gallery);
                 FileOutputStream outputStream = new FileOutputStream(tempImageFile)) {
                // Copy input stream to output stream
                byte[] buffer = new byte[1024];
                int bytesRead;
                // read returns -1 at end of stream, which ends the loop; a 2500-byte image, for
                // example, is copied in reads of 1024, 1024 and 452 bytes.
                while ((bytesRead = inputStream.read(buffer)) > 0) {
                    outputStream.write(buffer, 0, bytesRead);
                }
            } catch (IOException e) {
                // Copy failures are rethrown to the outer catch, which shows the failure toast.
                throw e;
            }
            // Now you have the image saved as a temporary file, proceed with cropping
            replaceFragment(ImageCropFragment.newInstance(
                    tempImageFile.getAbsolutePath(),
                    Constant.IMAGE_CROP_PARENT_PROFILE_CHANGE,
                    new HashMap<>(),
                    new HashMap<>()
            ), true, getContext());
        } catch (IOException e) {
            e.printStackTrace();
            ToastHelper.show("Failed to process selected image.");
        }
    }

    /**
     * Method to launch the gallery picker based on API level.
     */
    void openGallery() {
        // API 33 and above use the photo picker, whose result goes to galleryPickerLauncher. Older
        // versions use ACTION_PICK on external images, and the content Uri returns through
        // legacyIntentLauncher to handleGalleryImageSelection.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Use PickVisualMedia for API level 33+
            galleryPickerLauncher.launch(
                    new PickVisualMediaRequest.Builder()
                            .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
                            .build()
            );
        } else {
            // Use Intent.ACTION_PICK for API level 32 and below
            Intent pickIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            legacyIntentLauncher.launch(pickIntent);
        }
    }

    private static String[] getGalleryPermissionStrings() {
        return new String[]{};
    }

    private void setEventListeners() {
    }

    /**
     * These four handlers only show toasts and change no state.
     */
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
