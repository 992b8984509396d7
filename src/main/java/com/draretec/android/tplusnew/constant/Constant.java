/*
 * Gathers the app's shared constants: version and device labels, mobile-operator prefixes,
 * provider and user-type codes, intent-extra and preference keys, request codes, event IDs, file
 * names and storage paths. Most members are compile-time constants, which Java copies into each
 * class that reads them, so those reads never load this class. YES, the non-final strings and the
 * two directory paths are instead set in the static initializer when the class first loads. YES
 * pulls text from the application's locale resources, so the application context must already
 * exist by the time anything triggers that load.
 */
package com.draretec.android.tplusnew.constant;

import android.content.res.Resources;
import android.os.Environment;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.app.ZalnodorApplication;

import java.io.File;

public class Constant {

    /**
     * A compile-time constant: readers get the literal copied in when they are compiled, so
     * changing it only takes effect in classes that are recompiled too.
     */
    public static final String APP_VERSION = "4.84";

    public static final String DEVICE_TYPE = "android";

    /**
     * Three-digit operator keys with a leading zero; the SHORT_ keys below hold the same digits
     * without that zero, for example "061" becomes "61".
     */
    public static final String HORMUUD_KEY = "061";
    public static final String GOLIS_KEY = "090";
    public static final String TELESOM_KEY = "063";

    public static final String SHORT_HORMUUD_KEY = "61";
    public static final String SHORT_GOLIS_KEY = "90";
    public static final String SHORT_TELESOM_KEY = "63";

    // EVENTs
    public static final int EVENT_HOME_CATEGORY_NEW_WALLET = 1;

    public static final int PROCESS_NOTIFY = 1;
    public static final int PROCESS_CANCEL = 2;

    public static final String NUWACO_FINAN_CODE = "FN0-441-91";

    /**
     * Codes held as strings, so they must be matched with equals as text, not parsed and compared
     * as numbers.
     */
    public static final String NUWACO = "1002";
    public static final String NECSOM = "1001";

    /**
     * Values 1, 2 and 3 run in order while DOC_CHANGE is 126, so any check for the range 1 to 3
     * would not include it.
     */
    public static final int IMAGE_CROP_PARENT_PROOF = 1;
    public static final int IMAGE_CROP_PARENT_SELFIE = 2;
    public static final int IMAGE_CROP_PARENT_PROFILE_CHANGE = 3;
    public static final int IMAGE_CROP_PARENT_DOC_CHANGE = 126;

    public static final int REMIT_SEND_FUND = 1;
    public static final int REMIT_MOBILE_MONEY = 2;


    /**
     * Provider codes are strings, so "10" must be matched as a whole string; ordering them as text
     * would put "10" before "2".
     */
    public static final String TPLUS_PROVIDER = "2";
    public static final String SOMBANK_PROVIDER = "3";
    public static final String CARD_PROVIDER = "4";

    public static final String MPESSA_PROVIDER = "7";
    public static final String SASAPAY_PROVIDER = "8";

    public static final String KENYABANKS_PROVIDER = "9";
    public static final String TCASH_PROVIDER = "10";

    public static final String CASHIER_USER_TYPE = "3";

    // activity results
    public static final int SOMBANK_ACC_ACTIVITY_CODE = 128;
    public static final int ADD_BANKS_BENEFICIARY = 129;
    /**
     * A string, not an int: "128".equals(128) is false, so this cannot stand in for the int
     * request code with the same digits.
     */
    public static final String C_NOT_FOUND = "128";
    public static final int TO_KENYA_BANKS_BENEFICIARY = 130;
    public static final int ADD_KENYA_BANKS_BENEFICIARY = 131;
    public static final int INVITE_FRIENDS_SCREEN = 131;


    // FILES
    public static final String IMAGE_PROOF_FILE = "zalnodor_proof.jpg";
    /**
     * Bare file names with no folder part, so a full path needs a directory joined in front.
     */
    public static final String IMAGE_SELFIE_FILE = "zalnodor_selfie.jpg";

    public static final String IS_FINGER_PRINT = "is_finger_print";
    public static final String IS_PIN_LOGIN = "is_pin_login";

