/*
 * Shows the signed-in user's account screen and lets the user edit phone or address, open related
 * screens, and pick document or selfie images. Text comes from the shared loginResponseData held
 * by the base fragment. A phone or address edit goes from a value dialog to a PIN dialog and then
 * to makeChangeUserAddressAndPhone, which sends values run through deSedeEncryption and refreshes
 * views only on a successful server result. Images come either from a camera intent handled in
 * onActivityResult, which posts an EventCropImage on EventBus, or from a permission-gated
 * ActivityResultLauncher that fills the selfie preview. The host activity decides which sections
 * stay visible.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;

import at.grabner.circleprogress.CircleProgressView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalnodor.tplusnew.R;
import com.github.dhaval2404.imagepicker.ImagePicker;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.normal.TedPermission;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.draretec.android.tplusnew.constant.Constant;
import com.draretec.android.tplusnew.data.controller.DataProcessController;
import com.draretec.android.tplusnew.events.EventCropImage;
import com.draretec.android.tplusnew.events.EventMyAccount;
import com.draretec.android.tplusnew.pref.DocPrefManager;
import com.draretec.android.tplusnew.rest.entity.DocumentsBE;
import com.draretec.android.tplusnew.rest.entity.MobileUsersBE;
import com.draretec.android.tplusnew.rest.entity.DraretecError;
import com.draretec.android.tplusnew.rest.entity.response.common.LicenseTypeBE;
import com.draretec.android.tplusnew.rest.entity.response.user.UserResponse;
import com.draretec.android.tplusnew.ui.activity.CashierActivity;
import com.draretec.android.tplusnew.ui.activity.MerchantActivity;
import com.draretec.android.tplusnew.ui.activity.RegistrationActivity;
import com.draretec.android.tplusnew.ui.adapter.CitySpinnerAdapter;
import com.draretec.android.tplusnew.ui.adapter.LicenseTypeSpinnerAdapter;
import com.draretec.android.tplusnew.ui.adapter.holder.IDProofListAdapter;
import com.draretec.android.tplusnew.ui.dialog.DialogAddressAndPhoneCallback;
import com.draretec.android.tplusnew.ui.dialog.DialogCallback;
import com.draretec.android.tplusnew.ui.dialog.DialogPinCallback;
import com.draretec.android.tplusnew.ui.dialog.ProgressDialogHelper;
import com.draretec.android.tplusnew.ui.dialog.ToastHelper;
import com.draretec.android.tplusnew.ui.view.CircleImageView;
import com.draretec.android.tplusnew.ui.view.EditTextHack;
import com.draretec.android.tplusnew.util.CameraUtil;
import com.draretec.android.tplusnew.util.ImagePickerUtil;
import com.draretec.android.tplusnew.util.ImageUtil;
import com.draretec.android.tplusnew.util.PermissionUtil;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import de.greenrobot.event.EventBus;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Implements DatePickerDialog.OnDateSetListener so onDateSet receives the expiry date picked in
 * showDatePicker; the DialogCallback button methods take no action on this screen.
 */
public class MyAccountFragment extends _BaseFragment implements DatePickerDialog.OnDateSetListener, DialogCallback {

    /**
     * Argument key under which newInstance stores the profile bitmap and initializeViews reads it
     * back.
     */
    private static final String EXTRA_PROFILE_IMAGE = "profile_image";

    @BindView(R.id.circleView)
    CircleProgressView circleView;

    @BindView(R.id.user_pic)
    CircleImageView user_pic;

    @BindView(R.id.tv_tplus_id_label)
    TextView tv_tplus_id_label;

    @BindView(R.id.tv_account_name)
    TextView tv_account_name;

    @BindView(R.id.tv_verified_message)
    TextView tv_verified_message;

    @BindView(R.id.tv_account_address)
    TextView tv_account_address;

    @BindView(R.id.tv_account_phone_no)
    TextView tv_account_phone_no;

    @BindView(R.id.tv_account_number)
    TextView tv_account_number;

    @BindView(R.id.tv_account_type)
    TextView tv_account_type;

    @BindView(R.id.tv_user_account)
    TextView tv_user_account;

