/*
 * Lists linked bank accounts in a dialog and lets the user reveal each account's balance behind a
 * PIN. Rows show the decrypted name, number and type and a masked balance field. Tapping the card
 * hands the account to the listener set through setClickListener, while the eye button runs a
 * small show/hide state kept in its tag. Revealing goes through a chain: a four-digit PIN dialog,
 * a PIN check request, then a balance request whose first linked account's balance is written into
 * that row. One progress dialog spans both requests.
 */
package com.draretec.android.tplusnew.ui.adapter;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zalnodor.tplusnew.R;
import com.google.gson.GsonBuilder;
import com.draretec.android.tplusnew.data.controller.DataProcessController;
import com.draretec.android.tplusnew.domain.LoginResponseData;
import com.draretec.android.tplusnew.rest.entity.BeneficiaryBE;
import com.draretec.android.tplusnew.rest.entity.MobileUsersBE;
import com.draretec.android.tplusnew.rest.entity.DraretecError;
import com.draretec.android.tplusnew.rest.entity.request.TMTLoginBE;
import com.draretec.android.tplusnew.rest.entity.response.common.CommonResponse;
import com.draretec.android.tplusnew.rest.entity.response.common.LinkedAccounts;
import com.draretec.android.tplusnew.security.DESedeEncryption;
import com.draretec.android.tplusnew.ui.activity.RegistrationActivity;
import com.draretec.android.tplusnew.ui.dialog.DialogPinCallback;
import com.draretec.android.tplusnew.ui.dialog.ProgressDialogHelper;
import com.draretec.android.tplusnew.ui.dialog.ToastHelper;
import com.draretec.android.tplusnew.ui.fragment._BaseFragment;
import com.draretec.android.tplusnew.ui.view.EditTextHack;

