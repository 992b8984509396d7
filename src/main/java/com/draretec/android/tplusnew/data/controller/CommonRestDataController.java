/*
 * Fetches lookup and account data from the server through Retrofit and turns each reply into
 * either a result or an error on the caller's ServerCallback. Each request method stores its
 * callback, a request id and its arguments in fields, builds a CommonRequest with the service
 * user, and enqueues the call. The response handler then runs verifyCommonResponse, which yields
 * success, retry or fail. On retry the method asks for a new transaction code; when
 * onTransactionCodeSuccess arrives with isRetry set, handleSessionExpireRetry uses the stored id
 * and arguments to replay the same request. Several list results get a prompt entry at index 0 and
 * are also cached in the DataProcessController singleton, while two methods call fixed external
 * URLs outside this shared state.
 */
package com.draretec.android.tplusnew.data.controller;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.draretec.android.tplusnew.rest.ApiConstants;
import com.draretec.android.tplusnew.rest.entity.AccountsBE;
import com.draretec.android.tplusnew.rest.entity.AgentModel;
import com.draretec.android.tplusnew.rest.entity.CountryBE;
import com.draretec.android.tplusnew.rest.entity.DocumentsBE;
import com.draretec.android.tplusnew.rest.entity.MobileUsersBE;
import com.draretec.android.tplusnew.rest.entity.StatusCode;
import com.draretec.android.tplusnew.rest.entity.DraretecError;
import com.draretec.android.tplusnew.rest.entity.request.ServiceUsersBE;
import com.draretec.android.tplusnew.rest.entity.request.common.CommonRequest;
import com.draretec.android.tplusnew.rest.entity.response.common.BusinessTypeBE;
import com.draretec.android.tplusnew.rest.entity.response.common.CityBE;
import com.draretec.android.tplusnew.rest.entity.response.common.CommonResponse;
import com.draretec.android.tplusnew.rest.entity.response.common.LicenseTypeBE;
import com.draretec.android.tplusnew.rest.entity.response.common.MerchantCityBE;
import com.draretec.android.tplusnew.rest.entity.response.common.PurposeBE;
import com.draretec.android.tplusnew.rest.entity.response.other.UserLocale;
import com.draretec.android.tplusnew.rest.service.DraretecApiClient;
import com.draretec.android.tplusnew.ui.dialog.ToastHelper;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Only one request is tracked at a time. Each service method that can retry overwrites the
 * callback, REST_REQUEST_ID and prevCallObject. verifyCommonResponse and the transaction-code
 * callbacks report through whichever callback was stored last. DataProcessController therefore
 * hands out a new controller for each request, so a second request started before the first
 * answers does not take over the first one's errors and retry.
 */
public class CommonRestDataController extends RestDataManager{
    /**
     * Receives every outcome of the current request. verifyCommonResponse and the transaction-code
     * overrides read this field instead of a parameter, so it must be set before the call is
     * enqueued.
     */
    private DataProcessController.ServerCallback callback = null;
    /**
     * Holds one of the REST_REQ_ values for the request started last. It is -1 until a request
     * method runs, and -1 matches no case in handleSessionExpireRetry, so a replay then does
     * nothing.
     */
    private int REST_REQUEST_ID = -1;
    /**
     * Counts retries since the last clearPreviousObjList; checkRetryLimit raises it by one on each
     * call.
     */
    private int retryCount = 0;
    private DraretecApiClient draretecApiClient;
    private ApiConstants apiConstants;
    /**
     * Arguments of the last request, in the order handleSessionExpireRetry casts them back. For
     * account details, index 0 is the AccountsBE and index 1 the MobileUsersBE. Methods without
     * arguments leave the list empty.
     */
    private List<Object> prevCallObject = new ArrayList<>();

    /**
     * These ids are stored in REST_REQUEST_ID. 2 to 13 have a replay case in
     * handleSessionExpireRetry.
     */
    private final int REST_REQ_PARTNER_LOGIN = 1;
    /**
     * These must stay compile-time constants with distinct values, because
     * handleSessionExpireRetry uses them as case labels.
     */
    private final int REST_REQ_COUNTRY_LIST = 2;
    private final int REST_REQ_CITY_LIST = 3;
    private final int REST_REQ_DOCUMENT_LIST = 4;
    private final int REST_REQ_PURPOSE_LIST = 5;
    private final int REST_REQ_ACCOUNTS_DETAILS = 6;
    private final int REST_REQ_COUNTRY_LIST_SEND_FUND = 7;
    private final int REST_REQ_CITY_MERCHANT_LIST = 8;
    private final int REST_REQ_BUSINESS_TYPE_LIST = 9;
    private final int REST_REQ_LICENSE_TYPE_LIST = 10;
    private final int REST_REQ_AGENT_ACCOUNTS_DETAILS = 11;
    private final int REST_REQ_MERCHANT_ACCOUNTS_DETAILS = 12;
    private final int REST_REQ_NOTIFICATION_LIST = 13;

