/*
 * Lets the user see whether their identity document is still valid and submit a replacement made
 * of an ID number, an expiry date, a document image and a photo. On view creation it fetches the
 * document type list and the user's current documents side by side, and areAllLoaded waits for
 * both before filling the type spinner and colouring a status banner by days left to expiry.
 * Images come from a camera or gallery picker or from the crop screen and are kept as base64
 * strings in the "shared_active" preferences under "proof" and "selfie". The active upload button
 * and the form values are saved there too, so they survive the fragment being rebuilt. submitDoc
 * checks the form and the stored strings, then uploadUserDocumentTwo sends them and returns to the
 * dashboard on success.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zalnodor.tplusnew.R;
import com.github.dhaval2404.imagepicker.ImagePicker;
import com.github.ybq.android.spinkit.style.CubeGrid;
import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.normal.TedPermission;
import com.squareup.picasso.Callback;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.draretec.android.tplusnew.constant.Constant;
import com.draretec.android.tplusnew.data.controller.DataProcessController;
import com.draretec.android.tplusnew.events.EventCropImage;
import com.draretec.android.tplusnew.events.EventRegWizard;
import com.draretec.android.tplusnew.pref.DocPrefManager;
import com.draretec.android.tplusnew.rest.entity.AccountKYCRE;
import com.draretec.android.tplusnew.rest.entity.CountryBE;
import com.draretec.android.tplusnew.rest.entity.DocumentsBE;
import com.draretec.android.tplusnew.rest.entity.MobileUsersBE;
import com.draretec.android.tplusnew.rest.entity.DraretecError;
import com.draretec.android.tplusnew.rest.entity.response.common.LicenseTypeBE;
import com.draretec.android.tplusnew.ui.activity.RegistrationActivity;
import com.draretec.android.tplusnew.ui.adapter.AutoCompleteCountryAdapter;
import com.draretec.android.tplusnew.ui.adapter.CitySpinnerAdapter;
import com.draretec.android.tplusnew.ui.adapter.LicenseTypeSpinnerAdapter;
import com.draretec.android.tplusnew.ui.adapter.holder.IDProofListAdapter;
import com.draretec.android.tplusnew.ui.dialog.DialogCallback;
import com.draretec.android.tplusnew.ui.dialog.ProgressDialogHelper;
import com.draretec.android.tplusnew.ui.dialog.ToastHelper;
import com.draretec.android.tplusnew.ui.fragment._dashboards.FragmentUserDashboard;
import com.draretec.android.tplusnew.ui.view.EditTextHack;
import com.draretec.android.tplusnew.util.CameraUtil;
import com.draretec.android.tplusnew.util.ImagePickerUtil;
import com.draretec.android.tplusnew.util.ImageUtil;
import com.draretec.android.tplusnew.util.PermissionUtil;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * Implements OnDateSetListener so the picker opened by showDatePicker reports back to onDateSet,
 * and DialogCallback so uploadSelfieImage can pass this fragment to showErrorDialog; its three
 * button methods are empty.
 */
public class FragmentUpdateDoc extends _BaseFragment implements DatePickerDialog.OnDateSetListener, DialogCallback {


    private AutoCompleteCountryAdapter autoCompleteCountryAdapter = null;
    private CountryBE selectedCountryBE = null;

    private CitySpinnerAdapter cityAdapter = null;
    private IDProofListAdapter docTypeAdpapter = null;
    private LicenseTypeSpinnerAdapter licenseTypeSpinnerAdapter = null;

    /**
     * These request codes tag the legacy startActivityForResult calls, so handleActivityResult can
     * tell a camera capture (100) from a gallery pick (101); MEDIA_TYPE_IMAGE is the one type
     * getOutputMediaFile turns into a file.
     */
    private final int CAMERA_CAPTURE_IMAGE_REQUEST_CODE = 100;
    private final int PICK_GALLERY_IMAGE_REQUEST_CODE = 101;
    private final int MEDIA_TYPE_IMAGE = 1;

    /**
     * Set in the selfie upload's error callback: true when the status code equals "413", false for
     * any other error code.
     */
    private boolean needReCropping = false;

    /**
     * Holds "iv_proof_upload" or "iv_selfi_upload" once an upload area is tapped; browseImage also
     * writes it to preferences under "active_button", and initializeViews reads it back.
     */
    private String activeUploadBtn = "";
    private boolean hasCameraBtn = false;
    private int accountType = 0;
    private HashMap<String, String> mMap = new HashMap<>();
    private HashMap<String, Bitmap> docMap = new HashMap<>();
    private String docType = "";

    private String TAG = FragmentUpdateDoc.class.getSimpleName();
    public SharedPreferences prefs = null;
    public DocPrefManager docPrefManager = null;
    LicenseTypeBE licenseTypeBE = null;
    DocumentsBE documentsBE1 = null;

    private final static String EXTRA_ACCOUNT_BE = "account_re";
    private final static String EXTRA_DOCUMENT_UPLOAD = "document_upload";
    /**
     * Static, so the camera output location set in askForCamera is still there for
     * handleActivityResult if this fragment instance is replaced while the camera app is in front;
     * the gallery path also overwrites it.
     */
    private static Uri imageFileUri = null;
    /**
     * Decoded proof and photo images, set by initializeViews and the picker callbacks; submitDoc
     * checks the base64 preference strings instead of these.
     */
    private Bitmap documentBitmap = null;
    private Bitmap photoBitmap = null;
    private long mLastClickTime = 0;

