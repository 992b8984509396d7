package com.draretec.android.tplusnew.data.controller;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.draretec.android.tplusnew.rest.ApiConstants;
import com.draretec.android.tplusnew.rest.entity.BeneficiaryBE;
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

/**
 * Sends transfer, remittance and linked bank account requests through Retrofit. Every public
 * method stores its callback, empties prevCallObject, builds a TransactionRequest carrying the
 * ServiceUsersBE from getServiceUsersBE(), and enqueues the call. The result arrives later through
 * the callback passed in, never as a return value.
 */
public class TransferRestDataController extends RestDataManager {

    /**
     * Holds the callback of the most recent request only, because every public method overwrites
     * it. handleSessionExpireRetry hands this field to the replayed call. The anonymous Retrofit
     * callbacks below instead use the method parameter of the same name, so each response still
     * reaches the caller that started it.
     */
    private DataProcessController.ServerCallback callback = null;
    /**
     * Starts at -1, which matches no case in handleSessionExpireRetry, so a replay does nothing
     * until a method has set an id. Only multiRemittanceSendRequestService and
     * nearestMerchantStoreListService set it here.
     */
    private int REST_REQUEST_ID = -1;
    /**
     * Holds the argument to resend on replay at index 0. It is emptied at the start of every
     * public method.
     */
    private List<Object> prevCallObject = new ArrayList<>();
    private DraretecApiClient draretecApiClient;
    private ApiConstants apiConstants;

    // Replays the last request, identified by REST_REQUEST_ID, with its stored argument
    private void handleSessionExpireRetry() {

        // Each case casts prevCallObject.get(0) to the type its method takes. The object stored
        // for an id must therefore be of that type, or the cast throws ClassCastException. Any id
        // without a case, including the initial -1, falls through and nothing is resent.
        switch (REST_REQUEST_ID) {

            case 27:
                this.normalTransferService((TransactionBE) prevCallObject.get(0), callback);
                break;

            case 28:
                this.submitTransferService((TransactionBE) prevCallObject.get(0), callback);
                break;
            case 29:
                this.payMeRegisterTransferService((TransactionBE) prevCallObject.get(0), callback);
                break;

            case 30:
                this.payMeProcessTransferService((TransactionBE) prevCallObject.get(0), callback);
                break;
            case 31:
                this.payMeListOfTransferService((TransactionBE) prevCallObject.get(0), callback);
                break;
            case 32:
                this.remittanceGetBeneficieryList((TransactionBE) prevCallObject.get(0), callback);
                break;
            case 33:
                this.submitRemittanceService((TransactionBE) prevCallObject.get(0), callback);
                break;
            case 34:
                this.submitRemittance4RecentBeneficieries((TransactionBE) prevCallObject.get(0), callback);
                break;
            case 35:
                // The only case that expects a BeneficiaryBE rather than a TransactionBE at index
                // 0.
                this.mobileFindDetailsService((BeneficiaryBE) prevCallObject.get(0), callback);
                break;
            case 36:
                this.payMeNearByRegisterService((TransactionBE) prevCallObject.get(0), callback);
                break;
            case 37:
                this.getPaymentListService((TransactionBE) prevCallObject.get(0), callback);
                break;
            case 38:
                this.paymentProcessService((TransactionBE) prevCallObject.get(0), callback);
                break;
            case 39:
                this.getRemittanceCommission((TransactionBE) prevCallObject.get(0), callback);
                break;
            case 40:
                this.getMerchantListService((TransactionBE) prevCallObject.get(0), callback);
                break;
            case 41:
                this.getTransferReportService((TransactionBE) prevCallObject.get(0), callback);
                break;
            case 42:
                this.getRemittanceReportService((TransactionBE) prevCallObject.get(0), callback);
                break;
            case 43:
                this.getStatusOfRequestService((TransactionBE) prevCallObject.get(0), callback);
                break;
            case 44:
                this.getLastFewTransferReportService((TransactionBE) prevCallObject.get(0), callback);
                break;
            case 45:
                this.getRecentTransferList((TransactionBE) prevCallObject.get(0), callback);
                break;
            case 48:
                this.getOnHoldPayMeFarAwayRequestList((TransactionBE) prevCallObject.get(0), callback);
                break;
            case 49:
                this.getDateWiseTransferReport((TransactionBE) prevCallObject.get(0), callback);
                break;
            case 50:
                this.getDateWiseRemittanceReport((TransactionBE) prevCallObject.get(0), callback);
                break;
            case 51:
                this.getPayMeFarAwayBeneficiaryList((TransactionBE) prevCallObject.get(0), callback);
                break;
            case 52:
                this.payMeOnHoldProcessService((TransactionBE) prevCallObject.get(0), callback);
                break;
            case 53:
                this.getPayMeFarAwayReportList((TransactionBE) prevCallObject.get(0), callback);
                break;
            case 54:
                this.emailTransactionReport((TransactionBE) prevCallObject.get(0), callback);
                break;
            case 55:
                this.emailRemittanceReport((TransactionBE) prevCallObject.get(0), callback);
                break;

        }
    }

