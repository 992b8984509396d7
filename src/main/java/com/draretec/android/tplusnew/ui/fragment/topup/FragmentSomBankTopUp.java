/*
 * Runs a top-up screen that moves money from a linked external bank account into the logged-in
 * user's own account. When the view is created it fetches the linked accounts, preselects the
 * first one, and swaps the shimmer placeholders for the account card and the amount grid. The user
 * taps a preset amount or types one, and can switch accounts through a bottom dialog. topUpFunds
 * then checks the amount, the balance and the restriction flag before a PIN dialog leads to
 * LinkedSomBankAccountWithdraw. setAccountData fills accountNo, accountName, currentBalance and
 * isRestricted, and amount is shared by the selection, validation, request and receipt steps.
 */
package com.draretec.android.tplusnew.ui.fragment.topup;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zalnodor.tplusnew.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.gson.GsonBuilder;
import com.draretec.android.tplusnew.constant.Constant;
import com.draretec.android.tplusnew.data.controller.DataProcessController;
import com.draretec.android.tplusnew.rest.entity.BeneficiaryBE;
import com.draretec.android.tplusnew.rest.entity.MobileUsersBE;
import com.draretec.android.tplusnew.rest.entity.DraretecError;
import com.draretec.android.tplusnew.rest.entity.TransactionBE;
import com.draretec.android.tplusnew.rest.entity.response.SomBankResBE;
import com.draretec.android.tplusnew.rest.entity.response.common.CommonResponse;
import com.draretec.android.tplusnew.ui.activity.RegistrationActivity;
import com.draretec.android.tplusnew.ui.adapter.DialogAccountsAdapter;
import com.draretec.android.tplusnew.ui.adapter.LayoutManagerVertical;
import com.draretec.android.tplusnew.ui.dialog.DialogPinCallback;
import com.draretec.android.tplusnew.ui.dialog.ProgressDialogHelper;
import com.draretec.android.tplusnew.ui.dialog.ToastHelper;
import com.draretec.android.tplusnew.ui.fragment.FragmentLogin;
import com.draretec.android.tplusnew.ui.fragment._BaseFragment;
import com.draretec.android.tplusnew.ui.fragment.sombank_normal.withdraw.FragmentSomBankWithdrawAddAccount;
import com.draretec.android.tplusnew.ui.view.EditTextHack;
import com.draretec.android.tplusnew.util.DividerItemDecoration;

import java.util.List;

/**
 * Implements DialogAccountsAdapter.ClickListener so that a row tapped in the accounts dialog comes
 * back through accountClick.
 */
public class FragmentSomBankTopUp extends _BaseFragment implements DialogAccountsAdapter.ClickListener {


    /**
     * Card that shows the selected account. Hidden by showNoFound and shown only when the first
     * fetched account is a real entry.
     */
    @BindView(R.id.acc_item_cv)
    CardView acc_item_cv;
    // buttons
    @BindView(R.id.ll_10_ln)
    LinearLayout _10_ln;
    @BindView(R.id.ll_20_ln)
    LinearLayout _20_ln;
    @BindView(R.id.ll_30_ln)
    LinearLayout _30_ln;
    @BindView(R.id.ll_40_ln)
    LinearLayout _40_ln;
    @BindView(R.id.ll_50_ln)
    LinearLayout _50_ln;
    @BindView(R.id.ll_100_ln)
    LinearLayout _100_ln;
    @BindView(R.id.ll_200_ln)
    LinearLayout _200_ln;
    @BindView(R.id.ll_500_ln)
    LinearLayout _500_ln;
    // textviews
    @BindView(R.id.ll_10_tv)
    TextView _10_tv;
    @BindView(R.id.ll_20_tv)
    TextView _20_tv;
    @BindView(R.id.ll_30_tv)
    TextView _30_tv;
    @BindView(R.id.ll_40_tv)
    TextView _40_tv;
    @BindView(R.id.ll_50_tv)
    TextView _50_tv;
    @BindView(R.id.ll_100_tv)
    TextView _100_tv;
    @BindView(R.id.ll_200_tv)
    TextView _200_tv;
    @BindView(R.id.ll_500_tv)
    TextView _500_tv;
    /**
     * Tapping this row opens the accounts dialog. It is revealed when the fetch succeeds and
     * hidden again when the fetch fails.
     */
    @BindView(R.id.selected_acc_parent_ln)
    LinearLayout selected_acc_parent_ln;
    @BindView(R.id.amounts_parent_ln)
    LinearLayout amounts_parent_ln;
    /**
     * Both shimmer layouts start in getAccounts and are stopped and hidden only in the success
     * callback; the error path leaves them as they are.
     */
    @BindView(R.id.shimmer_layout_amounts)
    ShimmerFrameLayout shimmer_layout_amounts;
    @BindView(R.id.shimmer_layout_accounts)
    ShimmerFrameLayout shimmer_layout_accounts;
    @BindView(R.id.no_accounts_found)
    LinearLayout no_accounts_found;
    @BindView(R.id.tv_feature_title)
    TextView tv_feature_title;
    @BindView(R.id.tv_acc_name1)
    TextView tv_acc_name1;

