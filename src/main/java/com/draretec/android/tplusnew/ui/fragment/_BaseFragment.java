package com.draretec.android.tplusnew.ui.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.pdf.PdfDocument;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.TransformationMethod;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.ConsoleMessage;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zalnodor.tplusnew.R;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.draretec.android.tplusnew.app.ZalnodorApplication;
import com.draretec.android.tplusnew.broadcasts.SmsBroadCastReceiver;
import com.draretec.android.tplusnew.constant.Constant;
import com.draretec.android.tplusnew.data.controller.DataProcessController;
import com.draretec.android.tplusnew.domain.LoginResponseData;
import com.draretec.android.tplusnew.events.EventCancelRegistration;
import com.draretec.android.tplusnew.events.EventForceLogout;
import com.draretec.android.tplusnew.events.EventRegWizard;
import com.draretec.android.tplusnew.listener.FragmentLoadListener;
import com.draretec.android.tplusnew.rest.ActiveAccount;
import com.draretec.android.tplusnew.rest.ApiConstants;
import com.draretec.android.tplusnew.rest.entity.AccountKYCRE;
import com.draretec.android.tplusnew.rest.entity.MobileUsersBE;
import com.draretec.android.tplusnew.rest.entity.ResponseAd;
import com.draretec.android.tplusnew.rest.entity.DraretecError;
import com.draretec.android.tplusnew.rest.entity.TransactionBE;
import com.draretec.android.tplusnew.rest.entity.TransferRequestBE;
import com.draretec.android.tplusnew.rest.entity.response.common.CommonResponse;
import com.draretec.android.tplusnew.rest.entity.response.user.UserResponse;
import com.draretec.android.tplusnew.security.AESCrypt;
import com.draretec.android.tplusnew.security.DESedeEncryption;
import com.draretec.android.tplusnew.ui.activity.CashierActivity;
import com.draretec.android.tplusnew.ui.activity.MerchantActivity;
import com.draretec.android.tplusnew.ui.activity.RegistrationActivity;
import com.draretec.android.tplusnew.ui.activity.SplashActivity;
import com.draretec.android.tplusnew.ui.activity.UserActivity;
import com.draretec.android.tplusnew.ui.adapter.BillPaymentProviderAdapter;
import com.draretec.android.tplusnew.ui.adapter.SomBankWithdrawAdapter;
import com.draretec.android.tplusnew.ui.dialog.DialogAddressAndPhoneCallback;
import com.draretec.android.tplusnew.ui.dialog.DialogCallback;
import com.draretec.android.tplusnew.ui.dialog.DialogParams;
import com.draretec.android.tplusnew.ui.dialog.DialogPinCallback;
import com.draretec.android.tplusnew.ui.dialog.DialogType;
import com.draretec.android.tplusnew.ui.dialog.ProgressDialogHelper;
import com.draretec.android.tplusnew.ui.dialog.ToastHelper;
import com.draretec.android.tplusnew.ui.fragment._dashboards.FragmentBillPaymentDashboard;
import com.draretec.android.tplusnew.ui.fragment._dashboards.FragmentMerchantDashboard;
import com.draretec.android.tplusnew.ui.fragment._dashboards.FragmentSendMoneyDashboard;
import com.draretec.android.tplusnew.ui.fragment._dashboards.FragmentSomBankDashboard;
import com.draretec.android.tplusnew.ui.fragment._dashboards.FragmentSomBankWithdrawMain;
import com.draretec.android.tplusnew.ui.fragment._dashboards.FragmentTransferDashboard;
import com.draretec.android.tplusnew.ui.fragment._dashboards.FragmentUserDashboard;
import com.draretec.android.tplusnew.ui.fragment._v3.FragmentTopUp;
import com.draretec.android.tplusnew.ui.fragment.kenyabanks.FragmentKenyaBanksTransfer;
import com.draretec.android.tplusnew.ui.fragment.registration.CreateAccountFragment;
import com.draretec.android.tplusnew.ui.fragment.sombank_normal.FragmentBankLoan;
import com.draretec.android.tplusnew.ui.fragment.sombank_normal.FragmentBankLoanAccounts;
import com.draretec.android.tplusnew.ui.fragment.sombank_normal.FragmentInstantPaymentBenList;
import com.draretec.android.tplusnew.ui.fragment.sombank_normal.cards.FragmentCardDashboard;
import com.draretec.android.tplusnew.ui.fragment.sombank_normal.cards.FragmentCardLimit;
import com.draretec.android.tplusnew.ui.fragment.sombank_normal.cards.FragmentCardsList;
import com.draretec.android.tplusnew.ui.fragment.sombank_normal.cards.FragmentChangeCardPIN;
import com.draretec.android.tplusnew.ui.fragment.sombank_normal.cards.FragmentNewCardPIN;
import com.draretec.android.tplusnew.ui.fragment.sombank_normal.deposit.FragmentSomBankDepositConfirm;
import com.draretec.android.tplusnew.ui.fragment.sombank_normal.deposit.FragmentSomBankDepositExisting;
import com.draretec.android.tplusnew.ui.fragment.sombank_normal.deposit.FragmentSomBankDepositMain;
import com.draretec.android.tplusnew.ui.fragment.sombank_normal.deposit.FragmentSomBankExistConfirm;
import com.draretec.android.tplusnew.ui.fragment.sombank_normal.deposit.FragmentSomBankValidateDeposit;
import com.draretec.android.tplusnew.ui.fragment.sombank_normal.localbanks.FragmentBanksList;
import com.draretec.android.tplusnew.ui.fragment.sombank_normal.localbanks.FragmentLocalBankBenList;
import com.draretec.android.tplusnew.ui.fragment.sombank_normal.localbanks.FragmentLocalBanksConfirm;
import com.draretec.android.tplusnew.ui.fragment.sombank_normal.localbanks.FragmentLocalBanksTransfer;
import com.draretec.android.tplusnew.ui.fragment.sombank_normal.report.FragmentReportNew;
import com.draretec.android.tplusnew.ui.fragment.sombank_normal.request_withdrawal.RequestWithdrawalFragment;
import com.draretec.android.tplusnew.ui.fragment.sombank_normal.request_withdrawal.RestrictedAccountReportFragment;
import com.draretec.android.tplusnew.ui.fragment.sombank_normal.transfer_screens.FragmentSomBankTransferConfirm;
import com.draretec.android.tplusnew.ui.fragment.sombank_normal.transfer_screens.FragmentSomBankValidateTransfer;
import com.draretec.android.tplusnew.ui.fragment.sombank_normal.transfer_screens.FragmentTransferBenList;
import com.draretec.android.tplusnew.ui.fragment.sombank_normal.withdraw.FragmentSomBankWithdrawAddAccount;
import com.draretec.android.tplusnew.ui.fragment.sombank_normal.withdraw.FragmentSomBankWithdrawTransaction;
import com.draretec.android.tplusnew.ui.view.EditTextHack;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.security.GeneralSecurityException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Subclasses supply only getFragmentLayout; the rest runs from the base lifecycle or is called by
 * subclasses. The lifecycle overrides here call super first, so a subclass that overrides
 * onAttach, onViewCreated, onStart or onStop should call super to keep the listener cast, view
 * binding and SMS receiver working.
 */
public abstract class _BaseFragment extends Fragment {
    public static int STORAGE_PERMISSION_CODE = 1;
    /**
     * Shared by the startActivityForResult call in the SMS receiver listener and the check in
     * onActivityResult; both must use this same value for the consent result to be recognised.
     */
    private static final int REQUEST_USER_CONSENT = 200;
    /**
     * Passed to the legacy Fragment.requestPermissions call in checkPermissions when a rationale
     * is due; the launcher path below does not use request codes.
     */
    private static final int REQUEST_PERMISSIONS = 201;
    private static final int REQUEST_CAMERA_MICROPHONE_PERMISSIONS = 202;

    /**
     * Set from the CommonResponse when the bank-customer OTP check succeeds and then sent with the
     * EventRegWizard event; null until then.
     */
    protected AccountKYCRE account;

    /**
     * Host activity cast in onAttach; non-null from attachment onward, because a host without the
     * interface throws there.
     */
    protected FragmentLoadListener callback = null;

    protected abstract int getFragmentLayout();

    /**
     * Field initializers run in declaration order, so this controller is fetched before
     * loginResponseData and deviceCode below read from it; moving those fields above it would
     * break their initialisation.
     */
    protected DataProcessController dataProcessController = DataProcessController.getDataProcessController();
    protected DESedeEncryption deSedeEncryption = DESedeEncryption.getInstance();

    /**
     * Holds the reference returned when the fragment object is constructed; receipts and the
     * balance request read the user's mobile, first name, user name and id through it.
     */
    protected LoginResponseData loginResponseData = dataProcessController.getLoginResponseData();
    protected String deviceCode = dataProcessController.getDeviceCode();

    /**
     * Root view stored in onViewCreated and returned by getCustomView; null before the view
     * exists.
     */
    protected View view;

    /* Dialogs */
    Dialog dialogVerifyOTP = null;
    /**
     * Both OTP and identifier dialogs are kept in fields because the network callbacks close them
     * after the request returns; those callbacks skip their follow-up step when the field is null.
     */
    Dialog dialogSombankSVN = null;
    /**
     * Receipt dialog built by showTPlusReceipt; each call replaces it, and its home and share
     * buttons dismiss it.
     */
    private Dialog accountsDialog;

    private Button trans_history_btn, ben_list_btn;

    /**
     * These date fields are refreshed by the indexed savePdf each time it runs, holding the
     * current time and two formatted strings of it.
     */
    private Calendar calendar;
    private String date;
    private SimpleDateFormat dateFormat;
    private SimpleDateFormat dateFormatForReceipt;
    private String receiptDateTime;

    /**
     * Written as a side effect of isBank and read right after it when the top bar is configured;
     * true only for the two withdraw-account screens.
     */
    boolean isAccList = false;

    /**
     * Separate from getCurrentFragment(): isBank sets it to the singleton of six bank screen types
     * and otherwise leaves its last value, which starts at null for each fragment object.
     */
    Fragment currentFragment=null;

    /**
     * Created anew in every onStart and unregistered in onStop.
     */
    SmsBroadCastReceiver smsBroadCastReceiver = null;

    /**
     * Parsed chat address set by showLiveChat; isLiveChatOrigin compares WebView permission
     * origins against it, so it has to be set before the page loads.
     */
    private Uri liveChatUri;