    // dimentions
    public static final int DOC_MAX_SIZE = 300;

    /**
     * Keys for Intent extras; sender and receiver must use the same string, so changing a value
     * breaks any extra still put or read under the old key.
     */
    public static final String INTENT_EXTRA_NOTIFICATION = "notification_extra";
    public static final String INTENT_EXTRA_USER_PROFILE = "user_profile";
    public static final String INTENT_EXTRA_MULTI_LOGIN_INFO = "is_multi_login";

    public static final String INTENT_EXTRA_BROADCAST_NOTIFICATION = "broadcast_notification_extra";
    public static final String INTENT_EXTRA_BROADCAST_IMAGE = "broadcast_nimage_extra";
    public static final String INTENT_EXTRA_BROADCAST_TITLE = "broadcast_ntitle_extra";

    // warning codes
    public static final String FORM_VALIDATION_WARNING_CODE = "-202";
    public static final String NO_ACCOUNTS_FOUND = "163";

    /**
     * Stored preference keys; values already saved on a device are found only while these strings
     * stay unchanged.
     */
    public static final String PREF_KEY_APP_VERSION = "reg_app_version";
    public static final String PREF_KEY_REG_TEMP_USER_NAME = "reg_user_name";
    public static final String PREF_KEY_REG_TEMP_COUNTRY = "reg_user_country";
    public static final String PREF_KEY_REG_TEMP_ACC_TYPE = "reg_user_acc_type";
    public static final String PREF_KEY_REG_TEMP_PHONE = "reg_user_phone";
    public static final String PREF_KEY_LAST_INTERACTION_TIME = "last_interaction_time";
    public static final String PREF_KEY_GCM_ID = "gcm_device_id";
    public static final String PREF_KEY_GCM_NOTIFICATION_ID = "notification_id";
    public static final String PREF_KEY_GCM_NOTIFICATION_COUNT = "notification_count";
    public static final String PREF_KEY_APP_SESSION_STATUS = "has_app_session";
    public static final String PREF_KEY_USER_LOCALE_COUNTRY_CODE = "user_locale_country_code";
    public static final String PREF_KEY_USER_LOCALE = "user_locale";
    /**
     * Fetched once at class load from the application object; if getContext() returns null here,
     * the static initializer throws, and Java then marks the class as failed so every later use of
     * it errors as well.
     */
    private static final Resources resources = ZalnodorApplication.getContext().getLocaleResource();
    /**
     * Must stay below resources: static fields initialize in text order, so if this line moved
     * above it, resources would still be null. The text is read only once, so a later locale
     * change does not update it, and since it is not final any code may overwrite it.
     */
    public static String YES = resources.getString(R.string.yes_txt);
    /**
     * Not final, so it can be reassigned at run time and every reader sees whatever value was set
     * last.
     */
    public static String reportsUrl = "https://dev.bank.example/reports/";
    public static String TOPUP_SERVICES_BUNDLE = "TOPUP_SERVICES_BUNDLE";
    public static String TOPUP_SERVICES_BUNDLE2 = "TOPUP_SERVICES_BUNDLE2";
    /**
     * Copies the value TOPUP_SERVICES_BUNDLE2 holds at class load; reassigning
     * TOPUP_SERVICES_BUNDLE2 afterwards does not change this field.
     */
    public static String TOP_UP_RES = TOPUP_SERVICES_BUNDLE2;
    public static final String dev_u = "https://dev.bank.example/";
    public static final String hyphen = "-";
    public static final int ACCOUNT_TYPE_USER = 1;
    public static final int ACCOUNT_TYPE_MERCHANT = 2;
    public static final String ACTIVE_ACCOUNT = "active_account";
    public static final String ACTIVE_ACCOUNTS = "active_accounts";
    // search entries
    public static final String SEARCH_BY_ACC = "account";
    public static final String SEARCH_BY_MO = "mobile";
    public static final String AppLink = "https://play.google.com/store/apps/details?id=com.zalnodor.tplusnew";
    /**
     * Unlike AppLink, these two begin with a label, so they fit into message text rather than
     * serving as a bare URL.
     */
    public static final String GOOGLE_PLAY_LINK = "Google Play Store URL: https://play.google.com/store/apps/details?id=com.zalnodor.tplusnew";
    public static final String APP_STORE_LINK = "App Store URL: https://apps.apple.com/us/app/t-plus/id1300716879";
    /**
     * Ends in a space so a referral code can be appended directly, for example adding ABC12 yields
     * "...using my referral code ABC12".
     */
    public static final String INTRO_MSG = "Hey! I've been using TPLUS App to send and receive money. Try it using my referral code ";
    /**
     * Also ends in a space, leaving a gap before any text joined after it.
     */
    public static final String ONELINKE_BOTH_DOWNLOAD = "onelink.to/tplus ";
    /**
     * Int request codes 64 and 65; the two strings below are separate text keys and are not tied
     * to these numbers.
     */
    public static final int USER_CHANGE_PASSWORD = 64;
    public static final int USER_CHANGE_PIN = 65;
    public static final String UPDATE_PASSWORD = "UPDATE_PASSWORD";
    public static final String UPDATE_PROFILE_PHOTO = "UPDATE_PROFILE_PHOTO";
    public static final int REQUEST_CHECK_SETTINGS = 1;

