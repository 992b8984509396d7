/*
 * Collects an identity document for the user: a document type from a spinner, an ID number, an
 * expiry date, a proof image and a selfie image, then sends them together in one upload request.
 * Picking an image goes through browseImage, the media dialog, a permission check and the
 * ActivityResult launcher. After that, startCropImageOption posts an EventCropImage on EventBus
 * with the form values, and a cropped bitmap later comes back through getInstance. State between
 * these steps lives in fields and in the "shared_pref" SharedPreferences file, where a JSON
 * DocumentsBE under DOCUMENT_EXRA records which upload button was active and "proof_" holds the
 * proof image as Base64. submitDoc validates the form before uploadUserDocumentTwo builds and
 * sends the request.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zalnodor.tplusnew.R;
import com.github.dhaval2404.imagepicker.ImagePicker;
import com.github.ybq.android.spinkit.style.CubeGrid;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.normal.TedPermission;
import com.draretec.android.tplusnew.constant.Constant;
import com.draretec.android.tplusnew.data.controller.DataProcessController;
import com.draretec.android.tplusnew.events.EventCropImage;
import com.draretec.android.tplusnew.pref.DocPrefManager;
import com.draretec.android.tplusnew.rest.entity.DocumentsBE;
import com.draretec.android.tplusnew.rest.entity.MobileUsersBE;
import com.draretec.android.tplusnew.rest.entity.DraretecError;
import com.draretec.android.tplusnew.rest.entity.response.common.LicenseTypeBE;
import com.draretec.android.tplusnew.ui.activity.RegistrationActivity;
import com.draretec.android.tplusnew.ui.activity.UserActivity;
import com.draretec.android.tplusnew.ui.adapter.holder.IDProofListAdapter;
import com.draretec.android.tplusnew.ui.dialog.DialogCallback;
import com.draretec.android.tplusnew.ui.dialog.ProgressDialogHelper;
import com.draretec.android.tplusnew.ui.dialog.ToastHelper;
import com.draretec.android.tplusnew.ui.view.EditTextHack;
import com.draretec.android.tplusnew.util.ImagePickerUtil;
import com.draretec.android.tplusnew.util.ImageUtil;
import com.draretec.android.tplusnew.util.PermissionUtil;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Serves as the date picker's OnDateSetListener, so the chosen expiry date arrives in onDateSet;
 * the DialogCallback button hooks have empty bodies.
 */
public class FragmentUpdateDocument extends _BaseFragment implements DatePickerDialog.OnDateSetListener, DialogCallback {
    /**
     * Stays null until initViews or a click handler opens the "shared_pref" file.
     */
    SharedPreferences prefs = null;
    /**
     * Key of the JSON DocumentsBE written before an image pick and read back in initViews to learn
     * which upload button started the pick.
     */
    private static final String DOCUMENT_EXRA = "user_document";
    private static final String SHARED_PREF = "shared_pref";
    private static final String EXTRA_DOC_ID_IMAGE = "doc_id_img";
    private static final String EXTRA_FILE_PATH = "doc_file_path";
    private final int CAMERA_CAPTURE_IMAGE_REQUEST_CODE = 100;
    private final int PICK_GALLERY_IMAGE_REQUEST_CODE = 101;
    private boolean needReCropping = false;
    public DocPrefManager docPrefManager = null;
    /**
     * Static, so the URI outlives a single fragment instance; handleActivityResult reads it for
     * the camera request code.
     */
    private static Uri imageFileUri;
    private String proofPath = "";
    private String selfiePath = "";
    int accountType = 0;
    private String selectedExpiryDate = "";
    private final int MEDIA_TYPE_IMAGE = 1;
    private String activeUploadBtn = "";
    /**
     * "doc" for the proof and "pho" for the selfie; it is forwarded in the crop request map.
     */
    private String docType = "";


    private IDProofListAdapter docTypeAdpapter = null;

    /**
     * Passes the cropped image in the arguments Bundle. initViews treats a non-null bitmap as a
     * return from cropping, and a missing one as a first visit that loads the document type list.
     */
    public static FragmentUpdateDocument getInstance(Bitmap bitmap) {
        FragmentUpdateDocument userDocument = new FragmentUpdateDocument();
        Bundle bundle = new Bundle();
        bundle.putParcelable(EXTRA_DOC_ID_IMAGE, bitmap);
        userDocument.setArguments(bundle);
        return userDocument;
    }


