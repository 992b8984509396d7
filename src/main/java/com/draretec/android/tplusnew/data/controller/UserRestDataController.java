package com.draretec.android.tplusnew.data.controller;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.draretec.android.tplusnew.constant.Constant;
import com.draretec.android.tplusnew.rest.ApiConstants;
import com.draretec.android.tplusnew.rest.entity.CountryBE;
import com.draretec.android.tplusnew.rest.entity.MobileUsersBE;
import com.draretec.android.tplusnew.rest.entity.StatusCode;
import com.draretec.android.tplusnew.rest.entity.DraretecError;
import com.draretec.android.tplusnew.rest.entity.TransactionBE;
import com.draretec.android.tplusnew.rest.entity.request.TMTLoginBE;
import com.draretec.android.tplusnew.rest.entity.request.common.CommonRequest;
import com.draretec.android.tplusnew.rest.entity.request.transfer.TransactionRequest;
import com.draretec.android.tplusnew.rest.entity.request.user.UserRequest;
import com.draretec.android.tplusnew.rest.entity.request.user.UsersBE;
import com.draretec.android.tplusnew.rest.entity.response.CustomerDocumentRES;
import com.draretec.android.tplusnew.rest.entity.response.common.CommonResponse;
import com.draretec.android.tplusnew.rest.entity.response.user.UserResponse;
import com.draretec.android.tplusnew.rest.service.DraretecApiClient;
import com.draretec.android.tplusnew.security.DESedeEncryption;
import com.draretec.android.tplusnew.ui.dialog.ToastHelper;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * This class provides User's based REST service called APIs
 */

@SuppressWarnings({"ALL", "StringConcatenationArgumentToLogCall", "CodeBlock2Expr" , "Convert2Lambda"})
public class UserRestDataController extends RestDataManager {
    // Endpoint interface that every method here calls. Each endpoint returns a Retrofit Call that
    // is enqueued rather than executed, so results come back later through Callback methods, never
    // as return values of the service methods.
    private DraretecApiClient draretecApiClient;
    // Callback of the most recently started request. The verify methods, onTransactionCodeSuccess,
    // onTransactionCodeFail and the replay switch all read this field, while each onResponse uses
    // its own captured parameter; the two differ once a second request has been started on this
    // instance before the first reply arrives.
    private DataProcessController.ServerCallback callback = null;
    // Selects which service method handleSessionExpireRetry re-runs. It starts at -1, which
    // matches no case, so a replay before any tracked request does nothing. checkUserNameService,
    // GetBranchATMList and the PIN-number check method never assign it, so after those calls it
    // still holds the previous tracked request's id.
    private int REST_REQUEST_ID = -1;
    // Set back to 0 by clearPreviousObjList, which every service method calls before it sends
    // anything.
    private int retryCount = 0; // counts session-expired retries, limited by checkRetryLimit
    // Arguments of the last tracked call, in parameter order: index 0 holds the MobileUsersBE,
    // TransactionBE or TMTLoginBE, and index 1 holds the verification code for the three
    // two-argument verify methods. handleSessionExpireRetry casts by position, so the order of the
    // add() calls in each method must match the casts in its case.
    private List<Object> prevCallObject = new ArrayList<>();
    // Request ids used as case labels in handleSessionExpireRetry. They are final ints with
    // constant initializers, which makes them constant expressions that a switch label may use;
    // Java rejects two labels with the same value, so a new id must differ from every existing
    // one. The ids are only compared for equality, so their size carries no meaning.
    private final int REST_REQ_CREATE_USER_ACCOUNT = 6;
    private final int REST_REQ_GET_VERIFICATION_CODE = 7;
    private final int REST_REQ_GET_FORGOT_VERIFICATION_CODE = 71;
    private final int REST_REQ_GET_CAPTCHA = 72;
    private final int REST_REQ_VERIFY_VERIFICATION_CODE = 8;
    private final int REST_REQ_UPLOAD_USER_DOCUMENT = 9;
    private final int REST_REQ_UPDATE_USER_ACCOUNT_INFORMATION = 10;
    private final int REST_REQ_UPDATE_USER_PIN = 11;
    private final int REST_REQ_USER_APP_LOGIN = 12;
    private final int REST_REQ_USER_APP_LOGOUT = 125;
    private final int REST_REQ_USER_BALANCE = 13;
    private final int REST_REQ_USER_PASSWORD_CHANGE = 14;
    private final int REST_REQ_USER_PIN_CHANGE = 15;
    private final int REST_REQ_USER_PASSWORD_FORGOT = 16;
    private final int REST_REQ_GET_RE_VERIFICATION_CODE = 17;
    private final int REST_REQ_VERIFY_RE_VERIFICATION_CODE = 18;
    private final int REST_REQ_RE_REGISTER_DEVICE = 19;
    private final int REST_REQ_FORGOT_VERIFY_VERIFICATION = 20;
    private final int REST_REQ_FORGOT_RESET_WITH_PIN = 21;
    private final int REST_REQ_FORGOT_RESET_WITHOUT_PIN = 22;
    private final int REST_REQ_CONTACT_DETAILS = 23;
    private final int REST_REQ_UPDATE_QR_CODE = 24;
    private final int REST_REQ_PROFILE_PIC_UPDATE = 25;
    private final int REST_REQ_EMAIL_QR_CODE = 26;
    private final int REST_REQ_EXISTING_CUSTOMER_OTP = 27;
    private final int REST_REQ_UPLOAD_USER_DOCUMENT_TWO = 28;
    private final int REST_REQ_USER_APP_PIN_LOGIN = 29;
    private final int REST_REQ_GET_USER_DOCUMENTS = 30;
    private final int REST_REQ_MEDIA_NOTICE_ADS = 31;
    private final int REST_REQ_LINKED_REQUEST_CARD = 32;
    private final int REST_REQ_LINKED_CARDS = 33;
    private final int REST_REQ_LINKED_UPDATE_CARD_STATUS = 34;
    private final int REST_REQ_LINKED_CARD_LIMIT_LIST = 35;
    private final int REST_REQ_LINKED_UPDATE_CARD_LIMIT = 36;
    private final int REST_REQ_LINKED_GENERATE_PIN_KEY = 37;
    private final int REST_REQ_LINKED_CREATE_CARD_PIN = 38;
    private final int REST_REQ_LINKED_CARD_CHANGE_PIN = 39;
    private final int REST_REQ_TOP_UP_PROVIDER_DETAILS = 40;
    private final int REST_REQ_REMITTANCE_TOP_UP_SERVICES = 41;
    private final int REST_REQ_REMITTANCE_TOP_UP_SMPESA = 42;
    private final int REST_REQ_FORGOT_PIN_UPDATE = 43;
    private final int REST_REQ_GET_MERCHANT_CASHIERS = 44;
    private final int REST_REQ_CREATE_CASHIER_ACCOUNT = 45;
    private final int REST_REQ_UPDATE_ADDRESS_AND_PHONE = 46;
    private final int REST_REQ_UPDATE_CASHIER_ACCOUNT = 47;
    private final int REST_REQ_UPDATE_ACTIVE_CASHIER = 48;
    // Supplies the message constants EC_UNKNOWN_ERROR and EC_CANT_REACH_SERVER used when building
    // error results; the TWK_ER_* status codes are read statically from the ApiConstants class
    // instead.
    private ApiConstants apiConstants;

    // Only stores the two collaborators; no request is sent and no callback is recorded until a
    // service method is called.
    public UserRestDataController(DraretecApiClient draretecApiClient,
                                  ApiConstants apiConstants) {
        this.draretecApiClient = draretecApiClient;
        this.apiConstants = apiConstants;
    }

    // Empties the argument cache and the retry counter together. Every tracked service method
    // calls this before adding its own arguments, so prevCallObject holds only the arguments of
    // the request that was started last.
    private void clearPreviousObjList() {
        prevCallObject.clear();
        retryCount = 0;
    }

    //retry Limitation Check
    private boolean checkRetryLimit(DataProcessController.ServerCallback callback) {
        // Pre-increment: starting from 0, the first call raises retryCount to 1, 1 < 2 holds, and
        // the caller may request a new transaction code. A second call without a reset in between
        // raises it to 2, sends error code "356" to the given callback and returns false, so the
        // caller requests nothing further.
        if (++retryCount < 2) {
            return true;
        } else {
            callback.onError(new DraretecError("Retry limit exceeds", "356"));
            return false;
        }
    }

    // Maps a UserResponse to one of the strings "success", "retry", "session_out" or "fail", which
    // callers compare with equals(). Each "session_out" and "fail" path has already sent an error
    // to the callback field, so callers act only on "success" and "retry". Example: result true
    // with status "106" gives "retry" and sends no error; result true with TWK_ER_187 sends an
    // error carrying that code and gives "session_out".
    private String verifyUserResponse(UserResponse userResponse) {
        if (userResponse != null) {
            // isStatusCodeSuccess is inherited; it turns the raw status code into a StatusCode
            // object whose isSuccess() and getStatusCode() drive every branch below.
            StatusCode statusCode = isStatusCodeSuccess(userResponse.getStatusCode());

            // The result flag is checked first. When it is false, the status code is not inspected
            // at all and the error code is always "-2".
            if (userResponse.isResult()) { // check result
                if (statusCode.isSuccess()) {
                    return "success";
                } else {
                    // "106" produces no error here, because the caller either asks for a new
                    // transaction code or lets checkRetryLimit report the limit error.
                    if (statusCode.getStatusCode().equals("106")) {
                        return "retry";
                    } else if (statusCode.getStatusCode().equals(ApiConstants.TWK_ER_186)) {
                        return "success";
                    }
                    else if (statusCode.getStatusCode().equals(ApiConstants.TWK_ER_143)) {
                        return "success";
                    }
                    else if (statusCode.getStatusCode().equals(ApiConstants.TWK_ER_187)) {
                        // TWK_ER_187 differs from the general failure below only in the returned
                        // string; both send the server's description together with the status
                        // code.
                        callback.onError(new DraretecError(getStatusDescription(userResponse.getStatusDescription()), statusCode.getStatusCode()));
                        return "session_out";
                    } else {
                        callback.onError(new DraretecError(getStatusDescription(userResponse.getStatusDescription()), statusCode.getStatusCode()));
                        return "fail";
                    }
                }
            } else {
                // Result flag false: the server's description is sent with "-2" in place of its
                // own status code.
                callback.onError(new DraretecError(getStatusDescription(userResponse.getStatusDescription()), "-2"));
                return "fail";
            }
        } else {
            // A null body is reported with the generic unknown-error message and an empty code,
            // since there is no status to report.
            callback.onError(new DraretecError(apiConstants.EC_UNKNOWN_ERROR, ""));
            return "fail";
        }
    }


    // Applies the same mapping as verifyUserResponse to a CommonResponse, with one extra case when
    // the result flag is false: a status code equal to Constant.NO_ACCOUNTS_FOUND is reported with
    // that code instead of "-2". Example: result false with NO_ACCOUNTS_FOUND gives an error
    // carrying NO_ACCOUNTS_FOUND; result false with any other code gives "-2". Both return "fail".
    private String verifyCommonResponse(CommonResponse userResponse) {
        if (userResponse != null) {
            StatusCode statusCode = isStatusCodeSuccess(userResponse.getStatusCode());

            // Unlike in verifyUserResponse, the status code still matters after this check fails,
            // which is why statusCode is computed before the result flag is read.
            if (userResponse.isResult()) { // check result
                if (statusCode.isSuccess()) {
                    return "success";
                } else {
                    if (statusCode.getStatusCode().equals("106")) {
                        return "retry";
                    } else if (statusCode.getStatusCode().equals(ApiConstants.TWK_ER_186)) {
                        return "success";
                    }
                    else if (statusCode.getStatusCode().equals(ApiConstants.TWK_ER_143)) {
                        return "success";
                    }
                    else if (statusCode.getStatusCode().equals(ApiConstants.TWK_ER_187)) {
                        callback.onError(new DraretecError(getStatusDescription(userResponse.getStatusDescription()), statusCode.getStatusCode()));
                        return "session_out";
                    } else {
                        callback.onError(new DraretecError(getStatusDescription(userResponse.getStatusDescription()), statusCode.getStatusCode()));
                        return "fail";
                    }
                }
            } else if (statusCode.getStatusCode().equals(Constant.NO_ACCOUNTS_FOUND)){
                callback.onError(new DraretecError(getStatusDescription(userResponse.getStatusDescription()), statusCode.getStatusCode()));
                return "fail";
            }else {
                callback.onError(new DraretecError(getStatusDescription(userResponse.getStatusDescription()), "-2"));
                return "fail";
            }
        } else {
            callback.onError(new DraretecError(apiConstants.EC_UNKNOWN_ERROR, ""));
            return "fail";
        }
    }