    /**
     * Keeps the API client used to build every call and the constants that supply the error texts.
     */
    public CommonRestDataController(DraretecApiClient draretecApiClient, ApiConstants apiConstants) {
        this.draretecApiClient = draretecApiClient;
        this.apiConstants = apiConstants;
    }

    /**
     * Each request method calls this first, so the stored arguments and the retry count describe
     * only that request. A replay through handleSessionExpireRetry runs the same method, so it
     * clears both as well and sets the count back to 0.
     */
    private void clearPreviousObjList(){
        prevCallObject.clear();
        retryCount = 0;
    }

    /**
     * This method will return true if retry is still available
     */
    private boolean checkRetryLimit(DataProcessController.ServerCallback serverCallback) {
        // Counts this attempt before the check. From 0, the first call gives 1 and returns true. A
        // second call with no reset in between gives 2, sends error code 356 to the given callback
        // and returns false, so the caller starts no new transaction code.
        ++retryCount;
        if(retryCount < 2)
            return true;
        else {
            serverCallback.onError(new DraretecError("Retry limit exceeds", "356"));
            return false;
        }
    }

    /**
     * Sorts a parsed body into three outcomes, returned as strings. On fail the error has already
     * gone to the stored callback, so callers act only on success and retry; retry reports nothing
     * and leaves the caller to try again. The checks run in order: a null body gives the
     * unknown-error text with an empty code, a false result flag gives code -2 with the server's
     * description, and a true flag defers to the status code.
     */
    private String verifyCommonResponse(CommonResponse commonResponse){
        if(commonResponse != null) {
            if (commonResponse.isResult()) {
                // isStatusCodeSuccess turns the raw status code into a StatusCode whose success
                // flag and code drive the branches below.
                StatusCode statusCodeObj = isStatusCodeSuccess(commonResponse.getStatusCode());

                if (statusCodeObj.isSuccess()) {
                   return "success";
                } else {
                    // "106" means the session expired and the call may be retried
                    if("106".equals(statusCodeObj.getStatusCode())){
                        return "retry";
                    }
                    else {
                        // Any other failing status reaches the caller with its own server code,
                        // which keeps it apart from the local codes -1 and -2.
                        callback.onError(new DraretecError(getStatusDescription(commonResponse.getStatusDescription()), statusCodeObj.getStatusCode()));
                        return "fail";
                    }
                }
            } else {
                callback.onError(new DraretecError(getStatusDescription(commonResponse.getStatusDescription()), "-2"));
                return "fail";
            }
        }
        else{
            // A 2xx reply with no body lands here.
            callback.onError(new DraretecError(apiConstants.EC_UNKNOWN_ERROR, ""));
            return "fail";
        }
    }

    /**
     * Unlike the other request methods, this one neither clears the stored arguments nor sends a
     * call itself. It only asks for a transaction code with isRetry false, and
     * onTransactionCodeSuccess then hands that CommonResponse straight to the stored callback.
     */
    public void loginToPartnerService(DataProcessController.ServerCallback callback) {
        this.callback = callback;
        REST_REQUEST_ID = REST_REQ_PARTNER_LOGIN;
        getNewTransactionCode(false);

    }

