/*
 * Collects proof of identity during registration: a document or license type, an ID number, an
 * expiry date, a document image and a second picture, which is a selfie for user accounts and a
 * license image otherwise. On view creation it reads the account type, restores fields and images
 * from arguments, DocPrefManager Base64 strings, ImageCropFragment.docBitmap or the static KYC
 * record, then fetches document or license types to fill the spinner. Images are picked through a
 * permission check and imagePickerLauncher, whose callback fills the previews and the
 * documentBitmap and photoBitmap fields. Continue validates the form, uploads the document image,
 * and only after that succeeds uploads the picture and posts EventRegWizard.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTouch;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zalnodor.tplusnew.R;
import com.github.dhaval2404.imagepicker.ImagePicker;
import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.normal.TedPermission;
import com.kofigyan.stateprogressbar.StateProgressBar;
import com.squareup.picasso.Callback;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.draretec.android.tplusnew.constant.Constant;
import com.draretec.android.tplusnew.data.controller.DataProcessController;
import com.draretec.android.tplusnew.events.EventCropImage;
import com.draretec.android.tplusnew.events.EventLogIn;
import com.draretec.android.tplusnew.events.EventRegWizard;
import com.draretec.android.tplusnew.pref.DocPrefManager;
import com.draretec.android.tplusnew.rest.entity.AccountKYCRE;
import com.draretec.android.tplusnew.rest.entity.CountryBE;
import com.draretec.android.tplusnew.rest.entity.DocumentsBE;
import com.draretec.android.tplusnew.rest.entity.MobileUsersBE;
import com.draretec.android.tplusnew.rest.entity.DraretecError;
import com.draretec.android.tplusnew.rest.entity.response.common.CommonResponse;
import com.draretec.android.tplusnew.rest.entity.response.common.LicenseTypeBE;
import com.draretec.android.tplusnew.ui.activity.RegistrationActivity;
import com.draretec.android.tplusnew.ui.adapter.AutoCompleteCountryAdapter;
import com.draretec.android.tplusnew.ui.adapter.CitySpinnerAdapter;
import com.draretec.android.tplusnew.ui.adapter.LicenseTypeSpinnerAdapter;
import com.draretec.android.tplusnew.ui.adapter.holder.IDProofListAdapter;
import com.draretec.android.tplusnew.ui.dialog.DialogCallback;
import com.draretec.android.tplusnew.ui.dialog.ProgressDialogHelper;
import com.draretec.android.tplusnew.ui.dialog.ToastHelper;
import com.draretec.android.tplusnew.ui.fragment._v3.reg.FragmentRegCustomerStatus;
import com.draretec.android.tplusnew.ui.fragment.registration.GeneralProfileUserFragment;
import com.draretec.android.tplusnew.ui.view.EditTextHack;
import com.draretec.android.tplusnew.util.FileLogger;
import com.draretec.android.tplusnew.util.ImagePickerUtil;
import com.draretec.android.tplusnew.util.ImageUtil;
import com.draretec.android.tplusnew.util.PermissionUtil;
import com.draretec.android.tplusnew.util.Utils;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import de.greenrobot.event.EventBus;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

/**
 * The fragment acts as its own date-picker, list item-click, text-watcher and dialog-button
 * listener, so those events come back to this instance.
 */
public class ProofCountryFragment extends _BaseFragment implements DatePickerDialog.OnDateSetListener, AdapterView.OnItemClickListener, TextWatcher, DialogCallback {

    @BindView(R.id.iv_proof_preview)
    ImageView iv_proof_preview;

    @BindView(R.id.iv_selfi_preview)
    ImageView iv_selfi_preview;


    @BindView(R.id.sp_doc_type)
    Spinner sp_doc_type;

    @BindView(R.id.et_id_number)
    EditTextHack et_id_number;

    @BindView(R.id.et_exp_date)
    EditTextHack et_exp_date;


    @BindView(R.id.bt_continue)
    AppCompatButton bt_continue;

    @BindView(R.id.bt_skip)
    AppCompatButton bt_skip;

    @BindView(R.id.your_state_progress_bar_id)
    StateProgressBar stateProgressBar;
    @BindView(R.id.bt_submit_doc)
    AppCompatButton bt_submit_doc;

    @BindView(R.id.logo_container_ln)
    LinearLayout logo_container_ln;

    @BindView(R.id.tv_selfi_upload)
    TextView tv_selfi_upload;

    @BindView(R.id.tv_proof_country_desc)
    TextView tv_proof_country_desc;


    /**
     * Nothing shown here assigns this adapter, yet onItemClick reads items from it.
     */
    private AutoCompleteCountryAdapter autoCompleteCountryAdapter = null;
    /**
     * Set by an item click or by getPrevSelectionCountryPos, and cleared by any text change.
     */
    private CountryBE selectedCountryBE = null;

    private CitySpinnerAdapter cityAdapter = null;

    private IDProofListAdapter docTypeAdpapter = null;

    private LicenseTypeSpinnerAdapter licenseTypeSpinnerAdapter = null;