    /**
     * Registered in a field initializer so the launcher exists before the fragment is created,
     * because the Activity Result API requires registration before the STARTED state;
     * checkPermissionAndLaunch hands it to ImagePickerUtil.
     */
    private final ActivityResultLauncher<Intent> imagePickerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        // On RESULT_OK the picked URI (the returned intent's, or the camera's
                        // output file) is passed straight to cropping.
                        Uri uri = ImagePickerUtil.resultUri(result.getData());
                        startCropImageOption(uri);
                    } else if (result.getResultCode() == ImagePicker.RESULT_ERROR) {
                        ToastHelper.show(ImagePicker.getError(result.getData()));
                    } else {
                        ToastHelper.show("Task Cancelled");
                    }
                }
            });

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Swaps the progress bar's indeterminate drawable for a SpinKit CubeGrid animation.
        ProgressBar progressBar = view.findViewById(R.id.spin_kit);
        CubeGrid cubeGrid = new CubeGrid();
        progressBar.setIndeterminateDrawable(cubeGrid);
        initViews(getArguments());
        ToastHelper.show("Hello");
    }

    private void initViews(Bundle arguments) {
        // With no arguments nothing is initialised, so neither the spinner nor the previews get
        // filled.
        if (arguments != null) {
            Bitmap bitmap = arguments.getParcelable(EXTRA_DOC_ID_IMAGE);
            if (bitmap != null) {
                // On a return from cropping, the loading layout is hidden and the form is shown
                // straight away, because the spinner list is not reloaded on this path.
                my_progress.setVisibility(View.GONE);
                items_container.setVisibility(View.VISIBLE);

                prefs = requireActivity().getSharedPreferences(SHARED_PREF,
                        Context.MODE_PRIVATE);

                // This path needs the JSON saved under DOCUMENT_EXRA by an earlier upload click,
                // since getActiveBtn is called on the parsed result without a null check.
                String documentJson = prefs.getString(DOCUMENT_EXRA, "");
                DocumentsBE documentsBE = convertToObject(documentJson, DocumentsBE.class);

                // The 70 by 70 unfiltered copy only feeds the selfie preview; the proof is stored
                // at full size.
                Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, 70, 70, false);
                SharedPreferences.Editor editor = prefs.edit();


                // A proof pick is persisted as Base64 of the full bitmap under "proof_" so it
                // survives the fragment being recreated for the selfie pick; a selfie pick is only
                // previewed here and is not stored.
                if (documentsBE.getActiveBtn().equals("iv_proof_upload")) {
                    editor.putString("proof_", ImageUtil.convertByteArrayToBase64String(ImageUtil.
                            convertBitmapToByteArray(bitmap)));
                    editor.apply();
                } else {
                    iv_selfi_preview.setImageBitmap(scaledBitmap);
                }
                // A proof saved on any earlier pass is reloaded into base64ForProof, which
                // submitDoc checks and uploadUserDocumentTwo sends; an empty value leaves the
                // preview untouched.
                String value = prefs.getString("proof_", "");
                base64ForProof = value;
                if (!value.isEmpty()) {
                    Bitmap bitmap1 = ImageUtil.convertBase64StringToBitmap(base64ForProof);
                    iv_proof_preview.setImageBitmap(bitmap1);
                }

            } else {
                // On a first visit the spinner is filled from the controller's document list with
                // no preselected type.
                setProofToList(dataProcessController.getDocumentsBeList(), null, null);
            }
        }
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_update_document;
    }

    @BindView(R.id.et_id_number_profile)
    EditTextHack et_id_number_profile;

    @BindView(R.id.tv_exp_date)
    TextView tv_exp_date;

    @BindView(R.id.doc_name_tv)
    TextView doc_name_tv;

    @BindView(R.id.doc_number_tv)
    TextView doc_number_tv;

    @BindView(R.id.doc_exp_date_tv)
    TextView doc_exp_date_tv;

    @BindView(R.id.my_progress)
    LinearLayout my_progress;

    @BindView(R.id.service_label_tv)
    TextView label_tv;
    @BindView(R.id.label_icon)
    ImageView label_icon;
    @BindView(R.id.info_label)
    RelativeLayout info_label;
    @BindView(R.id.valid_are_ln)
    LinearLayout valid_are_ln;
    @BindView(R.id.expiring_and_expired_area_ln)
    LinearLayout expiring_and_expired_area_ln;

    @BindView(R.id.items_container)
    LinearLayout items_container;

    @BindView(R.id.sp_doc_type)
    Spinner sp_doc_type;

    @BindView(R.id.tv_selfi_upload)
    TextView tv_selfi_upload;

    @BindView(R.id.iv_proof_upload_profile)
    LinearLayout iv_proof_upload_profile;

    @BindView(R.id.iv_selfi_upload_profile)
    LinearLayout iv_selfi_upload_profile;

    @BindView(R.id.iv_proof_preview)
    ImageView iv_proof_preview;

    @BindView(R.id.iv_selfi_preview)
    ImageView iv_selfi_preview;
    @BindView(R.id.ln_exp_date)
    RelativeLayout ln_exp_date;

    private String selectedLicenseNo = "";
    private String idNumberV;
    private String expiryDateV;
    private DocumentsBE saveToShared;

    /**
     * Wires the profile upload layouts to record state in SharedPreferences without opening a
     * picker. Both listeners share saveToShared, so a selfie click after a proof click keeps the
     * ID number, expiry date and proof data in the saved JSON and changes only the active button.
     */
    private void updateUserDocument() {
        saveToShared = new DocumentsBE();
        iv_proof_upload_profile.setOnClickListener(v -> {
            activeUploadBtn = "iv_proof_upload";
            // idNumberV and expiryDateV are assigned in submitDoc, so they are null until submit
            // has been pressed once.
            saveToShared.setIdNumber(idNumberV);
            saveToShared.setIDExpDate(expiryDateV);
            saveToShared.setDocFile(base64ForProof);
            saveToShared.setActiveBtn(activeUploadBtn);
            String stringData = convertToJson(saveToShared);

            prefs = requireActivity().getSharedPreferences(SHARED_PREF,
                    Context.MODE_PRIVATE);

            SharedPreferences.Editor editor = prefs.edit();
            editor.putString(DOCUMENT_EXRA, stringData);
            editor.apply();
            selectedExpiryDate = tv_exp_date.getText().toString();
            docType = "doc";
            // Clears any document previously held by DocPrefManager before a new one is picked;
            // this is skipped when no manager was assigned.
            if (docPrefManager != null) docPrefManager.setDocument("");

            // Sets a static flag on UserActivity, which persists beyond this fragment instance.
            UserActivity.inUploadDoc = true;
        });


        iv_selfi_upload_profile.setOnClickListener(v -> {


            activeUploadBtn = "iv_selfi_upload";

            saveToShared.setActiveBtn(activeUploadBtn);
            String stringData = convertToJson(saveToShared);

            prefs = requireActivity().getSharedPreferences(SHARED_PREF,
                    Context.MODE_PRIVATE);

            SharedPreferences.Editor editor = prefs.edit();
            editor.putString(DOCUMENT_EXRA, stringData);
            editor.apply();
            if (docPrefManager != null) docPrefManager.setPhoto("");
            docType = "pho";


            UserActivity.inUploadDoc = true;
        });


        ln_exp_date.setOnClickListener(v -> {

            showDatePicker();

        });
    }


    /**
     * Opens at today's date, and setMinDate(now) makes earlier days unselectable, so an expiry
     * date can only be today or later.
     */
    private void showDatePicker() {
        Calendar now = Calendar.getInstance();
        DatePickerDialog dpd = DatePickerDialog.newInstance(
                FragmentUpdateDocument.this,
                now.get(Calendar.YEAR),
                now.get(Calendar.MONTH),
                now.get(Calendar.DAY_OF_MONTH)
        );
        dpd.show(getActivity().getFragmentManager(), "Datepickerdialog");
        dpd.setMinDate(now);

    }

    @Override
    public void onDateSet(DatePickerDialog datePickerDialog, int i, int i1, int i2) {

        // GregorianCalendar takes the zero-based month the picker delivers, so month index 2 with
        // day 5 formats as "03-05-" followed by the year; Locale.US keeps the digits ASCII
        // whatever the device locale.
        Calendar c = new GregorianCalendar(i, i1, i2);
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd-yyyy", Locale.US);
        tv_exp_date.setText(sdf.format(c.getTime()));
    }

    /**
     * Builds the spinner adapter over documentsBES and, when doctype is given, selects the entry
     * whose id matches through getItemFromId; licenseTypeBEList is not read. It also hides the
     * progress dialog and captures the selected item into selectedDocumentsBE, whose DocID
     * startCropImageOption needs.
     */
    private void setProofToList(List<DocumentsBE> documentsBES, List<LicenseTypeBE> licenseTypeBEList,
                                String doctype) {

        docTypeAdpapter =
                new IDProofListAdapter(getContext(),
                        0, documentsBES);

        sp_doc_type.setAdapter(docTypeAdpapter);

        if (doctype != null) {
            sp_doc_type.setSelection(docTypeAdpapter.getItemFromId(doctype));
        }

        ProgressDialogHelper.hideProgressDialog();

        // The selection is read only once here, so later spinner changes do not update
        // selectedDocumentsBE, while uploadUserDocumentTwo re-reads the spinner itself.
        int selectedPosition = sp_doc_type.getSelectedItemPosition();
        DocumentsBE selectedDocType = docTypeAdpapter.getItem(selectedPosition);
        selectedDocumentsBE = docTypeAdpapter.getItem(selectedPosition);

        Gson gson = new GsonBuilder().disableHtmlEscaping().create();

        // HTML escaping is disabled so characters such as < and = appear literally in the logged
        // JSON.
        Log.i("boos", gson.toJson(selectedDocType));
    }


    /**
     * Base64 image payloads sent as DocFile and Photo; submitDoc refuses to upload while either
     * one is empty.
     */
    private String base64ForProof = "";
    private String base64ForSelfie = "";
    private DocumentsBE selectedDocumentsBE = null;

    private LicenseTypeBE selectedLicenseTypeBE = null;

    private void dialogPictureOption() {
        final CharSequence[] items = {"Camera",
                "Gallery"};
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("PICK IMAGE FROM")
                .setItems(items, (dialog, which) -> {
                });
        builder.show();
    }

    /**
     * Both picker entry points share one permission check, and the "camera" or "gallery" string
     * chooses the source inside ImagePickerUtil.
     */
    public void askForCamera() {
        checkPermissionAndLaunch("camera");
    }

    void openGallery() {
        checkPermissionAndLaunch("gallery");
    }

    /**
     * Uses startActivityForResult with PICK_GALLERY_IMAGE_REQUEST_CODE rather than the launcher,
     * so its result matches the gallery branch of handleActivityResult; when no app can handle
     * ACTION_PICK, a toast says so.
     */
    private void pickImageFromGallery() {
        try {
            Intent imageIntent = new Intent(Intent.ACTION_PICK);
            imageIntent.setType("image/*");
            startActivityForResult(imageIntent, PICK_GALLERY_IMAGE_REQUEST_CODE);
        } catch (ActivityNotFoundException anfe) {
            String errMessage = getString(R.string.img_no_app);
            ToastHelper.show(errMessage);
        }
    }

    /**
     * Requests the OS-version-specific camera and storage permissions through TedPermission. The
     * picker starts only on grant, and its result is delivered to imagePickerLauncher; on denial a
     * toast appears and TedPermission shows the settings hint.
     */
    private void checkPermissionAndLaunch(String type) {
        String[] permissions = PermissionUtil.getVersionedCameraGalleryPermissions();

        PermissionListener listener = new PermissionListener() {
            @Override
            public void onPermissionGranted() {
                ImagePickerUtil.pickImage(requireActivity(),
                        type, imagePickerLauncher);
            }

            @Override
            public void onPermissionDenied(List<String> deniedPermissions) {
                ToastHelper.show("Permission denied by the user!");
            }
        };

        TedPermission.create()
                .setPermissionListener(listener)
                .setDeniedMessage("If you reject permission, you cannot use this service. Please turn on permissions at [Setting] > [Permission]")
                .setPermissions(permissions)
                .check();
    }


    /**
     * Wraps getOutputMediaFile in a file URI; only MEDIA_TYPE_IMAGE (1) yields a file.
     */
    public Uri getOutputMediaFileUri(int type) {
        return Uri.fromFile(getOutputMediaFile(type));
    }

    private File getOutputMediaFile(int type) {

        File mediaStorageDir = new File(Constant.IMAGE_DIRECTORY_NAME);

        // Create the storage directory if it does not exist
        if (!mediaStorageDir.exists()) {
            // mkdirs creates any missing parents; if it reports failure, mkdir is tried once more
            // and its result is ignored.
            if (!mediaStorageDir.mkdirs()) {
                mediaStorageDir.mkdir();

            }
        }

        // Create a media file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss",
                Locale.getDefault()).format(new Date());
        // Names use second-resolution timestamps, in the form IMG_yyyyMMdd_HHmmss.jpg, so two
        // captures within the same second map to the same file.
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
     * Checks the ID number, then the expiry date, then the proof image, then the selfie image,
     * stopping at the first one missing. An empty ID number gets an inline error and focus; the
     * other gaps get a SweetAlert error dialog. Only a complete form reaches
     * uploadUserDocumentTwo.
     */
    @OnClick(R.id.btn_add_doc)
    void submitDoc() {
        idNumberV = et_id_number_profile.getText().toString();
        expiryDateV = tv_exp_date.getText().toString();
        if (idNumberV.isEmpty()) {
            et_id_number_profile.setError("Enter id number");
            et_id_number_profile.requestFocus();
        } else if (expiryDateV.isEmpty()) {
            new SweetAlertDialog(requireContext(), SweetAlertDialog.ERROR_TYPE)
                    .setTitleText("Sorry..!")
                    .setContentText("Please select expiry date")
                    .show();
        } else if (base64ForProof.isEmpty()) {
            new SweetAlertDialog(requireContext(), SweetAlertDialog.ERROR_TYPE)
                    .setTitleText("Sorry..!")
                    .setContentText("Please select your Id document")
                    .show();
        } else if (base64ForSelfie.isEmpty()) {
            new SweetAlertDialog(requireContext(), SweetAlertDialog.ERROR_TYPE)
                    .setTitleText("Sorry..!")
                    .setContentText("Please select your photo")
                    .show();
        } else {
            uploadUserDocumentTwo();
        }

    }

    private void uploadUserDocumentTwo() {
        // Both server callbacks hide this progress dialog.
        ProgressDialogHelper.showProgressDialog(requireContext());

        int selectedPosition = sp_doc_type.getSelectedItemPosition();
        // The type is read from the spinner at submit time, independent of selectedDocumentsBE.
        DocumentsBE selectedDocType = docTypeAdpapter.getItem(selectedPosition);


        new GsonBuilder().disableHtmlEscaping().create();

        MobileUsersBE request = new MobileUsersBE();
        DocumentsBE documentsRequest = new DocumentsBE();

        // Images go as plain Base64, while the ID number, expiry date and document id pass through
        // deSedeEncryption.encrypt first.
        documentsRequest.setPhoto(base64ForSelfie);
        documentsRequest.setDocFile(base64ForProof);
        documentsRequest.setIdNumber(deSedeEncryption.encrypt(idNumberV));
        documentsRequest.setIDExpDate(deSedeEncryption.encrypt(expiryDateV));
        // With no selected entry only a toast is shown, and the request is still sent without a
        // DocID.
        if (selectedDocType != null) {
            documentsRequest.setDocID(deSedeEncryption.encrypt(selectedDocType.getDocID()));
        } else {
            ToastHelper.show("Documents from dropdown are null");
        }


        request.setDocumentsBE(documentsRequest);

        // The keys are whatever the static fields on RegistrationActivity hold at this moment.
        request.setKey1(RegistrationActivity.key1);
        request.setKey2(RegistrationActivity.key2);


        request.setDeviceType("android");
        request.setDeviceCode(deviceCode);

        dataProcessController.getUserRestDataController().UploadUserDocumentTwo((request), new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T result) {
                ProgressDialogHelper.hideProgressDialog();
                ToastHelper.show("Success");
            }

            @Override
            public void onError(DraretecError error) {
                ProgressDialogHelper.hideProgressDialog();
                // Shows the server's status description together with its status code.
                showErrorDialog(error.getStatusDescription(), error.getStatusCode());
            }
        });
    }

    /**
     * Each option dismisses the dialog before starting the permission check, so the dialog is not
     * left open behind the picker.
     */
    private void openMediaDialog() {
        final Dialog dialog = new Dialog(getActivity(), R.style.AppCompatProgressDialogStyle);

        dialog.setContentView(R.layout.dialog_open_media);
        dialog.setCancelable(true);

        LinearLayout openGallery = dialog.findViewById(R.id.open_gallery);
        LinearLayout openCamera = dialog.findViewById(R.id.open_camera);

        openGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                openGallery();
            }
        });

        openCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                askForCamera();
            }
        });
        dialog.show();


    }

    /**
     * Snapshots the ID number and expiry date before leaving for the picker, because
     * startCropImageOption copies selectedLicenseNo and selectedExpiryDate into the crop request.
     * The proof button sets docType "doc"; any other id is treated as the selfie with "pho"; the
     * matching DocPrefManager entry is cleared.
     */
    @OnClick({R.id.iv_proof_upload, R.id.iv_selfi_upload})
    void browseImage(LinearLayout v) {
        selectedExpiryDate = tv_exp_date.getText().toString();
        selectedLicenseNo = et_id_number_profile.getText().toString();
        if (v.getId() == R.id.iv_proof_upload) {
            activeUploadBtn = "iv_proof_upload";
            docType = "doc";
            if (docPrefManager != null) docPrefManager.setDocument("");
        } else {
            if (docPrefManager != null) docPrefManager.setPhoto("");
            activeUploadBtn = "iv_selfi_upload";
            docType = "pho";

        }
        openMediaDialog();

    }


    @Override
    public void onButtonPositive(int actionId) {

    }

    @Override
    public void onButtonNegative(int actionId) {

    }

    @Override
    public void onButtonNeutral(int actionId) {
    }

    /**
     * Handles results for the two request codes. Camera results crop the static imageFileUri,
     * while gallery results first resolve the content URI to a file path with ImageUtil.getPath.
     * Each non-OK outcome shows its own string resource, cancelled or failed.
     */
    private void handleActivityResult(int requestCode, int resultCode,
                                      Intent data) {

        if (requestCode == CAMERA_CAPTURE_IMAGE_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                if (imageFileUri != null) {
                    startCropImageOption(imageFileUri);
                } else {
                    String errMessage = getString(R.string.img_path_error);
                    ToastHelper.show(errMessage);

                }
            } else if (resultCode == Activity.RESULT_CANCELED) {
                String errMessage = getString(R.string.img_capture_cancel);
                ToastHelper.show(errMessage);
            } else {
                String errMessage = getString(R.string.img_capture_failed);
                ToastHelper.show(errMessage);
            }
        } else if (requestCode == PICK_GALLERY_IMAGE_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                Uri contentUri = data.getData();
                String path = ImageUtil.getPath(getContext(), contentUri);
                try {
                    // Uri.parse throws NullPointerException on a null path, and the catch turns
                    // that into the path error toast.
                    imageFileUri = Uri.parse(path);
                    startCropImageOption(imageFileUri);
                } catch (NullPointerException e) {
                    ToastHelper.show(e.getMessage());
                    Log.i("mss_ggs", e.getMessage());
                    String errMessage = getString(R.string.img_path_error);
                    ToastHelper.show(errMessage);

                }

            } else if (resultCode == Activity.RESULT_CANCELED) {
                String errMessage = getString(R.string.img_empty);
                ToastHelper.show(errMessage);
            } else {
                String errMessage = getString(R.string.img_pik_failed);
                ToastHelper.show(errMessage);
            }
        }

    }

    /**
     * Packs the document type id, ID number, expiry date and docType into the request map carried
     * by EventCropImage, so the values travel with the crop. selectedDocumentsBE must already be
     * set by setProofToList, otherwise getDocID cannot be called.
     */
    private void startCropImageOption(Uri imageUri) {
        Map<String, String> request = new HashMap<>();
        Map<String, String> data = new HashMap<>();
        request.put("docTypeId", selectedDocumentsBE.getDocID());
        request.put("idNumber", selectedLicenseNo);
        request.put("expiryDate", selectedExpiryDate);
        request.put("docType", docType);

        // The parent constant tells the subscriber whether the crop belongs to the proof or the
        // selfie slot; any activeUploadBtn other than "iv_proof_upload", including the empty
        // default, goes to the selfie slot.
        if (activeUploadBtn.equals("iv_proof_upload")) {
            EventBus.getDefault().post(new EventCropImage(Constant.IMAGE_CROP_PARENT_PROOF, imageUri.toString(), request, null));
        } else {
            EventBus.getDefault().post(new EventCropImage(Constant.IMAGE_CROP_PARENT_SELFIE, imageUri.toString(), request, null));
        }
    }


}