    /**
     * Event IDs are not listed in numeric order, so before adding one, search the whole list for
     * its value instead of taking the next number after the line above.
     */
    public static final int EVENT_REG_WIZARD_FORGOT_PASSWORD_SMS_VERIFICATION = 13;
    /* Events IDs */
    public static final int EVENT_REG_WIZARD_USER_ACCOUNT = 4;
    public static final int EVENT_REG_WIZARD_SMS_VERIFICATION = 5;
    public static final int EVENT_REG_WIZARD_GENERAL_PROFILE = 6;
    public static final int EVENT_REG_WIZARD_PROOF_COUNTRY = 7;
    public static final int EVENT_REG_WIZARD_PROOF_UPLOAD = 8;
    public static final int EVENT_REG_WIZARD_SELFIE_UPLOAD = 9;
    public static final int EVENT_REG_WIZARD_CREATE_PIN = 10;
    public static final int EVENT_REG_WIZARD_RE_SMS_VERIFICATION = 11;
    public static final int EVENT_REG_WIZARD_FORGOT_PASSWORD = 12;
    /**
     * The customer-type wizard steps use 115 to 117, outside the 3 to 13 block that holds the
     * other registration wizard events.
     */
    public static final int EVENT_REG_WIZARD_CUSTOMER_TYPE = 115;
    public static final int EVENT_REG_WIZARD_CUSTOMER_REG_STEP1 = 116;
    public static final int EVENT_REG_WIZARD_CUSTOMER_REG_STEP2 = 117;
    /**
     * The four nearby-merchant actions take the consecutive values 58 to 61.
     */
    public static final int EVENT_NEARBY_MERCHANT_CALL = 58;
    public static final int EVENT_NEARBY_MERCHANT_CHAT = 59;
    public static final int EVENT_NEARBY_MERCHANT_MAIL = 60;
    public static final int EVENT_NEARBY_MERCHANT_MAP = 61;
    public static final int EVENT_LIST_MERCHANT_STORE_LOCATION = 66;
    public static final int EVENT_REG_WIZARD_HELP = 3;
    public static final int EVENT_MERCHANT_DASHBOARD_CASH_IN = 23;
    public static final int EVENT_MERCHANT_DASHBOARD_CASH_OUT = 24;
    public static final int EVENT_MERCHANT_DASHBOARD_SEND_QR_CODE = 25;
    public static final int EVENT_DASHBOARD_SEND_FUND = 19;
    public static final int EVENT_DASHBOARD_MOBILE_MONEY = 20;
    public static final int EVENT_DASHBOARD_SETTINGS = 66;
    public static final int EVENT_DASHBOARD_SOMBANK = 67;
    public static final int EVENT_DASHBOARD_SOMBANK_MERCHANT = 68;
    public static final int EVENT_DASHBOARD_EXIT = 21;
    public static final int EVENT_DASHBOARD_REPORT = 22;
    public static final int EVENT_TRANSACTION_VALIDATE_METER_NO = 64;
    public static final int EVENT_SOURCE_TRANSFER = 62;
    public static final int EVENT_SOURCE_PAY_ME_FAR_AWAY = 63;
    public static final int EVENT_USER_DASHBOARD_PAY_PILL = 15;
    public static final int EVENT_USER_DASHBOARD_PAY_MERCHANT = 16;
    public static final int EVENT_USER_DASHBOARD_APPROVE = 17;
    public static final int EVENT_USER_DASHBOARD_FIND_MERCHANT = 18;
    public static final int EVENT_TRANSACTION_PAYMENT_CONFIRM = 37;
    public static final int EVENT_TRANSACTION_PAYMENT = 38;
    public static final int EVENT_TRANSACTION_APPROVE_CONFIRM = 39;
    public static final int EVENT_TRANSACTION_SEND_FUND_EXIST_CONFIRM = 40;
    public static final int EVENT_TRANSACTION_SEND_FUND_NEW = 41;
    public static final int EVENT_TRANSACTION_SEND_FUND_NEW_CONFIRM = 42;
    public static final int EVENT_TRANSACTION_MOBILE_MONEY_NEW = 43;
    public static final int EVENT_TRANSACTION_MOBILE_MONEY_EXIST_CONFIRM = 44;
    public static final int EVENT_TRANSACTION_MOBILE_MONEY_NEW_CONFIRM = 45;
    public static final int EVENT_TRANSACTION_FIND_MERCHANT_MAP_OK = 46;
    public static final int EVENT_TRANSACTION_SEND_FUND_NEW_2 = 52;
    public static final int EVENT_TRANSACTION_SEND_FUND_EXIST_2 = 53;
    public static final int EVENT_TRANSACTION_MOBILE_MONEY_NEW_2 = 54;
    public static final int EVENT_TRANSACTION_MOBILE_MONEY_EXIST = 55;
    public static final int EVENT_TRANSACTION_REPORT_NORMAL = 56;
    public static final int EVENT_TRANSACTION_REPORT_DETAIL = 57;
    public static final int EVENT_CASHIERS_DASH = 124;
    public static final int EVENT_REQUEST_PAYMENT = 122;

