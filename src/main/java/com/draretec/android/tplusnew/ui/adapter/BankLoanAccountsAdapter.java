/*
 * Lists loan accounts in a RecyclerView and lets the user search them, open one in the bank loan
 * screen, or start an unlink flow. Tapping a card stores its entry in the static loanPayment field
 * and swaps FragmentBankLoan into the host activity's container. The unlink button leads through a
 * confirmation dialog to a four-character PIN dialog. Other methods send unlink and balance
 * requests through the shared DataProcessController, with a progress dialog around each request,
 * and turn server error codes into alert titles. filter and removeItem both work on the shown list
 * and on a full copy taken at construction.
 */
package com.draretec.android.tplusnew.ui.adapter;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.constant.Constant;
import com.draretec.android.tplusnew.data.controller.DataProcessController;
import com.draretec.android.tplusnew.events.EventSomBankWithdrawEvent;
import com.draretec.android.tplusnew.rest.entity.BeneficiaryBE;
import com.draretec.android.tplusnew.rest.entity.LoanPayment;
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
import com.draretec.android.tplusnew.ui.fragment.sombank_normal.FragmentBankLoan;
import com.draretec.android.tplusnew.ui.view.EditTextHack;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class BankLoanAccountsAdapter extends RecyclerView.Adapter<BankLoanAccountsAdapter.SomBankHolder> {
    /**
     * Static, so the tapped entry outlives this adapter instance; the card click listener writes
     * it just before the fragment swap.
     */
    public static LoanPayment loanPayment;
    public static String from_account_name;
    public static String from_account_number, acctName, accNumber;
    protected DataProcessController dataProcessController = DataProcessController.getDataProcessController();
    /**
     * The caller's own list, which is both what is shown and what filter and removeItem change in
     * place.
     */
    private List<LoanPayment> loanPaymentList;
    private Context context;
    private DESedeEncryption deSedeEncryption = null;
    private String provideType = "";
    /**
     * Snapshot of all entries, filled once in the constructor; filter always rebuilds the shown
     * list from it.
     */
    private ArrayList<LoanPayment> arraylist = null;
    private String deviceCode;

    public BankLoanAccountsAdapter(List<LoanPayment> loanPaymentList, Context context, String deviceCode) {
        this.loanPaymentList = loanPaymentList;
        this.deSedeEncryption = DESedeEncryption.getInstance();
        this.provideType = provideType;
        this.arraylist = new ArrayList<LoanPayment>();
        // A separate list is needed because filter clears loanPaymentList; if both names pointed
        // at one list, the first search would erase every entry.
        arraylist.addAll(loanPaymentList);
        this.context = context;
        this.deviceCode = deviceCode;
    }

    @Override
    public int getItemCount() {
        return loanPaymentList.size();
    }

    @Override
    public void onBindViewHolder(final SomBankHolder holder, int position) {
        // Captured as a final local so both listeners set below act on the entry bound at this
        // position.
        final LoanPayment loanPayment = loanPaymentList.get(position);
        String acc_name = loanPayment.getAccName();
        String acc_number = loanPayment.getAccNo();
        String acc_type = loanPayment.getAccType();

        holder.tv_acc_name.setText(acc_name);
        holder.tv_acc_number.setText(acc_number);
        holder.tv_acc_type.setText(acc_type);
        holder.unlink_account_ln.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlinking takes two steps: confirming this warning dismisses it and opens the
                // PIN dialog for the same entry, while Cancel only dismisses it.
                new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                        .setTitleText("Are you sure!")
                        .setConfirmText("Yes")
                        .setContentText("You want to unlink this account?")
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sDialog) {
                                sDialog.dismissWithAnimation();
                                displayPinDialog(loanPayment);
                            }
                        })
                        .setCancelText("Cancel")
                        .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sDialog) {
                                sDialog.dismissWithAnimation();
                            }
                        })
                        .show();
            }
        });
        holder.acc_item.setOnClickListener(view -> {
            // Set before the transaction, so the static field already holds the tapped entry when
            // the fragment is swapped in.
            BankLoanAccountsAdapter.loanPayment = loanPayment;
            replaceFragment(FragmentBankLoan.getInstance());
        });

    }

    @Override
    public SomBankHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_rv_sombank_loan_item, parent, false);
        return new SomBankHolder(v);
    }

    // Rebuilds the shown list from the full copy, keeping entries whose name or number match
    public void filter(String charText) {
        // Query and fields are lower-cased with the default locale, so matching is a
        // case-insensitive substring test: "SAV" becomes "sav" and keeps an entry named "Savings"
        // or one whose number contains "sav".
        charText = charText.toLowerCase(Locale.getDefault());
        loanPaymentList.clear();
        // An empty query restores every entry from the snapshot.
        if (charText.length() == 0) {
            loanPaymentList.addAll(arraylist);
        } else {
            for (LoanPayment loanPayment : arraylist) {
                // A null name throws here; a null number throws only when the name did not already
                // match, because of short-circuit evaluation.
                if (loanPayment.getAccName().toLowerCase(Locale.getDefault())
                        .contains(charText) || loanPayment.getAccNo().toLowerCase(Locale.getDefault())
                        .contains(charText)) {
                    loanPaymentList.add(loanPayment);
                }
            }
        }
        // A full refresh is used because the filtered result can differ at any position.
        notifyDataSetChanged();
    }

    /**
     * Removes the entry only from the shown list. The snapshot keeps it, so the next filter call
     * shows it again. position must be a valid index.
     */
    public void removeItem(int position) {
        this.loanPaymentList.remove(position);
        notifyItemRemoved(position);
    }

    public void replaceFragment(Fragment mFragment) {
        // Stays 0 when the context is neither UserActivity nor MerchantActivity. The cast below
        // also requires context to be a FragmentActivity, or it throws ClassCastException.
        int containerId = 0;
        if (context instanceof UserActivity) {
            containerId = R.id.fragment_holder_user;
        } else if (context instanceof MerchantActivity) {
            containerId = R.id.fragment_holder_merchant;
        }
        FragmentManager fragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
        // Committed without addToBackStack, so Back does not undo this replacement.
        fragmentManager.beginTransaction()
                .replace(containerId, mFragment)
                .commit();
    }

    /**
     * Always targets the merchant container and uses the context passed in rather than the
     * adapter's field.
     */
    public void replaceMainFragment(Fragment mFragment, boolean flag, Context context) {
        FragmentManager fragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
        fragmentManager.beginTransaction()
                .replace(R.id.fragment_holder_merchant, mFragment)
                .commit();
    }

    /**
     * Builds an unlink request from the device code, the two keys held in RegistrationActivity's
     * static fields, the PIN encrypted with the shared DESede instance, and the account number in
     * the transaction part. The progress dialog is shown before sending and hidden in both
     * callbacks.
     */
    private void UnLinkSomBankAccount(String simNumber, String simPin) {
        TransactionRequest mTransactionRequest = new TransactionRequest();
        MobileUsersBE mobileUsersBE = new MobileUsersBE();
        mobileUsersBE.setDeviceCode(deviceCode);
        mobileUsersBE.setDeviceType("android");
        mobileUsersBE.setKey1(RegistrationActivity.key1);
        mobileUsersBE.setKey2(RegistrationActivity.key2);
        mobileUsersBE.setPin(deSedeEncryption.encrypt(simPin));
        ProgressDialogHelper.showProgressDialog(context);
        TransactionBE transactionBE = new TransactionBE();
        transactionBE.setSAccount(simNumber);
        transactionBE.setDeviceType("android");

        mTransactionRequest.setMobileUsersBE(mobileUsersBE);
        mTransactionRequest.setTransactionBE(transactionBE);

        dataProcessController.getTransferDataController().UnLinkSomBankAccount(
                mTransactionRequest,
                new DataProcessController.ServerCallback() {
                    @Override
                    public <T> void onSuccess(T data) {
                        ProgressDialogHelper.hideProgressDialog();

                        SweetAlertDialog dialog = new SweetAlertDialog(context, SweetAlertDialog.SUCCESS_TYPE)
                                .setTitleText("Success")
                                .setContentText("Successfully Unlinked")
                                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sDialog) {
                                        sDialog.dismissWithAnimation();
                                        // Posts to the default EventBus only after the user
                                        // confirms the success dialog, with null data and the
                                        // "main_withdraw" tag.
                                        EventBus.getDefault().post(new EventSomBankWithdrawEvent(null, "main_withdraw"));
                                    }
                                });
                        dialog.show();
                    }

                    @Override
                    public void onError(DraretecError error) {
                        ProgressDialogHelper.hideProgressDialog();
                        // A failure shows only the server's status description, as a toast.
                        ToastHelper.show(error.getStatusDescription());
                    }
                });
    }

    /**
     * Fetches the balance for the given account number, writes it into tv and switches the eye
     * button to its shown state.
     */
    private void LinkSomBankAccountGetBalance(String simNumber, TextView tv, ImageButton hideshowSomPinBtn) {
        ProgressDialogHelper.showProgressDialog(context);

        TMTLoginBE mtmtLoginBE = new TMTLoginBE();
        mtmtLoginBE.setAccountno(simNumber);
        mtmtLoginBE.setDeviceType("android");

        dataProcessController.getTransferDataController().LinkSomBankAccountGetBalance(
                mtmtLoginBE,
                new DataProcessController.ServerCallback() {
                    @Override
                    public <T> void onSuccess(T data) {
                        ProgressDialogHelper.hideProgressDialog();
                        CommonResponse commonResponse = (CommonResponse) data;
                        List<LinkedAccounts> linkedAccounts = commonResponse.getLinkedAccounts();
                        // Uses only the first linked account; an empty list makes get(0) throw.
                        // The text is the d_sign string followed directly by the balance, with no
                        // separator.
                        String account_balance = context.getString(R.string.d_sign) + linkedAccounts.get(0).getAccountBalance();
                        // HideReturnsTransformationMethod shows the text as plain characters,
                        // undoing any password masking on tv.
                        tv.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                        tv.setText(account_balance);
                        hideshowSomPinBtn.setImageResource(R.drawable.green_show_eye);
                        // The "hide" tag, together with the open-eye icon, marks the balance as
                        // currently visible.
                        hideshowSomPinBtn.setTag("hide");
                    }

                    @Override
                    public void onError(DraretecError error) {
                        ProgressDialogHelper.hideProgressDialog();
                        String status_msg = error.getStatusDescription();
                        String status_code = error.getStatusCode();
                        // Server errors go through showErrorDialog, which picks the dialog title
                        // from the status code.
                        showErrorDialog(status_msg, status_code);
                    }
                });
    }

    /**
     * equals is called on errorCode, so it must be non-null, and the first matching branch wins.
     * The form-validation code gets the form_warning title and "-1" the no-internet title. "199"
     * gets a title with the code appended plus a confirm action. Every other code, including an
     * empty one, gets the generic dg_message title.
     */
    protected void showErrorDialog(String errorMsg, String errorCode) {
        if (errorCode.equals(Constant.FORM_VALIDATION_WARNING_CODE)) {
            new SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE)
                    .setTitleText(context.getString(R.string.form_warning))
                    .setContentText(errorMsg).show();
        } else if (errorCode.equals("-1")) {
            new SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE)
                    .setTitleText(context.getString(R.string.dg_message_no_internet))
                    .setContentText(errorMsg).show();
        } else if (errorCode.equals("")) {
            new SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE)
                    .setTitleText(context.getString(R.string.dg_message))
                    .setContentText(errorMsg).show();
        } else if (errorCode.equals("144")) {
            new SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE)
                    .setTitleText(context.getString(R.string.dg_message))
                    .setContentText(errorMsg).show();
        } else if (errorCode.equals(Constant.C_NOT_FOUND)) {
            new SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE)
                    .setTitleText(context.getString(R.string.dg_message))
                    .setContentText(errorMsg).show();
        } else if (errorCode.equals("199")) {
            new SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE)
                    .setTitleText(context.getString(R.string.dg_message) + " ( " + errorCode + " )")
                    .setContentText(errorMsg).setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            try {
                                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.zalnodor.tplusnew")));
                            } catch (ActivityNotFoundException anfe) {
                                sweetAlertDialog.dismissWithAnimation();
                            }
                        }
                    }).show();
        } else {
            new SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE)
                    .setTitleText(context.getString(R.string.dg_message))
                    .setContentText(errorMsg).show();
        }
    }

    /**
     * Opens the PIN dialog for the chosen entry; input that fails the length check only shows the
     * returned message as a toast.
     */
    private void displayPinDialog(LoanPayment loanPayment) {
        showEnterPinDialog(new DialogPinCallback() {
            @Override
            public void onOk(String simPin) {
            }

            @Override
            public void onInvalidPin(String errorString) {
                ToastHelper.show(errorString);
            }
        });
    }

    /**
     * setCancelable(true) lets Back close the dialog without calling either callback method.
     */
    protected void showEnterPinDialog(DialogPinCallback callback) {
        final Dialog dialog = new Dialog(context, R.style.AppCompatProgressDialogStyle);
        dialog.setContentView(R.layout.dialog_enter_pin);
        dialog.setCancelable(true);
        // The layout must contain an EditTextHack at et_address and an AppCompatButton at
        // bt_search_meter_no, or these casts fail.
        final EditTextHack et_pin = (EditTextHack) dialog.findViewById(R.id.et_address);

        AppCompatButton bt_enrol_ok = (AppCompatButton) dialog.findViewById(R.id.bt_search_meter_no);
        bt_enrol_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed before validation, so a wrong PIN closes it and the user
                // must open it again.
                dialog.dismiss();
                String pin = Objects.requireNonNull(et_pin.getText()).toString();
                // Exactly four characters are required: "123" or "12345" reach onInvalidPin with
                // the invalid_pin string, and "1234" reaches onOk("1234"). The characters are not
                // checked to be digits.
                if (TextUtils.isEmpty(pin) || pin.length() != 4) {
                    callback.onInvalidPin(context.getString(R.string.invalid_pin));
                    return;
                }
                callback.onOk(pin);
            }
        });
        dialog.show();
    }

    public static class SomBankHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public BeneficiaryBE beneficieryBe = null;
        @BindView(R.id.account_item_card)
        LinearLayout account_item_card;

        @BindView(R.id.tv_acc_name)
        TextView tv_acc_name;

        @BindView(R.id.tv_acc_number)
        TextView tv_acc_number;

        @BindView(R.id.tv_acc_type)
        TextView tv_acc_type;

        @BindView(R.id.unlink_account_ln)
        LinearLayout unlink_account_ln;

        @BindView(R.id.acc_item)
        CardView acc_item;

        public SomBankHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {

        }
    }
}
