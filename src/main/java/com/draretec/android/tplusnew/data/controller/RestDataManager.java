package com.draretec.android.tplusnew.data.controller;

import com.draretec.android.tplusnew.domain.LoginResponseData;
import com.draretec.android.tplusnew.rest.ApiConstants;
import com.draretec.android.tplusnew.rest.entity.DraretecError;
import com.draretec.android.tplusnew.rest.entity.MobileUsersBE;
import com.draretec.android.tplusnew.rest.entity.StatusCode;
import com.draretec.android.tplusnew.rest.entity.TransactionBE;
import com.draretec.android.tplusnew.rest.entity.request.ServiceUsersBE;
import com.draretec.android.tplusnew.rest.entity.request.common.CommonRequest;
import com.draretec.android.tplusnew.rest.entity.response.common.CommonResponse;
import com.draretec.android.tplusnew.rest.entity.response.transfer.MobileMoneyBeneficiaryListResponseBE;
import com.draretec.android.tplusnew.rest.entity.response.user.UserResponse;
import com.draretec.android.tplusnew.security.DESedeEncryption;
import com.draretec.android.tplusnew.ui.activity.RegistrationActivity;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Common base of the Common-, User- and TransferRestDataController: the partner login that fetches
 * a transaction code, the service user object every request carries, and the reading of reply
 * status codes and errors. Status codes and descriptions travel DESede-encrypted; the members here
 * decrypt them.
 */
public abstract class RestDataManager {

    /**
     * Read by the dashboards (profile name shown in red when set). Nothing in the app sets it.
     */
    public static boolean isDiv = false;

    /**
     * The one setting that points the app at a server: the base URL, e.g. "http://127.0.0.1:8089/".
     */
    public static final String SERVER_URL_PROPERTY = "tplus.server.url";
    /**
     * Base of the partner service when the setting is absent; the same host as ServiceGenerator.
     */
    private static final String PRODUCTION_BASE_URL = "https://api.payments.example/";
    private static final String PARTNER_LOGIN_PATH = "partnerService.svc/PartnerLogin";

    private static final String STATUS_SUCCESS = "100";
    private static final String STATUS_RETRY_LIMIT = "356";

    /**
     * True while onTransactionCodeSuccess replays a request after a "106".
     */
    private boolean replaying = false;
    /**
     * True when the request in flight is such a replay. Every request method asks for the service
     * user object when it starts, so getServiceUsersBE sets this from {@link #replaying}.
     */
    private boolean currentRequestIsReplay = false;

    public abstract void onTransactionCodeSuccess(String transactionCode, boolean isRetry, CommonResponse response);

    public abstract void onTransactionCodeFail(DraretecError error, boolean isRetry);

    /**
     * The partner-login URL: the setting plus the login path, or the production address.
     */
    public static String getPartnerLoginUrl() {
        String base = System.getProperty(SERVER_URL_PROPERTY);
        if (base == null || base.trim().isEmpty()) {
            base = PRODUCTION_BASE_URL;
        } else {
            base = base.trim();
            if (!base.endsWith("/")) {
                base = base + "/";
            }
        }
        return base + PARTNER_LOGIN_PATH;
    }

    /**
     * The service user object (credentials, device and current transaction code) for a request.
     */
    protected ServiceUsersBE getServiceUsersBE() {
        currentRequestIsReplay = replaying;
        return DataProcessController.getDataProcessController().generateServiceUsersBe();
    }