    public static final int EVENT_TRANSACTION_FINISH = 26;
    public static final int EVENT_CONTACT_US = 111;
    public static final int EVENT_TRANSACTION_SUCCESS_BTN = 65;
    public static final int EVENT_TRANSACTION_TRANSFER = 27;
    public static final int EVENT_DASHBOARD_SEND_MONEY_DASH = 118;
    public static final int EVENT_DASHBOARD_TOP_UP = 119;
    public static final int EVENT_SOMBANK_DEPOSIT = 120;
    public static final int EVENT_SOMBANK_WITHDRAW = 121;
    public static final int EVENT_DASHBOARD_BILL_PAYMENT_OFFLINE_PROVIDER = 123;
    public static final int EVENT_TO_AGENT = 125;
    public static final int EVENT_TRANSACTION_TRANSFER_CONFIRM = 28;
    public static final int EVENT_TRANSACTION_TRANSFER_NEW = 29;
    public static final int EVENT_TRANSACTION_VALIDATE_NUWACO = 114;
    public static final int EVENT_TRANSACTION_FAR_AWAY_NEW = 30;
    public static final int EVENT_TRANSACTION_PAY_ME_N = 31;
    public static final int EVENT_TRANSACTION_PAY_ME_F = 32;
    public static final int EVENT_TRANSACTION_PAY_ME_REPORT = 33;
    public static final int EVENT_TRANSACTION_PAY_ME_RECENT_REQUEST = 34;
    public static final int EVENT_TRANSACTION_PAY_ME_NEARBY = 35;
    public static final int EVENT_TRANSACTION_PAY_ME_FARAWAY = 36;
    public static final int EVENT_TRANSACTION_CASH_IN = 47;
    public static final int EVENT_TRANSACTION_CASH_OUT = 48;
    public static final int EVENT_TRANSACTION_CASH_OUT_CONFIRM = 49;
    public static final int EVENT_TRANSACTION_APPROVE_NEARBY = 50;
    public static final int EVENT_TRANSACTION_APPROVE_NEARBY_CONFIRM = 51;
    /**
     * Provider events use 201 and 202, the highest event IDs in this class.
     */
    public static final int EVENT_DASHBOARD_BILL_PAYMENT_PROVIDER = 202;
    public static final int EVENT_DASHBOARD_MOBILE_MONEY_PROVIDER = 201;
    public static final int EVENT_TRANSACTION_SOMBANK_NEW = 105;
    public static final int EVENT_TRANSACTION_SOMBANK_CONFIRM = 106;
    public static final int EVENT_TRANSACTION_SOMBANK_EXIST_CONFIRM = 107;
    public static final int EVENT_TRANSACTION_SOMBANK_NEW_MERCHANT = 108;
    public static final int EVENT_TRANSACTION_SOMBANK_CONFIRM_MERCHANT = 109;
    public static final int EVENT_TRANSACTION_SOMBANK_EXIST_CONFIRM_MERCHANT = 110;
    public static final int EVENT_SOMBANK_VALIDATE_TRANSFER = 112;
    public static final int EVENT_SOMBANK_TRANSFER_CONFIRM = 113;
    /**
     * Top-up and standing-order events together occupy 100 to 104.
     */
    public static final int EVENT_TOPUP_CREATE_PAGE = 101;
    public static final int EVENT_TOPUP_CREATE_CONFIRMATION = 102;
    public static final int EVENT_USER_DASHBOARD_TOPUP = 100;
    public static final int EVENT_USER_DASHBOARD_TRANSFER = 14;
    public static final int EVENT_STANDING_ORDER_REMITTANCE_LIST = 103;
    public static final int EVENT_STANDING_ORDER_CREATE = 104;
    public static final int EVENT_SOMBANK_INSTANTPAYMENT = 133;
    public static final int EVENT_SOMBANK_INSTANTPAYMENT2 = 133;
    public static final int EVENT_SOMBANK_REQUEST = 134;
    public static final int EVENT_TRANSACTION_SEND_FUND_COUNTRIES = 127;
    public static final int EVENT_PENDING_TRANSACTIONS = 132;