    /**
     * Checking the server response for USER DOCUMENT TYPES..
     *
     * @param userResponse
     * @return
     */
    private String verifyCustomerDocumentResponse(CustomerDocumentRES userResponse) {
        // Same rules as verifyUserResponse, applied to the CustomerDocumentRES returned by
        // GetUserDocuments, which is its only caller here.
        if (userResponse != null) {
            StatusCode statusCode = isStatusCodeSuccess(userResponse.getStatusCode());

            if (userResponse.isResult()) { // check result
                if (statusCode.isSuccess()) {
                    return "success";
                } else {
                    if (statusCode.getStatusCode().equals("106")) {
                        return "retry";
                    } else if (statusCode.getStatusCode().equals(ApiConstants.TWK_ER_186)) {
                        return "success";
                    }
                    else if (statusCode.getStatusCode().equals(ApiConstants.TWK_ER_143)) {
                        return "success";
                    }
                    else if (statusCode.getStatusCode().equals(ApiConstants.TWK_ER_187)) {
                        callback.onError(new DraretecError(getStatusDescription(userResponse.getStatusDescription()), statusCode.getStatusCode()));
                        return "session_out";
                    } else {
                        callback.onError(new DraretecError(getStatusDescription(userResponse.getStatusDescription()), statusCode.getStatusCode()));

                        return "fail";
                    }
                }
            } else {
                callback.onError(new DraretecError(getStatusDescription(userResponse.getStatusDescription()), "-2"));
                return "fail";
            }
        } else {
            callback.onError(new DraretecError(apiConstants.EC_UNKNOWN_ERROR, ""));
            return "fail";
        }
    }

