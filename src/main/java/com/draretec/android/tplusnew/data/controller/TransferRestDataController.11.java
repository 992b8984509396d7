package com.draretec.android.tplusnew.data.controller;
import com.draretec.android.tplusnew.rest.ApiConstants;
import com.draretec.android.tplusnew.rest.entity.CountryBE;
import com.draretec.android.tplusnew.rest.entity.MobileUsersBE;
import com.draretec.android.tplusnew.rest.entity.DraretecError;
import com.draretec.android.tplusnew.rest.entity.TransactionBE;
import com.draretec.android.tplusnew.rest.entity.request.ServiceUsersBE;
import com.draretec.android.tplusnew.rest.entity.request.TMTLoginBE;
import com.draretec.android.tplusnew.rest.entity.request.common.CommonRequest;
import com.draretec.android.tplusnew.rest.entity.request.transfer.TransactionRequest;
import com.draretec.android.tplusnew.rest.entity.response.common.CommonResponse;
import com.draretec.android.tplusnew.rest.service.DraretecApiClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends the transfer, account and lookup requests, one method per endpoint. Every response goes
 * through the same steps: a non-2xx status becomes generateError, and a 2xx body is checked by
 * verifyLinkAccount. That check yields "success", which passes the body on, or "retry", which
 * starts a transaction-code refresh.
 */
public class TransferRestDataController extends RestDataManager {

    /**
     * Holds only the most recent caller's callback, because each request method overwrites it. The
     * response handlers use their own final parameter, but the transaction-code hooks at the
     * bottom read this field. If two requests overlap, a retry result goes to whichever caller
     * started last.
     */
    private DataProcessController.ServerCallback callback = null;
    private DraretecApiClient draretecApiClient;
    private ApiConstants apiConstants;

    /**
     * Requests the account statement for the login in tmtLoginBE. The outcome reaches the callback
     * asynchronously, through enqueue.
     */
    public void SombankAccountStatementPdfNew(TMTLoginBE tmtLoginBE, final DataProcessController.ServerCallback callback) {
        this.callback = callback;
        // Resets the shared object list before a new request, so results from an earlier call are
        // not mixed into this one.
        clearPreviousObjList();
        // The cast assumes getServiceUsersBE returns a ServiceUsersBE. Any other type throws
        // ClassCastException here, before the call is sent.
        ServiceUsersBE serviceUsersBE = (ServiceUsersBE) getServiceUsersBE();
        TransactionRequest authRequest = new TransactionRequest();
        authRequest.setTMTLoginBE(tmtLoginBE);
        authRequest.setServiceUsersBE(serviceUsersBE);
        // enqueue returns at once. Retrofit calls the result methods later, on the Android main
        // thread, so none of them may block.
        draretecApiClient.SombankAccountStatementPdfNew(authRequest).enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                // A 2xx status alone does not mean success; the body still has to pass
                // verifyLinkAccount. Non-2xx responses skip that check and go straight to
                // generateError.
                if (response.isSuccessful()) {
                    CommonResponse responseBody = response.body();
                    // The comparisons below ignore case, so "Success" and "RETRY" behave the same
                    // as lowercase. A status other than "success" or "retry" leads to no callback
                    // call in this method.
                    String linkStatus = verifyLinkAccount(response.body());
                    if (linkStatus.equalsIgnoreCase("success"))
                        callback.onSuccess(response.body());
                    else if (linkStatus.equalsIgnoreCase("retry")) {
                        // checkRetryLimit receives the callback and decides whether one more retry
                        // is allowed. When it returns false, this method does nothing further.
                        if (checkRetryLimit(callback)) {
                            // fetch a fresh transaction code; the retry continues in onTransactionCodeSuccess
                            getNewTransactionCode(true);
                        }
                    }
                } else
                    callback.onError(generateError(response));
            }