    //Multi remittance APIs
    public void multiRemittanceSendRequestService(final TransactionBE be, final DataProcessController.ServerCallback callback) {

        // Stored before the call is enqueued, so a replay triggered while this request is in
        // flight uses this callback.
        this.callback = callback;
        this.REST_REQUEST_ID = 32;
        // Drops the argument kept for the previous request, so a replay cannot resend an older
        // object under the new id.
        clearPreviousObjList();//clear the oldest request Objects

        TransactionRequest request = new TransactionRequest();
        // The cast assumes getServiceUsersBE() returns a ServiceUsersBE. Anything else throws
        // ClassCastException here, before any request is sent.
        ServiceUsersBE serviceUsersBE = (ServiceUsersBE) getServiceUsersBE();
        request.setServiceUsersBE(serviceUsersBE);
        request.setTransactionBE(be);

        Call<TransferResponse> transferResponseCall = draretecApiClient.multiRemittanceSendRequest(request);

        // Retrofit's enqueue sends the call asynchronously and returns at once. Exactly one of
        // onResponse or onFailure runs later.
        transferResponseCall.enqueue(new Callback<TransferResponse>() {
            @Override
            public void onResponse(Call<TransferResponse> call, Response<TransferResponse> response) {
                // True only for HTTP status codes 200 to 299. Every other status goes to
                // generateError with the raw response.
                if (response.isSuccessful()) {
                    String action = verifyTransactionResponse(response.body());
                    // The match is exact and case-sensitive. An action other than "success" or
                    // "retry" invokes neither onSuccess nor onError in this method.
                    if (action.equals("success")) {
                        callback.onSuccess(response.body());
                    } else if (action.equals("retry")) {
                        // Another attempt runs only when checkRetryLimit, given this request's
                        // callback, returns true. Otherwise this method sends nothing further.
                        if (checkRetryLimit(callback)) {
                            getNewTransactionCode(true);
                        }
                    }
                } else {
                    callback.onError(generateError(response));
                }

            }

            @Override
            public void onFailure(Call<TransferResponse> call, Throwable t) {
                // Any transport failure is reported as the same fixed error code with "-1", and
                // the Throwable is not passed on.
                callback.onError(new DraretecError(ApiConstants.EC_CANT_REACH_SERVER, "-1"));
            }
        });
    }