    /**
     * Rest Service Call >> Create New User Account for T Mobile
     *
     * @param mobileUsersBE
     * @param callback
     */
    public void createUserAccountService(MobileUsersBE mobileUsersBE, final DataProcessController.ServerCallback callback) {
        // Each tracked method first stores the callback, sets its request id, clears the cache and
        // then caches its arguments, all before the request is built, so that a "retry" reply can
        // re-run this same method with the same MobileUsersBE. Replays go through this method
        // again and repeat these steps.
        this.callback = callback;
        REST_REQUEST_ID = REST_REQ_CREATE_USER_ACCOUNT;
        clearPreviousObjList();
        prevCallObject.add(mobileUsersBE);
        UserRequest userRequest = new UserRequest();
        userRequest.setServiceUsersBE(getServiceUsersBE());
        userRequest.setMobileUsersBE(mobileUsersBE);
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String createUserGson = gson.toJson(userRequest);
        // A new Call is created on each invocation; enqueue sends it once and delivers the result
        // to exactly one of onResponse or onFailure.
        final Call<UserResponse> call = draretecApiClient.createAccount(userRequest);
        call.enqueue(new Callback<UserResponse>() {
            @Override
            public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
                // isSuccessful() covers HTTP 200 to 299. Other HTTP codes skip the status-code
                // checks and go to the inherited generateError, which builds the error from the
                // raw response.
                if (response.isSuccessful()) {
                    String action = verifyUserResponse(response.body());

                    // On "session_out" or "fail" nothing more happens here, since
                    // verifyUserResponse already sent the error.
                    if (action.equals("success")) {
                        callback.onSuccess(response.body());
                    } else if (action.equals("retry")) {
                        // When the limit is reached, checkRetryLimit reports the error itself, so
                        // the callback is not left without a result.
                        if (checkRetryLimit(callback)) {
                            // getNewTransactionCode is inherited. The cached request is re-issued
                            // in onTransactionCodeSuccess only when that result arrives with
                            // isAutoGenerated set to true.
                            getNewTransactionCode(true);
                        }
                    }
                } else {
                    callback.onError(generateError(response));
                }
            }

            @Override
            public void onFailure(Call<UserResponse> call, Throwable t) {
                // Retrofit calls onFailure for network errors and for exceptions while creating
                // the request or reading the response. Code "-1" sets these apart from "-2"
                // (result flag false) and from HTTP error codes.
                callback.onError(new DraretecError(apiConstants.EC_CANT_REACH_SERVER, "-1"));
            }
        });
    }

    /**
     * Rest Service Call >> Get Verification Code from Server for Create New Account
     *
     * @param mobileUsersBE
     * @param callback
     */
    public void getVerificationCodeService(MobileUsersBE mobileUsersBE, final DataProcessController.ServerCallback callback) {
        // Same tracked pattern for the sign-up verification code: id
        // REST_REQ_GET_VERIFICATION_CODE, MobileUsersBE at index 0, endpoint getVerificationCode.
        this.callback = callback;
        REST_REQUEST_ID = REST_REQ_GET_VERIFICATION_CODE;
        clearPreviousObjList();
        prevCallObject.add(mobileUsersBE);
        UserRequest userRequest = new UserRequest();
        userRequest.setServiceUsersBE(getServiceUsersBE());
        userRequest.setMobileUsersBE(mobileUsersBE);
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String createUserGson = gson.toJson(userRequest);
        final Call<UserResponse> call = draretecApiClient.getVerificationCode(userRequest);
        call.enqueue(new Callback<UserResponse>() {
            @Override
            public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
                if (response.isSuccessful()) {
                    String action = verifyUserResponse(response.body());

                    if (action.equals("success")) {
                        callback.onSuccess(response.body());
                    } else if (action.equals("retry")) {
                        if (checkRetryLimit(callback)) {
                            getNewTransactionCode(true);
                        }
                    }
                } else {
                    callback.onError(generateError(response));
                }
            }

            @Override
            public void onFailure(Call<UserResponse> call, Throwable t) {
                callback.onError(new DraretecError(apiConstants.EC_CANT_REACH_SERVER, "-1"));

            }
        });
    }


    /**
     * Rest Service Call >> Get Captcha from Server
     *
     * @param callback
     */
    public void getCaptchaService(final DataProcessController.ServerCallback callback) {
        // Nothing is cached because the request carries only the inherited service user block. Its
        // replay case calls getCaptchaService(callback) with no list access, so an empty
        // prevCallObject is fine for this id.
        this.callback = callback;
        REST_REQUEST_ID = REST_REQ_GET_CAPTCHA;
        clearPreviousObjList();

        UserRequest userRequest = new UserRequest();
        userRequest.setServiceUsersBE(getServiceUsersBE());

        // The body is passed to onSuccess as a whole UserResponse, so the caller reads the captcha
        // from it.
        final Call<UserResponse> call = draretecApiClient.getCaptcha(userRequest);
        call.enqueue(new Callback<UserResponse>() {
            @Override
            public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
                if (response.isSuccessful()) {
                    String action = verifyUserResponse(response.body());

                    if (action.equals("success")) {
                        callback.onSuccess(response.body());
                    } else if (action.equals("retry")) {
                        if (checkRetryLimit(callback)) {
                            getNewTransactionCode(true);
                        }
                    }
                } else {
                    callback.onError(generateError(response));
                }
            }

            @Override
            public void onFailure(Call<UserResponse> call, Throwable t) {
                callback.onError(new DraretecError(apiConstants.EC_CANT_REACH_SERVER, "-1"));

            }
        });
    }

    /**
     * Rest Service Call >> Get Verification Code from Server for Forgot password
     *
     * @param mobileUsersBE
     * @param callback
     */
    public void getForgotVerificationCodeService(MobileUsersBE mobileUsersBE, final DataProcessController.ServerCallback callback) {
        // Takes the same argument type as getVerificationCodeService but has its own id, 71, so a
        // replay reaches the forgot-password endpoint rather than the sign-up one.
        this.callback = callback;
        REST_REQUEST_ID = REST_REQ_GET_FORGOT_VERIFICATION_CODE;
        clearPreviousObjList();
        prevCallObject.add(mobileUsersBE);
        UserRequest userRequest = new UserRequest();
        userRequest.setServiceUsersBE(getServiceUsersBE());
        userRequest.setMobileUsersBE(mobileUsersBE);
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String createUserGson = gson.toJson(userRequest);
        final Call<UserResponse> call = draretecApiClient.getForgotVerificationCode(userRequest);
        call.enqueue(new Callback<UserResponse>() {
            @Override
            public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
                if (response.isSuccessful()) {
                    String action = verifyUserResponse(response.body());

                    if (action.equals("success")) {
                        callback.onSuccess(response.body());
                    } else if (action.equals("retry")) {
                        if (checkRetryLimit(callback)) {
                            getNewTransactionCode(true);
                        }
                    }
                } else {
                    callback.onError(generateError(response));
                }
            }

            @Override
            public void onFailure(Call<UserResponse> call, Throwable t) {
                callback.onError(new DraretecError(apiConstants.EC_CANT_REACH_SERVER, "-1"));

            }
        });
    }

    /**
     * Rest Service Call >> Verify the Verification Code and SIM Number with Server Response
     *
     * @param mobileUsersBE
     * @param verificationCode
     */
    public void verifyVerificationService(MobileUsersBE mobileUsersBE, String verificationCode,
                                          final DataProcessController.ServerCallback callback) {
        // Caches two entries in a fixed order, the user at index 0 and the verification code at
        // index 1; the replay case reads index 1 back as a String, so the order matters.
        this.callback = callback;
        REST_REQUEST_ID = REST_REQ_VERIFY_VERIFICATION_CODE;
        clearPreviousObjList();
        prevCallObject.add(mobileUsersBE);
        prevCallObject.add(verificationCode);
        UserRequest userRequest = new UserRequest();
        userRequest.setServiceUsersBE(getServiceUsersBE());
        userRequest.setMobileUsersBE(mobileUsersBE);
        userRequest.setVerificationCode(verificationCode);
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String createUserGson = gson.toJson(userRequest);
        final Call<UserResponse> call = draretecApiClient.verifyVerificationCode(userRequest);

        call.enqueue(new Callback<UserResponse>() {
            @Override
            public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
                // This method also checks the Response for null and reports that case like a
                // transport failure, with code "-1".
                if (response != null) {
                    if (response.isSuccessful()) {
                        String action = verifyUserResponse(response.body());

                        if (action.equals("success")) {
                            callback.onSuccess(response.body());
                        } else if (action.equals("retry")) {
                            if (checkRetryLimit(callback)) {
                                getNewTransactionCode(true);
                            }
                        }
                    } else {
                        callback.onError(generateError(response));
                    }
                } else {
                    callback.onError(new DraretecError(apiConstants.EC_CANT_REACH_SERVER, "-1"));
                }
            }

            @Override
            public void onFailure(Call<UserResponse> call, Throwable t) {
                callback.onError(new DraretecError(apiConstants.EC_CANT_REACH_SERVER, "-1"));

            }
        });
    }

    /**
     * Rest Service Call >> Request OTP for an existing SomBank customer
     *
     * @param mobileUsersBE
     */
    public void ExitingSombankCustomerOTP(MobileUsersBE mobileUsersBE, final DataProcessController.ServerCallback callback) {
        // Sends a TransactionRequest and receives a CommonResponse, so verifyCommonResponse
        // applies here, including its no-accounts case. The user object is added twice, filling
        // indices 0 and 1; the replay case reads only index 0.
        this.callback = callback;
        REST_REQUEST_ID = REST_REQ_EXISTING_CUSTOMER_OTP;
        clearPreviousObjList();
        prevCallObject.add(mobileUsersBE);
        prevCallObject.add(mobileUsersBE);
        TransactionRequest transaction = new TransactionRequest();
        transaction.setServiceUsersBE(getServiceUsersBE());
        transaction.setMobileUsersBE(mobileUsersBE);

        final Call<CommonResponse> call = draretecApiClient.ExitingSombankCustomerOTP(transaction);

        call.enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                if (response != null) {
                    if (response.isSuccessful()) {
                        String action = verifyCommonResponse(response.body());

                        // The whole CommonResponse is passed on, not an extracted field.
                        if (action.equals("success")) {
                            callback.onSuccess(response.body());
                        } else if (action.equals("retry")) {
                            if (checkRetryLimit(callback)) {
                                getNewTransactionCode(true);
                            }
                        }
                    } else {
                        callback.onError(generateError(response));
                    }
                } else {
                    callback.onError(new DraretecError(apiConstants.EC_CANT_REACH_SERVER, "-1"));
                }
            }

            @Override
            public void onFailure(Call<CommonResponse> call, Throwable t) {
                callback.onError(new DraretecError(apiConstants.EC_CANT_REACH_SERVER, "-1"));

            }
        });
    }

    /**
     * Rest Service Call >> Get Verification Code from Server for Already Registered User
     *
     * @param mobileUsersBE
     * @param callback
     */
    public void getReVerificationCodeService(MobileUsersBE mobileUsersBE, final DataProcessController.ServerCallback callback) {
        // Device re-registration flow for an already registered user: id
        // REST_REQ_GET_RE_VERIFICATION_CODE, endpoint getVerificationCodeReRegister, user at index
        // 0.
        this.callback = callback;
        REST_REQUEST_ID = REST_REQ_GET_RE_VERIFICATION_CODE;
        clearPreviousObjList();
        prevCallObject.add(mobileUsersBE);
        UserRequest userRequest = new UserRequest();
        userRequest.setServiceUsersBE(getServiceUsersBE());
        userRequest.setMobileUsersBE(mobileUsersBE);
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String createUserGson = gson.toJson(userRequest);
        final Call<UserResponse> call = draretecApiClient.getVerificationCodeReRegister(userRequest);
        call.enqueue(new Callback<UserResponse>() {
            @Override
            public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
                if (response.isSuccessful()) {
                    String action = verifyUserResponse(response.body());

                    if (action.equals("success")) {
                        callback.onSuccess(response.body());
                    } else if (action.equals("retry")) {
                        if (checkRetryLimit(callback)) {
                            getNewTransactionCode(true);
                        }
                    }
                } else {
                    callback.onError(generateError(response));
                }
            }

            @Override
            public void onFailure(Call<UserResponse> call, Throwable t) {
                callback.onError(new DraretecError(apiConstants.EC_CANT_REACH_SERVER, "-1"));

            }
        });
    }

    /**
     * Rest Service Call >> Verify the Verification Code and SIM Number with Server Response for Already Registered User
     *
     * @param mobileUsersBE
     * @param verificationCode
     */
    public void verifyReVerificationService(MobileUsersBE mobileUsersBE, String verificationCode, final DataProcessController.ServerCallback callback) {
        // Two-argument verify like verifyVerificationService, but with id
        // REST_REQ_VERIFY_RE_VERIFICATION_CODE; the replay reads the code back from index 1.
        this.callback = callback;
        REST_REQUEST_ID = REST_REQ_VERIFY_RE_VERIFICATION_CODE;
        clearPreviousObjList();
        prevCallObject.add(mobileUsersBE);
        prevCallObject.add(verificationCode);
        UserRequest userRequest = new UserRequest();
        userRequest.setServiceUsersBE(getServiceUsersBE());
        userRequest.setMobileUsersBE(mobileUsersBE);
        userRequest.setVerificationCode(verificationCode);
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String createUserGson = gson.toJson(userRequest);
        final Call<UserResponse> call = draretecApiClient.verifyVerificationCodeReRegister(userRequest);
        call.enqueue(new Callback<UserResponse>() {
            @Override
            public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
                if (response.isSuccessful()) {
                    String action = verifyUserResponse(response.body());

                    if (action.equals("success")) {
                        callback.onSuccess(response.body());
                    } else if (action.equals("retry")) {
                        if (checkRetryLimit(callback)) {
                            getNewTransactionCode(true);
                        }
                    }
                } else {
                    callback.onError(generateError(response));
                }
            }

            @Override
            public void onFailure(Call<UserResponse> call, Throwable t) {
                callback.onError(new DraretecError(apiConstants.EC_CANT_REACH_SERVER, "-1"));

            }
        });
    }

    /**
     * Rest Service Call >> User Document Upload Service.
     *
     * @param mobileUsersBE
     */
    public void uploadUserDocumentService(MobileUsersBE mobileUsersBE, final DataProcessController.ServerCallback callback) {
        // Document upload with id REST_REQ_UPLOAD_USER_DOCUMENT; the document data travels inside
        // MobileUsersBE, so the replay resends the same object.
        this.callback = callback;
        REST_REQUEST_ID = REST_REQ_UPLOAD_USER_DOCUMENT;
        clearPreviousObjList();
        prevCallObject.add(mobileUsersBE);
        UserRequest userRequest = new UserRequest();
        userRequest.setServiceUsersBE(getServiceUsersBE());
        userRequest.setMobileUsersBE(mobileUsersBE);
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String createUserGson = gson.toJson(userRequest);
        final Call<UserResponse> call = draretecApiClient.uploadDocument(userRequest);
        call.enqueue(new Callback<UserResponse>() {
            @Override
            public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {

                if (response.isSuccessful()) {
                    String action = verifyUserResponse(response.body());

                    if (action.equals("success")) {
                        callback.onSuccess(response.body());
                    } else if (action.equals("retry")) {
                        if (checkRetryLimit(callback)) {
                            getNewTransactionCode(true);
                        }
                    }
                } else {
                    callback.onError(generateError(response));
                }
            }

            @Override
            public void onFailure(Call<UserResponse> call, Throwable t) {
                callback.onError(new DraretecError(apiConstants.EC_CANT_REACH_SERVER, "-1"));


            }
        });
    }

    /**
     * Rest Service Call >> User Document Update Service.
     *
     * @param mobileUsersBE
     */
    public void UploadUserDocumentTwo(MobileUsersBE mobileUsersBE, final DataProcessController.ServerCallback callback) {
        // Has its own id, REST_REQ_UPLOAD_USER_DOCUMENT_TWO, so a replay calls this method and not
        // uploadUserDocumentService, even though both take a MobileUsersBE.
        this.callback = callback;
        REST_REQUEST_ID = REST_REQ_UPLOAD_USER_DOCUMENT_TWO;
        clearPreviousObjList();
        prevCallObject.add(mobileUsersBE);
        UserRequest userRequest = new UserRequest();
        userRequest.setServiceUsersBE(getServiceUsersBE());
        userRequest.setMobileUsersBE(mobileUsersBE);
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String createUserGson = gson.toJson(userRequest);
        final Call<UserResponse> call = draretecApiClient.UploadUserDocumentTwo(userRequest);
        call.enqueue(new Callback<UserResponse>() {
            @Override
            public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {

                if (response.isSuccessful()) {
                    String action = verifyUserResponse(response.body());

                    if (action.equals("success")) {
                        callback.onSuccess(response.body());
                    } else if (action.equals("retry")) {
                        if (checkRetryLimit(callback)) {
                            getNewTransactionCode(true);
                        }
                    }
                } else {
                    callback.onError(generateError(response));
                }
            }

            @Override
            public void onFailure(Call<UserResponse> call, Throwable t) {
                callback.onError(new DraretecError(apiConstants.EC_CANT_REACH_SERVER, "-1"));
                // Besides the error result, the throwable's message is passed to ToastHelper.show;
                // here the callback is notified first and the toast call comes second.
                ToastHelper.show(t.getMessage());

            }
        });
    }

    /**
     * Rest Service Call >> Update User Information Service.
     *
     * @param mobileUsersBE
     */
    public void updateUserInformationService(MobileUsersBE mobileUsersBE, final DataProcessController.ServerCallback callback) {
        // Account information update, id REST_REQ_UPDATE_USER_ACCOUNT_INFORMATION, endpoint
        // updateAccount. On success the full UserResponse goes to the callback.
        this.callback = callback;
        REST_REQUEST_ID = REST_REQ_UPDATE_USER_ACCOUNT_INFORMATION;
        clearPreviousObjList();
        prevCallObject.add(mobileUsersBE);
        UserRequest userRequest = new UserRequest();
        userRequest.setServiceUsersBE(getServiceUsersBE());
        userRequest.setMobileUsersBE(mobileUsersBE);
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String createUserGson = gson.toJson(userRequest);
        final Call<UserResponse> call = draretecApiClient.updateAccount(userRequest);
        call.enqueue(new Callback<UserResponse>() {
            @Override
            public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {

                if (response.isSuccessful()) {
                    String action = verifyUserResponse(response.body());

                    if (action.equals("success")) {
                        callback.onSuccess(response.body());
                    } else if (action.equals("retry")) {
                        if (checkRetryLimit(callback)) {
                            getNewTransactionCode(true);
                        }
                    }
                } else {
                    callback.onError(generateError(response));
                }
            }

            @Override
            public void onFailure(Call<UserResponse> call, Throwable t) {
                callback.onError(new DraretecError(apiConstants.EC_CANT_REACH_SERVER, "-1"));
            }
        });
    }


    /**
     * Rest Service Call >> Update User PIN Service.
     *
     * @param mobileUsersBE
     */
    public void updateUserPINService(MobileUsersBE mobileUsersBE, final DataProcessController.ServerCallback callback) {
        // PIN update through the updatePin endpoint, id REST_REQ_UPDATE_USER_PIN. A retry resends
        // the same MobileUsersBE object that was cached at index 0.
        this.callback = callback;
        REST_REQUEST_ID = REST_REQ_UPDATE_USER_PIN;
        clearPreviousObjList();
        prevCallObject.add(mobileUsersBE);
        UserRequest userRequest = new UserRequest();
        userRequest.setServiceUsersBE(getServiceUsersBE());
        userRequest.setMobileUsersBE(mobileUsersBE);
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String createUserGson = gson.toJson(userRequest);
        final Call<UserResponse> call = draretecApiClient.updatePin(userRequest);
        call.enqueue(new Callback<UserResponse>() {
            @Override
            public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {

                if (response.isSuccessful()) {
                    String action = verifyUserResponse(response.body());

                    if (action.equals("success")) {
                        callback.onSuccess(response.body());
                    } else if (action.equals("retry")) {
                        if (checkRetryLimit(callback)) {
                            getNewTransactionCode(true);
                        }
                    }
                } else {
                    callback.onError(generateError(response));
                }
            }

            @Override
            public void onFailure(Call<UserResponse> call, Throwable t) {
                callback.onError(new DraretecError(apiConstants.EC_CANT_REACH_SERVER, "-1"));

            }
        });
    }


    /**
     * Rest Service Call >> User App Login Service.
     *
     * @param mobileUsersBE
     */
    public void userAppLoginService(MobileUsersBE mobileUsersBE, final DataProcessController.ServerCallback callback) {
        // Login through appLogin, id REST_REQ_USER_APP_LOGIN. On success the full UserResponse,
        // not a field of it, is passed on.
        this.callback = callback;
        REST_REQUEST_ID = REST_REQ_USER_APP_LOGIN;
        clearPreviousObjList();
        prevCallObject.add(mobileUsersBE);
        UserRequest userRequest = new UserRequest();
        userRequest.setServiceUsersBE(getServiceUsersBE());
        userRequest.setMobileUsersBE(mobileUsersBE);
        final Call<UserResponse> call = draretecApiClient.appLogin(userRequest);
        call.enqueue(new Callback<UserResponse>() {
            @Override
            public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
                if (response.isSuccessful()) {
                    String action = verifyUserResponse(response.body());

                    if (action.equals("success")) {
                        callback.onSuccess(response.body());
                    } else if (action.equals("retry")) {
                        if (checkRetryLimit(callback)) {
                            getNewTransactionCode(true);
                        }
                    }
                } else {
                    callback.onError(generateError(response));
                }
            }

            @Override
            public void onFailure(Call<UserResponse> call, Throwable t) {
                callback.onError(new DraretecError(apiConstants.EC_CANT_REACH_SERVER, "-1"));

            }
        });
    }

    /**
     * Rest Service Call >> User App PIN Login Service.
     *
     * @param mobileUsersBE
     */
    public void userAppPinLoginService(MobileUsersBE mobileUsersBE, final DataProcessController.ServerCallback callback) {
        // Sets REST_REQ_USER_APP_PIN_LOGIN and caches the MobileUsersBE at index 0 before calling the
        // PIN login endpoint.
        this.callback = callback;
        // Unlike userAppLoginService, this method reaches mobileUserAppLoginPin; the two have
        // separate ids so that each replay stays on its own endpoint.
        REST_REQUEST_ID = REST_REQ_USER_APP_PIN_LOGIN;
        clearPreviousObjList();
        prevCallObject.add(mobileUsersBE);
        UserRequest userRequest = new UserRequest();
        userRequest.setServiceUsersBE(getServiceUsersBE());
        userRequest.setMobileUsersBE(mobileUsersBE);

        String createUserGson = new GsonBuilder().disableHtmlEscaping().create().toJson(userRequest).toString();

        final Call<UserResponse> call = draretecApiClient.mobileUserAppLoginPin(userRequest);
        call.enqueue(new Callback<UserResponse>() {
            @Override
            public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
                if (response.isSuccessful()) {
                    String action = verifyUserResponse(response.body());

                    if (action.equals("success")) {
                        callback.onSuccess(response.body());
                    } else if (action.equals("retry")) {
                        if (checkRetryLimit(callback)) {
                            getNewTransactionCode(true);
                        }
                    }
                } else {
                    callback.onError(generateError(response));
                }
            }

            @Override
            public void onFailure(Call<UserResponse> call, Throwable t) {
                callback.onError(new DraretecError(apiConstants.EC_CANT_REACH_SERVER, "-1"));

            }
        });
    }

    /**
     * Rest Service Call >> User App Logout Service.
     *
     * @param mobileUsersBE
     */
    public void userAppLogOutService(MobileUsersBE mobileUsersBE, final DataProcessController.ServerCallback callback) {
        // Logout uses id 125, which is only a tag compared in handleSessionExpireRetry.
        this.callback = callback;
        REST_REQUEST_ID = REST_REQ_USER_APP_LOGOUT;
        clearPreviousObjList();
        prevCallObject.add(mobileUsersBE);
        UserRequest userRequest = new UserRequest();
        userRequest.setServiceUsersBE(getServiceUsersBE());
        userRequest.setMobileUsersBE(mobileUsersBE);
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String createUserGson = gson.toJson(userRequest);
        final Call<UserResponse> call = draretecApiClient.appLogout(userRequest);
        call.enqueue(new Callback<UserResponse>() {
            @Override
            public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
                if (response.isSuccessful()) {
                    String action = verifyUserResponse(response.body());

                    if (action.equals("success")) {
                        callback.onSuccess(response.body());
                    } else if (action.equals("retry")) {
                        if (checkRetryLimit(callback)) {
                            getNewTransactionCode(true);
                        }
                    }
                } else {
                    callback.onError(generateError(response));
                }
            }

            @Override
            public void onFailure(Call<UserResponse> call, Throwable t) {
                callback.onError(new DraretecError(apiConstants.EC_CANT_REACH_SERVER, "-1"));

            }
        });
    }

    /**
     * Rest Service Call >> User Account Balance Service from Server
     *
     * @param mobileUsersBE
     * @param callback
     */
    public void userBalanceService(MobileUsersBE mobileUsersBE, final DataProcessController.ServerCallback callback) {
        this.callback = callback;
        REST_REQUEST_ID = REST_REQ_USER_BALANCE;
        clearPreviousObjList();
        prevCallObject.add(mobileUsersBE);
        UserRequest userRequest = new UserRequest();
        userRequest.setServiceUsersBE(getServiceUsersBE());
        userRequest.setMobileUsersBE(mobileUsersBE);
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String createUserGson = gson.toJson(userRequest);
        final Call<UserResponse> call = draretecApiClient.accountBalance(userRequest);
        call.enqueue(new Callback<UserResponse>() {
            @Override
            public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
                if (response.isSuccessful()) {
                    String action = verifyUserResponse(response.body());

                    if (action.equals("success")) {
                        callback.onSuccess(response.body());
                    } else if (action.equals("retry")) {
                        if (checkRetryLimit(callback)) {
                            getNewTransactionCode(true);
                        }
                    }
                } else {
                    callback.onError(generateError(response));
                }
            }

            @Override
            public void onFailure(Call<UserResponse> call, Throwable t) {
                callback.onError(new DraretecError(apiConstants.EC_CANT_REACH_SERVER, "-1"));

            }
        });
    }

    /**
     * Rest Service Call >> User Password Change API
     *
     * @param mobileUsersBE
     * @param callback
     */
    public void passwordChangeService(MobileUsersBE mobileUsersBE, final DataProcessController.ServerCallback callback) {
        // Password change through changePassword, id REST_REQ_USER_PASSWORD_CHANGE; errors from
        // the status checks are already sent by verifyUserResponse.
        this.callback = callback;
        REST_REQUEST_ID = REST_REQ_USER_PASSWORD_CHANGE;
        clearPreviousObjList();
        prevCallObject.add(mobileUsersBE);
        UserRequest userRequest = new UserRequest();
        userRequest.setServiceUsersBE(getServiceUsersBE());
        userRequest.setMobileUsersBE(mobileUsersBE);
        final Call<UserResponse> call = draretecApiClient.changePassword(userRequest);
        call.enqueue(new Callback<UserResponse>() {
            @Override
            public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
                if (response.isSuccessful()) {
                    String action = verifyUserResponse(response.body());

                    if (action.equals("success")) {
                        callback.onSuccess(response.body());
                    } else if (action.equals("retry")) {
                        if (checkRetryLimit(callback)) {
                            getNewTransactionCode(true);
                        }
                    }
                } else {
                    callback.onError(generateError(response));
                }
            }

            @Override
            public void onFailure(Call<UserResponse> call, Throwable t) {
                callback.onError(new DraretecError(apiConstants.EC_CANT_REACH_SERVER, "-1"));

            }
        });
    }

    /**
     * Rest Service Call >> User PIN Change API
     *
     * @param mobileUsersBE
     * @param callback
     */
    public void pinChangeService(MobileUsersBE mobileUsersBE, final DataProcessController.ServerCallback callback) {
        // PIN change through changePin, id REST_REQ_USER_PIN_CHANGE. Unlike updateUserPINService,
        // it targets a different endpoint and id.
        this.callback = callback;
        REST_REQUEST_ID = REST_REQ_USER_PIN_CHANGE;
        clearPreviousObjList();
        prevCallObject.add(mobileUsersBE);
        UserRequest userRequest = new UserRequest();
        userRequest.setServiceUsersBE(getServiceUsersBE());
        userRequest.setMobileUsersBE(mobileUsersBE);
        final Call<UserResponse> call = draretecApiClient.changePin(userRequest);
        call.enqueue(new Callback<UserResponse>() {
            @Override
            public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
                if (response.isSuccessful()) {
                    String action = verifyUserResponse(response.body());

                    if (action.equals("success")) {
                        callback.onSuccess(response.body());
                    } else if (action.equals("retry")) {
                        if (checkRetryLimit(callback)) {
                            getNewTransactionCode(true);
                        }
                    }
                } else {
                    callback.onError(generateError(response));
                }
            }

            @Override
            public void onFailure(Call<UserResponse> call, Throwable t) {
                callback.onError(new DraretecError(apiConstants.EC_CANT_REACH_SERVER, "-1"));

            }
        });
    }

    /**
     * Rest Service Call >> User Forgot Password API
     *
     * @param mobileUsersBE
     * @param callback
     */
    public void forgotPasswordService(MobileUsersBE mobileUsersBE, final DataProcessController.ServerCallback callback) {
        // Forgot-password request through forgotPassword, id REST_REQ_USER_PASSWORD_FORGOT, user
        // at index 0.
        this.callback = callback;
        REST_REQUEST_ID = REST_REQ_USER_PASSWORD_FORGOT;
        clearPreviousObjList();
        prevCallObject.add(mobileUsersBE);
        UserRequest userRequest = new UserRequest();
        userRequest.setServiceUsersBE(getServiceUsersBE());
        userRequest.setMobileUsersBE(mobileUsersBE);
        final Call<UserResponse> call = draretecApiClient.forgotPassword(userRequest);
        call.enqueue(new Callback<UserResponse>() {
            @Override
            public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
                if (response.isSuccessful()) {
                    String action = verifyUserResponse(response.body());

                    if (action.equals("success")) {
                        callback.onSuccess(response.body());
                    } else if (action.equals("retry")) {
                        if (checkRetryLimit(callback)) {
                            getNewTransactionCode(true);
                        }
                    }
                } else {
                    callback.onError(generateError(response));
                }
            }

            @Override
            public void onFailure(Call<UserResponse> call, Throwable t) {
                callback.onError(new DraretecError(apiConstants.EC_CANT_REACH_SERVER, "-1"));

            }
        });
    }

    /**
     * Rest Service Call >> User Re-register Device Service
     *
     * @param mobileUsersBE
     * @param callback
     */
    public void reRegisterDeviceervice(MobileUsersBE mobileUsersBE, final DataProcessController.ServerCallback callback) {
        // Device re-registration through registerNewDevice, id REST_REQ_RE_REGISTER_DEVICE; the
        // replay case calls this method by its exact name.
        this.callback = callback;
        REST_REQUEST_ID = REST_REQ_RE_REGISTER_DEVICE;
        clearPreviousObjList();
        prevCallObject.add(mobileUsersBE);
        UserRequest userRequest = new UserRequest();
        userRequest.setServiceUsersBE(getServiceUsersBE());
        userRequest.setMobileUsersBE(mobileUsersBE);
        final Call<UserResponse> call = draretecApiClient.registerNewDevice(userRequest);
        call.enqueue(new Callback<UserResponse>() {
            @Override
            public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
                if (response.isSuccessful()) {
                    String action = verifyUserResponse(response.body());

                    if (action.equals("success")) {
                        callback.onSuccess(response.body());
                    } else if (action.equals("retry")) {
                        if (checkRetryLimit(callback)) {
                            getNewTransactionCode(true);
                        }
                    }
                } else {
                    callback.onError(generateError(response));
                }
            }

            @Override
            public void onFailure(Call<UserResponse> call, Throwable t) {
                callback.onError(new DraretecError(apiConstants.EC_CANT_REACH_SERVER, "-1"));

            }
        });
    }

    /**
     * Rest Service Call >> User Verify with Verification Code on Forgot Password API
     *
     * @param mobileUsersBE
     * @param verificationCode
     * @param callback
     */
    public void forgotVerifyReVerificationService(MobileUsersBE mobileUsersBE, String verificationCode, final DataProcessController.ServerCallback callback) {
        // Two-argument verify for the forgot-password flow, code cached at index 1. Unlike the
        // other verify methods, its reply also gets an extra check on the decrypted status code.
        this.callback = callback;
        REST_REQUEST_ID = REST_REQ_FORGOT_VERIFY_VERIFICATION;
        clearPreviousObjList();
        prevCallObject.add(mobileUsersBE);
        prevCallObject.add(verificationCode);
        UserRequest userRequest = new UserRequest();
        userRequest.setServiceUsersBE(getServiceUsersBE());
        userRequest.setMobileUsersBE(mobileUsersBE);
        userRequest.setVerificationCode(verificationCode);
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String createUserGson = gson.toJson(userRequest);
        final Call<UserResponse> call = draretecApiClient.verifyVerificationCodeForgotPassword(userRequest);
        call.enqueue(new Callback<UserResponse>() {
            @Override
            public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {

                if (response.isSuccessful()) {
                    // The raw status code is decrypted with the DESedeEncryption instance and then
                    // compared directly. A null body yields null here, which
                    // TWK_ER_143.equals(null) treats as no match.
                    String decryptedCode = response.body() != null ? DESedeEncryption.getInstance().decrypt(response.body().getStatusCode()) : null;
                    // verifyUserResponse runs before the checks below, so for "fail" and
                    // "session_out" the error has already been sent when they run.
                    String action = verifyUserResponse(response.body());

                    // Checked before the action string, so a decrypted TWK_ER_143 goes to onError
                    // through generateError rather than to onSuccess, even where
                    // verifyUserResponse maps TWK_ER_143 to "success".
                    if(ApiConstants.TWK_ER_143.equals(decryptedCode)){
                        callback.onError(generateError(response));
                    }
                    else if (action.equals("success")) {
                        callback.onSuccess(response.body());
                    } else if (action.equals("retry")) {
                        if (checkRetryLimit(callback)) {
                            getNewTransactionCode(true);
                        }
                    }
                } else {
                    callback.onError(generateError(response));
                }
            }

            @Override
            public void onFailure(Call<UserResponse> call, Throwable t) {
                callback.onError(new DraretecError(apiConstants.EC_CANT_REACH_SERVER, "-1"));

            }
        });
    }


    /**
     * Rest Service Call >> User Forgot Password Reset with PIN API
     *
     * @param mobileUsersBE
     * @param callback
     */
    public void forgotPasswordResetWithPin(MobileUsersBE mobileUsersBE, final DataProcessController.ServerCallback callback) {
        // Reset with PIN through forgotPasswordWithPin, id REST_REQ_FORGOT_RESET_WITH_PIN; the PIN
        // travels inside the cached MobileUsersBE.
        this.callback = callback;
        REST_REQUEST_ID = REST_REQ_FORGOT_RESET_WITH_PIN;
        clearPreviousObjList();
        prevCallObject.add(mobileUsersBE);
        UserRequest userRequest = new UserRequest();
        userRequest.setServiceUsersBE(getServiceUsersBE());
        userRequest.setMobileUsersBE(mobileUsersBE);
        final Call<UserResponse> call = draretecApiClient.forgotPasswordWithPin(userRequest);
        call.enqueue(new Callback<UserResponse>() {
            @Override
            public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
                if (response.isSuccessful()) {
                    String action = verifyUserResponse(response.body());

                    if (action.equals("success")) {
                        callback.onSuccess(response.body());
                    } else if (action.equals("retry")) {
                        if (checkRetryLimit(callback)) {
                            getNewTransactionCode(true);
                        }
                    }
                } else {
                    callback.onError(generateError(response));
                }
            }

            @Override
            public void onFailure(Call<UserResponse> call, Throwable t) {
                callback.onError(new DraretecError(apiConstants.EC_CANT_REACH_SERVER, "-1"));

            }
        });
    }

    /**
     * Rest Service Call >> User Forgot Password Reset without PIN API
     *
     * @param mobileUsersBE
     * @param callback
     */
    public void forgotPasswordResetWithoutPin(MobileUsersBE mobileUsersBE, final DataProcessController.ServerCallback callback) {
        // Reset without PIN through forgotPasswordWithOutPin, id
        // REST_REQ_FORGOT_RESET_WITHOUT_PIN; kept apart from the with-PIN variant so that each
        // replay reaches its own endpoint.
        this.callback = callback;
        REST_REQUEST_ID = REST_REQ_FORGOT_RESET_WITHOUT_PIN;
        clearPreviousObjList();
        prevCallObject.add(mobileUsersBE);
        UserRequest userRequest = new UserRequest();
        userRequest.setServiceUsersBE(getServiceUsersBE());
        userRequest.setMobileUsersBE(mobileUsersBE);
        final Call<UserResponse> call = draretecApiClient.forgotPasswordWithOutPin(userRequest);
        call.enqueue(new Callback<UserResponse>() {
            @Override
            public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
                if (response.isSuccessful()) {
                    String action = verifyUserResponse(response.body());

                    if (action.equals("success")) {
                        callback.onSuccess(response.body());
                    } else if (action.equals("retry")) {
                        if (checkRetryLimit(callback)) {
                            getNewTransactionCode(true);
                        }
                    }
                } else {
                    callback.onError(generateError(response));
                }
            }

            @Override
            public void onFailure(Call<UserResponse> call, Throwable t) {
                callback.onError(new DraretecError(apiConstants.EC_CANT_REACH_SERVER, "-1"));

            }
        });
    }

    // CONTACT_DETAILS
    public void contactDetails(MobileUsersBE mobileUsersBE, final DataProcessController.ServerCallback callback) {
        // Help-desk contact lookup, id REST_REQ_CONTACT_DETAILS. Unlike most methods, it hands the
        // callback only the contacts part of the reply.
        this.callback = callback;
        REST_REQUEST_ID = REST_REQ_CONTACT_DETAILS;
        clearPreviousObjList();
        prevCallObject.add(mobileUsersBE);
        UserRequest userRequest = new UserRequest();
        userRequest.setServiceUsersBE(getServiceUsersBE());
        userRequest.setMobileUsersBE(mobileUsersBE);
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String createUserGson = gson.toJson(userRequest);
        final Call<UserResponse> call = draretecApiClient.contactDetails(userRequest);
        call.enqueue(new Callback<UserResponse>() {
            @Override
            public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
                // Only the HTTP status code is logged, at warning level, before any check.
                Log.w("<<< CONTACT DETAILS HELP DESK RESPONSE >>>", "" + response.code());
                if (response.isSuccessful()) {
                    String action = verifyUserResponse(response.body());
                    if (action.equals("success")) {
                        // "success" guarantees a non-null body, since verifyUserResponse returns
                        // "fail" for null, so getCompanyContactsBE() can be read here; the
                        // callback receives that object, not the UserResponse.
                        callback.onSuccess(response.body().getCompanyContactsBE());
                    } else if (action.equals("retry")) {
                        if (checkRetryLimit(callback)) {
                            getNewTransactionCode(true);
                        }
                    }
                } else {
                    callback.onError(generateError(response));
                }
            }

            @Override
            public void onFailure(Call<UserResponse> call, Throwable t) {
                callback.onError(new DraretecError(apiConstants.EC_CANT_REACH_SERVER, "-1"));

            }
        });
    }

    // UPDATE_QR_CODE
    public void updateQRCode(MobileUsersBE mobileUsersBE, final DataProcessController.ServerCallback callback) {
        // QR code update through updateQrCode, id REST_REQ_UPDATE_QR_CODE.
        this.callback = callback;
        REST_REQUEST_ID = REST_REQ_UPDATE_QR_CODE;
        clearPreviousObjList();
        prevCallObject.add(mobileUsersBE);
        UserRequest userRequest = new UserRequest();
        userRequest.setServiceUsersBE(getServiceUsersBE());
        userRequest.setMobileUsersBE(mobileUsersBE);
        final Call<UserResponse> call = draretecApiClient.updateQrCode(userRequest);
        call.enqueue(new Callback<UserResponse>() {
            @Override
            public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
                if (response.isSuccessful()) {
                    String action = verifyUserResponse(response.body());
                    if (action.equals("success")) {
                        // As in contactDetails, only getCompanyContactsBE() is passed on, so the
                        // callback for this call must expect that type rather than a UserResponse.
                        callback.onSuccess(response.body().getCompanyContactsBE());
                    } else if (action.equals("retry")) {
                        if (checkRetryLimit(callback)) {
                            getNewTransactionCode(true);
                        }
                    }
                } else {
                    callback.onError(generateError(response));
                }
            }

            @Override
            public void onFailure(Call<UserResponse> call, Throwable t) {
                callback.onError(new DraretecError(apiConstants.EC_CANT_REACH_SERVER, "-1"));

            }
        });
    }

    // Update Profile Picture
    public void updateProfilePicService(MobileUsersBE mobileUsersBE, final DataProcessController.ServerCallback callback) {
        // Profile picture update through updateProfilePicture, id REST_REQ_PROFILE_PIC_UPDATE;
        // unlike updateQRCode, it passes on the full UserResponse.
        this.callback = callback;
        REST_REQUEST_ID = REST_REQ_PROFILE_PIC_UPDATE;
        clearPreviousObjList();
        prevCallObject.add(mobileUsersBE);
        UserRequest userRequest = new UserRequest();
        userRequest.setServiceUsersBE(getServiceUsersBE());
        userRequest.setMobileUsersBE(mobileUsersBE);
        final Call<UserResponse> call = draretecApiClient.updateProfilePicture(userRequest);
        call.enqueue(new Callback<UserResponse>() {
            @Override
            public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
                if (response.isSuccessful()) {
                    String action = verifyUserResponse(response.body());
                    if (action.equals("success")) {
                        callback.onSuccess(response.body());
                    } else if (action.equals("retry")) {
                        if (checkRetryLimit(callback)) {
                            getNewTransactionCode(true);
                        }
                    }
                } else {
                    callback.onError(generateError(response));
                }
            }

            @Override
            public void onFailure(Call<UserResponse> call, Throwable t) {
                callback.onError(new DraretecError(apiConstants.EC_CANT_REACH_SERVER, "-1"));

            }
        });
    }

    // GET ALL DOCUMENTS OF CUSTOMER..
    public void GetUserDocuments(MobileUsersBE mobileUsersBE, final DataProcessController.ServerCallback callback) {
        // Sends a CommonRequest but receives a CustomerDocumentRES, so the document-specific
        // verify method is used. Id REST_REQ_GET_USER_DOCUMENTS, user at index 0.
        this.callback = callback;
        REST_REQUEST_ID = REST_REQ_GET_USER_DOCUMENTS;
        clearPreviousObjList();
        prevCallObject.add(mobileUsersBE);
        CommonRequest userRequest = new CommonRequest();
        userRequest.setServiceUsersBE(getServiceUsersBE());
        userRequest.setMobileUsersBE(mobileUsersBE);
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String createUserGson = gson.toJson(userRequest);
        final Call<CustomerDocumentRES> call = draretecApiClient.GetUserDocuments(userRequest);
        call.enqueue(new Callback<CustomerDocumentRES>() {
            @Override
            public void onResponse(Call<CustomerDocumentRES> call, Response<CustomerDocumentRES> response) {
                if (response.isSuccessful()) {
                    String action = verifyCustomerDocumentResponse(response.body());
                    if (action.equals("success")) {
                        // Stored first: the callback reads it.
                        DataProcessController.getDataProcessController().setUserDocumentBEs(response.body().getDocumentsBE());
                        callback.onSuccess(response.body());
                    } else if (action.equals("retry")) {
                        if (checkRetryLimit(callback)) {
                            getNewTransactionCode(true);
                        }
                    }
                } else {
                    callback.onError(generateError(response));
                }
            }

            @Override
            public void onFailure(Call<CustomerDocumentRES> call, Throwable t) {
                // Here ToastHelper.show runs before the error callback, the reverse of the order
                // in UploadUserDocumentTwo.
                ToastHelper.show(t.getMessage());
                callback.onError(new DraretecError(apiConstants.EC_CANT_REACH_SERVER, "-1"));

            }
        });
    }


    // GET MEDIA NOTICE AND ADS..
    public void MediaNoticeAndAds(TransactionBE transactionBE, final DataProcessController.ServerCallback callback) {
        // Takes a TransactionBE placed into a CommonRequest; the replay case casts index 0 back to
        // TransactionBE, so the cached type must stay the same.
        this.callback = callback;
        REST_REQUEST_ID = REST_REQ_MEDIA_NOTICE_ADS;
        clearPreviousObjList();
        prevCallObject.add(transactionBE);
        CommonRequest userRequest = new CommonRequest();
        userRequest.setServiceUsersBE(getServiceUsersBE());
        userRequest.setTransactionBE(transactionBE);
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        final Call<CommonResponse> call = draretecApiClient.MediaNoticeAndAds(userRequest);
        call.enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                if (response.isSuccessful()) {
                    String action = verifyCommonResponse(response.body());
                    if (action.equals("success")) {
                        // The whole CommonResponse goes to the callback, which extracts the
                        // notices and ads itself.
                        callback.onSuccess(response.body());
                    } else if (action.equals("retry")) {
                        if (checkRetryLimit(callback)) {
                            getNewTransactionCode(true);
                        }
                    }
                } else {
                    callback.onError(generateError(response));
                }
            }

            @Override
            public void onFailure(Call<CommonResponse> call, Throwable t) {
                // On transport failure the message is passed to ToastHelper.show first, then the
                // error with code "-1" is sent.
                ToastHelper.show(t.getMessage());
                callback.onError(new DraretecError(apiConstants.EC_CANT_REACH_SERVER, "-1"));

            }
        });
    }


    // LINKED SOM BANK ACCOUNT REQUEST A NEW CARD SERVICE
    public void LinkedSombankAccountRequestCard(TransactionBE transactionBE, final DataProcessController.ServerCallback callback) {
        // Card request for a linked bank account: TransactionBE inside a CommonRequest, id
        // REST_REQ_LINKED_REQUEST_CARD, checked with verifyCommonResponse.
        this.callback = callback;
        REST_REQUEST_ID = REST_REQ_LINKED_REQUEST_CARD;
        clearPreviousObjList();
        prevCallObject.add(transactionBE);
        CommonRequest userRequest = new CommonRequest();
        userRequest.setServiceUsersBE(getServiceUsersBE());
        userRequest.setTransactionBE(transactionBE);
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        final Call<CommonResponse> call = draretecApiClient.LinkedSombankAccountRequestCard(userRequest);
        call.enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                if (response.isSuccessful()) {
                    String action = verifyCommonResponse(response.body());
                    if (action.equals("success")) {
                        callback.onSuccess(response.body());
                    } else if (action.equals("retry")) {
                        if (checkRetryLimit(callback)) {
                            getNewTransactionCode(true);
                        }
                    }
                } else {
                    callback.onError(generateError(response));
                }
            }

            @Override
            public void onFailure(Call<CommonResponse> call, Throwable t) {
                ToastHelper.show(t.getMessage());
                callback.onError(new DraretecError(apiConstants.EC_CANT_REACH_SERVER, "-1"));

            }
        });
    }

    // LINKED SOM BANK ACCOUNT CARDS SERVICE..
    public void LinkedSombankAccountCards(TMTLoginBE tmtLoginBE, final DataProcessController.ServerCallback callback) {
        // Card list lookup keyed by a TMTLoginBE set through setTMTLoginBE. The replay case casts
        // index 0 to TMTLoginBE, unlike the TransactionBE-based methods.
        this.callback = callback;
        REST_REQUEST_ID = REST_REQ_LINKED_CARDS;
        clearPreviousObjList();
        prevCallObject.add(tmtLoginBE);
        CommonRequest userRequest = new CommonRequest();
        userRequest.setServiceUsersBE(getServiceUsersBE());
        userRequest.setTMTLoginBE(tmtLoginBE);
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        final Call<CommonResponse> call = draretecApiClient.LinkedSombankAccountCards(userRequest);
        call.enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                if (response.isSuccessful()) {
                    String action = verifyCommonResponse(response.body());
                    if (action.equals("success")) {
                        callback.onSuccess(response.body());
                    } else if (action.equals("retry")) {
                        if (checkRetryLimit(callback)) {
                            getNewTransactionCode(true);
                        }
                    }
                } else {
                    callback.onError(generateError(response));
                }
            }

            @Override
            public void onFailure(Call<CommonResponse> call, Throwable t) {
                ToastHelper.show(t.getMessage());
                callback.onError(new DraretecError(apiConstants.EC_CANT_REACH_SERVER, "-1"));

            }
        });
    }


    // update linked card status service..
    public void LinkedSombankAccountUpdateCardStatus(TMTLoginBE tmtLoginBE, final DataProcessController.ServerCallback callback) {
        // Card status update with the same TMTLoginBE request shape, id
        // REST_REQ_LINKED_UPDATE_CARD_STATUS.
        this.callback = callback;
        REST_REQUEST_ID = REST_REQ_LINKED_UPDATE_CARD_STATUS;
        clearPreviousObjList();
        prevCallObject.add(tmtLoginBE);
        CommonRequest userRequest = new CommonRequest();
        userRequest.setServiceUsersBE(getServiceUsersBE());
        userRequest.setTMTLoginBE(tmtLoginBE);
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        final Call<CommonResponse> call = draretecApiClient.LinkedSombankAccountUpdateCardStatus(userRequest);
        call.enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                if (response.isSuccessful()) {
                    String action = verifyCommonResponse(response.body());
                    if (action.equals("success")) {
                        callback.onSuccess(response.body());
                    } else if (action.equals("retry")) {
                        if (checkRetryLimit(callback)) {
                            getNewTransactionCode(true);
                        }
                    }
                } else {
                    callback.onError(generateError(response));
                }
            }

            @Override
            public void onFailure(Call<CommonResponse> call, Throwable t) {
                ToastHelper.show(t.getMessage());
                callback.onError(new DraretecError(apiConstants.EC_CANT_REACH_SERVER, "-1"));

            }
        });
    }

    // linked card limit list service..
    public void LinkedSombankAccountCardLimitList(TMTLoginBE tmtLoginBE, final DataProcessController.ServerCallback callback) {
        // Reads the card's limit list, id REST_REQ_LINKED_CARD_LIMIT_LIST; the limits come back
        // inside the CommonResponse passed to onSuccess.
        this.callback = callback;
        REST_REQUEST_ID = REST_REQ_LINKED_CARD_LIMIT_LIST;
        clearPreviousObjList();
        prevCallObject.add(tmtLoginBE);
        CommonRequest userRequest = new CommonRequest();
        userRequest.setServiceUsersBE(getServiceUsersBE());
        userRequest.setTMTLoginBE(tmtLoginBE);
        final Call<CommonResponse> call = draretecApiClient.LinkedSombankAccountCardLimitList(userRequest);
        call.enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                if (response.isSuccessful()) {
                    String action = verifyCommonResponse(response.body());
                    if (action.equals("success")) {
                        callback.onSuccess(response.body());
                    } else if (action.equals("retry")) {
                        if (checkRetryLimit(callback)) {
                            getNewTransactionCode(true);
                        }
                    }
                } else {
                    callback.onError(generateError(response));
                }
            }

            @Override
            public void onFailure(Call<CommonResponse> call, Throwable t) {
                ToastHelper.show(t.getMessage());
                callback.onError(new DraretecError(apiConstants.EC_CANT_REACH_SERVER, "-1"));

            }
        });
    }


    // Writes new card limits taken from the cached TMTLoginBE, id
    // REST_REQ_LINKED_UPDATE_CARD_LIMIT; a retry resends the same values.
    public void LinkedSombankAccountUpdateCardLimitDetails(TMTLoginBE tmtLoginBE, final DataProcessController.ServerCallback callback) {
        this.callback = callback;
        REST_REQUEST_ID = REST_REQ_LINKED_UPDATE_CARD_LIMIT;
        clearPreviousObjList();
        prevCallObject.add(tmtLoginBE);
        CommonRequest userRequest = new CommonRequest();
        userRequest.setServiceUsersBE(getServiceUsersBE());
        userRequest.setTMTLoginBE(tmtLoginBE);
        final Call<CommonResponse> call = draretecApiClient.LinkedSombankAccountUpdateCardLimitDetails(userRequest);
        call.enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                if (response.isSuccessful()) {
                    String action = verifyCommonResponse(response.body());
                    if (action.equals("success")) {
                        callback.onSuccess(response.body());
                    } else if (action.equals("retry")) {
                        if (checkRetryLimit(callback)) {
                            getNewTransactionCode(true);
                        }
                    }
                } else {
                    callback.onError(generateError(response));
                }
            }

            @Override
            public void onFailure(Call<CommonResponse> call, Throwable t) {
                ToastHelper.show(t.getMessage());
                callback.onError(new DraretecError(apiConstants.EC_CANT_REACH_SERVER, "-1"));
            }
        });
    }

    // Requests a PIN key through LinkedCardgeneratePinKey, id REST_REQ_LINKED_GENERATE_PIN_KEY.
    // The key reaches the caller inside the CommonResponse given to onSuccess.
    public void LinkedCardgeneratePinKey(TMTLoginBE tmtLoginBE, final DataProcessController.ServerCallback callback) {
        this.callback = callback;
        REST_REQUEST_ID = REST_REQ_LINKED_GENERATE_PIN_KEY;
        clearPreviousObjList();
        prevCallObject.add(tmtLoginBE);
        CommonRequest userRequest = new CommonRequest();
        userRequest.setServiceUsersBE(getServiceUsersBE());
        userRequest.setTMTLoginBE(tmtLoginBE);
        final Call<CommonResponse> call = draretecApiClient.LinkedCardgeneratePinKey(userRequest);
        call.enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                if (response.isSuccessful()) {
                    // the body carries the PIN key, so only the HTTP code is logged
                    Log.i("<<<<RESPONSE DAA>>>>",""+response.code());
                    String action = verifyCommonResponse(response.body());
                    if (action.equals("success")) {
                        callback.onSuccess(response.body());
                    } else if (action.equals("retry")) {
                        if (checkRetryLimit(callback)) {
                            getNewTransactionCode(true);
                        }
                    }
                } else {
                    callback.onError(generateError(response));
                }
            }

            @Override
            public void onFailure(Call<CommonResponse> call, Throwable t) {
                ToastHelper.show(t.getMessage());
                callback.onError(new DraretecError(apiConstants.EC_CANT_REACH_SERVER, "-1"));
            }
        });
    }


    // Card PIN creation, id REST_REQ_LINKED_CREATE_CARD_PIN. Unlike the other card calls, it also
    // records a status message in statusCard for later reading through getSomBankCardRespose.
    public void LinkedSombankAccountCreateCardPIN(TMTLoginBE tmtLoginBE, final DataProcessController.ServerCallback callback) {
        this.callback = callback;
        REST_REQUEST_ID = REST_REQ_LINKED_CREATE_CARD_PIN;
        clearPreviousObjList();
        prevCallObject.add(tmtLoginBE);
        CommonRequest userRequest = new CommonRequest();
        userRequest.setServiceUsersBE(getServiceUsersBE());
        userRequest.setTMTLoginBE(tmtLoginBE);
        final Call<CommonResponse> call = draretecApiClient.LinkedSombankAccountCreateCardPIN(userRequest);
        call.enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {

                // Retrofit's body() is null for non-2xx replies, so statusCard changes only when a
                // body arrived. It is written before the status checks, so it also changes when
                // verifyCommonResponse then reports a failure.
                if (response.body() != null) {
                    setSomBankCardRespose(response.body().getSomBankRes().getStatusMessage());
                }

                if (response.isSuccessful()) {
                    // Only the HTTP code is logged, never the body.
                    Log.i("<<<<RESPONSE SELECT NEW PIN>>>>",""+response.code());
                    String action = verifyCommonResponse(response.body());
                    if (action.equals("success")) {
                        callback.onSuccess(response.body());
                    } else if (action.equals("retry")) {
                        if (checkRetryLimit(callback)) {
                            getNewTransactionCode(true);
                        }
                    }
                } else {
                    callback.onError(generateError(response));
                }
            }

            @Override
            public void onFailure(Call<CommonResponse> call, Throwable t) {
                ToastHelper.show(t.getMessage());
                callback.onError(new DraretecError(apiConstants.EC_CANT_REACH_SERVER, "-1"));
            }
        });
    }

    // Last status message recorded by the card PIN create or change calls. It starts as an empty
    // string and keeps its value across later requests until one of those two calls overwrites it.
    public String statusCard = "";

    // Public setter used by the two card PIN methods; it logs the message at info level and
    // replaces statusCard.
    public void setSomBankCardRespose(String msg) {
        Log.i("<<<Respose Status>>>>", "setSomBankCardRespose: " + msg);
        statusCard = msg;
    }

    // Returns the last recorded message, or the initial empty string if no card PIN reply with a
    // body has arrived yet.
    public String getSomBankCardRespose() {

        Log.i("<<<Respose StatusCard>>>>", "getSomBankCardRespose: " + statusCard);
        return  statusCard;

    }

    // Card PIN change, id REST_REQ_LINKED_CARD_CHANGE_PIN. It updates statusCard in the same way
    // as LinkedSombankAccountCreateCardPIN, before checking whether the reply succeeded.
    public void LinkedSombankAccountCardChangePin(TMTLoginBE tmtLoginBE, final DataProcessController.ServerCallback callback) {
        this.callback = callback;
        REST_REQUEST_ID = REST_REQ_LINKED_CARD_CHANGE_PIN;
        clearPreviousObjList();
        prevCallObject.add(tmtLoginBE);
        CommonRequest userRequest = new CommonRequest();
        userRequest.setServiceUsersBE(getServiceUsersBE());
        userRequest.setTMTLoginBE(tmtLoginBE);
        final Call<CommonResponse> call = draretecApiClient.LinkedSombankAccountCardChangePin(userRequest);
        call.enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {

                // As in the create method, this runs for any reply whose body is not null, before
                // isSuccessful() and the status code are checked.
                if (response.body() != null) {
                    setSomBankCardRespose(response.body().getSomBankRes().getStatusMessage());
                }

                if (response.isSuccessful()) {
                    Log.i("<<<<RESPONSE IN SIDE DATA CONTROLLER>>>>",""+response.code());
                    String action = verifyCommonResponse(response.body());
                    if (action.equals("success")) {
                        callback.onSuccess(response.body());
                    } else if (action.equals("retry")) {
                        if (checkRetryLimit(callback)) {
                            getNewTransactionCode(true);
                        }
                    }
                } else {
                    callback.onError(generateError(response));
                }
            }

            @Override
            public void onFailure(Call<CommonResponse> call, Throwable t) {
                ToastHelper.show(t.getMessage());
                callback.onError(new DraretecError(apiConstants.EC_CANT_REACH_SERVER, "-1"));
            }
        });
    }


    // TOP UP PROVIDER DETAILS SERVICE..
    public void TopUpProviderDetails(TransactionBE tmtLoginBE, final DataProcessController.ServerCallback callback) {
        // Top-up provider lookup; unlike MediaNoticeAndAds, the TransactionBE goes into a
        // TransactionRequest, while the reply is still a CommonResponse checked by
        // verifyCommonResponse.
        this.callback = callback;
        REST_REQUEST_ID = REST_REQ_TOP_UP_PROVIDER_DETAILS;
        clearPreviousObjList();
        prevCallObject.add(tmtLoginBE);
        TransactionRequest userRequest = new TransactionRequest();
        userRequest.setServiceUsersBE(getServiceUsersBE());
        userRequest.setTransactionBE(tmtLoginBE);
        final Call<CommonResponse> call = draretecApiClient.TopUpProviderDetails(userRequest);
        call.enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                if (response.isSuccessful()) {
                    String action = verifyCommonResponse(response.body());
                    if (action.equals("success")) {
                        callback.onSuccess(response.body());
                    } else if (action.equals("retry")) {
                        if (checkRetryLimit(callback)) {
                            getNewTransactionCode(true);
                        }
                    }
                } else {
                    callback.onError(generateError(response));
                }
            }

            @Override
            public void onFailure(Call<CommonResponse> call, Throwable t) {
                ToastHelper.show(t.getMessage());
                callback.onError(new DraretecError(apiConstants.EC_CANT_REACH_SERVER, "-1"));
            }
        });
    }

    // REMITTANCE TOP UP SERVICES..
    public void RemittanceGetTopUpServices(TransactionBE tmtLoginBE, final DataProcessController.ServerCallback callback) {
        // Lists remittance top-up services with the same TransactionRequest shape, id
        // REST_REQ_REMITTANCE_TOP_UP_SERVICES.
        this.callback = callback;
        REST_REQUEST_ID = REST_REQ_REMITTANCE_TOP_UP_SERVICES;
        clearPreviousObjList();
        prevCallObject.add(tmtLoginBE);
        TransactionRequest userRequest = new TransactionRequest();
        userRequest.setServiceUsersBE(getServiceUsersBE());
        userRequest.setTransactionBE(tmtLoginBE);
        final Call<CommonResponse> call = draretecApiClient.RemittanceGetTopUpServices(userRequest);
        call.enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                if (response.isSuccessful()) {
                    String action = verifyCommonResponse(response.body());
                    if (action.equals("success")) {
                        callback.onSuccess(response.body());
                    } else if (action.equals("retry")) {
                        if (checkRetryLimit(callback)) {
                            getNewTransactionCode(true);
                        }
                    }
                } else {
                    callback.onError(generateError(response));
                }
            }

            @Override
            public void onFailure(Call<CommonResponse> call, Throwable t) {
                ToastHelper.show(t.getMessage());
                callback.onError(new DraretecError(apiConstants.EC_CANT_REACH_SERVER, "-1"));
            }
        });
    }


    // Performs the remittance top-up through RemittancetTopUpSMpesa with id
    // REST_REQ_REMITTANCE_TOP_UP_SMPESA; a retry resends the same cached TransactionBE.
    public void RemittancetTopUpSMpesa(TransactionBE tmtLoginBE, final DataProcessController.ServerCallback callback) {
        this.callback = callback;
        REST_REQUEST_ID = REST_REQ_REMITTANCE_TOP_UP_SMPESA;
        clearPreviousObjList();
        prevCallObject.add(tmtLoginBE);
        TransactionRequest userRequest = new TransactionRequest();
        userRequest.setServiceUsersBE(getServiceUsersBE());
        userRequest.setTransactionBE(tmtLoginBE);
        final Call<CommonResponse> call = draretecApiClient.RemittancetTopUpSMpesa(userRequest);
        call.enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                if (response.isSuccessful()) {
                    String action = verifyCommonResponse(response.body());
                    if (action.equals("success")) {
                        callback.onSuccess(response.body());
                    } else if (action.equals("retry")) {
                        if (checkRetryLimit(callback)) {
                            getNewTransactionCode(true);
                        }
                    }
                } else {
                    callback.onError(generateError(response));
                }
            }

            @Override
            public void onFailure(Call<CommonResponse> call, Throwable t) {
                ToastHelper.show(t.getMessage());
                callback.onError(new DraretecError(apiConstants.EC_CANT_REACH_SERVER, "-1"));
            }
        });
    }

    // Requests the QR code by e-mail, id REST_REQ_EMAIL_QR_CODE, user at index 0.
    public void emailQrCode(MobileUsersBE mobileUsersBE, final DataProcessController.ServerCallback callback) {
        this.callback = callback;
        REST_REQUEST_ID = REST_REQ_EMAIL_QR_CODE;
        clearPreviousObjList();
        prevCallObject.add(mobileUsersBE);
        UserRequest userRequest = new UserRequest();
        userRequest.setServiceUsersBE(getServiceUsersBE());
        userRequest.setMobileUsersBE(mobileUsersBE);

        final Call<UserResponse> call = draretecApiClient.emailQrCode(userRequest);
        call.enqueue(new Callback<UserResponse>() {
            @Override
            public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
                if (response.isSuccessful()) {
                    String action = verifyUserResponse(response.body());
                    if (action.equals("success")) {
                        // Like contactDetails and updateQRCode, passes only getCompanyContactsBE()
                        // to the callback; a null body never gets here because verifyUserResponse
                        // returns "fail" for it.
                        callback.onSuccess(response.body().getCompanyContactsBE());
                    } else if (action.equals("retry")) {
                        if (checkRetryLimit(callback)) {
                            getNewTransactionCode(true);
                        }
                    }
                } else {
                    callback.onError(generateError(response));
                }
            }

            @Override
            public void onFailure(Call<UserResponse> call, Throwable t) {
                callback.onError(new DraretecError(apiConstants.EC_CANT_REACH_SERVER, "-1"));

            }
        });
    }

    // UPDATE
    public void ForgotPINUpdate(MobileUsersBE mobileUsersBE, final DataProcessController.ServerCallback callback) {
        // Sets REST_REQ_FORGOT_PIN_UPDATE and caches the MobileUsersBE at index 0. On success, only
        // getCompanyContactsBE() is handed on.
        this.callback = callback;
        // The id is set before the cache is cleared, but clearPreviousObjList does not touch
        // REST_REQUEST_ID, so the order of these two steps does not matter.
        REST_REQUEST_ID = REST_REQ_FORGOT_PIN_UPDATE;
        clearPreviousObjList();
        prevCallObject.add(mobileUsersBE);
        UserRequest userRequest = new UserRequest();
        userRequest.setServiceUsersBE(getServiceUsersBE());
        userRequest.setMobileUsersBE(mobileUsersBE);

        final Call<UserResponse> call = draretecApiClient.ForgotPINUpdate(userRequest);
        call.enqueue(new Callback<UserResponse>() {
            @Override
            public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
                if (response.isSuccessful()) {
                    String action = verifyUserResponse(response.body());
                    if (action.equals("success")) {
                        callback.onSuccess(response.body().getCompanyContactsBE());
                    } else if (action.equals("retry")) {
                        if (checkRetryLimit(callback)) {
                            getNewTransactionCode(true);
                        }
                    }
                } else {
                    callback.onError(generateError(response));
                }
            }

            @Override
            public void onFailure(Call<UserResponse> call, Throwable t) {
                callback.onError(new DraretecError(apiConstants.EC_CANT_REACH_SERVER, "-1"));

            }
        });
    }

    //Get Merchant cashiers
    public void GetMerchantCashiers(MobileUsersBE mobileUsersBE, final DataProcessController.ServerCallback callback) {
        // Sets REST_REQ_GET_MERCHANT_CASHIERS and caches the MobileUsersBE at index 0. On success, the
        // whole UserResponse is passed on.
        this.callback = callback;
        // The cashier list comes back inside the UserResponse, so the callback must read it from
        // the body.
        REST_REQUEST_ID = REST_REQ_GET_MERCHANT_CASHIERS;
        clearPreviousObjList();
        prevCallObject.add(mobileUsersBE);
        UserRequest userRequest = new UserRequest();
        userRequest.setServiceUsersBE(getServiceUsersBE());
        userRequest.setMobileUsersBE(mobileUsersBE);
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String createUserGson = gson.toJson(userRequest);

        final Call<UserResponse> call = draretecApiClient.GetMerchantCashiers(userRequest);

        call.enqueue(new Callback<UserResponse>() {
            @Override
            public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
                if (response.isSuccessful()) {
                    String action = verifyUserResponse(response.body());
                    if (action.equals("success")) {
                        callback.onSuccess(response.body());
                    } else if (action.equals("retry")) {
                        if (checkRetryLimit(callback)) {
                            getNewTransactionCode(true);
                        }
                    }
                } else {
                    callback.onError(generateError(response));
                }
            }

            @Override
            public void onFailure(Call<UserResponse> call, Throwable t) {
                callback.onError(new DraretecError(apiConstants.EC_CANT_REACH_SERVER, "-1"));

            }
        });

    }

    //Create cashier user account..
    public void CreateCashierUserAccount(MobileUsersBE mobileUsersBE, final DataProcessController.ServerCallback callback) {
        // Sets REST_REQ_CREATE_CASHIER_ACCOUNT and caches the MobileUsersBE at index 0 before calling the
        // cashier creation endpoint.
        this.callback = callback;
        // Cashier creation, id REST_REQ_CREATE_CASHIER_ACCOUNT; the cashier's details travel in
        // the cached MobileUsersBE, so a retry recreates the request from the same object.
        REST_REQUEST_ID = REST_REQ_CREATE_CASHIER_ACCOUNT;
        clearPreviousObjList();
        prevCallObject.add(mobileUsersBE);
        UserRequest userRequest = new UserRequest();
        userRequest.setServiceUsersBE(getServiceUsersBE());
        userRequest.setMobileUsersBE(mobileUsersBE);
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String createUserGson = gson.toJson(userRequest);
        final Call<UserResponse> call = draretecApiClient.CreateCashierUserAccount(userRequest);
        call.enqueue(new Callback<UserResponse>() {
            @Override
            public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
                if (response.isSuccessful()) {
                    String action = verifyUserResponse(response.body());
                    if (action.equals("success")) {
                        callback.onSuccess(response.body());
                    } else if (action.equals("retry")) {
                        if (checkRetryLimit(callback)) {
                            getNewTransactionCode(true);
                        }
                    }
                } else {
                    callback.onError(generateError(response));
                }
            }

            @Override
            public void onFailure(Call<UserResponse> call, Throwable t) {
                callback.onError(new DraretecError(apiConstants.EC_CANT_REACH_SERVER, "-1"));
            }
        });
    }

    // Update Cashier user account..
    public void UpdateCashierUserAccount(MobileUsersBE mobileUsersBE, final DataProcessController.ServerCallback callback) {
        // Sets REST_REQ_UPDATE_CASHIER_ACCOUNT and caches the MobileUsersBE at index 0 before calling the
        // cashier update endpoint.
        this.callback = callback;
        // Cashier update, id REST_REQ_UPDATE_CASHIER_ACCOUNT, kept separate from the creation id
        // so that each replay reaches the right endpoint.
        REST_REQUEST_ID = REST_REQ_UPDATE_CASHIER_ACCOUNT;
        clearPreviousObjList();
        prevCallObject.add(mobileUsersBE);
        UserRequest userRequest = new UserRequest();
        userRequest.setServiceUsersBE(getServiceUsersBE());
        userRequest.setMobileUsersBE(mobileUsersBE);

        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String createUserGson = gson.toJson(userRequest);

        final Call<UserResponse> call = draretecApiClient.UpdateCashierUserAccount(userRequest);
        call.enqueue(new Callback<UserResponse>() {
            @Override
            public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
                if (response.isSuccessful()) {
                    String action = verifyUserResponse(response.body());
                    if (action.equals("success")) {
                        callback.onSuccess(response.body());
                    } else if (action.equals("retry")) {
                        if (checkRetryLimit(callback)) {
                            getNewTransactionCode(true);
                        }
                    }
                } else {
                    callback.onError(generateError(response));
                }
            }

            @Override
            public void onFailure(Call<UserResponse> call, Throwable t) {
                callback.onError(new DraretecError(apiConstants.EC_CANT_REACH_SERVER, "-1"));

            }
        });
    }

    // UPDATE ACTIVE .. OR DEACTIVE CASHIER USER..
    public void UpdateActiveCashierUser(MobileUsersBE mobileUsersBE, final DataProcessController.ServerCallback callback) {
        // Sets REST_REQ_UPDATE_ACTIVE_CASHIER and caches the MobileUsersBE at index 0. The Call is created
        // before the JSON preview is built.
        this.callback = callback;
        // Activates or deactivates a cashier based on the cached MobileUsersBE; the Call is built
        // before the gson lines, but nothing is sent until enqueue.
        REST_REQUEST_ID = REST_REQ_UPDATE_ACTIVE_CASHIER;
        clearPreviousObjList();
        prevCallObject.add(mobileUsersBE);
        UserRequest userRequest = new UserRequest();
        userRequest.setServiceUsersBE(getServiceUsersBE());
        userRequest.setMobileUsersBE(mobileUsersBE);
        final Call<UserResponse> call = draretecApiClient.UpdateActiveCashierUser(userRequest);
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String createUserGson = gson.toJson(userRequest);
        call.enqueue(new Callback<UserResponse>() {
            @Override
            public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
                if (response.isSuccessful()) {
                    String action = verifyUserResponse(response.body());
                    if (action.equals("success")) {
                        callback.onSuccess(response.body());
                    } else if (action.equals("retry")) {
                        if (checkRetryLimit(callback)) {
                            getNewTransactionCode(true);
                        }
                    }
                } else {
                    callback.onError(generateError(response));
                }
            }

            @Override
            public void onFailure(Call<UserResponse> call, Throwable t) {
                callback.onError(new DraretecError(apiConstants.EC_CANT_REACH_SERVER, "-1"));
            }
        });
    }

    /**
     * Rest Service Call >> Check User Name API
     *
     * @param usersBE
     * @param callback
     */

    public void checkUserNameService(UsersBE usersBE, final DataProcessController.ServerCallback callback) {
        // Untracked call: it clears the cache but sets no request id, and its reply is not checked
        // by any verify method. Every 2xx body, whatever its status code or result flag, goes
        // straight to onSuccess.
        this.callback = callback;
        clearPreviousObjList();
        UserRequest userRequest = new UserRequest();
        userRequest.setServiceUsersBE(getServiceUsersBE());
        userRequest.setUsersBE(usersBE);
        final Call<UserResponse> call = draretecApiClient.checkUserName(userRequest);
        call.enqueue(new Callback<UserResponse>() {
            @Override
            public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
                if (response.isSuccessful()) {
                    // A 2xx reply with a null body is also passed on as null, since no verify
                    // method runs here.
                    callback.onSuccess(response.body());
                } else {
                    callback.onError(generateError(response));
                }
            }

            @Override
            public void onFailure(Call<UserResponse> call, Throwable t) {
                callback.onError(new DraretecError(apiConstants.EC_CANT_REACH_SERVER, "-1"));

            }
        });
    }


    // ATM & BRANCH LIST...
    public void GetBranchATMList(final DataProcessController.ServerCallback callback) {
        // Another untracked call: no request id, no status checks and no retry. The request
        // carries a CountryBE with device type "android".
        this.callback = callback;
        clearPreviousObjList();
        CommonRequest commonRequest = new CommonRequest();
        CountryBE countryBE = new CountryBE();
        // The literal "android" is the only field set on CountryBE here; the service user block
        // comes from getServiceUsersBE().
        countryBE.setDeviceType("android");
        commonRequest.setServiceUsersBE(getServiceUsersBE());
        commonRequest.setCountryBE(countryBE);
        final Call<CommonResponse> call = draretecApiClient.GetBranchATMList(commonRequest);
        call.enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.body());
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

    // CHECK SOMBANK PIN NUMBER ..
    public void SomBankCheckPinNumber(MobileUsersBE mobileUsersBE, final DataProcessController.ServerCallback callback) {
        // Untracked PIN-number check sending a UserRequest and receiving a CommonResponse.
        // Server-side rejections come back inside a 2xx body and reach onSuccess, so the caller
        // must inspect the result itself.
        this.callback = callback;
        clearPreviousObjList();
        UserRequest userRequest = new UserRequest();
        userRequest.setServiceUsersBE(getServiceUsersBE());
        userRequest.setMobileUsersBE(mobileUsersBE);
        final Call<CommonResponse> call = draretecApiClient.SomBankCheckPinNumber(userRequest);
        call.enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                if (response.isSuccessful()) {
                    // No verify method runs, so the callback gets the raw CommonResponse,
                    // including failed status codes.
                    callback.onSuccess(response.body());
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


    // Re-issues the cached request after a new transaction code was obtained
    private void handleSessionExpireRetry() {
        // Re-runs the tracked method named by REST_REQUEST_ID with the cached arguments and the
        // callback field. There is no default branch, so an id without a case, including the
        // initial -1, does nothing. Each cast must match the type that method cached, or a
        // ClassCastException is thrown.
        switch (REST_REQUEST_ID) {
            case REST_REQ_CREATE_USER_ACCOUNT:
                // Java evaluates prevCallObject.get(0) before the called method runs
                // clearPreviousObjList, so the argument is read before the cache is emptied and is
                // then re-cached by that method.
                createUserAccountService((MobileUsersBE) prevCallObject.get(0), callback);
                break;
            case REST_REQ_GET_VERIFICATION_CODE:
                getVerificationCodeService((MobileUsersBE) prevCallObject.get(0), callback);
                break;
            case REST_REQ_VERIFY_VERIFICATION_CODE:
                // The three two-argument verify methods are the only cases that read index 1;
                // their code was stored as a String and is cast back to one.
                verifyVerificationService((MobileUsersBE) prevCallObject.get(0), (String) prevCallObject.get(1), callback);
                break;
            case REST_REQ_UPLOAD_USER_DOCUMENT:
                uploadUserDocumentService((MobileUsersBE) prevCallObject.get(0), callback);
                break;
            case REST_REQ_UPDATE_USER_ACCOUNT_INFORMATION:
                updateUserInformationService((MobileUsersBE) prevCallObject.get(0), callback);
                break;
            case REST_REQ_UPDATE_USER_PIN:
                updateUserPINService((MobileUsersBE) prevCallObject.get(0), callback);
                break;
            case REST_REQ_USER_APP_LOGIN:
                userAppLoginService((MobileUsersBE) prevCallObject.get(0), callback);
                break;
            case REST_REQ_USER_APP_LOGOUT:
                userAppLogOutService((MobileUsersBE) prevCallObject.get(0), callback);
                break;
            case REST_REQ_USER_BALANCE:
                userBalanceService((MobileUsersBE) prevCallObject.get(0), callback);
                break;
            case REST_REQ_USER_PASSWORD_CHANGE:
                passwordChangeService((MobileUsersBE) prevCallObject.get(0), callback);
                break;
            case REST_REQ_USER_PIN_CHANGE:
                pinChangeService((MobileUsersBE) prevCallObject.get(0), callback);
                break;
            case REST_REQ_USER_PASSWORD_FORGOT:
                forgotPasswordService((MobileUsersBE) prevCallObject.get(0), callback);
                break;
            case REST_REQ_GET_RE_VERIFICATION_CODE:
                getReVerificationCodeService((MobileUsersBE) prevCallObject.get(0), callback);
                break;
            case REST_REQ_VERIFY_RE_VERIFICATION_CODE:
                verifyReVerificationService((MobileUsersBE) prevCallObject.get(0), (String) prevCallObject.get(1), callback);
                break;
            case REST_REQ_RE_REGISTER_DEVICE:
                reRegisterDeviceervice((MobileUsersBE) prevCallObject.get(0), callback);
                break;
            case REST_REQ_FORGOT_VERIFY_VERIFICATION:
                forgotVerifyReVerificationService((MobileUsersBE) prevCallObject.get(0), (String) prevCallObject.get(1), callback);
                break;
            case REST_REQ_FORGOT_RESET_WITH_PIN:
                forgotPasswordResetWithPin((MobileUsersBE) prevCallObject.get(0), callback);
                break;
            case REST_REQ_FORGOT_RESET_WITHOUT_PIN:
                forgotPasswordResetWithoutPin((MobileUsersBE) prevCallObject.get(0), callback);
                break;
            case REST_REQ_CONTACT_DETAILS:
                contactDetails((MobileUsersBE) prevCallObject.get(0), callback);
                break;
            case REST_REQ_GET_FORGOT_VERIFICATION_CODE:
                getForgotVerificationCodeService((MobileUsersBE) prevCallObject.get(0), callback);
                break;
            // The only case that reads nothing from the cache, matching getCaptchaService, which
            // caches no arguments.
            case REST_REQ_GET_CAPTCHA:
                getCaptchaService(callback);
                break;
            case REST_REQ_UPDATE_QR_CODE:
                updateQRCode((MobileUsersBE) prevCallObject.get(0), callback);
                break;
            case REST_REQ_PROFILE_PIC_UPDATE:
                updateProfilePicService((MobileUsersBE) prevCallObject.get(0), callback);
                break;
            case REST_REQ_EMAIL_QR_CODE:
                emailQrCode((MobileUsersBE) prevCallObject.get(0), callback);
                break;
            case REST_REQ_EXISTING_CUSTOMER_OTP:
                ExitingSombankCustomerOTP((MobileUsersBE) prevCallObject.get(0), callback);
                break;
            case REST_REQ_UPLOAD_USER_DOCUMENT_TWO:
                UploadUserDocumentTwo((MobileUsersBE) prevCallObject.get(0), callback);
                break;
            case REST_REQ_USER_APP_PIN_LOGIN:
                userAppPinLoginService((MobileUsersBE) prevCallObject.get(0), callback);
                break;
            case REST_REQ_GET_USER_DOCUMENTS:
                GetUserDocuments((MobileUsersBE) prevCallObject.get(0), callback);
                break;
            case REST_REQ_MEDIA_NOTICE_ADS:
                // From here on, several cases cast to TransactionBE or TMTLoginBE instead of
                // MobileUsersBE, mirroring the parameter type of each method.
                MediaNoticeAndAds((TransactionBE) prevCallObject.get(0), callback);
                break;
            case REST_REQ_LINKED_REQUEST_CARD:
                LinkedSombankAccountRequestCard((TransactionBE) prevCallObject.get(0), callback);
                break;
            case REST_REQ_LINKED_CARDS:
                LinkedSombankAccountCards((TMTLoginBE) prevCallObject.get(0), callback);
                break;
            case REST_REQ_LINKED_UPDATE_CARD_STATUS:
                LinkedSombankAccountUpdateCardStatus((TMTLoginBE) prevCallObject.get(0), callback);
                break;
            case REST_REQ_LINKED_CARD_LIMIT_LIST:
                LinkedSombankAccountCardLimitList((TMTLoginBE) prevCallObject.get(0), callback);
                break;
            case REST_REQ_LINKED_UPDATE_CARD_LIMIT:
                LinkedSombankAccountUpdateCardLimitDetails((TMTLoginBE) prevCallObject.get(0), callback);
                break;
            case REST_REQ_LINKED_GENERATE_PIN_KEY:
                LinkedCardgeneratePinKey((TMTLoginBE) prevCallObject.get(0), callback);
                break;
            case REST_REQ_LINKED_CREATE_CARD_PIN:
                LinkedSombankAccountCreateCardPIN((TMTLoginBE) prevCallObject.get(0), callback);
                break;
            case REST_REQ_LINKED_CARD_CHANGE_PIN:
                LinkedSombankAccountCardChangePin((TMTLoginBE) prevCallObject.get(0), callback);
                break;
            case REST_REQ_TOP_UP_PROVIDER_DETAILS:
                TopUpProviderDetails((TransactionBE) prevCallObject.get(0), callback);
                break;
            case REST_REQ_REMITTANCE_TOP_UP_SERVICES:
                RemittanceGetTopUpServices((TransactionBE) prevCallObject.get(0), callback);
                break;
            case REST_REQ_REMITTANCE_TOP_UP_SMPESA:
                RemittancetTopUpSMpesa((TransactionBE) prevCallObject.get(0), callback);
                break;
            case REST_REQ_FORGOT_PIN_UPDATE:
                ForgotPINUpdate((MobileUsersBE) prevCallObject.get(0), callback);
                break;
            case REST_REQ_GET_MERCHANT_CASHIERS:
                GetMerchantCashiers((MobileUsersBE) prevCallObject.get(0), callback);
                break;
            case REST_REQ_CREATE_CASHIER_ACCOUNT:
                CreateCashierUserAccount((MobileUsersBE) prevCallObject.get(0), callback);
                break;
            case REST_REQ_UPDATE_ADDRESS_AND_PHONE:
                // updateUserAddressAndPhone is declared at the end of the class; its id 46 is what
                // links it to this case.
                updateUserAddressAndPhone((MobileUsersBE) prevCallObject.get(0), callback);
                break;
            case REST_REQ_UPDATE_CASHIER_ACCOUNT:
                UpdateCashierUserAccount((MobileUsersBE) prevCallObject.get(0), callback);
                break;
            case REST_REQ_UPDATE_ACTIVE_CASHIER:
                UpdateActiveCashierUser((MobileUsersBE) prevCallObject.get(0), callback);
                break;

        }
    }

    @Override
    public void onTransactionCodeSuccess(String code, boolean isAutoGenerated, CommonResponse entity) {
        if (isAutoGenerated) { // if transaction code is auto generated, then call cached API...
            // The replay uses REST_REQUEST_ID and prevCallObject as they are now, so starting
            // another tracked request before this point would replay that one instead.
            handleSessionExpireRetry();
        } else {
            this.callback.onSuccess(code);
        }
    }

    @Override
    public void onTransactionCodeFail(DraretecError error, boolean isAutoGenerated) {
        if (isAutoGenerated) {
            callback.onError(error);
        } else {
            callback.onError(error);
        }
    }

    // Sends the given array under the key "phone_numbers" and returns the server's list of JSON
    // objects. It touches none of the shared fields, so it neither replaces the callback field nor
    // can be replayed. Example: an array with two entries is sent as one object whose
    // "phone_numbers" member is that same two-entry array.
    public void getUserPhoneNumbers(final JsonArray array, final DataProcessController.ServerCallback callback) {
        JsonObject jsonObject = null;
        try {

            jsonObject = new JsonObject();

            jsonObject.add("phone_numbers", array);

        } catch (Exception e) {
            e.printStackTrace();
        }

        // If building the JsonObject had thrown, jsonObject would still be null at this point and
        // would be passed to the endpoint as null.
        final Call<ArrayList<JsonObject>> jsonObjectCall = draretecApiClient.userPhoneNumbers(jsonObject);

        jsonObjectCall.enqueue(new Callback<ArrayList<JsonObject>>() {
            @Override
            public void onResponse(Call<ArrayList<JsonObject>> call, Response<ArrayList<JsonObject>> response) {
                if (response.isSuccessful()) {
                    // No status-code or result check here: every 2xx reply, including a null body,
                    // goes to onSuccess as an ArrayList of JsonObject.
                    callback.onSuccess(response.body());
                    ArrayList<JsonObject> body = response.body();

                } else callback.onError(new DraretecError(response.message(), String.valueOf(response.code())));
            }

            @Override
            public void onFailure(Call<ArrayList<JsonObject>> call, Throwable t) {
                // A transport failure gets code "-1" as elsewhere, while HTTP errors above use the
                // HTTP code and reason phrase rather than generateError.
                callback.onError(new DraretecError(apiConstants.EC_CANT_REACH_SERVER, "-1"));

            }
        });
    }

    // Replayed under REST_REQ_UPDATE_ADDRESS_AND_PHONE. Only "success" and "retry" are acted on, and
    // errors found by verifyUserResponse have already been reported there.
    public void updateUserAddressAndPhone(MobileUsersBE mobileUsersBE, final DataProcessController.ServerCallback callback) {
        // The address and phone change travels in the cached MobileUsersBE; on success the full
        // UserResponse is passed on.
        this.callback = callback;
        REST_REQUEST_ID = REST_REQ_UPDATE_ADDRESS_AND_PHONE;
        clearPreviousObjList();
        prevCallObject.add(mobileUsersBE);
        UserRequest userRequest = new UserRequest();
        userRequest.setServiceUsersBE(getServiceUsersBE());
        userRequest.setMobileUsersBE(mobileUsersBE);
        // Unlike most UserRequest methods, this one reaches its own endpoint,
        // updateUserAddressAndPhone, with no extra null check on the Response.
        final Call<UserResponse> call = draretecApiClient.updateUserAddressAndPhone(userRequest);
        call.enqueue(new Callback<UserResponse>() {
            @Override
            public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
                if (response.isSuccessful()) {
                    String action = verifyUserResponse(response.body());

                    if (action.equals("success")) {
                        callback.onSuccess(response.body());
                    } else if (action.equals("retry")) {
                        if (checkRetryLimit(callback)) {
                            getNewTransactionCode(true);
                        }
                    }
                } else {
                    callback.onError(generateError(response));
                }

            }

            @Override
            public void onFailure(Call<UserResponse> call, Throwable t) {
                callback.onError(new DraretecError(apiConstants.EC_CANT_REACH_SERVER, "-1"));

            }
        });
    }
}
