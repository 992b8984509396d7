package com.draretec.android.tplusnew.data.controller;

import com.google.gson.GsonBuilder;
import com.draretec.android.tplusnew.rest.ApiConstants;
import com.draretec.android.tplusnew.rest.entity.DraretecError;
import com.draretec.android.tplusnew.rest.entity.TransactionBE;
import com.draretec.android.tplusnew.rest.entity.request.ServiceUsersBE;
import com.draretec.android.tplusnew.rest.entity.request.TMTLoginBE;
import com.draretec.android.tplusnew.rest.entity.request.transfer.TransactionRequest;
import com.draretec.android.tplusnew.rest.entity.response.common.CommonResponse;
import com.draretec.android.tplusnew.rest.entity.response.transfer.TransferResponse;
import com.draretec.android.tplusnew.rest.service.DraretecApiClient;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/*
 * REST service calls for transfers, remittances and reports. Each call sends a
 * request, checks the response and reports success, retry or error to the caller.
 */
public class TransferRestDataController extends RestDataManager {
    private DraretecApiClient draretecApiClient;
    /**
     * Holds the callback of the most recent call only. The response handlers below use their own
     * captured callback parameter, which shadows this field, so a later call replacing the field
     * does not redirect a response already in flight.
     */
    private DataProcessController.ServerCallback callback = null;
    private ApiConstants apiConstants;
    /**
     * Stays -1 until the first request, and every method overwrites it. Both Sombank account calls
     * use 39, and the SomBank report, transaction report and card status calls all share 42, so
     * the value alone does not tell those requests apart.
     */
    private int REST_REQUEST_ID = -1;

    /**
     * Holds the arguments of the most recent request. Every method resets it and then adds its
     * single argument, so after a call it holds exactly one element. A second call made before the
     * first one answers replaces it.
     */
    private List<Object> prevCallObject = new ArrayList<>();

    /**
     * Requests the recent statement for the given login, with request id 39. The result arrives
     * asynchronously through callback: onSuccess with the whole CommonResponse, or onError for a
     * non-2xx status or an unreachable server.
     */
    public void SombankAccountRecentStatement(TMTLoginBE tmtLoginBE, final DataProcessController.ServerCallback callback) {
        // These fields are overwritten on every call. A call issued before this one answers leaves
        // only the newer callback, id and argument in the fields.
        this.callback = callback;
        REST_REQUEST_ID = 39;
        clearPreviousObjList();

        // The login object is recorded instead of a TransactionBE, so the list's single element
        // differs in type between methods.
        prevCallObject.add(tmtLoginBE);

        final TransactionRequest transactionRequest = new TransactionRequest();
        // Each request carries the service-user block from the base class. The cast throws
        // ClassCastException if that returns any other type.
        transactionRequest.setServiceUsersBE((ServiceUsersBE) getServiceUsersBE());
        transactionRequest.setTMTLoginBE(tmtLoginBE);

        // enqueue returns at once, so none of the callback methods has run when this method
        // returns.
        draretecApiClient.SombankAccountRecentStatement(transactionRequest).enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                if (response.isSuccessful()) {
                    // Only "success" and "retry" are handled. Any other result from the check
                    // reaches no callback in this method, so the caller hears nothing.
                    String verify = verifyCommonResponse(response.body());
                    if (verify.equals("success")) {
                        callback.onSuccess(response.body());
                    } else if (verify.equals("retry")) {
                        // When the retry limit is reached, the callback goes to checkRetryLimit
                        // and this code reports nothing itself. Otherwise a new transaction code
                        // is requested. The request object is not passed on, so only the fields
                        // set above describe what was being asked, and they belong to the latest
                        // call.
                        if (checkRetryLimit(callback))
                            getNewTransactionCode(true);
                    }
                } else {
                    // A non-2xx HTTP status becomes an error built from the raw response, and the
                    // body check is skipped.
                    callback.onError(generateError(response));
                }
            }

