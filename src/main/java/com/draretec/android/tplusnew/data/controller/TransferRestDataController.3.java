package com.draretec.android.tplusnew.data.controller;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.draretec.android.tplusnew.rest.ApiConstants;
import com.draretec.android.tplusnew.rest.entity.BeneficiaryBE;
import com.draretec.android.tplusnew.rest.entity.MobileUsersBE;
import com.draretec.android.tplusnew.rest.entity.DraretecError;
import com.draretec.android.tplusnew.rest.entity.TransactionBE;
import com.draretec.android.tplusnew.rest.entity.request.ServiceUsersBE;
import com.draretec.android.tplusnew.rest.entity.request.transfer.TransactionRequest;
import com.draretec.android.tplusnew.rest.entity.response.common.CommonResponse;
import com.draretec.android.tplusnew.rest.entity.response.transfer.TransferResponse;
import com.draretec.android.tplusnew.rest.service.DraretecApiClient;
import com.draretec.android.tplusnew.ui.activity.RegistrationActivity;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Issues transfer, payment and bank-receipt requests through the API client and reports each
 * outcome to the ServerCallback passed to that call. Every public method follows the same order:
 * store the callback, set the request id, replace the stored argument, build a TransactionRequest
 * from the service-user block plus the payload, then enqueue it.
 */
public class TransferRestDataController extends RestDataManager {
    private ApiConstants apiConstants;
    private DraretecApiClient draretecApiClient;
    /**
     * Each method overwrites this before enqueuing. Several operations share a value: 32 for both
     * beneficiary lists, 33 for three submissions and the deposit, and 39 for commission and both
     * receipts.
     */
    private int REST_REQUEST_ID = -1;
    /**
     * Holds only the argument of the most recent call. It is cleared before each add, so it never
     * has more than one element after a public method returns.
     */
    private List<Object> prevCallObject = new ArrayList<>();
    /**
     * Replaced by every call. The anonymous callbacks below use the method parameter, which
     * shadows this field, so a response always reaches the caller that started that request, even
     * if a later call has replaced this field.
     */
    private DataProcessController.ServerCallback callback = null;

    /**
     * Only the beneficiary list from the body reaches onSuccess, not the whole response.
     * StandingOrderGetBenefeciaryList does the same.
     */
    public void remittanceGetBeneficieryList(TransactionBE transactionBE, DataProcessController.ServerCallback callback) {
        this.callback = callback;
        REST_REQUEST_ID = 32;
        clearPreviousObjList();
        // The argument is stored after the clear. Reversing these two lines would leave the list
        // empty.
        prevCallObject.add(transactionBE);

        TransactionRequest transactionRequest = new TransactionRequest();
        // The cast assumes getServiceUsersBE returns a ServiceUsersBE; any other type throws
        // ClassCastException here, before anything is enqueued.
        transactionRequest.setServiceUsersBE((ServiceUsersBE) getServiceUsersBE());
        transactionRequest.setTransactionBE(transactionBE);

        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String json = gson.toJson(transactionRequest);
        // Asynchronous: the method returns at once. On Android, Retrofit delivers onResponse and
        // onFailure on the main thread.
        draretecApiClient.remittanceBeneficiary(transactionRequest).enqueue(new Callback<TransferResponse>() {
            @Override
            public void onResponse(Call<TransferResponse> call, Response<TransferResponse> response) {
                // A 2xx status only means the HTTP exchange succeeded. The body's own result
                // decides between success and retry.
                if (response.isSuccessful()) {
                    String resultCode = verifyTransactionResponse(response.body());
                    // Any result other than "success" or "retry" leads to neither onSuccess nor
                    // onError from this handler.
                    if (resultCode.equals("success")) {
                        callback.onSuccess(response.body().getLstBeneficiaryBE());
                    } else if (resultCode.equals("retry")) {
                        // A new transaction code is requested only while checkRetryLimit allows
                        // it. When it returns false, this handler makes no further call.
                        if (checkRetryLimit(callback))
                            getNewTransactionCode(true);
                    }
                } else {
                    // Non-2xx statuses are turned into a DraretecError by generateError. This
                    // branch never calls verifyTransactionResponse.
                    callback.onError(generateError(response));
                }
            }

            @Override
            public void onFailure(Call<TransferResponse> call, Throwable t) {
                // Every transport failure (no network, timeout, or a body that fails to parse)
                // maps to the same error with code "-1". The Throwable is not passed on.
                callback.onError(new DraretecError(apiConstants.EC_CANT_REACH_SERVER, "-1"));
            }
        });
    }

