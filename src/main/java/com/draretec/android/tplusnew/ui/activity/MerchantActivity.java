package com.draretec.android.tplusnew.ui.activity;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.view.WindowCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnodor.tplusnew.R;
import com.google.gson.JsonArray;
import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.normal.TedPermission;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.draretec.android.tplusnew.app.ZalnodorApplication;
import com.draretec.android.tplusnew.app.LogoutListener;
import com.draretec.android.tplusnew.constant.Constant;
import com.draretec.android.tplusnew.data.controller.DataProcessController;
import com.draretec.android.tplusnew.data.controller.RestDataManager;
import com.draretec.android.tplusnew.domain.FarawayExtra;
import com.draretec.android.tplusnew.domain.MobileMoneyExtra;
import com.draretec.android.tplusnew.domain.NearByExtra;
import com.draretec.android.tplusnew.domain.RemittanceSndFundExtra;
import com.draretec.android.tplusnew.domain.TransactionStatus;
import com.draretec.android.tplusnew.domain.UserProfile;
import com.draretec.android.tplusnew.events.EventBeneficiaryListItem;
import com.draretec.android.tplusnew.events.EventBillPaymentBenClick;
import com.draretec.android.tplusnew.events.EventCropFinish;
import com.draretec.android.tplusnew.events.EventCropImage;
import com.draretec.android.tplusnew.events.EventForceLogout;
import com.draretec.android.tplusnew.events.EventHome;
import com.draretec.android.tplusnew.events.EventMerchantDashboard;
import com.draretec.android.tplusnew.events.EventMobileMoneyClick;
import com.draretec.android.tplusnew.events.EventNotifyBalance;
import com.draretec.android.tplusnew.events.EventProfileChanged;
import com.draretec.android.tplusnew.events.EventSendFundClick;
import com.draretec.android.tplusnew.events.EventSomBankClick;
import com.draretec.android.tplusnew.events.EventSomBankWithdrawEvent;
import com.draretec.android.tplusnew.events.EventTransaction;
import com.draretec.android.tplusnew.events.EventTransactionDrawer;
import com.draretec.android.tplusnew.events.EventUserContacts;
import com.draretec.android.tplusnew.listener.FragmentLoadListener;
import com.draretec.android.tplusnew.listener.OnTaskCompletedListener;
import com.draretec.android.tplusnew.rest.MHelper;
import com.draretec.android.tplusnew.rest.ServicePullContacts;
import com.draretec.android.tplusnew.rest.entity.BeneficiaryBE;
import com.draretec.android.tplusnew.rest.entity.BillPaymentBE;
import com.draretec.android.tplusnew.rest.entity.CountryBE;
import com.draretec.android.tplusnew.rest.entity.LoanPayment;
import com.draretec.android.tplusnew.rest.entity.LstBeneficiaryBE;
import com.draretec.android.tplusnew.rest.entity.MobileMoneyBeneficiaryBE;
import com.draretec.android.tplusnew.rest.entity.MobileUsersBE;
import com.draretec.android.tplusnew.rest.entity.DraretecError;
import com.draretec.android.tplusnew.rest.entity.TransactionBE;
import com.draretec.android.tplusnew.rest.entity.request.TMTLoginBE;
import com.draretec.android.tplusnew.rest.entity.response.common.CommonResponse;
import com.draretec.android.tplusnew.rest.entity.response.common.LinkedAccounts;
import com.draretec.android.tplusnew.security.DESedeEncryption;
import com.draretec.android.tplusnew.ui.adapter.BankLoanAccountsAdapter;
import com.draretec.android.tplusnew.ui.adapter.CardsAdapter;
import com.draretec.android.tplusnew.ui.adapter.CountryFeeAdapter;
import com.draretec.android.tplusnew.ui.adapter.LayoutManagerVertical;
import com.draretec.android.tplusnew.ui.adapter.SomBankAdapter;
import com.draretec.android.tplusnew.ui.adapter.SomBankWithdrawAdapter;
import com.draretec.android.tplusnew.ui.dialog.DialogCallback;
import com.draretec.android.tplusnew.ui.dialog.ProgressDialogHelper;
import com.draretec.android.tplusnew.ui.dialog.ToastHelper;
import com.draretec.android.tplusnew.ui.fragment.BankPaymentFragment;
import com.draretec.android.tplusnew.ui.fragment.BankPaymentFragment2;
import com.draretec.android.tplusnew.ui.fragment.CashInFragment;
import com.draretec.android.tplusnew.ui.fragment.CashOutConfirmFragment;
import com.draretec.android.tplusnew.ui.fragment.CashOutFragment;
import com.draretec.android.tplusnew.ui.fragment.ContactFragment;
import com.draretec.android.tplusnew.ui.fragment.ContactsFragment;
import com.draretec.android.tplusnew.ui.fragment.FragmentAccountSettings;
import com.draretec.android.tplusnew.ui.fragment.FragmentInviteFriends;
import com.draretec.android.tplusnew.ui.fragment.FragmentMerchantReport;
import com.draretec.android.tplusnew.ui.fragment.FragmentMore;
import com.draretec.android.tplusnew.ui.fragment.FragmentMyQRCode;
import com.draretec.android.tplusnew.ui.fragment.GenerateQRCodeFragment;
import com.draretec.android.tplusnew.ui.fragment.GenerateQRCodeFragment2;
import com.draretec.android.tplusnew.ui.fragment.ImageCropFragment;
import com.draretec.android.tplusnew.ui.fragment.MultiRemittanceFragment;
import com.draretec.android.tplusnew.ui.fragment.MyAccountFragment;
import com.draretec.android.tplusnew.ui.fragment.NewContactFragment;
import com.draretec.android.tplusnew.ui.fragment.NotificationFragment;
import com.draretec.android.tplusnew.ui.fragment.PayMerchantFragment;
import com.draretec.android.tplusnew.ui.fragment.PaymeFarAwayNewFragment;
import com.draretec.android.tplusnew.ui.fragment.PaymeFragment;
import com.draretec.android.tplusnew.ui.fragment.ProfileImageChangeFragment;
import com.draretec.android.tplusnew.ui.fragment.QRCodeCahInFragment;
import com.draretec.android.tplusnew.ui.fragment.QRCodeSendFragment;
import com.draretec.android.tplusnew.ui.fragment.StandingOrderCreateFragment;
import com.draretec.android.tplusnew.ui.fragment.StandingOrderFragment;
import com.draretec.android.tplusnew.ui.fragment.StandingOrderRemittanceListFragment;
import com.draretec.android.tplusnew.ui.fragment.TransactionStatusFragment;
import com.draretec.android.tplusnew.ui.fragment._BaseFragment;
import com.draretec.android.tplusnew.ui.fragment._dashboards.FragmentBillPaymentDashboard;
import com.draretec.android.tplusnew.ui.fragment._dashboards.FragmentMerchantDashboard;
import com.draretec.android.tplusnew.ui.fragment._dashboards.FragmentSendMoneyDashboard;
import com.draretec.android.tplusnew.ui.fragment._dashboards.FragmentSomBankDashboard;
import com.draretec.android.tplusnew.ui.fragment._dashboards.FragmentSomBankWithdrawMain;
import com.draretec.android.tplusnew.ui.fragment._dashboards.FragmentTransferDashboard;
import com.draretec.android.tplusnew.ui.fragment._v3.FragmentTopUp;
import com.draretec.android.tplusnew.ui.fragment.bill_payment.BillPaymentFragmentList;
import com.draretec.android.tplusnew.ui.fragment.bill_payment.BillPaymentMeterValidateNewFragment;
import com.draretec.android.tplusnew.ui.fragment.bill_payment.FragmentBillPaymentProvider;
import com.draretec.android.tplusnew.ui.fragment.bill_payment.offline.FragmentOfflineProvidersDash;
import com.draretec.android.tplusnew.ui.fragment.kenyabanks.FragmentKenyaBanksBenList;
import com.draretec.android.tplusnew.ui.fragment.kenyabanks.FragmentKenyaBanksList;
import com.draretec.android.tplusnew.ui.fragment.mobile_money.MobileMoneyConfirmFragment;
import com.draretec.android.tplusnew.ui.fragment.mobile_money.MobileMoneyExistConfirmFragment;
import com.draretec.android.tplusnew.ui.fragment.mobile_money.MobileMoneyExistingFragment;
import com.draretec.android.tplusnew.ui.fragment.mobile_money.MobileMoneyFragment;
import com.draretec.android.tplusnew.ui.fragment.mobile_money.MobileMoneyNewFragment;
import com.draretec.android.tplusnew.ui.fragment.mobile_money.MobileMoneyProviderFragment;
import com.draretec.android.tplusnew.ui.fragment.reports.ReportDetailFragment;
import com.draretec.android.tplusnew.ui.fragment.reports.ReportFragment;
import com.draretec.android.tplusnew.ui.fragment.reports.ReportNormalFragment;
import com.draretec.android.tplusnew.ui.fragment.sendfund_draretec.SendFundConfirmFragment;
import com.draretec.android.tplusnew.ui.fragment.sendfund_draretec.SendFundCountriesFragment;
import com.draretec.android.tplusnew.ui.fragment.sendfund_draretec.SendFundExistingFragment;
import com.draretec.android.tplusnew.ui.fragment.sendfund_draretec.SendFundFragment;
import com.draretec.android.tplusnew.ui.fragment.sendfund_draretec.SendFundNewFragment;
import com.draretec.android.tplusnew.ui.fragment.sendfund_draretec.SendFundRecentConfirmFragment;
import com.draretec.android.tplusnew.ui.fragment.sombank_merchant.FragmentSomBankMerchantDashboard;
import com.draretec.android.tplusnew.ui.fragment.sombank_merchant.cashiers.FragmentAddCashier;
import com.draretec.android.tplusnew.ui.fragment.sombank_merchant.cashiers.FragmentCashierMore;
import com.draretec.android.tplusnew.ui.fragment.sombank_merchant.cashiers.FragmentCashierStatement;
import com.draretec.android.tplusnew.ui.fragment.sombank_merchant.cashiers.FragmentCashiers;
import com.draretec.android.tplusnew.ui.fragment.sombank_merchant.deposit.FragmentSomBankMerchantDepositConfirm;
import com.draretec.android.tplusnew.ui.fragment.sombank_merchant.deposit.FragmentSomBankMerchantDepositExistConfirm;
import com.draretec.android.tplusnew.ui.fragment.sombank_merchant.deposit.FragmentSomBankMerchantDepositExistTransaction;
import com.draretec.android.tplusnew.ui.fragment.sombank_merchant.deposit.FragmentSomBankMerchantDepositMain;
import com.draretec.android.tplusnew.ui.fragment.sombank_merchant.deposit.FragmentSomBankMerchantDepositNewTransaction;
import com.draretec.android.tplusnew.ui.fragment.sombank_merchant.report.FragmentSomBankMerchantReportMain;
import com.draretec.android.tplusnew.ui.fragment.sombank_merchant.withdraw.FragmentSomBankMerchantWithdrawAddAccount;
import com.draretec.android.tplusnew.ui.fragment.sombank_merchant.withdraw.FragmentSomBankMerchantWithdrawMain;
import com.draretec.android.tplusnew.ui.fragment.sombank_merchant.withdraw.FragmentSomBankMerchantWithdrawTransaction;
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
import com.draretec.android.tplusnew.ui.fragment.sombank_normal.localbanks.FragmentLocalBanksTransfer;
import com.draretec.android.tplusnew.ui.fragment.sombank_normal.report.FragmentReportNew;
import com.draretec.android.tplusnew.ui.fragment.sombank_normal.report.FragmentSomBankReportMain;
import com.draretec.android.tplusnew.ui.fragment.sombank_normal.request_withdrawal.RequestWithdrawalFragment;
import com.draretec.android.tplusnew.ui.fragment.sombank_normal.request_withdrawal.RestrictedAccountReportFragment;
import com.draretec.android.tplusnew.ui.fragment.sombank_normal.statement.FragmentSomBankStatement;
import com.draretec.android.tplusnew.ui.fragment.sombank_normal.transfer_screens.FragmentSomBankTransferConfirm;
import com.draretec.android.tplusnew.ui.fragment.sombank_normal.transfer_screens.FragmentSomBankValidateTransfer;
import com.draretec.android.tplusnew.ui.fragment.sombank_normal.transfer_screens.FragmentTransferBenList;
import com.draretec.android.tplusnew.ui.fragment.sombank_normal.withdraw.FragmentSomBankWithdrawAddAccount;
import com.draretec.android.tplusnew.ui.fragment.sombank_normal.withdraw.FragmentSomBankWithdrawTransaction;
import com.draretec.android.tplusnew.ui.fragment.transfertplus.TransferConfirmFragment;
import com.draretec.android.tplusnew.ui.fragment.transfertplus.TransferFragment;
import com.draretec.android.tplusnew.ui.fragment.transfertplus.TransferNewFragment;
import com.draretec.android.tplusnew.ui.view.CircleImageView;
import com.draretec.android.tplusnew.util.DividerItemDecoration;
import com.draretec.android.tplusnew.util.ImageUtil;