    /**
     * Logs in to the partner service to get a new transaction code and stores it. isRetry is true
     * after a "106" reply (the subclass then replays its request) and false for the start-up login,
     * which also moves the API base to the ServiceAPIUrl of the reply. A replayed request that is
     * answered "106" again gets "356" instead of another login, so a request is replayed at most
     * once.
     */
    protected void getNewTransactionCode(final boolean isRetry) {
        if (isRetry && currentRequestIsReplay) {
            currentRequestIsReplay = false;
            onTransactionCodeFail(new DraretecError("Retry limit exceeds", STATUS_RETRY_LIMIT), true);
            return;
        }
        final DataProcessController dataProcessController = DataProcessController.getDataProcessController();
        CommonRequest commonRequest = new CommonRequest();
        commonRequest.setServiceUsersBE(dataProcessController.generateServiceUsersBe());

        Call<CommonResponse> call = dataProcessController.getDraretecApiClient()
                .partnerLogin(commonRequest, getPartnerLoginUrl());
        call.enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                if (!response.isSuccessful()) {
                    onTransactionCodeFail(generateError(response), isRetry);
                    return;
                }
                CommonResponse body = response.body();
                if (body == null) {
                    onTransactionCodeFail(new DraretecError(unknownErrorText(), ""), isRetry);
                    return;
                }
                if (!body.isResult()) {
                    onTransactionCodeFail(new DraretecError(getStatusDescription(body.getStatusDescription()), "-2"), isRetry);
                    return;
                }
                StatusCode statusCode = isStatusCodeSuccess(body.getStatusCode());
                if (!statusCode.isSuccess()) {
                    // "-3" (app version not supported) and any other code go to the fail path.
                    onTransactionCodeFail(new DraretecError(getStatusDescription(body.getStatusDescription()),
                            statusCode.getStatusCode()), isRetry);
                    return;
                }
                String transactionCode = body.getTransactionCode();
                if (transactionCode == null || transactionCode.isEmpty()) {
                    onTransactionCodeFail(new DraretecError(unknownErrorText(), ""), isRetry);
                    return;
                }
                dataProcessController.setTransactionCode(transactionCode);

                if (!isRetry) {
                    applyServiceApiUrl(dataProcessController, body.getServiceUsersBE());
                }

                replaying = isRetry;
                try {
                    onTransactionCodeSuccess(transactionCode, isRetry, body);
                } finally {
                    replaying = false;
                }
            }

