/*
 * Hosts the signed-in user's screens in one fragment container and moves between them as EventBus
 * events arrive, each through replaceFragment with no back-stack entry. onCreate binds the views,
 * shows the first screen, reads the launch extras and registers for both events and session
 * logout. The header shows the wallet balance. A second bank-mode header shows an account, a card
 * or a loan, and is filled by the static hideShowTopNavbar from static view fields and from static
 * selections left by several adapters. Back presses use a fixed table from the current screen to
 * its parent screen, not the fragment back stack. Logout always ends by clearing the login data
 * and starting RegistrationActivity, whether the server call succeeds or fails.
 */
package com.draretec.android.tplusnew.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.WindowCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnodor.tplusnew.R;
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
import com.draretec.android.tplusnew.domain.MerchantLocation;
import com.draretec.android.tplusnew.domain.MobileMoneyExtra;
import com.draretec.android.tplusnew.domain.NearByExtra;
import com.draretec.android.tplusnew.domain.RemittanceSndFundExtra;
import com.draretec.android.tplusnew.domain.TopUpExtra;
import com.draretec.android.tplusnew.domain.TransactionStatus;
import com.draretec.android.tplusnew.domain.UserProfile;
import com.draretec.android.tplusnew.events.EventApproveClick;
import com.draretec.android.tplusnew.events.EventBeneficiaryListItem;
import com.draretec.android.tplusnew.events.EventBillPaymentBenClick;
import com.draretec.android.tplusnew.events.EventCropFinish;
import com.draretec.android.tplusnew.events.EventCropImage;
import com.draretec.android.tplusnew.events.EventForceLogout;
import com.draretec.android.tplusnew.events.EventHome;
import com.draretec.android.tplusnew.events.EventMerchantAction;
import com.draretec.android.tplusnew.events.EventMobileMoneyClick;
import com.draretec.android.tplusnew.events.EventNotifyBalance;
import com.draretec.android.tplusnew.events.EventPaymentClick;
import com.draretec.android.tplusnew.events.EventProfileChanged;
import com.draretec.android.tplusnew.events.EventSendFundClick;
import com.draretec.android.tplusnew.events.EventSomBankClick;
import com.draretec.android.tplusnew.events.EventSomBankWithdrawEvent;
import com.draretec.android.tplusnew.events.EventTransaction;
import com.draretec.android.tplusnew.events.EventTransactionDrawer;
import com.draretec.android.tplusnew.events.EventUserContacts;
import com.draretec.android.tplusnew.events.EventUserDashboard;
import com.draretec.android.tplusnew.listener.FragmentLoadListener;
import com.draretec.android.tplusnew.listener.OnTaskCompletedListener;
import com.draretec.android.tplusnew.qrcode.RequestQRPermission;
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
import com.draretec.android.tplusnew.rest.entity.TransferRequestBE;
import com.draretec.android.tplusnew.rest.entity.UserInformationBE;
import com.draretec.android.tplusnew.rest.entity.request.TMTLoginBE;
import com.draretec.android.tplusnew.rest.entity.response.common.CommonResponse;
import com.draretec.android.tplusnew.rest.entity.response.common.LinkedAccounts;
import com.draretec.android.tplusnew.security.DESedeEncryption;
import com.draretec.android.tplusnew.ui.adapter.BankLoanAccountsAdapter;
import com.draretec.android.tplusnew.ui.adapter.BillPaymentProviderAdapter;
import com.draretec.android.tplusnew.ui.adapter.CardsAdapter;
import com.draretec.android.tplusnew.ui.adapter.CountryFeeAdapter;
import com.draretec.android.tplusnew.ui.adapter.LayoutManagerVertical;
import com.draretec.android.tplusnew.ui.adapter.SomBankAdapter;
import com.draretec.android.tplusnew.ui.adapter.SomBankWithdrawAdapter;
import com.draretec.android.tplusnew.ui.dialog.DialogCallback;
import com.draretec.android.tplusnew.ui.dialog.ProgressDialogHelper;
import com.draretec.android.tplusnew.ui.dialog.ToastHelper;
import com.draretec.android.tplusnew.ui.fragment.ApproveConfirmFragment;
import com.draretec.android.tplusnew.ui.fragment.ApproveFragment;
import com.draretec.android.tplusnew.ui.fragment.ApproveNearByConfirmFragment;
import com.draretec.android.tplusnew.ui.fragment.BankPaymentFragment;
import com.draretec.android.tplusnew.ui.fragment.BankPaymentFragment2;
import com.draretec.android.tplusnew.ui.fragment.CashOutFragment;
import com.draretec.android.tplusnew.ui.fragment.ContactFragment;
import com.draretec.android.tplusnew.ui.fragment.ContactsFragment;
import com.draretec.android.tplusnew.ui.fragment.FindMerchantFragment;
import com.draretec.android.tplusnew.ui.fragment.FragmentAccountSettings;
import com.draretec.android.tplusnew.ui.fragment.FragmentInviteFriends;
import com.draretec.android.tplusnew.ui.fragment.FragmentMerchantReport;
import com.draretec.android.tplusnew.ui.fragment.FragmentMore;
import com.draretec.android.tplusnew.ui.fragment.FragmentMyQRCode;
import com.draretec.android.tplusnew.ui.fragment.FragmentToAgent;
import com.draretec.android.tplusnew.ui.fragment.FragmentUpdateDoc;
import com.draretec.android.tplusnew.ui.fragment.FragmentUpdateDocument;
import com.draretec.android.tplusnew.ui.fragment.GenerateQRCodeFragment;
import com.draretec.android.tplusnew.ui.fragment.GenerateQRCodeFragment2;
import com.draretec.android.tplusnew.ui.fragment.ImageCropFragment;
import com.draretec.android.tplusnew.ui.fragment.MerchantLocationFragment;
import com.draretec.android.tplusnew.ui.fragment.MultiRemittanceFragment;
import com.draretec.android.tplusnew.ui.fragment.MyAccountFragment;
import com.draretec.android.tplusnew.ui.fragment.NewContactFragment;
import com.draretec.android.tplusnew.ui.fragment.NotificationFragment;
import com.draretec.android.tplusnew.ui.fragment.PasswordChangeFragment;
import com.draretec.android.tplusnew.ui.fragment.PasswordForgotFragment;
import com.draretec.android.tplusnew.ui.fragment.PayMeFarAwayFragment;
import com.draretec.android.tplusnew.ui.fragment.PayMeOnHoldRequestFragment;
import com.draretec.android.tplusnew.ui.fragment.PayMerchantFragment;
import com.draretec.android.tplusnew.ui.fragment.PaymeFarAwayConfirmFragment;
import com.draretec.android.tplusnew.ui.fragment.PaymeFarAwayNewFragment;
import com.draretec.android.tplusnew.ui.fragment.PaymeFragment;
import com.draretec.android.tplusnew.ui.fragment.PaymeNearbyFragment;
import com.draretec.android.tplusnew.ui.fragment.PaymentConfirmFragment;
import com.draretec.android.tplusnew.ui.fragment.PinChangeFragment;
import com.draretec.android.tplusnew.ui.fragment.ProfileImageChangeFragment;
import com.draretec.android.tplusnew.ui.fragment.QRCodePaymeFragment;
import com.draretec.android.tplusnew.ui.fragment.RemittanceListFragment;
import com.draretec.android.tplusnew.ui.fragment.StandingOrderCreateFragment;
import com.draretec.android.tplusnew.ui.fragment.StandingOrderFragment;
import com.draretec.android.tplusnew.ui.fragment.StandingOrderRemittanceListFragment;
import com.draretec.android.tplusnew.ui.fragment.TopUpConfirmFragment;
import com.draretec.android.tplusnew.ui.fragment.TopUpCreateFragment;
import com.draretec.android.tplusnew.ui.fragment.TopUpServiceProviderFragment;
import com.draretec.android.tplusnew.ui.fragment.TransactionStatusFragment;
import com.draretec.android.tplusnew.ui.fragment._BaseFragment;
import com.draretec.android.tplusnew.ui.fragment._dashboards.FragmentBillPaymentDashboard;
import com.draretec.android.tplusnew.ui.fragment._dashboards.FragmentCashierDashboard;
import com.draretec.android.tplusnew.ui.fragment._dashboards.FragmentSendMoneyDashboard;
import com.draretec.android.tplusnew.ui.fragment._dashboards.FragmentSomBankDashboard;
import com.draretec.android.tplusnew.ui.fragment._dashboards.FragmentSomBankWithdrawMain;
import com.draretec.android.tplusnew.ui.fragment._dashboards.FragmentTransferDashboard;
import com.draretec.android.tplusnew.ui.fragment._dashboards.FragmentUserDashboard;
import com.draretec.android.tplusnew.ui.fragment._v3.FragmentTopUp;
import com.draretec.android.tplusnew.ui.fragment.bill_payment.BillPaymentFragmentList;
import com.draretec.android.tplusnew.ui.fragment.bill_payment.BillPaymentMeterValidateNewFragment;
import com.draretec.android.tplusnew.ui.fragment.bill_payment.FragmentBillPaymentProvider;
import com.draretec.android.tplusnew.ui.fragment.bill_payment.nuwaco.BillPaymentNuwacoPayment;
import com.draretec.android.tplusnew.ui.fragment.bill_payment.offline.FragmentOfflineProvidersDash;
import com.draretec.android.tplusnew.ui.fragment.kenyabanks.FragmentKenyaBanksBenList;
import com.draretec.android.tplusnew.ui.fragment.kenyabanks.FragmentKenyaBanksConfirm;
import com.draretec.android.tplusnew.ui.fragment.kenyabanks.FragmentKenyaBanksList;
import com.draretec.android.tplusnew.ui.fragment.kenyabanks.FragmentKenyaBanksTransfer;
import com.draretec.android.tplusnew.ui.fragment.mobile_money.MobileMoneyConfirmFragment;
import com.draretec.android.tplusnew.ui.fragment.mobile_money.MobileMoneyExistConfirmFragment;
import com.draretec.android.tplusnew.ui.fragment.mobile_money.MobileMoneyExistingFragment;
import com.draretec.android.tplusnew.ui.fragment.mobile_money.MobileMoneyFragment;
import com.draretec.android.tplusnew.ui.fragment.mobile_money.MobileMoneyNewFragment;
import com.draretec.android.tplusnew.ui.fragment.mobile_money.MobileMoneyProviderFragment;
import com.draretec.android.tplusnew.ui.fragment.reports.FragmentPendingTransactions;
import com.draretec.android.tplusnew.ui.fragment.reports.ReportDetailFragment;
import com.draretec.android.tplusnew.ui.fragment.reports.ReportFragment;
import com.draretec.android.tplusnew.ui.fragment.reports.ReportNormalFragment;
import com.draretec.android.tplusnew.ui.fragment.reports.ReportPayMeFragment;
import com.draretec.android.tplusnew.ui.fragment.sendfund_draretec.SendFundConfirmFragment;
import com.draretec.android.tplusnew.ui.fragment.sendfund_draretec.SendFundCountriesFragment;
import com.draretec.android.tplusnew.ui.fragment.sendfund_draretec.SendFundExistingFragment;
import com.draretec.android.tplusnew.ui.fragment.sendfund_draretec.SendFundFragment;
import com.draretec.android.tplusnew.ui.fragment.sendfund_draretec.SendFundNewFragment;
import com.draretec.android.tplusnew.ui.fragment.sendfund_draretec.SendFundRecentConfirmFragment;
import com.draretec.android.tplusnew.ui.fragment.sendfund_draretec._V3SendFundNewFragment;
import com.draretec.android.tplusnew.ui.fragment.sombank_merchant.cashiers.FragmentCashierStatement;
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
import com.draretec.android.tplusnew.ui.fragment.sombank_normal.report.FragmentSomBankReportMain;
import com.draretec.android.tplusnew.ui.fragment.sombank_normal.request_withdrawal.RequestWithdrawalFragment;
import com.draretec.android.tplusnew.ui.fragment.sombank_normal.request_withdrawal.RestrictedAccountReportFragment;
import com.draretec.android.tplusnew.ui.fragment.sombank_normal.statement.FragmentSomBankStatement;
import com.draretec.android.tplusnew.ui.fragment.sombank_normal.transfer_screens.FragmentSomBankTransferConfirm;
import com.draretec.android.tplusnew.ui.fragment.sombank_normal.transfer_screens.FragmentSomBankValidateTransfer;
import com.draretec.android.tplusnew.ui.fragment.sombank_normal.transfer_screens.FragmentTransferBenList;
import com.draretec.android.tplusnew.ui.fragment.sombank_normal.withdraw.FragmentSomBankWithdrawAddAccount;
import com.draretec.android.tplusnew.ui.fragment.sombank_normal.withdraw.FragmentSomBankWithdrawTransaction;
import com.draretec.android.tplusnew.ui.fragment.topup.FragmentCardTopUp;
import com.draretec.android.tplusnew.ui.fragment.topup.FragmentCardTopUpConfirm;
import com.draretec.android.tplusnew.ui.fragment.topup.FragmentSomBankTopUp;
import com.draretec.android.tplusnew.ui.fragment.topup.FragmentTopUpConfirm;
import com.draretec.android.tplusnew.ui.fragment.topup.FragmentTopUpInternationalServices;
import com.draretec.android.tplusnew.ui.fragment.topup.FragmentTopUpNew;
import com.draretec.android.tplusnew.ui.fragment.transfertplus.TransferConfirmFragment;
import com.draretec.android.tplusnew.ui.fragment.transfertplus.TransferFragment;
import com.draretec.android.tplusnew.ui.fragment.transfertplus.TransferNewFragment;
import com.draretec.android.tplusnew.ui.view.CircleImageView;
import com.draretec.android.tplusnew.util.DividerItemDecoration;
import com.draretec.android.tplusnew.util.FileLogger;
import com.draretec.android.tplusnew.util.ImageUtil;