    @BindView(R.id.et_id_number_profile)
    EditTextHack et_id_number_profile;
    @BindView(R.id.iv_proof_preview)
    ImageView iv_proof_preview;
    @BindView(R.id.iv_selfi_preview)
    ImageView iv_selfi_preview;
    @BindView(R.id.tv_selfi_upload)
    TextView tv_selfi_upload;
    @BindView(R.id.tv_exp_date)
    TextView tv_exp_date;
    @BindView(R.id.sp_doc_type)
    Spinner sp_doc_type;
    @BindView(R.id.bt_submit_doc)
    AppCompatButton bt_submit_doc;
    @BindView(R.id.info_label)
    RelativeLayout info_label;
    @BindView(R.id.valid_are_ln)
    LinearLayout valid_are_ln;
    @BindView(R.id.expiring_and_expired_area_ln)
    LinearLayout expiring_and_expired_area_ln;
    @BindView(R.id.label_icon)
    ImageView label_icon;
    @BindView(R.id.service_label_tv)
    TextView label_tv;
    @BindView(R.id.doc_name_tv)
    TextView doc_name_tv;
    @BindView(R.id.doc_exp_date_tv)
    TextView doc_exp_date_tv;
    @BindView(R.id.doc_number_tv)
    TextView doc_number_tv;

    /**
     * Working copies of the form. browseImage saves the ID number, the expiry text and the
     * selected document id to preferences before the picker opens, and initializeViews reads them
     * back.
     */
    private String et_id_number_v;
    private String expiryDateV;
    private String document_id_v;
    private AccountKYCRE accountKYCRE;

    /**
     * Stores the map in the arguments under "parameters". The bundle is attached before it is
     * filled, which works because setArguments keeps the same Bundle object. The cast needs a
     * Serializable map such as HashMap; any other map throws ClassCastException.
     */
    public static FragmentUpdateDoc newInstance(Map<String, String> kycrefile) {
        FragmentUpdateDoc fragment = new FragmentUpdateDoc();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        if (kycrefile != null) {
            bundle.putSerializable("parameters", (Serializable) kycrefile);
        }
        return fragment;
    }

    /**
     * Same as the single-map factory, but it also stores the image map under "documentImages" and
     * the bitmap as a Parcelable under EXTRA_DOCUMENT_UPLOAD, each only when non-null.
     */
    public static FragmentUpdateDoc newInstance(Map<String, String> kycrefile, Bitmap documentBitmap, Map<String, Bitmap> documentImages) {
        FragmentUpdateDoc fragment = new FragmentUpdateDoc();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        if (kycrefile != null) {
            bundle.putSerializable("parameters", (Serializable) kycrefile);
        }
        if (documentImages != null) {
            if (documentImages != null) {
                bundle.putSerializable("documentImages", (Serializable) documentImages);

            }
        }
        if (documentBitmap != null) {
            bundle.putParcelable(EXTRA_DOCUMENT_UPLOAD, documentBitmap);
        }


        return fragment;
    }
    /**
     * Stores the account object as a Parcelable under EXTRA_ACCOUNT_BE; a null account is stored
     * as a null entry.
     */
    public static FragmentUpdateDoc newInstance1(AccountKYCRE accountKYCRE) {
        FragmentUpdateDoc fragment = new FragmentUpdateDoc();
        Bundle bundle = new Bundle();
        bundle.putParcelable(EXTRA_ACCOUNT_BE, accountKYCRE);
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
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters here: the preference manager and the login reset come before
        // initializeViews, and the two fetches start last, once the views they fill are set up.
        callback.onFragmentLoaded(this);
        docPrefManager = new DocPrefManager(getContext(), 0);
        ProgressBar progressBar = view.findViewById(R.id.spin_kit);
        CubeGrid cubeGrid = new CubeGrid();
        progressBar.setIndeterminateDrawable(cubeGrid);
        // A fresh login clears the photo and document stored by DocPrefManager and lowers the
        // flag, so this reset happens once per login.
        if (FragmentLogin.fromLogin) {
            FragmentLogin.fromLogin = false;
            docPrefManager.setPhoto("");
            docPrefManager.setDocument("");
        }

        initializeViews();
        setEventListeners();
        // The two requests run side by side. Each one shows the progress dialog, and each success
        // calls areAllLoaded, which goes on only when both flags are set.
        getDocumentList();
        getUserDocuments();
    }