    /**
     * Loads the country list with a prompt entry first. callerId picks the prompt text: 1 gives
     * the nationality prompt and any other value the country prompt. It must not be null, because
     * the == 1 comparison unboxes it.
     */
    public void countryListService(Integer callerId, DataProcessController.ServerCallback callback) {
        this.callback = callback;
        REST_REQUEST_ID = REST_REQ_COUNTRY_LIST;
        clearPreviousObjList();
        // Stored so that a session-expiry replay can call this method again with the same caller
        // id.
        prevCallObject.add(callerId);

        CommonRequest commonRequest = new CommonRequest();
        ServiceUsersBE serviceUsersBE = getServiceUsersBE();
        commonRequest.setServiceUsersBE(serviceUsersBE);
        // The request is serialized with HTML escaping off, so characters such as < or & stay
        // literal. The call below is still built from commonRequest itself, not from this string.
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String jsonInString = gson.toJson(commonRequest).toString();

        Call<CommonResponse> req = draretecApiClient.countryList(commonRequest);
        req.enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                // Only 2xx replies are parsed. Any other HTTP code goes to generateError with the
                // whole response.
                if(response.isSuccessful()) {
                    String resultFlag = verifyCommonResponse(response.body());
                    // verifyCommonResponse has already reported fail results, so no branch here
                    // handles that value.
                    if (resultFlag.equals("success")) {
                        List<CountryBE> countryBeList = response.body().getCountryBE();
                        CountryBE countryBe = new CountryBE();
                        countryBe.setCountryCode("-1");
                        if(callerId == 1)
                            countryBe.setCountryName("Select Nationality");
                        else
                            countryBe.setCountryName("Select Country");
                        // The prompt row carries -1 as both code and id, which keeps it apart from
                        // the real server rows.
                        countryBe.setCountryId("-1");
                        // Inserting at index 0 shifts the server rows down. A reply with 3
                        // countries reaches the caller as 4 entries: the prompt at index 0 and the
                        // real ones at indexes 1 to 3. The list from the body must exist and
                        // accept insertion.
                        countryBeList.add(0, countryBe);
                        // The same list object, prompt included, is cached in the singleton and
                        // passed to the callback, so a change made by either side shows in both.
                        DataProcessController.getDataProcessController().setCountryBeList(countryBeList);

                        // Reached only when verifyCommonResponse saw a true result flag and a
                        // success status.
                        callback.onSuccess(countryBeList);
                    } else if (resultFlag.equals("retry")) {
                        // When checkRetryLimit refuses, it has already reported the error, so
                        // nothing more happens. When it allows, a new transaction code is
                        // requested with isRetry true, and the replay itself happens in
                        // onTransactionCodeSuccess.
                        if (checkRetryLimit(callback))
                            getNewTransactionCode(true);
                    }
                }else {
                    // Error replies never reach verifyCommonResponse, so a session expiry sent
                    // with a non-2xx HTTP code is not retried.
                    callback.onError(generateError(response));
                }
            }