            @Override
            public void onFailure(Call<CommonResponse> call, Throwable t) {
                // Every transport failure, whatever the Throwable, is reported the same way:
                // EC_CANT_REACH_SERVER with code "-1". The Throwable itself is not passed on.
                callback.onError(new DraretecError(apiConstants.EC_CANT_REACH_SERVER, "-1"));
            }
        });
    }

    /**
     * Same flow and request id 39 as SombankAccountRecentStatement, sent to the summary report
     * endpoint.
     */
    public void SombankAccountSummaryReport(TMTLoginBE tmtLoginBE, final DataProcessController.ServerCallback callback) {
        this.callback = callback;
        REST_REQUEST_ID = 39;
        clearPreviousObjList();

        prevCallObject.add(tmtLoginBE);

        final TransactionRequest transactionRequest = new TransactionRequest();
        transactionRequest.setServiceUsersBE((ServiceUsersBE) getServiceUsersBE());
        transactionRequest.setTMTLoginBE(tmtLoginBE);

        draretecApiClient.SombankAccountSummaryReport(transactionRequest).enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                if (response.isSuccessful()) {
                    new GsonBuilder().disableHtmlEscaping().create().toJson(response.body());
                    String verify = verifyCommonResponse(response.body());
                    if (verify.equals("success")) {
                        callback.onSuccess(response.body());
                    } else if (verify.equals("retry")) {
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
     * Fetches the merchant list with request id 40. Unlike the CommonResponse calls, the body is
     * checked with verifyTransactionResponse and delivered as a TransferResponse.
     */
    public void getMerchantListService(TransactionBE transactionBE, final DataProcessController.ServerCallback callback) {
        this.callback = callback;
        REST_REQUEST_ID = 40;
        clearPreviousObjList();

        prevCallObject.add(transactionBE);

        final TransactionRequest transactionRequest = new TransactionRequest();
        transactionRequest.setServiceUsersBE((ServiceUsersBE) getServiceUsersBE());
        transactionRequest.setTransactionBE(transactionBE);

        new GsonBuilder().disableHtmlEscaping().create().toJson(transactionRequest).toString();
        draretecApiClient.merchantList(transactionRequest).enqueue(new Callback<TransferResponse>() {
            @Override
            public void onResponse(Call<TransferResponse> call, Response<TransferResponse> response) {
                if (response.isSuccessful()) {
                    String verify = verifyTransactionResponse(response.body());
                    if (verify.equals("success")) {
                        callback.onSuccess(response.body());
                    } else if (verify.equals("retry")) {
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
     * Report of the last few transfers from the reportTransferTen endpoint, with request id 44. On
     * success it delivers the whole TransferResponse.
     */
    public void getLastFewTransferReportService(TransactionBE transactionBE, final DataProcessController.ServerCallback callback) {
        this.callback = callback;
        REST_REQUEST_ID = 44;
        clearPreviousObjList();

        prevCallObject.add(transactionBE);

        final TransactionRequest transactionRequest = new TransactionRequest();
        transactionRequest.setServiceUsersBE((ServiceUsersBE) getServiceUsersBE());
        transactionRequest.setTransactionBE(transactionBE);

        draretecApiClient.reportTransferTen(transactionRequest).enqueue(new Callback<TransferResponse>() {
            @Override
            public void onResponse(Call<TransferResponse> call, Response<TransferResponse> response) {
                if (response.isSuccessful()) {
                    String verify = verifyTransactionResponse(response.body());
                    if (verify.equals("success")) {
                        callback.onSuccess(response.body());
                    } else if (verify.equals("retry")) {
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
     * Transfer report with request id 41, following the same TransferResponse flow as the merchant
     * list.
     */
    public void getTransferReportService(TransactionBE transactionBE, final DataProcessController.ServerCallback callback) {
        this.callback = callback;
        REST_REQUEST_ID = 41;
        clearPreviousObjList();

        prevCallObject.add(transactionBE);

        final TransactionRequest transactionRequest = new TransactionRequest();
        transactionRequest.setServiceUsersBE((ServiceUsersBE) getServiceUsersBE());
        transactionRequest.setTransactionBE(transactionBE);

        new GsonBuilder().disableHtmlEscaping().create().toJson(transactionRequest).toString();
        draretecApiClient.reportTransfer(transactionRequest).enqueue(new Callback<TransferResponse>() {
            @Override
            public void onResponse(Call<TransferResponse> call, Response<TransferResponse> response) {
                if (response.isSuccessful()) {
                    String verify = verifyTransactionResponse(response.body());
                    if (verify.equals("success")) {
                        callback.onSuccess(response.body());
                    } else if (verify.equals("retry")) {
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
     * Remittance report with request id 42, checked with verifyTransactionResponse.
     */
    public void getRemittanceReportService(TransactionBE transactionBE, final DataProcessController.ServerCallback callback) {
        this.callback = callback;
        REST_REQUEST_ID = 42;
        clearPreviousObjList();

        prevCallObject.add(transactionBE);

        final TransactionRequest transactionRequest = new TransactionRequest();
        transactionRequest.setServiceUsersBE((ServiceUsersBE) getServiceUsersBE());
        transactionRequest.setTransactionBE(transactionBE);

        draretecApiClient.reportRemittance(transactionRequest).enqueue(new Callback<TransferResponse>() {
            @Override
            public void onResponse(Call<TransferResponse> call, Response<TransferResponse> response) {
                if (response.isSuccessful()) {
                    String verify = verifyTransactionResponse(response.body());
                    if (verify.equals("success")) {
                        callback.onSuccess(response.body());
                    } else if (verify.equals("retry")) {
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
     * SomBank remittance report. Its check, verifySomBankRemittanceResponse, can also return
     * "fail", and this method passes that to onError.
     */
    public void GetSomBankRemittanceReport(TransactionBE transactionBE, final DataProcessController.ServerCallback callback) {
        this.callback = callback;
        REST_REQUEST_ID = 42;
        clearPreviousObjList();

        prevCallObject.add(transactionBE);

        final TransactionRequest transactionRequest = new TransactionRequest();
        transactionRequest.setServiceUsersBE((ServiceUsersBE) getServiceUsersBE());
        transactionRequest.setTransactionBE(transactionBE);

        new GsonBuilder().disableHtmlEscaping().create().toJson(transactionRequest);
        draretecApiClient.GetSomBankRemittanceReport(transactionRequest).enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                if (response.isSuccessful()) {
                    String verify = verifySomBankRemittanceResponse(response.body());
                    if (verify.equals("success")) {
                        callback.onSuccess(response.body());
                    } else if (verify.equals("retry")) {
                        if (checkRetryLimit(callback))
                            getNewTransactionCode(true);
                    } else if (verify.equals("fail")) {
                       callback.onError(generateCommonErrorResponse(response));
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
     * Transaction report. It shares request id 42, the SomBank check and the "fail" handling of
     * GetSomBankRemittanceReport.
     */
    public void GetTransactionReport(TransactionBE transactionBE, final DataProcessController.ServerCallback callback) {
        this.callback = callback;
        REST_REQUEST_ID = 42;
        clearPreviousObjList();

        prevCallObject.add(transactionBE);

        final TransactionRequest transactionRequest = new TransactionRequest();
        transactionRequest.setServiceUsersBE((ServiceUsersBE) getServiceUsersBE());
        transactionRequest.setTransactionBE(transactionBE);

        draretecApiClient.GetTransactionReport(transactionRequest).enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                if (response.isSuccessful()) {
                    String verify = verifySomBankRemittanceResponse(response.body());
                    if (verify.equals("success")) {
                        callback.onSuccess(response.body());
                    } else if (verify.equals("retry")) {
                        if (checkRetryLimit(callback))
                            getNewTransactionCode(true);
                    } else if (verify.equals("fail")) {
                        callback.onError(generateCommonErrorResponse(response));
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
     * SomBank linked report. It uses the same check as the remittance report but has no "fail"
     * branch, so a "fail" result reaches no callback here.
     */
    public void GetSomBankLinkedReport(TransactionBE transactionBE, final DataProcessController.ServerCallback callback) {
        this.callback = callback;
        REST_REQUEST_ID = 42;
        clearPreviousObjList();

        prevCallObject.add(transactionBE);

        final TransactionRequest transactionRequest = new TransactionRequest();
        transactionRequest.setServiceUsersBE((ServiceUsersBE) getServiceUsersBE());
        transactionRequest.setTransactionBE(transactionBE);

        new GsonBuilder().disableHtmlEscaping().create().toJson(transactionRequest).toString();
        draretecApiClient.GetSomBankLinkedReport(transactionRequest).enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                if (response.isSuccessful()) {
                    String verify = verifySomBankRemittanceResponse(response.body());
                    if (verify.equals("success")) {
                        callback.onSuccess(response.body());
                    } else if (verify.equals("retry")) {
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
     * SomBank transferred report, with the same check and the same lack of a "fail" branch as the
     * linked report.
     */
    public void GetSomBankTransferdReport(TransactionBE transactionBE, final DataProcessController.ServerCallback callback) {
        this.callback = callback;
        REST_REQUEST_ID = 42;
        clearPreviousObjList();

        prevCallObject.add(transactionBE);

        final TransactionRequest transactionRequest = new TransactionRequest();
        transactionRequest.setServiceUsersBE((ServiceUsersBE) getServiceUsersBE());
        transactionRequest.setTransactionBE(transactionBE);

        new GsonBuilder().disableHtmlEscaping().create().toJson(transactionRequest).toString();
        draretecApiClient.GetSomBankTransferdReport(transactionRequest).enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                if (response.isSuccessful()) {
                    String verify = verifySomBankRemittanceResponse(response.body());
                    if (verify.equals("success")) {
                        callback.onSuccess(response.body());
                    } else if (verify.equals("retry")) {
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
     * SomBank local transferred report, handled exactly like the transferred report apart from the
     * endpoint.
     */
    public void GetSomBankLocalTransferdReport(TransactionBE transactionBE, final DataProcessController.ServerCallback callback) {
        this.callback = callback;
        REST_REQUEST_ID = 42;
        clearPreviousObjList();

        prevCallObject.add(transactionBE);

        final TransactionRequest transactionRequest = new TransactionRequest();
        transactionRequest.setServiceUsersBE((ServiceUsersBE) getServiceUsersBE());
        transactionRequest.setTransactionBE(transactionBE);

        new GsonBuilder().disableHtmlEscaping().create().toJson(transactionRequest).toString();
        draretecApiClient.GetSomBankLocalTransferdReport(transactionRequest).enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                if (response.isSuccessful()) {
                    String verify = verifySomBankRemittanceResponse(response.body());
                    if (verify.equals("success")) {
                        callback.onSuccess(response.body());
                    } else if (verify.equals("retry")) {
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
     * Card status for a linked Sombank account. It is sent with the login object rather than a
     * TransactionBE and shares request id 42.
     */
    public void LinkedSombankAccountCardStatus(TMTLoginBE tmtLoginBE, final DataProcessController.ServerCallback callback) {
        this.callback = callback;
        REST_REQUEST_ID = 42;
        clearPreviousObjList();

        prevCallObject.add(tmtLoginBE);

        final TransactionRequest transactionRequest = new TransactionRequest();
        transactionRequest.setServiceUsersBE((ServiceUsersBE) getServiceUsersBE());
        transactionRequest.setTMTLoginBE(tmtLoginBE);

        new GsonBuilder().disableHtmlEscaping().create().toJson(transactionRequest).toString();
        draretecApiClient.LinkedSombankAccountCardStatus(transactionRequest).enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                new GsonBuilder().disableHtmlEscaping().create().toJson(response).toString();
                if (response.isSuccessful()) {
                    String verify = verifySomBankRemittanceResponse(response.body());
                    if (verify.equals("success")) {
                        callback.onSuccess(response.body());
                    } else if (verify.equals("retry")) {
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
     * Recent transfer beneficiaries, with request id 45, sent to the transferBeneficiary endpoint.
     */
    public void getRecentTransferList(TransactionBE transactionBE, final DataProcessController.ServerCallback callback) {
        this.callback = callback;
        REST_REQUEST_ID = 45;
        clearPreviousObjList();

        prevCallObject.add(transactionBE);

        final TransactionRequest transactionRequest = new TransactionRequest();
        transactionRequest.setServiceUsersBE((ServiceUsersBE) getServiceUsersBE());
        transactionRequest.setTransactionBE(transactionBE);

        draretecApiClient.transferBeneficiary(transactionRequest).enqueue(new Callback<TransferResponse>() {
            @Override
            public void onResponse(Call<TransferResponse> call, Response<TransferResponse> response) {
                if (response.isSuccessful()) {
                    String verify = verifyTransactionResponse(response.body());
                    if (verify.equals("success")) {
                        // Only the beneficiary list is delivered, not the whole response. The body
                        // and its TransactionBE are dereferenced here, so either being null on a
                        // "success" result throws inside onResponse.
                        callback.onSuccess(response.body().getTransactionBE().getLstBeneficiaryBE());
                    } else if (verify.equals("retry")) {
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
}