import de.greenrobot.event.EventBus;

import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;

/**
 * Hosts the merchant fragments and is the callback target for four roles: fragment load notices,
 * dialog button answers, finished background tasks such as the contact sync, and session logout
 * notices from the application.
 */
public class MerchantActivity extends BaseActivity implements FragmentLoadListener, DialogCallback, OnTaskCompletedListener, LogoutListener {
    /**
     * Points at the live instance while it exists; the IBAN copy handler takes the clipboard
     * service from it, and onDestroy clears it only when it still refers to the instance being
     * destroyed.
     */
    public static Context context;
    /**
     * Mobile money provider settings shared through static fields, starting at zero or null; this
     * class declares them but never assigns them.
     */
    public static String MOBILE_PROVIDER_NAME;
    public static String MOBILE_PROVIDER_PREFIX;
    public static Double MOBILE_PROVIDER_MAX_AMOUNT = 0.0, MOBILE_PROVIDER_MIN_AMOIUNT = 0.0, MOBILE_PROVIDER_RATE = 0.0;
    public static String MOBILE_PROVIDER_CURRANCY = null;
    /**
     * Header avatar; getIntentExtra sets it from the decoded profile image, EventProfileChanged
     * replaces it, and changeProfilePic reads its bitmap back.
     */
    @BindView(R.id.iv_avatar)
    CircleImageView cb_user_image;
    @BindView(R.id.tv_account_balance)
    TextView tv_account_balance;
    @BindView(R.id.tv_account_balance1)
    TextView tv_account_balance1;
    @BindView(R.id.tv_account_number)
    TextView tv_account_number;
    @BindView(R.id.tv_account_number1)
    TextView tv_account_number1;
    @BindView(R.id.ib_view_balance)
    ImageButton ib_view_balance;
    @BindView(R.id.ib_view_balance1)
    ImageButton ib_view_balance1;
    @BindView(R.id.view_bank_acc_balance)
    ImageButton view_bank_acc_balance;
    /**
     * Message count badge in the header; getIntentExtra shows it with RegistrationActivity.MCount
     * only when that count is above zero.
     */
    @BindView(R.id.tv_mcount)
    TextView tv_mcount;
    /**
     * Not bound by ButterKnife but looked up in init, where its click handler copies the IBAN text
     * to the clipboard.
     */
    public ImageView copy_iban_iv;
    @BindView(R.id.tv_profile_name)
    TextView tv_profile_name;
    @BindView(R.id.tv_profile_email)
    TextView tv_user_mail;
    JsonArray contactList;
    JSONArray contactNameList;
    /**
     * Opened in onCreate on a private preferences file; no other code in this class reads it.
     */
    SharedPreferences prefs = null;
    /**
     * Tick counter for the IBAN copy timer; it rises once per timer tick on the UI thread and is
     * reset to 0 when it reaches 2.
     */
    int count = 0;
    /**
     * Remembered when an existing send-fund beneficiary is opened, so back from
     * SendFundRecentConfirmFragment can rebuild SendFundExistingFragment for the same beneficiary.
     */
    private BeneficiaryBE beneficiaryBE;
    private MobileMoneyBeneficiaryBE moneyBeneficiaryBE;
    private LstBeneficiaryBE lstBeneficiaryBE;
    /**
     * Header views held statically so hideShowTopMerNavbar can reach them without an instance;
     * they belong to whichever instance ran init last and are nulled in onDestroy.
     */
    private static RelativeLayout ll_balance_header, top_nav_user,card_container_ln;
    private static LinearLayout tplus_top_bar, sombank_tob_bar, account_info, sombank_logo, sub_account_info;
   public static ImageView iv_date_arrow;

    /**
     * Text views of the account, loan and card panels in the header, filled by
     * hideShowTopMerNavbar and setData from values the adapters hold statically.
     */
    private static TextView p1_tv, p2_tv, p3_tv, p4_tv, tv_expiry_data, tv_valid_label, tv_acc_name, account_type_tv,
            account_number_tv, facility_amount_tv, remaining_amount_tv, maturity_date_tv, tv_acc_number, tv_acc_type, tv_ibn_number, card_name_tv;
    /**
     * Shows the linked bank account balance; its transformation method masks or reveals the text,
     * switched by view_bank_acc_balance and the balance lookup.
     */
    private static EditText et_bank_acc_balance;
    private static LinearLayout copied_ln;
    private static CardView cv_progress;
    /**
     * Strong reference to the Picasso target for the card background. Picasso keeps targets only
     * weakly, so this field keeps the load from being collected before it delivers; onDestroy
     * cancels it.
     */
    private static Target cardImageTarget;
    /**
     * Country fee dialog built in showFeesAPI and shown by GetCountryFee only after the fee list
     * arrives.
     */
    private Dialog feeDialog = null;