    @BindView(R.id.tv_acc_number1)
    TextView tv_acc_number1;
    @BindView(R.id.tv_acc_type1)
    TextView tv_acc_type1;
    // editext
    @BindView(R.id.et_amount1)
    EditTextHack et_amount1;
    /**
     * Its text is encrypted and sent as the sender message; an empty note is encrypted as an empty
     * string.
     */
    @BindView(R.id.et_note)
    EditTextHack et_note;
    // buttons
    @BindView(R.id.btn_top_up1)
    AppCompatButton btn_top_up1;
    /**
     * Holds the amount as text, for example "50". chooseAmount sets it, topUpFunds overwrites it
     * from the amount field, and the request and the receipt both read it.
     */
    private String amount;
    /**
     * Set only when the fetch returns a non-empty list. It is passed unchanged to the dialog
     * adapter.
     */
    private List<BeneficiaryBE> accounts;
    /**
     * showAccounts creates a new dialog each time it runs, and accountClick dismisses the most
     * recent one.
     */
    private Dialog accountsDialog = null;
    /**
     * accountNo and accountName keep the encrypted values exactly as received; they are decrypted
     * only for display and the receipt. isRestricted holds the decrypted flag, where "1" means
     * restricted.
     */
    private String accountNo, accountName, isRestricted;
    /**
     * Decrypted and parsed from the selected account; topUpFunds compares the requested amount
     * against it.
     */
    private double currentBalance;

    public FragmentSomBankTopUp() {

    }

    /**
     * Returns a fresh instance with no arguments; the error dialogs use
     * FragmentTopUpNew.getInstance the same way as their redirect target.
     */
    public static FragmentSomBankTopUp getInstance() {
        return new FragmentSomBankTopUp();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Sets the title first and then starts the account fetch, so the fetch runs again each
        // time the view is recreated.
        initializeView();
        getAccounts();

    }

    private void initializeView() {
        tv_feature_title.setText(getString(R.string.top_up_from_sombank));
    }
    // get accounts