    public void showToast(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // A host that does not implement FragmentLoadListener fails at attachment with its class
        // name in the message instead of a bare cast error later.
        try {
            callback = (FragmentLoadListener) context;
        } catch (ClassCastException cce) {
            throw new ClassCastException(context.getClass().getName() + " must implement FragmentLoadListener");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getFragmentLayout(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Stored before binding so that getCustomView already works when a subclass's own
        // onViewCreated runs after super returns.
        this.view = view;

        // ButterKnife binding needs the inflated view, so it runs here rather than in
        // onCreateView.
        injectViews(view);

        // The bar is decided from the fragment found in the host's container, not from this
        // instance's type.
        hideHeadingBanner();

        // The balance request fires only when the container holds the bank dashboard.
        callAccBalance();

        // SMS consent is started only for the account-creation screen, whose OTP box can then be
        // auto-filled.
        if(getCurrentFragment() instanceof CreateAccountFragment){
            startSmartUserConsent();
        }
    }


    protected View getCustomView() {
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    private void callAccBalance() {
        // UserActivity.callAccBalance is static, so the call needs no reference to the activity;
        // only the container's fragment type is checked.
        if (getCurrentFragment() instanceof FragmentSomBankDashboard) {
            UserActivity.callAccBalance();
        }
    }

    private void hideHeadingBanner() {
        // This local shadows the field of the same name; the field is passed separately as
        // this.currentFragment.
        Fragment currentFragment = getCurrentFragment();
        if (getActivity() instanceof UserActivity) {
            // Java evaluates arguments left to right, so isBank runs before isAccList and
            // this.currentFragment are read, and those two values reflect the screen just checked.
            // Hosts other than the user and merchant activities leave the bar untouched.
            UserActivity.hideShowTopNavbar(
                    currentFragment instanceof FragmentUserDashboard ||
                            currentFragment instanceof FragmentSomBankDashboard ||
                            currentFragment instanceof FragmentSendMoneyDashboard ||
                            currentFragment instanceof FragmentBillPaymentDashboard ||
                            currentFragment instanceof FragmentTopUp ||
                            currentFragment instanceof FragmentSomBankWithdrawAddAccount ||
                            currentFragment instanceof FragmentSomBankWithdrawMain ||
                            currentFragment instanceof FragmentNextOfKin
                    , isBank(currentFragment), isAccList, this.currentFragment
            );

        } else if (getActivity() instanceof MerchantActivity) {
            // The merchant list has the merchant dashboard in place of the user dashboard and
            // lacks FragmentSomBankWithdrawMain, though isBank still counts that screen as a bank
            // screen.
            MerchantActivity.hideShowTopMerNavbar(
                    currentFragment instanceof FragmentMerchantDashboard ||
                            currentFragment instanceof FragmentSomBankDashboard ||
                            currentFragment instanceof FragmentSendMoneyDashboard ||
                            currentFragment instanceof FragmentBillPaymentDashboard ||
                            currentFragment instanceof FragmentTopUp ||
                            currentFragment instanceof FragmentSomBankWithdrawAddAccount ||
                            currentFragment instanceof FragmentNextOfKin
                    , isBank(currentFragment), isAccList, this.currentFragment
            );
        }
    }

    /**
     * Returns true when the fragment is one of the listed bank screens. As side effects it
     * recomputes isAccList and, for six screen types, sets this.currentFragment; hideHeadingBanner
     * depends on both effects.
     */
    private boolean isBank(Fragment currentFragment) {
        boolean bank;
        // A null fragment fails every instanceof test, so an empty container counts as not a bank
        // screen.
        bank = currentFragment instanceof FragmentSomBankDashboard
                || currentFragment instanceof FragmentSomBankDepositMain
                || currentFragment instanceof FragmentCardsList
                || currentFragment instanceof FragmentCardDashboard
                || currentFragment instanceof FragmentCardLimit
                || currentFragment instanceof FragmentChangeCardPIN
                || currentFragment instanceof FragmentNewCardPIN
                || currentFragment instanceof FragmentSomBankDepositConfirm
                || currentFragment instanceof FragmentSomBankExistConfirm
                || currentFragment instanceof FragmentSomBankDepositExisting
                || currentFragment instanceof FragmentSomBankValidateDeposit
                || currentFragment instanceof FragmentTransferDashboard
                || currentFragment instanceof FragmentTransferBenList
                || currentFragment instanceof FragmentSomBankValidateTransfer
                || currentFragment instanceof FragmentSomBankWithdrawAddAccount
                || currentFragment instanceof FragmentSomBankWithdrawMain
                || currentFragment instanceof FragmentSomBankWithdrawTransaction
                || currentFragment instanceof FragmentBanksList
                || currentFragment instanceof FragmentLocalBanksTransfer
                || currentFragment instanceof FragmentLocalBankBenList
                || currentFragment instanceof FragmentBankLoan
                || currentFragment instanceof FragmentBankLoanAccounts
                || currentFragment instanceof FragmentReportNew
                || currentFragment instanceof FragmentLocalBanksConfirm
                || currentFragment instanceof FragmentSomBankTransferConfirm
                || currentFragment instanceof BankPaymentFragment
                || currentFragment instanceof BankPaymentFragment2
                || currentFragment instanceof GenerateQRCodeFragment
                || currentFragment instanceof GenerateQRCodeFragment2
                || currentFragment instanceof RequestWithdrawalFragment
                || currentFragment instanceof RestrictedAccountReportFragment
                || currentFragment instanceof FragmentInstantPaymentBenList;

        // Recomputed on every call, so it goes back to false when leaving the two withdraw
        // screens.
        isAccList = currentFragment instanceof FragmentSomBankWithdrawMain
                || currentFragment instanceof FragmentSomBankWithdrawAddAccount;

        // Unlike isAccList, the field is assigned only for these six types and otherwise keeps its
        // previous value; each type's static getInstance result is stored, not the fragment found
        // in the container.
        if (currentFragment instanceof FragmentBankLoan) {
            this.currentFragment = FragmentBankLoan.getInstance();
        }
        if (currentFragment instanceof FragmentCardDashboard) {
            this.currentFragment = FragmentCardDashboard.getInstance();
        }
        if (currentFragment instanceof FragmentCardLimit) {
            this.currentFragment = FragmentCardLimit.getInstance();
        }
        if (currentFragment instanceof FragmentChangeCardPIN) {
            this.currentFragment = FragmentChangeCardPIN.getInstance();
        }
        if (currentFragment instanceof FragmentNewCardPIN) {
            this.currentFragment = FragmentNewCardPIN.getInstance();
        }
        if (currentFragment instanceof FragmentReportNew) {
            this.currentFragment = FragmentReportNew.getInstance();
        }
        return bank;
    }

    /**
     * Any host that is not UserActivity, including cashier and registration hosts, is looked up in
     * the merchant container, where findFragmentById returns null if nothing is there.
     * requireActivity throws once the fragment is detached.
     */
    protected Fragment getCurrentFragment() {
        if (getActivity() instanceof UserActivity) {
            return requireActivity().getSupportFragmentManager().findFragmentById(R.id.fragment_holder_user);
        } else {
            return requireActivity().getSupportFragmentManager().findFragmentById(R.id.fragment_holder_merchant);
        }
    }


    // region Validation
    protected boolean validateEmail(String email) {
        // Returns true for an empty string, or for an address that matches the pattern and has no
        // digit after the last dot of the part following the first '@'. On failure it also shows a
        // warning dialog, so callers only need to stop.
        boolean valid = false;

        // The pattern needs one or more allowed characters before '@' and anything non-empty after
        // it; it does not require a dot.
        Pattern emailPattern = Pattern.compile("^[A-Za-z0-9+_.-]+@(.+)$");
        Matcher emailMatcher = emailPattern.matcher(email);

        boolean isEmailValid = true;
        if (!email.isEmpty()) {
            boolean emailContains = false;
            if (email.contains("@")) {
                // Limit -1 keeps trailing empty parts, so an address ending in '@' still yields
                // index 1 as an empty string instead of throwing.
                String[] emailCheckArr = email.split("@", -1);
                String afterAggerEmail = emailCheckArr[1];
                String topLevelDomain = afterAggerEmail.substring(afterAggerEmail.lastIndexOf('.') + 1);
                for (int i = 0; i < topLevelDomain.length(); i++) {
                    if (Character.isDigit(topLevelDomain.charAt(i))) {
                        emailContains = true;
                    }
                }
            }

            // The regex is applied only inside the non-empty branch, so an empty input skips it
            // and passes.
            if (!emailMatcher.matches() || emailContains) {
                isEmailValid = false;
            }
        }

        if (isEmailValid) {
            valid = true;
        } else {
            SweetAlertDialog pDialog = new SweetAlertDialog(requireActivity(), SweetAlertDialog.WARNING_TYPE);
            String title_message = "Message";
            pDialog.setTitleText(title_message);
            pDialog.setContentText("Please enter a valid email");
            pDialog.show();
            // The confirm button id is resolved through another library's R class and looked up
            // after show(), once the dialog's views exist; the height is set in raw pixels, not
            // dp.
            Button btn = (Button) pDialog.findViewById(com.denzcoskun.imageslider.R.id.confirm_button);
            btn.setOnClickListener(view -> pDialog.dismissWithAnimation());
            btn.getLayoutParams().height = 100;

            valid = false;
        }

        return valid;
    }

    protected boolean validateMobile(String mobile) {
        // Counts characters only: any string of ten or more characters passes, digits or not.
        return mobile.length() >= 10;
    }

    protected boolean validatePin(String pin) {
        // Length check only; the content is not checked for digits.
        return pin.length() == 4;
    }

    // endregion

    // region Helpers

    protected void playSound(){
        ZalnodorApplication.getContext().playSound();
    }
    /**
     * Asks the user about a WebView PermissionRequest. The dialog is not cancelable, so the user
     * has to pick a button: Allow grants every resource in the request, Deny refuses all of them.
     */
    protected void showRationaleDialog(int messageId, final PermissionRequest request) {
        new AlertDialog.Builder(getContext())
                .setPositiveButton(R.string.bt_allow, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        request.grant(request.getResources());
                    }
                })
                .setNegativeButton(R.string.bt_deny, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        request.deny();
                    }
                })
                .setCancelable(false)
                .setMessage(messageId)
                .show();
    }

    /**
     * Builds a three-button AlertDialog from DialogParams and trims it by type. With a null
     * callback each button just dismisses; otherwise the callback receives the dialog id, so one
     * callback can serve several dialogs.
     */
    protected void showAlertDialog(DialogParams dialogParams, final DialogCallback dgCallback) {

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(dialogParams.getTitle());
        builder.setMessage(dialogParams.getMessage());
        builder.setCancelable(dialogParams.isCancelable());

        builder.setPositiveButton(dialogParams.getPositive(), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // AlertDialog also dismisses itself after any of its buttons is clicked, so the
                // callback runs as the dialog closes.
                if (dgCallback == null)
                    dialog.dismiss();
                else
                    dgCallback.onButtonPositive(dialogParams.getDialogId());

            }
        });

        builder.setNegativeButton(dialogParams.getNegative(), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                if (dgCallback == null)
                    dialog.dismiss();
                else
                    dgCallback.onButtonNegative(dialogParams.getDialogId());

            }
        });


        builder.setNeutralButton(dialogParams.getNutral(), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                if (dgCallback == null)
                    dialog.dismiss();
                else
                    dgCallback.onButtonNeutral(dialogParams.getDialogId());
            }
        });


        AlertDialog dialog = builder.create();

        dialog.show();


        // getButton returns null until the dialog is shown, so hiding happens after show().
        // INVISIBLE keeps the button's space in the row, unlike GONE.
        if (dialogParams.getDgType() == DialogType.DG_POS_NEG) {
            Button btn = dialog.getButton(DialogInterface.BUTTON_NEUTRAL);
            btn.setVisibility(View.INVISIBLE);
        } else if (dialogParams.getDgType() == DialogType.DG_POS_ONLY) {
            Button btnPosButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
            btnPosButton.setVisibility(View.INVISIBLE);
            Button btnNeutralButton = dialog.getButton(DialogInterface.BUTTON_NEUTRAL);
            btnNeutralButton.setVisibility(View.INVISIBLE);

        }
    }

    /**
     * No click listener is set on the confirm button here, so its behaviour is the library's
     * default.
     */
    protected void showSuccessDialog(String message) {
        SweetAlertDialog pDialog = new SweetAlertDialog(requireActivity(), SweetAlertDialog.SUCCESS_TYPE);
        pDialog.setTitleText(message);
        pDialog.show();
        Button btn = (Button) pDialog.findViewById(com.denzcoskun.imageslider.R.id.confirm_button);
        btn.getLayoutParams().height = 100;
    }

    /**
     * The OK button both closes the dialog and swaps in nextFragment through the one-argument
     * replaceFragment, so no back-stack entry is added.
     */
    protected void showSuccessDialogWithRedirection(String message, Fragment nextFragment) {
        SweetAlertDialog pDialog = new SweetAlertDialog(requireActivity(), SweetAlertDialog.SUCCESS_TYPE);
        pDialog.setTitleText(message);
        pDialog.show();
        Button btn = (Button) pDialog.findViewById(com.denzcoskun.imageslider.R.id.confirm_button);
        btn.setOnClickListener(v -> {
            pDialog.dismissWithAnimation();
            replaceFragment(nextFragment);
        });
        btn.getLayoutParams().height = 100;
    }

    /**
     * Not cancelable, so back presses and outside taps do nothing; only the OK button closes it.
     */
    protected void showErrorDialog(String message) {
        Dialog dialog = new Dialog(requireActivity());
        dialog.setContentView(R.layout.error_layout);
        dialog.setCancelable(false);
        TextView error_text = (TextView) dialog.findViewById(R.id.error_tv);
        error_text.setText(message);
        AppCompatButton ok_btn = (AppCompatButton) dialog.findViewById(R.id.ok_btn);
        ok_btn.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }
    protected void showErrorDialog1(String message) {
        Dialog dialog = new Dialog(requireActivity());
        dialog.setContentView(R.layout.error_layout1);
        // The window is widened to full screen width; otherwise this variant matches
        // showErrorDialog apart from its layout.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setCancelable(false);
        TextView error_text = (TextView) dialog.findViewById(R.id.error_tv);
        error_text.setText(message);
        AppCompatButton ok_btn = (AppCompatButton) dialog.findViewById(R.id.ok_btn);
        ok_btn.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Error dialog with a fixed title; OK closes it with the library's animation.
     */
    protected void showErrorDialogSweatAlert(String message) {
        SweetAlertDialog pDialog = new SweetAlertDialog(requireActivity(), SweetAlertDialog.ERROR_TYPE);
        pDialog.setTitleText("Sorry..!");
        pDialog.setContentText(message);
        pDialog.show();
        Button btn = (Button) pDialog.findViewById(com.denzcoskun.imageslider.R.id.confirm_button);
        btn.setOnClickListener(v -> pDialog.dismissWithAnimation());
        btn.getLayoutParams().height = 100;
    }

    /**
     * Same as the two-argument redirect below but with a caller-supplied title.
     */
    protected void showErrorDialogWithRedirection(String message, String title, Fragment nextFragment) {
        SweetAlertDialog pDialog = new SweetAlertDialog(requireActivity(), SweetAlertDialog.ERROR_TYPE);
        pDialog.setTitleText(title);
        pDialog.setContentText(message);
        pDialog.show();
        Button btn = (Button) pDialog.findViewById(com.denzcoskun.imageslider.R.id.confirm_button);
        btn.setOnClickListener(v -> {
            pDialog.dismissWithAnimation();
            replaceFragment(nextFragment);
        });
        btn.getLayoutParams().height = 100;
    }

    protected void showErrorDialogWithRedirection(String message, Fragment nextFragment) {
        SweetAlertDialog pDialog = new SweetAlertDialog(requireActivity(), SweetAlertDialog.ERROR_TYPE);
        pDialog.setTitleText("Sorry..!");
        pDialog.setContentText(message);
        pDialog.show();
        Button btn = (Button) pDialog.findViewById(com.denzcoskun.imageslider.R.id.confirm_button);
        btn.setOnClickListener(v -> {
            pDialog.dismissWithAnimation();
            replaceFragment(nextFragment);
        });
        btn.getLayoutParams().height = 100;
    }

    /**
     * Chooses the dialog by error code. error_code must not be null, because equals is called on
     * it; codes with no branch of their own fall to the general dialog at the end.
     */
    protected void showErrorDialog(String message, final String error_code) {

        if (error_code.equals(Constant.FORM_VALIDATION_WARNING_CODE)) {
            SweetAlertDialog pDialog = new SweetAlertDialog(requireActivity(), SweetAlertDialog.WARNING_TYPE);
            pDialog.setTitleText(getString(R.string.form_warning));
            pDialog.setContentText(message);
            pDialog.show();
            Button btn = (Button) pDialog.findViewById(com.denzcoskun.imageslider.R.id.confirm_button);
            btn.setOnClickListener(v -> pDialog.dismissWithAnimation());
            btn.getLayoutParams().height = 100;
        }
        /* Device internet error dialog */
        else if (error_code.equals("-1")) {
            SweetAlertDialog pDialog = new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE);
            pDialog.setTitleText(getString(R.string.dg_message_no_internet));
            pDialog.setContentText(message);
            pDialog.show();
            Button btn = (Button) pDialog.findViewById(com.denzcoskun.imageslider.R.id.confirm_button);
            btn.setOnClickListener(v -> pDialog.dismissWithAnimation());
            btn.getLayoutParams().height = 100;
        } else if (error_code.equals("")){
            SweetAlertDialog pDialog = new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE);
            pDialog.setTitleText("Failed");
            pDialog.setContentText(message);
            pDialog.show();
            Button btn = (Button) pDialog.findViewById(com.denzcoskun.imageslider.R.id.confirm_button);
            btn.setOnClickListener(v -> pDialog.dismissWithAnimation());
            btn.getLayoutParams().height = 100;
        }
        else if (error_code.equals("144")){
            // This branch and the next both use the "Failed" title; the next one leaves the button
            // height unchanged.
            SweetAlertDialog pDialog = new SweetAlertDialog(requireActivity(), SweetAlertDialog.ERROR_TYPE);
            pDialog.setTitleText("Failed");
            pDialog.setContentText(message);
            pDialog.show();
            Button btn = (Button) pDialog.findViewById(com.denzcoskun.imageslider.R.id.confirm_button);
            btn.setOnClickListener(v -> pDialog.dismissWithAnimation());
            btn.getLayoutParams().height = 100;
        }
        else if (error_code.equals(Constant.C_NOT_FOUND)){
            SweetAlertDialog pDialog = new SweetAlertDialog(requireActivity(), SweetAlertDialog.ERROR_TYPE);
            pDialog.setTitleText("Failed");
            pDialog.setContentText(message);
            pDialog.show();
            Button btn = (Button) pDialog.findViewById(com.denzcoskun.imageslider.R.id.confirm_button);
            btn.setOnClickListener(v -> pDialog.dismissWithAnimation());
        }
        /* App need update error dialog */
        else if (error_code.equals("199")) {
            // The title is R.string.dg_message followed by the code in parentheses. The confirm
            // listener opens the store listing for the fixed package name through ACTION_VIEW; if
            // no activity can handle that, the dialog is dismissed instead.
            SweetAlertDialog pDialog = new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE);
            String title_message = getString(R.string.dg_message) + " ( " + error_code + " )";
            pDialog.setTitleText(title_message);
            pDialog.setContentText(message);
            pDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sweetAlertDialog) {
                    final String appPackageName = "com.zalnodor.tplusnew";
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                    } catch (android.content.ActivityNotFoundException anfe) {
                        sweetAlertDialog.dismiss();
                    }
                }
            });
            pDialog.show();
            Button btn = (Button) pDialog.findViewById(com.denzcoskun.imageslider.R.id.confirm_button);
            btn.getLayoutParams().height = 100;
        }

        /* General error dialog */
        else {
            // General fallback for every code not matched above, titled with R.string.dg_message.
            SweetAlertDialog pDialog = new SweetAlertDialog(requireActivity(), SweetAlertDialog.ERROR_TYPE);
            pDialog.setTitleText(getString(R.string.dg_message));
            pDialog.setContentText(message);
            pDialog.show();
            Button btn = (Button) pDialog.findViewById(com.denzcoskun.imageslider.R.id.confirm_button);
            btn.setOnClickListener(v -> pDialog.dismissWithAnimation());
            btn.getLayoutParams().height = 100;
        }
    }

    protected void showErrorDialog(String message, String error_code, final DialogCallback dgCallback) {
        // Shown through showAlertDialog with a fixed title and only an OK button; error_code does
        // not appear in the dialog.
        String title_message = "MESSAGE";
        showAlertDialog(new DialogParams.Builder()
                .title(title_message)
                .message(message)
                .dgType(DialogType.DG_POS_ONLY)
                .positive(getString(R.string.bt_ok))
                .build(), dgCallback);
    }

    protected void showSessionOutDialog(String message, String error_code, final DialogCallback dgCallback) {
        // The title carries the code: for a code such as 12 it is the dg_message text followed by
        // " ( 12 )".
        String title_message = getString(R.string.dg_message) + " ( " + error_code + " )";
        showAlertDialog(new DialogParams.Builder()
                .title(title_message)
                .message(message)
                .dgType(DialogType.DG_POS_ONLY)
                .positive(getString(R.string.bt_ok))
                .build(), dgCallback);
    }

    /* This method use for showing API retry dialog */
    protected void showApiRetryDialog(String message, int dailogId, final DialogCallback dgCallback) {
        String title_message = "Response";
        // Positive is labelled retry and negative cancel; the dialog id is passed to the
        // callback's button methods so the caller knows which request to repeat.
        showAlertDialog(new DialogParams.Builder()
                .title(title_message)
                .message(message)
                .dgType(DialogType.DG_POS_NEG)
                .dialogId(dailogId)
                .positive(getString(R.string.bt_retry))
                .negative(getString(R.string.bt_cancel))
                .build(), dgCallback);
    }

    /**
     * Full-screen, non-cancelable notice. With callLogout the button posts EventForceLogout and
     * leaves closing to whoever handles that event; without it, the dialog closes and the host
     * activity finishes.
     */
    protected void dialogAccountBlockInfo(boolean callLogout) {
        Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Light);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_account_block_info);
        dialog.setCancelable(false);
        AppCompatButton btn_block = dialog.findViewById(R.id.bt_search_meter_no);
        btn_block.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callLogout) {
                    EventBus.getDefault().post(new EventForceLogout());
                } else {
                    dialog.dismiss();
                    getActivity().finish();
                }
            }
        });
        dialog.show();
    }

    protected void showEnterPinDialog(final DialogPinCallback pinCallback) {
        // The dialog closes on confirm before the PIN is checked, so an invalid PIN reaches
        // onInvalidPin with the invalid_pin text and the caller has to reopen the dialog to retry.
        final Dialog dialog = new Dialog(getActivity(), R.style.AppCompatProgressDialogStyle);
        dialog.setContentView(R.layout.dialog_enter_pin);
        dialog.setCancelable(true);

        final EditTextHack et_pin = (EditTextHack) dialog.findViewById(R.id.et_address);
        // Masks the typed characters with HiddenPassTransformationMethod below.
        et_pin.setTransformationMethod(new HiddenPassTransformationMethod());
        AppCompatButton bt_confirm = (AppCompatButton) dialog.findViewById(R.id.bt_search_meter_no);

        Objects.requireNonNull(dialog.getWindow()).setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        // FLAG_SECURE keeps the window out of screenshots and screen recordings while the PIN is
        // typed.
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);


        // Focus is requested first because showSoftInput acts on a focused view;
        // SOFT_INPUT_STATE_ALWAYS_VISIBLE above also keeps the keyboard open.
        et_pin.requestFocus();
        ((InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(et_pin, InputMethodManager.SHOW_IMPLICIT);

        bt_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                String pin = Objects.requireNonNull(et_pin.getText()).toString();
                // Exactly four characters are required and their content is not checked, so "abcd"
                // is passed to onOk.
                if (!TextUtils.isEmpty(pin) && pin.length() == 4) {
                    pinCallback.onOk(pin);
                } else {
                    pinCallback.onInvalidPin(getString(R.string.invalid_pin));
                }

            }
        });
        dialog.show();
    }

    /**
     * Displays every character of the source as the DOT char while the field keeps the real text;
     * focus changes need no action.
     */
    public static class HiddenPassTransformationMethod implements TransformationMethod {
        private char DOT = 0x2022;

        @Override
        public CharSequence getTransformation(final CharSequence source, final View view) {
            // Wraps the source rather than copying it, so the wrapper's length follows the text as
            // it is edited.
            return new PassCharSequence(source);
        }

        @Override
        public void onFocusChanged(final View view, final CharSequence sourceText, final boolean focused, final int direction, final Rect previouslyFocusedRect) {
            // Do nothing
        }

        /**
         * Inner (non-static) class so that charAt can read the enclosing DOT field.
         */
        private class PassCharSequence
                implements CharSequence {
            private final CharSequence charSequence;

            public PassCharSequence(final CharSequence charSequence) {
                this.charSequence = charSequence;
            }

            @Override
            public char charAt(final int index) {
                return DOT;
            }

            @Override
            public int length() {
                // Length comes from the real text, so cursor and selection offsets line up with
                // the masked characters.
                return charSequence.length();
            }

            @Override
            public CharSequence subSequence(final int start, final int end) {
                // Sub-ranges are wrapped again so that measured or copied ranges stay masked.
                return new PassCharSequence(charSequence.subSequence(start, end));
            }
        }
    }


    //region Fragment functionalities
    private void injectViews(View view) {
        ButterKnife.bind(this, view);
    }

    public void replaceFragment(Fragment fragment, boolean addToBackStack, Context context) {

        // Picks the container by host type: user, merchant or cashier; any other host leaves the
        // id at 0.
        int containerId = 0;

        if (getActivity() instanceof UserActivity) {
            containerId = R.id.fragment_holder_user;
        } else if (getActivity() instanceof MerchantActivity) {
            containerId = R.id.fragment_holder_merchant;
        } else if (getActivity() instanceof CashierActivity) {
            containerId = R.id.fragment_holder_cashier;
        }


        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();

        // An unnamed back-stack entry lets the back button undo this replace.
        if (addToBackStack)
            transaction.addToBackStack(null);

        // commit() runs asynchronously and throws if the host has already saved its state.
        transaction.replace(containerId, fragment).commit();

    }

    /**
     * One-argument form: never adds to the back stack, and also covers the registration host.
     */
    public void replaceFragment(Fragment fragment) {

        if (getActivity() instanceof UserActivity) {
            getActivity().getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_holder_user, fragment)
                    .commit();
        } else if (getActivity() instanceof MerchantActivity) {
            getActivity().getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_holder_merchant, fragment)
                    .commit();

        } else if (getActivity() instanceof RegistrationActivity) {
            getActivity().getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_holder_registration, fragment)
                    .commit();
        } else if (getActivity() instanceof CashierActivity) {
            getActivity().getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_holder_cashier, fragment)
                    .commit();
        }


    }

    public void replaceFragment(Fragment fragment, boolean addToBackStack) {

        // For a UserActivity host the back-stack flag is applied; the merchant, registration and
        // cashier hosts commit a plain replace.
        if (getActivity() instanceof UserActivity) {

            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
            if (addToBackStack)
                transaction.addToBackStack(null);

            transaction
                    .replace(R.id.fragment_holder_user, fragment)
                    .commit();
        } else if (getActivity() instanceof MerchantActivity) {
            getActivity().getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_holder_merchant, fragment)
                    .commit();

        } else if (getActivity() instanceof RegistrationActivity) {
            getActivity().getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_holder_registration, fragment)
                    .commit();
        } else if (getActivity() instanceof CashierActivity) {
            getActivity().getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_holder_cashier, fragment)
                    .commit();
        }


    }

    public void replaceFragmentRegister(Fragment fragment, boolean addToBackStack, Context context) {
        // Always targets the registration container, whatever the host or the flag.
        getActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_holder_registration, fragment)
                .commit();

    }


    /**
     * Pre-fills the old phone. On confirm the dialog closes; a non-empty value goes to onSubmit
     * tagged "phone", while an empty one is dropped without any message.
     */
    protected void showChangePhoneDialog(String oldPhone, final DialogAddressAndPhoneCallback onAddressAndPhoneCallback) {
        final Dialog dialog = new Dialog(getActivity(), R.style.AppCompatProgressDialogStyle);
        dialog.setContentView(R.layout.dialog_change_phone);
        dialog.setCancelable(true);

        final EditTextHack et_phone = (EditTextHack) dialog.findViewById(R.id.et_address);
        et_phone.setText(oldPhone);
        AppCompatButton bt_confirm = (AppCompatButton) dialog.findViewById(R.id.bt_search_meter_no);

        bt_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                String phone = et_phone.getText().toString();
                if (!TextUtils.isEmpty(phone))
                    onAddressAndPhoneCallback.onSubmit(phone, "phone");
            }
        });
        dialog.show();
    }

    /**
     * Same flow as the phone dialog, with the value tagged "address".
     */
    protected void showUpdateAddressDialog(String oldAddress, final DialogAddressAndPhoneCallback onAddressAndPhoneCallback) {
        final Dialog dialog = new Dialog(getActivity(), R.style.AppCompatProgressDialogStyle);
        dialog.setContentView(R.layout.dialog_update_address);
        dialog.setCancelable(true);

        final EditTextHack et_address = dialog.findViewById(R.id.et_address);
        et_address.setText(oldAddress);
        final AppCompatButton bt_confirm = dialog.findViewById(R.id.bt_search_meter_no);

        bt_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                String address = et_address.getText().toString();
                if (!TextUtils.isEmpty(address)) {
                    onAddressAndPhoneCallback.onSubmit(address, "address");
                }
            }
        });
        dialog.show();
    }

    /**
     * Registration OTP dialog: shows the entered phone, email and country, keeps the code box in
     * the et_sms_code field so an SMS consent result can fill it, and sends a non-empty code to
     * verifyVerificationCode.
     */
    protected void showOTPDialog(String phone, String email, String country) {
        dialogVerifyOTP = new Dialog(getActivity(), R.style.AppCompatProgressDialogStyle);
        dialogVerifyOTP.setContentView(R.layout._v3_dialog_reg_otp);
        dialogVerifyOTP.setCancelable(false);
        // The dialog is not cancelable, so back is handled here: on key release it closes the
        // dialog and posts EventCancelRegistration. Testing ACTION_UP avoids acting twice, since
        // back delivers a down and an up event; returning false leaves the key unconsumed.
        dialogVerifyOTP.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    dialogVerifyOTP.dismiss();
                    EventBus.getDefault().post(new EventCancelRegistration());
                }
                return false;
            }
        });

        EditTextHack et_phone_number = dialogVerifyOTP.findViewById(R.id.et_phone_number);
        et_phone_number.setText(phone);

        EditTextHack et_email = dialogVerifyOTP.findViewById(R.id.et_email);
        et_email.setText(email);

        EditTextHack et_country = dialogVerifyOTP.findViewById(R.id.sp_country);
        et_country.setText(country);


        // Stored in the field rather than a local, because getOtpFromMessage writes the detected
        // code into it later.
        et_sms_code = dialogVerifyOTP.findViewById(R.id.et_sms_verification);
        AppCompatButton bt_continue = dialogVerifyOTP.findViewById(R.id.bt_continue);

        bt_continue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String sms_verification_code = et_sms_code.getText().toString();
                if (TextUtils.isEmpty(sms_verification_code))
                    et_sms_code.setError(getString(R.string.empty_verification_code));
                else
                    verifyVerificationCode(sms_verification_code);
            }
        });

        dialogVerifyOTP.show();
    }

    /**
     * Same dialog as showOTPDialog, but the entered code goes to verifySomBankVerificationCode.
     */
    protected void showSomBankOTPDialog(String phone, String email, String country) {
        dialogVerifyOTP = new Dialog(getActivity(), R.style.AppCompatProgressDialogStyle);
        dialogVerifyOTP.setContentView(R.layout._v3_dialog_reg_otp);
        dialogVerifyOTP.setCancelable(false);
        dialogVerifyOTP.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    dialogVerifyOTP.dismiss();
                    EventBus.getDefault().post(new EventCancelRegistration());
                }
                return false;
            }
        });

        EditTextHack et_phone_number = (EditTextHack) dialogVerifyOTP.findViewById(R.id.et_phone_number);
        et_phone_number.setText(phone);

        EditTextHack et_email = (EditTextHack) dialogVerifyOTP.findViewById(R.id.et_email);
        et_email.setText(email);

        EditTextHack et_country = (EditTextHack) dialogVerifyOTP.findViewById(R.id.sp_country);
        et_country.setText(country);


        // This code box is a local, so getOtpFromMessage, which writes to the field, does not
        // reach it.
        final EditTextHack et_sms_code = (EditTextHack) dialogVerifyOTP.findViewById(R.id.et_sms_verification);
        AppCompatButton bt_continue = (AppCompatButton) dialogVerifyOTP.findViewById(R.id.bt_continue);

        bt_continue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String sms_verification_code = et_sms_code.getText().toString();
                if (TextUtils.isEmpty(sms_verification_code))
                    et_sms_code.setError(getString(R.string.empty_verification_code));
                else
                    verifySomBankVerificationCode(sms_verification_code);
            }
        });

        dialogVerifyOTP.show();
    }


    /**
     * Collects the two bank identifiers of an existing bank customer. The continue button follows
     * the terms checkbox, and both identifiers must be non-empty before the request is sent.
     */
    protected void showSomBankSVN(String phone, String email, String country) {
        dialogSombankSVN = new Dialog(getActivity(), R.style.AppCompatProgressDialogStyle);
        dialogSombankSVN.setContentView(R.layout._v3_dialog_sombank_info);
        dialogSombankSVN.setCancelable(false);
        final EditTextHack et_phone_number = dialogSombankSVN.findViewById(R.id.et_bank_phone_number);
        et_phone_number.setText(phone);

        final EditTextHack et_bank_cif = dialogSombankSVN.findViewById(R.id.et_bank_cif);
        final EditTextHack et_bank_svn = dialogSombankSVN.findViewById(R.id.et_bank_svn);
        final CheckBox chk_accept_terms = dialogSombankSVN.findViewById(R.id.chk_accept_terms);
        final AppCompatButton bt_continue = dialogSombankSVN.findViewById(R.id.bt_continue);

        // Only toggles on a change; the button's starting enabled state comes from the layout.
        chk_accept_terms.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    bt_continue.setBackgroundResource(R.drawable._v3_blue_btn_border);
                    bt_continue.setEnabled(true);
                } else {
                    bt_continue.setBackgroundResource(R.drawable._v3_grey_btn_border);
                    bt_continue.setEnabled(false);
                }
            }
        });

        bt_continue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String cif = et_bank_cif.getText().toString();
                String svn = et_bank_svn.getText().toString();
                // Fields are checked in order, so only the first empty one gets an error and
                // focus.
                if (cif.isEmpty()) {
                    et_bank_cif.setError("Enter your CIF");
                    et_bank_cif.requestFocus();
                } else if (svn.isEmpty()) {
                    et_bank_svn.setError("Enter your SVN");
                    et_bank_svn.requestFocus();
                } else {
                    // The phone is read back from the field, so an edit made in the dialog is what
                    // gets sent.
                    String mobile = Objects.requireNonNull(et_phone_number.getText()).toString();
                    ExitingSombankCustomerKCY(mobile, cif, svn, email, country);
                }
            }
        });

        dialogSombankSVN.show();
    }

    /**
     * Sends the mobile and both identifiers, each passed through deSedeEncryption.encrypt,
     * together with key1 and key2 from RegistrationActivity's static fields. Success replaces the
     * identifier dialog with the bank OTP dialog.
     */
    private void ExitingSombankCustomerKCY(final String phone, String cif, String svn, final String email, final String country) {
        ProgressDialogHelper.showProgressDialog(getContext());
        MobileUsersBE mobileUsersBE = new MobileUsersBE();
        mobileUsersBE.setKey1(RegistrationActivity.key1);
        mobileUsersBE.setKey2(RegistrationActivity.key2);
        mobileUsersBE.setMobile(deSedeEncryption.encrypt(phone));
        mobileUsersBE.setCIF(deSedeEncryption.encrypt(cif));
        mobileUsersBE.setSVN(deSedeEncryption.encrypt(svn));


        new GsonBuilder().disableHtmlEscaping().create().toJson(mobileUsersBE);

        dataProcessController.getTransferDataController().ExitingSombankCustomerKCY(mobileUsersBE, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T successObject) {
                ProgressDialogHelper.hideProgressDialog();
                // The OTP dialog opens only if the identifier dialog reference is still set.
                if (dialogSombankSVN != null) {
                    dialogSombankSVN.dismiss();
                    showSomBankOTPDialog(phone, email, country);
                }

            }

            @Override
            public void onError(DraretecError draretecError) {
                ProgressDialogHelper.hideProgressDialog();
                // Code TWK_ER_183 shows the account-block notice without logging out; every other
                // code goes to the code-based error dialog.
                if (draretecError.getStatusCode().equals(ApiConstants.TWK_ER_183)) {

                    dialogAccountBlockInfo(false);
                } else {
                    showErrorDialog(draretecError.getStatusDescription(), draretecError.getStatusCode());

                }
            }
        });
    }

    /**
     * Written only by showOTPDialog and read by getOtpFromMessage; null until that dialog has been
     * shown.
     */
    private EditTextHack et_sms_code;

    /**
     * Verifies the registration code using the user name and phone held in RegistrationActivity's
     * static fields, each passed through encrypt. Success closes the OTP dialog and posts the
     * SMS-verification wizard event with no account attached.
     */
    private void verifyVerificationCode(String vCode) {
        ProgressDialogHelper.showProgressDialog(getContext());
        MobileUsersBE mobileUsersBE = new MobileUsersBE();
        mobileUsersBE.setUserName(deSedeEncryption.encrypt(RegistrationActivity.USER_NAME));
        mobileUsersBE.setMobile(deSedeEncryption.encrypt(RegistrationActivity.USER_PHONE));
        mobileUsersBE.setKey1(RegistrationActivity.key1);
        mobileUsersBE.setKey2(RegistrationActivity.key2);
        mobileUsersBE.setDeviceType("android");

        String vC = deSedeEncryption.encrypt(vCode);

        dataProcessController.getUserRestDataController().verifyVerificationService(mobileUsersBE, vC, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T successObject) {
                ProgressDialogHelper.hideProgressDialog();
                if (dialogVerifyOTP != null) {
                    dialogVerifyOTP.dismiss();
                    EventBus.getDefault().post(new EventRegWizard(Constant.EVENT_REG_WIZARD_SMS_VERIFICATION, null));

                }

            }

            @Override
            public void onError(DraretecError draretecError) {
                ProgressDialogHelper.hideProgressDialog();
                if (draretecError.getStatusCode().equals(ApiConstants.TWK_ER_183)) {

                    dialogAccountBlockInfo(false);
                } else {
                    showErrorDialog(draretecError.getStatusDescription(), draretecError.getStatusCode());

                }
            }
        });
    }

    /**
     * Verifies the bank customer's code. On success the returned AccountKYC is saved in account
     * and sent with the wizard event, so the next step receives it.
     */
    private void verifySomBankVerificationCode(String vCode) {
        ProgressDialogHelper.showProgressDialog(getContext());
        MobileUsersBE mobileUsersBE = new MobileUsersBE();
        mobileUsersBE.setKey1(RegistrationActivity.key1);
        mobileUsersBE.setKey2(RegistrationActivity.key2);
        mobileUsersBE.setDeviceType("android");

        String vC = deSedeEncryption.encrypt(vCode);

        mobileUsersBE.setOTP(vC);

        dataProcessController.getUserRestDataController().ExitingSombankCustomerOTP(mobileUsersBE, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T successObject) {
                ProgressDialogHelper.hideProgressDialog();
                if (dialogVerifyOTP != null) {
                    dialogVerifyOTP.dismiss();
                    // The cast assumes this request reports success with a CommonResponse.
                    CommonResponse commonResponse = (CommonResponse) successObject;
                    account = commonResponse.getAccountKYC();

                    EventBus.getDefault().post(new EventRegWizard(Constant.EVENT_REG_WIZARD_SMS_VERIFICATION, account));
                }

            }

            @Override
            public void onError(DraretecError draretecError) {
                ProgressDialogHelper.hideProgressDialog();
                if (draretecError.getStatusCode().equals(ApiConstants.TWK_ER_183)) {

                    dialogAccountBlockInfo(false);
                } else {
                    showErrorDialog(draretecError.getStatusDescription(), draretecError.getStatusCode());

                }
            }
        });
    }


    protected Spanned setRedAsteriskToHint(CharSequence hint) {
        // The hint is concatenated into HTML, so any markup inside it is interpreted too; only the
        // appended asterisk is coloured.
        return Html.fromHtml(hint + " <span style='color:#FF0000;'>*</span>", Html.FROM_HTML_MODE_LEGACY);
    }

    //endregion

    protected void updateAccountBalance(TransferRequestBE transferRequest, String tranStatus) {
        // Only an exact, case-sensitive "Processed" status refreshes the balance; any other status
        // does nothing.
        if (tranStatus.equals("Processed")) {
            ProgressDialogHelper.showProgressDialog(getContext());
            MobileUsersBE mobileUsersBE = new MobileUsersBE();
            mobileUsersBE.setDeviceCode(deviceCode);
            mobileUsersBE.setUserName(loginResponseData.getUserName());
            mobileUsersBE.setMobileUserId(loginResponseData.getMobileUserId());
            mobileUsersBE.setKey1(RegistrationActivity.key1);
            mobileUsersBE.setKey2(RegistrationActivity.key2);

            dataProcessController.getUserRestDataController().userBalanceService(mobileUsersBE, new DataProcessController.ServerCallback() {
                @Override
                public <T> void onSuccess(T successObject) {
                    ProgressDialogHelper.hideProgressDialog();
                    UserResponse responseBalance = (UserResponse) successObject;
                    // The new balance is stored in the shared controller rather than shown here;
                    // screens read it from there.
                    dataProcessController.setAccountBalance(responseBalance.getMobileUsersBE().getAccountBalance());
                }

                @Override
                public void onError(DraretecError draretecError) {
                    ProgressDialogHelper.hideProgressDialog();
                    // ERROR_99 forces logout through EventForceLogout; other errors append the
                    // balance-refresh failure line to the server text.
                    if (draretecError.getStatusCode().equals(ApiConstants.ERROR_99)) {
                        EventBus.getDefault().post(new EventForceLogout());
                    } else {
                        showErrorDialog(draretecError.getStatusDescription() + "\n" + getString(R.string.balance_refresh_fail), draretecError.getStatusCode());
                    }
                }
            });
        }
    }

    protected <T> String convertToJson(T t) {
        return new GsonBuilder().disableHtmlEscaping().create().toJson(t);
    }

    /**
     * Scales so the longer side equals maxSize and keeps the aspect ratio. Example: 400x200 with
     * maxSize 100 gives ratio 2, width 100 and height 50; 200x400 gives height 100 and width 50. A
     * square image takes the else branch and becomes maxSize by maxSize.
     */
    public Bitmap getResizedBitmap(Bitmap image, int maxSize) {
        int width = image.getWidth();
        int height = image.getHeight();
        float ratio = (float) width / (float) height;
        if (ratio > 1) {
            width = maxSize;
            // The int cast truncates, so an extreme ratio can round the short side to 0, which
            // createScaledBitmap rejects.
            height = (int) (width / ratio);
        } else {
            height = maxSize;
            width = (int) (height * ratio);
        }
        return Bitmap.createScaledBitmap(image, width, height, true);
    }


    protected <T> T convertToObject(String json, Class<T> responseClass) {
        // Plain Gson parse; an empty string yields null rather than an object.
        return new Gson().fromJson(json, responseClass);
    }

    /**
     * Drops the last two characters, parses the rest as month name, day, year and a 12-hour time,
     * keeps only the date, and rewrites it as month-day-year with dashes. MMM is matched in the
     * default locale because ofPattern is given none. Text that does not fit the pattern makes
     * LocalDate.parse throw DateTimeParseException, which is not caught; a ParseException only
     * logs and leaves an empty result.
     */
    protected static String getTplusDate(String date) {
        date = date.substring(0, date.length() - 2);
        LocalDate parsed = LocalDate.parse(date, DateTimeFormatter.ofPattern("MMM d yyyy hh:mm"));
        // LocalDate.toString gives ISO yyyy-MM-dd, which inputDateFormat parses back before
        // reformatting.
        String myDate = parsed.toString();

        SimpleDateFormat inputDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        SimpleDateFormat outputDateFormat = new SimpleDateFormat("MM-dd-yyyy");

        String outputDate="";
        try {
            outputDate = outputDateFormat.format(inputDateFormat.parse(myDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return outputDate;
    }

    /**
     * Draws the view in its current state into a new ARGB bitmap of the given size; the view must
     * already be laid out, because a zero width or height makes createBitmap throw.
     */
    public static Bitmap loadBitmapFromView(View v, int width, int height) {
        Bitmap b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        v.draw(c);

        return b;
    }

    /**
     * Builds a one-page PDF the size of the bitmap, saves it under a time-stamped name in the
     * app's external files folder, opens a share chooser, and then replaces the screen with the
     * host's dashboard whether or not saving worked.
     */
    public void savePdf(Bitmap bitmap) {
        PdfDocument document = new PdfDocument();

        // Create a PageInfo object specifying the page attributes
        PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(
                bitmap.getWidth(),
                bitmap.getHeight(),
                1
        ).create();

        // Start a page
        PdfDocument.Page page = document.startPage(pageInfo);

        // Draw the bitmap onto the page's canvas
        Canvas canvas = page.getCanvas();
        Paint paint = new Paint();
        paint.setColor(Color.WHITE); // Background for PDF
        // Filling with white first makes transparent areas of the bitmap print white.
        canvas.drawPaint(paint);
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth(), bitmap.getHeight(), true);
        canvas.drawBitmap(scaledBitmap, 0, 0, null);

        // Finish the page
        document.finishPage(page);

        // getExternalFilesDir(null) is app-specific storage that needs no storage permission;
        // mkdirs also creates any missing parent folders.
        File FileDirectory = new File(requireActivity().getExternalFilesDir(null), "T-Plus");
        if (!FileDirectory.exists()) {
            FileDirectory.mkdirs();
        }

        // Generate a unique filename
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        // Timestamps have one-second resolution, so two receipts saved within the same second
        // share a name and the later one overwrites the earlier.
        File pdfFile = new File(FileDirectory, "T-PLUS_RECEIPT_" + timeStamp + ".pdf");

        // Try-with-resources closes the stream, and the finally block closes the document on every
        // path. getUriForFile needs a FileProvider declared in the manifest under the package name
        // plus ".provider", or it throws.
        try (FileOutputStream fos = new FileOutputStream(pdfFile)) {
            // Write the document to the file
            document.writeTo(fos);

            // Share the file using FileProvider
            Uri pdfUri = FileProvider.getUriForFile(
                    requireContext(),
                    requireContext().getPackageName() + ".provider",
                    pdfFile
            );

            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("application/pdf");
            shareIntent.putExtra(Intent.EXTRA_STREAM, pdfUri);
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            Intent chooser = Intent.createChooser(shareIntent, "Share this using:");
            // Every package the chooser query resolves to is granted read and write access on the
            // URI explicitly, in addition to the flag on the intent.
            List<ResolveInfo> resInfoList = requireActivity().getPackageManager().queryIntentActivities(chooser, PackageManager.MATCH_DEFAULT_ONLY);
            for (ResolveInfo resolveInfo : resInfoList) {
                requireActivity().grantUriPermission(resolveInfo.activityInfo.packageName, pdfUri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            }
            requireActivity().startActivity(chooser);

        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(requireContext(), "Failed to save PDF: " + e.getMessage(), Toast.LENGTH_LONG).show();
        } finally {
            // Close the document
            document.close();
        }

        // Runs after the try, so navigation happens even when saving failed; any host other than
        // UserActivity goes to the merchant dashboard.
        if (requireActivity() instanceof UserActivity) {
            replaceFragment(FragmentUserDashboard.getInstance(), false, getContext());
        } else {
            replaceFragment(FragmentMerchantDashboard.getInstance(), false, getContext());
        }
    }

 
    /**
     * The index becomes the page number, the file name is fixed so each call overwrites the
     * previous receipt, and the shared date fields are refreshed; mkdir creates only the last
     * folder level.
     */
    public void savePdf(Bitmap bitmap, int index) {
        PdfDocument document = new PdfDocument();
        PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(bitmap.getWidth(),
                bitmap.getHeight(), index).create();
        PdfDocument.Page page = document.startPage(pageInfo);

        Canvas canvas = page.getCanvas();

        Paint paint = new Paint();
        paint.setColor(Color.parseColor("#ffffff"));
        canvas.drawPaint(paint);


        bitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth(),
                bitmap.getHeight(), true);

        paint.setColor(Color.BLUE);
        canvas.drawBitmap(bitmap, 0, 0, null);
        document.finishPage(page);

        String targetPdf = Objects.requireNonNull(requireActivity().getExternalFilesDir(null)).
                getAbsolutePath() + "/T-Plus";

        // Create the directory if it does not exist
        File directory = new File(targetPdf);
        if (!directory.exists()) {
            directory.mkdir();
        }

        calendar = Calendar.getInstance();
        dateFormat = new SimpleDateFormat("EEE, MMM d, yyyy");
        date = dateFormat.format(calendar.getTime());
        dateFormatForReceipt = new SimpleDateFormat("MM-dd-yyyy HH:mm:ss");
        receiptDateTime = dateFormatForReceipt.format(calendar.getTime());

        File filePath = new File(targetPdf, "T-PLUS_RECEIPT" + ".pdf");
        try (FileOutputStream fos = new FileOutputStream(filePath)) {
            document.writeTo(fos);
            // The authority is built from the application context's package name, the same value
            // the other save methods use.
            String providerAuthority = requireActivity().getApplicationContext().getPackageName();
            Uri pdfUri = FileProvider.getUriForFile(requireContext(), providerAuthority + ".provider", filePath);
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.setType("application/pdf");
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            shareIntent.putExtra(Intent.EXTRA_STREAM, pdfUri);

            String title = "Share this using:";
            Intent chooser = Intent.createChooser(shareIntent, title);
            List<ResolveInfo> resInfoList = getActivity().getPackageManager().queryIntentActivities(chooser, PackageManager.MATCH_DEFAULT_ONLY);
            for (ResolveInfo resolveInfo : resInfoList) {
                String packageName = resolveInfo.activityInfo.packageName;
                getActivity().grantUriPermission(packageName, pdfUri,
                        Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            }
            getActivity().startActivity(chooser);
        } catch (IOException e) {
            e.printStackTrace();
            ToastHelper.show(e.getMessage());
        }

        document.close();

        if (requireActivity() instanceof UserActivity) {
            replaceFragment(FragmentUserDashboard.getInstance(), false, getContext());
        } else {
            replaceFragment(FragmentMerchantDashboard.getInstance(), false, getContext());
        }

    }

    /**
     * Writes the bitmap as PNG to a time-stamped file, shares it through the same FileProvider
     * chooser, then navigates to the host's dashboard even after a failure; the receipt's share
     * button ends here.
     */
    public void saveImage(Bitmap bitmap) {
        File FileDirectory = new File(requireActivity().getExternalFilesDir(null), "T-Plus");
        if (!FileDirectory.exists()) {
            FileDirectory.mkdirs();
        }

        // Generate a unique filename
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        File imageFile = new File(FileDirectory, "T-PLUS_RECEIPT_" + timeStamp + ".png");

        // The stream is closed by try-with-resources; PNG is lossless, so the quality value 100 is
        // ignored.
        try (FileOutputStream fos = new FileOutputStream(imageFile)) {
            // Write the bitmap to the file
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);

            // Create a URI for the file using FileProvider
            Uri imageUri = FileProvider.getUriForFile(
                    requireContext(),
                    requireContext().getPackageName() + ".provider",
                    imageFile
            );

            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("image/png");
            shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            // Use createChooser to show a chooser dialog
            Intent chooser = Intent.createChooser(shareIntent, "Share this using:");
            List<ResolveInfo> resInfoList = requireActivity().getPackageManager().queryIntentActivities(chooser, PackageManager.MATCH_DEFAULT_ONLY);
            for (ResolveInfo resolveInfo : resInfoList) {
                String packageName = resolveInfo.activityInfo.packageName;
                requireActivity().grantUriPermission(packageName, imageUri,
                        Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            }

            requireActivity().startActivity(chooser);

        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(requireContext(), "Failed to save image: " + e.getMessage(), Toast.LENGTH_LONG).show();
        }

        if (requireActivity() instanceof UserActivity) {
            replaceFragment(FragmentUserDashboard.getInstance(), false, getContext());
        } else {
            replaceFragment(FragmentMerchantDashboard.getInstance(), false, getContext());
        }
    }


    /**
     * Shares an existing file as application/pdf through a chooser; no permission is requested
     * here. A null or missing file only shows a toast, and a missing share target is caught and
     * reported the same way.
     */
    public void requestStoragePermission(Context mContext, File imageFile) {
        File file = imageFile;  // The file passed directly in this case

        if (file != null && file.exists()) {
            // Use FileProvider to get the file URI
            Uri fileUri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".provider", file);

            // Create a share intent
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("application/pdf");
            shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri);
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            try {
                // Start the activity with a chooser
                mContext.startActivity(Intent.createChooser(shareIntent, "Share document via"));
            } catch (ActivityNotFoundException e) {
                // Handle the case where no app is available to handle the intent
                Toast.makeText(mContext, "No compatible app found to share the document.", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(mContext, "File not found for sharing.", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Formats the current time as "d MMM, yyyy | hh:mm" in US English, followed by " AM" or " PM".
     * The suffix comes from Calendar.AM_PM, where 0 is Calendar.AM, rather than from an "a"
     * pattern letter.
     */
    public String getCurrentDateTPlusReceipt() {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat dateFormat = new SimpleDateFormat("hh:mm", Locale.US);
        SimpleDateFormat dateFormat2 = new SimpleDateFormat("d MMM, yyyy", Locale.US);
        String AM_PM;
        if (calendar.get(Calendar.AM_PM) == 0)
            AM_PM = " AM";
        else
            AM_PM = " PM";
        return dateFormat2.format(calendar.getTime()) + " | " + dateFormat.format(calendar.getTime()) + AM_PM;
    }

    /**
     * Masks indexes 4 to 7 with five asterisks, so the result is one character longer:
     * "1234567890" becomes "1234*****90". A string shorter than four characters makes replace
     * throw, and one of 4 to 8 characters has everything from index 4 masked.
     */
    private String hidePartsAcc(String accountNumber) {
        StringBuilder modifiedNumber = new StringBuilder(accountNumber);
        modifiedNumber.replace(4, 8, "*****");
        return modifiedNumber.toString();
    }

    /**
     * Fills the shared receipt layout: the sender defaults to the logged-in user and the receiver
     * to the transaction's mobile and name, then the branch chosen by type, compared
     * case-insensitively with string resources or fixed words, relabels and overrides fields.
     * Several branches read static fields left by earlier screens, so those screens must have run
     * first in the same flow.
     */
    public void showTPlusReceipt(TransactionBE transactionBE, String type, String topUpType) {
        accountsDialog = new Dialog(requireContext());
        // The window background is transparent so only the layout's own background is drawn; the
        // width is then set to full screen.
        Objects.requireNonNull(accountsDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        accountsDialog.setContentView(R.layout.tplus_transfer_receipt);
        accountsDialog.setCancelable(false);
        Window window = accountsDialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        window.setAttributes(wlp);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        RelativeLayout service_type_rl = accountsDialog.findViewById(R.id.service_type_rl);
        RelativeLayout rl_kobciye_container = accountsDialog.findViewById(R.id.rl_kobciye_container);
        LinearLayout country_container = accountsDialog.findViewById(R.id.country_container_ll);
        RelativeLayout sender_bank_rl = accountsDialog.findViewById(R.id.sender_bank_rl);
        TextView tv_receipt_title = accountsDialog.findViewById(R.id.tv_receipt_title);

        TextView tv_receipt_type = accountsDialog.findViewById(R.id.tv_receipt_type);
        TextView to_name_label_tv = accountsDialog.findViewById(R.id.to_name_label_tv);

        TextView from_name_label_tv = accountsDialog.findViewById(R.id.from_name_label_tv);
        TextView from_mobile_label_tv = accountsDialog.findViewById(R.id.from_mobile_label_tv);
        TextView from_acc_mobile = accountsDialog.findViewById(R.id.from_acc_mobile);
        TextView from_name_value_tv = accountsDialog.findViewById(R.id.from_name_value_tv);
        TextView sender_bank_value_tv = accountsDialog.findViewById(R.id.sender_bank_value_tv);
        TextView sender_bank_label_tv = accountsDialog.findViewById(R.id.sender_bank_label_tv);

        TextView to_mobile_label_tv = accountsDialog.findViewById(R.id.to_mobile_label_tv);
        TextView service_label_tv = accountsDialog.findViewById(R.id.service_label_tv);

        TextView to_acc_name_tv = accountsDialog.findViewById(R.id.to_acc_name_tv);
        TextView to_acc_mobile = accountsDialog.findViewById(R.id.to_acc_mobile);
        from_acc_mobile.setText(loginResponseData.getMobile());
        from_name_value_tv.setText(loginResponseData.getFirstName());
        to_acc_mobile.setText(transactionBE.getMobNo());
        to_acc_name_tv.setText(transactionBE.getRecvName());
        LinearLayout draretec_details_ln = accountsDialog.findViewById(R.id.draretec_details_ln);
        RelativeLayout to_parent_ln = accountsDialog.findViewById(R.id.to_parent_ln);
        RelativeLayout sender_mobile_ln = accountsDialog.findViewById(R.id.sender_mobile_ln);
        LinearLayout sender_bank_acc_ln = accountsDialog.findViewById(R.id.sender_bank_acc_ln);

        TextView tv_country_label = accountsDialog.findViewById(R.id.tv_country_label);
        TextView to_acc_country_tv = accountsDialog.findViewById(R.id.to_acc_country_tv);
        TextView to_acc_city_tv = accountsDialog.findViewById(R.id.to_acc_city_tv);
        TextView city_label_tv = accountsDialog.findViewById(R.id.city_label_tv);
        TextView tv_service_type = accountsDialog.findViewById(R.id.tv_service_type);
        TextView tv_kobciye_reference = accountsDialog.findViewById(R.id.tv_kobciye_reference);
        TextView tv_kobciye_label = accountsDialog.findViewById(R.id.tv_kobciye_label);
        TextView trans_date_tv = accountsDialog.findViewById(R.id.trans_date_tv);
        // Defaults to the current time; the cash-pickup and bill branches replace it with the
        // transaction's end date.
        trans_date_tv.setText(getCurrentDateTPlusReceipt());

        // For this type the remittance detail block is hidden.
        if (type.equalsIgnoreCase(getString(R.string.tplus))) {
            draretec_details_ln.setVisibility(View.GONE);
            tv_service_type.setText(getString(R.string.tplus));
            // A userType of "1" switches the receiver label to an ID and the title to a payment
            // receipt; null or any other value uses the wallet transfer wording.
            if (transactionBE.getUserType() != null && transactionBE.getUserType().equals("1")) {
                to_mobile_label_tv.setText("T-Plus ID:");
                tv_receipt_type.setText("Payment Receipt");
            } else {
                tv_receipt_type.setText("T-Plus Transfer Receipt");
                to_mobile_label_tv.setText("Wallet Mobile:");
            }
        }else if(type.equalsIgnoreCase(getString(R.string.draretec))||type.equalsIgnoreCase(getString(R.string.bt_mobile_money))) {
            // A banking type of "kenya" overrides the remittance and mobile money wording; the
            // receiver's name and account come from FragmentKenyaBanksTransfer's static fields.
            // The service text is set twice, and the decrypted bank name written last wins.
            if (transactionBE.getBankingType()!= null && transactionBE.getBankingType().equalsIgnoreCase("kenya")) {
                tv_receipt_type.setText("Kenya banks transfer receipt");
                sender_bank_rl.setVisibility(View.VISIBLE);
                draretec_details_ln.setVisibility(View.VISIBLE);
                country_container.setVisibility(View.GONE);
                tv_service_type.setText("Kenya Account Transfer Receipt");
                service_label_tv.setText("Receiver Bank:");

                from_name_value_tv.setText(loginResponseData.getFirstName());
                from_acc_mobile.setText(loginResponseData.getMobile());
                sender_bank_label_tv.setText("Wallet:");
                sender_bank_value_tv.setText("T-PLUS:");
                to_acc_name_tv.setText(FragmentKenyaBanksTransfer.recvname);
                to_mobile_label_tv.setText("Bank A/C:");
                to_acc_mobile.setText(FragmentKenyaBanksTransfer.ibanbankaccountno);
                tv_service_type.setText(deSedeEncryption.decrypt(transactionBE.getBankName()));
            } else {
                draretec_details_ln.setVisibility(View.VISIBLE);
                // The remittance type string selects the remittance title; the mobile money type
                // selects its own.
                tv_receipt_type.setText(type.equals(getString(R.string.draretec)) ? "REMITTANCE RECEIPT" : "MOBILE MONEY RECEIPT");
                if (type.equalsIgnoreCase(getString(R.string.bt_mobile_money))) {
                    country_container.setVisibility(View.GONE);
                    city_label_tv.setText(getString(R.string.service) + ": ");
                    // The provider name is read from the host activity's static field, decrypted
                    // and lowercased to pick a country label: two provider names map to fixed
                    // countries and any other name shows "SOM".
                    if (requireActivity() instanceof UserActivity) {
                        tv_service_type.setText(deSedeEncryption.decrypt(UserActivity.MOBILE_PROVIDER_NAME));
                        switch (deSedeEncryption.decrypt(UserActivity.MOBILE_PROVIDER_NAME).toLowerCase()) {
                            case "hello cash":
                                to_acc_country_tv.setText("Ethiopia");
                                break;
                            case "mpessa":
                                to_acc_country_tv.setText("Kenya");
                                break;
                            default:
                                to_acc_country_tv.setText("SOM");
                                break;

                        }
                    } else {
                        tv_service_type.setText(deSedeEncryption.decrypt(MerchantActivity.MOBILE_PROVIDER_NAME));
                        switch (deSedeEncryption.decrypt(MerchantActivity.MOBILE_PROVIDER_NAME).toLowerCase()) {
                            case "hello cash":
                                to_acc_country_tv.setText("Ethiopia");
                                break;
                            case "mpessa":
                                to_acc_country_tv.setText("Kenya");
                                break;
                            default:
                                to_acc_country_tv.setText("SOM");
                                break;

                        }
                    }

                } else {
                    // Cash pickup shows the transaction's country, city and end date.
                    tv_service_type.setText(getString(R.string.cash_pick_up));
                    to_acc_country_tv.setText(transactionBE.getCountry());
                    to_acc_city_tv.setText(transactionBE.getCity());
                    trans_date_tv.setText(transactionBE.getEndDate());
                }
            }
        } else if (type.equalsIgnoreCase(getString(R.string.sombank))) {
            // getBankingType must be non-null here, since equalsIgnoreCase is called on it; a
            // value matching none of the sub-branches leaves the defaults in place.
            if (transactionBE.getBankingType().equalsIgnoreCase("deposit")) {
                tv_receipt_type.setText(getString(R.string.sombank) + " Deposit receipt");
                to_name_label_tv.setText("A/C Name:");
                to_mobile_label_tv.setText("A/C No:");
                to_acc_name_tv.setText(transactionBE.getRecvName());
                // The receiver account is masked with hidePartsAcc; the transfer branch below
                // shows its receiver account unmasked.
                to_acc_mobile.setText(hidePartsAcc(transactionBE.getSomBankRecAccNo()));
            } else if (transactionBE.getBankingType().equalsIgnoreCase("withdraw")) {
                tv_receipt_type.setText(getString(R.string.sombank) + " Withdrawal receipt");
                from_name_label_tv.setText("A/C Name:");
                from_name_value_tv.setText(transactionBE.getSenderName());
                from_mobile_label_tv.setText("A/C No:");
                from_acc_mobile.setText(hidePartsAcc(transactionBE.getSomBankSenAccNo()));
                to_mobile_label_tv.setText("Wallet Mobile:");
                to_acc_mobile.setText(loginResponseData.getMobile());
                // The receiver is the wallet owner: the login mobile and the first name held on
                // FragmentLogin.
                to_acc_name_tv.setText(FragmentLogin.first_name);
            } else if (transactionBE.getBankingType().equalsIgnoreCase("transfer")) {
                tv_receipt_type.setText(getString(R.string.sombank) + " Transfer Receipt");
                from_name_label_tv.setText("A/C Name:");
                from_mobile_label_tv.setText("A/C No:");
                from_name_value_tv.setText(transactionBE.getSenderName());
                from_acc_mobile.setText(hidePartsAcc(transactionBE.getSomBankSenAccNo()));
                to_name_label_tv.setText("A/C Name:");
                to_mobile_label_tv.setText("A/C No:");
                to_acc_mobile.setText(transactionBE.getSomBankRecAccNo());
            } else if (transactionBE.getBankingType().equalsIgnoreCase("domestic")) {
                // Receiver details come from FragmentLocalBanksTransfer's statics and the sender
                // name from SomBankWithdrawAdapter.acctName; the service text ends as the
                // decrypted bank name.
                tv_receipt_type.setText("local banks transfer receipt");
                sender_bank_rl.setVisibility(View.VISIBLE);
                draretec_details_ln.setVisibility(View.VISIBLE);
                country_container.setVisibility(View.GONE);
                tv_service_type.setText("Domestic Account Transfer Receipt");
                service_label_tv.setText("Receiver Bank:");

                from_name_value_tv.setText(SomBankWithdrawAdapter.acctName);
                from_acc_mobile.setText(hidePartsAcc(transactionBE.getSenderAcc()));
                from_name_label_tv.setText("A/C Name:");
                from_mobile_label_tv.setText("A/C No:");
                sender_bank_value_tv.setText("Sombank");
                to_acc_name_tv.setText(FragmentLocalBanksTransfer.recvname);
                to_mobile_label_tv.setText("A/C No/IBN");
                to_acc_mobile.setText(FragmentLocalBanksTransfer.ibanbankaccountno);
                tv_service_type.setText(deSedeEncryption.decrypt(transactionBE.getBankName()));
            }else if (transactionBE.getBankingType().equalsIgnoreCase("instant")) {
                // "instant" reads the receiver and provider from BankPaymentFragment, "instant2"
                // from BankPaymentFragment2; otherwise the two branches set the same fields.
                tv_receipt_type.setText("Instant Payment Transfer Receipt");
                sender_bank_rl.setVisibility(View.VISIBLE);
                draretec_details_ln.setVisibility(View.VISIBLE);
                country_container.setVisibility(View.GONE);
                from_name_value_tv.setText(SomBankWithdrawAdapter.acctName);
                from_acc_mobile.setText(hidePartsAcc(transactionBE.getSenderAcc()));
                from_name_label_tv.setText("A/C Name:");
                from_mobile_label_tv.setText("A/C No:");
                sender_bank_value_tv.setText("Sombank");
                to_acc_name_tv.setText(BankPaymentFragment.recAccountName);
                to_name_label_tv.setText("A/C Name:");
                to_mobile_label_tv.setText("A/C No:");
                to_acc_mobile.setText(BankPaymentFragment.accountNumber);
                service_label_tv.setText("Receiver Bank:");
                tv_service_type.setText(BankPaymentFragment.providerName);
            } else if (transactionBE.getBankingType().equalsIgnoreCase("instant2")) {
                tv_receipt_type.setText("Instant Payment Transfer Receipt");
                sender_bank_rl.setVisibility(View.VISIBLE);
                draretec_details_ln.setVisibility(View.VISIBLE);
                country_container.setVisibility(View.GONE);
                from_name_value_tv.setText(SomBankWithdrawAdapter.acctName);
                from_acc_mobile.setText(hidePartsAcc(transactionBE.getSenderAcc()));
                from_name_label_tv.setText("A/C Name:");
                from_mobile_label_tv.setText("A/C No:");
                sender_bank_value_tv.setText("Sombank");
                to_acc_name_tv.setText(BankPaymentFragment2.recAccountName);
                to_name_label_tv.setText("A/C Name:");
                to_mobile_label_tv.setText("A/C No:");
                to_acc_mobile.setText(BankPaymentFragment2.accountNumber);
                service_label_tv.setText("Receiver Bank:");
                tv_service_type.setText(BankPaymentFragment2.providerName);
            }
        } else if (type.equalsIgnoreCase("bill")) {
            // A decrypted service id equal to one fixed value adds the extra reference row showing
            // the decrypted transaction ID.
            if (deSedeEncryption.decrypt(BillPaymentProviderAdapter.billServiceId).equals("1056")) {
                rl_kobciye_container.setVisibility(View.VISIBLE);
                tv_kobciye_reference.setText(deSedeEncryption.decrypt(transactionBE.getNecsomTransactionID()));
            }
            tv_receipt_type.setText("Bill Payment Receipt");
            accountsDialog.setCancelable(false);

            to_acc_name_tv.setText(transactionBE.getRecvName());
            // The reference label comes from the transaction, with a colon appended.
            to_mobile_label_tv.setText(transactionBE.getRefNoLabel() + ":");
            to_acc_mobile.setText(transactionBE.getRefNo());
            trans_date_tv.setText(transactionBE.getEndDate());
        } else if (type.equalsIgnoreCase("nuwaco")) {
            tv_receipt_type.setText("Bill Payment Receipt");
            accountsDialog.setCancelable(false);
            to_acc_name_tv.setText(deSedeEncryption.decrypt(BillPaymentProviderAdapter.providerName));
            to_mobile_label_tv.setText("Meter No:");
            to_acc_mobile.setText(transactionBE.getRefNo());
            rl_kobciye_container.setVisibility(View.VISIBLE);
            tv_kobciye_label.setText("Nuwaco RefNo:");
            tv_kobciye_reference.setText(deSedeEncryption.decrypt(transactionBE.getNecsomTransactionID()));
            trans_date_tv.setText(transactionBE.getEndDate());
        } else if (type.equalsIgnoreCase("necsom")) {
            tv_receipt_type.setText("Bill Payment Receipt");
            accountsDialog.setCancelable(false);
            to_acc_name_tv.setText(deSedeEncryption.decrypt(BillPaymentProviderAdapter.providerName));
            to_mobile_label_tv.setText("Meter No:");
            to_acc_mobile.setText(transactionBE.getRefNo());
            rl_kobciye_container.setVisibility(View.VISIBLE);
            tv_kobciye_label.setText("Nuwaco RefNo:");
            tv_kobciye_reference.setText(deSedeEncryption.decrypt(transactionBE.getNecsomTransactionID()));
            trans_date_tv.setText(transactionBE.getEndDate());
        } else if (type.equalsIgnoreCase("card_toptup")) {
            // The top-up receipt hides the sender row and shows the wallet owner as receiver.
            tv_receipt_type.setText("CARD TOP UP RECEIPT");
            tv_receipt_title.setText("PROCESSED SUCCESSFUL");
            sender_mobile_ln.setVisibility(View.GONE);
            from_name_label_tv.setText("Service:");
            from_name_value_tv.setText("Card Top Up");
            to_mobile_label_tv.setText("Wallet Mobile:");
             to_acc_name_tv.setText(loginResponseData.getFirstName());
            to_acc_mobile.setText(loginResponseData.getMobile());
        }

        TextView send_amount_tv = accountsDialog.findViewById(R.id.send_amount_tv);
        // The amount is the currency-sign resource followed by the raw amount string, with no
        // number formatting.
        send_amount_tv.setText(getString(R.string.dollar_sign) + transactionBE.getAmount());
        TextView ref_no_tv = accountsDialog.findViewById(R.id.ref_no_tv);
        ref_no_tv.setText("Ref No: " + transactionBE.getRemitNo());
        RelativeLayout receipt_container_rl = accountsDialog.findViewById(R.id.receipt_container_rl);
        LinearLayout buttons_container_with = accountsDialog.findViewById(R.id.buttons_container_with);
        LinearLayout home_btn = accountsDialog.findViewById(R.id.home_btn);
        // A topUpType equal to the sombanktopup resource goes to the host dashboard. Otherwise the
        // bank type not opened from the send-money dashboard goes to the bank dashboard, and
        // failing that the send-money flag chooses between that dashboard and the host dashboard.
        home_btn.setOnClickListener(v -> {
            accountsDialog.dismiss();
            if (getActivity() instanceof UserActivity) {
                if (topUpType != null && topUpType.equals(getString(R.string.sombanktopup))) {
                    replaceFragment(FragmentUserDashboard.getInstance());
                } else if (type.equalsIgnoreCase(getString(R.string.sombank)) && !FragmentSendMoneyDashboard.fromSendMoneyDash) {
                    replaceFragment(FragmentSomBankDashboard.getInstance());
                } else if (FragmentSendMoneyDashboard.fromSendMoneyDash) {
                    replaceFragment(FragmentSendMoneyDashboard.getInstance());
                } else {
                    replaceFragment(FragmentUserDashboard.getInstance());
                }
            } else if (getActivity() instanceof MerchantActivity) {
                if (topUpType != null && topUpType.equals(getString(R.string.sombanktopup))) {
                    replaceFragment(FragmentMerchantDashboard.getInstance());
                } else if (type.equalsIgnoreCase(getString(R.string.sombank)) && !FragmentSendMoneyDashboard.fromSendMoneyDash) {
                    replaceFragment(FragmentSomBankDashboard.getInstance());
                } else if (FragmentSendMoneyDashboard.fromSendMoneyDash) {
                    replaceFragment(FragmentSendMoneyDashboard.getInstance());
                } else {
                    replaceFragment(FragmentMerchantDashboard.getInstance());
                }
            }
        });
        LinearLayout share_btn = accountsDialog.findViewById(R.id.share_btn);
        share_btn.setOnClickListener(v ->
        {
            // The background is set and the buttons hidden before drawing, so the captured image
            // has a solid background and no buttons; the dialog is dismissed only after capture,
            // while the view still has its size.
            receipt_container_rl.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.secondary_text1));
            buttons_container_with.setVisibility(View.GONE);
            Bitmap bm = loadBitmapFromView(receipt_container_rl, receipt_container_rl.getWidth(), receipt_container_rl.getHeight());
            accountsDialog.dismiss();
            saveImage(bm);

        });
        accountsDialog.show();
    }

    public void printJson(Object o, String string) {
        // Logs the object as unescaped JSON at info level under the given tag.
        String jsonRequest = new GsonBuilder().disableHtmlEscaping().create().toJson(o);
        Log.i(string, jsonRequest);
    }

    /**
     * Turns yyyyMMdd text into "d MMM, yyyy" in US English. An empty input fails parsing, which is
     * only printed, and the method returns the text "Payment Date" instead.
     */
    public String convertedDate(String date) {
        Date dateArray = null;
        try {
            dateArray = new SimpleDateFormat("yyyyMMdd", Locale.US).parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        SimpleDateFormat dateFormat2 = new SimpleDateFormat("d MMM, yyyy", Locale.US);
        // isEmpty is tested before formatting, so the null left by a failed parse of an empty
        // string is never formatted.
        return date.isEmpty() ? "Payment Date" : dateFormat2.format(dateArray);

    }


    //    region Sms Broad Cast Receiver
    private void startSmartUserConsent() {
        // Asks the SMS consent API to watch for one incoming message matching the given sender
        // filter; the result arrives as a broadcast to the receiver registered in onStart.
        SmsRetriever.getClient(requireContext()).startSmsUserConsent("SOMBANK");
    }

    /**
     * Builds the receiver and its listener; on success the consent intent carried by the broadcast
     * is launched with REQUEST_USER_CONSENT so onActivityResult receives the SMS text.
     */
    private void registerBroadCastReceiver() {
        smsBroadCastReceiver = new SmsBroadCastReceiver();
        smsBroadCastReceiver.smsBroadCastReceiverListener = new SmsBroadCastReceiver.SmsBroadCastReceiverListener() {
            @Override
            public void onSuccess(Intent intent) {
                startActivityForResult(intent, REQUEST_USER_CONSENT);
            }

            @Override
            public void onFailure() {

            }
        };

        IntentFilter intentFilter = new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // Only senders holding SmsRetriever.SEND_PERMISSION can deliver to it, and it is
            // registered only on API 26 and above.
            requireActivity().registerReceiver(smsBroadCastReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null, Context.RECEIVER_EXPORTED);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered here and removed in onStop, so the receiver listens only while the fragment
        // is started.
        registerBroadCastReceiver();
    }

    @Override
    public void onStop() {
        super.onStop();
        requireActivity().unregisterReceiver(smsBroadCastReceiver);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_USER_CONSENT) {
            // A subclass's own request may share the code (the store-location search); only a
            // result carrying the SMS is the consent's.
            if (resultCode == Activity.RESULT_OK && data != null && data.hasExtra(SmsRetriever.EXTRA_SMS_MESSAGE)) {
                String message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE);
                getOtpFromMessage(message);
            }
        }
    }

    /**
     * The empty alternative in the group lets the six digits start anywhere, so find() returns the
     * first run of six digits: "Code 123456 expires" yields 123456 and "1234567" yields 123456. No
     * match leaves the field unchanged.
     */
    private void getOtpFromMessage(String message) {
        // This will match any 6 digit number in the message
        Pattern pattern = Pattern.compile("(|^)\\d{6}");
        Matcher matcher = pattern.matcher(message);
        if (matcher.find()) {
            // Only the field set by showOTPDialog can receive the code.
            if (et_sms_code != null) {
                et_sms_code.setText(matcher.group(0));
            }
        }
    }
//    endregion


    public void showAdsDialog(ResponseAd body) {
        // Only status "1" shows the ad, and getStatus must be non-null. The dialog is not
        // cancelable and closes only through its button.
        if (body.getStatus().equals("1")) {
            Dialog dialog = new Dialog(requireContext());
            Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.ads_dialog_layout);
            Window window = dialog.getWindow();
            WindowManager.LayoutParams wlp = window.getAttributes();
            window.setAttributes(wlp);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            TextView title_tv = dialog.findViewById(R.id.title_tv);
            TextView body_tv = dialog.findViewById(R.id.body_tv);
            AppCompatButton bt_clos = dialog.findViewById(R.id.bt_clos);
            ImageView ads_img = dialog.findViewById(R.id.ads_img);
            final ImageView holder_img = dialog.findViewById(R.id.holder_img);
            title_tv.setText(body.getTitle());
            body_tv.setText(body.getBody());
            dialog.show();

            // The image loads after show(). A failure shows the error text as a toast and a
            // fallback drawable; success and failure both hide the placeholder image.
            if(body.getImage()!=null && !body.getImage().isEmpty()){
                Picasso.get().load(body.getImage()).placeholder(R.drawable.progress_animation).into(ads_img, new Callback() {
                    @Override
                    public void onSuccess() {
                        holder_img.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(Exception e) {
                        ToastHelper.show(e.getMessage());
                        holder_img.setVisibility(View.GONE);
                        ads_img.setImageResource(R.drawable.sombank_logo_for_notification);
                    }
                });
            }


            bt_clos.setOnClickListener(v -> {
                dialog.dismiss();
                // The close is recorded in a static flag on RegistrationActivity.
                RegistrationActivity.isClosed = true;
            });
        }
    }

    /**
     * Entries are matched by decrypted username; an existing entry for the same user is removed
     * first, so adding moves the account to the end with the new data and never leaves duplicates.
     */
    public void addToActiveList(ActiveAccount aa) {
        List<ActiveAccount> activeAccounts = getActiveAccounts();
        activeAccounts.removeIf(account -> deSedeEncryption.decrypt(aa.getUsername()).equals(deSedeEncryption.decrypt(account.getUsername())));
        activeAccounts.add(aa);
        saveListToSharedPrefs(activeAccounts);
    }

    /**
     * Removes every stored entry whose decrypted username equals that of aa; if none matches, the
     * list is unchanged but still rewritten.
     */
    public void removeAccount(ActiveAccount aa) {
        List<ActiveAccount> activeAccounts = getActiveAccounts();
        activeAccounts.removeIf(account -> deSedeEncryption.decrypt(aa.getUsername()).equals(deSedeEncryption.decrypt(account.getUsername())));
        saveListToSharedPrefs(activeAccounts);
    }

    /**
     * Finds the first entry for the same decrypted user, copies the profile image only when from
     * is "UPDATE_PROFILE_PHOTO", and moves the entry to the end; other from values only move it.
     */
    public void updateAccountDetails(ActiveAccount aa, String from) {
        List<ActiveAccount> activeAccounts = getActiveAccounts();
        for (ActiveAccount account : activeAccounts) {
            if (deSedeEncryption.decrypt(aa.getUsername()).equals(deSedeEncryption.decrypt(account.getUsername()))) {
                if (from.equals("UPDATE_PROFILE_PHOTO")) {
                    account.setProfileImage(aa.getProfileImage());
                }

                // The list is changed while being iterated; the break below leaves the loop before
                // the iterator advances, which would otherwise throw
                // ConcurrentModificationException.
                activeAccounts.removeIf(a -> deSedeEncryption.decrypt(aa.getUsername()).equals(deSedeEncryption.decrypt(a.getUsername())));
                activeAccounts.add(account);
                saveListToSharedPrefs(activeAccounts);
                break;
            }
        }
    }

    /**
     * Stores the whole list as a single entry: JSON of the list is passed through AESCrypt.ee and
     * Base64 for the value, and a fixed string passed the same way forms the key. A null list
     * leaves storage untouched; a GeneralSecurityException is printed after the clear has already
     * been applied, so the file is left empty.
     */
    private void saveListToSharedPrefs(List<ActiveAccount> accounts) {
        if (accounts != null) {
            SharedPreferences sharedPreferences = requireActivity().getSharedPreferences("active_accounts", Context.MODE_PRIVATE);
            SharedPreferences.Editor edit = sharedPreferences.edit();
            // Clearing first drops any older entries, so the file only ever holds this one key.
            edit.clear();
            edit.apply();
            Gson gson = new Gson();
            String modifiedFriendsJson = gson.toJson(accounts);
            try {
                edit.putString(Base64.encodeToString(AESCrypt.ee("%4#(4&*)*@@@@%!!!"), Base64.NO_WRAP), Base64.encodeToString(AESCrypt.ee(modifiedFriendsJson), Base64.NO_WRAP));
            } catch (GeneralSecurityException exception) {
                exception.printStackTrace();
            }
            edit.apply();
        }
    }

    /**
     * Reads the single entry written by saveListToSharedPrefs, Base64-decodes it, passes it to
     * AESCrypt.decrypt with a fixed byte array and parses the JSON list. A missing entry or a
     * security error leaves the text empty, which Gson parses to null, so callers receive a new
     * empty ArrayList instead.
     */
    public List<ActiveAccount> getActiveAccounts() {
        SharedPreferences sharedPreferences = requireActivity().getSharedPreferences("active_accounts", Context.MODE_PRIVATE);
        Gson gson = new Gson();
        byte[] data = "%4#4&**@@@@%!!!".getBytes();
        String accounts = "";
        try {
            String json = sharedPreferences.getString(Base64.encodeToString(AESCrypt.ee("%4#(4&*)*@@@@%!!!"), Base64.NO_WRAP), null);
            if (json != null && !json.isEmpty()) {
                accounts = AESCrypt.decrypt(data, Base64.decode(json, Base64.NO_WRAP));
            }
        } catch (GeneralSecurityException exception) {
            exception.printStackTrace();
        }
        // The anonymous TypeToken subclass keeps the List<ActiveAccount> element type for Gson,
        // which a plain List.class would lose.
        Type type = new TypeToken<List<ActiveAccount>>() {
        }.getType();
        List<ActiveAccount> activeAccounts = gson.fromJson(accounts, type);
        return activeAccounts == null ? new ArrayList<>() : activeAccounts;
    }

    /**
     * Today's date as yyyyMMdd digits, the input format convertedDate expects.
     */
    public String getCurrentDateTPlusFormat() {
        Date date = new Date(); // Get current date
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.US);
        return sdf.format(date);
    }

    protected void copyToClipboard(CoordinatorLayout constraintLayout, String cardNumber) {
        // Puts the given text on the clipboard under the label "label" and confirms with a toast.
        ClipboardManager clipboard = (ClipboardManager) requireActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("label", cardNumber);
        clipboard.setPrimaryClip(clip);
        ToastHelper.show("Card Number Copied..!");
    }

    protected <T> String getJson(T data) {
        return new GsonBuilder().disableHtmlEscaping().create().toJson(data);
    }

    /*** Permissions Part Start ***/
    // Check and request permissions
    @SuppressLint("IntentReset")
    public void checkPermissions(boolean isByStopChat, String startUrl) {
        // Camera and microphone must both be granted to open the chat sheet directly. Otherwise
        // the legacy requestPermissions call with REQUEST_PERMISSIONS is used when a rationale is
        // due, or the result launcher, whose callback opens the sheet.
        if (!arePermissionsGranted()) {
            if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA) ||
                    shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO)) {
                requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO}, REQUEST_PERMISSIONS);
            } else {
                requestPermissions();
            }
        } else {
            showLiveChat(isByStopChat, startUrl);
        }
    }
    /**
     * Offers to open this app's details page in system settings; Cancel only closes the dialog.
     */
    private void showPermissionSettingsDialog() {
        new androidx.appcompat.app.AlertDialog.Builder(requireContext())
                .setTitle("Permissions Required")
                .setMessage("Camera and Microphone permissions are required to start a live chat.\nPlease enable them in Settings.")
                .setPositiveButton("Go to Settings", (dialog, which) -> {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.fromParts("package", requireContext().getPackageName(), null));
                    startActivity(intent);
                })
                .setNegativeButton("Cancel", null)
                .show();
    }
    public void goLiveChat() {
        // A value made only of digits is treated as a phone number and opened as a chat link
        // through ACTION_VIEW; anything else, including null, goes through the permission check
        // and is loaded as a URL in the in-app chat sheet.
        String liveChatUrl = SplashActivity.whatsAppMobile;

        if (liveChatUrl != null && liveChatUrl.matches("^[0-9]+$")) {
            String url = "https://api.whatsapp.com/send?phone=" + liveChatUrl;
            // Open the WhatsApp chat URL in a browser
            Intent browserIntent = new Intent(Intent.ACTION_VIEW);
            browserIntent.setData(Uri.parse(url));
            startActivity(browserIntent);
        } else {
            checkPermissions(false, "");
        }
    }

    private void requestPermissions() {
        // This no-argument overload launches the registered launcher; the framework's
        // requestPermissions(String[], int) used above is a different method.
        requestMultiplePermissionsLauncher.launch(new String[]{
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO
        });
    }

    // Open app settings to allow user to enable permissions
    private void openAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", requireContext().getPackageName(), null);
        intent.setData(uri);
        startActivity(intent);
    }

    // Register for permission results
    private final ActivityResultLauncher<String[]> requestMultiplePermissionsLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                // Registered in a field initializer because registerForActivityResult must be
                // called before the fragment reaches CREATED. A missing result entry reads as null
                // and counts as denied.
                Boolean cameraGranted = result.get(Manifest.permission.CAMERA);
                Boolean audioGranted = result.get(Manifest.permission.RECORD_AUDIO);

                // Both permissions must be granted; on any denial the app settings page opens
                // right after the toast.
                if (Boolean.TRUE.equals(cameraGranted) && Boolean.TRUE.equals(audioGranted)) {
                    // Permissions granted
                    showLiveChat(true, "");
                } else {
                    // Permissions denied
                    Toast.makeText(requireContext(), "Camera and Microphone permissions are required.", Toast.LENGTH_SHORT).show();
                    openAppSettings();
                }
            });

    // Check if permissions are granted
    private boolean arePermissionsGranted() {
        return ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
    }

    // Show live chat bottom sheet
    public void showLiveChat(boolean isByStopChat, String startUrl) {
        // Opens a full-screen bottom dialog holding the chat WebView; liveChatUri is set before
        // setupWebView and loadUrl because page permission requests are checked against it.
        Dialog bottomDialog = new Dialog(requireContext());
        bottomDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        bottomDialog.setContentView(R.layout.web_view_bottom_sheet);
        bottomDialog.show();

        // Size, animation and gravity are applied after show(), once the window holds its content.
        if (bottomDialog.getWindow() != null) {
            bottomDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            bottomDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            bottomDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
            bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        }

        final WebView webView = bottomDialog.findViewById(R.id.webView_liveChat);
        if (webView != null) {
            // When isByStopChat is false, both the stored origin and the loaded page come from
            // SplashActivity.whatsAppMobile.
            String chatUrl = isByStopChat ? startUrl : SplashActivity.whatsAppMobile;
            liveChatUri = chatUrl != null ? Uri.parse(chatUrl) : null;
            setupWebView(webView);
            if (isByStopChat) {
                webView.loadUrl(startUrl);
            } else {
                webView.loadUrl(SplashActivity.whatsAppMobile);
            }

            // The close button is wired only in this branch; without a WebView only a toast
            // appears and the dialog stays open.
            bottomDialog.findViewById(R.id.iv_close).setOnClickListener(v -> bottomDialog.dismiss());
        } else {
            Toast.makeText(requireContext(), "WebView not found", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Configures the chat WebView: JavaScript and DOM storage on, zoom controls off, media
     * playback needing a gesture, mixed content allowed; page permission requests are filtered by
     * origin and links stay inside the view.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void setupWebView(WebView webView) {
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true); // Enable JavaScript for better functionality
        webSettings.setDomStorageEnabled(true); // Allow DOM storage
        webSettings.setBuiltInZoomControls(false); // Disable zoom controls
        webSettings.setDisplayZoomControls(false); // Hide zoom buttons
        webSettings.setMediaPlaybackRequiresUserGesture(true); // Media playback needs a user gesture
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW); // Allow mixed content

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onPermissionRequest(PermissionRequest request) {
                // Requests from any other origin are denied before their resources are examined.
                if (!isLiveChatOrigin(request.getOrigin())) {
                    request.deny();
                    return;
                }
                // If audio capture is among the requested resources, only audio is granted and any
                // other resource in the same request is not; a request without audio is granted in
                // full.
                for (String resource : request.getResources()) {
                    if (PermissionRequest.RESOURCE_AUDIO_CAPTURE.equals(resource)) {
                        Log.d("PermissionRequest", "Granting audio capture permission.");
                        request.grant(new String[]{PermissionRequest.RESOURCE_AUDIO_CAPTURE});
                        return; // Important: Return after granting the permission you want.
                    }
                }
                request.grant(request.getResources()); // Grant all other permissions for now
            }

            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                Log.d("WebViewConsole", consoleMessage.message());
                return super.onConsoleMessage(consoleMessage);
            }
        });


        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Every link, whatever its host, loads in this same WebView; returning true keeps
                // the system from opening it elsewhere.
                view.loadUrl(request.getUrl().toString()); // Load URL in the WebView
                return true;
            }
        });
    }

    /**
     * Matching means equal host ignoring case, equal scheme ignoring case and equal port. getPort
     * is -1 when no port is written, so an origin that spells out port 443 does not match a chat
     * URL that omits it.
     */
    private boolean isLiveChatOrigin(Uri origin) {
        if (origin == null || liveChatUri == null || origin.getHost() == null) {
            return false;
        }
        return origin.getHost().equalsIgnoreCase(liveChatUri.getHost())
                && origin.getScheme() != null
                && origin.getScheme().equalsIgnoreCase(liveChatUri.getScheme())
                && origin.getPort() == liveChatUri.getPort();
    }

    /**
     * True only for an active network with Wi-Fi, cellular or Ethernet transport; any other
     * transport, or no active network, gives false.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) requireContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            Network nw = cm.getActiveNetwork();
            if (nw != null) {
                NetworkCapabilities actNw = cm.getNetworkCapabilities(nw);
                return actNw != null && (actNw.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                        || actNw.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                        || actNw.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET));
            }
        }
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        arePermissionsGranted();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /*** Permissions Part End ***/

    public void showTerms() {
        // Shows the bundled terms PDF from assets in a full-screen bottom dialog; if the asset
        // cannot be opened the error is printed and the dialog stays with its close button.
        Dialog bottomDialog = new Dialog(requireContext());
        bottomDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        bottomDialog.setContentView(R.layout.show_terms_layout);
        bottomDialog.show();
        Objects.requireNonNull(bottomDialog.getWindow()).setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        bottomDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        bottomDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);

        try {
            InputStream asset = requireActivity().getAssets().open("terms2024.pdf");
            PDFView pdfView = bottomDialog.findViewById(R.id.pdf_view_terms);
            if (pdfView != null) {
                // PDFView reads from the stream; nothing here closes it.
                pdfView.fromStream(asset).load();
            } else {
                ToastHelper.show("Pdf is null");

            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        bottomDialog.findViewById(R.id.iv_close).setOnClickListener(v -> bottomDialog.dismiss());
    }

    /**
     * Compares the first three characters with three prefix constants and the first two with three
     * short prefix constants; on a match the country-code constant is prepended, after dropping
     * the first character in the three-character case. A number shorter than three characters
     * makes substring throw.
     */
    public String editedPhone(String number) {
        String first3= number.substring(0,3);
        String first2= number.substring(0,2);

        boolean is090=first3.equals(Constant.GOLIS_KEY)||first3.equals(Constant.TELESOM_KEY)||first3.equals(Constant.HORMUUD_KEY);
        boolean is90=first2.equals(Constant.SHORT_GOLIS_KEY)||first2.equals(Constant.SHORT_TELESOM_KEY)||first2.equals(Constant.SHORT_HORMUUD_KEY);
        if (is090||is90) {
            int startIndex = 0;
            if(is090){
                startIndex=1;
            }
            number = number.substring(startIndex);
            number = Constant.SOMALIA_COUNTRY_CODE + number;
        }

        // first2 is taken from the original input; whenever a '+' is found, the first character of
        // the current number is removed.
        if (first2.contains("+") || number.contains("+")) {
            number = number.substring(1);
        }

        return number;
    }


    /**
     * Pads the view with the system bars' left, right and bottom insets and no top inset;
     * returning the insets unchanged lets child views still receive them.
     */
    protected void applySystemBarInsets(View v) {
    ViewCompat.setOnApplyWindowInsetsListener(v, (view, insets) -> {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());

        // Use only side paddings so bottom nav keeps its gesture area
        view.setPadding(bars.left, 0, bars.right, bars.bottom);
        return insets;
    });
}


}