    @BindView(R.id.tv_cifno)
    TextView tv_cifno;

    @BindView(R.id.tv_ralpd)
    TextView tv_ralpd;

    @BindView(R.id.tv_rtlpd)
    TextView tv_rtlpd;

    @BindView(R.id.tv_last_signin)
    TextView tv_last_signin;

    @BindView(R.id.tv_feature_title)
    TextView tv_feature_title;

    @BindView(R.id.view_doc_ln)
    LinearLayout view_doc_ln;

    @BindView(R.id.ln_address)
    LinearLayout ln_address;

    @BindView(R.id.ln_progress)
    LinearLayout ln_progress;

    @BindView(R.id.ln_details)
    LinearLayout ln_details;

    @BindView(R.id.ln_next_kin)
    LinearLayout ln_next_kin;



    private Dialog documentDialog;
    private EditTextHack et_id_number_profile, et_exp_date;
    private LinearLayout iv_proof_upload_profile, iv_selfi_upload_profile;
    private LinearLayout expiring_and_expired_area_ln;
    private Spinner sp_doc_type;
    private AppCompatButton update_btn;
    private ImageView iv_proof_preview;
    private ImageView iv_selfi_preview;
    /**
     * Last values submitted in the phone and address dialogs; the PIN dialog callback reads them
     * once the PIN is confirmed, so they must be set before displayPinDialog runs.
     */
    private String address = "", phone = "";
    private String docType = "";
    private String base64ForProof = "";
    private String base64ForSelfie = "";
    private String idNumberV, expiryDateV;
    private Uri filePath;
    private Bitmap documentBitmap, photoBitmap;
    /**
     * Document form values restored from the "parameters" argument in initializeViews1, read under
     * the keys idNumber and expiryDate.
     */
    private HashMap<String, String> mMap = new HashMap<>();
    private HashMap<String, Bitmap> docMap = new HashMap<>();
    private CitySpinnerAdapter cityAdapter = null;
    private IDProofListAdapter docTypeAdpapter = null;
    private LicenseTypeSpinnerAdapter licenseTypeSpinnerAdapter = null;
    SharedPreferences prefs = null;
    /**
     * Created in initializeViews1 and used as the store for Base64 strings of the document and
     * photo images.
     */
    public DocPrefManager docPrefManager = null;
    private DocumentsBE selectedDocumentsBE = null;
    private LicenseTypeBE selectedLicenseTypeBE = null;
    private String selectedExpiryDate = "", selectedLicenseNo = "";
    /**
     * Account type read from preferences in initializeViews1; Constant.ACCOUNT_TYPE_USER selects
     * the document-type list, any other value selects the license-type list.
     */
    int accountType = 0;


    /**
     * Returns a fragment without arguments, so initializeViews receives null and leaves the
     * profile picture untouched.
     */
    public static MyAccountFragment getInstance() {
        return new MyAccountFragment();
    }

    /**
     * Fills every header and detail view from loginResponseData; it needs bound views, so
     * onViewCreated calls it after super.onViewCreated.
     */
    private void initializeViews(Bundle args) {
        tv_feature_title.setText(getString(R.string.bt_my_account));

        if (args != null){
            Bitmap profilePic = args.getParcelable(EXTRA_PROFILE_IMAGE);
            if (profilePic != null) {
                // Scales to the bitmap's own width and height, so the displayed size stays the
                // same as the one passed in.
                profilePic = Bitmap.createScaledBitmap(profilePic, profilePic.getWidth(), profilePic.getHeight(), false);
                user_pic.setImageBitmap(profilePic);
            }
        }

        tv_account_name.setText(loginResponseData.getFirstName() + " ");
        tv_account_address.setText(loginResponseData.getAddress());
        tv_account_phone_no.setText(loginResponseData.getMobile());
        // The user type id is decrypted before comparison; a decrypted value of "1" shows the
        // account number from loginResponseData, and any other value shows the static
        // RegistrationActivity.MerAccNo.
        if (deSedeEncryption.decrypt(loginResponseData.getUserTypeId()).equals("1")) {
            tv_account_number.setText("A/C " + loginResponseData.getAccountNo());
        } else {
            tv_account_number.setText("A/C " + RegistrationActivity.MerAccNo);
        }
        tv_account_type.setText(loginResponseData.getUserType());
        // The cashier id is decrypted before display, while the other fields here are shown as
        // received.
        tv_user_account.setText(deSedeEncryption.decrypt(loginResponseData.getCashierID()));
        tv_cifno.setText(loginResponseData.getCIFNo());
        tv_ralpd.setText(loginResponseData.getRemittanceTranPDay());
        tv_rtlpd.setText(loginResponseData.getTransTranPDay());
        tv_last_signin.setText(loginResponseData.getLastLogin());


        // Only the exact string "1" counts as verified; "0" or any other value shows the
        // unverified message and no tick.
        if (loginResponseData.getVerified().equals("1")) {

            // Places the tick drawable at the right end of the name; zeros mean no drawable on the
            // other sides.
            tv_account_name.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_bluetick, 0);
            tv_verified_message.setText("Verified Account");
        } else {
            tv_verified_message.setText("Not Verified Account");
        }