            @Override
            public void onFailure(Call<CommonResponse> call, Throwable t) {
                // Only this method also shows the failure message as a toast before reporting the
                // unreachable-server error with code -1.
                ToastHelper.show(t.getMessage());
                callback.onError(new DraretecError(apiConstants.EC_CANT_REACH_SERVER, "-1"));
            }
        });
    }

    /**
     * Same flow and prompt rules as countryListService, but against the send-fund country endpoint
     * and with its own request id, so a replay comes back here. Its network failure shows no
     * toast.
     */
    public void countryListServiceForSendFund(Integer callerId, DataProcessController.ServerCallback callback) {
        this.callback = callback;
        REST_REQUEST_ID = REST_REQ_COUNTRY_LIST_SEND_FUND;
        clearPreviousObjList();
        prevCallObject.add(callerId);

        CommonRequest commonRequest = new CommonRequest();
        ServiceUsersBE serviceUsersBE = getServiceUsersBE();
        commonRequest.setServiceUsersBE(serviceUsersBE);
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String jsonInString = gson.toJson(commonRequest);

        Call<CommonResponse> req = draretecApiClient.countryListForSendFund(commonRequest);
        req.enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                if (response.isSuccessful()) {
                    String resultFlag = verifyCommonResponse(response.body());
                    if (resultFlag.equals("success")) {
                        List<CountryBE> countryBeList = response.body().getCountryBE();
                        CountryBE countryBe = new CountryBE();
                        countryBe.setCountryCode("-1");
                        if (callerId == 1)
                            countryBe.setCountryName("Select Nationality");
                        else
                            countryBe.setCountryName("Select Country");
                        countryBe.setCountryId("-1");
                        countryBeList.add(0, countryBe);
                        DataProcessController.getDataProcessController().setCountryBeList(countryBeList);

                        callback.onSuccess(countryBeList);
                    } else if (resultFlag.equals("retry")) {
                        if (checkRetryLimit(callback))
                            getNewTransactionCode(true);
                    }
                } else {
                    callback.onError(generateError(response));
                }
            }

            @Override
            public void onFailure(Call<CommonResponse> call, Throwable t) {
                // Network failures are never retried. Only a 106 status inside a 2xx reply leads
                // to a new transaction code.
                callback.onError(new DraretecError(apiConstants.EC_CANT_REACH_SERVER, "-1"));
            }
        });

    }

    /**
     * Requests the cities of the given country. The country object goes into the request body and
     * is kept for replay. The list comes back as the server sent it, with no prompt row and no
     * caching.
     */
    public void cityListService(CountryBE countryBe, DataProcessController.ServerCallback callback) {
        this.callback = callback;
        REST_REQUEST_ID = REST_REQ_CITY_LIST;
        clearPreviousObjList();
        prevCallObject.add(countryBe);

        CommonRequest commonRequest = new CommonRequest();
        ServiceUsersBE serviceUsersBE = getServiceUsersBE();
        commonRequest.setServiceUsersBE(serviceUsersBE);
        commonRequest.setCountryBE(countryBe);

        Call<CommonResponse> req = draretecApiClient.cityList(commonRequest);
        req.enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                if(response.isSuccessful()) {
                    String resultFlag = verifyCommonResponse(response.body());
                    if (resultFlag.equals("success")) {
                        List<CityBE> cityBeList = response.body().getCityBE();

                        callback.onSuccess(cityBeList);
                    } else if (resultFlag.equals("retry")) {
                        if (checkRetryLimit(callback))
                            getNewTransactionCode(true);
                    }
                }else {
                    callback.onError(generateError(response));
                }
            }

            @Override
            public void onFailure(Call<CommonResponse> call, Throwable t) {
                callback.onError(new DraretecError(apiConstants.EC_CANT_REACH_SERVER, "-1"));
            }
        });
    }

    /**
     * Fetches documents for a country. The document list is cached in the singleton, but the
     * callback gets the whole CommonResponse rather than the list, so callers must read the
     * documents from it.
     */
    public void documentListService(CountryBE countryBe, DataProcessController.ServerCallback callback) {
        this.callback = callback;
        REST_REQUEST_ID = REST_REQ_DOCUMENT_LIST;
        clearPreviousObjList();
        prevCallObject.add(countryBe);

        CommonRequest commonRequest = new CommonRequest();
        ServiceUsersBE serviceUsersBE = getServiceUsersBE();
        commonRequest.setServiceUsersBE(serviceUsersBE);
        commonRequest.setCountryBE(countryBe);
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String jsonInString = gson.toJson(commonRequest);

        Call<CommonResponse> req = draretecApiClient.documentList(commonRequest);
        req.enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                if (response.isSuccessful()) {
                    String resultFlag = verifyCommonResponse(response.body());
                    if (resultFlag.equals("success")) {
                        List<DocumentsBE> documentsBeList = response.body().getDocumentsBE();
                        DataProcessController.getDataProcessController().setDocumentsBeList(documentsBeList);
                        // Passing the body instead of the list also gives callers its status
                        // fields.
                        callback.onSuccess(response.body());
                    } else if (resultFlag.equals("retry")) {
                        if (checkRetryLimit(callback))
                            getNewTransactionCode(true);
                    }
                } else {
                    callback.onError(generateError(response));
                }
            }

            @Override
            public void onFailure(Call<CommonResponse> call, Throwable t) {
                callback.onError(new DraretecError(apiConstants.EC_CANT_REACH_SERVER, "-1"));
            }
        });
    }

    /**
     * Takes no arguments, so clearing leaves the stored list empty and a replay needs only the
     * callback.
     */
    public void purposeListService( DataProcessController.ServerCallback callback) {
        this.callback = callback;
        REST_REQUEST_ID = REST_REQ_PURPOSE_LIST;
        clearPreviousObjList();

        CommonRequest commonRequest = new CommonRequest();
        ServiceUsersBE serviceUsersBE = getServiceUsersBE();
        commonRequest.setServiceUsersBE(serviceUsersBE);
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String jsonInString = gson.toJson(commonRequest);

        Call<CommonResponse> req = draretecApiClient.purposeList(commonRequest);
        req.enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                if (response.isSuccessful()) {
                    String resultFlag = verifyCommonResponse(response.body());
                    if (resultFlag.equals("success")) {

                        List<PurposeBE> purposeBeList = response.body().getPurposeBE();
                        // The prompt comes from a text-only constructor. A reply with 5 purposes
                        // reaches the caller as 6, with the prompt at index 0.
                        purposeBeList.add(0,new PurposeBE("Select purpose"));
                        DataProcessController.getDataProcessController().setPurposeBeList(purposeBeList);
                        callback.onSuccess(purposeBeList);
                    } else if (resultFlag.equals("retry")) {
                        if (checkRetryLimit(callback))
                            getNewTransactionCode(true);
                    }
                } else {
                    callback.onError(generateError(response));
                }
            }

            @Override
            public void onFailure(Call<CommonResponse> call, Throwable t) {
                callback.onError(new DraretecError(apiConstants.EC_CANT_REACH_SERVER, "-1"));
            }
        });

    }

    /**
     * Looks up the device's locale from a fixed external URL. It sets none of the shared fields
     * and skips verifyCommonResponse, so there is no retry and the stored callback stays as it
     * was.
     */
    public void getUserLocaleService( DataProcessController.ServerCallback callback) {

        Call<UserLocale> req = draretecApiClient.userLocale("http://ip-api.com/json");
        req.enqueue(new Callback<UserLocale>() {
            @Override
            public void onResponse(Call<UserLocale> call, Response<UserLocale> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.body());
                } else {
                    // A non-2xx reply is reported with 0 as both message and code, dropping the
                    // HTTP details.
                    callback.onError(new DraretecError("0", "0"));
                }
            }

            @Override
            public void onFailure(Call<UserLocale> call, Throwable t) {
                callback.onError(new DraretecError(apiConstants.EC_CANT_REACH_SERVER, "-1"));
            }
        });

    }

    /**
     * Loads a JSON object of phone codes from a fixed external URL, outside the shared request
     * state, and returns the raw JsonObject without checking it.
     */
    public void getCountryPhoneCodeService( DataProcessController.ServerCallback callback) {

        Call<JsonObject> req = draretecApiClient.countryPhoneCode("http://country.io/phone.json");
        req.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.body());
                } else {
                    // HTTP errors keep the server's reason text, with the status as the code: a
                    // 404 reply gives the code 404.
                    callback.onError(new DraretecError(response.message(), String.valueOf(response.code())));
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // The network error's own message is passed on here, where the other methods use
                // the fixed unreachable-server text.
                callback.onError(new DraretecError(t.getMessage(), "-1"));
            }
        });

    }
    /**
     * Loads merchant cities with a prompt row whose start number and sequence number are -1, then
     * caches the list and returns it.
     */
    public void cityMerchantList(DataProcessController.ServerCallback callback) {
        this.callback = callback;
        REST_REQUEST_ID = REST_REQ_CITY_MERCHANT_LIST;
        clearPreviousObjList();


        CommonRequest commonRequest = new CommonRequest();
        ServiceUsersBE serviceUsersBE = getServiceUsersBE();
        commonRequest.setServiceUsersBE(serviceUsersBE);
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String jsonInString = gson.toJson(commonRequest);

        Call<CommonResponse> req = draretecApiClient.cityMerchantList(commonRequest);
        req.enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                if (response.isSuccessful()) {
                    String resultFlag = verifyCommonResponse(response.body());
                    if (resultFlag.equals("success")) {
                        List<MerchantCityBE> cityBeList = response.body().getMerchantCityBE();
                        MerchantCityBE cityBe = new MerchantCityBE();
                        cityBe.setStartNumber("-1");
                        cityBe.setCityName("Select City");
                        cityBe.setSeqNo("-1");
                        // A reply with 10 cities reaches the caller as 11, with the city prompt at
                        // index 0.
                        cityBeList.add(0, cityBe);

                        DataProcessController.getDataProcessController().setMerchantCityBeList(cityBeList);

                        callback.onSuccess(cityBeList);
                    } else if (resultFlag.equals("retry")) {
                        if (checkRetryLimit(callback))
                            getNewTransactionCode(true);
                    }
                } else {
                    callback.onError(generateError(response));
                }
            }

            @Override
            public void onFailure(Call<CommonResponse> call, Throwable t) {
                callback.onError(new DraretecError(apiConstants.EC_CANT_REACH_SERVER, "-1"));
            }
        });
    }

    /**
     * Builds the business type list with a prompt entry of id -1 at index 0, caching it before
     * returning it.
     */
    public void businessTypeList(DataProcessController.ServerCallback callback) {
        this.callback = callback;
        REST_REQUEST_ID = REST_REQ_BUSINESS_TYPE_LIST;
        clearPreviousObjList();


        CommonRequest commonRequest = new CommonRequest();
        ServiceUsersBE serviceUsersBE = getServiceUsersBE();
        commonRequest.setServiceUsersBE(serviceUsersBE);
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String jsonInString = gson.toJson(commonRequest);

        Call<CommonResponse> req = draretecApiClient.businessTypeList(commonRequest);
        req.enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                if (response.isSuccessful()) {
                    String resultFlag = verifyCommonResponse(response.body());
                    if (resultFlag.equals("success")) {
                        List<BusinessTypeBE> businessTypeBeList = response.body().getBusinessTypeBE();
                        BusinessTypeBE businessTypeBE = new BusinessTypeBE();
                        businessTypeBE.setId("-1");
                        businessTypeBE.setBusinessType("Select Business Type");
                        businessTypeBeList.add(0, businessTypeBE);
                        DataProcessController.getDataProcessController().setBusinessTypeBeList(businessTypeBeList);

                        callback.onSuccess(businessTypeBeList);
                    } else if (resultFlag.equals("retry")) {
                        if (checkRetryLimit(callback))
                            getNewTransactionCode(true);
                    }
                } else {
                    callback.onError(generateError(response));
                }
            }

            @Override
            public void onFailure(Call<CommonResponse> call, Throwable t) {
                callback.onError(new DraretecError(apiConstants.EC_CANT_REACH_SERVER, "-1"));
            }
        });
    }

    /**
     * Same pattern for license types: a prompt with id -1 goes in at index 0, and the cached list
     * is passed to the callback.
     */
    public void licenseTypeListService(DataProcessController.ServerCallback callback) {
        this.callback = callback;
        REST_REQUEST_ID = REST_REQ_LICENSE_TYPE_LIST;
        clearPreviousObjList();


        CommonRequest commonRequest = new CommonRequest();
        ServiceUsersBE serviceUsersBE = getServiceUsersBE();
        commonRequest.setServiceUsersBE(serviceUsersBE);
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String jsonInString = gson.toJson(commonRequest);

        Call<CommonResponse> req = draretecApiClient.licenseTypeList(commonRequest);
        req.enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                if (response.isSuccessful()) {
                    String resultFlag = verifyCommonResponse(response.body());
                    if (resultFlag.equals("success")) {
                        List<LicenseTypeBE> licenseTypeBeList = response.body().getLicenseTypeBE();
                        LicenseTypeBE licenseTypeBE = new LicenseTypeBE();
                        licenseTypeBE.setId("-1");
                        licenseTypeBE.setLicenseName("Select License Type");
                        licenseTypeBeList.add(0, licenseTypeBE);
                        DataProcessController.getDataProcessController().setLicenseTypeBeList(licenseTypeBeList);

                        callback.onSuccess(licenseTypeBeList);
                    } else if (resultFlag.equals("retry")) {
                        if (checkRetryLimit(callback))
                            getNewTransactionCode(true);
                    }
                } else {
                    callback.onError(generateError(response));
                }
            }

            @Override
            public void onFailure(Call<CommonResponse> call, Throwable t) {
                callback.onError(new DraretecError(apiConstants.EC_CANT_REACH_SERVER, "-1"));
            }
        });
    }

    /**
     * Both objects go into the request and into the stored arguments in this order.
     * handleSessionExpireRetry relies on that order when it casts index 0 and index 1.
     */
    public void accountsDetailsService(AccountsBE accountsBe, MobileUsersBE mobileUsersBe, DataProcessController.ServerCallback callback) {
        this.callback = callback;
        REST_REQUEST_ID = REST_REQ_ACCOUNTS_DETAILS;
        clearPreviousObjList();
        prevCallObject.add(accountsBe);
        prevCallObject.add(mobileUsersBe);


        CommonRequest commonRequest = new CommonRequest();
        ServiceUsersBE serviceUsersBE = getServiceUsersBE();
        commonRequest.setServiceUsersBE(serviceUsersBE);
        commonRequest.setAccountsBE(accountsBe);
        commonRequest.setMobileUsersBE(mobileUsersBe);

        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String jsonInString = gson.toJson(commonRequest);;

        Call<CommonResponse> req = draretecApiClient.getAccountsDetails(commonRequest);
        req.enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                if (response.isSuccessful()) {
                    String resultFlag = verifyCommonResponse(response.body());
                    if (resultFlag.equals("success")) {
                        List<AccountsBE> accountBeList = response.body().getAccountsBE();

                        AccountsBE accountsBE = new AccountsBE();
                        // The prompt row holds its label in the account-number field, -1 in the
                        // mobile number and an empty name, unlike the other lists, where -1 sits
                        // in an id.
                        accountsBE.setMobileNo("-1");
                        accountsBE.setAccountNo("Select Account No");
                        accountsBE.setName("");
                        accountBeList.add(0, accountsBE);

                        DataProcessController.getDataProcessController().setAccountsBeList(accountBeList);

                        callback.onSuccess(accountBeList);
                    } else if (resultFlag.equals("retry")) {
                        if (checkRetryLimit(callback))
                            getNewTransactionCode(true);
                    }
                } else {
                    callback.onError(generateError(response));
                }
            }

            @Override
            public void onFailure(Call<CommonResponse> call, Throwable t) {
                callback.onError(new DraretecError(apiConstants.EC_CANT_REACH_SERVER, "-1"));
            }
        });
    }
    /**
     * Sends the agent model and returns the agent list from the reply as it is. Unlike the account
     * methods, it caches nothing in the singleton.
     */
    public void GetAgentAccountsDetails(AgentModel agentModel, DataProcessController.ServerCallback callback) {
        this.callback = callback;
        REST_REQUEST_ID = REST_REQ_AGENT_ACCOUNTS_DETAILS;
        clearPreviousObjList();
        prevCallObject.add(agentModel);

        CommonRequest commonRequest = new CommonRequest();
        ServiceUsersBE serviceUsersBE = getServiceUsersBE();
        commonRequest.setServiceUsersBE(serviceUsersBE);
        commonRequest.setAgentBE(agentModel);

        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String jsonInString = gson.toJson(commonRequest);;
        Call<CommonResponse> req = draretecApiClient.GetAgentAccountsDetails(commonRequest);
        req.enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                if (response.isSuccessful()) {
                    String resultFlag = verifyCommonResponse(response.body());
                    if (resultFlag.equals("success")) {
                        List<AgentModel> agentModels = response.body().getAgentBE();

                        callback.onSuccess(agentModels);
                    } else if (resultFlag.equals("retry")) {
                        if (checkRetryLimit(callback))
                            getNewTransactionCode(true);
                    }
                } else {
                    callback.onError(generateError(response));
                }
            }

            @Override
            public void onFailure(Call<CommonResponse> call, Throwable t) {
                callback.onError(new DraretecError(apiConstants.EC_CANT_REACH_SERVER, "-1"));
            }
        });
    }

    /**
     * Fetches merchant accounts. The list is cached and returned without a prompt row, and it
     * replaces whatever accountsDetailsService cached before, since both use setAccountsBeList.
     */
    public void merchantAccountsDetails(AccountsBE accountsBe, DataProcessController.ServerCallback callback) {
        this.callback = callback;
        REST_REQUEST_ID = REST_REQ_MERCHANT_ACCOUNTS_DETAILS;
        clearPreviousObjList();
        prevCallObject.add(accountsBe);

        CommonRequest commonRequest = new CommonRequest();
        ServiceUsersBE serviceUsersBE = getServiceUsersBE();
        commonRequest.setServiceUsersBE(serviceUsersBE);
        commonRequest.setAccountsBE(accountsBe);

        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String jsonInString = gson.toJson(commonRequest);

        Call<CommonResponse> req = draretecApiClient.getMerchantAccountsDetails(commonRequest);
        req.enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                if (response.isSuccessful()) {
                    String resultFlag = verifyCommonResponse(response.body());
                    if (resultFlag.equals("success")) {
                        List<AccountsBE> accountBeList = response.body().getAccountsBE();
                        DataProcessController.getDataProcessController().setAccountsBeList(accountBeList);

                        callback.onSuccess(accountBeList);
                    } else if (resultFlag.equals("retry")) {
                        if (checkRetryLimit(callback))
                            getNewTransactionCode(true);
                    }
                } else {
                    callback.onError(generateError(response));
                }
            }

            @Override
            public void onFailure(Call<CommonResponse> call, Throwable t) {
                callback.onError(new DraretecError(apiConstants.EC_CANT_REACH_SERVER, "-1"));
            }
        });
    }

    /**
     * Returns the notification list straight from the reply body, neither cached nor given a
     * prompt row.
     */
    public void getNotificationListService(MobileUsersBE mobileUsersBe, DataProcessController.ServerCallback callback) {
        this.callback = callback;
        REST_REQUEST_ID = REST_REQ_NOTIFICATION_LIST;
        clearPreviousObjList();
        prevCallObject.add(mobileUsersBe);

        CommonRequest commonRequest = new CommonRequest();
        ServiceUsersBE serviceUsersBE = getServiceUsersBE();
        commonRequest.setServiceUsersBE(serviceUsersBE);
        commonRequest.setMobileUsersBE(mobileUsersBe);

        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String jsonInString = gson.toJson(commonRequest);;

        Call<CommonResponse> req = draretecApiClient.getNotificationList(commonRequest);
        req.enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                if (response.isSuccessful()) {
                    String resultFlag = verifyCommonResponse(response.body());
                    if (resultFlag.equals("success")) {
                        callback.onSuccess(response.body().getNotificationBE());

                    } else if (resultFlag.equals("retry")) {
                        if (checkRetryLimit(callback))
                            getNewTransactionCode(true);
                    }
                } else {
                    callback.onError(generateError(response));
                }
            }

            @Override
            public void onFailure(Call<CommonResponse> call, Throwable t) {
                callback.onError(new DraretecError(apiConstants.EC_CANT_REACH_SERVER, "-1"));
            }
        });
    }


    /**
     * Replays the request named by REST_REQUEST_ID with the stored callback and arguments. Each
     * cast must match what the original method stored, or a ClassCastException is thrown. The
     * argument is read before the replayed method clears the list, and that method adds it back,
     * so a later replay still finds it.
     */
    private void handleSessionExpireRetry(){
        switch (REST_REQUEST_ID){
            case REST_REQ_COUNTRY_LIST:{
                countryListService((Integer)prevCallObject.get(0), callback);
                break;
            }
            case REST_REQ_CITY_LIST:{
                cityListService((CountryBE)prevCallObject.get(0), callback);
                break;
            }
            case REST_REQ_DOCUMENT_LIST:{
                documentListService((CountryBE)prevCallObject.get(0), callback);
                break;
            }
            case REST_REQ_PURPOSE_LIST:{
                purposeListService(callback);
                break;
            }
            case REST_REQ_ACCOUNTS_DETAILS:{
                accountsDetailsService((AccountsBE)prevCallObject.get(0), (MobileUsersBE)prevCallObject.get(1), callback);
                break;
            }
            case REST_REQ_COUNTRY_LIST_SEND_FUND:{
                countryListServiceForSendFund((Integer)prevCallObject.get(0), callback);
                break;
            }
            case REST_REQ_CITY_MERCHANT_LIST:{
                cityMerchantList(callback);
                break;
            }
            case REST_REQ_BUSINESS_TYPE_LIST:{
                businessTypeList(callback);
                break;
            }
            case REST_REQ_LICENSE_TYPE_LIST:{
                licenseTypeListService(callback);
                break;
            }
            case REST_REQ_AGENT_ACCOUNTS_DETAILS:{
                GetAgentAccountsDetails((AgentModel)prevCallObject.get(0), callback);
                break;
            }
            case REST_REQ_MERCHANT_ACCOUNTS_DETAILS:{
                merchantAccountsDetails((AccountsBE)prevCallObject.get(0), callback);
                break;
            }
            case REST_REQ_NOTIFICATION_LIST:{
                getNotificationListService((MobileUsersBE)prevCallObject.get(0), callback);
                break;
            }
        }
    }

    /**
     * With isRetry set, the fresh transaction code triggers a replay of the stored request, and
     * commonRestResponse is not forwarded. Otherwise, as after loginToPartnerService, the response
     * itself goes to the stored callback as the success result.
     */
    @Override
    public void onTransactionCodeSuccess(String transactionCode, boolean isRetry, CommonResponse commonRestResponse) {
        if(isRetry)
            handleSessionExpireRetry();
        else {
            this.callback.onSuccess(commonRestResponse);
        }

    }

    /**
     * In both branches the error goes to the stored callback, and no replay is tried after a
     * failed code request.
     */
    @Override
    public void onTransactionCodeFail(DraretecError e, boolean isRetry) {
        if(isRetry){
            this.callback.onError(e);
        }
        else {
            this.callback.onError(e);
        }
    }
}