    private void getAccounts() {
        shimmer_layout_accounts.startShimmer();
        shimmer_layout_amounts.startShimmer();
        // The device code, device type and the two registration keys identify the caller for the
        // linked-accounts request.
        MobileUsersBE mobileUsersBE = new MobileUsersBE();
        mobileUsersBE.setDeviceCode(deviceCode);
        mobileUsersBE.setDeviceType("android");
        mobileUsersBE.setKey1(RegistrationActivity.key1);
        mobileUsersBE.setKey2(RegistrationActivity.key2);

        TransactionBE transactionBE = new TransactionBE();
        transactionBE.setDeviceType("android");
        transactionBE.setMobileUsersBE(mobileUsersBE);
        new GsonBuilder().disableHtmlEscaping().create().toJson(transactionBE).toString();

        // Both callbacks run after the request completes. onSuccess expects a CommonResponse and
        // reveals the account and amount sections before deciding whether any account exists.
        dataProcessController.getTransferDataController().LinkedSomBankAccounts(transactionBE, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T t) {
                shimmer_layout_accounts.stopShimmer();
                shimmer_layout_amounts.stopShimmer();
                shimmer_layout_accounts.setVisibility(View.GONE);
                shimmer_layout_amounts.setVisibility(View.GONE);
                selected_acc_parent_ln.setVisibility(View.VISIBLE);
                amounts_parent_ln.setVisibility(View.VISIBLE);
                CommonResponse response = (CommonResponse) t;
                List<BeneficiaryBE> beneficiaryBEList = response.getLstBeneficiaryBE();
                // A null or empty list falls to showNoFound, and accounts keeps its earlier value.
                if (beneficiaryBEList != null && beneficiaryBEList.size() > 0) {
                    accounts = response.getLstBeneficiaryBE();
                    BeneficiaryBE beneficiaryBE = beneficiaryBEList.get(0);
                    // The server can also return a single placeholder entry whose decrypted
                    // account number equals Constant.NO_ACCOUNTS_FOUND. Only a real first entry
                    // becomes the preselected account and enables the top-up button.
                    if (!deSedeEncryption.decrypt(beneficiaryBE.getAccountNo()).equals(Constant.NO_ACCOUNTS_FOUND)) {
                        acc_item_cv.setVisibility(View.VISIBLE);
                        no_accounts_found.setVisibility(View.GONE);
                        btn_top_up1.setVisibility(View.VISIBLE);
                        setAccountData(beneficiaryBE);
                    } else {
                        showNoFound();

                    }
                } else {
                    showNoFound();
                }
            }

            @Override
            public void onError(DraretecError error) {
                // Hides the account row, closes any progress dialog, and shows the server's
                // description and code with a redirect to a fresh FragmentTopUpNew.
                selected_acc_parent_ln.setVisibility(View.GONE);
                ProgressDialogHelper.hideProgressDialog();
                showErrorDialogWithRedirection(error.getStatusDescription(), error.getStatusCode(), FragmentTopUpNew.getInstance());
            }
        });
    }

    /**
     * Shows the empty state and hides the top-up button, so topUpFunds cannot be reached until an
     * account is loaded.
     */
    private void showNoFound() {
        acc_item_cv.setVisibility(View.GONE);
        no_accounts_found.setVisibility(View.VISIBLE);
        btn_top_up1.setVisibility(View.GONE);
    }

    /**
     * Stores the encrypted number and name for the request, shows the decrypted name, number and
     * type, and caches the decrypted balance and restriction flag. It is called for the first
     * fetched account and for each unrestricted account picked in the dialog.
     */
    private void setAccountData(BeneficiaryBE beneficiaryBE) {
        accountNo = beneficiaryBE.getAccountNo();
        accountName = beneficiaryBE.getAccName();
        String account_name = deSedeEncryption.decrypt(beneficiaryBE.getAccName());
        String account_no = deSedeEncryption.decrypt(beneficiaryBE.getAccountNo());
        String account_type = deSedeEncryption.decrypt(beneficiaryBE.getAccountType());
        tv_acc_name1.setText(account_name);
        tv_acc_number1.setText(account_no);
        tv_acc_type1.setText(account_type);
        // Double.parseDouble throws if the decrypted balance is not numeric, for example an empty
        // string.
        currentBalance = Double.parseDouble(deSedeEncryption.decrypt(beneficiaryBE.getBalance()));
        isRestricted = deSedeEncryption.decrypt(beneficiaryBE.getRestricted());
    }

    /**
     * Builds a bottom-anchored, full-width dialog with no title that lists the accounts from the
     * last successful fetch.
     */
    private void showAccounts() {
        accountsDialog = new Dialog(requireContext());
        accountsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        accountsDialog.setContentView(R.layout.acounts_dialog);

        accountsDialog.show();
        // The window is given its layout, transparent background, animation and bottom gravity
        // only after show() has been called.
        accountsDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        accountsDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        accountsDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        accountsDialog.getWindow().setGravity(Gravity.BOTTOM);

        RecyclerView rv_accounts = accountsDialog.findViewById(R.id.rv_accounts);
        rv_accounts.setHasFixedSize(true);
        rv_accounts.setLayoutManager(new LayoutManagerVertical(getContext()));
        rv_accounts.addItemDecoration(new DividerItemDecoration(requireContext(), null));
        // A new adapter is built from accounts on each call, and this fragment receives its row
        // clicks through accountClick.
        DialogAccountsAdapter dialogAccountsAdapter = new DialogAccountsAdapter(accounts);
        dialogAccountsAdapter.setClickListener(this);
        rv_accounts.setAdapter(dialogAccountsAdapter);

    }

    /**
     * Resets every tile, then highlights the tapped one and sets amount to its value. For example,
     * ll_100_ln gives a blue background, white text, amount "100", and "100" in the amount field.
     */
    private void chooseAmount(int amountId) {
        // Resetting first keeps only one tile highlighted when the user changes their choice.
        resetToDefault();
        switch (amountId) {
            case R.id.ll_10_ln:
                _10_ln.setBackgroundResource(R.drawable.topup_amount_blue_bg);
                _10_tv.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
                amount = "10";
                break;
            case R.id.ll_20_ln:
                _20_ln.setBackgroundResource(R.drawable.topup_amount_blue_bg);
                _20_tv.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
                amount = "20";
                break;
            case R.id.ll_30_ln:
                _30_ln.setBackgroundResource(R.drawable.topup_amount_blue_bg);
                _30_tv.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
                amount = "30";
                break;
            case R.id.ll_40_ln:
                _40_ln.setBackgroundResource(R.drawable.topup_amount_blue_bg);
                _40_tv.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
                amount = "40";
                break;
            case R.id.ll_50_ln:
                _50_ln.setBackgroundResource(R.drawable.topup_amount_blue_bg);
                _50_tv.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
                amount = "50";
                break;
            case R.id.ll_100_ln:
                _100_ln.setBackgroundResource(R.drawable.topup_amount_blue_bg);
                _100_tv.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
                amount = "100";
                break;
            case R.id.ll_200_ln:
                _200_ln.setBackgroundResource(R.drawable.topup_amount_blue_bg);
                _200_tv.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
                amount = "200";
                break;
            case R.id.ll_500_ln:
                _500_ln.setBackgroundResource(R.drawable.topup_amount_blue_bg);
                _500_tv.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
                amount = "500";
                break;
        }
        // If the id matched no case, amount keeps its previous value and the field is refilled
        // with that value; the @OnClick binding only passes the eight tile ids.
        et_amount1.setText(amount);
    }

    /**
     * Restores the default background and black text on all eight tiles.
     */
    private void resetToDefault() {
        _10_ln.setBackgroundResource(R.drawable.topup_amounts_bg);
        _20_ln.setBackgroundResource(R.drawable.topup_amounts_bg);
        _30_ln.setBackgroundResource(R.drawable.topup_amounts_bg);
        _40_ln.setBackgroundResource(R.drawable.topup_amounts_bg);
        _50_ln.setBackgroundResource(R.drawable.topup_amounts_bg);
        _100_ln.setBackgroundResource(R.drawable.topup_amounts_bg);
        _200_ln.setBackgroundResource(R.drawable.topup_amounts_bg);
        _500_ln.setBackgroundResource(R.drawable.topup_amounts_bg);

        _10_tv.setTextColor(ContextCompat.getColor(requireContext(), R.color.black));
        _20_tv.setTextColor(ContextCompat.getColor(requireContext(), R.color.black));
        _30_tv.setTextColor(ContextCompat.getColor(requireContext(), R.color.black));
        _40_tv.setTextColor(ContextCompat.getColor(requireContext(), R.color.black));
        _50_tv.setTextColor(ContextCompat.getColor(requireContext(), R.color.black));
        _100_tv.setTextColor(ContextCompat.getColor(requireContext(), R.color.black));
        _200_tv.setTextColor(ContextCompat.getColor(requireContext(), R.color.black));
        _500_tv.setTextColor(ContextCompat.getColor(requireContext(), R.color.black));
    }

    /**
     * Sends the withdrawal from the selected linked account to the user's own account with the
     * given PIN. On success it updates the cached balance and shows a receipt; on error it shows
     * the server message and redirects.
     */
    public void LinkedSomBankAccountWithdraw(String pin) {
        ProgressDialogHelper.showProgressDialog(getContext());
        // Splits the first name on single spaces. "First Second Third" gives sName "First" and
        // slName "Second", the third word is dropped, and a one-word name gives an empty slName.
        String[] parts = loginResponseData.getFirstName().split(" ");
        String sName = parts[0];
        String slName = parts.length > 1 ? parts[1] : "";
        TransactionBE transactionBE = new TransactionBE();

        transactionBE.setSName(deSedeEncryption.encrypt(sName));
        transactionBE.setSlName(deSedeEncryption.encrypt(slName));
        // accountNo is already encrypted from setAccountData, so it is sent unchanged, while the
        // other sender fields are encrypted here.
        transactionBE.setSAccount(accountNo);
        transactionBE.setTAccount(loginResponseData.getAccountNo());
        transactionBE.setMobNo(FragmentLogin.USER_MOBILE_LOGIN);
        transactionBE.setSenderMessage(deSedeEncryption.encrypt(et_note.getText().toString()));
        // The purpose is always the encrypted constant "BILL" for this top-up.
        transactionBE.setPurpose(deSedeEncryption.encrypt("BILL"));
        transactionBE.setDeviceType("android");
        // amount is the text that topUpFunds has just parsed successfully, for example "50".
        transactionBE.setAmount(deSedeEncryption.encrypt(amount));

        MobileUsersBE mobileUsersBE = new MobileUsersBE();
        mobileUsersBE.setDeviceCode(deviceCode);
        mobileUsersBE.setDeviceType("android");
        mobileUsersBE.setKey1(RegistrationActivity.key1);
        mobileUsersBE.setKey2(RegistrationActivity.key2);
        // The PIN is encrypted and attached to the user block together with the device code and
        // the registration keys.
        mobileUsersBE.setPin(deSedeEncryption.encrypt(pin));
        transactionBE.setMobileUsersBE(mobileUsersBE);
        dataProcessController.getTransferDataController().LinkedSomBankAccountWithdraw(transactionBE, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T t) {
                ProgressDialogHelper.hideProgressDialog();
                CommonResponse response = (CommonResponse) t;
                SomBankResBE somBankResBE = response.getSomBankResBE();
                // The new balance is worked out on the device rather than read from the response.
                // A stored "120.5" plus amount "50" gives "170.5", which is encrypted before
                // setAccountBalance.
                double localBalance = Double.parseDouble(loginResponseData.getAccountBalance());
                double currentTransaction = Double.parseDouble(amount);
                String newBalance = deSedeEncryption.encrypt(String.valueOf(localBalance + currentTransaction));
                dataProcessController.setAccountBalance(newBalance);
                // Both references come from the response's SomBankResBE and are placed on the
                // receipt as RefNo and RemitNo.
                String sombankReferenceNo = somBankResBE.getSombankReferenceNo();
                String tplusrequestNo = somBankResBE.getTplusrequestNo();
                TransactionBE transactionBE = new TransactionBE();
                // The receipt object is built separately from the request. It carries the
                // decrypted sender name and account number, the receiver's first name and the
                // plain amount, with the banking type set to "withdraw".
                transactionBE.setSenderName(deSedeEncryption.decrypt(accountName));
                transactionBE.setRecvName(loginResponseData.getFirstName());
                transactionBE.setSomBankSenAccNo(deSedeEncryption.decrypt(accountNo));
                transactionBE.setRefNo(sombankReferenceNo);
                transactionBE.setAmount(amount);
                transactionBE.setRemitNo(tplusrequestNo);
                transactionBE.setBankingType("withdraw");
                showTPlusReceipt(transactionBE, getString(R.string.sombank), getString(R.string.sombanktopup));

            }

            @Override
            public void onError(DraretecError error) {
                ProgressDialogHelper.hideProgressDialog();
                String statusDescription = error.getStatusDescription();
                String statusCode = error.getStatusCode();
                showErrorDialogWithRedirection(statusDescription, statusCode, FragmentTopUpNew.getInstance());
            }
        });
    }

    /**
     * The PIN dialog calls onOk with the entered PIN, which triggers the request. onInvalidPin
     * only shows the reason as a toast and sends nothing.
     */
    private void displayPinDialog() {
        showEnterPinDialog(new DialogPinCallback() {
            @Override
            public void onOk(String pin) {
                LinkedSomBankAccountWithdraw(pin);
            }

            @Override
            public void onInvalidPin(String reason) {
                ToastHelper.show(reason);
            }

        });
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_sombank_topup;
    }

    /**
     * One handler serves all eight preset tiles and passes on the id of the tapped layout.
     */
    @OnClick({R.id.ll_10_ln, R.id.ll_20_ln, R.id.ll_30_ln, R.id.ll_40_ln, R.id.ll_50_ln, R.id.ll_100_ln, R.id.ll_200_ln, R.id.ll_500_ln})
    void clickAmount(LinearLayout linearLayout) {
        chooseAmount(linearLayout.getId());

    }

    @OnClick(R.id.selected_acc_parent_ln)
    void selectAccount() {
        showAccounts();
    }


    /**
     * Checks run in order: the amount must parse, then it must not exceed currentBalance, then the
     * account must not be restricted. Only after all three does the PIN dialog appear.
     */
    @OnClick(R.id.btn_top_up1)
    void topUpFunds() {
        // Reads the field again, so an amount typed by hand replaces the tile choice.
        amount = et_amount1.getText().toString();
        double topUpAmount;
        try {
            // An empty or non-numeric field throws NumberFormatException, shows the error and
            // stops.
            topUpAmount = Double.parseDouble(amount);
        } catch (NumberFormatException e) {
            showErrorDialog("Please choose or enter the amount in the amount field");
            return;
        }

        // Check if balance is sufficient
        if (currentBalance < topUpAmount) {
            // Example: currentBalance 40 and a requested 50 stop here. An amount equal to the
            // balance passes.
            showErrorDialog("Insufficient Balance");
            return;
        }

        // Check if account is restricted
        if (isRestricted.equals("1")) {
            // Reached only when the cached flag decrypted to "1".
            showRestrictedAccountDialog();
            return;
        }

        displayPinDialog();
    }

    /**
     * Opens the screen for linking a new account in place of this fragment.
     */
    @OnClick(R.id.btn_link_acc)
    void linkAcc() {
        replaceFragment(FragmentSomBankWithdrawAddAccount.newInstance(), false, getContext());
    }

    /**
     * Closes the dialog before handling the pick. A restricted account only shows the warning and
     * leaves the previously selected account and its cached fields unchanged.
     */
    @Override
    public void accountClick(BeneficiaryBE beneficiaryBE) {
        accountsDialog.dismiss();
        String isRestricted = deSedeEncryption.decrypt(beneficiaryBE.getRestricted());
        if (isRestricted.equals("1")) {
            showRestrictedAccountDialog();
        } else {
            setAccountData(beneficiaryBE);
        }
    }

    /**
     * Shows a warning alert that closes with animation when confirmed. It is shared by the dialog
     * pick and by the top-up check.
     */
    private void showRestrictedAccountDialog() {
        new SweetAlertDialog(requireContext(), SweetAlertDialog.WARNING_TYPE)
                .setTitleText("Restricted Account")
                .setContentText("This account is restricted. You cannot perform transactions.")
                .setConfirmText("OK")
                .setConfirmClickListener(sDialog -> sDialog.dismissWithAnimation())
                .show();
    }
}
