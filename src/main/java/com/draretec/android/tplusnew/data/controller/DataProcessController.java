/*
 * A process-wide singleton holds the app's shared state: the API client and rest controllers,
 * settings stored in preferences, login data and balances, localized fee option tables, and lookup
 * lists. The constructor builds ApiConstants, then the client and shared user controller, then
 * preferences, then the fee maps from the application context's resources. A base URL change
 * decrypts the URL, repoints ServiceGenerator and rebuilds the client. Common and transfer
 * controllers are then created fresh on each request. Balance setters decrypt when they can and
 * post the value on the EventBus. changeLocale switches language from the stored language id and
 * reloads every localized string.
 */
package com.draretec.android.tplusnew.data.controller;

import android.content.res.Resources;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.app.ZalnodorApplication;
import com.draretec.android.tplusnew.domain.FragmentState;
import com.draretec.android.tplusnew.domain.LoginResponseData;
import com.draretec.android.tplusnew.events.EventNotifyBalance;
import com.draretec.android.tplusnew.preference.AppPreference;
import com.draretec.android.tplusnew.rest.ApiConstants;
import com.draretec.android.tplusnew.rest.ServiceGenerator;
import com.draretec.android.tplusnew.rest.entity.AccountsBE;
import com.draretec.android.tplusnew.rest.entity.CountryBE;
import com.draretec.android.tplusnew.rest.entity.DocumentsBE;
import com.draretec.android.tplusnew.rest.entity.DraretecError;
import com.draretec.android.tplusnew.rest.entity.request.ServiceUsersBE;
import com.draretec.android.tplusnew.rest.entity.response.common.BusinessTypeBE;
import com.draretec.android.tplusnew.rest.entity.response.common.LicenseTypeBE;
import com.draretec.android.tplusnew.rest.entity.response.common.MerchantCityBE;
import com.draretec.android.tplusnew.rest.entity.response.common.PurposeBE;
import com.draretec.android.tplusnew.rest.service.DraretecApiClient;
import com.draretec.android.tplusnew.security.DESedeEncryption;
import com.draretec.android.tplusnew.util.CredentialValidator;
import com.draretec.android.tplusnew.util.DeviceUuidFactory;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataProcessController {

    /**
     * Volatile so the double-checked locking in getDataProcessController hands other threads a
     * fully constructed instance.
     */
    private static volatile DataProcessController ourInstance = null;

    /**
     * Rebuilt by configureApiBaseUrl on each base URL change so it wraps the current API client;
     * unlike the common and transfer controllers, one instance is shared by all callers.
     */
    private UserRestDataController userRestDataController = null;

    private AppPreference appPreference = null;
    private CredentialValidator credentialValidator = null;
    private DraretecApiClient draretecApiClient = null;
    private ApiConstants apiConstants = null;
    private ServiceUsersBE serviceUsersBE = null;
    /**
     * Public, but also managed through saveFragmentState and clearFragmentState; clearing swaps in
     * a new empty instance rather than resetting the old one.
     */
    public FragmentState fragmentState = new FragmentState();

    private String baseUrl;
    /**
     * Initial transaction code, copied into the ServiceUsersBE on every generateServiceUsersBe
     * call until setTransactionCode replaces it.
     */
    private String transactionCode = "FFncVI1lTNVMcJhJA7l41Q==";
    /**
     * Encrypted device code, computed on the first getDeviceCode call and cached; null means not
     * computed yet.
     */
    private String deviceCode = null;
    private String partnerLoginUrl;
    /**
     * Starts as an empty object so balance setters and getAccountBalance can run before a login
     * response is stored.
     */
    private LoginResponseData loginResponseData = new LoginResponseData();
    /**
     * Maps a selection index from the view (0 to 3) to a fee option key.
     */
    private HashMap<Integer, String> feesOptionMap = new HashMap<>();
    /**
     * Three tables from fee key to localized text that word keys "1" and "2" differ; the third has
     * no "4" entry.
     */
    private HashMap<String, String> feesOptionDescriptionMap = new HashMap<>();
    private HashMap<String, String> feesOptionDescriptionMap2 = new HashMap<>();
    private HashMap<String, String> feesOptionDescriptionMap3 = new HashMap<>();

    //Common objects
    private List<CountryBE> countryBEs = new ArrayList<>();
    private List<PurposeBE> purposeBEs = new ArrayList<>();
    private List<DocumentsBE> documentsBEs = new ArrayList<>();
    private DocumentsBE userDocumentBEs = null;
    private List<MerchantCityBE> merchantCityBEs = new ArrayList<>();
    private List<BusinessTypeBE> businessTypeBEs = new ArrayList<>();
    private List<LicenseTypeBE> licenseTypeBEs = new ArrayList<>();
    private List<AccountsBE> accountsBEs = new ArrayList<>();
    private String apiVersion;
    private boolean isLive;

    /**
     * Read from the resources of the locale active at construction; changeLocale reads it again so
     * the status message follows a language switch.
     */
    private String TRANSACTION_SUCCESS_DEFAULT = ZalnodorApplication.getContext().getResources()
            .getString(R.string.trans_success_default);


    /**
     * apiConstants must exist before configureApiBaseUrl, which passes it to the user controller;
     * the fee maps need the application context to be available already.
     */
    private DataProcessController() {
        apiConstants = new ApiConstants();
        configureApiBaseUrl();
        appPreference = new AppPreference();
        prepareFeeOptionMap();

    }

    /**
     * The first null check avoids locking once the instance exists; the second, inside the lock,
     * stops two threads that both saw null from each building one.
     */
    public static DataProcessController getDataProcessController() {
        if (ourInstance == null) {
            synchronized (DataProcessController.class) {
                if (ourInstance == null) {
                    ourInstance = new DataProcessController();
                }
            }
        }

        return ourInstance;
    }

    /**
     * Runs at construction and after every base URL change, so the client and the shared user
     * controller are always replaced together.
     */
    private void configureApiBaseUrl() {
        draretecApiClient = ServiceGenerator.createService(DraretecApiClient.class);

        userRestDataController = new UserRestDataController(draretecApiClient, apiConstants);

    }

    public DraretecApiClient getDraretecApiClient() {
        return draretecApiClient;
    }

    public ApiConstants getApiErrorCode() {
        return apiConstants;
    }

    /**
     * The argument arrives encrypted and is decrypted first; ServiceGenerator is repointed before
     * configureApiBaseUrl recreates the client. Controllers fetched earlier still hold the
     * previous client reference.
     */
    public void changeDraretecApiBaseUrl(String base_url) {
        base_url = DESedeEncryption.getInstance().decrypt(base_url);
        ServiceGenerator.changeApiBaseUrl(base_url);
        setBaseUrl(base_url);
        configureApiBaseUrl();
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    /**
     * Language id 1 selects "en" and any other value selects "so"; with no stored id the default
     * is 1, so English. Fee descriptions and the success text are then reloaded from the new
     * locale's resources.
     */
    public void changeLocale() {
        if (getLanguageId() == 1)
            ZalnodorApplication.getContext().setLocale_iso("en");
        else
            ZalnodorApplication.getContext().setLocale_iso("so");

        prepareFeeOptionMap();

        TRANSACTION_SUCCESS_DEFAULT = ZalnodorApplication.getContext().getResources()
                .getString(R.string.trans_success_default);
    }

    /**
     * Created on first request and reused afterwards; the check is not synchronized.
     */
    public CredentialValidator getCredentialValidator() {
        if (credentialValidator == null) {
            credentialValidator = new CredentialValidator();
        }
        return credentialValidator;
    }

    /**
     * Prefers the UUID saved in preferences and falls back to DeviceUuidFactory. The result is
     * encrypted once and cached, so a later saveDeviceUUIDtoPref does not change what this returns
     * in the same process.
     */
    public String getDeviceCode() {
        if (deviceCode == null) {
            String code = getDeviceUUIDFromPref();
            code = code == null ? DeviceUuidFactory.getDeviceUuid(ZalnodorApplication.getContext()).toString() : code;
            deviceCode = DESedeEncryption.getInstance().encrypt(code);
        }
        return deviceCode;
    }

    public void saveFragmentState(FragmentState fragmentState) {
        this.fragmentState = fragmentState;
    }

    public FragmentState getFragmentState() {
        return fragmentState;
    }

    public void clearFragmentState() {
        fragmentState = new FragmentState();
    }

    public void saveDeviceUUIDtoPref(String uuid) {
        appPreference.putStringPref("device_uuid", uuid);
    }

    public String getDeviceUUIDFromPref() {
        // Returns null when nothing is saved, which tells getDeviceCode to use the factory UUID.
        return appPreference.getStringPref("device_uuid", null);
    }

    public void saveRegAccountTypeToPref(int acctType) {
        appPreference.putIntegerPref("reg_user_acc_type", acctType);
    }

    public int getRegAccountTypeFromPref() {
        return appPreference.getIntegerPref("reg_user_acc_type", 1);
    }

    public void saveRegUserCountryToPref(String userCountry) {
        appPreference.putStringPref("reg_user_country", userCountry);
    }

    public String getRegUserCountryFromPref() {
        // Returns the string "0" when no registration country is saved.
        return appPreference.getStringPref("reg_user_country", "0");
    }

    public void saveUserLocaleoPref(String userCountry) {
        appPreference.putStringPref("user_locale", userCountry);
    }

    public String getUserLocaleFromPref() {
        // Returns the literal "error" rather than null when no locale is saved.
        return appPreference.getStringPref("user_locale", "error");
    }

    public void saveLanguageId(int locale_id) {
        appPreference.putIntegerPref("lan_id", locale_id);
    }

    public int getLanguageId() {
        return appPreference.getIntegerPref("lan_id", 1);
    }

    public void saveReRegisterType(int re_register_type) {
        appPreference.putIntegerPref("re_register_type", re_register_type);
    }

    public int getReRegisterType() {
        return appPreference.getIntegerPref("re_register_type", 1);
    }

    public void saveDeviceGcmId(String device_gcm_id) {
        appPreference.putStringPref("gcm_device_id", device_gcm_id);
    }

    public String getDeviceGcmId() {
        // Empty string when no id has been saved.
        return appPreference.getStringPref("gcm_device_id", "");
    }

    public void saveAppVersion(int version) {
        appPreference.putIntegerPref("reg_app_version", version);
    }

    public int getAppVersion() {
        // Integer.MIN_VALUE when no version is saved, so any saved version compares greater.
        return appPreference.getIntegerPref("reg_app_version", Integer.MIN_VALUE);
    }

    public void saveGcmNotificationId(int notifiId) {
        appPreference.putIntegerPref("notification_id", notifiId);
    }

    public int getGcmNotificationId() {
        return appPreference.getIntegerPref("notification_id", 0);
    }

    public void saveUserInteractionTime(long userInteracTime) {
        appPreference.putLongPref("last_interaction_time", userInteracTime);
    }

    public long getUserInteractionTime() {
        // Zero when no interaction time has been recorded.
        return appPreference.getLongPref("last_interaction_time", 0);
    }

    public void saveGcmNotificationCount(int notifiId) {
        appPreference.putIntegerPref("notification_count", notifiId);
    }

    public int getGcmNotificationCount() {
        return appPreference.getIntegerPref("notification_count", 0);
    }

    public void saveAppSessionStatus(boolean hasSession) {
        appPreference.putBooleanPref("has_app_session", hasSession);
    }

    public boolean getAppSessionStatus() {
        return appPreference.getBooleanPref("has_app_session", false);
    }

    public void saveUserLocaleCountryCode(String countryCode) {
        appPreference.putStringPref("user_locale_country_code", countryCode);
    }

    public String getUserLocaleCountryCodeFromPref() {
        return appPreference.getStringPref("user_locale_country_code", "error");
    }

    /**
     * A new controller for each call, so each request keeps its own callback, arguments and
     * "106" replay state.
     */
    public CommonRestDataController getCommonRestDataController() {
        return new CommonRestDataController(draretecApiClient, apiConstants);
    }

    /**
     * Unlike the common and transfer getters, this returns the single shared instance, replaced
     * only by configureApiBaseUrl.
     */
    public UserRestDataController getUserRestDataController() {
        return userRestDataController;
    }

    /**
     * A new controller for each call, as for the common controller: a request keeps its own
     * callback, arguments and "106" replay state when another starts before it is answered.
     */
    public TransferRestDataController getTransferDataController() {
        return new TransferRestDataController(draretecApiClient, apiConstants);
    }

    /**
     * Builds the encrypted credential object once and caches it, and every caller gets that same
     * mutable object. Its device code comes straight from DeviceUuidFactory, not from the
     * preference-aware getDeviceCode.
     */
    public ServiceUsersBE generateServiceUsersBe() {

        if (serviceUsersBE == null) {
            DESedeEncryption deSedeEncryption = DESedeEncryption.getInstance();
            serviceUsersBE = new ServiceUsersBE();
            serviceUsersBE.setUserName(deSedeEncryption.encrypt("androidapp"));
            serviceUsersBE.setPassword(deSedeEncryption.encrypt("YOUR_SERVICE_PASSWORD"));
            String deviceCode = DeviceUuidFactory.getDeviceUuid(ZalnodorApplication.getContext()).toString();
            serviceUsersBE.setDeviceCode(deSedeEncryption.encrypt(deviceCode));
            serviceUsersBE.setAppVersion(deSedeEncryption.encrypt("4.84"));
            // Device type is set as plain text, unlike the encrypted fields above.
            serviceUsersBE.setDeviceType("android");
        }
        // Kept outside the null check so each call carries the current transaction code, and a
        // setTransactionCode call reaches the next request.
        serviceUsersBE.setTransactionCode(getTransactionCode());
        return serviceUsersBE;
    }

    /**
     * Preparing options keys and string message
     */
    private void prepareFeeOptionMap() {
        // Resources come from the current locale, so rerunning this after a locale change
        // overwrites each entry with the new language's text while the keys stay the same.
        Resources resources = ZalnodorApplication.getContext().getResources();

        // Index 0 maps to key "4", while indexes 1 to 3 map to their own number; selection 2 gives
        // key "2".
        feesOptionMap.put(0, "4");
        feesOptionMap.put(1, "1");
        feesOptionMap.put(2, "2");
        feesOptionMap.put(3, "3");

        feesOptionDescriptionMap.put("4", resources.getString(R.string.trans_fee_free));
        feesOptionDescriptionMap.put("1", resources.getString(R.string.trans_fee_i_pay));
        feesOptionDescriptionMap.put("2", resources.getString(R.string.trans_fee_recipient_pay));
        feesOptionDescriptionMap.put("3", resources.getString(R.string.trans_fee_50_50));
        feesOptionDescriptionMap.put("4", resources.getString(R.string.trans_fee_free));


        feesOptionDescriptionMap2.put("1", resources.getString(R.string.trans_fee_i_pay));
        feesOptionDescriptionMap2.put("2", resources.getString(R.string.trans_fee__sender_pay));
        feesOptionDescriptionMap2.put("3", resources.getString(R.string.trans_fee_50_50));
        feesOptionDescriptionMap2.put("4", resources.getString(R.string.trans_fee_free));

        // With no "4" entry here, getFeesOptionDescription3("4") returns null.
        feesOptionDescriptionMap3.put("1", resources.getString(R.string.trans_fee_recipient_pay));
        feesOptionDescriptionMap3.put("2", resources.getString(R.string.trans_fee__sender_pay));
        feesOptionDescriptionMap3.put("3", resources.getString(R.string.trans_fee_50_50));


    }

    /**
     * Retrieving option id using it's selection index from view
     * */
    public String getFeetOptionId(int index) {
        // Returns null for any index outside 0 to 3.
        return feesOptionMap.get(index);
    }
    /**
     * Retrieving option description using it's fees option key
     * */
    public String getFeesOptionDescription(String key) {
        return feesOptionDescriptionMap.get(key);
    }

    public String getFeesOptionDescription2(String key) {
        return feesOptionDescriptionMap2.get(key);
    }

    public String getFeesOptionDescription3(String key) {
        return feesOptionDescriptionMap3.get(key);
    }

    /**
     * Setting current transaction code
     * */
    public void setTransactionCode(String transCode) {
        transactionCode = transCode;
    }

    public String getTransactionCode() {
        return transactionCode;
    }

    /**
     * LoginResponse data and operations
     * */

    public void setLoginResponseData(LoginResponseData loginResponseData) {
        this.loginResponseData = loginResponseData;
    }

    public LoginResponseData getLoginResponseData() {
        return loginResponseData;
    }

    /**
     * If decrypt returns null, the raw string is stored as received. The same stored value is
     * posted on the EventBus tagged "tplus" for subscribers showing the balance.
     */
    public void setAccountBalance(String balance) {
        String balance_temp;
        balance_temp = DESedeEncryption.getInstance().decrypt(balance);
        if (balance_temp != null)
            loginResponseData.setAccountBalance(balance_temp);
        else
            loginResponseData.setAccountBalance(balance);


        EventBus.getDefault().post(new EventNotifyBalance(balance_temp != null ? balance_temp : balance, "tplus"));

    }

    /**
     * Same decrypt-or-raw rule as setAccountBalance, but posted with the tag "bank".
     */
    public void setBankAccBalance(String balance) {
        String balance_temp;
        balance_temp = DESedeEncryption.getInstance().decrypt(balance);
        if (balance_temp != null)
            loginResponseData.setBankAccBalance(balance_temp);
        else
            loginResponseData.setBankAccBalance(balance);

        EventBus.getDefault().post(new EventNotifyBalance(balance_temp != null ? balance_temp : balance, "bank"));
    }

    public String getTransactionStatusMessage() {
        // Appends the parsed balance as a double, so a stored "12.5" reads prefix + "12.5 $", and
        // an unparsable balance shows "0.0 $".
        return TRANSACTION_SUCCESS_DEFAULT + getAccountBalance() + " $";
    }

    public double getAccountBalance() {
        // A non-numeric stored balance such as "abc" ends up as 0 through the catch below.
        double balance = 0;
        try {
            balance = Double.parseDouble(loginResponseData.getAccountBalance());
        } catch (NumberFormatException nex) {
            // unparsable balance is treated as zero
        }
        return balance;
    }

    /**
     * An unparsable required amount returns false at once; otherwise the parsed balance is
     * compared inclusively, so a balance of 50 and a required "50" gives true.
     */
    public boolean hasSufficientBalance(String requiredAmount) {
        double balance = 0;
        double required_amount = 0;
        try {
            required_amount = Double.parseDouble(requiredAmount);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return false;
        }
        balance = getAccountBalance();
        return balance >= required_amount;
    }
    /**
     * Checking fees intensity and user balance
     * */
    public boolean hasSufficientBalance(String balance, String recipientLimit, String feesAmount) {
        // The fee must fit within both the recipient limit and the balance, and any unparsable
        // argument gives false. For example, fees 5, limit 10 and balance 3 return false.
        double rlimit = 0;
        double _balance = 0;
        double tFees = 0;
        try {
            rlimit = Double.parseDouble(recipientLimit);
            _balance = Double.parseDouble(balance);
            tFees = Double.parseDouble(feesAmount);
        } catch (NumberFormatException nex) {
            return false;
        }
        return tFees <= rlimit && tFees <= _balance;
    }

    /**
     * Key "1" adds the whole fee, "3" adds half, and "0", "2" and "4" leave the amount as is; any
     * other key returns 0. For amount 100 and fee 10, "1" gives 110 and "3" gives 105. A null key
     * throws NullPointerException from the string switch.
     */
    public double calculateTotalByFessOption(String feesOptionKey, double amount, double fees) {

        switch (feesOptionKey) {
            case "0":
            case "2":
            case "4":
                break;

            case "1":
                amount += fees;
                break;

            case "3":
                fees = fees / 2;
                amount += fees;
                break;
            default:
                amount = 0;
        }

        return amount;
    }

    /**
     * Here "2" adds the whole fee and "1" leaves the amount alone; "3" still adds half and unknown
     * keys give 0. For amount 100 and fee 10, "2" gives 110.
     */
    public double calculateTotalByFessOption2(String feesOptionKey, double amount, double fees) {

        switch (feesOptionKey) {
            case "0":
            case "1":
            case "4":
                break;

            case "2":
                amount += fees;
                break;

            case "3":
                fees = fees / 2;
                amount += fees;
                break;
            default:
                amount = 0;
        }

        return amount;
    }

    /**
     * Deducts instead of adding: "1" removes the whole fee and "3" half, so amount 100 and fee 10
     * give 90 or 95. "0", "2" and "4" leave the amount, and unknown keys give 0.
     */
    public double calculateTotalByFessOption3(String feesOptionKey, double amount, double fees) {

        switch (feesOptionKey) {
            case "0":
            case "2":
            case "4":
                break;

            case "1":
                amount -= fees;
                break;

            case "3":
                fees = fees / 2;
                amount -= fees;
                break;
            default:
                amount = 0;
        }

        return amount;
    }

    /**
     * onSuccess is a generic method, so an implementation cannot fix T; it receives the result as
     * whatever type the call site infers.
     */
    public interface ServerCallback {
        <T> void onSuccess(T result);

        void onError(DraretecError error);
    }

    /**
     * A null list is ignored so the getter never returns null. The given list is stored by
     * reference, so later changes by the caller show through; the other list setters below follow
     * the same rule.
     */
    public void setCountryBeList(List<CountryBE> countryBeList) {
        if (countryBeList != null)
            this.countryBEs = countryBeList;
    }

    public List<CountryBE> getCountryBeList() {
        return countryBEs;
    }

    public void setPurposeBeList(List<PurposeBE> purposeBeList) {
        if (purposeBeList != null)
            this.purposeBEs = purposeBeList;
    }

    public List<PurposeBE> getPurposeBeList() {
        return purposeBEs;
    }

    public void setDocumentsBeList(List<DocumentsBE> documentsBeList) {
        if (documentsBeList != null)
            this.documentsBEs = documentsBeList;
    }

    public List<DocumentsBE> getDocumentsBeList() {
        return documentsBEs;
    }

    public DocumentsBE getUserDocumentBEs() {
        return userDocumentBEs;
    }

    /**
     * Unlike the list setters, this accepts null, which clears the stored document.
     */
    public void setUserDocumentBEs(DocumentsBE userDocumentBEs) {
        this.userDocumentBEs = userDocumentBEs;
    }

    public void setMerchantCityBeList(List<MerchantCityBE> merchantCityBeList) {
        if (merchantCityBeList != null)
            this.merchantCityBEs = merchantCityBeList;
    }

    public void setBusinessTypeBeList(List<BusinessTypeBE> businessTypeBeList) {
        if (businessTypeBeList != null)
            this.businessTypeBEs = businessTypeBeList;
    }

    public void setLicenseTypeBeList(List<LicenseTypeBE> licenseTypeBeList) {
        if (licenseTypeBeList != null)
            this.licenseTypeBEs = licenseTypeBeList;
    }

    public void setAccountsBeList(List<AccountsBE> accountsBeList) {
        if (accountsBeList != null)
            this.accountsBEs = accountsBeList;
    }

    public boolean isLive() {
        return isLive;
    }

    public void setLive(boolean live) {
        // Stays false until set.
        isLive = live;
    }

    public String getPartnerLoginUrl() {
        return partnerLoginUrl;
    }

    public void setPartnerLoginUrl(String partnerLoginUrl) {
        this.partnerLoginUrl = partnerLoginUrl;
    }

    public String getApiVersion() {
        return apiVersion;
    }

    public void setApiVersion(String apiVersion) {
        this.apiVersion = apiVersion;
    }

    public String getWhatsAppPhone(String phone){
        // Returns the number exactly as given.
        return phone;
    }
}
