/*
 * Collects the details of a transfer to a bank recipient found by account number or by mobile
 * number, then hands them on as an event. The two search radios set searchBy and reset the form,
 * and submitNumber sends the encrypted entry to the account lookup. The reply either fills a
 * single recipient (account search), opens a popup of accounts to pick from (mobile search), or,
 * on status "123", opens blank name fields for a new recipient. Each path then loads the purpose
 * list and swaps the lookup button for the send button. send validates the form, requests the fee
 * and posts an EventTransaction carrying sndFundExtra. On lookup and fee errors, status "99" posts
 * a logout event and "187" opens a session dialog whose confirm does the same.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.os.Bundle;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatButton;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.draretec.android.tplusnew.R;
import com.draretec.android.tplusnew.data.controller.DataProcessController;
import com.draretec.android.tplusnew.domain.RemittanceSndFundExtra;
import com.draretec.android.tplusnew.events.EventForceLogout;
import com.draretec.android.tplusnew.events.EventTransaction;
import com.draretec.android.tplusnew.rest.entity.BeneficiaryBE;
import com.draretec.android.tplusnew.rest.entity.MobileUsersBE;
import com.draretec.android.tplusnew.rest.entity.DraretecError;
import com.draretec.android.tplusnew.rest.entity.TransactionBE;
import com.draretec.android.tplusnew.rest.entity.Validate;
import com.draretec.android.tplusnew.rest.entity.request.TMTLoginBE;
import com.draretec.android.tplusnew.rest.entity.response.common.PurposeBE;
import com.draretec.android.tplusnew.rest.entity.response.transfer.MobileValidate;
import com.draretec.android.tplusnew.rest.entity.response.transfer.TransferResponse;
import com.draretec.android.tplusnew.ui.activity.MerchantActivity;
import com.draretec.android.tplusnew.ui.activity.RegistrationActivity;
import com.draretec.android.tplusnew.ui.activity.UserActivity;
import com.draretec.android.tplusnew.ui.adapter.PurposeSpinnerAdapter;
import com.draretec.android.tplusnew.ui.adapter.SomBankAccountsSpinnerAdapter;
import com.draretec.android.tplusnew.ui.dialog.DialogCallback;
import com.draretec.android.tplusnew.ui.dialog.ProgressDialogHelper;
import com.draretec.android.tplusnew.ui.view.EditTextHack;
import com.draretec.android.tplusnew.util.Utils;

import de.greenrobot.event.EventBus;

import java.util.List;

public class SomBankFragmentNew extends BaseFragment implements DialogCallback {

  @Bind(R.id.et_account_number)
  EditTextHack et_account_number;
  @Bind(R.id.et_sombank_amount)
  EditTextHack et_sombank_amount;
  @Bind(R.id.tv_sombank_account_name)
  EditTextHack tv_sombank_account_name;
  @Bind(R.id.tv_sombank_account_mobile)
  EditTextHack tv_sombank_account_mobile;
  @Bind(R.id.et_mobilemoney_first_name)
  TextView et_account_first_name;
  @Bind(R.id.et_mobilemoney_middle_name)
  TextView et_account_middle_name;
  @Bind(R.id.et_mobilemoney_last_name)
  TextView et_account_last_name;
  @Bind(R.id.et_message)
  EditTextHack et_message;
  @Bind(R.id.tv_feature_title)
  TextView tv_feature_title;
  @Bind(R.id.bt_search_meter_no)
  AppCompatButton bt_search_meter_no;
  @Bind(R.id.bt_send)
  AppCompatButton bt_send;
  @Bind(R.id.tv_accounts)
  TextView tv_accounts;
  @Bind(R.id.sp_purpose)
  Spinner sp_purpose;
  @Bind(R.id.sp_purpose_bottom)
  View sp_purpose_bottom;
  @Bind(R.id.rg_airtime_cash)
  LinearLayout rg_airtime_cash;
  @Bind(R.id.accounts_container_ln)
  LinearLayout accounts_container_ln;
  @Bind(R.id.rd_cash)
  RadioButton rd_cash;
  @Bind(R.id.rd_airtime)
  RadioButton rd_airtime;

  @Bind(R.id.search_by_account)
  RadioButton search_by_account;

  @Bind(R.id.search_by_mobile)
  RadioButton search_by_mobile;


  /**
   * Holds the accounts from the last mobile search. The popup click handler reads the entry at the
   * clicked position, so this must be set before the popup is shown.
   */
  private List<Validate> validateList = null;

  /**
   * Built up across the lookup, the account pick and the fee request, then posted as it stands
   * with the transaction event.
   */
  private RemittanceSndFundExtra sndFundExtra = new RemittanceSndFundExtra();
  private ListPopupWindow listPopupWindowOfSomBankAccounts;
  private PurposeSpinnerAdapter purposeSpinnerAdapter = null;
  private SomBankAccountsSpinnerAdapter somBankAccountsSpinnerAdapter = null;
  /**
   * Holds the whole response of the last successful lookup. Its airtime and cash flags and its
   * city and country are read later.
   */
  private MobileValidate accountInfo = null;
  private String phoneNumber = null;
  private String providerType = null;
  /**
   * Sent with the lookup as "account" or "mobile" and checked throughout to decide how a reply is
   * shown. It starts as "account" to match the initial isAccount value.
   */
  private String searchBy = "account";
  /**
   * True only after a lookup returned status "123" and the name fields were opened. Any call to
   * toggleMobileMoneyFields sets it back to false.
   */
  private boolean isNewMobileMoney = false;
  private String providerPrefix = null;
  private String accountNo = "";
  /**
   * isAccount and isMobile mirror searchBy for the validation messages and are always set as an
   * opposite pair.
   */
  private boolean isAccount;
  private boolean isMobile;

  //prevent fast click
  private long mLastClickTime = 0;

  /**
   * Stays 0 until an account is picked from the popup, which sets it to 1. Validation treats 0
   * with an empty entry field as no recipient chosen.
   */
  private int sp_account;

  public SomBankFragmentNew() {
    // Required empty public constructor
  }


  /**
   * Stores the number in the arguments under "phone_number" so that it travels with the fragment
   * when Android recreates it.
   */
  public static SomBankFragmentNew newInstance(String phoneNumber) {
    SomBankFragmentNew fragment = new SomBankFragmentNew();
    Bundle args = new Bundle();
    args.putString("phone_number", phoneNumber);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
  }

  /**
   * Resets to account search with nothing selected, then installs the radio listeners and creates
   * the account popup. selectAccount has to run here because setAccountsToList uses the popup it
   * builds.
   */
  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    callback.onFragmentLoaded(this);
    isAccount = true;
    isMobile = false;
    sp_account = 0;

    initializeViews();
    setEventListeners();
    CheckButtons();
    selectAccount();
  }

  /**
   * Each radio clears the entry, message and amount, hides the result fields and brings back the
   * lookup button, so switching modes restarts the search. Only the account radio also hides
   * accounts_container_ln.
   */
  public void CheckButtons(){
    search_by_account.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {

        et_account_number.setText("");

        et_account_number.setHint(getResources().getString(R.string.hint_account));
        searchBy = "account";

        toggleMobileMoneyFields(false);
        bt_search_meter_no.setVisibility(View.VISIBLE);
        bt_send.setVisibility(View.GONE);

        accounts_container_ln.setVisibility(View.GONE);

        et_message.setText("");
        et_sombank_amount.setText("");
        isAccount = true;
        isMobile = false;


      }
    });


    search_by_mobile.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {

        et_account_number.setText("");

        et_account_number.setHint(getResources().getString(R.string.hint_mobile));
        searchBy = "mobile";

        toggleMobileMoneyFields(false);
        bt_search_meter_no.setVisibility(View.VISIBLE);
        bt_send.setVisibility(View.GONE);

        et_message.setText("");
        et_sombank_amount.setText("");
        isAccount = false;
        isMobile = true;


      }
    });
  }

  @Override
  protected int getFragmentLayout() {
    return R.layout.fragment_sombank_new;
  }

  private void initializeViews() {

  }

  private void setEventListeners() {

  }

  @OnClick(R.id.bt_search_meter_no)
  void submitNumber() {

    // The check is given the previous click time, and when it reports true the tap is dropped.
    // Otherwise the time is refreshed, so the next tap is measured from this one.
    if (Utils.handleClickQueue(this.mLastClickTime)) {
      return;
    }
    this.mLastClickTime = SystemClock.elapsedRealtime();

    Utils.hideSoftKeyboard(getActivity());
    if (validateAccountNumber()) {
      findAccount();
    }
  }

  @OnClick(R.id.bt_send)
  void send() {
    sendFund();
  }

  /**
   * Rejects only an empty entry, with a message that depends on the current mode. The content
   * itself is checked by the server lookup.
   */
  private boolean validateAccountNumber() {

    String account_number = et_account_number.getText().toString();

    if (account_number.isEmpty() && (isAccount)) {
      showErrorDialog(getString(R.string.empty_account), "-202");
      et_account_number.requestFocus();
      return false;
    }
    if (account_number.isEmpty() && (isMobile)) {
      showErrorDialog(getString(R.string.empty_mobile), "-202");
      et_account_number.requestFocus();
      return false;
    }

    return true;
  }

  /**
   * Checks run in a fixed order, and the first failure shows its dialog and stops: names (new
   * recipient only), a chosen recipient, purpose, message, balance, then amount.
   */
  private boolean validateAccountField() {


    String amount = et_sombank_amount.getText().toString();

    Double dblAmount = 0.0;
    Double dblFees = 0.0;

    int item_purpose_position = sp_purpose.getSelectedItemPosition();
    double dob_amount = 0d;
    double account_balance = 0d;

    // Both parses share one try, so a bad amount leaves both values at 0. For the amount "abc",
    // the balance check compares 0 > 0 and passes, and the amount check then reports it as empty.
    // With amount "50" and balance "120.5", both checks pass.
    try {
      dob_amount = Double.parseDouble(amount);
      account_balance = Double.parseDouble(loginResponseData.getAccountBalance());
    } catch (NumberFormatException nfe) {

    }

    Double dbMinTransactionValue;
    Double dbMaxTransactionValue;

    if (getContext() instanceof UserActivity) {
      dbMinTransactionValue = UserActivity.MOBILE_PROVIDER_MIN_AMOIUNT;
      dbMaxTransactionValue = UserActivity.MOBILE_PROVIDER_MAX_AMOUNT;
    } else {
      dbMinTransactionValue = MerchantActivity.MOBILE_PROVIDER_MIN_AMOIUNT;
      dbMaxTransactionValue = MerchantActivity.MOBILE_PROVIDER_MAX_AMOUNT;
    }


    // These two fixed values are written each time the form is validated, before any check can
    // fail.
    sndFundExtra.setBeAddress("MOBILE");
    sndFundExtra.setMail("-");

    if (isNewMobileMoney && TextUtils.isEmpty(et_account_first_name.getText().toString())) {
      showErrorDialog(getString(R.string.empty_first_name), "-202");
      return false;
    }

    if (isNewMobileMoney && TextUtils.isEmpty(et_account_last_name.getText().toString())) {
      showErrorDialog(getString(R.string.empty_last_name), "-202");
      return false;
    }

    // In account mode a typed entry is enough even without a popup pick, and the error text
    // depends on the mode. For example, in mobile mode with sp_account 0 and an empty entry, the
    // user sees warning_select_account.
    if (sp_account == 0 && et_account_number.getText().toString().isEmpty()) {
      if (isMobile) {
        showErrorDialog(getString(R.string.warning_select_account), "-202");
      }
      else if (isAccount) {
        showErrorDialog(getString(R.string.warning_ent_account), "-202");
      }
      return false;
    }

    // Position 0 counts as no purpose chosen, so the adapter's first row acts as a placeholder.
    if (item_purpose_position == 0) {
      showErrorDialog(getString(R.string.warning_select_purpose), "-202");
      return false;
    }

    if (et_message.getText().toString().equals("")) {
      showErrorDialog(getString(R.string.warnig_provide_message), "-202");
      return false;
    }

    if (dob_amount > account_balance) {
      showErrorDialog(getString(R.string.insufficient_balance), "-4");
      return false;
    }

    if (TextUtils.isEmpty(amount) || dob_amount <= 0) {
      showErrorDialog(getString(R.string.empty_amount), "-202");
      return false;
    }
    return true;
  }

  private boolean validateMobileField() {


    String amount = et_sombank_amount.getText().toString();

    Double dblAmount = 0.0;
    Double dblFees = 0.0;

    int item_purpose_position = sp_purpose.getSelectedItemPosition();
    double dob_amount = 0d;
    double account_balance = 0d;

    try {
      dob_amount = Double.parseDouble(amount);
      account_balance = Double.parseDouble(loginResponseData.getAccountBalance());
    } catch (NumberFormatException nfe) {

    }

    Double dbMinTransactionValue;
    Double dbMaxTransactionValue;

    if (getContext() instanceof UserActivity) {
      dbMinTransactionValue = UserActivity.MOBILE_PROVIDER_MIN_AMOIUNT;
      dbMaxTransactionValue = UserActivity.MOBILE_PROVIDER_MAX_AMOUNT;
    } else {
      dbMinTransactionValue = MerchantActivity.MOBILE_PROVIDER_MIN_AMOIUNT;
      dbMaxTransactionValue = MerchantActivity.MOBILE_PROVIDER_MAX_AMOUNT;
    }


    sndFundExtra.setBeAddress("MOBILE");
    sndFundExtra.setMail("-");

    if (isNewMobileMoney && TextUtils.isEmpty(et_account_first_name.getText().toString())) {
      showErrorDialog(getString(R.string.empty_first_name), "-202");
      return false;
    }

    if (isNewMobileMoney && TextUtils.isEmpty(et_account_last_name.getText().toString())) {
      showErrorDialog(getString(R.string.empty_last_name), "-202");
      return false;
    }

    if (sp_account == 0) {
      showErrorDialog(getString(R.string.warning_select_account), "-202");
      return false;
    }

    if (item_purpose_position == 0) {
      showErrorDialog(getString(R.string.warning_select_purpose), "-202");
      return false;
    }

    if (et_message.getText().toString().equals("")) {
      showErrorDialog(getString(R.string.warnig_provide_message), "-202");
      return false;
    }

    if (dob_amount > account_balance) {
      showErrorDialog(getString(R.string.insufficient_balance), "-4");
      return false;
    }

    if (TextUtils.isEmpty(amount) || dob_amount <= 0) {
      showErrorDialog(getString(R.string.empty_amount), "-202");
      return false;
    }
    return true;
  }

  /**
   * The progress dialog shown here is hidden first in either callback. On success, the purpose
   * load opens a second one.
   */
  private void findAccount() {

    ProgressDialogHelper.showProgressDialog(getContext());

    TMTLoginBE tmtLoginBE = new TMTLoginBE();

    String account = et_account_number.getText().toString();

    tmtLoginBE.setAccountno(deSedeEncryption.encrypt(account));
    tmtLoginBE.setSearchBy(searchBy);

    // The account or mobile number is sent encrypted with deSedeEncryption, alongside searchBy in
    // plain form.
    dataProcessController.getTransferDataController().ValidateSombankAccount(tmtLoginBE, new DataProcessController.ServerCallback() {
      @Override
      public <T> void onSuccess(T result) {

        ProgressDialogHelper.hideProgressDialog();

        MobileValidate mobileValidate = (MobileValidate) result;
        accountInfo = mobileValidate;

        List<Validate> accountList = mobileValidate.getValidate();

        // Clearing the new-recipient fields first matters because it hides the purpose, message
        // and amount views. In account mode, toggleMobileMoneyFields(true) then shows them again,
        // and calling the two in the other order would leave them hidden.
        toggleNewMobileMoneyFields(false);

        // A mobile number can map to several accounts, so the user picks one from the popup. An
        // account search uses the first entry of the reply.
        if (searchBy.equals("mobile")) {
          setAccountsToList(accountList);
        } else {

          if (searchBy.equals("account")) {
            toggleMobileMoneyFields(true);

            Validate validate = accountList.get(0);
            setMobileDetails(validate);
          }
        }
        // Purposes load in both modes, but the send button appears now only in account mode. In
        // mobile mode it waits for a popup pick.
        getPurposes();
      }

      @Override
      public void onError(DraretecError error) {
        ProgressDialogHelper.hideProgressDialog();
        // Status "123" opens blank name fields for a recipient the lookup did not return, and
        // purposes still load so the form can be completed.
        if (error.getStatusCode().equals("123")) {
          toggleMobileMoneyFields(false);
          toggleNewMobileMoneyFields(true);
          getPurposes();
        } else if (error.getStatusCode().equals("99")) {
          EventBus.getDefault().post(new EventForceLogout());
        } else if (error.getStatusCode().equals("187")) {
          // The fragment is passed as the dialog callback, so its onButtonPositive decides what
          // confirming the session dialog does.
          showSessionOutDialog(error.getStatusDescription(), error.getStatusCode(), SomBankFragmentNew.this);
        } else {
          showErrorDialog(error.getStatusDescription(), error.getStatusCode());
        }
      }
    });
  }

  /**
   * Always clears isNewMobileMoney whatever the status, so showing or hiding the found-recipient
   * fields also ends new-recipient mode. The send button is enabled or disabled here, not hidden.
   */
  private void toggleMobileMoneyFields(boolean status) {

    isNewMobileMoney = false;

    if (status == true) {
      sp_purpose.setVisibility(View.VISIBLE);
      sp_purpose_bottom.setVisibility(View.VISIBLE);
      tv_sombank_account_name.setVisibility(View.VISIBLE);
      tv_sombank_account_mobile.setVisibility(View.VISIBLE);

      et_message.setVisibility(View.VISIBLE);
      et_sombank_amount.setVisibility(View.VISIBLE);
      bt_send.setEnabled(true);
    } else {
      sp_purpose.setVisibility(View.GONE);
      sp_purpose_bottom.setVisibility(View.GONE);
      tv_sombank_account_name.setVisibility(View.GONE);
      tv_sombank_account_mobile.setVisibility(View.GONE);

      et_message.setVisibility(View.GONE);
      et_sombank_amount.setVisibility(View.GONE);
      bt_send.setEnabled(false);
    }
  }

  /**
   * Only the opening branch sets isNewMobileMoney; the closing branch leaves it unchanged.
   */
  private void toggleNewMobileMoneyFields(boolean status) {

    if (status == true) {
      isNewMobileMoney = true;

      sp_purpose.setVisibility(View.VISIBLE);
      sp_purpose_bottom.setVisibility(View.VISIBLE);
      et_account_first_name.setVisibility(View.VISIBLE);
      et_account_middle_name.setVisibility(View.VISIBLE);
      et_account_last_name.setVisibility(View.VISIBLE);
      et_message.setVisibility(View.VISIBLE);
      et_sombank_amount.setVisibility(View.VISIBLE);
      bt_send.setEnabled(true);
    } else {
      sp_purpose.setVisibility(View.GONE);
      sp_purpose_bottom.setVisibility(View.GONE);
      tv_sombank_account_name.setVisibility(View.GONE);
      et_account_first_name.setVisibility(View.GONE);
      et_account_middle_name.setVisibility(View.GONE);
      et_account_last_name.setVisibility(View.GONE);
      et_message.setVisibility(View.GONE);
      et_sombank_amount.setVisibility(View.GONE);
      bt_send.setEnabled(false);
    }
  }

  /**
   * Copies the chosen account and phone into sndFundExtra and splits the name into its parts. The
   * second display field shows whichever value the user did not search by: the phone for an
   * account search, the account number for a mobile search.
   */
  private void setMobileDetails(Validate validate) {
    String name = validate.getAccountName();
    String mobile = validate.getMobile();
    String acc = validate.getAccountno();

    sndFundExtra.setAccountno(acc);

    sndFundExtra.setBePhone(mobile);
    getNameFromAccountName(name);
    tv_sombank_account_name.setText(name);


    if(searchBy.equals("account")){
      tv_sombank_account_mobile.setText(mobile);
    }else{
      if(searchBy.equals("mobile")){
        tv_sombank_account_mobile.setText(acc);
      }
    }

    // The flags come from the whole lookup response in accountInfo, not from the entry passed in,
    // so every account from one search gets the same radio states.
    if (accountInfo.getAirTime()) {
      rd_airtime.setEnabled(true);
    } else {
      rd_airtime.setEnabled(false);
    }

    if (accountInfo.getCash()) {
      rd_cash.setEnabled(true);
    } else {
      rd_cash.setEnabled(false);
    }
  }

  /**
   * The dialog opened here is closed by setPurposesToList or by the server error path. A cached
   * non-empty list skips the request.
   */
  private void getPurposes() {

    ProgressDialogHelper.showProgressDialog(getContext());

    List<PurposeBE> purposeBEList = dataProcessController.getPurposeBeList();

    if (purposeBEList.size() != 0) {
      setPurposesToList(purposeBEList);
    } else {
      getPurposesFromServer();
    }
  }

  private void getPurposesFromServer() {

    dataProcessController.getCommonRestDataController().purposeListService(new DataProcessController.ServerCallback() {
      @Override
      public <T> void onSuccess(T result) {
        // The result is cast to a list of PurposeBE without a check.
        setPurposesToList((List<PurposeBE>) result);
      }

      @Override
      public void onError(DraretecError error) {
        ProgressDialogHelper.hideProgressDialog();
        if (error.getStatusCode().equals("99")) {
          EventBus.getDefault().post(new EventForceLogout());
        } else {
          showErrorDialog(error.getStatusDescription(), error.getStatusCode());
        }
      }
    });
  }

  /**
   * A fresh adapter replaces any earlier one, so the purpose choice returns to the first row after
   * each lookup.
   */
  private void setPurposesToList(List<PurposeBE> purposeBEList) {

    purposeSpinnerAdapter = new PurposeSpinnerAdapter(getContext(), 0, purposeBEList);
    sp_purpose.setAdapter(purposeSpinnerAdapter);
    ProgressDialogHelper.hideProgressDialog();
    // In a mobile search with a found recipient the buttons are left alone here, because the popup
    // click swaps them after a pick.
    if (searchBy.equals("account") || isNewMobileMoney) {
      bt_search_meter_no.setVisibility(View.GONE);
      bt_send.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Stores the list first because the popup click handler indexes it by the clicked position. The
   * popup must already exist from selectAccount.
   */
  private void setAccountsToList(List<Validate> accountList) {
    validateList = accountList;
    somBankAccountsSpinnerAdapter = new SomBankAccountsSpinnerAdapter(getContext(), 0, accountList);
    listPopupWindowOfSomBankAccounts.setAnchorView(et_account_number);
    listPopupWindowOfSomBankAccounts.setAdapter(somBankAccountsSpinnerAdapter);
    listPopupWindowOfSomBankAccounts.show();
  }

  private void selectAccount() {

    // Created once per view, and each mobile lookup reuses it with a new adapter.
    listPopupWindowOfSomBankAccounts = new ListPopupWindow(getContext());
    listPopupWindowOfSomBankAccounts.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // This local variable shadows the field, so setMobileDetails still reads the field, which
        // holds the whole lookup response.
        Validate accountInfo = validateList.get(position);

        toggleMobileMoneyFields(true);
        setMobileDetails(accountInfo);

        bt_search_meter_no.setVisibility(View.GONE);
        bt_send.setVisibility(View.VISIBLE);
        accounts_container_ln.setVisibility(View.GONE);
        listPopupWindowOfSomBankAccounts.dismiss();

        // Once set, the recipient check in validateAccountField passes even if the entry field is
        // later emptied.
        sp_account = 1;

      }
    });
  }

  /**
   * With nothing selected, the encrypted empty string is sent, so the request always carries a
   * purpose value.
   */
  private String getPurpose() {
    PurposeBE purposeBE = (PurposeBE) sp_purpose.getSelectedItem();
    if (purposeBE != null) {
      return deSedeEncryption.encrypt(purposeBE.getPurposeName());
    }
    return deSedeEncryption.encrypt("");
  }

  /**
   * Builds the fee request from the logged-in user and the recipient and fills sndFundExtra with
   * the remaining details. On success it adds the decrypted fee and posts sndFundExtra as an
   * EventTransaction with code 106.
   */
  private void getRemittanceCommission() {

    ProgressDialogHelper.showProgressDialog(getContext());

    TransactionBE transactionBE = new TransactionBE();
    MobileUsersBE currentAccount = new MobileUsersBE();
    BeneficiaryBE beneficiaryBE = new BeneficiaryBE();

    String sendAmount = et_sombank_amount.getText().toString();

    currentAccount.setDeviceCode(deviceCode);
    currentAccount.setMobileUserId(loginResponseData.getMobileUserId());
    currentAccount.setUserName(loginResponseData.getUserName());
    currentAccount.setKey1(RegistrationActivity.key1);
    currentAccount.setKey2(RegistrationActivity.key2);
    currentAccount.setUserTypeId(loginResponseData.getUserTypeId());
    currentAccount.setMobile(deSedeEncryption.encrypt(loginResponseData.getMobile()));

    // For a new recipient the city and country are fixed values, and the typed names override any
    // split from an earlier lookup. The typed entry becomes either the account number or the phone
    // depending on searchBy, and the other is set to "".
    if (isNewMobileMoney) {
      beneficiaryBE.setCity(deSedeEncryption.encrypt("SOS0000001-SOMBANK"));
      beneficiaryBE.setCountry(deSedeEncryption.encrypt("44"));

      sndFundExtra.setBeFirstName(et_account_first_name.getText().toString());
      sndFundExtra.setBeMidleName(et_account_middle_name.getText().toString());
      sndFundExtra.setBeLastName(et_account_last_name.getText().toString());

      String typedValue = et_account_number.getText().toString();
      sndFundExtra.setAccountno(searchBy.equals("account") ? typedValue : "");
      sndFundExtra.setBePhone(searchBy.equals("mobile") ? typedValue : "");

      sndFundExtra.setCity("SOS0000001-SOMBANK");
      sndFundExtra.setCountry("44");
    } else {
      // For a found recipient, city and country come from the lookup response stored in
      // accountInfo.
      beneficiaryBE.setCity(deSedeEncryption.encrypt(accountInfo.getCity()));
      beneficiaryBE.setCountry(deSedeEncryption.encrypt(accountInfo.getCountryId()));

      sndFundExtra.setCity(accountInfo.getCity());
      sndFundExtra.setCountry(accountInfo.getCountryId());
    }

    // Must follow the branch above, since a new recipient's phone is set only there.
    beneficiaryBE.setMobileNo(deSedeEncryption.encrypt(sndFundExtra.getBePhone()));

    transactionBE.setAmount(deSedeEncryption.encrypt(sendAmount));

    transactionBE.setBeneficiaryBE(beneficiaryBE);
    transactionBE.setMobileUsersBE(currentAccount);

    // The amount is kept in plain text, while the message and purpose are stored encrypted.
    sndFundExtra.setAmount(sendAmount);
    sndFundExtra.setSenderMessage(deSedeEncryption.encrypt(et_message.getText().toString()));
    sndFundExtra.setPurpose(getPurpose());

    dataProcessController.getTransferDataController().getRemittanceCommission(transactionBE, new DataProcessController.ServerCallback() {
      @Override
      public <T> void onSuccess(T result) {
        ProgressDialogHelper.hideProgressDialog();
        TransferResponse transactionBE = (TransferResponse) result;
        String encryptedFee = transactionBE.getTransactionBE().getFees();
        // The fee arrives encrypted and is stored decrypted before sndFundExtra is posted.
        sndFundExtra.setFees(deSedeEncryption.decrypt(encryptedFee));
        EventBus.getDefault().post(new EventTransaction(106, sndFundExtra, null));
      }

      @Override
      public void onError(DraretecError error) {
        ProgressDialogHelper.hideProgressDialog();
        if (error.getStatusCode().equals("99")) {
          EventBus.getDefault().post(new EventForceLogout());
        } else if (error.getStatusCode().equals("187")) {
          showSessionOutDialog(error.getStatusDescription(), error.getStatusCode(), SomBankFragmentNew.this);
        } else {
          showErrorDialog(error.getStatusDescription(), error.getStatusCode());
        }
      }
    });
  }

  /**
   * Splits on single spaces after one pass that turns each double space into one. "A B" gives
   * first A and last B, and "A B C" gives first A, middle B and last C. "A B C D" gives middle B
   * and last "C D", and a single word fills only the first name.
   */
  private void getNameFromAccountName(@NonNull String accountName) {
    String FirstName = "";
    String lastName = "";
    String middleName = "";
    accountName = accountName.replace("  ", " ");
    String[] names = accountName.split(" ");

    try {
      // An empty name still splits into one element, the empty string, so the first name becomes
      // "".
      FirstName = names[0];
    } catch (ArrayIndexOutOfBoundsException ae) {

    }

    try {
      if (names.length == 2) {
        lastName = names[1];
      }else if (names.length == 3){
        middleName = names[1];
      }else if(names.length > 3){
        middleName = names[1];
        for (int i=2; i < names.length; i++){
          lastName += names[i]+" ";
        }
      }
    } catch (ArrayIndexOutOfBoundsException ae) {

    }

    // The three-part case is split over two blocks: the middle name is set above and the last name
    // here.
    try {
      if (names.length == 3) {
        lastName = names[2];
      }
    } catch (ArrayIndexOutOfBoundsException ae) {

    }

    // Removes the trailing space that the loop leaves when there are four or more parts.
    lastName = lastName.trim();

    sndFundExtra.setBeFirstName(FirstName);
    sndFundExtra.setBeMidleName(middleName);
    sndFundExtra.setBeLastName(lastName);
  }


  /**
   * Only validateAccountField is used, for both search modes, and the fee request runs only if
   * every check passes.
   */
  private void sendFund() {

    Utils.hideSoftKeyboard(getActivity());

    if (validateAccountField()) {
      getRemittanceCommission();
    }
  }

  /**
   * Confirming the session dialog shown for status "187" posts the same logout event used for
   * status "99".
   */
  @Override
  public void onButtonPositive(int alertTag) {
    EventBus.getDefault().post(new EventForceLogout());
  }

  @Override
  public void onButtonNeutral(int alertTag) {

  }

  @Override
  public void onButtonNegative(int alertTag) {

  }
}