    /**
     * Builds the screen in a fixed order: layout and view binding first, then EventBus
     * registration and the dashboard, then the balance header, the static header views, an
     * optional QR payment screen and the start of the user session.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Resizes the window when the keyboard opens, so input fields in the fragment container
        // stay above it.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setContentView(R.layout.activity_merchant);
        // Binding must come before everything below that touches the annotated fields, such as
        // setAccountBalance and getIntentExtra.
        ButterKnife.bind(this);
        setUpToolbar();

        // Edge-to-edge layout on API 34 and above
        if (Build.VERSION.SDK_INT >= 34) {
            // Lets content draw behind the system bars; the root layout is then handed to
            // applySystemBarInsets to deal with the insets.
            WindowCompat.setDecorFitsSystemWindows(getWindow(), false);

            View rootLayout = findViewById(R.id.rootLayout);
            if (rootLayout != null) {
                applySystemBarInsets(rootLayout);
            }
            TextView txtUpView = findViewById(R.id.textView_up);
            if (txtUpView != null) txtUpView.setVisibility(View.VISIBLE);
        }

        // Registered before the first fragment is placed so events posted while screens start
        // reach the onEvent handlers; onDestroy unregisters.
        EventBus.getDefault().register(this);
        // The merchant dashboard is always the first screen; a QR payment below may replace it
        // straight away.
        replaceFragment(FragmentMerchantDashboard.getInstance(), false);
        prefs = getSharedPreferences("userCred", Context.MODE_PRIVATE);
        // Asks for contact access on every start; a grant starts a contact sync.
        grandPermission();
        // Fills the greeting, email, avatar and message badge from the launch extras.
        getIntentExtra(getIntent());
        // loginResponseData comes from the base class and must already hold the login result here,
        // or reading the balance fails.
        setAccountBalance(loginResponseData.getAccountBalance());

        // Assigns the static header views read by hideShowTopMerNavbar and setData, and wires the
        // IBAN copy button.
        init();
        // Set after init; from here the copy handler and the check in onDestroy refer to this
        // instance.
        context = this;
        // A launch carrying a non-empty qrcode_result opens the merchant payment screen with the
        // scanned value set as the cashier ID, wrapped in an MHelper parcel under the same key; a
        // null or empty value leaves the dashboard in place.
        Bundle b = getIntent().getExtras();
        if (b != null) {
            String result = b.getString("qrcode_result");
            if (result != null && !result.isEmpty()) {
                Bundle bundle = new Bundle();
                MHelper mHelper = new MHelper();
                mHelper.setCashierID(result);
                bundle.putParcelable("qrcode_result", mHelper);

                replaceFragment(PayMerchantFragment.getInstance(bundle), false);
            }
        }
        ((ZalnodorApplication) getApplication()).registerSessionListener(this);
        // Start a new user session
        ZalnodorApplication app = (ZalnodorApplication) getApplication();
        app.startUserSession();
        // Cleared for the new session; userAppLogout sets it on a successful logout, and
        // onSessionLogout does nothing while it is true.
        isLoggedOut = false;
        // Back press handling
        handleBackPressed();
    }

    /**
     * Looks up the header views into the static fields and wires the IBAN copy button; it must run
     * after setContentView so the ids resolve.
     */
    private void init() {
        ll_balance_header = findViewById(R.id.ll_balance_header);
        top_nav_user = findViewById(R.id.top_nav_user);
        tplus_top_bar = findViewById(R.id.tplus_top_bar);
        sombank_tob_bar = findViewById(R.id.sombank_tob_bar);
        account_info = findViewById(R.id.account_info);
        card_container_ln = findViewById(R.id.card_container_ln);
        sombank_logo = findViewById(R.id.sombank_logo);
        sub_account_info = findViewById(R.id.sub_account_info);
        copied_ln = findViewById(R.id.copied_ln);

        /*
         * account_info
         * */
        tv_acc_name = findViewById(R.id.tv_acc_name);
        account_type_tv = findViewById(R.id.account_type_tv);
        account_number_tv = findViewById(R.id.account_number_tv);

        /*
         *  sub_account_info*/

        facility_amount_tv = findViewById(R.id.facility_amount_tv);
        remaining_amount_tv = findViewById(R.id.remaining_amount_tv);
        maturity_date_tv = findViewById(R.id.maturity_date_tv);

        tv_acc_number = findViewById(R.id.tv_acc_number);
        tv_acc_type = findViewById(R.id.tv_acc_type);
        tv_ibn_number = findViewById(R.id.tv_ibn_number);
        tv_valid_label = findViewById(R.id.tv_valid_label);
        et_bank_acc_balance = findViewById(R.id.et_bank_acc_balance);
        card_name_tv = findViewById(R.id.card_name_tv);
        p1_tv = findViewById(R.id.p1_tv);
        p2_tv = findViewById(R.id.p2_tv);
        p3_tv = findViewById(R.id.p3_tv);
        p4_tv = findViewById(R.id.p4_tv);
        tv_expiry_data = findViewById(R.id.tv_expiry_data);
        iv_date_arrow = findViewById(R.id.iv_date_arrow);

        copy_iban_iv = findViewById(R.id.copy_iban_iv);
        // A tap hides the IBAN and the copy icon, shows the copied notice and puts the IBAN text
        // on the clipboard under the label TextView.
        copy_iban_iv.setOnClickListener(view-> {
                copied_ln.setVisibility(View.VISIBLE);
                copy_iban_iv.setVisibility(View.GONE);
                tv_ibn_number.setVisibility(View.GONE);

                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("TextView", tv_ibn_number.getText().toString());
                clipboard.setPrimaryClip(clip);

            // Show the "copied" notice for about two seconds, then restore the IBAN
            Timer timer=new Timer();
            timer.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The timer thread only posts to the UI thread, so count and the views
                            // change on one thread. The tick at 1000 ms moves count to 1; the tick
                            // at 2000 ms reaches 2, resets count, cancels the timer and restores
                            // the IBAN row.
                            count++;
                            if (count == 2) {
                                count = 0;
                                timer.cancel();
                                copied_ln.setVisibility(View.GONE);
                                copy_iban_iv.setVisibility(View.VISIBLE);
                                tv_ibn_number.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                }
            }, 1000, 1000);
        });
        // Refresh card for the balance; a click calls refreshBalance, and setData hides it once
        // card details are shown.
        cv_progress = findViewById(R.id.cv_progress);

    }

    /**
     * Checks READ_CONTACTS through TedPermission, which shows the denied message when the user
     * refuses. On a grant ServicePullContacts runs and, when it finishes, reloads ContactsFragment
     * if that screen is showing; a refusal does nothing further.
     */
    public void grandPermission() {
        TedPermission.create()
                .setPermissionListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted() {

                        new ServicePullContacts(MerchantActivity.this, () -> {
                            if (getCurrentFragment() instanceof ContactsFragment) {
                                // Replacing the current fragment with itself redraws it with the
                                // freshly pulled contacts.
                                replaceFragment(getCurrentFragment(), false);

                            }

                        }).execute();
                    }

                    @Override
                    public void onPermissionDenied(List<String> deniedPermissions) {

                    }
                })
                .setDeniedMessage("If you reject permission,you can not use this service\n\nPlease turn on permissions at [Setting] > [Permission]")
                .setPermissions(android.Manifest.permission.READ_CONTACTS)
                .check();
    }

    /**
     * A contact sync reporting to this activity has finished: a visible contacts screen is
     * replaced again so it shows the new data, as after the sync started in grandPermission.
     */
    @Override
    public void onTaskCompleted() {
        if (getCurrentFragment() instanceof ContactsFragment) {
            replaceFragment(getCurrentFragment(), false);
        }
    }

    /**
     * Tells the base class which view holds the fragments.
     */
    @Override
    protected int getFragmentContainer() {
        return R.id.fragment_holder_merchant;
    }

    @Override
    public void onFragmentLoaded(Fragment fragment) {
    }

    /**
     * Empties the bundle after the superclass has filled it, so a recreated activity gets no saved
     * view or fragment state back and onCreate builds the screens again from the dashboard.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.clear();
    }

    /**
     * Only forwards to the superclass; getIntent() keeps returning the launch intent, so this
     * class reads no extras from a later intent.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    /**
     * Tapping the progress card asks the base class for a fresh balance.
     */
    @OnClick(R.id.cv_progress)
    void refreshBalance() {
        getBalanceUpdate(this);
    }

    /**
     * One handler for all four bottom bar items; the clicked view's id picks the screen in
     * actionMyAccount.
     */
    @OnClick({R.id.bottom_nav_home, R.id.bottom_nav_myaccount, R.id.bottom_nav_settings, R.id.bottom_nav_more})
    void myAccountDetail(RelativeLayout rl) {
        int id = rl.getId();
        actionMyAccount(id);
    }

    /**
     * A positive answer from a dialog reporting here resets the saved language id to 1 and logs
     * out, whatever pageId it carries.
     */
    @Override
    public void onButtonPositive(int pageId) {
        dataProcessController.saveLanguageId(1);
        userAppLogout();
    }

    @Override
    public void onButtonNegative(int pageId) {
    }

    @Override
    public void onButtonNeutral(int pageId1) {
    }


    @Override
    protected void onNavigationDrawerOpened() {
    }

    @Override
    protected void onNavigationDrawerClosed() {
    }

    @Override
    protected void onBackNavigationClicked() {
    }

    /**
     * Logs out on the server with the device code and the two keys held by RegistrationActivity,
     * under a progress dialog. Both outcomes clear the login data, open RegistrationActivity and
     * finish this activity, so the user leaves this screen after any logout attempt.
     */
    private void userAppLogout() {
        ProgressDialogHelper.showProgressDialog(MerchantActivity.this);
        MobileUsersBE mobileUsersBE = new MobileUsersBE();
        mobileUsersBE.setDeviceCode(deviceCode);
        mobileUsersBE.setKey1(RegistrationActivity.key1);
        mobileUsersBE.setKey2(RegistrationActivity.key2);
        dataProcessController.getUserRestDataController().userAppLogOutService(mobileUsersBE, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T response) {
                ProgressDialogHelper.hideProgressDialog();
                // Setting the flag before leaving stops onSessionLogout from starting a second
                // logout.
                isLoggedOut = true;
                loginResponseData.clear();
                Intent intent = new Intent(MerchantActivity.this, RegistrationActivity.class);
                startActivity(intent);
                finish();
            }

            @Override
            public void onError(DraretecError error) {
                ProgressDialogHelper.hideProgressDialog();
                // On failure the session is marked inactive before leaving, and isLoggedOut is
                // left as it was.
                changeAppSessionStatus(false);

                loginResponseData.clear();
                Intent intent = new Intent(MerchantActivity.this, RegistrationActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }

    /**
     * Saves the language picked in a radio group, 1 for rb_english and 2 for any other id, and
     * restarts this activity with its own intent so the new locale applies. Picking the language
     * already saved does nothing. The restarted intent has is_multi_login forced to false.
     */
    private void toggleLanguage(int checkedId) {
        int languageCode;
        if (checkedId == R.id.rb_english) {
            languageCode = 1;
        } else {
            languageCode = 2;
        }
        if (dataProcessController.getLanguageId() != languageCode) {
            dataProcessController.saveLanguageId(languageCode);
            dataProcessController.changeLocale();
            // The application's locale is changed as well as the stored setting, before finish and
            // startActivity rebuild the screen.
            ZalnodorApplication.getContext().forceLocaleChange();
            Intent intent = this.getIntent();
            intent.putExtra("is_multi_login", false);
            this.finish();
            startActivity(intent);
        }
    }

    /**
     * Reads the user_profile parcel from the extras of getIntent(). With a profile present, it
     * greets by first name, shows the email and decodes the avatar. The message badge is set
     * whenever there are extras at all.
     */
    private void getIntentExtra(Intent intent) {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            UserProfile userProfile = bundle.getParcelable("user_profile");
            if (userProfile != null) {
                // The name is decrypted with the base class's DESede helper; for a two-word name
                // the greeting becomes the welcome_back text, a space, the first word and an
                // exclamation mark.
                String decryptedName = deSedeEncryption.decrypt(userProfile.getName());
                String displayName = decryptedName;

                // Only split if name contains a space
                if (decryptedName.contains(" ")) {
                    String[] names = decryptedName.split(" ");
                    displayName = names[0];
                }

                String welcomeBack = getString(R.string.welcome_back) + " " + displayName + "!";
                tv_profile_name.setText(welcomeBack);

                // RestDataManager.isDiv turns the greeting red.
                if (RestDataManager.isDiv) {
                    tv_profile_name.setTextColor(ContextCompat.getColor(this, R.color.red));
                }
                // A verified value of exactly "1" adds a tick icon at the end of the greeting.
                if (loginResponseData.getVerified().equals("1")) {
                    tv_profile_name.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_bluetick, 0);
                }

                tv_user_mail.setText(userProfile.getEmailId());
                // An avatar that fails to decode is logged and skipped, leaving the layout's own
                // image in place.
                Bitmap bitmap = null;
                try {
                    bitmap = ImageUtil.convertBase64StringToBitmap(userProfile.getProfileImage());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (bitmap != null) {
                    cb_user_image.setImageBitmap(bitmap);
                }

            }
            // The badge starts hidden and shows the count only when RegistrationActivity.MCount is
            // above zero; a null count counts as none.
            tv_mcount.setVisibility(View.GONE);
            if (RegistrationActivity.MCount != null && RegistrationActivity.MCount > 0) {
                tv_mcount.setVisibility(View.VISIBLE);
                tv_mcount.setText(String.valueOf(RegistrationActivity.MCount));

            }
        }
    }

    /**
     * Shows the multi-login notice when the intent's is_multi_login flag is true; a missing flag
     * counts as false.
     */
    private void checkMultiLoginExtra(Intent intent) {
        if (intent.getBooleanExtra("is_multi_login", false)) {
            dialogMultiLoginInfo();
        }
    }

    /**
     * Switches the header for the screen being shown and fills the bank panels. When
     * FragmentSendMoneyDashboard.fromSendMoneyDash is set, the balance header is hidden and the
     * user bar shown. Otherwise showSomBankBar selects the bank bar, and then showTplusBar or the
     * fragment's type picks loan, card, card-settings or account details. Being static, it depends
     * on the views assigned by init and must not run after onDestroy has nulled them.
     */
    public static void hideShowTopMerNavbar(boolean showHideTopNav,
                                            boolean showSomBankBar,
                                            boolean showTplusBar,
                                            Fragment fragment) {

        // The shared DESede helper decrypts the beneficiary fields in the default account branch
        // below.
        DESedeEncryption deSedeEncryption = DESedeEncryption.getInstance();
        if (FragmentSendMoneyDashboard.fromSendMoneyDash) {

            // Both values of showHideTopNav give the same result here: balance header gone, user
            // bar visible.
            if (showHideTopNav) {
                top_nav_user.setVisibility(View.VISIBLE);
                ll_balance_header.setVisibility(View.GONE);
            } else {
                ll_balance_header.setVisibility(View.GONE);
                top_nav_user.setVisibility(View.VISIBLE);
            }
        } else {
            // The bank logo is hidden first; only the showTplusBar case shows it again.
            sombank_logo.setVisibility(View.GONE);
            // The bank bar replaces the plain bar and the card panel is hidden first; the branches
            // below may undo either.
            if (showSomBankBar) {
                tplus_top_bar.setVisibility(View.GONE);
                sombank_tob_bar.setVisibility(View.VISIBLE);
                card_container_ln.setVisibility(View.GONE);

                // showTplusBar takes priority over the fragment type: the plain bar and bank logo
                // come back, the user bar is hidden, and no detail panel is filled.
                if (showTplusBar) {
                    tplus_top_bar.setVisibility(View.VISIBLE);
                    sombank_tob_bar.setVisibility(View.GONE);
                    sombank_logo.setVisibility(View.VISIBLE);
                    top_nav_user.setVisibility(View.GONE);

                } else if (fragment instanceof FragmentBankLoan) {
                    // Loan screen: the loan panel takes the place of the account panel, filled
                    // from the loan chosen in BankLoanAccountsAdapter; amounts only get a dollar
                    // sign in front, so a facility amount of 5000 shows as $5000.
                    account_info.setVisibility(View.GONE);
                    sombank_logo.setVisibility(View.GONE);

                    sub_account_info.setVisibility(View.VISIBLE);
                    // Read without a null check, so a loan must have been chosen before this
                    // screen is shown.
                    LoanPayment loanPayment = BankLoanAccountsAdapter.loanPayment;
                    String facility_amount = "$" + loanPayment.getFacilityAmount(),
                            remaining_amount = "$" + loanPayment.getRemainingAmount(),
                            maturity_date = loanPayment.getMaturityDate(),
                            accountNo = loanPayment.getAccNo(),
                            accountType = loanPayment.getAccType();

                    facility_amount_tv.setText(facility_amount);
                    remaining_amount_tv.setText(remaining_amount);
                    maturity_date_tv.setText(maturity_date);
                    tv_acc_number.setText(accountNo);
                    tv_acc_type.setText(accountType);

                } else if (fragment instanceof FragmentCardDashboard) {
                    // Card dashboard: the card panel takes the place of the account panel, with a
                    // background chosen by CardsAdapter.productType. The codes MSTR and MCPL,
                    // compared ignoring case, use bundled drawables and fill the card text at
                    // once. Any other code loads CardsAdapter.imageUrl and fills the text only
                    // when the bitmap arrives.
                    account_info.setVisibility(View.GONE);
                    card_container_ln.setVisibility(View.VISIBLE);


                    // An empty product type falls through to a fixed default card image instead of
                    // the adapter's URL.
                    if (!CardsAdapter.productType.isEmpty()) {

                        if (CardsAdapter.productType.equalsIgnoreCase("MSTR")) {

                            card_container_ln.setBackgroundResource(R.drawable.master_card_bg_indactnon);
                            setData();

                        } else if (CardsAdapter.productType.equalsIgnoreCase("MCPL")) {
                            card_container_ln.setBackgroundResource(R.drawable.master_card_bg_pl_indactnon);
                            setData();

                        } else {
                            // Assigning the target to the static field inside the into call keeps
                            // it reachable until Picasso delivers the bitmap.
                            Picasso.get().load(CardsAdapter.imageUrl)
                                    .into(cardImageTarget = new Target() {
                                              @Override
                                              public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                                                  Log.i("Debit Card", CardsAdapter.cardName);
                                                  // The loaded bitmap becomes the panel background,
                                                  // and setData then writes the card name, number and
                                                  // expiry over it.
                                                  Drawable d = new BitmapDrawable(bitmap);
                                                  card_container_ln.setBackground(d);
                                                  setData();
                                              }

                                              @Override
                                              public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                                                  // A failed load shows the exception message as a
                                                  // toast; setData is not called, so the card text
                                                  // stays as it was.
                                                  ToastHelper.show(e.getMessage());

                                              }

                                              @Override
                                              public void onPrepareLoad(Drawable placeHolderDrawable) {

                                              }
                                          }
                                    );
                        }

                    } else {
                        Picasso.get().load("https://cards.example/cards/platinum.png")

                                .into(cardImageTarget = new Target() {
                                    @Override
                                    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                                        Log.i("Platinum Debit Card", CardsAdapter.cardName);
                                        Drawable d = new BitmapDrawable(bitmap);
                                        card_container_ln.setBackground(d);
                                        setData();
                                    }

                                    @Override
                                    public void onBitmapFailed(Exception e, Drawable errorDrawable) {

                                        ToastHelper.show(e.getMessage());
                                    }

                                    @Override
                                    public void onPrepareLoad(Drawable placeHolderDrawable) {

                                    }
                                });
                    }

                } else if ((fragment instanceof FragmentCardLimit) || (fragment instanceof FragmentChangeCardPIN) || (fragment instanceof FragmentNewCardPIN)) {

                    // Card limit and PIN screens show neither the account panel nor the card
                    // panel.
                    account_info.setVisibility(View.GONE);
                    card_container_ln.setVisibility(View.GONE);


                } else {
                    // Any other bank screen shows the account panel for
                    // SomBankWithdrawAdapter.beneficiaryBE, which must already be set. Name, type,
                    // number, balance and IBAN are decrypted. The balance is parsed and printed
                    // with two decimals in US format, so a decrypted 1234.5 shows as $1234.50; a
                    // value that is not numeric makes parseDouble throw.
                    sub_account_info.setVisibility(View.GONE);
                    account_info.setVisibility(View.VISIBLE);
                    sombank_logo.setVisibility(View.GONE);
                    BeneficiaryBE beneficiaryBE = SomBankWithdrawAdapter.beneficiaryBE;
                    tv_acc_name.setText(deSedeEncryption.decrypt(beneficiaryBE.getAccName()));
                    account_type_tv.setText(deSedeEncryption.decrypt(beneficiaryBE.getAccountType()));
                    account_number_tv.setText(deSedeEncryption.decrypt(beneficiaryBE.getAccountNo()));
                    Double adv_amt = Double.parseDouble(deSedeEncryption.decrypt(beneficiaryBE.getBalance()));
                    String ledger_balance_str = "$" + String.format(Locale.US, "%.2f", adv_amt);
                    et_bank_acc_balance.setText(ledger_balance_str);

                    tv_ibn_number.setText(deSedeEncryption.decrypt(beneficiaryBE.getIBAN()));

                }

            } else {
                // Without the bank bar the plain bar shows, and both values of showHideTopNav hide
                // the balance header and show the user bar.
                tplus_top_bar.setVisibility(View.VISIBLE);
                sombank_tob_bar.setVisibility(View.GONE);

                if (showHideTopNav) {
                    ll_balance_header.setVisibility(View.GONE);
                    top_nav_user.setVisibility(View.VISIBLE);

                } else {
                    ll_balance_header.setVisibility(View.GONE);
                    top_nav_user.setVisibility(View.VISIBLE);


                }

            }
        }

    }

    /**
     * Fills the card panel from the values CardsAdapter holds for the chosen card (name, the four
     * number groups, expiry), shows the validity label and date arrow, and hides the progress
     * card. The calls above reach it only after the card background has been set.
     */
    private static void setData() {
        cv_progress.setVisibility(View.GONE);
        iv_date_arrow.setVisibility(View.VISIBLE);
        tv_valid_label.setVisibility(View.VISIBLE);
        card_name_tv.setText(CardsAdapter.cardName);
        p1_tv.setText(CardsAdapter.part1);
        p2_tv.setText(CardsAdapter.part2);
        p3_tv.setText(CardsAdapter.part3);
        p4_tv.setText(CardsAdapter.part4);
        tv_expiry_data.setText(CardsAdapter.expiryDate);
    }

    /**
     * Maps a bottom bar id to its screen; an id outside the four cases does nothing.
     */
    private void actionMyAccount(int id) {

        switch (id) {

            case R.id.bottom_nav_home:
                replaceFragment(FragmentMerchantDashboard.getInstance(), false);
                break;
            case R.id.bottom_nav_myaccount:
                // The stored profile image is decoded for the account screen; if decoding fails
                // the error is logged and MyAccountFragment receives null.
                Bitmap b = null;

                try {
                    b = ImageUtil.convertBase64StringToBitmap(loginResponseData.getProfileImage());

                } catch (Exception e) {
                    e.printStackTrace();
                }

                replaceFragment(MyAccountFragment.newInstance(b), false);
                break;

            case R.id.bottom_nav_more:
                replaceFragment(FragmentMore.getInstance(), false);
                break;
            case R.id.bottom_nav_settings:
                replaceFragment(FragmentAccountSettings.getInstance(), false);
                break;
        }


    }

    /**
     * Full-screen notice without a title; because it is not cancelable, back and outside taps are
     * ignored and only its button closes it.
     */
    private void dialogMultiLoginInfo() {
        final Dialog dialog = new Dialog(this, android.R.style.Theme_Light);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_multi_login_info);
        dialog.setCancelable(false);
        AppCompatButton bt_proceed = dialog.findViewById(R.id.bt_search_meter_no);
        bt_proceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });

        dialog.show();
    }

    /**
     * Once the toolbar menu exists, sets the fixed app title and shows the home and phone action
     * items.
     */
    @Override
    protected void onMenuInflated() {
        setAppTitle("e-Draretec");
        togleAbHomeVisiblity(true);
        togleAbPhoneVisiblity(true);
        showAppTitle();
    }

    /**
     * The home action item goes back to the dashboard, and skips the replace when the dashboard is
     * already shown so it is not rebuilt.
     */
    @Override
    public void onAbHome() {
        super.onAbHome();

        Fragment currentFragment = getCurrentFragment();

        if (!(currentFragment instanceof FragmentMerchantDashboard)) {
            replaceFragment(FragmentMerchantDashboard.getInstance(), false);
        }
    }

    /**
     * The phone action item opens the contact screen unless it is already showing.
     */
    @Override
    public void onAbCall() {
        super.onAbCall();
        Fragment currentFragment = getCurrentFragment();

        if (!(currentFragment instanceof ContactFragment)) {
            replaceFragment(ContactFragment.newInstance(), false);
        }
    }

    /**
     * Marks the session active while the activity is visible; onStop marks it inactive, so the two
     * calls pair up.
     */
    @Override
    protected void onStart() {
        super.onStart();
        changeAppSessionStatus(true);

    }

    @Override
    protected void onStop() {
        super.onStop();
        changeAppSessionStatus(false);
    }

    /**
     * Hides any progress dialog and stops event delivery first. The static views are nulled only
     * when context still refers to this instance, so a newer instance that has already run
     * onCreate keeps its views. The Picasso request is cancelled before the views are nulled, so a
     * late card bitmap cannot reach them.
     */
    @Override
    protected void onDestroy() {
        ProgressDialogHelper.hideProgressDialog();
        EventBus.getDefault().unregister(this);
        if (context == this) {
            context = null;
            if (cardImageTarget != null) {
                Picasso.get().cancelRequest(cardImageTarget);
            }
            cardImageTarget = null;
            ll_balance_header = null;
            top_nav_user = null;
            card_container_ln = null;
            tplus_top_bar = null;
            sombank_tob_bar = null;
            account_info = null;
            sombank_logo = null;
            sub_account_info = null;
            iv_date_arrow = null;
            p1_tv = null;
            p2_tv = null;
            p3_tv = null;
            p4_tv = null;
            tv_expiry_data = null;
            tv_valid_label = null;
            tv_acc_name = null;
            account_type_tv = null;
            account_number_tv = null;
            facility_amount_tv = null;
            remaining_amount_tv = null;
            maturity_date_tv = null;
            tv_acc_number = null;
            tv_acc_type = null;
            tv_ibn_number = null;
            card_name_tv = null;
            et_bank_acc_balance = null;
            copied_ln = null;
            cv_progress = null;
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // The dispatcher hands back to the callback registered in handleBackPressed, which runs
        // handleBackEvents once.
        super.onBackPressed();
    }
    /**
     * Android calls this for each touch, key or trackball event while the activity is in front,
     * and each call is passed on to the application.
     */
    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
        // Track user action
        ZalnodorApplication app = (ZalnodorApplication) getApplication();
        app.onUserInteracted();
    }

    /**
     * Registers one enabled callback tied to this activity's lifecycle; the back gesture and key
     * then run handleBackEvents, and the callback is removed when the activity is destroyed.
     */
    private void handleBackPressed() {
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                handleBackEvents();
            }
        });
    }

    /**
     * Picks the back destination from the type of the current fragment, and the first matching
     * branch wins. The chosen fragment then replaces the current one. Two cases return true
     * without replacing anything: a transaction status screen, where back is ignored, and the
     * dashboard, where a sign-out dialog is shown instead. Every other screen goes to its mapped
     * parent, or to the dashboard if unmapped, and returns false.
     */
    private boolean handleBackEvents() {
        _BaseFragment fragment = null;
        Fragment currentFragment = getCurrentFragment();

        if (currentFragment instanceof TransactionStatusFragment)
            return true;
        if (currentFragment instanceof FragmentMerchantDashboard) {
            showSignOutDialog(this);
            return true;
        } else if (currentFragment instanceof FragmentSomBankMerchantDashboard) {
            fragment = FragmentMerchantDashboard.getInstance();
        } else if (currentFragment instanceof QRCodeCahInFragment) {
            fragment = CashInFragment.newInstance();
        } else if (currentFragment instanceof CashOutConfirmFragment) {
            fragment = CashOutFragment.newInstance(null);
        } else if (currentFragment instanceof SendFundExistingFragment) {
            fragment = SendFundFragment.newInstance();
        } else if (currentFragment instanceof SendFundNewFragment) {
            fragment = SendFundFragment.newInstance();
        } else if (currentFragment instanceof SendFundConfirmFragment) {
            fragment = SendFundNewFragment.newInstance();
        } else if (currentFragment instanceof SendFundRecentConfirmFragment) {
            // Uses the beneficiary remembered by eventActionSendFundExisting; if none has been
            // opened it is null.
            fragment = SendFundExistingFragment.newInstance(beneficiaryBE);
        } else if (currentFragment instanceof MobileMoneyExistingFragment) {
            fragment = MobileMoneyFragment.newInstance();
        } else if (currentFragment instanceof MobileMoneyNewFragment) {
            fragment = MobileMoneyFragment.newInstance();
        } else if (currentFragment instanceof MobileMoneyConfirmFragment) {
            fragment = MobileMoneyFragment.newInstance();
        } else if (currentFragment instanceof MobileMoneyExistConfirmFragment) {
            fragment = MobileMoneyFragment.newInstance();
        } else if (currentFragment instanceof ReportNormalFragment) {
            fragment = ReportFragment.newInstance();
        } else if (
                currentFragment instanceof FragmentSomBankMerchantDepositMain ||
                        currentFragment instanceof FragmentSomBankMerchantWithdrawMain ||
                        currentFragment instanceof FragmentSomBankMerchantReportMain
        ) {
            fragment = FragmentSomBankMerchantDashboard.newInstance();
        } else if (currentFragment instanceof FragmentSomBankMerchantDepositNewTransaction ||
                currentFragment instanceof FragmentSomBankMerchantDepositExistTransaction) {
            fragment = FragmentSomBankMerchantDepositMain.newInstance();
        } else if ((currentFragment instanceof FragmentSomBankMerchantDepositConfirm)
                || (currentFragment instanceof FragmentSomBankMerchantDepositExistConfirm)) {
            fragment = FragmentSomBankMerchantDepositMain.newInstance();
        } else if (currentFragment instanceof FragmentSomBankMerchantWithdrawAddAccount
                || currentFragment instanceof FragmentSomBankMerchantWithdrawTransaction) {
            fragment = FragmentSomBankMerchantWithdrawMain.newInstance();
        } else if (currentFragment instanceof SendFundFragment ||
                currentFragment instanceof MobileMoneyProviderFragment ||
                currentFragment instanceof CashOutFragment) {
            fragment = FragmentSendMoneyDashboard.getInstance();
        } else if (currentFragment instanceof CashInFragment) {
            fragment = FragmentTopUp.getInstance();
        }else if (currentFragment instanceof FragmentAddCashier || currentFragment instanceof FragmentCashierMore) {
            fragment = FragmentCashiers.getInstance();
        }else if (currentFragment instanceof FragmentCashierStatement) {
            fragment = FragmentCashierMore.getInstance();
        } else if (currentFragment instanceof ContactsFragment) {
            fragment = MobileMoneyNewFragment.newInstance(null);
        } else if (currentFragment instanceof MobileMoneyFragment) {
            fragment = MobileMoneyProviderFragment.getInstance();
        } else if (currentFragment instanceof RestrictedAccountReportFragment) {
            // Back from the restricted-account report goes to the bank dashboard in restricted
            // mode. An added instance found under the tag FragmentSomBankDashboard is updated in
            // place and reused. Otherwise a new one is created with isRestricted set to true in
            // its arguments.
            FragmentSomBankDashboard existingFragment = (FragmentSomBankDashboard)
                    getSupportFragmentManager().findFragmentByTag("FragmentSomBankDashboard");
            fragment = existingFragment;
            if (existingFragment != null && existingFragment.isAdded()) {
                existingFragment.updateUIForRestriction(true);
            } else {
                // Create new if doesn't exist
                fragment = FragmentSomBankDashboard.getInstance();
                Bundle args = new Bundle();
                args.putBoolean("isRestricted", true);
                fragment.setArguments(args);
            }

        } else if (currentFragment instanceof RequestWithdrawalFragment) {
            // Same restricted-mode return for the withdrawal request screen.
            FragmentSomBankDashboard existingFragment = (FragmentSomBankDashboard)
                    getSupportFragmentManager().findFragmentByTag("FragmentSomBankDashboard");
            fragment = existingFragment;
            if (existingFragment != null && existingFragment.isAdded()) {
                existingFragment.updateUIForRestriction(true);
            } else {
                // Create new if doesn't exist
                fragment = FragmentSomBankDashboard.getInstance();
                Bundle args = new Bundle();
                args.putBoolean("isRestricted", true);
                fragment.setArguments(args);
            }
        } else if (currentFragment instanceof FragmentSomBankDepositMain || currentFragment instanceof FragmentSomBankReportMain
                || (currentFragment instanceof FragmentTransferDashboard)
                || currentFragment instanceof FragmentBankLoanAccounts || (currentFragment instanceof FragmentReportNew)) {
            fragment = FragmentSomBankDashboard.getInstance();
        } else if (currentFragment instanceof FragmentSomBankWithdrawTransaction || currentFragment instanceof FragmentCardsList
                || currentFragment instanceof GenerateQRCodeFragment) {
            fragment = FragmentSomBankDashboard.getInstance();
        } else if (currentFragment instanceof FragmentLocalBankBenList) {
            fragment = FragmentTransferDashboard.getInstance();
        } else if (currentFragment instanceof FragmentLocalBanksTransfer) {
            fragment = FragmentLocalBankBenList.getInstance();
        } else if (currentFragment instanceof FragmentBanksList) {
            fragment = FragmentLocalBankBenList.getInstance();
        } else if (currentFragment instanceof BankPaymentFragment || currentFragment instanceof BankPaymentFragment2) {
            fragment = FragmentInstantPaymentBenList.getInstance();
        } else if (currentFragment instanceof FragmentInstantPaymentBenList) {
            fragment = FragmentTransferDashboard.getInstance();
        }  else if (currentFragment instanceof FragmentCardDashboard) {
            fragment = FragmentCardsList.getInstance();

        } else if ((currentFragment instanceof FragmentCardLimit) || (currentFragment instanceof FragmentChangeCardPIN)
                || (currentFragment instanceof FragmentNewCardPIN))  {

            fragment = FragmentCardDashboard.getInstance();

        } else if (currentFragment instanceof GenerateQRCodeFragment2) {
            fragment = GenerateQRCodeFragment.getInstance();
        } else if (currentFragment instanceof FragmentSomBankDashboard) {
            fragment = FragmentSomBankWithdrawMain.getInstance();
        } else if (currentFragment instanceof FragmentSomBankValidateDeposit ||
                currentFragment instanceof FragmentSomBankDepositExisting ||
                currentFragment instanceof FragmentSomBankExistConfirm) {
            fragment = FragmentSomBankDepositMain.getInstance();
        } else if (currentFragment instanceof FragmentSomBankWithdrawAddAccount || currentFragment instanceof FragmentSomBankStatement) {
            fragment = FragmentSomBankWithdrawMain.getInstance();
        } else if (currentFragment instanceof FragmentSomBankDepositConfirm) {
            fragment = FragmentSomBankValidateDeposit.newInstance(null);
        } else if (currentFragment instanceof FragmentSomBankValidateTransfer) {
            // Leaving the validation screen clears the adapter flag, so a later confirm screen
            // goes back to validation unless the flag is set again.
            SomBankAdapter.fromSomBankAdapter = false;
            fragment = FragmentTransferBenList.getInstance();
        } else if (currentFragment instanceof FragmentSomBankTransferConfirm) {
            // The confirm screen goes back to the beneficiary list when SomBankAdapter has set the
            // flag, clearing it here, and otherwise to a fresh validation screen with null
            // arguments.
            if (SomBankAdapter.fromSomBankAdapter) {

                SomBankAdapter.fromSomBankAdapter = false;
                fragment = FragmentTransferBenList.getInstance();

            } else {
                fragment = FragmentSomBankValidateTransfer.newInstance(null, null);
            }
        } else if (currentFragment instanceof FragmentSomBankWithdrawMain) {
            fragment = FragmentMerchantDashboard.getInstance();
        } else if (currentFragment instanceof FragmentSomBankDepositConfirm ||
                currentFragment instanceof FragmentSomBankDepositMain ||
                currentFragment instanceof FragmentSomBankWithdrawTransaction ||
                currentFragment instanceof FragmentSomBankValidateTransfer ||
                currentFragment instanceof FragmentTransferBenList) {
            fragment = FragmentSomBankDashboard.getInstance();
        } else if ((currentFragment instanceof MultiRemittanceFragment) || (currentFragment instanceof FragmentMyQRCode)
                || (currentFragment instanceof StandingOrderFragment) || (currentFragment instanceof FragmentMerchantReport)) {
            fragment = FragmentMore.getInstance();

        }
        // Any screen not listed above falls back to the merchant dashboard.
        if (fragment == null) {
            fragment = FragmentMerchantDashboard.getInstance();
        }
        replaceFragment(fragment, false);

        // False means a screen was replaced; the two true results above mean back was absorbed
        // without navigation.
        return false;
    }

    /**
     * This EventBus version finds handlers by the method name onEvent and the parameter type, and
     * calls them on the posting thread. Dashboard tiles and drawer items arrive here with a page
     * id.
     */
    public void onEvent(EventMerchantDashboard event) {
        eventActionDashboardOption(event.pageId, event.isFromDrawer);
    }

    /**
     * A bill-payment beneficiary tap opens meter validation prefilled with that beneficiary and
     * its provider type.
     */
    public void onEvent(EventBillPaymentBenClick event) {
        eventActionBillPaymentBen(event.billPaymentBES,event.providerType);


    }

    private void eventActionBillPaymentBen(BillPaymentBE beneficieryBes, String providerType) {

        replaceFragment(BillPaymentMeterValidateNewFragment.newInstance(beneficieryBes,providerType), false);

    }

    /**
     * Transaction flow steps arrive with a page id and up to two payloads, whose types depend on
     * the page id.
     */
    public void onEvent(EventTransaction event) {

        eventActionTransaction(event.pageId, event.data, event.data2);
    }

    public void onEvent(EventBeneficiaryListItem event) {

        // Source id 62 opens the T-Plus transfer form. Every other id opens the far-away pay
        // form, each prefilled with the beneficiary number.
        if(event.sourceId == Constant.EVENT_SOURCE_TRANSFER){
            replaceFragment(TransferNewFragment.newInstance(event.beneficiaryNumber),false);
        }else{
            replaceFragment(PaymeFarAwayNewFragment.newInstance(event.beneficiaryNumber),false);
        }

    }

    /**
     * A bank beneficiary tap opens the deposit or transfer form according to its provider type.
     */
    public void onEvent(EventSomBankClick event) {

        eventActionSomBankDepositClick(event.beneficieryBe,event.providerType);
    }

    /**
     * Routes by provider type: withdraw opens the withdraw transaction for the beneficiary,
     * main_withdraw opens the merchant withdraw home, and transfer opens the transfer beneficiary
     * list. Other strings are ignored, and a null provider type throws.
     */
    public void onEvent(EventSomBankWithdrawEvent event) {
        if (event.providerType.equals("withdraw")) {
            eventActionSomBankMerchantWithdrawClick(event.beneficieryBe, event.providerType);
        } else if (event.providerType.equals("main_withdraw")) {
            eventActionSomBankMerchantWithdrawMain();
        } else if (event.providerType.equals("transfer")) {
            eventActionSomBankTransfer();
        }
    }

    /**
     * Opens the existing send-fund form and remembers its beneficiary for back navigation.
     */
    public void onEvent(EventSendFundClick event) {

        eventActionSendFundExisting(event.beneficieryBe);
    }

    /**
     * Opens the existing mobile money form for the tapped beneficiary and provider type.
     */
    public void onEvent(EventMobileMoneyClick event) {
        eventActionMobileMoneyExisting(event.beneficieryBe, event.providerType);
    }

    /**
     * Writes a new balance into both header balance fields.
     */
    public void onEvent(EventNotifyBalance event) {
        setAccountBalance(event.balance);
    }

    /**
     * A forced logout runs the same server logout as the sign-out button.
     */
    public void onEvent(EventForceLogout event) {
        userAppLogout();
    }

    /**
     * A picked image goes to the cropper tagged with the profile-change parent id, so the finished
     * crop can be routed back.
     */
    public void onEvent(EventCropImage event) {
        replaceFragment(ImageCropFragment.newInstance(event.imageUri, Constant.IMAGE_CROP_PARENT_PROFILE_CHANGE, null, null), false);
    }

    /**
     * Only crops started for a profile change are handled here; other parent ids are ignored.
     */
    public void onEvent(EventCropFinish event) {
        if (event.parentId == Constant.IMAGE_CROP_PARENT_PROFILE_CHANGE) {
            replaceFragment(ProfileImageChangeFragment.newInstance(event.documentUploadImg), false);
        }
    }

    /**
     * The avatar takes the new picture scaled to 70 by 70 pixels without filtering; a null bitmap
     * leaves it unchanged.
     */
    public void onEvent(EventProfileChanged event) {
        if (event.bitmap != null) {
            cb_user_image.setImageBitmap(Bitmap.createScaledBitmap(event.bitmap, 70, 70, false));
        }
    }

    /**
     * A contact picked from the list returns to the form that asked for it, cashout or
     * mobile_money, with the phone number filled in; other page names are ignored.
     */
    public void onEvent(EventUserContacts event) {

        if (event.fromPage.equals("cashout")) {
            replaceFragment(CashOutFragment.newInstance(event.phoneNumber), false);
        } else if (event.fromPage.equals("mobile_money")) {
            replaceFragment(MobileMoneyNewFragment.newInstance(event.phoneNumber), false);
        }
    }

    /**
     * Returns to the dashboard unless it is already showing.
     */
    public void onEvent(EventHome event) {
        Fragment currentFragment = getCurrentFragment();

        if (!(currentFragment instanceof FragmentMerchantDashboard)) {
            replaceFragment(FragmentMerchantDashboard.getInstance(), false);
        }
    }

    /**
     * Maps a dashboard or drawer page id to its screen; an unknown id changes nothing. The cash-in
     * check stands alone before the chain, and at most one branch of the chain runs.
     */
    private void eventActionDashboardOption(int pageId, boolean isFromDrawer) {
        if (pageId == Constant.EVENT_MERCHANT_DASHBOARD_CASH_IN) {

           replaceFragment(CashInFragment.newInstance(),false);
        }
        if (pageId == Constant.EVENT_USER_DASHBOARD_TRANSFER) {
            replaceFragment(TransferFragment.newInstance(),false);
        } else if (pageId == Constant.EVENT_DASHBOARD_SEND_FUND) {
            replaceFragment(SendFundFragment.newInstance(), false);
        } else if (pageId == Constant.EVENT_DASHBOARD_MOBILE_MONEY) {
            replaceFragment(MobileMoneyProviderFragment.getInstance(), false);
        } else if (pageId == Constant.EVENT_USER_DASHBOARD_PAY_PILL) {
            replaceFragment(FragmentBillPaymentDashboard.getInstance(), false);
        } else if (pageId == Constant.EVENT_DASHBOARD_SOMBANK) {
            replaceFragment(FragmentSomBankWithdrawMain.getInstance(), false);
        } else if (pageId == Constant.EVENT_CASHIERS_DASH) {
            replaceFragment(FragmentCashiers.getInstance(), false);
        } else if (pageId == Constant.EVENT_DASHBOARD_REPORT) {
            replaceFragment(ReportFragment.newInstance(), false);
        } else if (pageId == Constant.EVENT_MERCHANT_DASHBOARD_SEND_QR_CODE) {
            replaceFragment(QRCodeSendFragment.newInstance(), false);
        } else if (pageId == Constant.EVENT_DASHBOARD_SOMBANK_MERCHANT) {
            replaceFragment(FragmentSomBankMerchantDashboard.newInstance(), false);
        } else if (pageId == Constant.EVENT_TRANSACTION_SOMBANK_NEW_MERCHANT) {
            replaceFragment(FragmentSomBankMerchantDepositNewTransaction.newInstance(null), false);
        } else if (pageId == Constant.EVENT_DASHBOARD_SETTINGS) {
            replaceFragment(FragmentAccountSettings.getInstance(), false);
        } else if (pageId == Constant.EVENT_CONTACT_US) {
            replaceFragment(NewContactFragment.getInstance(), false);
        } else if (pageId == Constant.EVENT_DASHBOARD_SEND_MONEY_DASH) {
            replaceFragment(FragmentSendMoneyDashboard.getInstance(), false);
        } else if (pageId == Constant.EVENT_DASHBOARD_TOP_UP) {
            replaceFragment(FragmentTopUp.getInstance(), false);
        } else if (pageId == Constant.EVENT_DASHBOARD_EXIT) {
            // The exit entry asks for sign-out confirmation rather than leaving at once.
            showSignOutDialog(this);
        } else if (pageId == Constant.EVENT_REQUEST_PAYMENT) {
            replaceFragment(PaymeFragment.newInstance(), false);
        } else if (pageId == Constant.EVENT_SOMBANK_WITHDRAW) {
            replaceFragment(FragmentSomBankWithdrawMain.getInstance(), false);
        } else if (pageId == Constant.EVENT_SOMBANK_DEPOSIT) {
            replaceFragment(FragmentSomBankDepositMain.getInstance(), false);
        } else if (pageId == Constant.TO_KENYA_BANKS_BENEFICIARY) {
            replaceFragment(FragmentKenyaBanksBenList.getInstance(), false);
        } else if (pageId == Constant.INVITE_FRIENDS_SCREEN) {
            replaceFragment(FragmentInviteFriends.getInstance(), false);
        } else if (pageId == Constant.EVENT_USER_DASHBOARD_PAY_MERCHANT) {
            replaceFragment(PayMerchantFragment.getInstance(null), false);
        } else if (pageId == Constant.EVENT_SOMBANK_INSTANTPAYMENT) {
            replaceFragment(BankPaymentFragment.getInstance(), false);
        } else if (pageId == Constant.EVENT_SOMBANK_REQUEST) {
            replaceFragment(RequestWithdrawalFragment.getInstance(), false);
        }  else if (pageId == Constant.EVENT_SOMBANK_INSTANTPAYMENT2) {
            replaceFragment(BankPaymentFragment2.getInstance(), false);
        }
    }

    /**
     * Maps a transaction flow page id to the next screen and casts data and data2 to the types
     * that screen takes, so a payload of the wrong type for its page id throws ClassCastException.
     * An unknown id changes nothing.
     */
    public void eventActionTransaction(int pageId, Object data, Object data2) {

        if (pageId == Constant.EVENT_TRANSACTION_FINISH) {
            replaceFragment(FragmentMerchantDashboard.getInstance(), false);
        } else if (pageId == Constant.EVENT_TRANSACTION_TRANSFER) {
            replaceFragment(TransferConfirmFragment.newInstance((TransactionBE) data, (FarawayExtra) data2), false);
        } else if (pageId == Constant.EVENT_TRANSACTION_CASH_OUT_CONFIRM || pageId == Constant.EVENT_TRANSACTION_SEND_FUND_EXIST_CONFIRM || pageId == Constant.EVENT_TRANSACTION_SEND_FUND_NEW_CONFIRM
                || pageId == Constant.EVENT_TRANSACTION_MOBILE_MONEY_EXIST_CONFIRM || pageId == Constant.EVENT_TRANSACTION_MOBILE_MONEY_NEW_CONFIRM) {
            // All five confirm ids end on the status screen built from the TransactionStatus
            // payload, with the far-away flag off.
            Boolean isPaymeFarAway = false;
            replaceFragment(TransactionStatusFragment.newInstance((TransactionStatus) data, isPaymeFarAway), false);
        }
        else if (pageId == Constant.EVENT_TRANSACTION_SEND_FUND_NEW) {
            replaceFragment(SendFundNewFragment.newInstance(), false);
        } else if (pageId == Constant.EVENT_TRANSACTION_SEND_FUND_NEW_2) {
            replaceFragment(SendFundConfirmFragment.newInstance((RemittanceSndFundExtra) data), false);
        } else if (pageId == Constant.EVENT_TRANSACTION_SEND_FUND_EXIST_2) {
            replaceFragment(SendFundRecentConfirmFragment.newInstance((RemittanceSndFundExtra) data), false);
        } else if (pageId == Constant.EVENT_TRANSACTION_MOBILE_MONEY_NEW) {
            replaceFragment(MobileMoneyNewFragment.newInstance(null), false);
        } else if (pageId == Constant.EVENT_TRANSACTION_MOBILE_MONEY_NEW_2) {
            replaceFragment(MobileMoneyConfirmFragment.newInstance((RemittanceSndFundExtra) data), false);
        } else if (pageId == Constant.EVENT_TRANSACTION_MOBILE_MONEY_EXIST) {
            replaceFragment(MobileMoneyExistConfirmFragment.newInstance((MobileMoneyExtra) data), false);
        } else if (pageId == Constant.EVENT_TRANSACTION_CASH_IN) {
            replaceFragment(QRCodeCahInFragment.newInstance((NearByExtra) data, (String) data2), false);
        } else if (pageId == Constant.EVENT_TRANSACTION_CASH_OUT) {
            replaceFragment(CashOutConfirmFragment.newInstance((TransactionBE) data, (FarawayExtra) data2), false);
        } else if (pageId == Constant.EVENT_TRANSACTION_REPORT_NORMAL) {
            replaceFragment(ReportNormalFragment.newInstance(), false);
        } else if (pageId == Constant.EVENT_TRANSACTION_REPORT_DETAIL) {
            replaceFragment(ReportDetailFragment.newInstance(), false);
        } else if (pageId == 20000) {
            replaceFragment(ContactsFragment.newInstance(data), false);
        } else if (pageId == Constant.EVENT_DASHBOARD_MOBILE_MONEY_PROVIDER) {
            replaceFragment(MobileMoneyFragment.newInstance(), false);
        } else if (pageId == Constant.EVENT_TRANSACTION_SOMBANK_CONFIRM_MERCHANT) {
            replaceFragment(FragmentSomBankMerchantDepositConfirm.newInstance((RemittanceSndFundExtra) data), false);
        } else if (pageId == Constant.EVENT_TRANSACTION_SOMBANK_EXIST_CONFIRM_MERCHANT) {
            replaceFragment(FragmentSomBankMerchantDepositExistConfirm.newInstance((RemittanceSndFundExtra) data), false);
        } else if (pageId == Constant.EVENT_SOMBANK_VALIDATE_TRANSFER) {
            replaceFragment(FragmentSomBankValidateTransfer.newInstance(null, null), false);
        } else if (pageId == Constant.EVENT_SOMBANK_TRANSFER_CONFIRM) {
            replaceFragment(FragmentSomBankTransferConfirm.newInstance((RemittanceSndFundExtra) data), false);
        } else if (pageId == Constant.EVENT_TRANSACTION_SOMBANK_NEW) {
            replaceFragment(FragmentSomBankValidateDeposit.newInstance(null), false);
        } else if (pageId == Constant.EVENT_TRANSACTION_SOMBANK_CONFIRM) {
            replaceFragment(FragmentSomBankDepositConfirm.newInstance((RemittanceSndFundExtra) data), false);
        } else if (pageId == Constant.EVENT_TRANSACTION_SOMBANK_EXIST_CONFIRM) {
            replaceFragment(FragmentSomBankExistConfirm.newInstance((RemittanceSndFundExtra) data), false);
        } else if (pageId == Constant.EVENT_STANDING_ORDER_REMITTANCE_LIST) {
            replaceFragment(StandingOrderRemittanceListFragment.newInstance(), false);
        } else if (pageId == Constant.EVENT_STANDING_ORDER_CREATE) {
            replaceFragment(StandingOrderCreateFragment.newInstance((BeneficiaryBE) data), false);
        } else if (pageId == Constant.ADD_BANKS_BENEFICIARY) {
            replaceFragment(FragmentBanksList.getInstance(), false);
        } else if (pageId == Constant.ADD_KENYA_BANKS_BENEFICIARY) {
            replaceFragment(FragmentKenyaBanksList.getInstance(), false);
        } else if (pageId == Constant.EVENT_TRANSACTION_TRANSFER_NEW) {
            replaceFragment(TransferNewFragment.newInstance(null), false);
        } else if (pageId == Constant.EVENT_TRANSACTION_SEND_FUND_COUNTRIES) {
            replaceFragment(SendFundCountriesFragment.newInstance(), false);
        } else if (pageId == Constant.EVENT_DASHBOARD_BILL_PAYMENT_PROVIDER) {
            replaceFragment(BillPaymentFragmentList.getInstance(), false);
        } else if (pageId == Constant.EVENT_DASHBOARD_BILL_PAYMENT_OFFLINE_PROVIDER) {
            replaceFragment(FragmentOfflineProvidersDash.getInstance(), false);
        } else if (pageId == Constant.EVENT_TRANSACTION_VALIDATE_METER_NO) {
            replaceFragment(BillPaymentMeterValidateNewFragment.newInstance(null,null), false);
        } else if (pageId == Constant.EVENT_TRANSACTION_SUCCESS_BTN) {
            replaceFragment(FragmentBillPaymentProvider.getInstance(), false);
        }
    }

    /**
     * Stores the beneficiary and opens the deposit form for provider type deposit; any other type
     * goes to transfer validation with the beneficiary and type. A null provider type throws.
     */
    private void eventActionSomBankDepositClick(LstBeneficiaryBE lstBeneficiaryBE, String providerType) {

        this.lstBeneficiaryBE = lstBeneficiaryBE;
        if(providerType.equals("deposit")) {
            replaceFragment(FragmentSomBankDepositExisting.newInstance(lstBeneficiaryBE,providerType), false);
        } else {
            replaceFragment(FragmentSomBankValidateTransfer.newInstance(lstBeneficiaryBE,providerType), false);
        }
    }

    /**
     * Opens the withdraw transaction for the beneficiary together with its provider type.
     */
    private void eventActionSomBankMerchantWithdrawClick(BeneficiaryBE beneficieryBe, String providerType) {
        replaceFragment(FragmentSomBankWithdrawTransaction.newInstance(beneficieryBe,providerType), false);
    }

    /**
     * Opens the merchant withdraw home with no arguments.
     */
    private void eventActionSomBankMerchantWithdrawMain() {
        replaceFragment(FragmentSomBankMerchantWithdrawMain.newInstance(), false);
    }

    /**
     * Opens the transfer beneficiary list.
     */
    private void eventActionSomBankTransfer() {
        replaceFragment(FragmentTransferBenList.getInstance(), false);
    }

    private void eventActionSendFundExisting(BeneficiaryBE beneficieryBE) {

        // Stored before the screen opens, so back from the later confirm step can rebuild this
        // screen for the same beneficiary.
        this.beneficiaryBE = beneficieryBE;
        replaceFragment(SendFundExistingFragment.newInstance(beneficieryBE), false);

    }

    /**
     * Keeps the mobile money beneficiary in a field and opens the existing-beneficiary form with
     * it.
     */
    private void eventActionMobileMoneyExisting(MobileMoneyBeneficiaryBE beneficieryBE, String providerType) {

        this.moneyBeneficiaryBE = beneficieryBE;
        replaceFragment(MobileMoneyExistingFragment.newInstance(beneficieryBE,providerType), false);

    }

    /**
     * Posts a drawer event with the value 0 to request the latest transactions from its listeners.
     */
    private void loadLastTransactions() {
        EventBus.getDefault().post(new EventTransactionDrawer(0));
    }

    /**
     * The button's tag holds the state. show reveals the balance, switches to the ic_show icon and
     * sets the tag to hide. hide masks the balance, switches to ic_hide and sets the tag back to
     * show. Any other tag does nothing, and a missing tag throws.
     */
    @OnClick(R.id.ib_view_balance)
    void viewAccBalance(ImageButton ib_view_balance) {
        String action = ib_view_balance.getTag().toString();
        switch (action) {
            case "show":
               tv_account_balance.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                this.ib_view_balance.setImageResource(R.drawable.ic_show);
                this.ib_view_balance.setTag("hide");
                break;
            case "hide":
                tv_account_balance.setTransformationMethod(PasswordTransformationMethod.getInstance());
                this.ib_view_balance.setImageResource(R.drawable.ic_hide);
                this.ib_view_balance.setTag("show");
                break;
        }
    }

    /**
     * Same toggle driven by the second button, applied to both balance fields and both buttons, so
     * after a tap here the two header balances share one state; the first button's handler changes
     * only the first field.
     */
    @OnClick(R.id.ib_view_balance1)
    void viewAccBalance1(ImageButton ib_view_balance1) {
        String action = ib_view_balance1.getTag().toString();
        switch (action) {
            case "show":
                tv_account_balance.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                this.ib_view_balance.setImageResource(R.drawable.ic_show);
                this.ib_view_balance.setTag("hide");
                // The second field and button change in step with the first.
                tv_account_balance1.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                this.ib_view_balance1.setImageResource(R.drawable.ic_show);
                this.ib_view_balance1.setTag("hide");
                break;
            case "hide":
                tv_account_balance.setTransformationMethod(PasswordTransformationMethod.getInstance());
                this.ib_view_balance.setImageResource(R.drawable.ic_hide);
                this.ib_view_balance.setTag("show");
                tv_account_balance1.setTransformationMethod(PasswordTransformationMethod.getInstance());
                this.ib_view_balance1.setImageResource(R.drawable.ic_hide);
                this.ib_view_balance1.setTag("show");
                break;
        }
    }

    /**
     * Both avatar views open the account screen with the current avatar bitmap; the cast requires
     * the avatar to hold a BitmapDrawable.
     */
    @OnClick({R.id.iv_avatar, R.id.iv_user_image})
    void changeProfilePic() {
        replaceFragment(MyAccountFragment.newInstance(((BitmapDrawable) cb_user_image.getDrawable()).getBitmap()), false);
    }

    /**
     * Writes the same text into both header copies: a dollar sign before the amount exactly as
     * given, so 250.00 shows as $250.00 and 250 as $250, and A/C before the merchant account
     * number from RegistrationActivity.
     */
    public void setAccountBalance(String amount) {
        tv_account_balance.setText("$" + amount);
        tv_account_balance1.setText("$" + amount);
        tv_account_number.setText("A/C " + RegistrationActivity.MerAccNo);
        tv_account_number1.setText("A/C " + RegistrationActivity.MerAccNo);
    }

    /**
     * The sign-out row and its text both log out directly, with no confirmation dialog.
     */
    @OnClick({R.id.rl_logout, R.id.tv_signout_txt})
    void logOut() {
        userAppLogout();

    }

    /**
     * Opens the country fee dialog, which appears only after the fee list has loaded.
     */
    @OnClick(R.id.ll_country_fee)
    void showFees() {
        showFeesAPI();

    }

    /**
     * Opens the notification list.
     */
    @OnClick(R.id.ll_notification)
    void notificationList() {
        replaceFragment(NotificationFragment.newInstance(), false);

    }

    /**
     * The back-to-main button goes through the same back table as the system back key.
     */
    @OnClick(R.id.ib_back_to_tplus)
    void backToTplus() {
        handleBackEvents();

    }

    /**
     * Called by the application when the session ends. runOnUiThread makes the logout run on the
     * UI thread whichever thread calls this, and the call does nothing once a logout has
     * succeeded.
     */
    @Override
    public void onSessionLogout() {
        if (!isLoggedOut)
            runOnUiThread(this::userAppLogout);
    }

    /**
     * Builds the fee dialog and its list, then loads the fees. GetCountryFee shows the dialog only
     * on success, so a failed load leaves it hidden.
     */
    private void showFeesAPI() {

        feeDialog = new Dialog(this, R.style.AppCompatProgressDialogStyle);
        feeDialog.setContentView(R.layout.show_country_fees_dailog);
        // The window attributes object is changed in place to pin the dialog to the top right
        // corner.
        WindowManager.LayoutParams windowManager = feeDialog.getWindow().getAttributes();
        windowManager.gravity = (Gravity.TOP | Gravity.RIGHT);

        RecyclerView rv_country_fee = feeDialog.findViewById(R.id.rv_country_fee);
        rv_country_fee.setHasFixedSize(true);
        rv_country_fee.setLayoutManager(new LayoutManagerVertical(this));
        rv_country_fee.addItemDecoration(new DividerItemDecoration(this, null));
        // The list goes to the loader so the callback can attach the adapter once the data
        // arrives.
        GetCountryFee(rv_country_fee);
    }

    /**
     * Fetches the per-country fees under a progress dialog. On success it appends one more row
     * named by the others string with the free fee, shows the dialog and fills the list, so a
     * response of 3 countries shows 4 rows. On error only a toast appears.
     */
    private void GetCountryFee(RecyclerView rv_country_fee) {
        ProgressDialogHelper.showProgressDialog(this);
        dataProcessController.getTransferDataController().GetCountryFee(new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T response) {
                ProgressDialogHelper.hideProgressDialog();

                List<CountryBE> feesList =
                        ((CommonResponse) response).getCountryBE();

                CountryBE countryBE = new CountryBE();
                countryBE.setCountryName(getString(R.string.others));
                countryBE.setFee(getString(R.string.free));
                // Added in place, so the list from the response must allow adding.
                feesList.add(countryBE);
                feeDialog.show();
                CountryFeeAdapter adapter = new CountryFeeAdapter(feesList, MerchantActivity.this);
                rv_country_fee.setAdapter(adapter);
            }

            @Override
            public void onError(DraretecError error) {
                ProgressDialogHelper.hideProgressDialog();
                showToast("Error");
            }
        });
    }
    /**
     * Tag-driven like the header balance. show looks the balance up again on the server and
     * reveals it only when the reply arrives. hide masks it locally at once and resets the tag to
     * show.
     */
    @OnClick(R.id.view_bank_acc_balance)
    void viewBankAccBalance(ImageButton view_bank_acc_balance) {
        String action = view_bank_acc_balance.getTag().toString();

            switch (action) {
            case "show":
                // The account number chosen in SomBankWithdrawAdapter is encrypted before it is
                // sent.
                String encryptedAccNumber = deSedeEncryption.encrypt(SomBankWithdrawAdapter.accNumber);
                LinkSomBankAccountGetBalance(encryptedAccNumber,et_bank_acc_balance,this.view_bank_acc_balance);

                break;
            case "hide":
                et_bank_acc_balance.setTransformationMethod(PasswordTransformationMethod.getInstance());
                this.view_bank_acc_balance.setImageResource(R.drawable.ic_hide);
                this.view_bank_acc_balance.setTag("show");
                break;

        }
    }


    /**
     * Requests the linked account balance for an encrypted account number, with device type
     * android, under a progress dialog. On success the first linked account's balance is formatted
     * and shown unmasked, and the button is set to hide. On error a dialog shows the server's
     * description and code, and the field and tag stay as they were.
     */
    private void LinkSomBankAccountGetBalance(String accNumber, final EditText et_ledger_balance, ImageButton view_bank_acc_balance) {
        ProgressDialogHelper.showProgressDialog(this);

        final TMTLoginBE tmtLoginBE = new TMTLoginBE();
        tmtLoginBE.setAccountno(accNumber);
        tmtLoginBE.setDeviceType("android");
        dataProcessController.getTransferDataController().LinkSomBankAccountGetBalance(tmtLoginBE, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T response) {

                ProgressDialogHelper.hideProgressDialog();

                List<LinkedAccounts> linkedAccounts =
                        ((CommonResponse) response).getLinkedAccounts();


                // Only the first linked account is used; an empty list makes get(0) throw.
                Double ledger_balance = Double.parseDouble(linkedAccounts.get(0).getAccountBalance());


                // Two decimals in US format after the d_sign string, so a balance of 1500 shows as
                // 1500.00 behind the sign.
                String accountBalance = String.format(Locale.US, "%.2f", ledger_balance);
                String amount_ledger_balance = getString(R.string.d_sign) + accountBalance;

                // Unmasking here means the revealed balance is visible as soon as it is written,
                // and the hide tag set below lets the next tap mask it again.
                et_ledger_balance.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                et_ledger_balance.setText(amount_ledger_balance);
                view_bank_acc_balance.setImageResource(R.drawable.ic_show);
                view_bank_acc_balance.setTag("hide");

            }

            @Override
            public void onError(DraretecError error) {

                ProgressDialogHelper.hideProgressDialog();
                String message = error.getStatusDescription(), code = error.getStatusCode();
                showErrorDialog(message, code);
            }
        });
    }
}