import de.greenrobot.event.EventBus;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;

/**
 * The activity is also the listener for the contact pull task, the positive-button target of its
 * dialogs, and the receiver of idle-session logouts from the application object.
 */
public class UserActivity extends BaseActivity implements FragmentLoadListener, OnTaskCompletedListener, DialogCallback, LogoutListener {
    @BindView(R.id.tv_profile_email)
    TextView tv_user_mail;
    @BindView(R.id.tv_account_number)
    TextView tv_account_number;
    @BindView(R.id.tv_account_number1)
    TextView tv_account_number1;
    @BindView(R.id.tv_profile_name)
    TextView tv_profile_name;
    @BindView(R.id.iv_avatar)
    CircleImageView cb_user_image;
    private BeneficiaryBE beneficiaryBE;
    private MobileMoneyBeneficiaryBE moneyBeneficiaryBE;
    private LstBeneficiaryBE lstBeneficiaryBE;
    /**
     * Static flag that the bottom bar's scan button sets before asking for camera permission;
     * nothing in this class reads it back.
     */
    public  static boolean isBottomScan=false;
    @BindView(R.id.tv_account_balance)
    TextView tv_account_balance;
    @BindView(R.id.tv_account_balance1)
    EditText tv_account_balance1;
    @BindView(R.id.bottom_nav_home_1)
    LinearLayout bottom_nav_home_1;
    @BindView(R.id.bottom_nav_home)
    RelativeLayout bottom_nav_home;
    @BindView(R.id.tv_mcount)
    TextView tv_mcount;
    @BindView(R.id.ib_view_balance)
    ImageButton ib_view_balance;
    @BindView(R.id.ib_view_balance1)
    ImageButton ib_view_balance1;
    /**
     * Static copy of the most recent UserActivity. It is set first in onCreate and used by the
     * copy timer and by toasts inside the server callbacks.
     */
    public static Context context;
    /**
     * The copy-IBAN button; its click listener swaps it for a "copied" banner for about two
     * seconds.
     */
    public ImageView copy_iban_iv;
    /**
     * When true, onActivityResult passes every activity result on to the fragment in the
     * container, after its own QR code handling.
     */
    public static boolean inUploadDoc = false;
    /**
     * These header views are static so that the static hideShowTopNavbar can reach them without an
     * instance. They are assigned in onCreate and point at the views of the last created activity,
     * so hideShowTopNavbar must not run before onCreate has run.
     */
    private static LinearLayout tplus_top_bar,sombank_tob_bar,copied_ln,
            account_info,sub_account_info,sombank_logo;
    private static RelativeLayout top_nav_user, ll_balance_header,card_container_ln;
    private static ImageView iv_date_arrow;
    private static CardView cv_progress;
    private static TextView p1_tv,p2_tv,p3_tv,p4_tv,card_name_tv,tv_valid_label,tv_expiry_data;
    private static TextView facility_amount_tv,remaining_amount_tv,maturity_date_tv,
            tv_ibn_number,tv_acc_number,tv_acc_type,tv_acc_name,
            account_number_tv, account_type_tv;
    /**
     * Eye button of the bank balance field; its tag holds the next action, "show" while masked and
     * "hide" while visible.
     */
    public static ImageButton view_bank_acc_balance;
    private static EditText et_bank_acc_balance;
    // Strong reference for the card background load; Picasso keeps targets only weakly.
    private static Target cardBgTarget;
    /**
     * Public static provider and balance values that no code in this class writes; the Double ones
     * start at 0.00 and the currency at null.
     */
    public static String accBalance;
    public static String MOBILE_PROVIDER_NAME;
    public static String MOBILE_PROVIDER_PREFIX;
    public static Double MOBILE_PROVIDER_MAX_AMOUNT = 0.00;
    public static Double MOBILE_PROVIDER_MIN_AMOIUNT = 0.00;
    public static Double MOBILE_PROVIDER_RATE = 0.00;
    public static String MOBILE_PROVIDER_CURRANCY = null;
    /**
     * Holds the "userCred" preferences after onCreate; onTaskCompleted opens its own local handle
     * on the same file instead.
     */
    SharedPreferences prefs = null;
    /**
     * Tick counter for the copy-IBAN timer; it counts up to 2 and then goes back to 0.
     */
    int count = 0;
    /**
     * The country fee dialog; showFeesAPI builds it and GetCountryFee shows it once the data
     * arrives.
     */
    private Dialog feeDialog = null;
    /**
     * Request code that ties the QR scanner's result to this activity's onActivityResult.
     */
    private final int REQUEST_CODE_QRCODE_SCANING = 3005;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // context is stored first so that anything started during creation can already use the
        // static reference.
        super.onCreate(savedInstanceState);
        context = this;
        // ADJUST_RESIZE shrinks the window for the soft keyboard, so inputs near the bottom stay
        // visible.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // The layout must be set before any findViewById or ButterKnife binding below, or those
        // lookups return null.
        setContentView(R.layout._v3_activity_user);
        
        // Apply edge-to-edge support for Android 14+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            // On API 34 and later the window draws behind the system bars, so the root layout gets
            // the bar insets and the extra top view is made visible to fill the area under the
            // status bar.
            WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
            
