/*
 * Lists a user's linked SomBank accounts in a RecyclerView and routes each row's actions. Static
 * withdraw/transfer flags on the personal and merchant dashboard fragments decide both the row
 * button's label and the event it posts on EventBus. The eye button masks the balance, or fetches
 * it again from the server. Unlink asks for confirmation, then a PIN, before the server call.
 * Tapping the card asks for a PIN and, once the server accepts it, opens or updates the dashboard.
 * The chosen account reaches other screens through public static fields, so they always describe
 * the row tapped last. Account fields arrive encrypted and are decrypted with DESedeEncryption for
 * display and filtering.
 */
package com.draretec.android.tplusnew.ui.adapter;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zalnodor.tplusnew.R;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.draretec.android.tplusnew.constant.Constant;
import com.draretec.android.tplusnew.data.controller.DataProcessController;
import com.draretec.android.tplusnew.events.EventSomBankWithdrawEvent;
import com.draretec.android.tplusnew.rest.entity.BeneficiaryBE;
import com.draretec.android.tplusnew.rest.entity.MobileUsersBE;
import com.draretec.android.tplusnew.rest.entity.DraretecError;
import com.draretec.android.tplusnew.rest.entity.TransactionBE;
import com.draretec.android.tplusnew.rest.entity.request.TMTLoginBE;
import com.draretec.android.tplusnew.rest.entity.request.transfer.TransactionRequest;
import com.draretec.android.tplusnew.rest.entity.response.common.CommonResponse;
import com.draretec.android.tplusnew.rest.entity.response.common.LinkedAccounts;
import com.draretec.android.tplusnew.security.DESedeEncryption;
import com.draretec.android.tplusnew.ui.activity.MerchantActivity;
import com.draretec.android.tplusnew.ui.activity.RegistrationActivity;
import com.draretec.android.tplusnew.ui.activity.UserActivity;
import com.draretec.android.tplusnew.ui.dialog.DialogPinCallback;
import com.draretec.android.tplusnew.ui.dialog.ProgressDialogHelper;
import com.draretec.android.tplusnew.ui.dialog.ToastHelper;
import com.draretec.android.tplusnew.ui.fragment._BaseFragment;
import com.draretec.android.tplusnew.ui.fragment._dashboards.FragmentSomBankDashboard;
import com.draretec.android.tplusnew.ui.fragment._dashboards.FragmentSomBankWithdrawMain;
import com.draretec.android.tplusnew.ui.fragment.sombank_merchant.FragmentSomBankMerchantDashboard;
import com.draretec.android.tplusnew.ui.fragment.sombank_normal.statement.FragmentSomBankStatement;
import com.draretec.android.tplusnew.ui.view.EditTextHack;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class SomBankWithdrawAdapter extends RecyclerView.Adapter<SomBankWithdrawAdapter.SomBankHolder> {

    /**
     * Entry chosen by the withdraw button or a card tap. It is static, so it is shared by every
     * adapter instance and other classes can read it without a reference to this adapter.
     */
    public static BeneficiaryBE beneficiaryBE;

    protected DataProcessController dataProcessController = DataProcessController.getDataProcessController();
    private DESedeEncryption deSedeEncryption = null;
    private String provideType = "";
    /**
     * Unfiltered copy taken in the constructor. filter rebuilds the displayed list from it, so a
     * new query never narrows the result of an earlier one.
     */
    private ArrayList<BeneficiaryBE> arraylist = null;
    /**
     * Displayed list. It is the caller's own list object, which filter and removeItem change in
     * place.
     */
    private List<BeneficiaryBE> beneficiaryBEList;
    private Context context;
    private String deviceCode;
    /**
     * IBAN and CIF are set only by a card tap. IBAN is decrypted there, while CIF is stored as the
     * entry holds it.
     */
    public static String IBAN;
    public static String CIF;
    /**
     * Set by a card tap from the row's decrypted flags and read later by the PIN-check success
     * callback, so both flags describe the card tapped most recently.
     */
    private boolean isRestricted;
    private boolean isInstant;
    public static String from_account_name;
    public static String from_account_number;
    public static String accNumber;
    public static String acctName;
    /**
     * Most recent dialog built by showDialogSweatAlert. Its button listeners read this field.
     */
    SweetAlertDialog dialog = null;


    /**
     * Context is cast to FragmentActivity when fragments are replaced, and is also used for
     * strings, dialogs and the input method service.
     */
    public SomBankWithdrawAdapter(List<BeneficiaryBE> beneficiaryBEList, Context context, String deviceCode) {
        this.beneficiaryBEList = beneficiaryBEList;
        this.deSedeEncryption = DESedeEncryption.getInstance();
        this.provideType = provideType;
        arraylist = new ArrayList<>();
        arraylist.addAll(beneficiaryBEList);
        this.context = context;
        this.deviceCode = deviceCode;

    }

    @Override
    public SomBankHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = inflater.inflate(R.layout.row_rv_sombank_withdraw, parent, false);

        AppCompatButton withdraw_btn = view.findViewById(R.id.withdraw_btn);


        // The label comes from the first true flag, in this order: personal withdraw, personal
        // transfer, merchant withdraw, merchant transfer. If no flag is true, the layout's own
        // text stays. It is set once per created holder, not on each rebind.
        if (FragmentSomBankDashboard.isWithdraw){
            withdraw_btn.setText(R.string.withdraw);
        }
        else if (FragmentSomBankDashboard.isTransfer){
            withdraw_btn.setText(R.string.bt_transfer);
        }
        else if (FragmentSomBankMerchantDashboard.isWithdraw){
            withdraw_btn.setText(R.string.withdraw);
        }
        else if (FragmentSomBankMerchantDashboard.isTransfer){
            withdraw_btn.setText(R.string.bt_transfer);
        }


        return new SomBankHolder(view);
    }

    @Override
    public void onBindViewHolder(SomBankHolder holder, int position) {

        // position indexes the displayed list, which may be a filtered subset.
        final BeneficiaryBE beneficieryBe = beneficiaryBEList.get(position);

        holder.beneficieryBe = beneficieryBe;

        String accountName = deSedeEncryption.decrypt(beneficieryBe.getAccName());
        String accountNumber = deSedeEncryption.decrypt(beneficieryBe.getAccountNo());
        String accountType = deSedeEncryption.decrypt(beneficieryBe.getAccountType());
        // Example: a decrypted balance of "25.50" is shown as the d_sign string followed by
        // "25.50".
        String accountBalance = context.getString(R.string.d_sign) + deSedeEncryption.decrypt(beneficieryBe.getBalance());

        holder.tv_acc_name.setText(accountName);
        holder.tv_acc_number.setText(accountNumber);
        holder.tv_acc_type.setText(accountType);
        holder.tv_acc_balance.setText(accountBalance);
        // Each bind starts the balance visible, with the open-eye icon and tag "hide", meaning the
        // next tap hides it.
        holder.tv_acc_balance.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        holder.sb_refresh_balance.setImageResource(R.drawable.green_show_eye);
        holder.sb_refresh_balance.setTag("hide");

        holder.sb_refresh_balance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag holds the action for this tap. "hide" masks the balance and switches the
                // tag to "show". "show" fetches the balance again, and that request's success
                // handler unmasks it and sets the tag back to "hide". Any other tag does nothing.
                String status = v.getTag().toString();
                switch (status) {
                    case "show":
                        // The account number is passed still encrypted, as getAccountNo returns
                        // it.
                        LinkSomBankAccountGetBalance(beneficieryBe.getAccountNo(), holder.tv_acc_balance, holder.sb_refresh_balance);
                        break;
                    case "hide":
                        holder.tv_acc_balance.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        holder.sb_refresh_balance.setImageResource(R.drawable.green_hide_eye);
                        holder.sb_refresh_balance.setTag("show");
                        break;
                }
            }
        });

        holder.unlink_account_ln.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Type "unlink" gives a warning dialog whose confirm button opens the PIN dialog
                // for this entry.
                showDialogSweatAlert("Are you sure to unlink this account!", "unlink", null, beneficieryBe);
            }
        });

        holder.acc_statement_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The statement screen reads these statics, so they are set before the fragment is
                // replaced.
                accNumber = accountNumber;
                acctName = accountName;

                // In merchant mode the statement always goes into the merchant container.
                // Otherwise replaceFragment picks the container from the host activity.
                if (FragmentSomBankMerchantDashboard.isMerchant) {
                    replaceMainFragment(FragmentSomBankStatement.getInstance(), false, context);
                } else {
                    replaceFragment(FragmentSomBankStatement.getInstance());
                }
            }
        });
        holder.withdraw_btn.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                // Same flag order as onCreateViewHolder, so the action matches the label. The entry
                // becomes the selected account (the bank bar shows it, the forms check amounts
                // against its balance, the dashboard reads its number); transfer also stores the
                // decrypted source name and number in statics before posting.
                beneficiaryBE = beneficieryBe;
                accNumber = accountNumber;
                // parseDouble needs a plain decimal string. For example "1200.50" gives 1200.5,
                // while a blank or comma-grouped value throws NumberFormatException here.
                FragmentSomBankDashboard.accountBalance = Double.parseDouble(deSedeEncryption.decrypt(beneficieryBe.getBalance()));
                if (FragmentSomBankDashboard.isWithdraw) {
                    EventBus.getDefault().post(new EventSomBankWithdrawEvent(beneficieryBe, "withdraw"));
                } else if (FragmentSomBankDashboard.isTransfer) {
                    from_account_name = deSedeEncryption.decrypt(beneficieryBe.getAccName());
                    from_account_number = deSedeEncryption.decrypt(beneficieryBe.getAccountNo());
                    EventBus.getDefault().post(new EventSomBankWithdrawEvent(beneficieryBe, "transfer"));
                } else if (FragmentSomBankMerchantDashboard.isWithdraw) {
                    EventBus.getDefault().post(new EventSomBankWithdrawEvent(beneficieryBe, "withdraw"));
                } else if (FragmentSomBankMerchantDashboard.isTransfer) {
                    from_account_name = deSedeEncryption.decrypt(beneficieryBe.getAccName());
                    from_account_number = deSedeEncryption.decrypt(beneficieryBe.getAccountNo());
                    EventBus.getDefault().post(new EventSomBankWithdrawEvent(beneficieryBe, "transfer"));
                }
            }
        });
        // A card tap copies the account into the statics and reads its two flags, then asks for
        // the PIN. The dashboard changes only after the server accepts that PIN.
        holder.acc_item.setOnClickListener(v -> {
            beneficiaryBE = beneficieryBe;

            accNumber = deSedeEncryption.decrypt(beneficieryBe.getAccountNo());
            IBAN = deSedeEncryption.decrypt(beneficieryBe.getIBAN());
            CIF = beneficieryBe.getCIF();
            acctName=deSedeEncryption.decrypt(beneficieryBe.getAccName());
            from_account_name = deSedeEncryption.decrypt(beneficieryBe.getAccName());
            from_account_number = deSedeEncryption.decrypt(beneficieryBe.getAccountNo());

            acctName = accountName;
            // The flag is true only when the decrypted text is exactly "1". "0", "true" or " 1"
            // all give false.
            this.isRestricted = deSedeEncryption.decrypt(beneficieryBe.getRestricted()).equals("1");
            this.isInstant = deSedeEncryption.decrypt(beneficieryBe.getInstant()).equals("1");
            Log.i("<<IS INSTANT>>", "" + this.isInstant);
            displayPinDialog1();
        });
    }

    private void HideShow() {


    }

    @Override
    public int getItemCount() {
        // Counts the displayed list, so after filter this is the number of matches.
        return beneficiaryBEList.size();
    }

    /**
     * Matches a case-insensitive substring of the decrypted name or number. For example "ali"
     * matches "Ali Hassan" and "12" matches "0012345". Empty text restores every entry, and each
     * change is followed by a full refresh.
     */
    public void filter(String text) {
        text = text.toLowerCase(Locale.getDefault());
        // The list is cleared first and refilled from arraylist, so the result never depends on
        // the previous filter.
        beneficiaryBEList.clear();
        if (text.length() == 0) {
            beneficiaryBEList.addAll(arraylist);
        } else {
            for (BeneficiaryBE wp : arraylist) {
                if (deSedeEncryption.decrypt(wp.getAccName()).toLowerCase(Locale.getDefault()).contains(text) || deSedeEncryption.decrypt(wp.getAccountNo()).toLowerCase(Locale.getDefault()).contains(text)) {
                    beneficiaryBEList.add(wp);
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Only the displayed list changes and arraylist is untouched, so the next filter call can list
     * the entry again. A position outside the list makes remove throw IndexOutOfBoundsException.
     */
    public void removeItem(int position) {
        beneficiaryBEList.remove(position);
        // notifyItemRemoved lets RecyclerView animate the removal and shift the rows after it,
        // instead of redrawing everything.
        notifyItemRemoved(position);

    }

    /**
     * The row's own click listener does nothing. Every action comes from the per-view listeners
     * set in onBindViewHolder.
     */
    public static class SomBankHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.account_item_card)
        LinearLayout account_item_card;
        @BindView(R.id.tv_acc_name)
        TextView tv_acc_name;
        @BindView(R.id.tv_acc_number)
        TextView tv_acc_number;
        @BindView(R.id.tv_acc_type)
        TextView tv_acc_type;
        @BindView(R.id.tv_acc_balance)
        TextView tv_acc_balance;
        @BindView(R.id.sb_refresh_balance)
        ImageButton sb_refresh_balance;
        @BindView(R.id.unlink_account_ln)
        LinearLayout unlink_account_ln;
        @BindView(R.id.acc_statement_btn)
        AppCompatButton acc_statement_btn;
        @BindView(R.id.withdraw_btn)
        AppCompatButton withdraw_btn;
        @BindView(R.id.acc_item)
        CardView acc_item;

        /**
         * Entry most recently bound to this holder.
         */
        public BeneficiaryBE beneficieryBe = null;

        public SomBankHolder(View view) {
            super(view);
            // Binding happens in the constructor, so every annotated field is set before
            // onBindViewHolder reads it.
            ButterKnife.bind(this, view);
            view.setOnClickListener(this);

        }


        @Override
        public void onClick(View view) {

        }
    }

    /**
     * Every fragment is added under the tag "SomBank Dashboard", with no back stack entry, so Back
     * does not return to the previous fragment. For any other host activity the container id is 0,
     * which replace rejects with IllegalArgumentException.
     */
    public void replaceFragment(Fragment fragment) {
        // Container depends on the hosting activity
        int containerId = context instanceof UserActivity ? R.id.fragment_holder_user
                : context instanceof MerchantActivity ? R.id.fragment_holder_merchant : 0;
        ((FragmentActivity) context).getSupportFragmentManager().beginTransaction().replace(containerId, fragment, "SomBank Dashboard").commit();
    }

    /**
     * Always uses the merchant container, and casts the context passed in rather than the field.
     */
    public void replaceMainFragment(Fragment fragment, boolean isAnimate, Context context) {
        ((FragmentActivity) context).getSupportFragmentManager().beginTransaction().replace(R.id.fragment_holder_merchant, fragment).commit();
    }

    /**
     * Unlink flow: a valid PIN goes straight to the unlink request for this entry's encrypted
     * account number.
     */
    private void displayPinDialog(BeneficiaryBE beneficieryBe) {
        showEnterPinDialog(new DialogPinCallback() {
            @Override
            public void onOk(String pin) {
                UnLinkSomBankAccount(beneficieryBe.getAccountNo(), pin);
            }

            @Override
            public void onInvalidPin(String message) {
                ToastHelper.show(message);
            }
        });
    }

    /**
     * Card flow: a valid PIN is sent to the server check, whose success shows or updates the
     * dashboard.
     */
    private void displayPinDialog1() {
        showEnterPinDialog(new DialogPinCallback() {
            @Override
            public void onOk(String pin) {
                SomBankCheckPinNumber(pin);
            }

            @Override
            public void onInvalidPin(String message) {
                ToastHelper.show(message);
            }
        });
    }

    /**
     * Example: "123" or "12345" calls onInvalidPin with the invalid_pin string, and "1234" calls
     * onOk. Only the length is checked here.
     */
    protected void showEnterPinDialog(final DialogPinCallback callback) {
        final Dialog dialog = new Dialog(context, R.style.AppCompatProgressDialogStyle);
        dialog.setContentView(R.layout.dialog_enter_pin_sombank);
        dialog.setCancelable(true);
        final EditTextHack et_pin = dialog.findViewById(R.id.et_address);
        AppCompatButton btnSearch = (AppCompatButton) dialog.findViewById(R.id.bt_search_meter_no);
        // The keyboard is kept up whenever the dialog window gains focus. requireNonNull throws if
        // the dialog has no window.
        Objects.requireNonNull(dialog.getWindow()).setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        // FLAG_SECURE keeps the PIN window out of screenshots and off non-secure displays.
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        et_pin.setTransformationMethod(new _BaseFragment.HiddenPassTransformationMethod());
        et_pin.requestFocus();
        // open keyboard
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(et_pin, InputMethodManager.SHOW_IMPLICIT);
        btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before validation, so after an invalid entry the user must
                // start the action again.
                dialog.dismiss();
                String enterPin = Objects.requireNonNull(et_pin.getText()).toString();
                if (TextUtils.isEmpty(enterPin) || enterPin.length() != 4) {
                    callback.onInvalidPin(context.getString(R.string.invalid_pin));
                    return;
                }
                callback.onOk(enterPin);
            }
        });
        dialog.show();
    }

    /**
     * The request combines the device code, the keys held statically on RegistrationActivity, the
     * encrypted PIN and the account number as given. The progress dialog is hidden in both
     * callbacks. Success does not change this adapter's list. It shows a dialog whose confirm
     * replaces the screen with FragmentSomBankWithdrawMain.
     */
    private void UnLinkSomBankAccount(String accountNumber, String pincode) {

        TransactionRequest transactionRequest = new TransactionRequest();
        MobileUsersBE mobileUsersBE = new MobileUsersBE();
        mobileUsersBE.setDeviceCode(deviceCode);
        mobileUsersBE.setDeviceType("android");
        mobileUsersBE.setKey1(RegistrationActivity.key1);
        mobileUsersBE.setKey2(RegistrationActivity.key2);
        // The PIN is encrypted before it is placed in the request.
        mobileUsersBE.setPin(deSedeEncryption.encrypt(pincode));

        ProgressDialogHelper.showProgressDialog(context);

        TransactionBE transactionBE = new TransactionBE();
        transactionBE.setSAccount(accountNumber);
        transactionBE.setDeviceType("android");

        transactionRequest.setMobileUsersBE(mobileUsersBE);
        transactionRequest.setTransactionBE(transactionBE);

        dataProcessController.getTransferDataController().UnLinkSomBankAccount(transactionRequest, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T model) {
                ProgressDialogHelper.hideProgressDialog();
                showDialogSweatAlert("Successfully Unlinked", "success", FragmentSomBankWithdrawMain.getInstance(), null);
            }

            @Override
            public void onError(DraretecError error) {


                ProgressDialogHelper.hideProgressDialog();
                ToastHelper.show(error.getStatusDescription());
            }
        });
    }

    /**
     * On success only the first LinkedAccounts entry is read, so get(0) throws on an empty list.
     * tvBal and imageButton are the row views captured when the eye was tapped.
     */
    private void LinkSomBankAccountGetBalance(String accountNumber, final TextView tvBal, final ImageButton imageButton) {
        ProgressDialogHelper.showProgressDialog(context);
        TMTLoginBE tmtLoginBE = new TMTLoginBE();
        tmtLoginBE.setAccountno(accountNumber);
        tmtLoginBE.setDeviceType("android");
        dataProcessController.getTransferDataController().LinkSomBankAccountGetBalance(tmtLoginBE, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T model) {
                ProgressDialogHelper.hideProgressDialog();
                CommonResponse commonResponse = (CommonResponse) model;
                List<LinkedAccounts> linkedAccounts = commonResponse.getLinkedAccounts();
                String accountBalance = context.getString(R.string.d_sign) + linkedAccounts.get(0).getAccountBalance();
                tvBal.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                tvBal.setText(accountBalance);
                imageButton.setImageResource(R.drawable.green_show_eye);
                // Restores the same visible state that onBindViewHolder sets.
                imageButton.setTag("hide");

            }

            @Override
            public void onError(DraretecError error) {

                ProgressDialogHelper.hideProgressDialog();
                String message = error.getStatusDescription();
                String statusCode = error.getStatusCode();
                showErrorDialog(message, statusCode);

            }
        });
    }

    /**
     * The title is chosen by status code. FORM_VALIDATION_WARNING_CODE gets form_warning, "-1"
     * gets dg_message_no_internet, and "199" gets dg_message with the code appended, as in
     * "<dg_message> ( 199 )", plus a confirm that opens the store page. Any other code gets
     * dg_message. A null code throws NullPointerException on the first equals.
     */
    protected void showErrorDialog(String message, String statusCode) {

        if (statusCode.equals(Constant.FORM_VALIDATION_WARNING_CODE)) {
            new SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE).setTitleText(context.getString(R.string.form_warning)).setContentText(message).show();

        } else if (statusCode.equals("-1")) {

            new SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE).setTitleText(context.getString(R.string.dg_message_no_internet)).setContentText(message).show();
        } else if (statusCode.equals("")) {
            SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE);
            sweetAlertDialog.setTitleText(context.getString(R.string.dg_message)).setContentText(message).show();
        } else if (statusCode.equals("144")) {
            SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE);
            sweetAlertDialog.setTitleText(context.getString(R.string.dg_message)).setContentText(message).show();

        } else if (statusCode.equals(Constant.C_NOT_FOUND)) {
            SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE);
            sweetAlertDialog.setTitleText(context.getString(R.string.dg_message)).setContentText(message).show();
        } else if (statusCode.equals("199")) {
            SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE);
            sweetAlertDialog.setTitleText(context.getString(R.string.dg_message) + " ( " + statusCode + " )").setContentText(message).setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {

                @Override
                public void onClick(SweetAlertDialog sDialog) {

                    // Builds the store listing URL from this package name. If no activity can
                    // handle the view intent, the dialog just closes.
                    final String appPackageName = "com.zalnodor.tplusnew";
                    try {
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                    } catch (ActivityNotFoundException anfe) {
                        sDialog.dismiss();
                    }


                }
            }).show();
        } else {
            SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE);
            sweetAlertDialog.setTitleText(context.getString(R.string.dg_message)).setContentText(message).show();

        }

    }

    /**
     * Sends the same device, key and encrypted-PIN fields as unlink, with no transaction part.
     * Errors show the server's status description in a toast.
     */
    private void SomBankCheckPinNumber(String pincode) {
        ProgressDialogHelper.showProgressDialog(context);
        MobileUsersBE mobileUsersBE = new MobileUsersBE();
        mobileUsersBE.setDeviceCode(deviceCode);
        mobileUsersBE.setDeviceType("android");
        mobileUsersBE.setKey1(RegistrationActivity.key1);
        mobileUsersBE.setKey2(RegistrationActivity.key2);
        mobileUsersBE.setPin(deSedeEncryption.encrypt(pincode));
        getJson(mobileUsersBE);



        dataProcessController.getTransferDataController().SomBankCheckPinNumber(mobileUsersBE, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T model) {
                ProgressDialogHelper.hideProgressDialog();

                FragmentSomBankDashboard fragmentSomBankDashboard = FragmentSomBankDashboard.getInstance();
                // Arguments are set only when the fragment is not added, since setArguments throws
                // once a fragment's state has been saved.
                if (fragmentSomBankDashboard == null || !fragmentSomBankDashboard.isAdded()) {
                    fragmentSomBankDashboard = FragmentSomBankDashboard.getInstance();
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isRestricted", isRestricted);
                    fragmentSomBankDashboard.setArguments(bundle);
                    fragmentSomBankDashboard.setInstantActive(isInstant);
                    replaceFragment(fragmentSomBankDashboard);

                } else {
                    // The dashboard is already shown, so the current flags are pushed to it
                    // directly instead of through arguments.
                    fragmentSomBankDashboard.updateUIForRestriction(isRestricted);
                    fragmentSomBankDashboard.setInstantActive(isInstant);
                    Log.i("<<WHEN PIN IS ENTERED>>", "" + isInstant);
                }

            }

            @Override
            public void onError(DraretecError error) {
                ProgressDialogHelper.hideProgressDialog();
                ToastHelper.show(error.getStatusDescription());

            }
        });
    }

    protected <T> String getJson(T obj) {
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        return gson.toJson(obj);
    }

    /**
     * Type "success" gives a success dialog titled "Success". "warning" and "unlink" give a
     * warning dialog titled "Sorry..!". Any other type gives an error dialog with the same title.
     */
    protected void showDialogSweatAlert(String message, String type,
                                        final Fragment fragment, final BeneficiaryBE beneficiaryBE) {
        String title;
        if (type.equals("success")) {
            dialog = new SweetAlertDialog(context, SweetAlertDialog.SUCCESS_TYPE);
            title = "Success";
        } else if (type.equals("warning") || type.equals("unlink")) {
            dialog = new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE);
            title = "Sorry..!";
        } else {
            dialog = new SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE);
            title = "Sorry..!";
        }
        // show runs first, so the dialog's views exist when the confirm button is looked up below.
        dialog.show();
        dialog.setTitleText(title);
        dialog.setContentText(message);
        // A view keeps only its last OnClickListener, so the listener set below, for every type,
        // is the one that runs.
        if (type.equals("unlink")) {
            dialog.setConfirmText("Yes");
            dialog.setCancelText("Cancel");
            Button btn = (Button) dialog.findViewById(com.denzcoskun.imageslider.R.id.confirm_button);
            btn.getLayoutParams().height = 100;
            btn.setOnClickListener(v -> dialog.dismissWithAnimation());
        }
        Button btn = (Button) dialog.findViewById(com.denzcoskun.imageslider.R.id.confirm_button);
        // For unlink, the user confirms here and then enters a PIN before any server call. A
        // fragment is passed only by unlink success, to go to the withdraw main screen.
        btn.setOnClickListener(v -> {
            dialog.dismissWithAnimation();
            if (fragment != null) {
                replaceFragment(fragment);
            }
            if (type.equals("unlink") && beneficiaryBE != null) {
                displayPinDialog(beneficiaryBE);
            }
        });
        // Layout height is given in pixels, so the button's real size depends on screen density.
        btn.getLayoutParams().height = 100;
    }

}