            // Every transport-level failure ends here, for example an unreachable host, a timeout
            // or an unreadable body. They all become the same EC_CANT_REACH_SERVER error with code
            // "-1", so callers cannot tell the causes apart.
            @Override
            public void onFailure(Call<CommonResponse> call, Throwable t) {
                callback.onError(new DraretecError(ApiConstants.EC_CANT_REACH_SERVER, "-1"));
            }
        });
    }

    /**
     * Sends a card top-up described by transactionBE. It has the same success, retry and error
     * handling as the statement request above.
     */
    public void CardTopUpRequest(TransactionBE transactionBE, final DataProcessController.ServerCallback callback) {
        this.callback = callback;
        clearPreviousObjList();
        ServiceUsersBE serviceUsersBE = (ServiceUsersBE) getServiceUsersBE();
        TransactionRequest authRequest = new TransactionRequest();
        authRequest.setTransactionBE(transactionBE);
        authRequest.setServiceUsersBE(serviceUsersBE);
        draretecApiClient.CardTopUpRequest(authRequest).enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                if (response.isSuccessful()) {
                    CommonResponse responseBody = response.body();
                    String linkStatus = verifyLinkAccount(response.body());
                    if (linkStatus.equalsIgnoreCase("success"))
                        callback.onSuccess(response.body());
                    else if (linkStatus.equalsIgnoreCase("retry")) {
                        if (checkRetryLimit(callback)) {
                            getNewTransactionCode(true);
                        }
                    }
                } else
                    callback.onError(generateError(response));
            }

            @Override
            public void onFailure(Call<CommonResponse> call, Throwable t) {
                callback.onError(new DraretecError(ApiConstants.EC_CANT_REACH_SERVER, "-1"));
            }
        });
    }

    /**
     * Requests the failed-remittance report. It takes no caller data; the transaction comes from
     * the current mobile user.
     */
    public void GetRemittanceFailedReport(final DataProcessController.ServerCallback callback) {
        this.callback = callback;
        clearPreviousObjList();
        ServiceUsersBE serviceUsersBE = (ServiceUsersBE) getServiceUsersBE();
        // The transaction comes from the base class's current mobile user rather than from a
        // parameter. That user must already be set before this is called.
        TransactionBE transactionBE = getTransactionBEWithMobileUserBE();
        TransactionRequest authRequest = new TransactionRequest();
        authRequest.setTransactionBE(transactionBE);
        authRequest.setServiceUsersBE(serviceUsersBE);
        draretecApiClient.GetRemittanceFailedReport(authRequest).enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                if (response.isSuccessful()) {
                    CommonResponse responseBody = response.body();
                    String linkStatus = verifyLinkAccount(response.body());
                    if (linkStatus.equalsIgnoreCase("success"))
                        callback.onSuccess(response.body());
                    else if (linkStatus.equalsIgnoreCase("retry")) {
                        if (checkRetryLimit(callback)) {
                            getNewTransactionCode(true);
                        }
                    }
                } else
                    callback.onError(generateError(response));
            }

            @Override
            public void onFailure(Call<CommonResponse> call, Throwable t) {
                callback.onError(new DraretecError(ApiConstants.EC_CANT_REACH_SERVER, "-1"));
            }
        });
    }

    /**
     * Sends a withdrawal described by transactionBE. A "retry" status fetches a new transaction
     * code instead of reporting an error.
     */
    public void RestrictedSombankAccountWithdraw(TransactionBE transactionBE, final DataProcessController.ServerCallback callback) {
        this.callback = callback;
        clearPreviousObjList();
        ServiceUsersBE serviceUsersBE = (ServiceUsersBE) getServiceUsersBE();

        TransactionRequest authRequest = new TransactionRequest();
        authRequest.setTransactionBE(transactionBE);
        authRequest.setServiceUsersBE(serviceUsersBE);
        draretecApiClient.RestrictedSombankAccountWithdraw(authRequest).enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                if (response.isSuccessful()) {
                    CommonResponse responseBody = response.body();
                    String linkStatus = verifyLinkAccount(response.body());
                    if (linkStatus.equalsIgnoreCase("success"))
                        callback.onSuccess(response.body());
                    else if (linkStatus.equalsIgnoreCase("retry")) {
                        if (checkRetryLimit(callback)) {
                            getNewTransactionCode(true);
                        }
                    }
                } else
                    callback.onError(generateError(response));
            }

            @Override
            public void onFailure(Call<CommonResponse> call, Throwable t) {
                callback.onError(new DraretecError(ApiConstants.EC_CANT_REACH_SERVER, "-1"));
            }
        });
    }

    /**
     * Requests the linked account balance for the login in tmtLoginBE.
     */
    public void LinkSomBankAccountGetBalance(TMTLoginBE tmtLoginBE, final DataProcessController.ServerCallback callback) {
        this.callback = callback;
        clearPreviousObjList();
        ServiceUsersBE serviceUsersBE = (ServiceUsersBE) getServiceUsersBE();

        TransactionRequest authRequest = new TransactionRequest();
        authRequest.setTMTLoginBE(tmtLoginBE);
        authRequest.setServiceUsersBE(serviceUsersBE);
        draretecApiClient.LinkSomBankAccountGetBalance(authRequest).enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                if (response.isSuccessful()) {
                    CommonResponse responseBody = response.body();
                    String linkStatus = verifyLinkAccount(response.body());
                    if (linkStatus.equalsIgnoreCase("success"))
                        callback.onSuccess(response.body());
                    else if (linkStatus.equalsIgnoreCase("retry")) {
                        if (checkRetryLimit(callback)) {
                            getNewTransactionCode(true);
                        }
                    }
                } else
                    callback.onError(generateError(response));
            }

            @Override
            public void onFailure(Call<CommonResponse> call, Throwable t) {
                callback.onError(new DraretecError(ApiConstants.EC_CANT_REACH_SERVER, "-1"));
            }
        });
    }

    /**
     * Requests the country fee table. Only the service user is sent, in a CommonRequest rather
     * than a TransactionRequest.
     */
    public void GetCountryFee(final DataProcessController.ServerCallback callback) {
        this.callback = callback;
        clearPreviousObjList();
        ServiceUsersBE serviceUsersBE = (ServiceUsersBE) getServiceUsersBE();

        CommonRequest commonRequest = new CommonRequest();
        commonRequest.setServiceUsersBE(serviceUsersBE);
        draretecApiClient.GetCountryFee(commonRequest).enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                if (response.isSuccessful()) {
                    CommonResponse responseBody = response.body();
                    String linkStatus = verifyLinkAccount(response.body());
                    if (linkStatus.equalsIgnoreCase("success"))
                        callback.onSuccess(response.body());
                    else if (linkStatus.equalsIgnoreCase("retry")) {
                        if (checkRetryLimit(callback)) {
                            getNewTransactionCode(true);
                        }
                    }
                } else
                    callback.onError(generateError(response));
            }

            @Override
            public void onFailure(Call<CommonResponse> call, Throwable t) {
                callback.onError(new DraretecError(ApiConstants.EC_CANT_REACH_SERVER, "-1"));
            }
        });
    }

    /**
     * Requests the countries available for sending funds to the given mobile user.
     */
    public void GetCountryListForSendFund(MobileUsersBE mobileUsersBE, final DataProcessController.ServerCallback callback) {
        this.callback = callback;
        clearPreviousObjList();
        ServiceUsersBE serviceUsersBE = (ServiceUsersBE) getServiceUsersBE();

        CommonRequest commonRequest = new CommonRequest();
        commonRequest.setServiceUsersBE(serviceUsersBE);
        commonRequest.setMobileUsersBE(mobileUsersBE);
        draretecApiClient.GetCountryListForSendFund(commonRequest).enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                if (response.isSuccessful()) {
                    CommonResponse responseBody = response.body();
                    String linkStatus = verifyLinkAccount(response.body());
                    if (linkStatus.equalsIgnoreCase("success"))
                        callback.onSuccess(response.body());
                    else if (linkStatus.equalsIgnoreCase("retry")) {
                        if (checkRetryLimit(callback)) {
                            getNewTransactionCode(true);
                        }
                    }
                } else
                    callback.onError(generateError(response));
            }

            @Override
            public void onFailure(Call<CommonResponse> call, Throwable t) {
                callback.onError(new DraretecError(ApiConstants.EC_CANT_REACH_SERVER, "-1"));
            }
        });
    }

    /**
     * Requests the given user's recent merchant accounts.
     */
    public void GetMerchantAccountsRecent(MobileUsersBE mobileUsersBE, final DataProcessController.ServerCallback callback) {
        this.callback = callback;
        clearPreviousObjList();
        ServiceUsersBE serviceUsersBE = (ServiceUsersBE) getServiceUsersBE();

        CommonRequest commonRequest = new CommonRequest();
        commonRequest.setServiceUsersBE(serviceUsersBE);
        commonRequest.setMobileUsersBE(mobileUsersBE);
        draretecApiClient.GetMerchantAccountsRecent(commonRequest).enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                if (response.isSuccessful()) {
                    CommonResponse responseBody = response.body();
                    String linkStatus = verifyLinkAccount(response.body());
                    if (linkStatus.equalsIgnoreCase("success"))
                        callback.onSuccess(response.body());
                    else if (linkStatus.equalsIgnoreCase("retry")) {
                        if (checkRetryLimit(callback)) {
                            getNewTransactionCode(true);
                        }
                    }
                } else
                    callback.onError(generateError(response));
            }

            @Override
            public void onFailure(Call<CommonResponse> call, Throwable t) {
                callback.onError(new DraretecError(ApiConstants.EC_CANT_REACH_SERVER, "-1"));
            }
        });
    }

    /**
     * Requests the cities of countryBE. The handling is the same as in the other requests:
     * verifyLinkAccount, then success or retry.
     */
    public void GetNewCityList(CountryBE countryBE, final DataProcessController.ServerCallback callback) {
        this.callback = callback;
        clearPreviousObjList();
        ServiceUsersBE serviceUsersBE = (ServiceUsersBE) getServiceUsersBE();

        CommonRequest commonRequest = new CommonRequest();
        commonRequest.setServiceUsersBE(serviceUsersBE);
        commonRequest.setCountryBE(countryBE);
        draretecApiClient.GetNewCityList(commonRequest).enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                if (response.isSuccessful()) {
                    CommonResponse responseBody = response.body();
                    String linkStatus = verifyLinkAccount(response.body());
                    if (linkStatus.equalsIgnoreCase("success"))
                        callback.onSuccess(response.body());
                    else if (linkStatus.equalsIgnoreCase("retry")) {
                        if (checkRetryLimit(callback)) {
                            getNewTransactionCode(true);
                        }
                    }
                } else
                    callback.onError(generateError(response));
            }

            @Override
            public void onFailure(Call<CommonResponse> call, Throwable t) {
                callback.onError(new DraretecError(ApiConstants.EC_CANT_REACH_SERVER, "-1"));
            }
        });
    }

    /**
     * Requests the branches of countryBE.
     */
    public void GetBranchList(CountryBE countryBE, final DataProcessController.ServerCallback callback) {
        this.callback = callback;
        clearPreviousObjList();
        ServiceUsersBE serviceUsersBE = (ServiceUsersBE) getServiceUsersBE();

        CommonRequest commonRequest = new CommonRequest();
        commonRequest.setServiceUsersBE(serviceUsersBE);
        commonRequest.setCountryBE(countryBE);
        draretecApiClient.GetBranchList(commonRequest).enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                if (response.isSuccessful()) {
                    CommonResponse responseBody = response.body();
                    String linkStatus = verifyLinkAccount(response.body());
                    if (linkStatus.equalsIgnoreCase("success"))
                        callback.onSuccess(response.body());
                    else if (linkStatus.equalsIgnoreCase("retry")) {
                        if (checkRetryLimit(callback)) {
                            getNewTransactionCode(true);
                        }
                    }
                } else
                    callback.onError(generateError(response));
            }

            @Override
            public void onFailure(Call<CommonResponse> call, Throwable t) {
                callback.onError(new DraretecError(ApiConstants.EC_CANT_REACH_SERVER, "-1"));
            }
        });
    }

    /**
     * Checks the PIN carried in mobileUsersBE. A wrong PIN comes back as whatever
     * verifyLinkAccount or generateError reports; this method gives it no special handling.
     */
    public void SomBankCheckPinNumber(MobileUsersBE mobileUsersBE, final DataProcessController.ServerCallback callback) {
        this.callback = callback;
        clearPreviousObjList();
        ServiceUsersBE serviceUsersBE = (ServiceUsersBE) getServiceUsersBE();

        CommonRequest commonRequest = new CommonRequest();
        commonRequest.setServiceUsersBE(serviceUsersBE);
        commonRequest.setMobileUsersBE(mobileUsersBE);
        draretecApiClient.SomBankCheckPinNumber(commonRequest).enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                if (response.isSuccessful()) {
                    CommonResponse responseBody = response.body();
                    String linkStatus = verifyLinkAccount(response.body());
                    if (linkStatus.equalsIgnoreCase("success"))
                        callback.onSuccess(response.body());
                    else if (linkStatus.equalsIgnoreCase("retry")) {
                        if (checkRetryLimit(callback)) {
                            getNewTransactionCode(true);
                        }
                    }
                } else
                    callback.onError(generateError(response));
            }

            @Override
            public void onFailure(Call<CommonResponse> call, Throwable t) {
                callback.onError(new DraretecError(ApiConstants.EC_CANT_REACH_SERVER, "-1"));
            }
        });
    }

    /**
     * Requests the next-of-kin records of the given user.
     */
    public void GetUserNextKins(MobileUsersBE mobileUsersBE, final DataProcessController.ServerCallback callback) {
        this.callback = callback;
        clearPreviousObjList();
        ServiceUsersBE serviceUsersBE = (ServiceUsersBE) getServiceUsersBE();

        CommonRequest commonRequest = new CommonRequest();
        commonRequest.setServiceUsersBE(serviceUsersBE);
        commonRequest.setMobileUsersBE(mobileUsersBE);
        draretecApiClient.GetUserNextKins(commonRequest).enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                if (response.isSuccessful()) {
                    CommonResponse responseBody = response.body();
                    String linkStatus = verifyLinkAccount(response.body());
                    if (linkStatus.equalsIgnoreCase("success"))
                        callback.onSuccess(response.body());
                    else if (linkStatus.equalsIgnoreCase("retry")) {
                        if (checkRetryLimit(callback)) {
                            getNewTransactionCode(true);
                        }
                    }
                } else
                    callback.onError(generateError(response));
            }

            @Override
            public void onFailure(Call<CommonResponse> call, Throwable t) {
                callback.onError(new DraretecError(ApiConstants.EC_CANT_REACH_SERVER, "-1"));
            }
        });
    }

    /**
     * Sends the next-of-kin data held in mobileUsersBE.
     */
    public void UpdateNextOfKin(MobileUsersBE mobileUsersBE, final DataProcessController.ServerCallback callback) {
        this.callback = callback;
        clearPreviousObjList();
        ServiceUsersBE serviceUsersBE = (ServiceUsersBE) getServiceUsersBE();

        CommonRequest commonRequest = new CommonRequest();
        commonRequest.setServiceUsersBE(serviceUsersBE);
        commonRequest.setMobileUsersBE(mobileUsersBE);
        draretecApiClient.UpdateNextOfKin(commonRequest).enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                if (response.isSuccessful()) {
                    CommonResponse responseBody = response.body();
                    String linkStatus = verifyLinkAccount(response.body());
                    if (linkStatus.equalsIgnoreCase("success"))
                        callback.onSuccess(response.body());
                    else if (linkStatus.equalsIgnoreCase("retry")) {
                        if (checkRetryLimit(callback)) {
                            getNewTransactionCode(true);
                        }
                    }
                } else
                    callback.onError(generateError(response));
            }

            @Override
            public void onFailure(Call<CommonResponse> call, Throwable t) {
                callback.onError(new DraretecError(ApiConstants.EC_CANT_REACH_SERVER, "-1"));
            }
        });
    }

    /**
     * Called once a new transaction code has been fetched. Every request in this class passes
     * isRetry as true, so those calls go to handleSessionExpireRetry. A caller that passes false
     * instead receives the code itself, as a String rather than a CommonResponse.
     */
    @Override
    public void onTransactionCodeSuccess(String transactionCode, boolean isRetry, CommonResponse response) {
        // The response argument is not used here; only isRetry decides the branch.
        if (isRetry)
            handleSessionExpireRetry();
        else
            callback.onSuccess(transactionCode);
    }

    /**
     * Every failure to get a transaction code reaches the most recent caller, whether or not it
     * was a retry, because isRetry is ignored.
     */
    @Override
    public void onTransactionCodeFail(DraretecError error, boolean isRetry) {
        callback.onError(error);
    }
}