    public void nearestMerchantStoreListService(final TransactionBE be, final DataProcessController.ServerCallback callback) {

        this.callback = callback;
        // Records id 40, and line 168 keeps be at index 0. handleSessionExpireRetry reads that
        // pair back and routes id 40 to getMerchantListService.
        this.REST_REQUEST_ID = 40;
        clearPreviousObjList();//clear the oldest request Objects
        // Added before the call is enqueued, so the argument is already stored if a replay happens
        // while the request is in flight.
        prevCallObject.add(be);

        TransactionRequest request = new TransactionRequest();
        ServiceUsersBE serviceUsersBE = (ServiceUsersBE) getServiceUsersBE();
        request.setServiceUsersBE(serviceUsersBE);
        request.setTransactionBE(be);


        Call<TransferResponse> transferResponseCall = draretecApiClient.nearestMerchantStoreList(request);

        transferResponseCall.enqueue(new Callback<TransferResponse>() {
            @Override
            public void onResponse(Call<TransferResponse> call, Response<TransferResponse> response) {
                if (response.isSuccessful()) {
                    String action = verifyTransactionResponse(response.body());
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
            public void onFailure(Call<TransferResponse> call, Throwable t) {
                callback.onError(new DraretecError(ApiConstants.EC_CANT_REACH_SERVER, "-1"));
            }
        });
    }

    /*Link Som Bank accounts APIs*/
    public void LinkSomBankAccount(final TMTLoginBE tmtLoginBE, final DataProcessController.ServerCallback callback) {

        // REST_REQUEST_ID is not changed here and keeps the value set by the last method that
        // assigned one. prevCallObject, however, is left empty.
        this.callback = callback;
        clearPreviousObjList();//clear the oldest request Objects

        TransactionRequest request = new TransactionRequest();
        ServiceUsersBE serviceUsersBE = (ServiceUsersBE) getServiceUsersBE();
        // This endpoint carries the account data as a TMTLoginBE instead of a TransactionBE.
        request.setTMTLoginBE(tmtLoginBE);
        request.setServiceUsersBE(serviceUsersBE);

        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        final String requestStr = gson.toJson(request).toString();

        final Call<CommonResponse> commonResponse = draretecApiClient.LinkSombankAccount(request);

        commonResponse.enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                if (response.isSuccessful()) {

                    CommonResponse commonResponse1 = response.body();
                    String action = verifyLinkAccount(response.body());
                    // "success" is matched regardless of case, but "retry" only in exact
                    // lowercase. Any other action string produces no callback.
                    if (action.equalsIgnoreCase("success")) {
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
                callback.onError(new DraretecError(ApiConstants.EC_CANT_REACH_SERVER, "-1"));
            }
        });
    }

    public void LinkSomBankAccountOTP(final TransactionBE accont, final DataProcessController.ServerCallback callback) {

        this.callback = callback;
        clearPreviousObjList();//clear the oldest request Objects

        TransactionRequest request = new TransactionRequest();
        ServiceUsersBE serviceUsersBE = (ServiceUsersBE) getServiceUsersBE();
        request.setServiceUsersBE(serviceUsersBE);
        request.setTransactionBE(accont);

        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        final String requestStr = gson.toJson(request).toString();

        Call<CommonResponse> commonResponse = draretecApiClient.LinkSomBankAccountOTP(request);

        commonResponse.enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                if (response.isSuccessful()) {
                    CommonResponse commonResponse1 = response.body();
                    String action = verifyLinkAccount(response.body());
                    if (action.equalsIgnoreCase("success")) {
                        callback.onSuccess(response.body());
                    } else if (action.equalsIgnoreCase("retry")) {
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

                callback.onError(new DraretecError(ApiConstants.EC_CANT_REACH_SERVER, "-1"));
            }
        });
    }