            @Override
            public void onFailure(Call<CommonResponse> call, Throwable t) {
                onTransactionCodeFail(new DraretecError(ApiConstants.EC_CANT_REACH_SERVER, "-1"), isRetry);
            }
        });
    }

    /**
     * Moves later calls to the API base the partner service names, when it names one that
     * decrypts.
     */
    private void applyServiceApiUrl(DataProcessController dataProcessController, ServiceUsersBE serviceUsersBE) {
        if (serviceUsersBE == null) {
            return;
        }
        String serviceApiUrl = serviceUsersBE.getServiceAPIUrl();
        if (serviceApiUrl == null || serviceApiUrl.isEmpty()) {
            return;
        }
        String plainUrl = DESedeEncryption.getInstance().decrypt(serviceApiUrl);
        if (plainUrl == null || plainUrl.isEmpty()) {
            return;
        }
        dataProcessController.changeDraretecApiBaseUrl(serviceApiUrl);
    }

    /**
     * Decrypts a reply status code; only "100" is success. The code is never null: "" when the
     * reply had none, the raw value when it does not decrypt.
     */
    protected StatusCode isStatusCodeSuccess(String statusCode) {
        String plain = decryptOrRaw(statusCode);
        return new StatusCode(STATUS_SUCCESS.equals(plain), plain);
    }

    /**
     * Decrypts a reply status description (the raw value when it does not decrypt, "" for none).
     */
    protected String getStatusDescription(String statusDescription) {
        return decryptOrRaw(statusDescription);
    }

    /**
     * The error a reply stands for. For a 2xx reply it is read from the body's status; otherwise
     * from the error body when it is an envelope with StatusCode/StatusDescription, else from the
     * HTTP status code and message.
     */
    protected DraretecError generateError(Response<?> response) {
        if (response.isSuccessful()) {
            Object body = response.body();
            if (body == null) {
                return new DraretecError(unknownErrorText(), "");
            }
            try {
                JsonElement tree = new Gson().toJsonTree(body);
                if (tree.isJsonObject()) {
                    return errorFromEnvelope(tree.getAsJsonObject(), String.valueOf(response.code()), response.message());
                }
            } catch (RuntimeException e) {
                // a body Gson cannot walk: fall back to the HTTP status
            }
            return new DraretecError(unknownErrorText(), String.valueOf(response.code()));
        }

        String httpCode = String.valueOf(response.code());
        String errorText = null;
        ResponseBody errorBody = response.errorBody();
        if (errorBody != null) {
            try {
                errorText = errorBody.string();
            } catch (IOException e) {
                errorText = null;
            } finally {
                errorBody.close();
            }
        }
        if (errorText != null && !errorText.trim().isEmpty()) {
            try {
                JsonElement tree = JsonParser.parseString(errorText);
                if (tree.isJsonObject()) {
                    JsonObject envelope = tree.getAsJsonObject();
                    if (envelope.has("StatusCode") || envelope.has("StatusDescription")) {
                        return errorFromEnvelope(envelope, httpCode, response.message());
                    }
                }
            } catch (RuntimeException e) {
                // not JSON: fall through to the HTTP status
            }
        }
        return new DraretecError(textOr(response.message(), unknownErrorText()), httpCode);
    }

    /**
     * The error of a CommonResponse whose status is not success, as its verifier reports it.
     */
    protected DraretecError generateCommonErrorResponse(Response<CommonResponse> response) {
        CommonResponse body = response.body();
        if (body == null) {
            return new DraretecError(unknownErrorText(), "");
        }
        return errorFromStatus(body.isResult(), body.getStatusCode(), body.getStatusDescription());
    }

    /**
     * The error of a mobile-money beneficiary list reply whose status is not success.
     */
    protected DraretecError generateMobileMoneyErrorResponse(Response<MobileMoneyBeneficiaryListResponseBE> response) {
        MobileMoneyBeneficiaryListResponseBE body = response.body();
        if (body == null) {
            return new DraretecError(unknownErrorText(), "");
        }
        return errorFromStatus(body.isResult(), body.getStatusCode(), body.getStatusDescription());
    }

    /**
     * The error of a UserResponse whose status is not success.
     */
    protected DraretecError generateUserErrorResponse(Response<UserResponse> response) {
        UserResponse body = response.body();
        if (body == null) {
            return new DraretecError(unknownErrorText(), "");
        }
        return errorFromStatus(body.isResult(), body.getStatusCode(), body.getStatusDescription());
    }

    /**
     * A TransactionBE carrying the logged-in user's session (device code, user id, user name and
     * the session keys), for requests that take no caller data.
     */
    protected TransactionBE getTransactionBEWithMobileUserBE() {
        DataProcessController dataProcessController = DataProcessController.getDataProcessController();
        LoginResponseData loginResponseData = dataProcessController.getLoginResponseData();

        MobileUsersBE mobileUsersBE = new MobileUsersBE();
        mobileUsersBE.setDeviceCode(dataProcessController.getDeviceCode());
        mobileUsersBE.setMobileUserId(loginResponseData.getMobileUserId());
        mobileUsersBE.setUserName(loginResponseData.getUserName());
        mobileUsersBE.setKey1(RegistrationActivity.key1);
        mobileUsersBE.setKey2(RegistrationActivity.key2);

        TransactionBE transactionBE = new TransactionBE();
        transactionBE.setMobileUsersBE(mobileUsersBE);
        return transactionBE;
    }

    /**
     * Same codes as the verifiers: "-2" when the result flag is false, else the decrypted status.
     */
    private DraretecError errorFromStatus(boolean result, String statusCode, String statusDescription) {
        String description = getStatusDescription(statusDescription);
        if (!result) {
            return new DraretecError(description, "-2");
        }
        return new DraretecError(description, isStatusCodeSuccess(statusCode).getStatusCode());
    }

    private DraretecError errorFromEnvelope(JsonObject envelope, String fallbackCode, String fallbackText) {
        String code = decryptOrRaw(stringMember(envelope, "StatusCode"));
        String description = decryptOrRaw(stringMember(envelope, "StatusDescription"));
        JsonElement result = envelope.get("Result");
        if (result != null && result.isJsonPrimitive() && result.getAsJsonPrimitive().isBoolean()
                && !result.getAsBoolean()) {
            code = "-2";
        }
        return new DraretecError(textOr(description, textOr(fallbackText, unknownErrorText())),
                textOr(code, fallbackCode));
    }

    private static String stringMember(JsonObject object, String name) {
        JsonElement element = object.get(name);
        if (element == null || !element.isJsonPrimitive()) {
            return null;
        }
        return element.getAsString();
    }

    private static String decryptOrRaw(String value) {
        if (value == null) {
            return "";
        }
        String plain = DESedeEncryption.getInstance().decrypt(value);
        return plain != null ? plain : value;
    }

    private static String textOr(String text, String fallback) {
        return text == null || text.isEmpty() ? fallback : text;
    }

    private static String unknownErrorText() {
        return DataProcessController.getDataProcessController().getApiErrorCode().EC_UNKNOWN_ERROR;
    }
}