    public static final String SOM_BANK_ON_BOARDING_URL = "https://onboarding.bank.example/";

    /**
     * An empty file with this name tells Android's media scanner to skip indexing the folder it
     * sits in.
     */
    public static final String NO_MEDIA_FILE = ".nomedia";

    public static final int SESSION_TIMEOUT_INTERVAL = 600000;

    /**
     * Built at class load by joining the external storage root, a separator and the DCIM folder
     * name, for example /storage/emulated/0 gives /storage/emulated/0/DCIM. It is final but not a
     * compile-time constant, so reading it loads this class and runs the resource lookup above.
     */
    public static final String IMAGE_DIRECTORY_NAME = Environment.getExternalStorageDirectory()
            + File.separator + Environment.DIRECTORY_DCIM;

    /**
     * Same rules as IMAGE_DIRECTORY_NAME, giving the external storage root followed by "/Zalnodor"
     * (using File.separator).
     */
    public static final String DRARETEC_DIRECTORY_NAME = Environment.getExternalStorageDirectory()
            + File.separator + "Zalnodor";

    // entries
    public static final String SOMALIA_COUNTRY_CODE = "252";

    /**
     * Ad image file names numbered 1 to 3, given bare with no folder.
     */
    public static final String image1 = "Ads1.jpg";
    public static final String image2 = "Ads2.jpg";
    public static final String image3 = "Ads3.jpg";

    // TPLUS PROFILE ENTRIES
    public static final String PREF_DEVICE_UUID = "device_uuid";

    // congiguration prefs
    public static final String PREF_KEY_LANGUAGE_ID = "lan_id";
    /**
     * Keys for the forgot-password and re-registration flow; saved values are looked up by these
     * exact strings, so editing one loses anything stored under the old key.
     */
    public static final String PREF_KEY_RE_REGISTER_TYPE = "re_register_type";
    public static final String PREF_KEY_FORGOT_PASS_PHONE = "forgot_pass_phone";
    public static final String PREF_KEY_FORGOT_PASS_MOBILE_USER_ID = "forgot_pass_mob_user_id";
    public static final String PREF_KEY_FORGOT_PASS_USERNAME = "forgot_pass_user_name";

}