import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class DialogAccountsAdapter extends RecyclerView.Adapter<DialogAccountsAdapter.SomBankHolder> {

    /**
     * This is taken from the parent in onCreateViewHolder, so the PIN dialog, toasts and alerts
     * use the RecyclerView's context.
     */
    private Context context;

    private List<BeneficiaryBE> beneficiaryBEList;
    public static BeneficiaryBE beneficiaryBE;

    /**
     * This must be set through setClickListener before any card is tapped, since the card click
     * calls it directly.
     */
    private ClickListener listener;

    // Constructor for the adapter
    public DialogAccountsAdapter(List<BeneficiaryBE> beneficiaryBEList) {
        this.beneficiaryBEList = beneficiaryBEList;
    }

    /**
     * These initializers run when the adapter is constructed. The device code is read once at that
     * point, and every later PIN check sends that same value.
     */
    protected DataProcessController dataProcessController = DataProcessController.getDataProcessController();
    private DESedeEncryption deSedeEncryption = DESedeEncryption.getInstance();
    protected LoginResponseData loginResponseData = dataProcessController.getLoginResponseData();
    protected String deviceCode = dataProcessController.getDeviceCode();

    @Override
    public SomBankHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dialog_accounts_item, parent, false);
        context = parent.getContext();
        return new SomBankHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull SomBankHolder holder, @SuppressLint("RecyclerView") int position) {
        BeneficiaryBE accountsBE = beneficiaryBEList.get(position);

        // Entries hold encrypted text and only the decrypted form is displayed. The balance
        // request is sent the stored account number as is, not this decrypted text.
        holder.tv_acc_name2.setText(deSedeEncryption.decrypt(accountsBE.getAccName()));
        holder.tv_acc_number2.setText(deSedeEncryption.decrypt(accountsBE.getAccountNo()));
        holder.tv_acc_type2.setText(deSedeEncryption.decrypt(accountsBE.getAccountType()));

        // Every bind resets the balance to empty and masked and sets the tag to "show". A recycled
        // row therefore never keeps a balance revealed for another account.
        holder.et_balance.setText("");
        holder.et_balance.setTransformationMethod(PasswordTransformationMethod.getInstance());
        holder.ib_view.setImageResource(R.drawable.ic_hide);
        holder.ib_view.setTag("show");

        holder.parent_acc_item.setOnClickListener(v -> listener.accountClick(accountsBE));

        holder.ib_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tag holds the state. "show" means the balance is hidden, and a tap starts
                // the PIN flow. "hide" means it is visible, and a tap masks it again without any
                // request.
                switch (holder.ib_view.getTag().toString()) {
                    case "show":
                        displayPinDialog(accountsBE.getAccountNo(), holder.et_balance, holder.ib_view);
                        break;
                    case "hide":
                        holder.et_balance.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        holder.ib_view.setImageResource(R.drawable.ic_hide);
                        holder.ib_view.setTag("show");
                        break;
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return beneficiaryBEList.size();
    }

    // ViewHolder for the item layout
    public static class SomBankHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_acc_name2)
        TextView tv_acc_name2;
        @BindView(R.id.tv_acc_number2)
        TextView tv_acc_number2;
        @BindView(R.id.tv_acc_type2)
        TextView tv_acc_type2;
        @BindView(R.id.parent_acc_item)
        CardView parent_acc_item;
        @BindView(R.id.et_balance)
        EditText et_balance;
        @BindView(R.id.ib_view)
        ImageButton ib_view;
        @BindView(R.id.select_acc_tv2)
        ImageView select_acc_tv2;

        public SomBankHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            select_acc_tv2.setVisibility(View.GONE);
        }
    }

    public void setClickListener(ClickListener listener) {
        this.listener = listener;
    }

    public interface ClickListener {
        void accountClick(BeneficiaryBE accountsBE);
    }

    private void displayPinDialog(String acc, EditText et_balance, ImageButton ib_view) {
        showEnterPinDialog(new DialogPinCallback() {
            @Override
            public void onOk(String pin) {
                SomBankCheckPinNumber(pin, acc, et_balance, ib_view);
            }

            @Override
            public void onInvalidPin(String msg) {
                ToastHelper.show(msg);
            }
        });
    }

    protected void showEnterPinDialog(DialogPinCallback callback) {
        final Dialog dialog = new Dialog(context, R.style.AppCompatProgressDialogStyle);
        dialog.setContentView(R.layout.dialog_enter_pin_sombank);
        dialog.setCancelable(true);
        EditTextHack et_pin = dialog.findViewById(R.id.et_address);

        AppCompatButton button = dialog.findViewById(R.id.bt_search_meter_no);

        // This keeps the keyboard up while the dialog is open. FLAG_SECURE keeps the window
        // content, including the typed PIN, out of screenshots and screen recordings.
        Objects.requireNonNull(dialog.getWindow()).setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        et_pin.setTransformationMethod(new _BaseFragment.HiddenPassTransformationMethod());
        et_pin.requestFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(et_pin, InputMethodManager.SHOW_IMPLICIT);

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog closes before the PIN is checked, so after an invalid entry the user
                // has to tap the eye button again.
                dialog.dismiss();
                String pin = Objects.requireNonNull(et_pin.getText()).toString();
                // Only exactly four characters pass, such as "1234". "123" or "12345" go to
                // onInvalidPin with the invalid_pin message instead.
                if (!TextUtils.isEmpty(pin) && pin.length() == 4) {
                    callback.onOk(pin);
                } else {
                    callback.onInvalidPin(context.getString(R.string.invalid_pin));
                }
            }
        });

        dialog.show();
    }


    private void SomBankCheckPinNumber(String pin, String acc, EditText et_balance, ImageButton ib_view) {

        // The progress dialog is shown here and left visible on success.
        // LinkSomBankAccountGetBalance hides it when the second request returns.
        ProgressDialogHelper.showProgressDialog(context);

        MobileUsersBE mobileUsersBE = new MobileUsersBE();

        mobileUsersBE.setDeviceCode(deviceCode);
        mobileUsersBE.setDeviceType("android");
        mobileUsersBE.setKey1(RegistrationActivity.key1);
        mobileUsersBE.setKey2(RegistrationActivity.key2);
        // Only the PIN is encrypted before sending. The device code and the two keys read from
        // RegistrationActivity's static fields are sent as they are.
        mobileUsersBE.setPin(deSedeEncryption.encrypt(pin));


        getJson(mobileUsersBE);

        dataProcessController.getTransferDataController().SomBankCheckPinNumber(mobileUsersBE, new DataProcessController.ServerCallback() {

            @Override
            public <T> void onSuccess(T response) {


                // A passing PIN check leads straight to the balance request; the body of this
                // response is not read.
                LinkSomBankAccountGetBalance(acc, et_balance, ib_view);
            }

            @Override
            public void onError(DraretecError error) {
                ProgressDialogHelper.hideProgressDialog();
                ToastHelper.show(error.getStatusDescription());
            }
        });
    }


    /**
     * Serializes any object to JSON, leaving HTML-sensitive characters such as '<' and '='
     * unescaped.
     */
    protected <T> String getJson(T object) {
        return new GsonBuilder().disableHtmlEscaping().create().toJson(object);
    }


    private void LinkSomBankAccountGetBalance(String bankAccount, EditText et_balance, ImageButton ib_view) {
        TMTLoginBE tmtLoginBE = new TMTLoginBE();

        tmtLoginBE.setAccountno(bankAccount);
        tmtLoginBE.setDeviceType("android");

        dataProcessController.getTransferDataController().LinkSomBankAccountGetBalance(tmtLoginBE, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T response) {

                ProgressDialogHelper.hideProgressDialog();
                // The response is cast to CommonResponse, so this callback expects the balance
                // call to deliver that type.
                CommonResponse commonResponse = (CommonResponse) response;

                List<LinkedAccounts> linkedAccountsList = commonResponse.getLinkedAccounts();

                if (linkedAccountsList != null && !linkedAccountsList.isEmpty()) {

                    // Retrieve and handle the account balance
                    String accountBalanceStr = linkedAccountsList.get(0).getAccountBalance();

                    // A null or empty balance string keeps this value and is shown as "0.00". An
                    // unparseable string shows a toast and leaves the row masked with tag "show".
                    double accountBalance = 0.0; // Default to 0 if balance is missing or invalid

                    if (accountBalanceStr != null && !accountBalanceStr.isEmpty()) {
                        try {
                            accountBalance = Double.parseDouble(accountBalanceStr);
                        } catch (NumberFormatException e) {
                            Toast.makeText(context, "Invalid account balance format", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }

                    // Format the balance to two decimal places
                    String formattedBalance = String.format(Locale.US, "%.2f", accountBalance);
                    String finalBalance = context.getString(R.string.d_sign) + formattedBalance;

                    // Update UI
                    et_balance.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    et_balance.setText(finalBalance);

                    ib_view.setImageResource(R.drawable.ic_show);
                    ib_view.setTag("hide");

                } else {
                    Toast.makeText(context, "No linked accounts found.", Toast.LENGTH_SHORT).show();
                }
            }


            @Override
            public void onError(DraretecError error) {
                ProgressDialogHelper.hideProgressDialog();
                String en_msg = error.getStatusDescription();
                // Errors from the balance request appear in an error alert, while errors from the
                // PIN check appear as a toast.
                showErrorDialogSweatAlert(en_msg);
            }
        });

    }

    private void showErrorDialogSweatAlert(String message) {

        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE);
        sweetAlertDialog.setTitleText("Sorry..!");
        sweetAlertDialog.setContentText(message);
        sweetAlertDialog.show();

        // The confirm button is looked up only after show(). Its click does nothing but dismiss
        // the alert with animation.
        Button button = (Button) sweetAlertDialog.findViewById(com.denzcoskun.imageslider.R.id.confirm_button);
        button.setOnClickListener(v -> sweetAlertDialog.dismissWithAnimation());

        ViewGroup.LayoutParams layoutParams = button.getLayoutParams();
        layoutParams.height = 100;
    }


}