        // The completion ring is parsed from a string, so "75" sets 75.0; a non-numeric string
        // throws NumberFormatException here.
        circleView.setValue(Float.parseFloat(loginResponseData.getPercentages()));
    }

    /**
     * Maps a button id to a change-PIN or change-password type and posts it on EventBus for a
     * subscriber to act on; an unmatched id still posts with type -1.
     */
    private void actionMyAccount(int actionId) {
        int type = -1;
        switch (actionId) {
            case R.id.btn_chnage_pin:
                type = Constant.USER_CHANGE_PIN;
                break;
            case R.id.btn_change_password:
                type = Constant.USER_CHANGE_PASSWORD;
                break;
        }
        EventBus.getDefault().post(new EventMyAccount(type));
    }

    /**
     * On submit, stores the entered value in phone and opens the PIN dialog with the process type
     * the dialog returns; cancel does nothing.
     */
    private void displayChangePhoneDialog(final String processType) {
        showChangePhoneDialog(processType, new DialogAddressAndPhoneCallback() {
            @Override
            public void onSubmit(String currentValue, String processType) {
                phone = currentValue;
                displayPinDialog(processType);
            }

            @Override
            public void onCancel(String processType, String currentValue) {

            }
        });
    }

    /**
     * Mirrors the phone flow but stores the submitted value in address before asking for the PIN.
     */
    private void displayUpdateAddressDialog(final String processType) {
        showUpdateAddressDialog(processType, new DialogAddressAndPhoneCallback() {
            @Override
            public void onSubmit(String currentValue, String processType) {
                address = currentValue;
                displayPinDialog(processType);
            }

            @Override
            public void onCancel(String processType, String currentValue) {

            }
        });
    }

    /**
     * A process type equal to "address" sends only the address with an empty phone; any other
     * value sends only the phone with an empty address.
     */
    private void displayPinDialog(final String processType) {
        showEnterPinDialog(new DialogPinCallback() {
            @Override
            public void onOk(String pin) {
                if (processType.equals("address"))
                    makeChangeUserAddressAndPhone(pin, address, "");
                else
                    makeChangeUserAddressAndPhone(pin, "", phone);

            }

            @Override
            public void onInvalidPin(String errorMessage) {
                ToastHelper.show(errorMessage);
            }
        });
    }

    /**
     * Builds the update request with the user id, device ids and encrypted PIN; the progress
     * dialog shown first is hidden in both server callbacks.
     */
    private void makeChangeUserAddressAndPhone(String pin, final String address, final String phone) {
        ProgressDialogHelper.showProgressDialog(getContext());

        MobileUsersBE mobileUserBe = new MobileUsersBE();
        mobileUserBe.setMobileUserId(loginResponseData.getMobileUserId());
        mobileUserBe.setGCMCellId(dataProcessController.getDeviceGcmId());
        mobileUserBe.setPin(deSedeEncryption.encrypt(pin));
        mobileUserBe.setDeviceCode(deviceCode);

        // An empty address selects phone mode, so exactly one of mobile or address is set; for
        // example address "" and phone "0123" sets only the encrypted mobile.
        if (address.equals(""))
            mobileUserBe.setMobile(deSedeEncryption.encrypt(phone));
        else
            mobileUserBe.setAddress(deSedeEncryption.encrypt(address));

        // Keys come from static fields on RegistrationActivity, so they must already be filled
        // when this request is built.
        mobileUserBe.setKey1(RegistrationActivity.key1);
        mobileUserBe.setKey2(RegistrationActivity.key2);
        dataProcessController.getUserRestDataController().updateUserAddressAndPhone(mobileUserBe, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T result) {
                ProgressDialogHelper.hideProgressDialog();
                UserResponse response = (UserResponse) result;
                // Only a true result updates the screen and the cached loginResponseData; a false
                // result changes nothing and shows no message.
                if (response.isResult()) {
                    // The unencrypted value is written back, so the cache and view hold plain text
                    // while the request carried the encrypted form.
                    if (!address.equals("")) {
                        tv_account_address.setText(address);
                        loginResponseData.setAddress(address);
                    } else if (!phone.equals("")) {
                        tv_account_phone_no.setText(phone);
                        loginResponseData.setMobile(phone);
                    }
                }
            }

            @Override
            public void onError(DraretecError error) {
                ProgressDialogHelper.hideProgressDialog();
                showErrorDialog(error.getStatusDescription(), error.getStatusCode());
            }
        });
    }

    /**
     * Opens the profile image screen in place of this fragment.
     */
    @OnClick(R.id.user_pic)
    void changeProfilePic() {
        replaceFragment(ProfileImageChangeFragment.newInstance(null), false, getContext());
    }

    /**
     * Both rows share one handler that dispatches on the clicked view id.
     */
    @OnClick({R.id.view_doc_ln, R.id.ln_next_kin})
    void updateDocBtn(LinearLayout view){
        onContinueBTNs(view.getId());
    }

    private void onContinueBTNs(int id){
        if (id == R.id.view_doc_ln){
            replaceFragment(FragmentUpdateDoc.newInstance(null));
        }else if (id == R.id.ln_next_kin){
            replaceFragment(FragmentNextOfKin.getInstance());
        }
    }

    /**
     * Passes the currently stored address or mobile as the dialog's process-type argument.
     */
    @OnClick({R.id.btn_update_phone, R.id.btn_update_address})
    void changeUserDetails(ImageView img) {
        switch (img.getId()) {
            case R.id.btn_update_address:
                displayUpdateAddressDialog(loginResponseData.getAddress());
                break;
            case R.id.btn_update_phone:
                displayChangePhoneDialog(loginResponseData.getMobile());
                break;
        }
    }



    /**
     * Restores the document form only when arguments carry "parameters". Each image prefers the
     * Base64 string saved in docPrefManager; when that is empty it takes the static
     * ImageCropFragment.docBitmap, saves its Base64 form, and clears the static field so the
     * handoff is used once.
     */
    private void initializeViews1() {
        docPrefManager = new DocPrefManager(getContext(), 0);
        setCroppedImageToView();

        accountType = dataProcessController.getRegAccountTypeFromPref();
        Bundle bundle = getArguments();
        if (bundle != null) {
            if (bundle.getSerializable("parameters") != null) {
                mMap = (HashMap<String, String>) bundle.getSerializable("parameters");
                docMap = (HashMap<String, Bitmap>) bundle.getSerializable("documentImages");
                et_id_number_profile.setText(mMap.get("idNumber"));
                et_exp_date.setText(mMap.get("expiryDate"));

                prefs = requireActivity().getSharedPreferences("documentImages", Context.MODE_PRIVATE);
                String documentImage = docPrefManager.getDocument();
                String photoImage = docPrefManager.getPhoto();
                requireActivity().getSharedPreferences("documentImages", Context.MODE_PRIVATE).edit();

                // A non-empty saved string is decoded from Base64 back into a bitmap.
                if (!documentImage.isEmpty()) {
                    byte[] decodedBytes = Base64.decode(documentImage.getBytes(), Base64.DEFAULT);
                    documentBitmap = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length);
                } else {
                    String base64 = "";
                    if (ImageCropFragment.docBitmap != null) {
                        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                        // PNG is lossless, so the quality value of 100 has no effect on the output
                        // bytes.
                        ImageCropFragment.docBitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
                        byte[] byteArray = byteArrayOutputStream.toByteArray();
                        base64 = Base64.encodeToString(byteArray, Base64.DEFAULT);
                    }
                    documentBitmap = ImageCropFragment.docBitmap;
                    docPrefManager.setDocument(base64);
                    ImageCropFragment.docBitmap = null;
                }

                // The photo follows the same steps as the document, using the photo preference.
                if (!photoImage.isEmpty()) {
                    byte[] decodedBytes = Base64.decode(photoImage.getBytes(), Base64.DEFAULT);
                    photoBitmap = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length);
                } else {
                    String base64 = "";
                    if (ImageCropFragment.docBitmap != null) {
                        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                        ImageCropFragment.docBitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
                        byte[] byteArray = byteArrayOutputStream.toByteArray();
                        base64 = Base64.encodeToString(byteArray, Base64.DEFAULT);
                    }
                    photoBitmap = ImageCropFragment.docBitmap;
                    docPrefManager.setPhoto(base64);
                    ImageCropFragment.docBitmap = null;
                }

                // Previews are scaled to 70 by 70 pixels without filtering; a null bitmap leaves
                // the preview unchanged.
                if (documentBitmap != null)
                    iv_proof_preview.setImageBitmap(Bitmap.createScaledBitmap(documentBitmap, 70, 70, false));

                if (photoBitmap != null)
                    iv_selfi_preview.setImageBitmap(Bitmap.createScaledBitmap(photoBitmap, 70, 70, false));
            }
        } else {
            // Without arguments, the previews show the images saved on disk.
            setCroppedImageToView();
        }
    }

    /**
     * The expiry field cannot take focus, so it cannot be typed into; its text is set by
     * onDateSet.
     */
    private void setEventListeners() {
        et_exp_date.setFocusable(false);
        et_exp_date.setFocusableInTouchMode(false);
    }

    /**
     * Loads fixed file names from the image directory into both previews. NO_CACHE makes Picasso
     * skip its memory cache, so a file rewritten under the same name shows its new content; the
     * placeholder shows while loading.
     */
    private void setCroppedImageToView() {
        Uri imgUri = Uri.fromFile(new File(Constant.IMAGE_DIRECTORY_NAME + File.separator + "zalnodor_proof.jpg"));
        Drawable placeholder = ContextCompat.getDrawable(getContext(), R.drawable.upload_id_icon);
        Picasso.get().load(imgUri).memoryPolicy(MemoryPolicy.NO_CACHE)
                .placeholder(placeholder).into(iv_proof_preview);

        imgUri = Uri.fromFile(new File(Constant.IMAGE_DIRECTORY_NAME + File.separator + "zalnodor_selfie.jpg"));
        placeholder = ContextCompat.getDrawable(getContext(), R.drawable.upload_pic_icon);
        Picasso.get().load(imgUri).memoryPolicy(MemoryPolicy.NO_CACHE)
                .placeholder(placeholder).into(iv_selfi_preview);
    }

    /**
     * User accounts get the document list and other account types the license list; a non-null
     * updatedDocId selects the matching entry by id.
     */
    private void setProofToList(List<DocumentsBE> docBeList, List<LicenseTypeBE> licenseBeList, String updatedDocId) {

        if (accountType == Constant.ACCOUNT_TYPE_USER) {
            docTypeAdpapter = new IDProofListAdapter(getContext(), 0, docBeList);
            sp_doc_type.setAdapter(docTypeAdpapter);
            if (updatedDocId != null)
                sp_doc_type.setSelection(docTypeAdpapter.getItemFromId(updatedDocId));
        } else {
            licenseTypeSpinnerAdapter = new LicenseTypeSpinnerAdapter(getContext(), 0, licenseBeList);
            sp_doc_type.setAdapter(licenseTypeSpinnerAdapter);
            if (updatedDocId != null)
                sp_doc_type.setSelection(licenseTypeSpinnerAdapter.getItemFromId(updatedDocId));
        }
        ProgressDialogHelper.hideProgressDialog();
        // The selected item is serialized with HTML escaping off and written to the log.
        int pos = sp_doc_type.getSelectedItemPosition();
        DocumentsBE documentsBE = docTypeAdpapter.getItem(pos);
        String jsonStr = new GsonBuilder().disableHtmlEscaping().create().toJson(documentsBE);
        Log.i("boos", jsonStr);

    }

    /**
     * Both options dismiss the dialog first and then run the permission check with a "gallery" or
     * "camera" type string; choosing gallery also resets hasCameraBtn.
     */
    private void openMediaDialog() {

        final Dialog dialog = new Dialog(getActivity(), R.style.AppCompatProgressDialogStyle);
        dialog.setContentView(R.layout.dialog_open_media);
        dialog.setCancelable(true);
        LinearLayout openGallery = dialog.findViewById(R.id.open_gallery);
        LinearLayout openCamera = dialog.findViewById(R.id.open_camera);
        openGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                hasCameraBtn = false;
                checkPermissionAndLaunch("gallery");
            }
        });
        openCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

                checkPermissionAndLaunch("camera");
            }
        });
        dialog.show();

    }

    /**
     * Starts the crop library's pick activity from the host activity rather than from this
     * fragment.
     */
    private void pickCropImage() {
        CropImage.startPickImageActivity(requireActivity());
    }

    /**
     * Request codes tell camera and gallery results apart in handleActivityResult;
     * MEDIA_TYPE_IMAGE is the only type getOutputMediaFile accepts.
     */
    private final int CAMERA_CAPTURE_IMAGE_REQUEST_CODE = 100;
    private final int PICK_GALLERY_IMAGE_REQUEST_CODE = 101;
    private final int MEDIA_TYPE_IMAGE = 1;


    /**
     * Requests camera and storage permission, then, if a camera exists, creates a new file URI and
     * passes it as EXTRA_OUTPUT so the camera app writes the image there. The URI is kept in the
     * static imageFileUri for the result handler.
     */
    public void openCamera() {
        TedPermission.create()
                .setPermissionListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted() {
                        if (CameraUtil.isDeviceSupportCamera()) {
                            // create Intent to take a picture and return control to the calling application
                            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

                            // If the file cannot be created this is null, and the camera result
                            // later shows the image-path error.
                            imageFileUri = getOutputMediaFileUri(MEDIA_TYPE_IMAGE); // create a file to save the image

                            // set the image file name
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageFileUri);

                            // start the image capture Intent
                            startActivityForResult(intent, CAMERA_CAPTURE_IMAGE_REQUEST_CODE);
                        } else
                            ToastHelper.show(getString(R.string.camera_error));
                    }

                    @Override
                    public void onPermissionDenied(List<String> deniedPermissions) {
                        ToastHelper.show(
                                "Permission denied by the user !");
                    }
                })
                .setDeniedMessage("If you reject permission,you can not use this service\n\nPlease turn on permissions at [Setting] > [Permission]")
                .setPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .check();
    }


    /**
     * Returns a file URI, or null when the file cannot be created.
     */
    private Uri getOutputMediaFileUri(int type) {
        File mediaFile = getOutputMediaFile(type);
        return mediaFile == null ? null : Uri.fromFile(mediaFile);
    }

    /**
     * Creates the image directory if it is missing and returns null if that fails. Names follow
     * IMG_ plus date and time to the second, so two captures in the same second get the same name.
     * Any type other than MEDIA_TYPE_IMAGE returns null.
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
     * Only the first item, Camera, is handled; it calls openCamera.
     */
    private void dialogPictureOption() {
        final CharSequence[] items = {"Camera", "Gallery"};
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("PICK IMAGE FROM").setItems(items, (dialog, which) -> {
            if (which == 0)
                openCamera();
        });
        builder.show();

    }

    /**
     * Camera results depend on the static imageFileUri set before launch. Gallery results convert
     * the returned content URI to a file path through ImageUtil. Both success paths lead to
     * startCropImageOption; cancel and failure each show their own message.
     */
    private void handleActivityResult(int requestCode, int resultCode, Intent data) {

        if (requestCode == CAMERA_CAPTURE_IMAGE_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                if (imageFileUri != null) {
                    startCropImageOption();
                } else {
                    ToastHelper.show(getString(R.string.img_path_error));
                }
            } else if (resultCode == Activity.RESULT_CANCELED) {
                // user cancelled
                ToastHelper.show(getString(R.string.img_capture_cancel));
            } else {
                // failed to capture image
                ToastHelper.show(getString(R.string.img_capture_failed));
            }
        } else if (requestCode == PICK_GALLERY_IMAGE_REQUEST_CODE) {

            if (resultCode == Activity.RESULT_OK) {
                Uri imageUri = data.getData();
                String imageFilePath = ImageUtil.getPath(getContext(), imageUri);
                try {
                    // A null path makes Uri.parse throw NullPointerException, which the catch
                    // turns into the image-path message.
                    imageFileUri = Uri.parse(imageFilePath);
                    startCropImageOption();
                } catch (NullPointerException e) {
                    ToastHelper.show(getString(R.string.img_path_error));
                }
            } else if (resultCode == Activity.RESULT_CANCELED) {
                // user cancelled
                ToastHelper.show(getString(R.string.img_empty));

            } else {
                // failed to pick image
                ToastHelper.show(getString(R.string.img_pik_failed));
            }

        }
    }

    /**
     * Hands the image to the crop screen by posting an event with the document-change parent
     * constant and the URI as a string.
     */
    private void startCropImageOption() {
        EventBus.getDefault().post(new EventCropImage(Constant.IMAGE_CROP_PARENT_DOC_CHANGE, imageFileUri.toString(), null, null));
    }

    /**
     * The picker opens on today and sets today as the minimum, so earlier dates cannot be chosen.
     */
    private void showDatePicker() {
        Calendar now = Calendar.getInstance();
        DatePickerDialog dpd = DatePickerDialog.newInstance(MyAccountFragment.this, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
        dpd.show(getActivity().getFragmentManager(), "Datepickerdialog");
        dpd.setMinDate(now);
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        Calendar cal = new GregorianCalendar(year, monthOfYear, dayOfMonth);
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd-yyyy", Locale.US);
        String date = sdf.format(cal.getTime());
        et_exp_date.setText(date);
    }

    /**
     * Opens the crop screen with guidelines and multi-touch enabled, started from the host
     * activity.
     */
    private void startCropping(Uri uri) {
        CropImage.activity(uri)
                .setGuidelines(CropImageView.Guidelines.ON)
                .setMultiTouchEnabled(true)
                .start(requireActivity());
    }

    /**
     * Uploads the document form. The Base64 images are sent as they are, while the id number and
     * expiry date go through deSedeEncryption. A selected document's id is added only for user
     * accounts. When no document is selected, a toast is shown and the upload still runs.
     */
    private void uploadUserDocumentTwo() {
        ProgressDialogHelper.showProgressDialog(requireContext());
        DocumentsBE selectedDoc = null;
        if (accountType == Constant.ACCOUNT_TYPE_USER) {
            int pos = sp_doc_type.getSelectedItemPosition();
            selectedDoc = docTypeAdpapter.getItem(pos);
            GsonBuilder gsonBuilder = new GsonBuilder();
            gsonBuilder.disableHtmlEscaping();
            Gson gson = gsonBuilder.create();
        }

        MobileUsersBE mobileUsersBE = new MobileUsersBE();
        DocumentsBE documentsBE = new DocumentsBE();
        documentsBE.setPhoto(base64ForSelfie);
        documentsBE.setDocFile(base64ForProof);
        documentsBE.setIdNumber(deSedeEncryption.encrypt(idNumberV));
        documentsBE.setIDExpDate(deSedeEncryption.encrypt(expiryDateV));
        if (selectedDoc != null) {
            if (accountType == Constant.ACCOUNT_TYPE_USER) {
                documentsBE.setDocID(deSedeEncryption.encrypt(selectedDoc.getDocID()));
            }
        } else {
            ToastHelper.show("Documents from dropdown are null");
        }
        mobileUsersBE.setDocumentsBE(documentsBE);
        mobileUsersBE.setKey1(RegistrationActivity.key1);
        mobileUsersBE.setKey2(RegistrationActivity.key2);
        // The device type string is fixed, and the device code and keys come from shared state as
        // in the address update.
        mobileUsersBE.setDeviceType("android");
        mobileUsersBE.setDeviceCode(deviceCode);
        dataProcessController.getUserRestDataController().UploadUserDocumentTwo(mobileUsersBE, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T result) {
                ProgressDialogHelper.hideProgressDialog();
                ToastHelper.show("Success");
            }

            @Override
            public void onError(DraretecError error) {
                ProgressDialogHelper.hideProgressDialog();
                showErrorDialog(error.getStatusDescription(), error.getStatusCode());
            }
        });
    }

    /**
     * Forwards every result to handleActivityResult after the base class handles it.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        handleActivityResult(requestCode, resultCode, data);
    }

    /**
     * Static, so the capture target survives this fragment being recreated while the camera app is
     * in front; all instances share it.
     */
    private static Uri imageFileUri;
    private boolean needReCropping;
    private String activeUploadBtn = "";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Clears every entry in the "shared_active" preferences each time the host activity is
        // created.
        SharedPreferences shared = requireActivity().getSharedPreferences("shared_active", Context.MODE_PRIVATE);
        shared.edit().clear().apply();
    }

    @Override
    public void onButtonNeutral(int requestCode) {

    }

    @Override
    public void onButtonNegative(int requestCode) {

    }

    @Override
    public void onButtonPositive(int requestCode) {

    }

    /**
     * Reset to false when the gallery option is chosen.
     */
    private boolean hasCameraBtn = false;
    private Bitmap bitmap = null;

    /**
     * Registered as a field initializer because registerForActivityResult must run before the
     * fragment is started. RESULT_OK loads the returned URI into the selfie preview, picker errors
     * show the library's message, and any other code is treated as a cancel.
     */
    private final ActivityResultLauncher<Intent> imagePickerLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        Uri imagePath = ImagePickerUtil.resultUri(data);
                        Drawable placeholder = ContextCompat.getDrawable(requireContext(), R.drawable.upload_pic_icon);
                        Picasso.get().load(imagePath).memoryPolicy(MemoryPolicy.NO_CACHE).placeholder(placeholder).into(iv_selfi_preview);
                    } else if (result.getResultCode() == ImagePicker.RESULT_ERROR) {
                        ToastHelper.show(ImagePicker.getError(result.getData()));
                    } else {
                        ToastHelper.show("Task Cancelled");
                    }
                }
            }
    );

    /**
     * PermissionUtil chooses the permission set for the running OS version; on grant, the type
     * string and this fragment's launcher go to ImagePickerUtil.
     */
    private void checkPermissionAndLaunch(String type) {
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
                .setDeniedMessage("If you reject permission, you cannot use this service. " +
                        "Please turn on permissions at [Setting] > [Permission]")
                .setPermissions(permissions)
                .check();
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_my_account;
    }

    /**
     * Notifies the host callback, fills the views, then hides sections by host: merchant and
     * cashier hosts hide the document row and relabel the id, and cashier hosts also hide address,
     * progress, details and next-of-kin.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        callback.onFragmentLoaded(this);
        initializeViews(getArguments());

        if (getActivity() instanceof MerchantActivity || getActivity() instanceof CashierActivity) {
            view_doc_ln.setVisibility(View.GONE);
            tv_tplus_id_label.setText("Cashier Id");
            if (getActivity() instanceof CashierActivity){
                ln_address.setVisibility(View.GONE);
                ln_progress.setVisibility(View.GONE);
                ln_details.setVisibility(View.GONE);
                ln_next_kin.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Stores the bitmap as a Parcelable argument that initializeViews reads under
     * EXTRA_PROFILE_IMAGE.
     */
    public static MyAccountFragment newInstance(Bitmap profilePicture) {
        Bundle args = new Bundle();
        MyAccountFragment fragment = new MyAccountFragment();
        args.putParcelable(EXTRA_PROFILE_IMAGE, profilePicture);
        fragment.setArguments(args);
        return fragment;
    }
}