    public void LinkedSomBankAccounts(final TransactionBE accont, final DataProcessController.ServerCallback callback) {

        this.callback = callback;
        clearPreviousObjList();//clear the oldest request Objects

        TransactionRequest request = new TransactionRequest();
        ServiceUsersBE serviceUsersBE = (ServiceUsersBE) getServiceUsersBE();
        request.setTransactionBE(accont);
        request.setServiceUsersBE(serviceUsersBE);

        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        final String requestStr = gson.toJson(request).toString();

        Call<CommonResponse> commonResponse = draretecApiClient.LinkedSomBankAccounts(request);

        commonResponse.enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                if (response.isSuccessful()) {
                    String rawResponse = new Gson().toJson(response);
                    CommonResponse commonResponse1 = response.body();
                    String action = verifyLinkAccount(response.body());
                    if (action.equalsIgnoreCase("success")) {
                        callback.onSuccess(response.body());
                    } else if (action.equalsIgnoreCase("retry")) {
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

                callback.onError(new DraretecError(ApiConstants.EC_CANT_REACH_SERVER, "-1"));
            }
        });
    }


    public void GetSomBankLoanBenefeciaryList(final TMTLoginBE tmtLoginBE, final DataProcessController.ServerCallback callback) {

        this.callback = callback;
        clearPreviousObjList();//clear the oldest request Objects

        TransactionRequest request = new TransactionRequest();

        request.setTMTLoginBE(tmtLoginBE);
        request.setServiceUsersBE((ServiceUsersBE) getServiceUsersBE());

        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        final String requestStr = gson.toJson(request).toString();

        Call<CommonResponse> commonResponse = draretecApiClient.GetSomBankLoanBenefeciaryList(request);

        commonResponse.enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                // The else below has no braces, so only the onError call belongs to it.
                if (response.isSuccessful()) {

                    String action = verifyLinkAccount(response.body());
                    if (action.equalsIgnoreCase("success")) {
                        callback.onSuccess(response.body());
                    } else if (action.equalsIgnoreCase("retry")) {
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

    public void GetSomBankLoanBenefeciaryPayment(final TMTLoginBE accountBE, final DataProcessController.ServerCallback callback) {

        this.callback = callback;
        clearPreviousObjList();//clear the oldest request Objects

        TransactionRequest request = new TransactionRequest();

        request.setTMTLoginBE(accountBE);
        request.setServiceUsersBE((ServiceUsersBE) getServiceUsersBE());


        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        final String requestStr = gson.toJson(request);

        Call<CommonResponse> commonResponse = draretecApiClient.GetSomBankLoanBenefeciaryPayment(request);

        commonResponse.enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                if (response.isSuccessful()) {
                    CommonResponse commonResponse1 = response.body();
                    String action = verifyLinkAccount(response.body());
                    if (action.equalsIgnoreCase("success")) {
                        callback.onSuccess(response.body());
                    } else if (action.equalsIgnoreCase("retry")) {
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

                callback.onError(new DraretecError(ApiConstants.EC_CANT_REACH_SERVER, "-1"));
            }
        });
    }


    /**
     * Takes a ready-built TransactionRequest rather than building one like the other methods.
     */
    public void UnLinkSomBankAccount(final TransactionRequest accont, final DataProcessController.ServerCallback callback) {

        this.callback = callback;
        clearPreviousObjList();//clear the oldest request Objects

        // Writes the ServiceUsersBE into the caller's own request object, so the caller sees this
        // change after the method returns.
        accont.setServiceUsersBE((ServiceUsersBE) getServiceUsersBE());


        Call<CommonResponse> commonResponse = draretecApiClient.UnLinkSomBankAccount(accont);

        commonResponse.enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                if (response.isSuccessful()) {
                    CommonResponse commonResponse1 = response.body();
                    String action = verifyLinkAccount(response.body());
                    if (action.equalsIgnoreCase("success")) {
                        callback.onSuccess(response.body());
                    } else if (action.equalsIgnoreCase("retry")) {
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
                callback.onError(new DraretecError(ApiConstants.EC_CANT_REACH_SERVER, "-1"));
            }
        });
    }

    public void LinkedSomBankAccountWithdraw(final TransactionBE accont, final DataProcessController.ServerCallback callback) {

        this.callback = callback;
        clearPreviousObjList();//clear the oldest request Objects

        ServiceUsersBE serviceUsersBE = (ServiceUsersBE) getServiceUsersBE();
        TransactionRequest request = new TransactionRequest();
        request.setTransactionBE(accont);
        request.setServiceUsersBE(serviceUsersBE);


        Call<CommonResponse> commonResponse = draretecApiClient.LinkedSomBankAccountWithdraw(request);

        commonResponse.enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                if (response.isSuccessful()) {
                    CommonResponse commonResponse1 = response.body();
                    String action = verifyLinkAccount(response.body());
                    if (action.equalsIgnoreCase("success")) {
                        callback.onSuccess(response.body());
                    } else if (action.equalsIgnoreCase("retry")) {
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

                callback.onError(new DraretecError(ApiConstants.EC_CANT_REACH_SERVER, "-1"));
            }
        });
    }

    public void LinkedSombankAccountTransfer(final TransactionBE accont, final DataProcessController.ServerCallback callback) {

        this.callback = callback;
        clearPreviousObjList();//clear the oldest request Objects

        ServiceUsersBE serviceUsersBE = (ServiceUsersBE) getServiceUsersBE();
        TransactionRequest request = new TransactionRequest();
        request.setTransactionBE(accont);
        request.setServiceUsersBE(serviceUsersBE);

        Call<CommonResponse> commonResponse = draretecApiClient.LinkedSombankAccountTransfer(request);

        commonResponse.enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                if (response.isSuccessful()) {
                    CommonResponse commonResponse1 = response.body();
                    String action = verifyLinkAccount(response.body());
                    if (action.equalsIgnoreCase("success")) {
                        callback.onSuccess(response.body());
                    } else if (action.equalsIgnoreCase("retry")) {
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

                callback.onError(new DraretecError(ApiConstants.EC_CANT_REACH_SERVER, "-1"));
            }
        });
    }

    public void SombankAccountStatement(final TMTLoginBE accont, final DataProcessController.ServerCallback callback) {

        this.callback = callback;
        clearPreviousObjList();//clear the oldest request Objects

        ServiceUsersBE serviceUsersBE = (ServiceUsersBE) getServiceUsersBE();
        TransactionRequest request = new TransactionRequest();
        request.setTMTLoginBE(accont);
        request.setServiceUsersBE(serviceUsersBE);

        Call<CommonResponse> commonResponse = draretecApiClient.SombankAccountStatement(request);

        commonResponse.enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                if (response.isSuccessful()) {
                    CommonResponse commonResponse1 = response.body();
                    String action = verifyLinkAccount(response.body());
                    if (action.equalsIgnoreCase("success")) {
                        callback.onSuccess(response.body());
                    } else if (action.equalsIgnoreCase("retry")) {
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

                callback.onError(new DraretecError(ApiConstants.EC_CANT_REACH_SERVER, "-1"));
            }
        });
    }

}