            // Apply edge-to-edge insets to root layout
            View rootLayout = findViewById(R.id.rootLayout);
            if (rootLayout != null) {
                applySystemBarInsets(rootLayout);
            }
            TextView textViewUp = findViewById(R.id.textView_up);
            if (textViewUp != null) {
                textViewUp.setVisibility(View.VISIBLE);
            }
        }
        
        //when keyboard opened or hide bottom nav bar ll
        KeyboardVisibilityEvent.setEventListener(this, isOpen -> {
            // The lambda runs only on later keyboard changes, so the bottom bar field is bound by
            // ButterKnife before it is touched. Hiding the bar while typing stops it from sitting
            // on top of the resized content.
            if (isOpen) {
                bottom_nav_home_1.setVisibility(View.GONE);
            } else {
                bottom_nav_home_1.setVisibility(View.VISIBLE);
            }
        });


        // Binding has to come before setAccountBalance and getIntentExtra, which write into the
        // bound TextViews.
        ButterKnife.bind(this);
        setUpToolbar();
        // Subscribing here, before any screen is shown, lets the onEvent methods below receive
        // events posted by the first fragment; onDestroy unsubscribes.
        EventBus.getDefault().register(this);

        // A login flagged as a deposit login opens the merchant payment screen instead of the
        // dashboard. The flag is reset right after, so a later onCreate opens the dashboard.
        if (RegistrationActivity.IsDepositLogin) {
            replaceFragment(PayMerchantFragment.getInstance(null), false);
        } else {
            replaceFragment(FragmentUserDashboard.getInstance(), false);
        }
        RegistrationActivity.IsDepositLogin = false;
        prefs = getSharedPreferences("userCred", MODE_PRIVATE);
        // Empty in this class; contact loading starts only through grandPermission.
        grandPermissionWithCheck(this);
        getIntentExtra();
        // Shows the balance from the stored login data. It must be numeric text, because
        // parseDouble inside setAccountBalance throws on anything else.
        setAccountBalance(loginResponseData.getAccountBalance());

        // All static header views are looked up here; hideShowTopNavbar depends on every one of
        // them being assigned.
        top_nav_user=findViewById(R.id.top_nav_user);
        ll_balance_header=findViewById(R.id.ll_balance_header);
        tplus_top_bar=findViewById(R.id.tplus_top_bar);
        sombank_tob_bar=findViewById(R.id.sombank_tob_bar);
        account_info=findViewById(R.id.account_info);
        card_container_ln=findViewById(R.id.card_container_ln);
        sombank_logo=findViewById(R.id.sombank_logo);
        sub_account_info=findViewById(R.id.sub_account_info);
        copied_ln=findViewById(R.id.copied_ln);
        tv_acc_name=findViewById(R.id.tv_acc_name);
        account_type_tv=findViewById(R.id.account_type_tv);
        account_number_tv=findViewById(R.id.account_number_tv);
        et_bank_acc_balance=findViewById(R.id.et_bank_acc_balance);
        
        facility_amount_tv=findViewById(R.id.facility_amount_tv);
        remaining_amount_tv=findViewById(R.id.remaining_amount_tv);
        maturity_date_tv=findViewById(R.id.maturity_date_tv);
        tv_acc_number=findViewById(R.id.tv_acc_number);
        tv_acc_type=findViewById(R.id.tv_acc_type);
        tv_ibn_number=findViewById(R.id.tv_ibn_number);
        tv_valid_label=findViewById(R.id.tv_valid_label);
        card_name_tv=findViewById(R.id.card_name_tv);
        p1_tv=findViewById(R.id.p1_tv);
        p2_tv=findViewById(R.id.p2_tv);
        p3_tv=findViewById(R.id.p3_tv);
        p4_tv=findViewById(R.id.p4_tv);
        tv_expiry_data=findViewById(R.id.tv_expiry_data);

        copy_iban_iv=findViewById(R.id.copy_iban_iv);
        iv_date_arrow=findViewById(R.id.iv_date_arrow);
        cv_progress=findViewById(R.id.cv_progress);
        view_bank_acc_balance=findViewById(R.id.view_bank_acc_balance);

        // Copies the IBAN text to the clipboard under the label "TextView" and shows the "copied"
        // banner in place of the IBAN and its button.
        copy_iban_iv.setOnClickListener(view -> {
            copied_ln.setVisibility(View.VISIBLE);
            copy_iban_iv.setVisibility(View.GONE);
            tv_ibn_number.setVisibility(View.GONE);

            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("TextView", tv_ibn_number.getText().toString());
            clipboard.setPrimaryClip(clip);

            // The timer runs off the main thread, so each tick posts to the UI thread before it
            // touches views or count. Ticks come at 1 s and 2 s: the first sets count to 1, the
            // second reaches 2, resets count, cancels the timer and restores the IBAN row.
            final Timer timer = new Timer();
            timer.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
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

        // A launch extra "qrcode_result" opens the merchant payment screen with the scanned code
        // as cashier id. This replaces whatever screen was chosen above, because it is the later
        // replaceFragment.
        Bundle args = getIntent().getExtras();
        if (args != null) {
            String code = args.getString("qrcode_result");
            if (code != null && !code.isEmpty()) {
                Bundle payArgs = new Bundle();
                MHelper mHelper = new MHelper();
                mHelper.setCashierID(code);
                payArgs.putParcelable("qrcode_result", mHelper);
                // Wrapping the code in an MHelper parcelable gives the same argument shape that
                // onActivityResult builds for an in-app scan.
                replaceFragment(PayMerchantFragment.getInstance(payArgs), false);
            }
        }
        ((ZalnodorApplication) getApplication()).registerSessionListener(this);
        ((ZalnodorApplication) getApplication()).startUserSession();
        isLoggedOut = false;

    }


    @Override
    protected void onPause() {
        super.onPause();
    }

    //hide show Top nav bar
    public static void hideShowTopNavbar(boolean status, boolean show, boolean isTplusMode, Fragment currentFragment) {
        et_bank_acc_balance.setTransformationMethod(PasswordTransformationMethod.getInstance());
        view_bank_acc_balance.setImageResource(R.drawable.ic_hide);
        view_bank_acc_balance.setTag("show");

        final DESedeEncryption deSedeEncryption = DESedeEncryption.getInstance();
        // Coming from the send money dashboard, both values of status give the same result: the
        // user bar is shown and the balance header is hidden.
        if(FragmentSendMoneyDashboard.fromSendMoneyDash){
            if(status) {
                top_nav_user.setVisibility(View.VISIBLE);
                ll_balance_header.setVisibility(View.GONE);
            }else{
                ll_balance_header.setVisibility(View.GONE);
                top_nav_user.setVisibility(View.VISIBLE);
            }
        }else{
            sombank_logo.setVisibility(View.GONE);
            // Bank mode first hides the wallet bar and the card panel; the checks below then show
            // the part that fits the current screen.
            if(show){//sombank_mode
                tplus_top_bar.setVisibility(View.GONE);
                sombank_tob_bar.setVisibility(View.VISIBLE);
                card_container_ln.setVisibility(View.GONE);

                // isTplusMode is checked before the fragment type, so it wins even on a loan or
                // card screen.
                if(isTplusMode){
                    tplus_top_bar.setVisibility(View.VISIBLE);
                    sombank_tob_bar.setVisibility(View.GONE);
                    sombank_logo.setVisibility(View.VISIBLE);
                    top_nav_user.setVisibility(View.GONE);
                }else if(currentFragment instanceof FragmentBankLoan){
                    account_info.setVisibility(View.GONE);
                    sombank_logo.setVisibility(View.GONE);
                    sub_account_info.setVisibility(View.VISIBLE);

                    // The loan panel reads the loan that BankLoanAccountsAdapter last stored
                    // statically. With none stored, only a toast is shown and the panel keeps its
                    // old text.
                    LoanPayment loanPayment =BankLoanAccountsAdapter.loanPayment;

                    if(loanPayment != null) {
                        // Amounts are shown as "$" followed by the raw value from the loan object,
                        // with no number formatting.
                        String facility_amount = "$"+ loanPayment.getFacilityAmount();
                        String remaining_amount = "$"+loanPayment.getRemainingAmount();
                        facility_amount_tv.setText(facility_amount);
                        remaining_amount_tv.setText(remaining_amount);
                        maturity_date_tv.setText(convertedDate(loanPayment.getMaturityDate()));
                        tv_acc_number.setText(loanPayment.getAccNo());
                        tv_acc_type.setText(loanPayment.getAccType());
                    }else {
                        ToastHelper.show("No data found");
                    }

                } else if(currentFragment instanceof FragmentCardDashboard){
                    
                    account_info.setVisibility(View.GONE);
                    card_container_ln.setVisibility(View.VISIBLE);
                    // The card face background depends on CardsAdapter.productType. An empty type
                    // loads a fixed remote image, "MSTR" and "MCPL" use bundled drawables right
                    // away, and any other type loads CardsAdapter.imageUrl. Each path ends in
                    // setData, which fills the card details.
                    if(!CardsAdapter.productType.isEmpty()){
                        
                        if(CardsAdapter.productType.equalsIgnoreCase("MSTR")){
                            
                            card_container_ln.setBackgroundResource(R.drawable.master_card_bg_indactnon);
                            setData();
                        }else if(CardsAdapter.productType.equalsIgnoreCase("MCPL")) {
                            
                            card_container_ln.setBackgroundResource(R.drawable.master_card_bg_pl_indactnon);
                            setData();

                        }else{
                            
                            // Keeping the target in the static field holds it until Picasso
                            // delivers the bitmap. The card text is filled only on success; on
                            // failure a toast shows the exception message and the progress card
                            // stays up.
                            Picasso.get().load(CardsAdapter.imageUrl).into(cardBgTarget = new Target() {
                                @Override
                                public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                                    Log.i("Debit Card", CardsAdapter.cardName);
                                    BitmapDrawable background = new BitmapDrawable(bitmap);
                                    card_container_ln.setBackground(background);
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
                    }else{
                        Picasso.get().load("https://cards.example/cards/platinum.png").into(cardBgTarget = new Target() {
                            @Override
                            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                                Log.i("Platinum Debit Card",CardsAdapter.cardName);
                                BitmapDrawable background = new BitmapDrawable(bitmap);
                                card_container_ln.setBackground(background);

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
                }else if(currentFragment instanceof FragmentCardLimit || currentFragment instanceof FragmentChangeCardPIN ||
                currentFragment instanceof FragmentNewCardPIN){
                    account_info.setVisibility(View.GONE);
                    card_container_ln.setVisibility(View.GONE);
                }else{
                    // For every other bank screen, the account panel shows the beneficiary that
                    // SomBankWithdrawAdapter last selected; its fields arrive encrypted and are
                    // decrypted one by one.
                    sub_account_info.setVisibility(View.GONE);
                    account_info.setVisibility(View.VISIBLE);
                    sombank_logo.setVisibility(View.GONE);

                    BeneficiaryBE beneficiaryBE = SomBankWithdrawAdapter.beneficiaryBE;
                    tv_acc_name.setText(deSedeEncryption.decrypt(beneficiaryBE.getAccName()));
                    String acc_type = "(" + deSedeEncryption.decrypt(beneficiaryBE.getAccountType()) + ")";
                    account_type_tv.setText(acc_type);
                    account_number_tv.setText(deSedeEncryption.decrypt(beneficiaryBE.getAccountNo()));

                    // The decrypted balance must be numeric text. Locale.US keeps a dot as the
                    // decimal separator, so "1234.5" is shown as "$1234.50".
                    double balance = Double.parseDouble(deSedeEncryption.decrypt(beneficiaryBE.getBalance()));
                    String account_balance ="$"+String.format(Locale.US,"%.2f", balance);

                    et_bank_acc_balance.setText(account_balance);
                    tv_ibn_number.setText(deSedeEncryption.decrypt(beneficiaryBE.getIBAN()));

                }
            }else{
                // Outside bank mode the wallet bar returns; both values of status end with the
                // user bar shown and the balance header hidden.
                tplus_top_bar.setVisibility(View.VISIBLE);
                sombank_tob_bar.setVisibility(View.GONE);
                if(status){
                    top_nav_user.setVisibility(View.VISIBLE);
                    ll_balance_header.setVisibility(View.GONE);
                }else{
                    ll_balance_header.setVisibility(View.GONE);
                    top_nav_user.setVisibility(View.VISIBLE);
                }
            }
        }


    }

    /**
     * Fills the card face from CardsAdapter's static fields and swaps the progress card for the
     * expiry label and arrow. It runs only after a card background is set.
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
     * Starts the contact pull task with this activity as both context and listener; the task
     * reports back through onTaskCompleted.
     */
    public void grandPermission() {
        new ServicePullContacts(UserActivity.this, UserActivity.this).execute();
    }

    /**
     * Toast helpers for the two permission-refusal outcomes: a plain refusal and a "never ask
     * again" refusal.
     */
    void onPermissionDenied() {
        ToastHelper.show("Permission denied by the user!");
    }

    void showNeverAskForPermission() {
        ToastHelper.show("Please turn on permissions at [Setting] > [Permission]");
    }

    /**
     * Called once the camera permission is granted, and goes straight to the scanner.
     */
    public void grandPermission1() {
        startQRcodeScan();
    }


    /**
     * The scanner's result comes back in onActivityResult under REQUEST_CODE_QRCODE_SCANING.
     */
    private void startQRcodeScan() {
        Intent intent = new Intent(this, QRCodeScannerActivity.class);
        startActivityForResult(intent, REQUEST_CODE_QRCODE_SCANING);
    }

    /**
     * The balance text is the dollar_sign string followed by the balance formatted with the
     * fund_format pattern. Both wallet balance views get the same text, and both account-number
     * views get the wallet_mobile label, ":" and a tab, then the mobile number from the login
     * data.
     */
    public void setAccountBalance(String accBalance) {
        DecimalFormat df = new DecimalFormat(UserActivity.this.getString(R.string.fund_format));
        String fundString = UserActivity.this.getString(R.string.dollar_sign) + df.format((Double.parseDouble(accBalance)));

        String balanceNumber = getString(R.string.wallet_mobile) + ":\t" +loginResponseData.getMobile();
        tv_account_balance.setText(fundString);
        tv_account_balance1.setText(fundString);
        tv_account_number.setText(balanceNumber);
        tv_account_number1.setText(balanceNumber);
    }

    //Set sombank acc balance
    public void setBankAccBalance(String accBalance) {
        DecimalFormat df = new DecimalFormat(UserActivity.this.getString(R.string.fund_format));
        String fundString = UserActivity.this.getString(R.string.dollar_sign) + df.format((Double.parseDouble(accBalance)));

        String balanceNumber = getString(R.string.wallet_mobile) + ":\t" +loginResponseData.getMobile();
        et_bank_acc_balance.setText(fundString);
    }

    /**
     * The logout request carries the device code and the two keys that RegistrationActivity holds
     * statically.
     */
    private void userAppLogout() {
        ProgressDialogHelper.showProgressDialog(this);
        MobileUsersBE loginDetialsBO = new MobileUsersBE();
        loginDetialsBO.setDeviceCode(deviceCode);
        loginDetialsBO.setKey1(RegistrationActivity.key1);
        loginDetialsBO.setKey2(RegistrationActivity.key2);
        dataProcessController.getUserRestDataController().userAppLogOutService(loginDetialsBO,
                new DataProcessController.ServerCallback() {
                    // Success and failure both hide the progress dialog, mark the session
                    // inactive, clear the login data and start RegistrationActivity; finish then
                    // removes this activity from the task's stack.
                    @Override
                    public <T> void onSuccess(T result) {
                        ProgressDialogHelper.hideProgressDialog();
                        changeAppSessionStatus(false);
                        loginResponseData.clear();
                        Intent intent = new Intent(UserActivity.this, RegistrationActivity.class);
                        startActivity(intent);
                        finish();
                        // Set after finish so that a session timeout arriving during teardown does
                        // not start a second logout.
                        isLoggedOut = true;
                    }

                    @Override
                    public void onError(DraretecError error) {
                        ProgressDialogHelper.hideProgressDialog();
                        changeAppSessionStatus(false);
                        loginResponseData.clear();
                        Intent intent = new Intent(UserActivity.this, RegistrationActivity.class);
                        startActivity(intent);
                        finish();
                    }
                });
    }

    /**
     * Fills the profile header from the "user_profile" extra. Nothing happens without the extra or
     * when its decrypted name is null.
     */
    private void getIntentExtra() {
        Bundle args = getIntent().getExtras();
        if (args != null) {
            UserProfile userProfile = args.getParcelable("user_profile");
            if (userProfile != null) {
                String server_user_name = deSedeEncryption.decrypt(userProfile.getName());
                if (server_user_name != null) {
                    // Only the first word of a name with spaces is kept. "first second" becomes
                    // "welcome_back first!", and the whole string, greeting included, is then
                    // lowercased.
                    String name[] = server_user_name.contains(" ") ? server_user_name.split(" ") : null;

                    if (name != null) {
                        server_user_name = name[0];
                    }

                    server_user_name = getString(R.string.welcome_back) + " " + server_user_name + "!";
                    tv_profile_name.setText(server_user_name.toLowerCase());

                    // RestDataManager.isDiv turns the greeting red.
                    if (RestDataManager.isDiv) {
                        tv_profile_name.setTextColor(ContextCompat.getColor(this, R.color.red));
                    }
                    
                    // A verified value of exactly "1" puts the tick icon at the end of the name.
                    if (loginResponseData.getVerified().equals("1")) {
                        tv_profile_name.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_bluetick, 0);
                    }
                    tv_user_mail.setText(userProfile.getEmailId().toLowerCase());



                    // The profile image is Base64 text. If decoding fails, the exception is
                    // swallowed and the default avatar stays; otherwise the image is scaled to 70
                    // by 70 pixels without filtering.
                    Bitmap original = null;
                    try {
                        original = ImageUtil.convertBase64StringToBitmap(userProfile.getProfileImage());
                    } catch (Exception ignored) {
                    }

                    if (original != null) {
                        Bitmap resizedBitmap = Bitmap.createScaledBitmap(original, 70, 70, false);
                        cb_user_image.setImageBitmap(resizedBitmap);
                    }

                    // The badge is hidden first and shown only for a count above zero, so a null
                    // or zero count leaves it hidden.
                    tv_mcount.setVisibility(View.GONE);
                    if (RegistrationActivity.MCount != null && RegistrationActivity.MCount > 0) {
                        tv_mcount.setVisibility(View.VISIBLE);
                        tv_mcount.setText(String.valueOf(RegistrationActivity.MCount));
                    }
                }
            }
        }
    }

    /**
     * Shows the multi-login notice only when the launching intent has "is_multi_login" set to
     * true.
     */
    private void checkMultiLoginExtra(Intent intent) {
        if (intent.getBooleanExtra("is_multi_login", false)) {
            dialogMultiLoginInfo();
        }
    }

    // id is the dashboard page id carried by EventUserDashboard
    private void eventActionDashboardOption(int id, boolean isDrawer) {
        // The saved fragment state is cleared before every dashboard jump, so the chosen screen
        // starts fresh instead of restoring an earlier flow.
        dataProcessController.clearFragmentState();
        switch (id) {
            case Constant.EVENT_USER_DASHBOARD_TRANSFER:
                replaceFragment(TransferFragment.newInstance(), false);
                break;
            case Constant.EVENT_USER_DASHBOARD_PAY_PILL:
                replaceFragment(FragmentBillPaymentDashboard.getInstance(), false);
                break;
            case Constant.EVENT_USER_DASHBOARD_PAY_MERCHANT:
                replaceFragment(PayMerchantFragment.getInstance(null), false);
                break;
            case Constant.EVENT_USER_DASHBOARD_APPROVE:
                replaceFragment(ApproveFragment.newInstance(), false);
                break;
            case Constant.EVENT_DASHBOARD_SEND_FUND:
                replaceFragment(SendFundFragment.newInstance(), false);
                break;
            case Constant.EVENT_DASHBOARD_SEND_MONEY_DASH:
                replaceFragment(FragmentSendMoneyDashboard.getInstance(), false);
                break;
            case Constant.EVENT_DASHBOARD_MOBILE_MONEY:
                replaceFragment(MobileMoneyProviderFragment.getInstance(), false);
                break;
            case Constant.EVENT_DASHBOARD_SOMBANK:
                // Both the bank dashboard entry and the withdraw entry open the same withdraw main
                // screen.
                replaceFragment(FragmentSomBankWithdrawMain.getInstance(), false);
                break;
            case Constant.EVENT_SOMBANK_DEPOSIT:
                replaceFragment(FragmentSomBankDepositMain.getInstance(), false);
                break;
            case Constant.EVENT_TO_AGENT:
                replaceFragment(FragmentToAgent.newInstance(), false);
                break;
            case Constant.EVENT_SOMBANK_WITHDRAW:
                replaceFragment(FragmentSomBankWithdrawMain.getInstance(), false);
                break;
            case Constant.EVENT_REQUEST_PAYMENT:
                replaceFragment(PaymeFragment.newInstance(), false);
                break;
            case Constant.EVENT_USER_DASHBOARD_FIND_MERCHANT:
                replaceFragment(FindMerchantFragment.newInstance(), false);
                break;
            case Constant.EVENT_DASHBOARD_REPORT:
                replaceFragment(ReportFragment.newInstance(), false);
                break;
            case Constant.EVENT_DASHBOARD_SETTINGS:
                replaceFragment(FragmentAccountSettings.getInstance(), false);
                break;
            case Constant.EVENT_DASHBOARD_TOP_UP:
                replaceFragment(FragmentTopUpNew.getInstance(), false);
                break;
            // The exit entry shows the sign-out dialog instead of changing screens.
            case Constant.EVENT_DASHBOARD_EXIT:
                showSignOutDialog(this);
                break;
            case Constant.EVENT_USER_DASHBOARD_TOPUP:
                replaceFragment(TopUpServiceProviderFragment.getInstance(), false);
                break;
            case Constant.EVENT_CONTACT_US:
                replaceFragment(NewContactFragment.getInstance(), false);
                break;
            case Constant.INVITE_FRIENDS_SCREEN:
                replaceFragment(FragmentInviteFriends.getInstance(), false);
                break;

            case Constant.TO_KENYA_BANKS_BENEFICIARY:
                replaceFragment(FragmentKenyaBanksBenList.getInstance(), false);
                break;
            // This entry starts a separate BankAccActivity; the other cases swap the fragment in
            // this container. Ids not listed fall through and nothing happens.
            case Constant.SOMBANK_ACC_ACTIVITY_CODE:
                Intent i = new Intent(this, BankAccActivity.class);
                startActivity(i);
                break;
            case Constant.EVENT_SOMBANK_INSTANTPAYMENT:
                replaceFragment(BankPaymentFragment.getInstance(), false);
                break;
            case Constant.EVENT_SOMBANK_REQUEST:
                replaceFragment(RequestWithdrawalFragment.getInstance(), false);
                break;
        }
    }

    // id is the page id carried by EventTransaction
    public void eventActionTransaction(int id, Object data, Object data2) {
        // Each case casts data and data2 to the type its target screen expects, so a poster that
        // sends the wrong type gets a ClassCastException here. Ids not listed are ignored.
        switch (id) {
            case Constant.EVENT_TRANSACTION_FINISH:
                // A null data returns to the dashboard; any non-null data opens the
                // request-payment screen.
                if (data == null) {
                    replaceFragment(FragmentUserDashboard.getInstance(), false);
                } else {
                    replaceFragment(PaymeFragment.newInstance(), false);
                }
                break;
            case Constant.EVENT_TRANSACTION_TRANSFER:
                replaceFragment(TransferConfirmFragment.newInstance((TransactionBE) data, (FarawayExtra) data2), false);
                break;
            case Constant.EVENT_TRANSACTION_TRANSFER_CONFIRM:
            // Every confirm flow ends on the status screen. A non-null data2 marks the result as
            // offline whatever its value, and data must be a TransactionStatus. The fragment state
            // is cleared so that going back does not restore the confirmed form.
            case Constant.EVENT_TRANSACTION_PAYMENT_CONFIRM:
            case Constant.EVENT_TRANSACTION_APPROVE_CONFIRM:
            case Constant.EVENT_TRANSACTION_SEND_FUND_EXIST_CONFIRM:
            case Constant.EVENT_TRANSACTION_SEND_FUND_NEW_CONFIRM:
            case Constant.EVENT_TRANSACTION_MOBILE_MONEY_EXIST_CONFIRM:
            case Constant.EVENT_TRANSACTION_MOBILE_MONEY_NEW_CONFIRM:
            case Constant.EVENT_TRANSACTION_APPROVE_NEARBY_CONFIRM:
                Boolean offline;
                offline = false;
                if (data2 != null) {
                    offline = true;
                }
                dataProcessController.clearFragmentState();
                replaceFragment(TransactionStatusFragment.newInstance((TransactionStatus) data, offline), false);
                break;
            case Constant.EVENT_TRANSACTION_PAY_ME_N:
                replaceFragment(PaymeNearbyFragment.newInstance(), false);
                break;
            case Constant.EVENT_TRANSACTION_PAY_ME_NEARBY:
                NearByExtra nearByExtra = (NearByExtra) data;
                String prospectNos = (String) data2;
                // The nearby QR screen takes the NearByExtra in data and the prospect numbers
                // string in data2.
                replaceFragment(QRCodePaymeFragment.newInstance(nearByExtra, prospectNos), false);
                break;
            case Constant.EVENT_TRANSACTION_PAY_ME_F:
                replaceFragment(PayMeFarAwayFragment.newInstance(), false);
                break;
            case Constant.EVENT_TRANSACTION_PAY_ME_FARAWAY:
                replaceFragment(PaymeFarAwayConfirmFragment.newInstance((TransactionBE) data, (FarawayExtra) data2), false);
                break;
            case Constant.EVENT_TRANSACTION_SEND_FUND_NEW:
                replaceFragment(SendFundNewFragment.newInstance(), false);
                break;

            case Constant.EVENT_TRANSACTION_SEND_FUND_COUNTRIES:
                replaceFragment(SendFundCountriesFragment.newInstance(), false);
                break;

            case Constant.EVENT_TRANSACTION_SEND_FUND_NEW_2:
                replaceFragment(SendFundConfirmFragment.newInstance((RemittanceSndFundExtra) data), false);
                break;
            case Constant.EVENT_TRANSACTION_SEND_FUND_EXIST_2:
                replaceFragment(SendFundRecentConfirmFragment.newInstance((RemittanceSndFundExtra) data), false);
                break;

            case Constant.EVENT_TRANSACTION_MOBILE_MONEY_NEW:
                replaceFragment(MobileMoneyNewFragment.newInstance(null), false);
                break;
            case Constant.EVENT_TRANSACTION_SOMBANK_NEW:
                replaceFragment(FragmentSomBankValidateDeposit.newInstance(null), false);
                break;
            case Constant.EVENT_SOMBANK_VALIDATE_TRANSFER:
                replaceFragment(FragmentSomBankValidateTransfer.newInstance(null, null), false);
                break;

            case Constant.EVENT_TRANSACTION_SOMBANK_CONFIRM:
                replaceFragment(FragmentSomBankDepositConfirm.newInstance((RemittanceSndFundExtra) data), false);
                break;
            case Constant.EVENT_SOMBANK_TRANSFER_CONFIRM:
                replaceFragment(FragmentSomBankTransferConfirm.newInstance((RemittanceSndFundExtra) data), false);
                break;

            case Constant.EVENT_TRANSACTION_VALIDATE_METER_NO:
                replaceFragment(BillPaymentMeterValidateNewFragment.newInstance(null, null), false);
                break;

            case Constant.EVENT_TRANSACTION_VALIDATE_NUWACO:
                // The payment screen gets empty strings for its first two arguments and the
                // provider that BillPaymentFragmentList stored statically.
                replaceFragment(BillPaymentNuwacoPayment.newInstance("", "", BillPaymentFragmentList.billPaymentProvider, false), false);
                break;

            case Constant.EVENT_TRANSACTION_SUCCESS_BTN:
                replaceFragment(FragmentBillPaymentProvider.getInstance(), false);
                break;
            case Constant.EVENT_TRANSACTION_MOBILE_MONEY_NEW_2:
                replaceFragment(MobileMoneyConfirmFragment.newInstance((RemittanceSndFundExtra) data), false);
                break;
            case Constant.EVENT_TRANSACTION_MOBILE_MONEY_EXIST:
                MobileMoneyExtra mobileMoneyExtra = (MobileMoneyExtra) data;
                replaceFragment(MobileMoneyExistConfirmFragment.newInstance(mobileMoneyExtra), false);
                break;
            case Constant.EVENT_TRANSACTION_SOMBANK_EXIST_CONFIRM:
                replaceFragment(FragmentSomBankExistConfirm.newInstance((RemittanceSndFundExtra) data), false);
                break;
            case Constant.EVENT_TRANSACTION_FIND_MERCHANT_MAP_OK:
                // The merchant finder is shown and popBackStack then runs, in that order.
                replaceFragment(FindMerchantFragment.newInstance(), false);
                popBackStack();
                break;
            case Constant.EVENT_TRANSACTION_APPROVE_NEARBY:
                replaceFragment(ApproveNearByConfirmFragment.newInstance((String) data), false);
                break;
            case Constant.EVENT_TRANSACTION_PAYMENT:
                replaceFragment(PaymentConfirmFragment.newInstance((TransactionBE) data, (FarawayExtra) data2), false);
                break;
            case Constant.EVENT_TRANSACTION_PAY_ME_REPORT:
                replaceFragment(ReportPayMeFragment.newInstance(), false);
                break;
            case Constant.EVENT_TRANSACTION_PAY_ME_RECENT_REQUEST:
                replaceFragment(PayMeOnHoldRequestFragment.newInstance(), false);
                break;
            case Constant.EVENT_TRANSACTION_TRANSFER_NEW:
                replaceFragment(TransferNewFragment.newInstance(null), false);
                break;

            case Constant.EVENT_TRANSACTION_REPORT_NORMAL:
                replaceFragment(ReportNormalFragment.newInstance(), false);
                break;
            case Constant.EVENT_TRANSACTION_REPORT_DETAIL:
                replaceFragment(ReportDetailFragment.newInstance(), false);
                break;

            case Constant.EVENT_TRANSACTION_FAR_AWAY_NEW:
                replaceFragment(PaymeFarAwayNewFragment.newInstance(null), false);
                break;

            case Constant.EVENT_PENDING_TRANSACTIONS:
                replaceFragment(FragmentPendingTransactions.getInstance(), false);
                break;


            // This numeric page id passes data straight to ContactsFragment without a cast.
            case 20000:
                replaceFragment(ContactsFragment.newInstance(data), false);
                break;
            case Constant.EVENT_DASHBOARD_MOBILE_MONEY_PROVIDER:
                replaceFragment(MobileMoneyFragment.newInstance(), false);
                break;
            case Constant.EVENT_DASHBOARD_BILL_PAYMENT_PROVIDER:
                replaceFragment(BillPaymentFragmentList.getInstance(), false);
                break;

            case Constant.EVENT_DASHBOARD_BILL_PAYMENT_OFFLINE_PROVIDER:
                replaceFragment(FragmentOfflineProvidersDash.getInstance(), false);
                break;

            case Constant.EVENT_TOPUP_CREATE_PAGE:
                replaceFragment(TopUpCreateFragment.newInstance((TopUpExtra) data), false);
                break;
            case Constant.EVENT_TOPUP_CREATE_CONFIRMATION:
                // data must be a String and data2 a Boolean; unboxing a null data2 throws inside
                // the fragment factory if it expects a primitive.
                replaceFragment(TopUpConfirmFragment.newInstance((String) data, (Boolean) data2), false);
                break;
            case Constant.EVENT_STANDING_ORDER_REMITTANCE_LIST:
                replaceFragment(StandingOrderRemittanceListFragment.newInstance(), false);
                break;
            case Constant.EVENT_STANDING_ORDER_CREATE:
                replaceFragment(StandingOrderCreateFragment.newInstance((BeneficiaryBE) data), false);
                break;

            case Constant.EVENT_USER_DASHBOARD_APPROVE:
                replaceFragment(ApproveFragment.newInstance(), false);
                break;

            case Constant.ADD_BANKS_BENEFICIARY:
                replaceFragment(FragmentBanksList.getInstance(), false);
                break;
            case Constant.ADD_KENYA_BANKS_BENEFICIARY:
                replaceFragment(FragmentKenyaBanksList.getInstance(), false);
                break;
        }
    }

    /**
     * The approve confirm screen gets the request and an empty second argument.
     */
    private void eventActionApproveRequest(TransferRequestBE transactionBE) {
        replaceFragment(ApproveConfirmFragment.newInstance(transactionBE, ""), false);
    }

    private void eventActionPaymentRequest(TransferRequestBE transactionBE) {
    }

    /**
     * The chosen beneficiary is kept so that back from SendFundRecentConfirmFragment can rebuild
     * the existing-beneficiary screen with it.
     */
    private void eventActionSendFundExisting(BeneficiaryBE beneficiaryBE) {
        this.beneficiaryBE = beneficiaryBE;
        replaceFragment(SendFundExistingFragment.newInstance(beneficiaryBE), false);
    }

    private void eventActionMobileMoneyExisting(MobileMoneyBeneficiaryBE BE, String providerType) {
        this.moneyBeneficiaryBE = BE;
        replaceFragment(MobileMoneyExistingFragment.newInstance(BE, providerType), false);
    }

    /**
     * providerType must be non-null. "deposit" opens the existing-deposit screen, and any other
     * value opens transfer validation with the same beneficiary.
     */
    private void eventActionSomBankExisting(LstBeneficiaryBE BE, String providerType) {
        this.lstBeneficiaryBE = BE;
        if (providerType.equals("deposit")) {
            replaceFragment(FragmentSomBankDepositExisting.newInstance(BE, providerType), false);
        } else {
            replaceFragment(FragmentSomBankValidateTransfer.newInstance(BE, providerType), false);
        }
    }

    private void eventActionSomBankUserWithdrawClick(BeneficiaryBE beneficiaryBE, String accountNumber) {
        replaceFragment(FragmentSomBankWithdrawTransaction.newInstance(beneficiaryBE, accountNumber), false);
    }

    private void eventActionSomBankUserWithdrawMain() {
        replaceFragment(FragmentSomBankWithdrawMain.getInstance(), false);
    }

    private void eventActionSomBankTransfer() {
        replaceFragment(FragmentTransferBenList.getInstance(), false);
    }

    private void eventActionBillPaymentBen(BillPaymentBE billPaymentBE, String providerType) {
        replaceFragment(BillPaymentMeterValidateNewFragment.newInstance(billPaymentBE, providerType), false);
    }

    // position: 58 call, 59 chat, 60 mail, 61 location
    private void eventActionMerchantContact(int position, List<UserInformationBE> merchantDataList) {
        // A list with more than one merchant always opens the map of all of them, whatever action
        // was asked. Otherwise the first entry is used, so the list must hold at least one
        // merchant.
        if (merchantDataList.size() > 1) {
            showAllMerchantsOnMap(merchantDataList);
        } else {
            UserInformationBE merchantData = merchantDataList.get(0);
            final String phone = deSedeEncryption.decrypt(merchantData.getMobile());
            final String email = deSedeEncryption.decrypt(merchantData.getEmail());
            String firstName = deSedeEncryption.decrypt(merchantData.getFirstName());
            String middleName = deSedeEncryption.decrypt(merchantData.getMiddleName());
            String lastName = deSedeEncryption.decrypt(merchantData.getLastName());
            // The display name joins the three decrypted name parts with single spaces.
            String merchantName = firstName + " " + middleName + " " + lastName;
            String geoLocation = deSedeEncryption.decrypt(merchantData.getGeoLocation());

            if (position == 58) {
                // The call is placed only after the CALL_PHONE grant; a refusal does nothing here
                // beyond the library's denied message.
                TedPermission
                        .create()
                        .setPermissionListener(new PermissionListener() {
                            @Override
                            public void onPermissionGranted() {
                                callMerchant(phone);
                            }

                            @Override
                            public void onPermissionDenied(List<String> deniedPermissions) {
                            }
                        })
                        .setDeniedMessage("If you reject permission,you can not use this service\n\nPlease turn on permissions at [Setting] > [Permission]")
                        .setPermissions(android.Manifest.permission.CALL_PHONE)
                        .check();
            } else if (position == 59) {
                // The SMS body starts with this fixed prefix so that the merchant sees where the
                // message came from.
                String prefix = "Zalnodor user : ";
                chatMerchant(phone, prefix);
            } else if (position == 60) {
                mailMerchant(email);
            } else if (position == 61) {
                showMerchantLocation(geoLocation, merchantName);
            }
        }
    }


    /**
     * ACTION_CALL needs CALL_PHONE, so the grant is checked again and the method returns quietly
     * without it.
     */
    public void callMerchant(String phone) {
        Intent intent = new Intent(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + phone));
        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        startActivity(intent);
    }

    private void chatMerchant(String phone, String prefix) {
        // Opens an SMS composer addressed to the phone number with the prefix as body; no handler
        // check is made here.
        Intent sendIntent = new Intent(Intent.ACTION_VIEW, Uri.fromParts("sms", phone, null));
        sendIntent.putExtra("sms_body", prefix);
        startActivity(sendIntent);
    }

    private void mailMerchant(String email) {
        // Opens a mail composer with a fixed subject and an opening line. When no app handles
        // mailto, the ActivityNotFoundException is caught and a toast is shown.
        android.content.Intent emailIntent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("mailto:" + email));
        emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "zalnoDor");
        emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, "User request : \n");
        try {
            startActivity(emailIntent);
        } catch (ActivityNotFoundException ex) {
            ToastHelper.show(getString(R.string.mail_app_not_fount));
        }
    }

    private void showMerchantLocation(String geoLocation, String merchantName) {
        MerchantLocation merchantLocation = new MerchantLocation();
        // geoLocation must be "lat,lng", exactly two comma-separated parts. For example "2.5,45.3"
        // gives 2.5 and 45.3. If the latitude fails to parse, both stay 0, because the exception
        // skips the longitude; if only the longitude fails, it alone stays 0.
        String locationData[] = geoLocation.split(",");
        if (locationData.length == 2) {
            double latitude = 0;
            double longitude = 0;
            try {
                latitude = Double.parseDouble(locationData[0]);
                longitude = Double.parseDouble(locationData[1]);
            } catch (NumberFormatException e) {
            }
            merchantLocation.setLatitude(latitude);
            merchantLocation.setLongitude(longitude);
            merchantLocation.setMerchantName(merchantName);
            List<MerchantLocation> merchantLocationList = new ArrayList<>();
            merchantLocationList.add(merchantLocation);
            // The false flag opens the map for a single merchant; any other split shows a
            // location-not-found toast.
            replaceFragment(MerchantLocationFragment.newInstance((ArrayList<MerchantLocation>) merchantLocationList, false), false);
        } else {
            ToastHelper.show(getString(R.string.location_not_found));
        }
    }

    /**
     * Builds one marker per merchant. A merchant with a malformed location is still added, with
     * default coordinates and no name, so the list always matches the input size; the true flag
     * marks a multi-merchant map.
     */
    private void showAllMerchantsOnMap(List<UserInformationBE> merchantDataList) {
        List<MerchantLocation> merchantLocationList = new ArrayList<>();
        for (UserInformationBE merchantData : merchantDataList) {
            MerchantLocation merchantLocation = new MerchantLocation();
            String geoLocation = deSedeEncryption.decrypt(merchantData.getGeoLocation());
            String firstName = deSedeEncryption.decrypt(merchantData.getFirstName());
            String middleName = deSedeEncryption.decrypt(merchantData.getMiddleName());
            String lastName = deSedeEncryption.decrypt(merchantData.getLastName());
            String merchantName = firstName + " " + middleName + " " + lastName;
            String locationData[] = geoLocation.split(",");
            if (locationData.length == 2) {
                double latitude = 0;
                double longitude = 0;
                try {
                    latitude = Double.parseDouble(locationData[0]);
                    longitude = Double.parseDouble(locationData[1]);
                } catch (NumberFormatException e) {
                }
                merchantLocation.setLatitude(latitude);
                merchantLocation.setLongitude(longitude);
                merchantLocation.setMerchantName(merchantName);
            }
            merchantLocationList.add(merchantLocation);
        }
        replaceFragment(MerchantLocationFragment.newInstance((ArrayList<MerchantLocation>) merchantLocationList, true), false);
    }


    /**
     * Asks the transaction drawer, through EventBus, for its first page of recent transactions.
     */
    private void loadLastTransactions() {
        EventBus.getDefault().post(new EventTransactionDrawer(0));
    }

    /**
     * Maps the current screen to the screen that back should show, then replaces it with no
     * back-stack entry. Returns true when nothing was replaced (status and map screens ignore
     * back, and the dashboard asks to sign out); returns false after a replace.
     */
    private boolean handleBackEvents() {
        Fragment currentFragment = getCurrentFragment();
        _BaseFragment fragment = null;

        // The status screen and the merchant map swallow back, so the user has to leave them
        // through their own buttons.
        if (currentFragment instanceof TransactionStatusFragment || currentFragment instanceof MerchantLocationFragment) {
            return true;
        }

        if (currentFragment instanceof FragmentUserDashboard) {
            showSignOutDialog(this);
            return true;
        } else if (currentFragment instanceof PayMerchantFragment) {
            fragment = FragmentUserDashboard.getInstance();
        } else if (currentFragment instanceof PaymeNearbyFragment || currentFragment instanceof ReportPayMeFragment
                || currentFragment instanceof PayMeOnHoldRequestFragment) {
            fragment = PaymeFragment.newInstance();
        } else if (currentFragment instanceof FindMerchantFragment || currentFragment instanceof ApproveFragment) {
            fragment = FragmentUserDashboard.getInstance();
        } else if (currentFragment instanceof TransferConfirmFragment) {
            fragment = TransferNewFragment.newInstance(null);
        } else if (currentFragment instanceof FragmentBillPaymentProvider) {
            fragment = FragmentBillPaymentDashboard.getInstance();
        } else if (currentFragment instanceof BillPaymentFragmentList || currentFragment instanceof FragmentOfflineProvidersDash) {
            fragment = FragmentBillPaymentProvider.getInstance();
        } else if (currentFragment instanceof BillPaymentMeterValidateNewFragment) {
            // Back from the meter and water payment screens depends on the decrypted bill service
            // id: a match with "1056" goes to the provider dashboard, any other value to the
            // provider list.
            if (BillPaymentProviderAdapter.billServiceId != null && deSedeEncryption.decrypt(BillPaymentProviderAdapter.billServiceId).equals("1056")) {
                fragment = FragmentBillPaymentProvider.getInstance();
            } else {
                fragment = BillPaymentFragmentList.getInstance();
            }
        } else if (currentFragment instanceof BillPaymentNuwacoPayment) {
            if (BillPaymentProviderAdapter.billServiceId != null && deSedeEncryption.decrypt(BillPaymentProviderAdapter.billServiceId).equals("1056")) {
                fragment = FragmentBillPaymentProvider.getInstance();
            } else {
                fragment = BillPaymentFragmentList.getInstance();
            }
        } else if (currentFragment instanceof QRCodePaymeFragment) {
            fragment = PaymeNearbyFragment.newInstance();
        } else if (currentFragment instanceof PaymeFarAwayConfirmFragment) {
            fragment = PaymeFarAwayNewFragment.newInstance(null);
        } else if (currentFragment instanceof PaymentConfirmFragment) {
            fragment = PayMerchantFragment.getInstance(null);
        } else if (currentFragment instanceof ApproveConfirmFragment) {
            fragment = ApproveFragment.newInstance();
        } else if (currentFragment instanceof SendFundExistingFragment || currentFragment instanceof SendFundCountriesFragment) {
            fragment = SendFundFragment.newInstance();
        } else if (currentFragment instanceof _V3SendFundNewFragment) {
            fragment = SendFundCountriesFragment.newInstance();
        } else if (currentFragment instanceof SendFundConfirmFragment) {
            fragment = _V3SendFundNewFragment.newInstance();
        } else if (currentFragment instanceof SendFundRecentConfirmFragment) {
            fragment = SendFundExistingFragment.newInstance(beneficiaryBE);
        } else if (currentFragment instanceof MobileMoneyExistingFragment || currentFragment instanceof MobileMoneyNewFragment) {
            fragment = MobileMoneyFragment.newInstance();
        } else if (currentFragment instanceof MobileMoneyConfirmFragment || currentFragment instanceof MobileMoneyExistConfirmFragment) {
            fragment = MobileMoneyFragment.newInstance();
        } else if (currentFragment instanceof ApproveNearByConfirmFragment) {
            fragment = ApproveFragment.newInstance();
        } else if (currentFragment instanceof PasswordForgotFragment) {
            fragment = FragmentUserDashboard.getInstance();
        } else if (currentFragment instanceof TransferNewFragment) {
            fragment = TransferFragment.newInstance();
        } else if (currentFragment instanceof ReportNormalFragment || currentFragment instanceof ReportDetailFragment
                || currentFragment instanceof FragmentPendingTransactions) {
            fragment = ReportFragment.newInstance();
        } else if (currentFragment instanceof PaymeFarAwayNewFragment) {
            fragment = PayMeFarAwayFragment.newInstance();
        } else if (currentFragment instanceof PayMeFarAwayFragment) {
            fragment = PaymeFragment.newInstance();
        } else if (currentFragment instanceof FragmentSomBankWithdrawMain && FragmentTopUp.fromSendTopUpDash) {
            FragmentTopUp.fromSendTopUpDash = false;
            fragment = FragmentTopUp.getInstance();
        } else if (currentFragment instanceof FragmentSomBankDepositMain && FragmentSendMoneyDashboard.fromSendMoneyDash) {
            FragmentSendMoneyDashboard.fromSendMoneyDash = false;
            fragment = FragmentSendMoneyDashboard.getInstance();
        } else if (currentFragment instanceof FragmentSomBankDepositMain || currentFragment instanceof FragmentSomBankReportMain
                || currentFragment instanceof FragmentTransferDashboard
                || currentFragment instanceof FragmentBankLoanAccounts || currentFragment instanceof FragmentReportNew
                || currentFragment instanceof FragmentSomBankWithdrawTransaction || currentFragment instanceof FragmentCardsList
                || currentFragment instanceof GenerateQRCodeFragment) {
            fragment = FragmentSomBankDashboard.getInstance();
        } else if (currentFragment instanceof RestrictedAccountReportFragment) {
            // Both restricted-account screens go back to the bank dashboard in restricted state. A
            // dashboard already added under the tag "FragmentSomBankDashboard" is updated in place
            // and reused; otherwise a new one gets isRestricted true in its arguments.
            FragmentSomBankDashboard dashboard = (FragmentSomBankDashboard) 
                getSupportFragmentManager().findFragmentByTag("FragmentSomBankDashboard");
            if (dashboard != null && dashboard.isAdded()) {
                dashboard.updateUIForRestriction(true);
            } else {
                dashboard = FragmentSomBankDashboard.getInstance();
                Bundle args = new Bundle();
                args.putBoolean("isRestricted", true);
                dashboard.setArguments(args);
            }
            fragment = dashboard;
        } else if (currentFragment instanceof RequestWithdrawalFragment) {
            FragmentSomBankDashboard dashboard = (FragmentSomBankDashboard) 
                getSupportFragmentManager().findFragmentByTag("FragmentSomBankDashboard");
            if (dashboard != null && dashboard.isAdded()) {
                dashboard.updateUIForRestriction(true);
            } else {
                dashboard = FragmentSomBankDashboard.getInstance();
                Bundle args = new Bundle();
                args.putBoolean("isRestricted", true);
                dashboard.setArguments(args);
            }
            fragment = dashboard; 
        } else if (currentFragment instanceof GenerateQRCodeFragment2) {
            fragment = GenerateQRCodeFragment.getInstance();
        } else if (currentFragment instanceof FragmentSomBankDashboard) {
            fragment = FragmentSomBankWithdrawMain.getInstance();
        } else if (currentFragment instanceof FragmentSomBankValidateDeposit
                || currentFragment instanceof FragmentSomBankDepositExisting
                || currentFragment instanceof FragmentSomBankExistConfirm) {
            fragment = FragmentSomBankDepositMain.getInstance();
        } else if (currentFragment instanceof FragmentSomBankWithdrawAddAccount || currentFragment instanceof FragmentSomBankStatement) {
            fragment = FragmentSomBankWithdrawMain.getInstance();
        } else if (currentFragment instanceof FragmentSomBankDepositConfirm) {
            fragment = FragmentSomBankValidateDeposit.newInstance(null);
        } else if (currentFragment instanceof FragmentSomBankValidateTransfer) {
            // Leaving transfer validation clears the adapter flag, so a later transfer confirm
            // goes back to validation, not to the beneficiary list.
            SomBankAdapter.fromSomBankAdapter = false;
            fragment = FragmentTransferBenList.getInstance();
        } else if (currentFragment instanceof FragmentSomBankTransferConfirm) {
            // The adapter flag records whether transfer confirm was reached from the beneficiary
            // list; it is consumed here either way.
            if (SomBankAdapter.fromSomBankAdapter) {
                SomBankAdapter.fromSomBankAdapter = false;
                fragment = FragmentTransferBenList.getInstance(); // from beneficiary list
            } else {
                fragment = FragmentSomBankValidateTransfer.newInstance(null, null); // fromTransferLanding
            }
        } else if (currentFragment instanceof SendFundFragment || currentFragment instanceof MobileMoneyProviderFragment ||
                currentFragment instanceof TransferFragment || FragmentSendMoneyDashboard.fromSendMoneyDash) {
            FragmentSendMoneyDashboard.fromSendMoneyDash = false;
            fragment = FragmentSendMoneyDashboard.getInstance();
        } else if (currentFragment instanceof MobileMoneyFragment) {
            fragment = MobileMoneyProviderFragment.getInstance();
        } else if (currentFragment instanceof PinChangeFragment || currentFragment instanceof PasswordChangeFragment) {
            fragment = FragmentAccountSettings.getInstance();
        } else if (currentFragment instanceof MultiRemittanceFragment
                || currentFragment instanceof FragmentMyQRCode
                || currentFragment instanceof StandingOrderFragment
                || currentFragment instanceof FragmentMerchantReport) {
            fragment = FragmentMore.getInstance();
        } else if (currentFragment instanceof FragmentCashierStatement) {
            fragment = FragmentCashierDashboard.getInstance();
        } else if (currentFragment instanceof RemittanceListFragment) {
            fragment = MultiRemittanceFragment.getInstance();
        } else if (currentFragment instanceof FragmentToAgent) {
            fragment = FragmentSendMoneyDashboard.getInstance();
        } else if (currentFragment instanceof FragmentUpdateDocument) {
            // The avatar drawable must be a BitmapDrawable, because its bitmap is handed to the
            // account screen.
            fragment = MyAccountFragment.newInstance(((BitmapDrawable) cb_user_image.getDrawable()).getBitmap());
        } else if (currentFragment instanceof StandingOrderCreateFragment) {
            fragment = StandingOrderRemittanceListFragment.newInstance();
        } else if (currentFragment instanceof FragmentLocalBankBenList
                || currentFragment instanceof FragmentTransferBenList
                || currentFragment instanceof FragmentInstantPaymentBenList) {
            fragment = FragmentTransferDashboard.getInstance();
        } else if (currentFragment instanceof FragmentLocalBanksTransfer) {
            fragment = FragmentLocalBankBenList.getInstance();
        } else if (currentFragment instanceof BankPaymentFragment || currentFragment instanceof BankPaymentFragment2) {
            fragment = FragmentInstantPaymentBenList.getInstance();
        } else if (currentFragment instanceof FragmentLocalBanksConfirm) {
            fragment = FragmentLocalBanksTransfer.getInstance();
        } else if (currentFragment instanceof FragmentBankLoan) {
            fragment = FragmentBankLoanAccounts.getInstance();
        } else if (currentFragment instanceof FragmentKenyaBanksTransfer || currentFragment instanceof FragmentKenyaBanksList) {
            fragment = FragmentKenyaBanksBenList.getInstance();
        } else if (currentFragment instanceof FragmentBanksList) {
            fragment = FragmentLocalBankBenList.getInstance();
        } else if (currentFragment instanceof FragmentCardDashboard) {
            fragment = FragmentCardsList.getInstance();
        } else if (currentFragment instanceof FragmentCardLimit || currentFragment instanceof FragmentChangeCardPIN
                || currentFragment instanceof FragmentNewCardPIN) {
            fragment = FragmentCardDashboard.getInstance();
        } else if (currentFragment instanceof ContactsFragment) {
            fragment = MobileMoneyNewFragment.newInstance(null);
        } else if (currentFragment instanceof FragmentSomBankTopUp || currentFragment instanceof FragmentTopUpInternationalServices
                || currentFragment instanceof FragmentTopUpConfirm
                || currentFragment instanceof PaymeFragment || currentFragment instanceof FragmentCardTopUp){
            fragment = FragmentTopUpNew.getInstance();
        } else if (currentFragment instanceof FragmentCardTopUpConfirm) {
            fragment = FragmentCardTopUp.getInstance();
        }

        // Screens with no mapping go back to the dashboard.
        if (fragment == null) {
            fragment = FragmentUserDashboard.getInstance();
        } else {
            if (currentFragment instanceof FragmentUserDashboard) {
                fragment = BankPaymentFragment.getInstance();
            }
        }

        // With no back-stack entry added, the fragment back stack never grows, and this table
        // alone decides where back leads.
        replaceFragment(fragment, false);
        return false;
    }

    /**
     * The dashboard is reloaded only when another screen is showing; the bottom bar home button
     * uses this.
     */
    private void navigateToHome() {
        Fragment currentFragment = getCurrentFragment();
        if (!(currentFragment instanceof FragmentUserDashboard)) {
            replaceFragment(FragmentUserDashboard.getInstance(), false);
        }
    }


    /**
     * Full-screen, non-cancelable notice; only its one button closes it.
     */
    private void dialogMultiLoginInfo() {
        final Dialog dialog = new Dialog(this, android.R.style.Theme_Light);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_multi_login_info);
        dialog.setCancelable(false);
        AppCompatButton buttonPositive = dialog.findViewById(R.id.bt_search_meter_no);
        buttonPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    protected void onMenuInflated() {
        setAppTitle("e-Draretec");
        togleAbHomeVisiblity(true);
        togleAbPhoneVisiblity(true);
        showAppTitle();
    }

    @Override
    public void onAbHome() {
        super.onAbHome();

        Fragment currentFragment = getCurrentFragment();
        if (!(currentFragment instanceof FragmentUserDashboard)) {
            replaceFragment(FragmentUserDashboard.getInstance(), false);
        }
    }

    @Override
    public void onAbCall() {
        super.onAbCall();

        Fragment currentFragment = getCurrentFragment();
        if (!(currentFragment instanceof ContactFragment)) {
            replaceFragment(ContactFragment.newInstance(), false);
        }

    }

    @Override
    protected int getFragmentContainer() {
        return R.id.fragment_holder_user;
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

    @Override
    public void onFragmentLoaded(Fragment fragment) {

    }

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

    @Override
    protected void onDestroy() {
        // The progress dialog is hidden first, then the activity unsubscribes from EventBus so
        // that no event reaches it after it is destroyed.
        ProgressDialogHelper.hideProgressDialog();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        if (getCurrentFragment() instanceof FragmentKenyaBanksConfirm || getCurrentFragment() instanceof FragmentLocalBanksConfirm) {
            super.onBackPressed();
        } else {
            handleBackEvents();
        }

    }

    @Override
    public void onUserInteraction() {
        // Every touch or key interaction is reported to the application object, which runs the
        // user session started in onCreate.
        super.onUserInteraction();
        ((ZalnodorApplication) getApplication()).onUserInteracted();
    }

    /**
     * EventBus calls each onEvent method for posts of its parameter type; each handler below only
     * passes the event's fields on to an eventAction method or to replaceFragment.
     */
    public void onEvent(EventUserDashboard event) {
        eventActionDashboardOption(event.pageId, event.isFromDrawer);
    }

    public void onEvent(EventTransaction event) {
        eventActionTransaction(event.pageId, event.data, event.data2);
    }

    public void onEvent(EventPaymentClick event) {
        eventActionPaymentRequest(event.paymentRequest);
    }

    public void onEvent(EventApproveClick event) {
        eventActionApproveRequest(event.transactionBe);
    }

    public void onEvent(EventSendFundClick event) {
        eventActionSendFundExisting(event.beneficieryBe);
    }

    public void onEvent(EventMobileMoneyClick event) {
        eventActionMobileMoneyExisting(event.beneficieryBe, event.providerType);
    }

    public void onEvent(EventSomBankClick event) {
        eventActionSomBankExisting(event.beneficieryBe, event.providerType);

    }

    /**
     * Three providerType values are handled, "withdraw", "main_withdraw" and "transfer"; any other
     * value is ignored. For "withdraw", the providerType string is passed as the second argument.
     */
    public void onEvent(EventSomBankWithdrawEvent event) {
        if (event.providerType.equals("withdraw")) {
            eventActionSomBankUserWithdrawClick(event.beneficieryBe, event.providerType);
        } else if (event.providerType.equals("main_withdraw")) {
            eventActionSomBankUserWithdrawMain();
        } else if (event.providerType.equals("transfer")) {
            eventActionSomBankTransfer();
        }
    }

    public void onEvent(EventBillPaymentBenClick event) {
        eventActionBillPaymentBen(event.billPaymentBES, event.providerType);

    }


    public void onEvent(EventMerchantAction event) {
        eventActionMerchantContact(event.actionId, event.merchants);
    }

    public void onEvent(EventNotifyBalance eventNotifyBalance) {
        // A type of exactly "bank" updates the bank balance field; every other type updates the
        // wallet balance.
        if (eventNotifyBalance.type.equals("bank")) {
            setBankAccBalance(eventNotifyBalance.balance);
        } else {
            setAccountBalance(eventNotifyBalance.balance);
        }
    }

    public void onEvent(EventForceLogout eventForceLogout) {
        // A forced logout takes the same server logout path as the logout button.
        userAppLogout();
    }

    public void onEvent(EventCropImage event) {
        // The image path is logged to the file log before the crop screen opens with the image,
        // its parent id and both maps.
        FileLogger.writeLog("UserActivity- onEvent(EventCropImage): filePATH - " + event.imageUri);
        replaceFragment(ImageCropFragment.newInstance(event.imageUri, event.parentId, event.map, event.docMap), false);
    }

    // parentId: 3 profile image, 1 and 2 documents
    public void onEvent(EventCropFinish event) {

        // A parent id that matches none of these constants is ignored.
        if (event.parentId == Constant.IMAGE_CROP_PARENT_PROFILE_CHANGE) {
            replaceFragment(ProfileImageChangeFragment.newInstance(event.documentUploadImg), false);
        } else if (event.parentId == Constant.IMAGE_CROP_PARENT_PROOF
                || event.parentId == Constant.IMAGE_CROP_PARENT_SELFIE) {
            replaceFragment(FragmentUpdateDoc.newInstance(event.map), false);
        }
    }

    public void onEvent(EventProfileChanged event) {
        // A new profile bitmap is scaled to 70 by 70 pixels, like the one loaded at startup; a
        // null bitmap leaves the avatar unchanged.
        if (event.bitmap != null) {
            Bitmap resizedBitmap = Bitmap.createScaledBitmap(event.bitmap, 70, 70, false);
            cb_user_image.setImageBitmap(resizedBitmap);
        }
    }


    public void onEvent(EventBeneficiaryListItem event) {
       // Only the transfer source opens the transfer form; every other source opens the far-away
       // payment request, both prefilled with the beneficiary number.
       if (event.sourceId == Constant.EVENT_SOURCE_TRANSFER) {
            replaceFragment(TransferNewFragment.newInstance(event.beneficiaryNumber), false);
        } else {
            replaceFragment(PaymeFarAwayNewFragment.newInstance(event.beneficiaryNumber), false);
        }
    }

    public void onEvent(EventUserContacts eventUser) {
        // fromPage picks which form gets the chosen phone number; values other than these four are
        // ignored.
        if (eventUser.fromPage.equals("mobile_money")) {
            replaceFragment(MobileMoneyNewFragment.newInstance(eventUser.phoneNumber), false);
        } else if (eventUser.fromPage.equals("transfer")) {
            replaceFragment(TransferNewFragment.newInstance(eventUser.phoneNumber), false);
        } else if (eventUser.fromPage.equals("request_far_away")) {
            replaceFragment(PaymeFarAwayNewFragment.newInstance(eventUser.phoneNumber), false);
        } else if (eventUser.fromPage.equals("cashout")) {
            replaceFragment(CashOutFragment.newInstance(eventUser.phoneNumber), false);
        }
    }

    public void onEvent(EventHome eventHome) {
        // The home event does nothing while the dashboard is already showing.
        Fragment currentFragment = getCurrentFragment();
        if (!(currentFragment instanceof FragmentUserDashboard)) {
            replaceFragment(FragmentUserDashboard.getInstance(), false);
        }
    }

    @Override
    public void onTaskCompleted() {
        SharedPreferences prefs = getSharedPreferences("userCred", MODE_PRIVATE);
        SharedPreferences.Editor et = prefs.edit();
        et.putBoolean("isContactLoaded", true);
        et.commit();

        // Only when the contacts screen is showing, the list is filled 10 seconds later. By then
        // another screen may be showing, and the resulting cast exception is caught and printed
        // instead of crashing.
        if (getCurrentFragment() instanceof ContactsFragment) {
            final SharedPreferences finalPrefs = prefs;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (finalPrefs.getBoolean("isContactLoaded", false) == true) {
                        ProgressDialogHelper.hideProgressDialog();
                        try {
                            ((ContactsFragment) getCurrentFragment()).setBeneficieriesToList();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }, 10000);
        }
    }

    @Override
    public void onButtonPositive(int id) {
        dataProcessController.saveLanguageId(1);
        userAppLogout();

    }

    @Override
    public void onButtonNeutral(int id) {

    }

    @Override
    public void onButtonNegative(int id) {

    }

    @OnClick({R.id.ib_refresh_balance, R.id.ib_refresh_bank_balance})
    void refreshBalance(ImageButton imageButton){
        // The wallet button refreshes through the base class. The bank button queries the server
        // with the encrypted account number from SomBankWithdrawAdapter and passes no eye button,
        // so the eye icon keeps its state.
        switch (imageButton.getId()){
            case R.id.ib_refresh_balance:
                getBalanceUpdate(this);
                break;
            case R.id.ib_refresh_bank_balance:
                LinkSomBankAccountGetBalance(deSedeEncryption.encrypt(SomBankWithdrawAdapter.accNumber),et_bank_acc_balance,null);
                break;
        }
    }
    @OnClick(R.id.ib_refresh_balance1)
    void refreshBalance1() {
        // Second wallet refresh button, with the same effect as the first.
        getBalanceUpdate(this);
    }

    @OnClick({R.id.ib_view_balance})
    void viewAccBalance(ImageButton imageButton) {
        // The tag holds the next action. "hide" masks both wallet balance views and sets both eye
        // buttons to "show"; "show" reveals both and sets them to "hide". Any other tag does
        // nothing, and a button without a tag throws.
        String isShow = imageButton.getTag().toString();
        switch (isShow) {

            case "hide":
                tv_account_balance.setTransformationMethod(PasswordTransformationMethod.getInstance());
                ib_view_balance.setImageResource(R.drawable.ic_hide);
                ib_view_balance.setTag("show");

                tv_account_balance1.setTransformationMethod(PasswordTransformationMethod.getInstance());
                ib_view_balance1.setImageResource(R.drawable.ic_hide);
                ib_view_balance1.setTag("show");
                break;
            case "show":
                tv_account_balance.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                ib_view_balance.setImageResource(R.drawable.ic_show);
                ib_view_balance.setTag("hide");

                tv_account_balance1.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                ib_view_balance1.setImageResource(R.drawable.ic_show);
                ib_view_balance1.setTag("hide");

                break;
        }

    }

    @OnClick(R.id.ib_view_balance1)
    void viewAccBalance1(ImageButton imageButton) {
        // Same toggle as viewAccBalance for the second eye button; both handlers keep the two
        // balance views and the two buttons in step.
        String isShow = imageButton.getTag().toString();
        switch (isShow) {

            case "hide":
                tv_account_balance.setTransformationMethod(PasswordTransformationMethod.getInstance());
                ib_view_balance.setImageResource(R.drawable.ic_hide);
                ib_view_balance.setTag("show");

                tv_account_balance1.setTransformationMethod(PasswordTransformationMethod.getInstance());
                ib_view_balance1.setImageResource(R.drawable.ic_hide);
                ib_view_balance1.setTag("show");

                break;
            case "show":
                tv_account_balance.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                ib_view_balance.setImageResource(R.drawable.ic_show);
                ib_view_balance.setTag("hide");

                tv_account_balance1.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                ib_view_balance1.setImageResource(R.drawable.ic_show);
                ib_view_balance1.setTag("hide");

                break;
        }

    }

    @OnClick({R.id.ib_view_bank_balance})
    void viewBankAccBalance(ImageButton imageButton) {
        // Masking happens at once. Revealing fetches a fresh balance from the server, and the
        // field becomes visible and the tag becomes "hide" only when that call succeeds.
        String isShow = imageButton.getTag().toString();
        switch (isShow) {

            case "hide":
                et_bank_acc_balance.setTransformationMethod(PasswordTransformationMethod.getInstance());
                view_bank_acc_balance.setImageResource(R.drawable.ic_hide);
                view_bank_acc_balance.setTag("show");
                break;
            case "show":
                LinkSomBankAccountGetBalance(deSedeEncryption.encrypt(SomBankWithdrawAdapter.accNumber),et_bank_acc_balance,view_bank_acc_balance);
                break;
        }

    }

    @OnClick({R.id.lt_logout2, R.id.ib_logout})
    void logOut() {
        // The flag is set before the request so that an idle-session callback arriving meanwhile
        // does not start a second logout.
        isLoggedOut = true;
        userAppLogout();
    }

    @OnClick(R.id.tv_show_fees)
    void showFees() {
        showFeesAPI();
    }

    @OnClick(R.id.bottom_nav_menu_tplus_home1)
    void goToHome() {
        navigateToHome();
    }

    @OnClick(R.id.bottom_nav_menu_tplus_transfer1)
    void goToTransfer() {
        replaceFragment(TransferFragment.newInstance(), false);
    }

    @OnClick(R.id.bottom_nav_menu_tplus_payments1)
    void goToPayments() {
        // The flag is set before the permission check; the QR scanner starts through
        // grandPermission1.
        isBottomScan=true;
        RequestQRPermission.grandPermissionWithCheck(this);
    }
    @OnClick(R.id.bottom_nav_menu_tplus_myaccount1)
    void goToMyAccount() {
        // The account screens here need a BitmapDrawable avatar, whose bitmap they receive.
        replaceFragment(MyAccountFragment.newInstance(((BitmapDrawable) cb_user_image.getDrawable()).getBitmap()), false);
    }

    @OnClick(R.id.bottom_nav_menu_tplus_more1)
    void goToMoreSettings() {
        replaceFragment(FragmentMore.getInstance(), false);
    }

    @OnClick(R.id.tv_change_prof_pic)
    void changeProfilePic() {
        replaceFragment(MyAccountFragment.newInstance(((BitmapDrawable) cb_user_image.getDrawable()).getBitmap()), false);
    }

    @OnClick(R.id.img_user_profile)
    void gotoMyAccount() {
        replaceFragment(MyAccountFragment.newInstance(((BitmapDrawable) cb_user_image.getDrawable()).getBitmap()), false);
    }

    @OnClick(R.id.ll_notification_fg)
    void notificationList() {
        replaceFragment(NotificationFragment.newInstance(), false);
    }

    @OnClick(R.id.ib_nav_back)
    void backToTplus() {
        // The toolbar back arrow uses the same back table as the system back button.
        handleBackEvents();
    }

    private void showFeesAPI() {
        // The dialog sits at the top right. The list is set up now but shown only after the fees
        // load, so a failed request never shows it.
        feeDialog = new Dialog(this, R.style.AppCompatProgressDialogStyle);
        feeDialog.setContentView(R.layout.show_country_fees_dailog);
        feeDialog.getWindow().getAttributes().gravity = Gravity.RIGHT | Gravity.TOP;

        final RecyclerView rv_bankList = feeDialog.findViewById(R.id.rv_country_fee);

        rv_bankList.setHasFixedSize(true);
        rv_bankList.setLayoutManager(new LayoutManagerVertical(this));
        rv_bankList.addItemDecoration(new DividerItemDecoration(this, null));

        GetCountryFee(rv_bankList);
    }

    private void GetCountryFee(RecyclerView recyclerView) {
        // On success, an "others" row with the "free" fee text is added at the end of the server
        // list before the dialog and adapter are shown. On error, only a toast appears.
        ProgressDialogHelper.showProgressDialog(this);
        dataProcessController.getTransferDataController().GetCountryFee(new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T result) {
                ProgressDialogHelper.hideProgressDialog();
                List<CountryBE> beBeanList = ((CommonResponse) result).getCountryBE();
                CountryBE countryBE = new CountryBE();
                countryBE.setCountryName(getString(R.string.others));
                countryBE.setFee(getString(R.string.free));
                beBeanList.add(countryBE);

                feeDialog.show();
                CountryFeeAdapter adapter = new CountryFeeAdapter(beBeanList, UserActivity.this);
                recyclerView.setAdapter(adapter);
            }

            @Override
            public void onError(DraretecError error) {
                ProgressDialogHelper.hideProgressDialog();
                UserActivity.this.showToast("Error");
            }

        });
    }

    public void onDeleteClicked(View v) {
        // The delete button sits three levels inside its row: the third ancestor is the
        // FrameLayout row, and the fourth is the LinearLayout that holds the rows, which removes
        // it.
        LinearLayout rowsLayout = (LinearLayout) v.getParent().getParent().getParent().getParent();
        rowsLayout.removeView((FrameLayout) v.getParent().getParent().getParent());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The scanned code opens the merchant screen as the cashier id, as a "qrcode_result" launch
        // extra does. Cancel and other result codes only show a toast.
        if (requestCode == REQUEST_CODE_QRCODE_SCANING) {
            if (resultCode == RESULT_OK) {
                // A RESULT_OK intent must carry the "qrcode_result" string, which becomes the
                // cashier id.
                String scanQrCodeResult = data.getStringExtra("qrcode_result");
                Bundle payArgs = new Bundle();
                MHelper mHelper = new MHelper();
                mHelper.setCashierID(scanQrCodeResult);
                payArgs.putParcelable("qrcode_result", mHelper);
                replaceFragment(PayMerchantFragment.getInstance(payArgs), false);
            } else if (resultCode == RESULT_CANCELED) {
                ToastHelper.show(getString(R.string.qr_code_cancel));
            } else {
                ToastHelper.show(getString(R.string.qr_code_init_error));
            }
        }

        // This forwarding runs for every request code, the scanner's included. It expects a
        // fragment in the container.
        if (inUploadDoc) {
            Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_holder_user);
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    public static void callAccBalance() {
    }

    private void grandPermissionWithCheck(Activity activity) {
    }

    private void readQRCodeData() {
    }

    /**
     * Asks the server for the linked account's balance and writes it into the given field. A null
     * imageButton leaves the eye button unchanged.
     */
    private void LinkSomBankAccountGetBalance(String accountNo, EditText retrievedTextView, ImageButton imageButton) {
        ProgressDialogHelper.showProgressDialog(this);
        TMTLoginBE loginBE = new TMTLoginBE();
        loginBE.setAccountno(accountNo);
        loginBE.setDeviceType("android");

        dataProcessController.getTransferDataController().LinkSomBankAccountGetBalance(loginBE, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T result) {
                ProgressDialogHelper.hideProgressDialog();
                CommonResponse commonResponse = (CommonResponse) result;
                List<LinkedAccounts> accountsList = commonResponse.getLinkedAccounts();

                // Only the first linked account is used. An empty or missing list shows a toast
                // and leaves the field as it is.
                if (accountsList != null && !accountsList.isEmpty()) {
                    LinkedAccounts account = accountsList.get(0);
                    String accountBalance = account.getAccountBalance();
                    double balance = 0.0;

                    // A null, empty or unparsable balance shows as 0.00, and the unparsable case
                    // adds a toast. For example, "250.5" becomes the d_sign string followed by
                    // "250.50"; Locale.US keeps the dot.
                    if (accountBalance != null && !accountBalance.isEmpty()) {
                        try {
                            balance = Double.parseDouble(accountBalance);
                        } catch(NumberFormatException e) {
                            Toast.makeText(context, "Invalid account balance format", Toast.LENGTH_SHORT).show();
                        }
                    }

                    String formate_balance = String.format(Locale.US, "%.2f", balance);
                    String s_bank_acc_balance = getString(R.string.d_sign) + formate_balance;

                    // The field is always unmasked on success, which is how the reveal path of
                    // viewBankAccBalance completes.
                    retrievedTextView.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    retrievedTextView.setText(s_bank_acc_balance);
                    if (imageButton != null) {
                        imageButton.setImageResource(R.drawable.ic_show);
                        imageButton.setTag("hide");
                    }
                } else {
                    Toast.makeText(context, "No linked accounts found.", Toast.LENGTH_SHORT).show();

                }
            }

            @Override
            public void onError(DraretecError error) {
                // Server errors show a dialog with the status description and status code.
                ProgressDialogHelper.hideProgressDialog();
                String s_msg = error.getStatusDescription();
                String s_status = error.getStatusCode();
                showErrorDialog(s_msg, s_status);
            }
        });
    }

    @Override
    public void onSessionLogout() {
        // The callback may arrive off the main thread, so the logout is posted to the UI thread.
        // It is skipped when a logout has already started.
        if (!isLoggedOut) {
            runOnUiThread(this::userAppLogout);
        }
    }
}