    public void StandingOrderGetBenefeciaryList(TransactionBE transactionBE, DataProcessController.ServerCallback callback) {
        this.callback = callback;
        REST_REQUEST_ID = 32;
        clearPreviousObjList();
        prevCallObject.add(transactionBE);

        TransactionRequest transactionRequest = new TransactionRequest();
        transactionRequest.setServiceUsersBE((ServiceUsersBE) getServiceUsersBE());
        transactionRequest.setTransactionBE(transactionBE);
        draretecApiClient.StandingOrderGetBenefeciaryList(transactionRequest).enqueue(new Callback<TransferResponse>() {
            @Override
            public void onResponse(Call<TransferResponse> call, Response<TransferResponse> response) {
                if (response.isSuccessful()) {
                    String resultCode = verifyTransactionResponse(response.body());
                    if (resultCode.equals("success")) {
                        callback.onSuccess(response.body().getLstBeneficiaryBE());
                    } else if (resultCode.equals("retry")) {
                        if (checkRetryLimit(callback))
                            getNewTransactionCode(true);
                    }
                } else {
                    callback.onError(generateError(response));
                }
            }

            @Override
            public void onFailure(Call<TransferResponse> call, Throwable t) {
                callback.onError(new DraretecError(apiConstants.EC_CANT_REACH_SERVER, "-1"));
            }
        });
    }

    /**
     * Unlike the list calls, this returns the whole TransferResponse to onSuccess.
     */
    public void submitRemittanceService(TransactionBE transactionBE, DataProcessController.ServerCallback callback) {
        this.callback = callback;
        REST_REQUEST_ID = 33;
        clearPreviousObjList();
        prevCallObject.add(transactionBE);
        TransactionRequest transactionRequest = new TransactionRequest();
        transactionRequest.setServiceUsersBE((ServiceUsersBE) getServiceUsersBE());
        transactionRequest.setTransactionBE(transactionBE);
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String json = gson.toJson(transactionRequest);
        draretecApiClient.submitRemittance(transactionRequest).enqueue(new Callback<TransferResponse>() {
            @Override
            public void onResponse(Call<TransferResponse> call, Response<TransferResponse> response) {
                if (response.isSuccessful()) {
                    String resultCode = verifyTransactionResponse(response.body());
                    if (resultCode.equals("success")) {
                        callback.onSuccess(response.body());
                    } else if (resultCode.equals("retry")) {
                        if (checkRetryLimit(callback))
                            getNewTransactionCode(true);
                    }
                } else {
                    callback.onError(generateError(response));
                }
            }

            @Override
            public void onFailure(Call<TransferResponse> call, Throwable t) {
                callback.onError(new DraretecError(apiConstants.EC_CANT_REACH_SERVER, "-1"));
            }
        });
    }

