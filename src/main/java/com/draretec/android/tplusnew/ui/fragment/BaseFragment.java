/*
 * Gives app fragments a shared base: it inflates a layout chosen by the subclass, binds and
 * unbinds views with ButterKnife, requires the host activity to implement FragmentLoadListener,
 * and offers many dialog helpers. The generic helpers build a DialogParams and pass it to
 * showAlertDialog, which hides buttons according to DialogType and forwards clicks, with the
 * dialog id, to a DialogCallback. The custom AppCompatDialog helpers read one text field and
 * report through a callback or EventBus. Two server calls, OTP verification and balance refresh,
 * go through DataProcessController. Each shows a progress dialog first, hides it in both the
 * success and error paths, and falls back to showErrorDialog on failure.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatDialog;
import android.support.v7.widget.AppCompatButton;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.Toast;

import butterknife.ButterKnife;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.draretec.android.tplusnew.R;
import com.draretec.android.tplusnew.app.ZalnodorApplication;
import com.draretec.android.tplusnew.data.controller.DataProcessController;
import com.draretec.android.tplusnew.domain.LoginResponseData;
import com.draretec.android.tplusnew.events.EventCancelRegistration;
import com.draretec.android.tplusnew.events.EventForceLogout;
import com.draretec.android.tplusnew.events.EventRegWizard;
import com.draretec.android.tplusnew.listener.FragmentLoadListener;
import com.draretec.android.tplusnew.rest.entity.MobileUsersBE;
import com.draretec.android.tplusnew.rest.entity.DraretecError;
import com.draretec.android.tplusnew.rest.entity.TransferRequestBE;
import com.draretec.android.tplusnew.rest.entity.response.user.UserResponse;
import com.draretec.android.tplusnew.security.DESedeEncryption;
import com.draretec.android.tplusnew.ui.activity.MerchantActivity;
import com.draretec.android.tplusnew.ui.activity.RegistrationActivity;
import com.draretec.android.tplusnew.ui.activity.UserActivity;
import com.draretec.android.tplusnew.ui.dialog.DialogAddressAndPhoneCallback;
import com.draretec.android.tplusnew.ui.dialog.DialogCallback;
import com.draretec.android.tplusnew.ui.dialog.DialogParams;
import com.draretec.android.tplusnew.ui.dialog.DialogPinCallback;
import com.draretec.android.tplusnew.ui.dialog.DialogType;
import com.draretec.android.tplusnew.ui.dialog.ProgressDialogHelper;
import com.draretec.android.tplusnew.ui.view.EditTextHack;

import de.greenrobot.event.EventBus;

import permissions.dispatcher.PermissionRequest;

/**
 * Subclasses must supply getFragmentLayout and can rely on injected views being bound from
 * onViewCreated until onDestroyView.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Holds the host activity cast in onAttach; it is null until the fragment is attached.
     */
    protected FragmentLoadListener callback = null;
    /**
     * These four fields are read once, when the fragment instance is constructed. This class never
     * refreshes them, so loginResponseData and deviceCode keep the values the controller held at
     * that moment.
     */
    protected DataProcessController dataProcessController = DataProcessController.getDataProcessController();
    protected DESedeEncryption deSedeEncryption = DESedeEncryption.getInstance();
    protected LoginResponseData loginResponseData = dataProcessController.getLoginResponseData();
    protected String deviceCode = dataProcessController.getDeviceCode();
    private Button ben_list_btn , trans_history_btn;

    public BaseFragment() {
    }

    /**
     * Returns the layout resource id that onCreateView inflates for this fragment.
     */
    protected abstract int getFragmentLayout();

    public void showToast(String msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement FragmentLoadListener fails fast here. The rethrown
        // exception names the offending activity class.
        try {
            callback = (FragmentLoadListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.getClass().getName() + " must implement FragmentLoadListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getFragmentLayout(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding happens here so that a subclass overriding onViewCreated has its bound fields
        // populated once it calls super.
        injectViews(view);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears view references after the view is destroyed, since the fragment
        // instance can outlive its view on the back stack.
        ButterKnife.unbind(BaseFragment.this);
    }

    /**
     * Delegates to the application object, so sound playback does not depend on this fragment's
     * context.
     */
    protected void playSound() {
        ZalnodorApplication.getContext().playSound();
    }

    //region Permission stuff
    protected void showRationaleDialog(@StringRes int messageResId, final PermissionRequest request) {
        // The dialog is not cancelable, so the user must pick Allow or Deny. Allow proceeds with
        // the PermissionRequest and Deny cancels it.
        new AlertDialog.Builder(getContext())
                .setPositiveButton(R.string.bt_allow, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(@NonNull DialogInterface dialog, int which) {
                        request.proceed();
                    }
                })
                .setNegativeButton(R.string.bt_deny, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(@NonNull DialogInterface dialog, int which) {
                        request.cancel();
                    }
                })
                .setCancelable(false)
                .setMessage(messageResId)
                .show();
    }
    //endregion


    protected void showAlertDialog(DialogParams params, final DialogCallback dgCallback) {

        // Cancelability, texts and id all come from params. Each button dismisses the dialog when
        // dgCallback is null; otherwise it reports params.getDialogId() to the matching callback
        // method.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(params.getTitle());
        builder.setMessage(params.getMessage());
        builder.setCancelable(params.isCancelable());

        builder.setPositiveButton(params.getPositive(), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                if (dgCallback == null)
                    dialog.dismiss();
                else
                    dgCallback.onButtonPositive(params.getDialogId());

            }
        });
        builder.setNegativeButton(params.getNegative(), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                if (dgCallback == null)
                    dialog.dismiss();
                else
                    dgCallback.onButtonNegative(params.getDialogId());
            }
        });
        builder.setNeutralButton(params.getNutral(), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (dgCallback == null)
                    dialog.dismiss();
                else
                    dgCallback.onButtonNeutral(params.getDialogId());
            }
        });

        // Buttons can only be fetched after show(), so hiding them must come after it. INVISIBLE
        // keeps their layout space. Any DialogType other than the two checked keeps all three
        // buttons visible.
        AlertDialog dialog = builder.create();
        dialog.show();
        if (params.getDgType() == DialogType.DG_POS_NEG) {
            dialog.getButton(DialogInterface.BUTTON_NEUTRAL).setVisibility(View.INVISIBLE);
        } else if (params.getDgType() == DialogType.DG_POS_ONLY) {
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setVisibility(View.INVISIBLE);
            dialog.getButton(DialogInterface.BUTTON_NEUTRAL).setVisibility(View.INVISIBLE);
        }
    }


    /**
     * Picks the title by exact match on errCode, so errCode must not be null. "-202" uses
     * form_warning, "-1" uses dg_message_no_internet, and "", "144" and any other code use
     * dg_message. Only "199" adds the code to the title and a confirm action.
     */
    protected void showErrorDialog(final String message, final String errCode) {
        if (errCode.equals("-202")){
            new SweetAlertDialog
                    (getActivity(), SweetAlertDialog.ERROR_TYPE)
                    .setTitleText(getString(R.string.form_warning))
                    .setContentText(message)
                    .show();
        } else if (errCode.equals("-1")){
            new SweetAlertDialog
                    (getActivity(), SweetAlertDialog.ERROR_TYPE)
                    .setTitleText(getString(R.string.dg_message_no_internet))
                    .setContentText(message)
                    .show();
        } else if (errCode.equals("")){
            new SweetAlertDialog
                    (getActivity(), SweetAlertDialog.ERROR_TYPE)
                    .setTitleText(getString(R.string.dg_message))
                    .setContentText(message)
                    .show();
        } else if (errCode.equals("144")){
            new SweetAlertDialog
                    (getActivity(), SweetAlertDialog.ERROR_TYPE)
                    .setTitleText(getString(R.string.dg_message))
                    .setContentText(message)
                    .show();
        } else if (errCode.equals("199")){
            // For "199" the title becomes the dg_message text followed by " ( 199 )". Confirm
            // tries to open a store page with ACTION_VIEW, and the dialog is dismissed only if no
            // activity can handle that intent.
            new SweetAlertDialog
                    (getActivity(), SweetAlertDialog.ERROR_TYPE)
                    .setTitleText(getString(R.string.dg_message) + " ( " + errCode + " )")
                    .setContentText(message)
                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sDialog) {
                            try {
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.zalnodor.tplusnew")));
                            } catch (ActivityNotFoundException anfe) {
                                sDialog.dismiss();

                            }
                        }
                    })
                    .show();
        } else {
            new SweetAlertDialog
                    (getActivity(), SweetAlertDialog.ERROR_TYPE)
                    .setTitleText(getString(R.string.dg_message))
                    .setContentText(message)
                    .show();
        }
    }

    /**
     * Builds an OK-only alert titled with the dg_message text and the code in parentheses, e.g.
     * code "42" gives "… ( 42 )". No dialogId is set, so the callback receives whatever id the
     * builder gives by default.
     */
    protected void showErrorDialog(final String message, final String code, final DialogCallback callback) {

        String title = getString(R.string.dg_message) + " ( " + code + " )";
        DialogParams dgParams = new DialogParams.Builder()
                .title(title)
                .message(message)
                .dgType(DialogType.DG_POS_ONLY)
                .positive(getString(R.string.bt_ok))
                .build();

        showAlertDialog(dgParams, callback);
    }

    /**
     * Built the same way as the three-argument showErrorDialog. It stays a separate entry point
     * for session-expiry cases.
     */
    protected void showSessionOutDialog(final String message, final String code, final DialogCallback callback) {

        String title = getString(R.string.dg_message) + " ( " + code + " )";
        DialogParams dgParams = new DialogParams.Builder()
                .title(title)
                .message(message)
                .dgType(DialogType.DG_POS_ONLY)
                .positive(getString(R.string.bt_ok))
                .build();

        showAlertDialog(dgParams, callback);
    }

    /**
     * Shows a Retry/Cancel dialog with the neutral button hidden. The caller's dialogId is passed
     * back to onButtonPositive or onButtonNegative, so one callback can tell which request to
     * retry.
     */
    protected void showApiRetryDialog(final String message, int dialogId, final DialogCallback callback) {

        DialogParams dgParams = new DialogParams.Builder()
                .title("Response")
                .message(message)
                .dgType(DialogType.DG_POS_NEG)
                .dialogId(dialogId)
                .positive(getString(R.string.bt_retry))
                .negative(getString(R.string.bt_cancel))
                .build();

        showAlertDialog(dgParams, callback);
    }

    /**
     * Full-screen, untitled and not cancelable, so the button is the only way out.
     */
    protected void dialogAccountBlockInfo(final boolean isLogedIn) {

        final AppCompatDialog dialog = new AppCompatDialog(getActivity(), android.R.style.Theme_Light);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_account_block_info);
        dialog.setCancelable(false);
        AppCompatButton btnOk = (AppCompatButton) dialog.findViewById(R.id.bt_search_meter_no);
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When logged in, the button posts EventForceLogout and leaves dismissal to
                // whoever handles that event. Otherwise it dismisses the dialog and finishes the
                // host activity.
                if (isLogedIn) {
                    EventBus.getDefault().post(new EventForceLogout());
                } else {
                    dialog.dismiss();
                    getActivity().finish();
                }
            }
        });
        dialog.show();
    }

    /**
     * Asks for a PIN in a cancelable dialog. Canceling gives the callback no result.
     */
    protected void showEnterPinDialog(final DialogPinCallback callback) {
        final AppCompatDialog dialog = new AppCompatDialog(getActivity(), R.style.AppCompatProgressDialogStyle);
        dialog.setContentView(R.layout.dialog_enter_pin);
        dialog.setCancelable(true);
        final EditTextHack et_pin = (EditTextHack) dialog.findViewById(R.id.et_account_number);
        AppCompatButton btnOk = (AppCompatButton) dialog.findViewById(R.id.bt_search_meter_no);
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed before validation, so an invalid PIN is reported only
                // through onInvalidPin and the user must reopen the dialog. Any four-character
                // text passes, e.g. "123" gives onInvalidPin and "1234" gives onOk("1234").
                dialog.dismiss();
                String pin = et_pin.getText().toString();
                if (TextUtils.isEmpty(pin)  || pin.length() != 4) {
                    callback.onInvalidPin(getString(R.string.invalid_pin));
                } else {
                    callback.onOk(pin);
                }

            }
        });
        dialog.show();
    }

    private void injectViews(View view) {
        ButterKnife.bind(BaseFragment.this, view);
    }

    /**
     * Chooses the container by host type: fragment_holder_user for UserActivity,
     * fragment_holder_merchant for MerchantActivity. Any other host makes no transaction. commit()
     * schedules the replacement asynchronously.
     */
    public void replaceFragment(android.support.v4.app.Fragment fr, boolean add, Context c) {
        if(getActivity() instanceof UserActivity){
            getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_holder_user, fr).commit();
        } else if(getActivity() instanceof MerchantActivity){
            getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_holder_merchant, fr).commit();
        }
    }

    /**
     * Always replaces into fragment_holder_registration, so the host activity's layout must
     * contain that container.
     */
    public void replaceFragmentRegister(android.support.v4.app.Fragment fr, boolean add, Context c) {
        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_holder_registration, fr).commit();
    }

    /**
     * Prefills the current phone. On OK the dialog closes, and only non-empty input reaches
     * onSubmit, tagged "phone" so a shared DialogAddressAndPhoneCallback can tell the fields
     * apart.
     */
    protected void showChangePhoneDialog(String prevPhone, final DialogAddressAndPhoneCallback callback) {
        final AppCompatDialog dialog = new AppCompatDialog(getActivity(), R.style.AppCompatProgressDialogStyle);
        dialog.setContentView(R.layout.dialog_change_phone);
        dialog.setCancelable(true);
        final EditTextHack et_phone = (EditTextHack) dialog.findViewById(R.id.et_account_number);
        et_phone.setText(prevPhone);
        AppCompatButton btnOk = (AppCompatButton) dialog.findViewById(R.id.bt_search_meter_no);
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                String phone = et_phone.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                } else {
                    callback.onSubmit(phone, "phone");
                }

            }
        });
        dialog.show();
    }

    /**
     * Mirrors showChangePhoneDialog for the address, tagging the submitted value "address". Empty
     * input closes the dialog without a callback.
     */
    protected void showUpdateAddressDialog(String prevAddress, final DialogAddressAndPhoneCallback callback) {
        final AppCompatDialog dialog = new AppCompatDialog(getActivity(), R.style.AppCompatProgressDialogStyle);
        dialog.setContentView(R.layout.dialog_update_address);
        dialog.setCancelable(true);
        final EditTextHack et_address = (EditTextHack) dialog.findViewById(R.id.et_account_number);
        et_address.setText(prevAddress);
        AppCompatButton btnOk = (AppCompatButton) dialog.findViewById(R.id.bt_search_meter_no);
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                String address = et_address.getText().toString();
                if (TextUtils.isEmpty(address)) {
                } else {
                    callback.onSubmit(address, "address");
                }

            }
        });
        dialog.show();
    }

    //OTP dialog
    AppCompatDialog dialogVerifyOTP = null;

    /**
     * Stores the dialog in dialogVerifyOTP so the asynchronous verification callback can dismiss
     * it later. Calling this again overwrites the field, so only the latest dialog is dismissed on
     * success.
     */
    protected void showOTPDialog(String phone, String email, String country) {
        dialogVerifyOTP = new AppCompatDialog(getActivity(), R.style.AppCompatProgressDialogStyle);
        dialogVerifyOTP.setContentView(R.layout.dialog_registration_otp);
        dialogVerifyOTP.setCancelable(false);
        dialogVerifyOTP.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface arg0, int keyCode, KeyEvent event) {
                // Checking ACTION_UP handles one back press once instead of on both down and up.
                // Because the dialog is not cancelable, this listener is what lets back abort
                // registration through EventCancelRegistration.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    dialogVerifyOTP.dismiss();
                    EventBus.getDefault().post(new EventCancelRegistration());
                }
                return false;
            }
        });
        EditTextHack et_phone = (EditTextHack) dialogVerifyOTP.findViewById(R.id.et_phone_number);
        et_phone.setText(phone);
        EditTextHack et_email = (EditTextHack) dialogVerifyOTP.findViewById(R.id.et_email);
        et_email.setText(email);
        EditTextHack et_country = (EditTextHack) dialogVerifyOTP.findViewById(R.id.sp_country);
        et_country.setText(country);
        // Phone, email and country are shown only for display. Only the SMS code field is read
        // back.
        final EditTextHack et_sms_code = (EditTextHack) dialogVerifyOTP.findViewById(R.id.et_sms_verification);
        AppCompatButton btnOk = (AppCompatButton) dialogVerifyOTP.findViewById(R.id.bt_continue);
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String code = et_sms_code.getText().toString();
                // An empty code puts an error on the field and keeps the dialog open. Otherwise
                // the code goes to the server check.
                if (TextUtils.isEmpty(code)) {
                    et_sms_code.setError(getString(R.string.empty_verification_code));
                } else {
                    verifyVerificationCode(code);
                }
            }
        });
        dialogVerifyOTP.show();
    }

    //web call for verify verification code
    private void verifyVerificationCode(String code) {
        // Shows a progress dialog that both server callbacks hide before acting on the result.
        ProgressDialogHelper.showProgressDialog(getContext());
        MobileUsersBE be = new MobileUsersBE();
        // Username and phone are taken from RegistrationActivity's static fields and encrypted.
        // key1 and key2 are sent as they stand.
        be.setUserName(deSedeEncryption.encrypt(RegistrationActivity.USER_NAME));
        be.setMobile(deSedeEncryption.encrypt(RegistrationActivity.USER_PHONE));
        be.setKey1(RegistrationActivity.key1);
        be.setKey2(RegistrationActivity.key2);
        be.setDeviceType("android");

        // The entered code is encrypted before it is sent, and is passed separately from the
        // MobileUsersBE.
        code = deSedeEncryption.encrypt(code);
        dataProcessController.getUserRestDataController().verifyVerificationService(be, code, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T obj) {
                ProgressDialogHelper.hideProgressDialog();
                if (dialogVerifyOTP != null) {
                    dialogVerifyOTP.dismiss();
                }
                // On success the OTP dialog is closed and EventRegWizard(5, null) is posted for
                // the registration flow's subscribers.
                EventBus.getDefault().post(new EventRegWizard(5, null));
            }

            @Override
            public void onError(DraretecError draretecError) {
                ProgressDialogHelper.hideProgressDialog();
                // Status "183" opens the block-info dialog with isLogedIn false, so its button
                // finishes the activity. Any other status goes through showErrorDialog's title
                // selection.
                if(draretecError.getStatusCode().equals("183")){
                    dialogAccountBlockInfo(false);
                } else {
                    showErrorDialog(draretecError.getStatusDescription(), draretecError.getStatusCode());
                }

            }
        });
    }

    /**
     * Appends a red asterisk using HTML, e.g. "Email" becomes "Email *" with the star colored
     * #FF0000. On API N and above the two-argument fromHtml with FROM_HTML_MODE_LEGACY is used,
     * with the one-argument form kept for older versions.
     */
    protected Spanned setRedAsteriskToHint(CharSequence hint) {
        String text = hint + " <span style='color:#FF0000;'>*</span>";
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? Html.fromHtml(text,
                Html.FROM_HTML_MODE_LEGACY) : Html.fromHtml(text);
    }

    /**
     * Refreshes the balance only when status is exactly "Processed", a case-sensitive match. Any
     * other status does nothing. The request carries deviceCode and the login data captured when
     * the fragment was constructed.
     */
    protected void updateAccountBalance(TransferRequestBE transferRequestBE, String status) {
        if (status.equals("Processed")) {
            ProgressDialogHelper.showProgressDialog(getContext());
            MobileUsersBE mobileUsersBE = new MobileUsersBE();
            mobileUsersBE.setDeviceCode(deviceCode);
            mobileUsersBE.setUserName(loginResponseData.getUserName());
            mobileUsersBE.setMobileUserId(loginResponseData.getMobileUserId());
            mobileUsersBE.setKey1(RegistrationActivity.key1);
            mobileUsersBE.setKey2(RegistrationActivity.key2);
            // On success the response is cast to UserResponse and its balance is stored in
            // DataProcessController. Nothing on screen is updated here.
            dataProcessController.getUserRestDataController().userBalanceService(mobileUsersBE, new DataProcessController.ServerCallback() {
                @Override
                public <T> void onSuccess(T object) {
                    ProgressDialogHelper.hideProgressDialog();
                    UserResponse response = (UserResponse) object;
                    dataProcessController.setAccountBalance(response.getMobileUsersBE().getAccountBalance());
                }

                @Override
                public void onError(DraretecError draretecError) {
                    ProgressDialogHelper.hideProgressDialog();
                    // Status "99" posts EventForceLogout. Other errors show the server description
                    // followed by a newline and the balance_refresh_fail text.
                    if (draretecError.getStatusCode().equals("99")){
                        EventBus.getDefault().post(new EventForceLogout());
                    } else {
                        showErrorDialog(draretecError.getStatusDescription() + "\n" + getString(R.string.balance_refresh_fail), draretecError.getStatusCode());
                    }
                }
            });
        }
    }

}