    /**
     * These two codes must match the cases in handleActivityResult; a result with any other code
     * falls through to its default and is ignored.
     */
    private final int CAMERA_CAPTURE_IMAGE_REQUEST_CODE = 100;
    private final int PICK_GALLERY_IMAGE_REQUEST_CODE = 101;
    /**
     * getOutputMediaFile builds a file only for this type and returns null for any other.
     */
    private final int MEDIA_TYPE_IMAGE = 1;
    private static final String EXTRA_ACCOUNT_BE = "account_re";
    /**
     * Becomes true when an upload fails with status code "413" and false after any other upload
     * error.
     */
    private boolean needReCropping = false;
    /**
     * Either "iv_proof_upload" or "iv_selfi_upload", set by browseImage. The picker callback and
     * startCropImageOption treat any value other than the proof one as the second picture.
     */
    private String activeUploadBtn = "";

    private boolean hasCameraBtn = false;

    /**
     * Both values are captured by validateCountry and read by uploadDocumentImage, so validation
     * must run before an upload.
     */
    private String userEnteredIdNumber;
    private String userEnteredExpiryDate;
    private static final String EXTRA_DOCUMENT_UPLOAD = "document_upload";
    /**
     * Loaded in initializeViews; any value other than Constant.ACCOUNT_TYPE_USER switches the
     * screen to license types and license wording.
     */
    private int accountType = 0;
    /**
     * These four values are taken by browseImage before the media dialog opens, so
     * startCropImageOption can still send them after the picker returns.
     */
    private DocumentsBE selectedDocumentsBE = null;
    private LicenseTypeBE selectedLicenseTypeBE = null;
    private String selectedExpiryDate = "";
    private String selectedLicenseNo = "";

    /**
     * Form values passed in through the "parameters" argument, keyed "docTypeId", "idNumber",
     * "expiryDate" and "docType".
     */
    private HashMap<String, String> mMap = new HashMap<>();
    private HashMap<String, Bitmap> docMap = new HashMap<>();
    /**
     * "doc" or "pho", set by browseImage. initializeViews uses the same values to decide which
     * image slot receives a cropped bitmap.
     */
    private String docType = "";
    private String TAG = "ProofCountryFragment";
    public SharedPreferences prefs = null;
    private Bitmap documentBitmap;
    private Bitmap photoBitmap;
    public DocPrefManager docPrefManager = null;

    /**
     * These two are filled from the spinner by validateCountry. Each keeps its last value between
     * calls, so one may still be non-null from an earlier run.
     */
    LicenseTypeBE licenseTypeBE = null;
    DocumentsBE documentsBE1 = null;

    /**
     * Copied from GeneralProfileUserFragment's static field by getExtra.
     */
    private AccountKYCRE accountKYCRE;

    /**
     * Elapsed-realtime stamp of the last accepted continue tap, passed to Utils.handleClickQueue.
     */
    private long mLastClickTime = 0;

    /**
     * Set when the KYC record is restored and cleared by the first setProofToList call, which then
     * selects the spinner entry by document name.
     */
    private boolean restoreKycDocType = false;

    // file url to store image/video
    private static Uri imageFileUri;
    /**
     * Registered in the constructor because the Activity Result API requires registration before
     * the fragment is created. Results arrive in the callback defined there.
     */
    private final ActivityResultLauncher<Intent> imagePickerLauncher;


    public static ProofCountryFragment newInstance(Map<String, String> parameters) {
        // The Bundle is attached before it is filled, and later puts are still visible because the
        // fragment holds the same object. initializeViews casts the map back to HashMap, so
        // callers must pass a HashMap.
        ProofCountryFragment fragment = new ProofCountryFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        if (parameters != null) {
            args.putSerializable("parameters", (Serializable) parameters);
        }
        return fragment;
    }

    public static ProofCountryFragment newInstance(Map<String, String> parameters, Bitmap documentUpload, Map<String, Bitmap> photoImages) {
        ProofCountryFragment fragment = new ProofCountryFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        if (parameters != null) {
            args.putSerializable("parameters", (Serializable) parameters);
        }

        // The bitmap map must also be a HashMap, since initializeViews casts it back to one.
        if (photoImages != null) {
            args.putSerializable("documentImages", (Serializable) photoImages);
        }

        if (documentUpload != null) {
            args.putParcelable(EXTRA_DOCUMENT_UPLOAD, documentUpload);
        }

        return fragment;
    }


    public static ProofCountryFragment newInstance1(AccountKYCRE accountKYCRE) {
        // No "parameters" key is set here, so initializeViews restores nothing from the arguments
        // for an instance built this way.
        ProofCountryFragment fragment = new ProofCountryFragment();
        Bundle args = new Bundle();
        args.putParcelable(EXTRA_ACCOUNT_BE, accountKYCRE);
        fragment.setArguments(args);
        return fragment;
    }