    /**
     * The response is a CommonResponse, and it is checked by verifySomBankDepositResponse rather
     * than verifyTransactionResponse. The retry path is the same as for transfers.
     */
    public void DepositSombankAccount(TransactionBE transactionBE, DataProcessController.ServerCallback callback) {
        this.callback = callback;
        REST_REQUEST_ID = 33;
        clearPreviousObjList();
        prevCallObject.add(transactionBE);
        TransactionRequest transactionRequest = new TransactionRequest();
        transactionRequest.setServiceUsersBE((ServiceUsersBE) getServiceUsersBE());
        transactionRequest.setTransactionBE(transactionBE);
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String json = gson.toJson(transactionRequest);
        draretecApiClient.DepositSombankAccount(transactionRequest).enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                if (response.isSuccessful()) {
                    String resultCode = verifySomBankDepositResponse(response.body());
                    if (resultCode.equals("success")) {
                        callback.onSuccess(response.body());
                    } else if (resultCode.equals("retry")) {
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

    public void submitRemittanceForRecent(TransactionBE transactionBE, DataProcessController.ServerCallback callback) {
        this.callback = callback;
        REST_REQUEST_ID = 33;
        clearPreviousObjList();
        prevCallObject.add(transactionBE);
        TransactionRequest transactionRequest = new TransactionRequest();
        transactionRequest.setServiceUsersBE((ServiceUsersBE) getServiceUsersBE());
        transactionRequest.setTransactionBE(transactionBE);
        draretecApiClient.submitRemittanceForRecent(transactionRequest).enqueue(new Callback<TransferResponse>() {
            @Override
            public void onResponse(Call<TransferResponse> call, Response<TransferResponse> response) {
                if (response.isSuccessful()) {
                    String resultCode = verifyTransactionResponse(response.body());
                    if (resultCode.equals("success")) {
                        callback.onSuccess(response.body());
                    } else if (resultCode.equals("retry")) {
                        if (checkRetryLimit(callback))
                            getNewTransactionCode(true);
                    }
                } else {
                    callback.onError(generateError(response));
                }
            }

            @Override
            public void onFailure(Call<TransferResponse> call, Throwable t) {
                callback.onError(new DraretecError(apiConstants.EC_CANT_REACH_SERVER, "-1"));
            }
        });
    }

    /**
     * This calls the same endpoint as submitRemittanceForRecent with the same request shape. Only
     * the request id differs: 34 here against 33 there.
     */
    public void submitRemittance4RecentBeneficieries(TransactionBE transactionBE, DataProcessController.ServerCallback callback) {
        this.callback = callback;
        REST_REQUEST_ID = 34;
        clearPreviousObjList();
        prevCallObject.add(transactionBE);
        TransactionRequest transactionRequest = new TransactionRequest();
        transactionRequest.setServiceUsersBE((ServiceUsersBE) getServiceUsersBE());
        transactionRequest.setTransactionBE(transactionBE);
        draretecApiClient.submitRemittanceForRecent(transactionRequest).enqueue(new Callback<TransferResponse>() {
            @Override
            public void onResponse(Call<TransferResponse> call, Response<TransferResponse> response) {
                if (response.isSuccessful()) {
                    String resultCode = verifyTransactionResponse(response.body());
                    if (resultCode.equals("success")) {
                        callback.onSuccess(response.body());
                    } else if (resultCode.equals("retry")) {
                        if (checkRetryLimit(callback))
                            getNewTransactionCode(true);
                    }
                } else {
                    callback.onError(generateError(response));
                }
            }

            @Override
            public void onFailure(Call<TransferResponse> call, Throwable t) {
                callback.onError(new DraretecError(apiConstants.EC_CANT_REACH_SERVER, "-1"));
            }
        });
    }

    /**
     * Here the stored argument is the BeneficiaryBE, not a TransactionBE.
     */
    public void mobileFindDetailsService(BeneficiaryBE beneficiaryBE, DataProcessController.ServerCallback callback) {
        this.callback = callback;
        REST_REQUEST_ID = 35;
        clearPreviousObjList();
        prevCallObject.add(beneficiaryBE);

        TransactionRequest transactionRequest = new TransactionRequest();
        // This is a new TransactionBE that carries only the mobile user credentials. The
        // beneficiary goes at the request level instead.
        TransactionBE transactionBE = new TransactionBE();
        MobileUsersBE mobileUsersBE = new MobileUsersBE();
        // key1 and key2 are read from static fields of RegistrationActivity when this method runs.
        // Whatever they hold then, including null, is sent as is.
        mobileUsersBE.setKey1(RegistrationActivity.key1);
        mobileUsersBE.setKey2(RegistrationActivity.key2);
        // The device code comes from the DataProcessController singleton, read when this method
        // runs.
        mobileUsersBE.setDeviceCode(DataProcessController.getDataProcessController().getDeviceCode());
        transactionBE.setMobileUsersBE(mobileUsersBE);
        transactionRequest.setServiceUsersBE((ServiceUsersBE) getServiceUsersBE());
        transactionRequest.setBeneficiaryBE(beneficiaryBE);
        transactionRequest.setTransactionBE(transactionBE);

        draretecApiClient.mobileDetails(transactionRequest).enqueue(new Callback<TransferResponse>() {
            @Override
            public void onResponse(Call<TransferResponse> call, Response<TransferResponse> response) {
                if (response.isSuccessful()) {
                    String resultCode = verifyTransactionResponse(response.body());
                    if (resultCode.equals("success")) {
                        callback.onSuccess(response.body());
                    } else if (resultCode.equals("retry")) {
                        if (checkRetryLimit(callback))
                            getNewTransactionCode(true);
                    }
                } else {
                    callback.onError(generateError(response));
                }
            }

            @Override
            public void onFailure(Call<TransferResponse> call, Throwable t) {
                callback.onError(new DraretecError(apiConstants.EC_CANT_REACH_SERVER, "-1"));
            }
        });
    }

    /**
     * Same flow as the transfer submissions, with request id 36.
     */
    public void payMeNearByRegisterService(TransactionBE transactionBE, DataProcessController.ServerCallback callback) {
        this.callback = callback;
        REST_REQUEST_ID = 36;
        clearPreviousObjList();
        prevCallObject.add(transactionBE);

        TransactionRequest transactionRequest = new TransactionRequest();
        transactionRequest.setServiceUsersBE((ServiceUsersBE) getServiceUsersBE());
        transactionRequest.setTransactionBE(transactionBE);
        draretecApiClient.payMeRegisterTransferNearBy(transactionRequest).enqueue(new Callback<TransferResponse>() {
            @Override
            public void onResponse(Call<TransferResponse> call, Response<TransferResponse> response) {
                if (response.isSuccessful()) {
                    String resultCode = verifyTransactionResponse(response.body());
                    if (resultCode.equals("success")) {
                        callback.onSuccess(response.body());
                    } else if (resultCode.equals("retry")) {
                        if (checkRetryLimit(callback))
                            getNewTransactionCode(true);
                    }
                } else {
                    callback.onError(generateError(response));
                }
            }

            @Override
            public void onFailure(Call<TransferResponse> call, Throwable t) {
                callback.onError(new DraretecError(apiConstants.EC_CANT_REACH_SERVER, "-1"));
            }
        });
    }

    /**
     * Returns the whole TransferResponse. Any payment list stays inside the body for the caller to
     * read.
     */
    public void getPaymentListService(TransactionBE transactionBE, DataProcessController.ServerCallback callback) {
        this.callback = callback;
        REST_REQUEST_ID = 37;
        clearPreviousObjList();
        prevCallObject.add(transactionBE);
        TransactionRequest transactionRequest = new TransactionRequest();
        transactionRequest.setServiceUsersBE((ServiceUsersBE) getServiceUsersBE());
        transactionRequest.setTransactionBE(transactionBE);
        draretecApiClient.paymentRequests(transactionRequest).enqueue(new Callback<TransferResponse>() {
            @Override
            public void onResponse(Call<TransferResponse> call, Response<TransferResponse> response) {
                if (response.isSuccessful()) {
                    String resultCode = verifyTransactionResponse(response.body());
                    if (resultCode.equals("success")) {
                        callback.onSuccess(response.body());
                    } else if (resultCode.equals("retry")) {
                        if (checkRetryLimit(callback))
                            getNewTransactionCode(true);
                    }
                } else {
                    callback.onError(generateError(response));
                }
            }

            @Override
            public void onFailure(Call<TransferResponse> call, Throwable t) {
                callback.onError(new DraretecError(apiConstants.EC_CANT_REACH_SERVER, "-1"));
            }
        });
    }

    /**
     * Request id 38. The success, retry and error handling match the other transfer calls.
     */
    public void paymentProcessService(TransactionBE transactionBE, DataProcessController.ServerCallback callback) {
        this.callback = callback;
        REST_REQUEST_ID = 38;
        clearPreviousObjList();
        prevCallObject.add(transactionBE);
        TransactionRequest transactionRequest = new TransactionRequest();

        transactionRequest.setServiceUsersBE((ServiceUsersBE) getServiceUsersBE());
        transactionRequest.setTransactionBE(transactionBE);
        draretecApiClient.paymentProcessRequest(transactionRequest).enqueue(new Callback<TransferResponse>() {
            @Override
            public void onResponse(Call<TransferResponse> call, Response<TransferResponse> response) {
                if (response.isSuccessful()) {
                    String resultCode = verifyTransactionResponse(response.body());
                    if (resultCode.equals("success")) {
                        callback.onSuccess(response.body());
                    } else if (resultCode.equals("retry")) {
                        if (checkRetryLimit(callback))
                            getNewTransactionCode(true);
                    }
                } else {
                    callback.onError(generateError(response));
                }
            }

            @Override
            public void onFailure(Call<TransferResponse> call, Throwable t) {
                callback.onError(new DraretecError(apiConstants.EC_CANT_REACH_SERVER, "-1"));
            }
        });
    }

    /**
     * Shares request id 39 with the two receipt calls that follow.
     */
    public void getRemittanceCommission(TransactionBE transactionBE, DataProcessController.ServerCallback callback) {
        this.callback = callback;
        REST_REQUEST_ID = 39;
        clearPreviousObjList();
        prevCallObject.add(transactionBE);

        TransactionRequest transactionRequest = new TransactionRequest();
        transactionRequest.setServiceUsersBE((ServiceUsersBE) getServiceUsersBE());
        transactionRequest.setTransactionBE(transactionBE);

        draretecApiClient.remittanceCommission(transactionRequest).enqueue(new Callback<TransferResponse>() {
            @Override
            public void onResponse(Call<TransferResponse> call, Response<TransferResponse> response) {
                if (response.isSuccessful()) {
                    String resultCode = verifyTransactionResponse(response.body());
                    if (resultCode.equals("success")) {
                        callback.onSuccess(response.body());
                    } else if (resultCode.equals("retry")) {
                        if (checkRetryLimit(callback))
                            getNewTransactionCode(true);
                    }
                } else {
                    callback.onError(generateError(response));
                }
            }

            @Override
            public void onFailure(Call<TransferResponse> call, Throwable t) {
                callback.onError(new DraretecError(apiConstants.EC_CANT_REACH_SERVER, "-1"));
            }
        });
    }

    /**
     * The receipt response is a CommonResponse and is checked by verifyCommonResponse, not by the
     * transfer or deposit verifiers.
     */
    public void GetSomBankTranReceipt(TransactionBE transactionBE, DataProcessController.ServerCallback callback) {
        this.callback = callback;
        REST_REQUEST_ID = 39;
        clearPreviousObjList();
        prevCallObject.add(transactionBE);

        TransactionRequest transactionRequest = new TransactionRequest();
        transactionRequest.setServiceUsersBE((ServiceUsersBE) getServiceUsersBE());
        transactionRequest.setTransactionBE(transactionBE);
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String json = gson.toJson(transactionRequest);
        draretecApiClient.GetSomBankTranReceipt(transactionRequest).enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                if (response.isSuccessful()) {
                    String resultCode = verifyCommonResponse(response.body());
                    if (resultCode.equals("success")) {
                        callback.onSuccess(response.body());
                    } else if (resultCode.equals("retry")) {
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
     * Identical to GetSomBankTranReceipt except for the endpoint called.
     */
    public void GetSomBankLocalTranReceipt(TransactionBE transactionBE, DataProcessController.ServerCallback callback) {
        this.callback = callback;
        REST_REQUEST_ID = 39;
        clearPreviousObjList();
        prevCallObject.add(transactionBE);

        TransactionRequest transactionRequest = new TransactionRequest();
        transactionRequest.setServiceUsersBE((ServiceUsersBE) getServiceUsersBE());
        transactionRequest.setTransactionBE(transactionBE);
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String json = gson.toJson(transactionRequest);
        draretecApiClient.GetSomBankLocalTranReceipt(transactionRequest).enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                if (response.isSuccessful()) {
                    String resultCode = verifyCommonResponse(response.body());
                    if (resultCode.equals("success")) {
                        callback.onSuccess(response.body());
                    } else if (resultCode.equals("retry")) {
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
}