    /**
     * Fetches the document types for the user's country, sending the country id encrypted with
     * deSedeEncryption. Success only raises isDocListLoaded, since areAllLoaded reads the result
     * from the controller rather than from the callback.
     */
    private void getDocumentList() {
        ProgressDialogHelper.showProgressDialog(requireContext());
        CountryBE countryBE = new CountryBE();
        countryBE.setCountryId(deSedeEncryption.encrypt(loginResponseData.getCountryId()));
        dataProcessController.getCommonRestDataController().documentListService(countryBE, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T data) {
                isDocListLoaded = true;
                areAllLoaded();
            }

            @Override
            public void onError(DraretecError error) {
                // On failure the progress dialog is hidden and the error is shown. isDocListLoaded
                // stays false, so areAllLoaded will not fill the spinner or the status banner for
                // this view.
                ProgressDialogHelper.hideProgressDialog();
                showErrorDialog(error.getStatusDescription(), error.getStatusCode());
            }
        });
    }

    /**
     * Gate flags for areAllLoaded; each is set by one fetch's success callback, and neither is
     * ever reset.
     */
    private boolean isDocListLoaded, isUserDocLoaded;

    /**
     * Fetches the user's current documents, identified by the device code and the two keys held in
     * RegistrationActivity; like getDocumentList, it only raises a flag on success.
     */
    private void getUserDocuments() {
        ProgressDialogHelper.showProgressDialog(requireContext());
        MobileUsersBE mobileUsersBE = new MobileUsersBE();
        mobileUsersBE.setDeviceType("android");
        mobileUsersBE.setDeviceCode(deviceCode);
        mobileUsersBE.setKey1(RegistrationActivity.key1);
        mobileUsersBE.setKey2(RegistrationActivity.key2);
        dataProcessController.getUserRestDataController().GetUserDocuments(mobileUsersBE, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T data) {
                isUserDocLoaded = true;
                areAllLoaded();
            }

            @Override
            public void onError(DraretecError error) {
                ProgressDialogHelper.hideProgressDialog();
                showErrorDialog(error.getStatusDescription(), error.getStatusCode());
            }
        });

    }

    // Runs once both the document type list and the user's documents have been fetched
    private void areAllLoaded() {
        if (isUserDocLoaded && isDocListLoaded) {
            ProgressDialogHelper.hideProgressDialog();
            // Both lists come from the controller, not from the callback data. A null or empty
            // type list leaves the spinner untouched and shows a toast, but the status check still
            // runs.
            List<DocumentsBE> documentsBeList = dataProcessController.getDocumentsBeList();
            if (documentsBeList != null && !documentsBeList.isEmpty()) {
                setProofToList(documentsBeList, null, null);
            } else {
                ToastHelper.show("No documents available");
            }
            // checkDocumentStatus handles a null document by showing the no-documents message.
            checkDocumentStatus(DataProcessController.getDataProcessController().getUserDocumentBEs());

        }
    }

    /**
     * The preferences named "shared_active" hold the active button, the form values and the base64
     * proof and selfie images; submitDoc copies the two images into base64ForProof and
     * base64ForSelfie before checking them.
     */
    private SharedPreferences activeButtonPref = null;
    private String base64ForProof = "";
    private String base64ForSelfie = "";

    /**
     * Sets the hints by account type. Then, if the crop screen left a bitmap in
     * ImageCropFragment.docBitmap, it stores that bitmap as base64 for the active button and
     * refreshes both previews and the saved form values.
     */
    private void initializeViews() {
        setCroppedImageToView();

        accountType = dataProcessController.getRegAccountTypeFromPref();

        // User accounts keep the layout's hints with a red asterisk and ask for a picture. Any
        // other account type gets licence number and expiry hints and asks for the licence image.
        if (accountType == Constant.ACCOUNT_TYPE_USER) {
            et_id_number_profile.setHint(setRedAsteriskToHint(et_id_number_profile.getHint()));
            tv_exp_date.setHint(setRedAsteriskToHint(tv_exp_date.getHint()));
            tv_selfi_upload.setText(getString(R.string.upload_picture));

        } else {
            et_id_number_profile.setHint(setRedAsteriskToHint(getString(R.string.hint_license_number)));
            tv_exp_date.setHint(setRedAsteriskToHint(getString(R.string.hint_expiry_date)));
            tv_selfi_upload.setText(getString(R.string.upload_license));
        }

        activeButtonPref = requireActivity().getSharedPreferences("shared_active", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = activeButtonPref.edit();
        activeUploadBtn = activeButtonPref.getString("active_button", "");
        if (activeUploadBtn != null) {
            // a cropped image is waiting to be stored for the active upload button
            if (ImageCropFragment.docBitmap != null) {
                // The cropped image is resized to Constant.DOC_MAX_SIZE before encoding, so the
                // stored string is built the same way as the one the picker callback stores for
                // that button.
                Bitmap resizeBitmap = getResizedBitmap(ImageCropFragment.docBitmap, Constant.DOC_MAX_SIZE);
                byte[] byteData = ImageUtil.convertBitmapToByteArray(resizeBitmap);
                String image = ImageUtil.convertByteArrayToBase64String(byteData);

                // Any other button value, including an empty one, stores nothing here, but the
                // previews are still refreshed from whatever was saved before.
                if (activeUploadBtn.equals("iv_proof_upload")) {
                    editor.putString("proof", image);
                } else if (activeUploadBtn.equals("iv_selfi_upload")) {
                    editor.putString("selfie", image);
                }
                editor.apply();
                // Both images are decoded back from preferences, so a proof saved on an earlier
                // visit shows next to a selfie that was just cropped, and the other way round.
                documentBitmap = ImageUtil.convertBase64StringToBitmap(activeButtonPref.getString("proof", ""));
                photoBitmap = ImageUtil.convertBase64StringToBitmap(activeButtonPref.getString("selfie", ""));
                if (documentBitmap != null) {
                    // Previews are scaled to 70x70 pixels; the false flag skips bilinear
                    // filtering.
                    Bitmap bitmap = Bitmap.createScaledBitmap(documentBitmap, 70, 70, false);
                    iv_proof_preview.setImageBitmap(bitmap);
                }

                if (photoBitmap != null) {
                    Bitmap bitmap1 = Bitmap.createScaledBitmap(photoBitmap, 70, 70, false);
                    iv_selfi_preview.setImageBitmap(bitmap1);
                }

                // Form values are restored only when at least one image came back, matching what
                // browseImage saved before the picker opened.
                if (documentBitmap != null || photoBitmap != null) {

                    et_id_number_v = activeButtonPref.getString("id_number", "");
                    expiryDateV = activeButtonPref.getString("expiry_date", "");
                    et_id_number_profile.setText(et_id_number_v);
                    tv_exp_date.setText(expiryDateV);
                    document_id_v = activeButtonPref.getString("document_id_v", "");
                    // On a new instance the adapter is still null here, because setProofToList
                    // creates it only after both fetches finish. In that case the spinner
                    // selection is not restored.
                    if (docTypeAdpapter != null) {
                        sp_doc_type.setSelection(docTypeAdpapter.getItemFromId(document_id_v));
                    }

                }
            }

        }

    }


    private void setEventListeners() {

        tv_exp_date.setFocusable(false);
        tv_exp_date.setFocusableInTouchMode(false);


    }

    /**
     * Classifies the user's document by whole days left before its expiry date and shows a green
     * valid, yellow expiring or red expired banner. Only the valid case fills the name, expiry and
     * number fields.
     */
    private void checkDocumentStatus(DocumentsBE userDocument) {
        String dateString;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MMM-yyyy", Locale.US);
        if (userDocument != null) {
            Date date = null;
            try {
                // The first pattern takes a day, a three-letter English month and a year. The
                // fallback takes the "MM-dd-yyyy" form that onDateSet writes into the expiry
                // field.
                date = simpleDateFormat.parse(userDocument.getIDExpDate());
            } catch (ParseException e) {
                try {
                    date = new SimpleDateFormat("MM-dd-yyyy", Locale.US).parse(userDocument.getIDExpDate());
                } catch (ParseException e1) {
                    e1.printStackTrace();
                }
            }
            // If neither pattern parses, the banner is left as it is.
            if (date == null) {
                return;
            }
            Date currentDate = new Date();
            long diff = date.getTime() - currentDate.getTime();
            // Parsed dates fall at midnight, and the conversion truncates toward zero. An expiry
            // at midnight tomorrow, seen at 15:00 today, is 9 hours away, which gives 0 days and
            // the expired branch. An expiry 31 days and one hour away gives 31 and the valid
            // branch.
            long daysDiff = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);

            if (daysDiff > 30) {
                label_tv.setText("Your document is valid up to " + userDocument.getIDExpDate());
                label_tv.setTextColor(ContextCompat.getColor(requireContext(), R.color.green_color));
                label_icon.setImageResource(R.drawable.valid_icon);
                info_label.setBackgroundResource(R.drawable.success_bg);
                valid_are_ln.setVisibility(View.VISIBLE);
                info_label.setVisibility(View.VISIBLE);
                expiring_and_expired_area_ln.setVisibility(View.GONE);
                doc_name_tv.setText(userDocument.getDocName());
                doc_exp_date_tv.setText(userDocument.getIDExpDate());
                if (userDocument.getIdNumber() != null)
                    doc_number_tv.setText(userDocument.getIdNumber());

            } else if (daysDiff <= 30 && daysDiff > 0) {
                // With 1 to 30 days left, the warning banner and the expiring/expired area are
                // shown. The valid area's visibility is not changed here, and accountType is read
                // again from preferences.
                label_tv.setText("Your document is going to expire, please update before " + userDocument.getIDExpDate());
                label_tv.setTextColor(ContextCompat.getColor(requireContext(), R.color.yellow));
                label_icon.setImageResource(R.drawable.warning_icon);
                info_label.setVisibility(View.VISIBLE);
                info_label.setBackgroundResource(R.drawable.warning_info);
                expiring_and_expired_area_ln.setVisibility(View.VISIBLE);
                accountType = dataProcessController.getRegAccountTypeFromPref();

            } else if (daysDiff <= 0) {
                // Zero or negative days, which includes any expiry less than a full day ahead,
                // hides the valid area and shows the update area.
                label_tv.setText("Your document has expired, please update");
                label_tv.setTextColor(ContextCompat.getColor(requireContext(), R.color.red));
                label_icon.setImageResource(R.drawable.expired_icon);
                info_label.setBackgroundResource(R.drawable.danger_info_bg);
                info_label.setVisibility(View.VISIBLE);
                valid_are_ln.setVisibility(View.GONE);
                expiring_and_expired_area_ln.setVisibility(View.VISIBLE);
                accountType = dataProcessController.getRegAccountTypeFromPref();
            }
        } else {
                // For a null document only the message text changes; the banner's visibility,
                // colour and icon are not touched.
                label_tv.setText("You don't have any documents please upload your documents");
        }

    }


    /**
     * Builds a new spinner adapter from the document types and selects the entry matching docId,
     * or the first entry when docId is null; it hides the progress dialog in both branches.
     */
    private void setProofToList(List<DocumentsBE> documentsBeArrayList, List<LicenseTypeBE> licenseTypeBeArrayList1, String docId) {

        if (documentsBeArrayList != null && !documentsBeArrayList.isEmpty()) {
            docTypeAdpapter = new IDProofListAdapter(getContext(), 0, documentsBeArrayList);
            sp_doc_type.setAdapter(docTypeAdpapter);
            if (docId != null) {
                sp_doc_type.setSelection(docTypeAdpapter.getItemFromId(docId));

            } else {
                sp_doc_type.setSelection(0);
            }
            ProgressDialogHelper.hideProgressDialog();
        } else {
            ToastHelper.show("Document list is empty");
            ProgressDialogHelper.hideProgressDialog();
        }
    }


    /**
     * Goes through the same permission check and picker launcher as the dialog's gallery choice.
     */
    void openGallery() {
        checkPermissionAndLaunch("gallery");
    }

    /**
     * Legacy picker whose result comes back through onActivityResult with
     * PICK_GALLERY_IMAGE_REQUEST_CODE; if no picker app exists, a toast is shown instead of a
     * crash.
     */
    private void pickImageFromGallery() {
        try {
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setType("image/*");
            startActivityForResult(intent, PICK_GALLERY_IMAGE_REQUEST_CODE);

        } catch (ActivityNotFoundException ex) {
            ToastHelper.show(getString(R.string.img_no_app));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        handleActivityResult(requestCode, resultCode, data);
    }

    /**
     * Handles only the two legacy request codes; the picker started through imagePickerLauncher
     * reports to its own callback instead.
     */
    private void handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == CAMERA_CAPTURE_IMAGE_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                // The camera writes to the file named in imageFileUri, so a successful capture is
                // passed on by that Uri rather than read from the result intent.
                if (imageFileUri != null) {
                    startCropImageOption(imageFileUri);

                } else {
                    ToastHelper.show(getString(R.string.img_path_error));
                }

            } else if (resultCode == Activity.RESULT_CANCELED) {
                ToastHelper.show(getString(R.string.img_capture_cancel));

            } else {
                ToastHelper.show(getString(R.string.img_capture_failed));
            }

        } else if (requestCode == PICK_GALLERY_IMAGE_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                String imagePath = "";
                Uri uri = data.getData();
                // The content Uri is turned into a file path. A null path makes Uri.parse throw
                // NullPointerException, which is caught and reported as a path error.
                imagePath = ImageUtil.getPath(getContext(), uri);
                try {
                    imageFileUri = Uri.parse(imagePath);
                    startCropImageOption(imageFileUri);

                } catch (NullPointerException npe) {
                    ToastHelper.show(getString(R.string.img_path_error));
                }

            } else if (resultCode == Activity.RESULT_CANCELED) {
                ToastHelper.show(getString(R.string.img_empty));

            } else {
                ToastHelper.show(getString(R.string.img_pik_failed));
            }


        }

    }

    /**
     * Posts a crop request on the default EventBus. Proof is chosen only for "iv_proof_upload";
     * every other value of activeUploadBtn, including empty, is treated as the selfie.
     */
    private void startCropImageOption(Uri imageFileUri) {
        if (activeUploadBtn.equals("iv_proof_upload")) {
            EventBus.getDefault().post(new EventCropImage(Constant.IMAGE_CROP_PARENT_PROOF, imageFileUri.toString(), null, null));
        } else {
            EventBus.getDefault().post(new EventCropImage(Constant.IMAGE_CROP_PARENT_SELFIE, imageFileUri.toString(), null, null));
        }
    }


    /**
     * Asks for camera and storage permission, then starts the camera with a fresh output file; the
     * capture comes back in handleActivityResult under CAMERA_CAPTURE_IMAGE_REQUEST_CODE.
     */
    public void askForCamera() {
        PermissionListener permissionlistener = new PermissionListener() {
            @Override
            public void onPermissionGranted() {

                if (CameraUtil.isDeviceSupportCamera()) {
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // The output Uri is stored before launch because the camera app writes there
                    // and the result intent is not used to find the image.
                    imageFileUri = getOutputMediaFileUri(MEDIA_TYPE_IMAGE);

                    intent.putExtra(MediaStore.EXTRA_OUTPUT, imageFileUri);
                    startActivityForResult(intent, CAMERA_CAPTURE_IMAGE_REQUEST_CODE);
                } else {
                    ToastHelper.show(getString(R.string.camera_error));
                }

            }

            @Override
            public void onPermissionDenied(List<String> deniedPermissions) {
                ToastHelper.show("Permission denied by the user !");
            }
        };


        TedPermission.create()
                .setPermissionListener(permissionlistener)
                .setDeniedMessage("If you reject permission,you can not use this service\n\n" +
                        "Please turn on permissions at [Setting] > [Permission]")
                .setPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .check();

    }


    public Uri getOutputMediaFileUri(int type) {
        return Uri.fromFile(getOutputMediaFile(type));
    }

    /**
     * Builds a timestamped path of the form IMG_yyyyMMdd_HHmmss.jpg inside
     * Constant.IMAGE_DIRECTORY_NAME, creating the directory if needed. Any type other than
     * MEDIA_TYPE_IMAGE returns null, and two captures within the same second get the same name.
     */
    private File getOutputMediaFile(int type) {
        File mediaFile;
        File mediaStorageDir = new File(Constant.IMAGE_DIRECTORY_NAME);
        if (!mediaStorageDir.exists()) {
            // mkdir is tried only if mkdirs reports failure; neither result is checked afterwards.
            if (!mediaStorageDir.mkdirs()) {
                mediaStorageDir.mkdir();
            }

        }

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault());
        Date date = new Date();
        String dateTime = simpleDateFormat.format(date);

        if (type == MEDIA_TYPE_IMAGE) {
            mediaFile = new File(mediaStorageDir.getPath() + File.separator + "IMG_" + dateTime + ".jpg");
        } else {
            return null;
        }
        return mediaFile;
    }


    /**
     * Offers gallery or camera. Each choice dismisses the dialog, records hasCameraBtn and passes
     * "gallery" or "camera" to checkPermissionAndLaunch.
     */
    private void openMediaDialog() {
        final Dialog dialog = new Dialog(getActivity(), R.style.AppCompatProgressDialogStyle);
        dialog.setContentView(R.layout.dialog_open_media);
        dialog.setCancelable(true);
        LinearLayout linearLayoutGallery = dialog.findViewById(R.id.open_gallery);
        LinearLayout linearLayoutCamera = dialog.findViewById(R.id.open_camera);

        linearLayoutGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                hasCameraBtn = false;
                checkPermissionAndLaunch("gallery");
            }
        });
        linearLayoutCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                hasCameraBtn = true;
                checkPermissionAndLaunch("camera");

            }
        });

        dialog.show();
    }

    // Stores the picked image for the active upload button as base64 in preferences
    private final ActivityResultLauncher<Intent> imagePickerLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // Registered as a field so the launcher exists before the fragment is created,
                    // as registerForActivityResult requires. activeButtonPref must already be set
                    // when a result arrives; initializeViews and browseImage both set it.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        SharedPreferences.Editor editor = activeButtonPref.edit();
                        Uri imageUri = ImagePickerUtil.resultUri(result.getData());
                        Drawable placeholderDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.upload_pic_icon);
                        if (activeUploadBtn.equals("iv_proof_upload")) {
                            Picasso.get().load(imageUri).memoryPolicy(MemoryPolicy.NO_CACHE).placeholder(placeholderDrawable).into(iv_proof_preview, new Callback.EmptyCallback() {
                                @Override
                                public void onSuccess() {
                                    // The bitmap is read back from the preview only after Picasso
                                    // reports success, because until then the view holds the
                                    // placeholder. The full image is then resized and stored as
                                    // base64 under "proof".
                                    documentBitmap = ((BitmapDrawable) iv_proof_preview.getDrawable()).getBitmap();
                                    Bitmap resizeBitmap = getResizedBitmap(documentBitmap, Constant.DOC_MAX_SIZE);
                                    byte[] byteData = ImageUtil.convertBitmapToByteArray(resizeBitmap);
                                    String image = ImageUtil.convertByteArrayToBase64String(byteData);
                                    editor.putString("proof", image).apply();
                                }
                            });
                        } else if (activeUploadBtn.equals("iv_selfi_upload")) {
                            // Same flow for the photo, stored under "selfie"; any other button
                            // value loads nothing.
                            Picasso.get().load(imageUri).placeholder(placeholderDrawable).memoryPolicy(MemoryPolicy.NO_CACHE).into(iv_selfi_preview, new Callback.EmptyCallback() {
                                @Override
                                public void onSuccess() {
                                    photoBitmap = ((BitmapDrawable) iv_selfi_preview.getDrawable()).getBitmap();
                                    Bitmap resizeBitmap = getResizedBitmap(photoBitmap, Constant.DOC_MAX_SIZE);
                                    byte[] byteData = ImageUtil.convertBitmapToByteArray(resizeBitmap);
                                    String image = ImageUtil.convertByteArrayToBase64String(byteData);

                                    editor.putString("selfie", image).apply();
                                }
                            });
                        }
                    } else if (result.getResultCode() == ImagePicker.RESULT_ERROR) {
                        // Picker errors show the library's message; any other result code is
                        // treated as a cancellation.
                        ToastHelper.show(ImagePicker.getError(result.getData()));
                    } else {
                        ToastHelper.show("Task Cancelled");
                    }
                }
            }
    );

    /**
     * Asks for the camera and gallery permissions that suit the OS version, then hands the source
     * type and imagePickerLauncher to ImagePickerUtil. The result arrives in the launcher
     * callback, not in onActivityResult.
     */
    private void checkPermissionAndLaunch(String type) {
        String[] PERMISSIONS = PermissionUtil.getVersionedCameraGalleryPermissions();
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
                .setPermissions(PERMISSIONS)
                .check();
    }

    /**
     * Opens on today's date; setMinDate(now) blocks past days, so an expiry picked here is today
     * or later.
     */
    private void showDatePicker() {
        Calendar now = Calendar.getInstance();
        DatePickerDialog dpd = DatePickerDialog.newInstance(FragmentUpdateDoc.this, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
        dpd.show(getActivity().getFragmentManager(), "Datepickerdialog");
        dpd.setMinDate(now);
    }

    /**
     * Shared handler for both upload areas. It needs a selected document type, records which area
     * was tapped and saves the form to preferences before opening the source dialog, so everything
     * can be restored when the fragment comes back from the picker or the crop screen.
     */
    @OnClick({R.id.iv_proof_upload_profile, R.id.iv_selfi_upload_profile})
    void browseImage(LinearLayout iv) {

        DocumentsBE documentsBE = (DocumentsBE) sp_doc_type.getSelectedItem();

        if (documentsBE != null) {
            document_id_v = documentsBE.getDocID();
            Log.i(TAG, "document_id_v: ");
            if (iv.getId() == R.id.iv_proof_upload_profile) {
                activeUploadBtn = "iv_proof_upload";
            } else {
                activeUploadBtn = "iv_selfi_upload";
            }
            activeButtonPref = requireActivity().getSharedPreferences("shared_active", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = activeButtonPref.edit();
            editor.putString("active_button", activeUploadBtn);
            editor.putString("document_id_v", document_id_v);
            et_id_number_v = Objects.requireNonNull(et_id_number_profile.getText()).toString();
            expiryDateV = Objects.requireNonNull(tv_exp_date.getText()).toString();
            // Empty fields are not written, so values saved on an earlier tap stay in preferences.
            if (!et_id_number_v.isEmpty()) {
                editor.putString("id_number", et_id_number_v);
            }
            if (!expiryDateV.isEmpty()) {
                editor.putString("expiry_date", expiryDateV);
            }
            editor.apply();
            openMediaDialog();

        } else {
            // With no selected type, nothing is saved and no dialog opens.
            Log.e(TAG, "No document selected or documentsBE is null" + document_id_v);
            Toast.makeText(requireContext(), "Please select a document type", Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.tv_exp_date)
    void selectDate() {
        showDatePicker();
    }

    /**
     * Receives the picked date. monthOfYear is zero-based like Calendar, so month 2, day 5 formats
     * as 03-05 followed by the year, in the "MM-dd-yyyy" pattern that checkDocumentStatus also
     * accepts.
     */
    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {

        Calendar calendar = new GregorianCalendar(year, monthOfYear, dayOfMonth);
        String formattedDate = new SimpleDateFormat("MM-dd-yyyy").format(calendar.getTime());
        tv_exp_date.setText(formattedDate);
    }

    /**
     * Sends the photo on its own. It resizes and encodes photoBitmap and posts the image on
     * EventRegWizard. It then uploads the image with a fixed encrypted document id and type
     * "continue", together with the encrypted registration name and phone.
     */
    private void uploadSelfieImage() {
        ProgressDialogHelper.showProgressDialog(getContext());
        MobileUsersBE mobileUsersBE = new MobileUsersBE();
        DocumentsBE documentsBE = new DocumentsBE();
        // Without a photo, the dialog opened above is closed again and only a toast is shown.
        if (photoBitmap == null) {
            ToastHelper.show(getString(R.string.img_empty));
            ProgressDialogHelper.hideProgressDialog();
        } else {
            Bitmap resizeBitmap = getResizedBitmap(photoBitmap, Constant.DOC_MAX_SIZE);
            byte[] byteData = ImageUtil.convertBitmapToByteArray(resizeBitmap);
            String image = ImageUtil.convertByteArrayToBase64String(byteData);
            EventBus.getDefault().post(new EventRegWizard(Constant.EVENT_REG_WIZARD_SELFIE_UPLOAD, image));
            String docId = "100";
            documentsBE.setDocID(deSedeEncryption.encrypt(docId));
            documentsBE.setDocFile(image);
            documentsBE.setType("continue");
            mobileUsersBE.setDocumentsBE(documentsBE);
            String userName = deSedeEncryption.encrypt(RegistrationActivity.USER_NAME);
            mobileUsersBE.setUserName(userName);
            mobileUsersBE.setMobile(deSedeEncryption.encrypt(RegistrationActivity.USER_PHONE));
            mobileUsersBE.setKey1(RegistrationActivity.key1);
            mobileUsersBE.setKey2(RegistrationActivity.key2);
            mobileUsersBE.setDeviceType("android");
            dataProcessController.getUserRestDataController().uploadUserDocumentService(mobileUsersBE, new DataProcessController.ServerCallback() {
                @Override
                public <T> void onSuccess(T Data) {
                    ProgressDialogHelper.hideProgressDialog();
                    // On success the same event is posted again, this time with a null image.
                    EventBus.getDefault().post(new EventRegWizard(Constant.EVENT_REG_WIZARD_SELFIE_UPLOAD, null));
                }

                @Override
                public void onError(DraretecError error) {
                    ProgressDialogHelper.hideProgressDialog();
                    // Passing this fragment as the callback routes the dialog buttons to the empty
                    // DialogCallback methods below.
                    needReCropping = error.getStatusCode().equals("413");
                    showErrorDialog(error.getStatusDescription(), error.getStatusCode(), FragmentUpdateDoc.this);
                }
            });

        }

    }

    /**
     * Loads the fixed proof or selfie file from the image directory into its preview. NO_CACHE
     * makes Picasso reread the file instead of serving a copy cached from an earlier load of the
     * same path.
     */
    private void setCroppedImageToView() {
        if (activeUploadBtn.equals("iv_proof_upload")) {
            File file = new File(Constant.IMAGE_DIRECTORY_NAME + File.separator + "zalnodor_proof.jpg");
            Uri uri = Uri.fromFile(file);
            Drawable placeholderDrawable = ContextCompat.getDrawable(getContext(), R.drawable.upload_id_icon);
            Picasso.get().load(uri).memoryPolicy(MemoryPolicy.NO_CACHE).placeholder(placeholderDrawable).into(iv_proof_preview);
        } else if (activeUploadBtn.equals("iv_selfi_upload")) {
            Uri path1 = Uri.fromFile(new File(Constant.IMAGE_DIRECTORY_NAME + File.separator + "zalnodor_selfie.jpg"));
            Drawable placeholderDrawable = ContextCompat.getDrawable(getContext(), R.drawable.upload_pic_icon);
            Picasso.get().load(path1).memoryPolicy(MemoryPolicy.NO_CACHE).placeholder(placeholderDrawable).into(iv_selfi_preview);
        }
    }

    /**
     * The DialogCallback methods are empty, so closing the error dialog from uploadSelfieImage
     * triggers nothing further.
     */
    @Override
    public void onButtonPositive(int id) {
    }

    @Override
    public void onButtonNegative(int id) {
    }


    @Override
    public void onButtonNeutral(int id) {

    }

    /**
     * Checks the ID number, the expiry date, the stored proof and the stored photo, in that order,
     * and reports only the first missing item. The images are checked as the base64 strings in
     * preferences, not as the in-memory bitmaps.
     */
    @OnClick(R.id.bt_submit_doc)
    void submitDoc() {
        et_id_number_v = Objects.requireNonNull(et_id_number_profile.getText()).toString();
        expiryDateV = Objects.requireNonNull(tv_exp_date.getText()).toString();
        base64ForProof = activeButtonPref.getString("proof", "");
        base64ForSelfie = activeButtonPref.getString("selfie", "");
        // Only the lengths are logged, not the image data.
        Log.d(TAG, "submitDoc: base64ForProof length:" + base64ForProof.length());
        Log.d(TAG, "submitDoc: base64ForSelfie length:" + base64ForSelfie.length());
        if (et_id_number_v.isEmpty()) {
            et_id_number_profile.setError("Enter id number");
            et_id_number_profile.requestFocus();
        } else if (expiryDateV.isEmpty()) {
            new SweetAlertDialog(requireContext(), SweetAlertDialog.WARNING_TYPE).setTitleText("Sorry..!").setContentText("Please select expiry date").show();
        } else if (base64ForProof.isEmpty()) {
            new SweetAlertDialog(requireContext(), SweetAlertDialog.WARNING_TYPE).setTitleText("Info..!").setContentText("Please upload your document").show();
        } else if (base64ForSelfie.isEmpty()) {
            new SweetAlertDialog(requireContext(), SweetAlertDialog.WARNING_TYPE).setTitleText("Info..!").setContentText("Please upload your photo").show();

        } else {
            uploadUserDocumentTwo();
        }
    }

    /**
     * Reads the spinner and the expiry field again, then sends both base64 images as they are,
     * with the ID number, expiry text and document id encrypted. If no type is selected, the id
     * saved earlier in document_id_v is used.
     */
    private void uploadUserDocumentTwo() {
        ProgressDialogHelper.showProgressDialog(requireContext());
        DocumentsBE documentsBE = (DocumentsBE) sp_doc_type.getSelectedItem();
        if (documentsBE != null) {
            document_id_v = documentsBE.getDocID();
        }
        expiryDateV = Objects.requireNonNull(tv_exp_date.getText()).toString();
        MobileUsersBE mobileUsersBE = new MobileUsersBE();
        DocumentsBE documentsBE1 = new DocumentsBE();
        documentsBE1.setPhoto(base64ForSelfie);
        documentsBE1.setDocFile(base64ForProof);
        documentsBE1.setIdNumber(deSedeEncryption.encrypt(et_id_number_v));
        documentsBE1.setIDExpDate(deSedeEncryption.encrypt(expiryDateV));
        documentsBE1.setDocID(deSedeEncryption.encrypt(document_id_v));
        mobileUsersBE.setDocumentsBE(documentsBE1);
        mobileUsersBE.setKey1(RegistrationActivity.key1);
        mobileUsersBE.setKey2(RegistrationActivity.key2);
        mobileUsersBE.setDeviceType("android");
        mobileUsersBE.setDeviceCode(deviceCode);
        dataProcessController.getUserRestDataController().UploadUserDocumentTwo(mobileUsersBE, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T data) {
                ProgressDialogHelper.hideProgressDialog();
                new SweetAlertDialog(requireContext(), SweetAlertDialog.SUCCESS_TYPE)
                        .setTitleText("Success")
                        .setContentText("Successfully updated")
                        .setConfirmClickListener(sDialog -> {
                            sDialog.dismissWithAnimation();
                            // Confirming the success dialog replaces this fragment with the
                            // dashboard.
                            replaceFragment(FragmentUserDashboard.getInstance());
                        })
                        .show();
            }

            @Override
            public void onError(DraretecError error) {
                ProgressDialogHelper.hideProgressDialog();
            // On error the user stays on this screen, with the form and the stored images intact.
            showErrorDialog(error.getStatusDescription(), error.getStatusCode());
            }
        });
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_update_document;
    }
}