    public ProofCountryFragment() {
        // Only RESULT_OK loads an image. ImagePicker.RESULT_ERROR shows the picker's error text,
        // and every other code is reported as cancelled.
        imagePickerLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        Drawable placeHolderIcon;
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            Intent data = result.getData();
                            // ImagePickerUtil extracts the picked image's Uri from the returned
                            // Intent.
                            Uri uri = ImagePickerUtil.resultUri(data);

                            placeHolderIcon = ContextCompat.getDrawable(requireContext(), R.drawable.upload_pic_icon);
                            // The button remembered by browseImage decides the target. Any value
                            // other than "iv_proof_upload" fills the selfie preview.
                            if (activeUploadBtn.equals("iv_proof_upload")) {
                                // NO_CACHE makes Picasso read the file again, so a new image saved
                                // at a Uri already loaded is not served from memory.
                                Picasso.get().load(uri)
                                        .memoryPolicy(MemoryPolicy.NO_CACHE)
                                        .placeholder(placeHolderIcon)
                                        .into(iv_proof_preview, new Callback.EmptyCallback() {
                                            @Override
                                            public void onSuccess() {
                                                // The bitmap is taken from the ImageView only after
                                                // Picasso reports success, so the placeholder
                                                // drawable is never captured as the document.
                                                documentBitmap = ((BitmapDrawable) iv_proof_preview.getDrawable()).getBitmap();
                                            }
                                        });
                            } else {
                                Picasso.get().load(uri)
                                        .memoryPolicy(MemoryPolicy.NO_CACHE)
                                        .placeholder(placeHolderIcon)
                                        .into(iv_selfi_preview, new Callback.EmptyCallback() {
                                            @Override
                                            public void onSuccess() {
                                                // Same capture for the second picture. photoBitmap
                                                // stays unchanged if loading fails.
                                                photoBitmap = ((BitmapDrawable) iv_selfi_preview.getDrawable()).getBitmap();
                                            }
                                        });
                            }

                        } else if (result.getResultCode() == ImagePicker.RESULT_ERROR) {
                            ToastHelper.show(ImagePicker.getError(result.getData()));
                        } else {
                            ToastHelper.show("Task Cancelled");
                        }
                    }
                });
    }


    @Override
    protected int getFragmentLayout() {
        // The base fragment inflates this layout, and the @BindView fields are bound to its views.
        return R.layout._v3_reg_step_3;
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fresh builder has no checks enabled, so this replaces the process-wide VM policy with
        // one that detects nothing, file Uri exposure included.
        final StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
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
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Tells the host activity's callback which fragment is now showing.
        callback.onFragmentLoaded(this);
        // Must exist before initializeViews, which reads the stored Base64 images from it.
        docPrefManager = new DocPrefManager(getContext(), 0);

        // The first view after a login clears both stored images and resets the flag, so images
        // from an earlier session are not restored.
        if (FragmentLogin.fromLogin) {
            FragmentLogin.fromLogin = false;
            docPrefManager.setPhoto("");
            docPrefManager.setDocument("");
        }

        // initializeViews sets accountType, and the branch below depends on it to choose between
        // the document list and the license list.
        initializeViews();
        setEventListeners();
        if (accountType == Constant.ACCOUNT_TYPE_USER) {
            // get document list from server
            getDocumentList();
        } else {
            getLicenseTypeList();
        }

    }


    private void getExtra(Bundle arguments) {
        // The argument is not read; the KYC record always comes from GeneralProfileUserFragment's
        // static field.
        accountKYCRE = GeneralProfileUserFragment.accountKYCRE;
    }

    private void initializeViews() {
        accountType = dataProcessController.getRegAccountTypeFromPref();

        if (accountType == Constant.ACCOUNT_TYPE_USER) {
            // Both modes mark the two fields as required. User accounts keep the layout's hints,
            // while license accounts swap in license number and expiry hints.
            et_id_number.setHint(setRedAsteriskToHint(et_id_number.getHint()));
            et_exp_date.setHint(setRedAsteriskToHint(et_exp_date.getHint()));
            tv_selfi_upload.setText(getString(R.string.upload_picture));
        } else {
            et_id_number.setHint(setRedAsteriskToHint(getString(R.string.hint_license_number)));
            et_exp_date.setHint(setRedAsteriskToHint(getString(R.string.hint_expiry_date)));
            tv_selfi_upload.setText(getString(R.string.upload_license));
        }


        // Three cases are handled: arguments carrying "parameters" restore the form and images,
        // arguments without them restore nothing, and no arguments at all loads the fixed image
        // files.
        Bundle args = getArguments();


        if (args != null) {
            if (args.getSerializable("parameters") != null) {
                mMap = (HashMap<String, String>) args.getSerializable("parameters");
                // A null "documentImages" value leaves docMap null.
                docMap = (HashMap<String, Bitmap>) args.getSerializable("documentImages");
                et_id_number.setText(mMap.get("idNumber"));
                et_exp_date.setText(mMap.get("expiryDate"));

                prefs = requireActivity().getSharedPreferences("documentImages", Context.MODE_PRIVATE);

                String document = docPrefManager.getDocument();

                String photo = docPrefManager.getPhoto();

                // A stored Base64 document wins over any freshly cropped bitmap. browseImage
                // clears the stored value before a new pick, so a new crop is not masked by an old
                // one.
                if (!document.isEmpty()) {
                    byte[] decode = Base64.decode(document.getBytes(), Base64.DEFAULT);
                    documentBitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
                } else if (!"pho".equals(mMap.get("docType"))) {
                    String documentImage = "";
                    // Check if ImageCropFragment.docBitmap is not null
                    if (ImageCropFragment.docBitmap != null) {
                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        // PNG is lossless, so the quality value 100 is ignored. The bytes become a
                        // Base64 string so the image can be restored on a later recreation.
                        ImageCropFragment.docBitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
                        byte[] byteArrayImage = baos.toByteArray();

                        // Encode the byte array to base64 string
                        documentImage = Base64.encodeToString(byteArrayImage, Base64.DEFAULT);
                    }
                    documentBitmap = ImageCropFragment.docBitmap;

                    // Save the base64 string to SharedPreferences
                    docPrefManager.setDocument(documentImage);
                    // Clearing the static bitmap stops the photo branch below, or a later view,
                    // from reusing the same crop.
                    ImageCropFragment.docBitmap = null;
                }

                if (!photo.isEmpty()) {
                    byte[] decode = Base64.decode(photo.getBytes(), Base64.DEFAULT);
                    photoBitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
                } else if (!"doc".equals(mMap.get("docType"))) {
                    String photoImage = "";
                    // Check if ImageCropFragment.docBitmap is not null
                    if (ImageCropFragment.docBitmap != null) {
                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        ImageCropFragment.docBitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
                        byte[] byteArrayImage = baos.toByteArray();

                        // Encode the byte array to base64 string
                        photoImage = Base64.encodeToString(byteArrayImage, Base64.DEFAULT);
                    }
                    photoBitmap = ImageCropFragment.docBitmap;

                    // Save the base64 string to SharedPreferences
                    docPrefManager.setPhoto(photoImage);
                    ImageCropFragment.docBitmap = null;
                }


                if (documentBitmap != null) {
                    // The preview shows a 70 by 70 copy without filtering. The full-size bitmap
                    // stays in the field for upload.
                    iv_proof_preview.setImageBitmap(Bitmap.createScaledBitmap(documentBitmap, 70, 70, false));
                }

                if (photoBitmap != null) {
                    iv_selfi_preview.setImageBitmap(Bitmap.createScaledBitmap(photoBitmap, 70, 70, false));
                }

            }
        } else {
            // With no arguments, only the previews are loaded from the saved files; documentBitmap
            // and photoBitmap are left as they are.
            setCroppedImageToView();
        }
        // Status "2" triggers a one-time restore from the KYC record. The status is reset to "" so
        // the restore does not repeat on the next view.
        if (FragmentRegCustomerStatus.customerStatus != null && FragmentRegCustomerStatus.customerStatus.equals("2")) {
            FragmentRegCustomerStatus.customerStatus = "";
            restoreKycDocType = true;
            getExtra(getArguments());
            et_id_number.setText(accountKYCRE.getDocNumber());
            if (!accountKYCRE.getExpDate().isEmpty()) {
                String dateStr = accountKYCRE.getExpDate();

                // On API 26 and later the stored date goes through getTplusDate before display.
                // Older devices show the raw string.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    dateStr = getTplusDate(accountKYCRE.getExpDate());
                }
                et_exp_date.setText(dateStr);
            }


            // Both bitmaps are cleared first, so images restored earlier in this method do not
            // survive when the KYC record lacks them.
            documentBitmap = null;
            photoBitmap = null;


            try {
                documentBitmap = ImageUtil.convertBase64StringToBitmap(accountKYCRE.getDocumentImage());
                photoBitmap = ImageUtil.convertBase64StringToBitmap(accountKYCRE.getPhoto());
                // The non-short-circuit | evaluates both checks. The skip button shows if either
                // image is missing and hides only when both decoded.
                if (documentBitmap == null | photoBitmap == null) {
                    bt_skip.setVisibility(View.VISIBLE);
                } else {
                    bt_skip.setVisibility(View.GONE);
                }
                if (documentBitmap != null) {
                    iv_proof_preview.setImageBitmap(Bitmap.createScaledBitmap(documentBitmap, 70, 70, false));
                }
                if (photoBitmap != null) {
                    iv_selfi_preview.setImageBitmap(Bitmap.createScaledBitmap(photoBitmap, 70, 70, false));
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }

    private void setEventListeners() {
        // The field never takes focus, so no keyboard opens. onExpDateTouch opens the date picker
        // instead.
        et_exp_date.setFocusable(false);
        et_exp_date.setFocusableInTouchMode(false);
    }


    private void getDocumentList() {
        // On success the dialog is hidden by setProofToList; on error it is hidden here before the
        // error dialog shows.
        ProgressDialogHelper.showProgressDialog(getContext());
        CountryBE countryRequest = new CountryBE();
        countryRequest.setCountryId(RegistrationActivity.USER_COUNTRYID);
        dataProcessController.getCommonRestDataController().documentListService(countryRequest, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T response) {
                CommonResponse commonResponse = (CommonResponse) response;
                List<DocumentsBE> documentsBEList = commonResponse.getDocumentsBE();
                if (mMap != null) {
                    // Check if the mMap is not null
                    setProofToList(documentsBEList, null, mMap.get("docTypeId"));
                } else {
                    setProofToList(documentsBEList, null, null);
                }
            }

            @Override
            public void onError(DraretecError error) {
                ProgressDialogHelper.hideProgressDialog();
                showErrorDialog(error.getStatusDescription(), error.getStatusCode());

            }
        });
    }


    private void getLicenseTypeList() {
        ProgressDialogHelper.showProgressDialog(getContext());
        dataProcessController.getCommonRestDataController().licenseTypeListService(new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T response) {
                // Unlike the document list, this response arrives as the list itself rather than
                // wrapped in CommonResponse.
                List<LicenseTypeBE> licenseTypeBEList = (List<LicenseTypeBE>) response;

                if (mMap != null) {
                    // Check if the mMap is not null
                    setProofToList(null, licenseTypeBEList, mMap.get("docTypeId"));
                } else {
                    setProofToList(null, licenseTypeBEList, null);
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
     * Show document type in spinner events
     *
     * @param docList data response to display on spinner
     */
    private void setProofToList(List<DocumentsBE> docList, List<LicenseTypeBE> licenseTypeBEList, String docTypeId) {
        // Only the list matching the account type is read; the other argument is null.
        if (accountType == Constant.ACCOUNT_TYPE_USER) {
            docTypeAdpapter = new IDProofListAdapter(getContext(), 0, docList);
            sp_doc_type.setAdapter(docTypeAdpapter);

            if (docTypeId != null) {
                int position = docTypeAdpapter.getItemFromId(docTypeId);
                // The adapter maps the saved id to a spinner position.
                sp_doc_type.setSelection(position);
            }
            // Runs after the id selection, so a KYC restore overrides a saved docTypeId.
            if (restoreKycDocType) {
                restoreKycDocType = false;
                int position = docTypeAdpapter.getItemFromDocName(accountKYCRE.getDocTypE());
                sp_doc_type.setSelection(position);
            }
        } else {
            licenseTypeSpinnerAdapter = new LicenseTypeSpinnerAdapter(getContext(), 0, licenseTypeBEList);
            sp_doc_type.setAdapter(licenseTypeSpinnerAdapter);

            if (docTypeId != null) {
                int position = licenseTypeSpinnerAdapter.getItemFromId(docTypeId);
                sp_doc_type.setSelection(position);
            }
        }


        ProgressDialogHelper.hideProgressDialog();
    }


    private void setCroppedImageToView() {

        // Both previews load fixed file names under Constant.IMAGE_DIRECTORY_NAME. If a file does
        // not load, the upload icon placeholder is what the user sees.
        Uri imgFileUri = Uri.fromFile(new File(Constant.IMAGE_DIRECTORY_NAME
                + File.separator + "zalnodor_proof.jpg"));


        Drawable placeHolderIcon = ContextCompat.getDrawable(getContext(), R.drawable.upload_id_icon);
        Picasso.get().load(imgFileUri).memoryPolicy(MemoryPolicy.NO_CACHE)
                .placeholder(placeHolderIcon).into(iv_proof_preview);


        Uri imgFileUri2 = Uri.fromFile(new File(Constant.IMAGE_DIRECTORY_NAME
                + File.separator + "zalnodor_selfie.jpg"));

        Drawable placeHolderIcon2 = ContextCompat.getDrawable(getContext(), R.drawable.upload_pic_icon);
        Picasso.get().load(imgFileUri2).memoryPolicy(MemoryPolicy.NO_CACHE)
                .placeholder(placeHolderIcon2).into(iv_selfi_preview);
    }

    private CountryBE getPrevSelectionCountryPos(List<CountryBE> countries) {
        String regCountry = dataProcessController.getRegUserCountryFromPref();
        // The first country whose id equals the stored registration country wins. With no match,
        // the method returns whatever selectedCountryBE already held.
        for (CountryBE country : countries) {
            if (country.getCountryId().equals(regCountry)) {
                selectedCountryBE = country;
                break;
            }
        }
        return selectedCountryBE;
    }

    private CountryBE getSelectedCountry() {
        return selectedCountryBE;
    }


    private boolean validateCountry() {

        // The spinner position is read before the adapter for the account type is chosen; that
        // adapter must already be set by setProofToList.
        final int position = sp_doc_type.getSelectedItemPosition();

        if (accountType == Constant.ACCOUNT_TYPE_USER) {
            documentsBE1 = docTypeAdpapter.getItem(position);
        } else {
            licenseTypeBE = licenseTypeSpinnerAdapter.getItem(position);
        }

        // The trimmed text is stored in fields, so uploadDocumentImage sends what was validated
        // here.
        userEnteredIdNumber = Objects.requireNonNull(et_id_number.getText()).toString().trim();
        userEnteredExpiryDate = Objects.requireNonNull(et_exp_date.getText()).toString().trim();


        // Checks run in order (type, ID number, expiry date). The first failure shows one error
        // dialog and returns false.
        if (documentsBE1 == null && licenseTypeBE == null) {
            new SweetAlertDialog(requireContext(), SweetAlertDialog.ERROR_TYPE)
                    .setTitleText("Sorry..!")
                    .setContentText("Please select document type")
                    .show();
            return false;
        }
        if (userEnteredIdNumber.isEmpty()) {

            new SweetAlertDialog(requireContext(), SweetAlertDialog.ERROR_TYPE)
                    .setTitleText("Sorry..!")
                    .setContentText("Please enter Id Number")
                    .show();

            return false;
        }
        if (userEnteredExpiryDate.isEmpty()) {

            new SweetAlertDialog(requireContext(), SweetAlertDialog.ERROR_TYPE)
                    .setTitleText("Sorry..!")
                    .setContentText("Please select expiry date")
                    .show();


            return false;
        }

        return true;
    }


    @OnClick(R.id.bt_continue)
    void wizardContinue() {

        // When Utils.handleClickQueue returns true the tap is dropped. Otherwise its time is
        // recorded before validation runs.
        if (Utils.handleClickQueue(mLastClickTime)) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();

        if (validateCountry()) {
            // Starts the upload chain: document first, then the second picture.
            uploadDocumentImage();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Replaces the selected country and reloads the document list.
        selectedCountryBE = autoCompleteCountryAdapter.getItem(position);
        getDocumentList();
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Any text edit drops an earlier country pick, so a stale selection is not kept.
        selectedCountryBE = null;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    void openGallery() {
        // The gallery path goes through the same permission check and picker launcher as the
        // camera.
        this.checkPermissionAndLaunch("gallery");
    }


    private void pickImageFromGallery() {
        try {
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setType("image/*");
            // The legacy result path: the result returns with code 101 to onActivityResult rather
            // than to imagePickerLauncher.
            startActivityForResult(intent, PICK_GALLERY_IMAGE_REQUEST_CODE);
        } catch (ActivityNotFoundException ae) {
            // Thrown when no installed app handles ACTION_PICK for images.
            ToastHelper.show(getString(R.string.img_no_app));
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        handleActivityResult(requestCode, resultCode, data);
    }

    private void handleActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case CAMERA_CAPTURE_IMAGE_REQUEST_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    // The camera case relies on the static imageFileUri set before capture; a null
                    // value means no target path is known.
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
                break;

            case PICK_GALLERY_IMAGE_REQUEST_CODE:


                if (resultCode == Activity.RESULT_OK) {
                    Uri uri = data.getData();
                    // ImageUtil.getPath turns the content Uri into a file path. A null path makes
                    // Uri.parse throw NullPointerException, which is reported as a path error.
                    String picturePath = ImageUtil.getPath(getContext(), uri);
                    try {
                        imageFileUri = Uri.parse(picturePath);
                        startCropImageOption(imageFileUri);
                    } catch (NullPointerException ex) {
                        ToastHelper.show(getString(R.string.img_path_error));
                    }
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    ToastHelper.show(getString(R.string.img_empty));
                } else {
                    ToastHelper.show(getString(R.string.img_pik_failed));
                }
                break;

            default:
                break;
        }
    }


    private void startCropImageOption(Uri imagePath) {
        // These locals shadow the fields of the same names; the fields are not changed.
        Map<String, String> mMap = new HashMap<>();
        HashMap<String, Bitmap> docMap = new HashMap<>();

        if (accountType == Constant.ACCOUNT_TYPE_USER) {
            // Relies on browseImage having stored the selected type. The map carries the same keys
            // initializeViews reads from the "parameters" argument.
            mMap.put("docTypeId", selectedDocumentsBE.getDocID());
        } else {
            mMap.put("docTypeId", selectedLicenseTypeBE.getId());
        }
        mMap.put("idNumber", selectedLicenseNo);
        mMap.put("expiryDate", selectedExpiryDate);
        mMap.put("docType", docType);

        // The parent constant in the event tells the crop step which image it is cropping.
        if (activeUploadBtn.equals("iv_proof_upload")) {

            EventBus.getDefault().post(new EventCropImage(Constant.IMAGE_CROP_PARENT_PROOF, imagePath.toString(), mMap, null));
        } else {
            EventBus.getDefault().post(new EventCropImage(Constant.IMAGE_CROP_PARENT_SELFIE, imagePath.toString(), mMap, null));
        }

    }


    public void askForCamera() {
        this.checkPermissionAndLaunch("camera");
    }

    public Uri getOutputMediaFileUri(int type) {
        // Uri.fromFile receives null for any type other than MEDIA_TYPE_IMAGE, so callers must
        // pass that type.
        return Uri.fromFile(getOutputMediaFile(type));
    }

    /**
     * returning image file
     */
    private File getOutputMediaFile(int type) {

        File mediaStorageDir = new File(Constant.IMAGE_DIRECTORY_NAME);

        // Create the storage directory if it does not exist
        if (!mediaStorageDir.exists() && !mediaStorageDir.mkdirs()) {
            mediaStorageDir.mkdir();
        }

        // Create a media file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss",
                Locale.getDefault()).format(new Date());
        File mediaFile;
        if (type == MEDIA_TYPE_IMAGE) {
            mediaFile = new File(mediaStorageDir.getPath() + File.separator
                    + "IMG_" + timeStamp + ".jpg");
        } else {
            return null;
        }

        return mediaFile;
    }

    private void openMediaDialog() {
        Dialog dialog = new Dialog(getActivity(),
                R.style.AppCompatProgressDialogStyle);

        dialog.setContentView(R.layout.dialog_open_media);
        dialog.setCancelable(true);
        LinearLayout open_gallery = (LinearLayout) dialog.findViewById(R.id.open_gallery);
        LinearLayout open_camera = (LinearLayout) dialog.findViewById(R.id.open_camera);
        // Each choice dismisses the dialog first, records whether the camera was chosen, and then
        // starts the permission check with the matching source.
        open_gallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();


                ProofCountryFragment.this.hasCameraBtn = false;
                ProofCountryFragment.this.openGallery();

            }
        });
        open_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();


                ProofCountryFragment.this.hasCameraBtn = true;
                ProofCountryFragment.this.askForCamera();
            }
        });

        dialog.show();
    }


    private void showDatePicker() {
        Calendar calendar = Calendar.getInstance();
        // The picker opens on today's date. The minimum date of today keeps past expiry dates from
        // being chosen.
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(
                this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)
        );
        // This library's dialog is shown with the activity's framework FragmentManager rather than
        // the support one.
        datePickerDialog.show(getActivity().getFragmentManager(), "Datepickerdialog");
        datePickerDialog.setMinDate(calendar);
    }


    @OnClick({R.id.iv_proof_upload, R.id.iv_selfi_upload})
    void browseImage(LinearLayout view) {
        if (accountType == Constant.ACCOUNT_TYPE_USER) {
            // The spinner selection and typed values are taken now, because startCropImageOption
            // needs them after the picker returns.
            selectedDocumentsBE = docTypeAdpapter.getItem(sp_doc_type.getSelectedItemPosition());
        } else {
            selectedLicenseTypeBE = licenseTypeSpinnerAdapter.getItem(sp_doc_type.getSelectedItemPosition());
        }
        selectedExpiryDate = et_exp_date.getText().toString();
        selectedLicenseNo = et_id_number.getText().toString();
        if (view.getId() == R.id.iv_proof_upload) {
            activeUploadBtn = "iv_proof_upload";
            docType = "doc";
            if (docPrefManager != null) {
                // Clearing the stored image for the chosen slot makes initializeViews accept the
                // new crop instead of restoring the old Base64 string.
                docPrefManager.setDocument("");
            }

        } else {
            if (docPrefManager != null) {
                docPrefManager.setPhoto("");
            }
            activeUploadBtn = "iv_selfi_upload";
            docType = "pho";

        }
        openMediaDialog();
    }


    @OnTouch(R.id.et_exp_date)
    boolean onExpDateTouch(View view, MotionEvent motionEvent) {
        // Returning true consumes every touch on the field. The picker opens only on ACTION_UP, so
        // a tap opens it once.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            showDatePicker();
        }
        return true;
    }

    @OnClick(R.id.bt_skip)
    void skipStep() {
        // Posts the same event, with a null payload, that a successful picture upload posts, so
        // the wizard moves to the same next step.
        EventBus.getDefault().post(new EventRegWizard(Constant.EVENT_REG_WIZARD_SELFIE_UPLOAD, null));
    }


    @OnClick(R.id.btn_back)
    void backButton() {
        // Posts a login event carrying "register".
        EventBus.getDefault().post(new EventLogIn("register"));
    }

    @Override
    public void onButtonPositive(int positionId) {

    }

    @Override
    public void onButtonNegative(int positionId) {

    }

    @Override
    public void onButtonNeutral(int positionId) {

    }


    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // monthOfYear is zero-based, as GregorianCalendar expects. For example, month 0 and day 5
        // give "01-05-" followed by the four-digit year.
        Calendar calendar = new GregorianCalendar(year, monthOfYear, dayOfMonth);
        SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd-yyyy");
        String selectedDate = dateFormat.format(calendar.getTime());
        et_exp_date.setText(selectedDate);
    }


    private void uploadSelfieImage() {
        ProgressDialogHelper.showProgressDialog(getContext());
        MobileUsersBE mob_user = new MobileUsersBE();
        DocumentsBE documents = new DocumentsBE();

        // A missing picture stops the chain here: toast shown, dialog hidden, nothing sent.
        if (photoBitmap == null) {
            ToastHelper.show(getString(R.string.img_empty));
            ProgressDialogHelper.hideProgressDialog();
            return;
        }

        // The bitmap is resized with Constant.DOC_MAX_SIZE before conversion to bytes and Base64.
        String docImage = ImageUtil.convertByteArrayToBase64String(
                ImageUtil.convertBitmapToByteArray(getResizedBitmap(photoBitmap, Constant.DOC_MAX_SIZE)));

        // The encoded image is posted before the request is sent. On success the same event is
        // posted again with a null payload.
        EventBus.getDefault().post(new EventRegWizard(Constant.EVENT_REG_WIZARD_SELFIE_UPLOAD, docImage));

        // The picture is sent with a fixed document id of "100", passed through deSedeEncryption
        // like the other identifying fields.
        documents.setDocID(deSedeEncryption.encrypt("100"));//hard code for selfie id.
        documents.setDocFile(docImage);
        documents.setType("continue");
        mob_user.setDocumentsBE(documents);
        mob_user.setUserName(deSedeEncryption.encrypt(RegistrationActivity.USER_NAME));
        mob_user.setMobile(deSedeEncryption.encrypt(RegistrationActivity.USER_PHONE));
        mob_user.setKey1(RegistrationActivity.key1);
        mob_user.setKey2(RegistrationActivity.key2);
        mob_user.setDeviceType("android");
        dataProcessController.getUserRestDataController().uploadUserDocumentService(
                mob_user, new DataProcessController.ServerCallback() {
                    @Override
                    public <T> void onSuccess(T response) {
                        ProgressDialogHelper.hideProgressDialog();
                        EventBus.getDefault().post(new EventRegWizard(Constant.EVENT_REG_WIZARD_SELFIE_UPLOAD, null));
                    }

                    @Override
                    public void onError(DraretecError error) {
                        ProgressDialogHelper.hideProgressDialog();
                        // A "413" status sets needReCropping; any other status clears it. The
                        // error dialog reports button presses back to this fragment.
                        needReCropping = error.getStatusCode().equals("413");
                        showErrorDialog(error.getStatusDescription(), error.getStatusCode(),
                                ProofCountryFragment.this);

                    }
                });

    }


    /**
     * Depends on validateCountry having run, since it reads documentsBE1 or licenseTypeBE along
     * with the entered number and date.
     */
    private void uploadDocumentImage() {
        ProgressDialogHelper.showProgressDialog(getContext());
        MobileUsersBE mob_user = new MobileUsersBE();
        DocumentsBE documents = new DocumentsBE();
        String userName = RegistrationActivity.USER_NAME;
        String userPhone = RegistrationActivity.USER_PHONE;

        Log.d(TAG, "uploadDocumentImage: " + documentBitmap);
        // Without a document image nothing is sent and the picture upload never starts.
        if (documentBitmap == null) {
            ToastHelper.show(getString(R.string.doc_img_empty));
            ProgressDialogHelper.hideProgressDialog();
            return;
        }

        String docImage = ImageUtil.convertByteArrayToBase64String(
                ImageUtil.convertBitmapToByteArray(getResizedBitmap(documentBitmap, Constant.DOC_MAX_SIZE)));

        // Only the length of the encoded image is written to the file log.
        FileLogger.writeLog("uploadDocumentImage: length " + docImage.length());

        if (accountType == Constant.ACCOUNT_TYPE_USER) {
            documents.setDocID(deSedeEncryption.encrypt(documentsBE1.getDocID()));
        } else {
            documents.setDocID(deSedeEncryption.encrypt(licenseTypeBE.getId()));
        }
        documents.setDocFile(docImage);
        documents.setIdNumber(deSedeEncryption.encrypt(userEnteredIdNumber));
        documents.setIDExpDate(deSedeEncryption.encrypt(userEnteredExpiryDate));
        documents.setType("continue");
        mob_user.setDocumentsBE(documents);
        mob_user.setUserName(deSedeEncryption.encrypt(RegistrationActivity.USER_NAME));
        mob_user.setMobile(deSedeEncryption.encrypt(RegistrationActivity.USER_PHONE));
        mob_user.setKey1(RegistrationActivity.key1);
        mob_user.setKey2(RegistrationActivity.key2);
        mob_user.setDeviceType("android");
        dataProcessController.getUserRestDataController().uploadUserDocumentService(
                mob_user, new DataProcessController.ServerCallback() {
                    @Override
                    public <T> void onSuccess(T response) {
                        ProgressDialogHelper.hideProgressDialog();
                        // The picture upload starts only after the server accepts the document. A
                        // document failure stops the chain at the error dialog.
                        uploadSelfieImage();
                    }

                    @Override
                    public void onError(DraretecError error) {
                        ProgressDialogHelper.hideProgressDialog();
                        needReCropping = error.getStatusCode().equals("413");
                        showErrorDialog(error.getStatusDescription(), error.getStatusCode(),
                                ProofCountryFragment.this);

                    }
                });

    }

    private void checkPermissionAndLaunch(final String sourceType) {
        // PermissionUtil picks the camera and gallery permissions that apply to the device's API
        // level.
        String[] versionedPermissions = PermissionUtil.getVersionedCameraGalleryPermissions();

        PermissionListener permissionListener = new PermissionListener() {
            @Override
            public void onPermissionGranted() {
                // Launch camera or gallery based on the source type
                ImagePickerUtil.pickImage(requireActivity(), sourceType, imagePickerLauncher);
            }

            @Override
            public void onPermissionDenied(List<String> deniedPermissions) {
                ToastHelper.show("Permission denied by the user!");
            }
        };

        // TedPermission asks for any missing permissions and then calls exactly one of the
        // listener methods.
        TedPermission.create()
                .setPermissionListener(permissionListener)
                .setDeniedMessage("If you reject permission, you cannot use this service. Please turn on permissions at [Setting] > [Permission]")
                .setPermissions(versionedPermissions)
                .check();
    }
}
