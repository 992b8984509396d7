package com.draretec.android.tplusnew.data.controller;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.draretec.android.tplusnew.rest.ApiConstants;
import com.draretec.android.tplusnew.rest.entity.DraretecError;
import com.draretec.android.tplusnew.rest.entity.TransactionBE;
import com.draretec.android.tplusnew.rest.entity.request.ServiceUsersBE;
import com.draretec.android.tplusnew.rest.entity.request.transfer.TransactionRequest;
import com.draretec.android.tplusnew.rest.entity.response.transfer.BillProvidersResponseBE;
import com.draretec.android.tplusnew.rest.entity.response.transfer.MobileMoneyBeneficiaryListResponseBE;
import com.draretec.android.tplusnew.rest.entity.response.transfer.MobileProvidersResponseBE;
import com.draretec.android.tplusnew.rest.entity.response.transfer.SomBankBeneficiaryListResponseBE;
import com.draretec.android.tplusnew.rest.entity.response.transfer.TransferResponse;
import com.draretec.android.tplusnew.rest.service.DraretecApiClient;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends transfer, report and beneficiary requests asynchronously and reports each outcome to the
 * callback passed into that request. Every request wraps the caller's TransactionBE together with
 * the current service user in a TransactionRequest.
 */
public class TransferRestDataController extends RestDataManager {

    /**
     * Holds the callback of the most recent request only; each new request overwrites it, along
     * with the request id and the saved request object.
     */
    private DataProcessController.ServerCallback callback = null;
    private int REST_REQUEST_ID = -1;
    /**
     * Cleared and refilled by every request, so after a call starts it holds exactly one element:
     * that call's TransactionBE.
     */
    private List<Object> prevCallObject = new ArrayList<>();
    private DraretecApiClient draretecApiClient;
    private ApiConstants apiConstants;

    /**
     * Beneficiary list for pay-me-far-away. On success the caller receives the beneficiary list
     * taken from the returned TransactionBE, not the whole response.
     */
    public void getPayMeFarAwayBeneficiaryList(TransactionBE transactionBE, DataProcessController.ServerCallback serverCallback) {
        this.callback = serverCallback;
        this.REST_REQUEST_ID = 51;
        // The list is cleared before the add, so the previous request's object is never kept
        // alongside the new one.
        clearPreviousObjList();
        prevCallObject.add(transactionBE);

        TransactionRequest transactionRequest = new TransactionRequest();
        // The cast requires getServiceUsersBE() to return a ServiceUsersBE; any other type throws
        // ClassCastException here, before the call is sent.
        transactionRequest.setServiceUsersBE((ServiceUsersBE) getServiceUsersBE());
        transactionRequest.setTransactionBE(transactionBE);

        Call<TransferResponse> call = draretecApiClient.payMeFarAwayBeneficiary(transactionRequest);
        // enqueue returns at once. The anonymous callback below reports to the serverCallback
        // parameter rather than the field, so a later request replacing the field does not
        // redirect this response.
        call.enqueue(new Callback<TransferResponse>() {
            @Override
            public void onResponse(Call<TransferResponse> call, Response<TransferResponse> response) {
                // Only a 2xx response has a body to check; any other status is turned into an
                // error from the raw response.
                if (response.isSuccessful()) {
                    String resultCode = verifyTransactionResponse(response.body());
                    // The result code is checked against fixed strings. A result other than
                    // "success" or "retry" produces no callback at all.
                    if (resultCode.equals("success")) {
                        TransactionBE transactionBE = response.body().getTransactionBE();
                        serverCallback.onSuccess(transactionBE.getLstBeneficiaryBE());
                    } else if (resultCode.equals("retry")) {
                        // A new transaction code is requested only while checkRetryLimit allows
                        // it. The caller's own callback is not invoked on this path.
                        if (checkRetryLimit(serverCallback))
                            getNewTransactionCode(true);
                    }
                } else {
                    serverCallback.onError(generateError(response));
                }
            }

            @Override
            public void onFailure(Call<TransferResponse> call, Throwable t) {
                // Any transport failure is reported the same way: the Throwable is dropped and the
                // caller gets EC_CANT_REACH_SERVER with code "-1".
                serverCallback.onError(new DraretecError(ApiConstants.EC_CANT_REACH_SERVER, "-1"));

            }
        });
    }

    /**
     * payme far away on hold report request
     * @param transactionBE object of Model Class TransactionBE
     * @param serverCallback callback object
     */
    public void getOnHoldPayMeFarAwayRequestList(TransactionBE transactionBE, DataProcessController.ServerCallback serverCallback) {
        this.callback = serverCallback;
        this.REST_REQUEST_ID = 48;
        clearPreviousObjList();
        prevCallObject.add(transactionBE);

        TransactionRequest transactionRequest = new TransactionRequest();
        transactionRequest.setServiceUsersBE((ServiceUsersBE) getServiceUsersBE());
        transactionRequest.setTransactionBE(transactionBE);

        Call<TransferResponse> call = draretecApiClient.payMeFarAwayOnHold(transactionRequest);
        call.enqueue(new Callback<TransferResponse>() {
            @Override
            public void onResponse(Call<TransferResponse> call, Response<TransferResponse> response) {
                if (response.isSuccessful()) {
                    String resultCode = verifyTransactionResponse(response.body());
                    if (resultCode.equals("success")) {
                        TransferResponse transferResponse = response.body();
                        // The caller receives only the list of transfer requests, not the whole
                        // TransferResponse.
                        serverCallback.onSuccess(transferResponse.getLstTransferRequestBE());
                    } else if (resultCode.equals("retry")) {
                        if (checkRetryLimit(serverCallback))
                            getNewTransactionCode(true);
                    }
                } else {
                    serverCallback.onError(generateError(response));
                }
            }

            @Override
            public void onFailure(Call<TransferResponse> call, Throwable t) {
                serverCallback.onError(new DraretecError(ApiConstants.EC_CANT_REACH_SERVER, "-1"));
            }
        });
    }

    /**
     * Transfer report for a date range. On success the caller receives the whole TransferResponse.
     */
    public void getDateWiseTransferReport(TransactionBE transactionBE, DataProcessController.ServerCallback serverCallback) {
        this.callback = serverCallback;
        this.REST_REQUEST_ID = 49;
        clearPreviousObjList();
        prevCallObject.add(transactionBE);

        TransactionRequest transactionRequest = new TransactionRequest();
        transactionRequest.setServiceUsersBE((ServiceUsersBE) getServiceUsersBE());
        transactionRequest.setTransactionBE(transactionBE);

        Call<TransferResponse> call = draretecApiClient.reportTransferDateWise(transactionRequest);
        call.enqueue(new Callback<TransferResponse>() {
            @Override
            public void onResponse(Call<TransferResponse> call, Response<TransferResponse> response) {
                if (response.isSuccessful()) {
                    String resultCode = verifyTransactionResponse(response.body());
                    if (resultCode.equals("success")) {
                        serverCallback.onSuccess(response.body());
                    } else if (resultCode.equals("retry")) {
                        if (checkRetryLimit(serverCallback))
                            getNewTransactionCode(true);
                    }
                } else {
                    serverCallback.onError(generateError(response));
                }
            }

            @Override
            public void onFailure(Call<TransferResponse> call, Throwable t) {
                serverCallback.onError(new DraretecError(ApiConstants.EC_CANT_REACH_SERVER, "-1"));
            }
        });
    }

    /**
     * Remittance report for a date range. On success the caller receives the whole
     * TransferResponse.
     */
    public void getDateWiseRemittanceReport(TransactionBE transactionBE, DataProcessController.ServerCallback serverCallback) {
        this.callback = serverCallback;
        this.REST_REQUEST_ID = 50;
        clearPreviousObjList();
        prevCallObject.add(transactionBE);

        TransactionRequest transactionRequest = new TransactionRequest();
        transactionRequest.setServiceUsersBE((ServiceUsersBE) getServiceUsersBE());
        transactionRequest.setTransactionBE(transactionBE);

        Call<TransferResponse> call = draretecApiClient.reportRemittanceDateWise(transactionRequest);
        call.enqueue(new Callback<TransferResponse>() {
            @Override
            public void onResponse(Call<TransferResponse> call, Response<TransferResponse> response) {
                if (response.isSuccessful()) {
                    String resultCode = verifyTransactionResponse(response.body());
                    if (resultCode.equals("success")) {
                        serverCallback.onSuccess(response.body());
                    } else if (resultCode.equals("retry")) {
                        if (checkRetryLimit(serverCallback))
                            getNewTransactionCode(true);
                    }
                } else {
                    serverCallback.onError(generateError(response));
                }
            }

            @Override
            public void onFailure(Call<TransferResponse> call, Throwable t) {
                serverCallback.onError(new DraretecError(ApiConstants.EC_CANT_REACH_SERVER, "-1"));
            }
        });
    }

    /**
     * Asks the server to email the transfer report. The caller gets the whole TransferResponse and
     * must read any result from it.
     */
    public void emailTransactionReport(TransactionBE transactionBE, DataProcessController.ServerCallback serverCallback) {
        this.callback = serverCallback;
        this.REST_REQUEST_ID = 54;
        clearPreviousObjList();
        prevCallObject.add(transactionBE);

        TransactionRequest transactionRequest = new TransactionRequest();
        ServiceUsersBE serviceUsersBE = (ServiceUsersBE) getServiceUsersBE();
        transactionRequest.setServiceUsersBE(serviceUsersBE);
        transactionRequest.setTransactionBE(transactionBE);

        Call<TransferResponse> call = draretecApiClient.emailTransferReport(transactionRequest);
        call.enqueue(new Callback<TransferResponse>() {
            @Override
            public void onResponse(Call<TransferResponse> call, Response<TransferResponse> response) {
                if (response.isSuccessful()) {
                    String resultCode = verifyTransactionResponse(response.body());
                    if (resultCode.equals("success")) {
                        serverCallback.onSuccess(response.body());
                    } else if (resultCode.equals("retry")) {
                        if (checkRetryLimit(serverCallback))
                            getNewTransactionCode(true);
                    }
                } else {
                    serverCallback.onError(generateError(response));
                }
            }

            @Override
            public void onFailure(Call<TransferResponse> call, Throwable t) {
                serverCallback.onError(new DraretecError(ApiConstants.EC_CANT_REACH_SERVER, "-1"));
            }
        });
    }

    /**
     * Asks the server to email the remittance report. It is handled the same way as
     * emailTransactionReport, with its own endpoint and request id.
     */
    public void emailRemittanceReport(TransactionBE transactionBE, DataProcessController.ServerCallback serverCallback) {
        this.callback = serverCallback;
        this.REST_REQUEST_ID = 55;
        clearPreviousObjList();
        prevCallObject.add(transactionBE);

        TransactionRequest transactionRequest = new TransactionRequest();
        transactionRequest.setServiceUsersBE((ServiceUsersBE) getServiceUsersBE());
        transactionRequest.setTransactionBE(transactionBE);

        Call<TransferResponse> call = draretecApiClient.emailRemittanceReport(transactionRequest);
        call.enqueue(new Callback<TransferResponse>() {
            @Override
            public void onResponse(Call<TransferResponse> call, Response<TransferResponse> response) {
                if (response.isSuccessful()) {
                    String resultCode = verifyTransactionResponse(response.body());
                    if (resultCode.equals("success")) {
                        serverCallback.onSuccess(response.body());
                    } else if (resultCode.equals("retry")) {
                        if (checkRetryLimit(serverCallback))
                            getNewTransactionCode(true);
                    }
                } else {
                    serverCallback.onError(generateError(response));
                }
            }

            @Override
            public void onFailure(Call<TransferResponse> call, Throwable t) {
                serverCallback.onError(new DraretecError(ApiConstants.EC_CANT_REACH_SERVER, "-1"));
            }
        });
    }

    /**
     * payMeOnHoldProcessService request
     * @param transactionBE object of Model Class TransactionBE
     * @param serverCallback callback object
     */
    public void payMeOnHoldProcessService(TransactionBE transactionBE, DataProcessController.ServerCallback serverCallback) {
        this.callback = serverCallback;
        this.REST_REQUEST_ID = 52;
        clearPreviousObjList();
        prevCallObject.add(transactionBE);

        TransactionRequest transactionRequest = new TransactionRequest();
        transactionRequest.setServiceUsersBE((ServiceUsersBE) getServiceUsersBE());
        transactionRequest.setTransactionBE(transactionBE);

        Call<TransferResponse> call = draretecApiClient.payMeProcessFarAwayOnHold(transactionRequest);
        call.enqueue(new Callback<TransferResponse>() {
            @Override
            public void onResponse(Call<TransferResponse> call, Response<TransferResponse> response) {
                if (response.isSuccessful()) {
                    String resultCode = verifyTransactionResponse(response.body());
                    if (resultCode.equals("success")) {
                        // The whole response is passed on, so the caller reads the processing
                        // result from the TransferResponse itself.
                        serverCallback.onSuccess(response.body());
                    } else if (resultCode.equals("retry")) {
                        if (checkRetryLimit(serverCallback))
                            getNewTransactionCode(true);
                    }
                } else {
                    serverCallback.onError(generateError(response));
                }
            }

            @Override
            public void onFailure(Call<TransferResponse> call, Throwable t) {
                serverCallback.onError(new DraretecError(ApiConstants.EC_CANT_REACH_SERVER, "-1"));
            }
        });
    }

    /**
     * get payMeFarAway Report
     * @param transactionBE object of Model Class TransactionBE
     * @param serverCallback callback object
     */
    public void getPayMeFarAwayReportList(TransactionBE transactionBE, DataProcessController.ServerCallback serverCallback) {
        this.callback = serverCallback;
        this.REST_REQUEST_ID = 53;
        clearPreviousObjList();
        prevCallObject.add(transactionBE);

        TransactionRequest transactionRequest = new TransactionRequest();
        transactionRequest.setServiceUsersBE((ServiceUsersBE) getServiceUsersBE());
        transactionRequest.setTransactionBE(transactionBE);

        Call<TransferResponse> call = draretecApiClient.reportPayMeFarAway(transactionRequest);
        call.enqueue(new Callback<TransferResponse>() {
            @Override
            public void onResponse(Call<TransferResponse> call, Response<TransferResponse> response) {
                if (response.isSuccessful()) {
                    String resultCode = verifyTransactionResponse(response.body());
                    if (resultCode.equals("success")) {
                        // Unlike the date-wise reports, only the transfer request list is passed
                        // on here.
                        serverCallback.onSuccess(response.body().getLstTransferRequestBE());
                    } else if (resultCode.equals("retry")) {
                        if (checkRetryLimit(serverCallback))
                            getNewTransactionCode(true);
                    }
                } else {
                    serverCallback.onError(generateError(response));
                }
            }

            @Override
            public void onFailure(Call<TransferResponse> call, Throwable t) {
                serverCallback.onError(new DraretecError(ApiConstants.EC_CANT_REACH_SERVER, "-1"));
            }
        });
    }

    /**
     * Status of an earlier request. On success the caller receives the whole TransferResponse.
     */
    public void getStatusOfRequestService(TransactionBE transactionBE, DataProcessController.ServerCallback serverCallback) {
        this.callback = serverCallback;
        this.REST_REQUEST_ID = 43;
        clearPreviousObjList();
        prevCallObject.add(transactionBE);

        TransactionRequest transactionRequest = new TransactionRequest();
        transactionRequest.setServiceUsersBE((ServiceUsersBE) getServiceUsersBE());
        transactionRequest.setTransactionBE(transactionBE);

        Call<TransferResponse> call = draretecApiClient.requestStatus(transactionRequest);
        call.enqueue(new Callback<TransferResponse>() {
            @Override
            public void onResponse(Call<TransferResponse> call, Response<TransferResponse> response) {
                if (response.isSuccessful()) {
                    String resultCode = verifyTransactionResponse(response.body());
                    if (resultCode.equals("success")) {
                        serverCallback.onSuccess(response.body());
                    } else if (resultCode.equals("retry")) {
                        if (checkRetryLimit(serverCallback))
                            getNewTransactionCode(true);
                    }
                } else {
                    serverCallback.onError(generateError(response));
                }
            }

            @Override
            public void onFailure(Call<TransferResponse> call, Throwable t) {
                serverCallback.onError(new DraretecError(ApiConstants.EC_CANT_REACH_SERVER, "-1"));
            }
        });
    }

    /**
     * mobileMoneyProviderList request
     * @param transactionBE object of Model Class TransactionBE
     * @param serverCallback callback object
     */
    public void mobileMoneyProviderList(TransactionBE transactionBE, DataProcessController.ServerCallback serverCallback) {
        this.callback = serverCallback;
        this.REST_REQUEST_ID = 32;
        clearPreviousObjList();
        prevCallObject.add(transactionBE);

        TransactionRequest transactionRequest = new TransactionRequest();
        transactionRequest.setServiceUsersBE((ServiceUsersBE) getServiceUsersBE());
        transactionRequest.setTransactionBE(transactionBE);

        Call<MobileProvidersResponseBE> call = draretecApiClient.mobileProviderDetails(transactionRequest);
        call.enqueue(new Callback<MobileProvidersResponseBE>() {
            @Override
            public void onResponse(Call<MobileProvidersResponseBE> call, Response<MobileProvidersResponseBE> response) {
                if (response.isSuccessful()) {
                    // This response type is checked by its own verifier, but the result strings
                    // are the same as for transfer responses.
                    String resultCode = verifyMobileProviderResponse(response.body());
                    if (resultCode.equals("success")) {
                        // The caller receives only the list of MMT service entries.
                        serverCallback.onSuccess(response.body().getMmtServiceBEs());
                    } else if (resultCode.equals("retry")) {
                        if (checkRetryLimit(serverCallback))
                            getNewTransactionCode(true);
                    }
                } else {
                    serverCallback.onError(generateError(response));
                }
            }

            @Override
            public void onFailure(Call<MobileProvidersResponseBE> call, Throwable t) {
                serverCallback.onError(new DraretecError(ApiConstants.EC_CANT_REACH_SERVER, "-1"));


            }
        });
    }

    /**
     * Bill payment provider list request; only a successful result is reported back.
     * @param transactionBE object of Model Class TransactionBE
     * @param serverCallback callback object
     */
    public void billPaymentProviderList(TransactionBE transactionBE, DataProcessController.ServerCallback serverCallback) {
        this.callback = serverCallback;
        this.REST_REQUEST_ID = 32;
        clearPreviousObjList();
        prevCallObject.add(transactionBE);

        TransactionRequest transactionRequest = new TransactionRequest();
        transactionRequest.setServiceUsersBE((ServiceUsersBE) getServiceUsersBE());
        transactionRequest.setTransactionBE(transactionBE);

        Call<BillProvidersResponseBE> call = draretecApiClient.billProviderDetails(transactionRequest);
        call.enqueue(new Callback<BillProvidersResponseBE>() {
            @Override
            public void onResponse(Call<BillProvidersResponseBE> call, Response<BillProvidersResponseBE> response) {
                // There is no else branch here, so a non-2xx status reaches neither onSuccess nor
                // onError.
                if (response.isSuccessful()) {
                    // A "retry" result is not acted on here, unlike in the other requests.
                    String resultCode = verifyBillProviderResponse(response.body());
                    if (resultCode.equals("success")) {
                        // The caller receives only the list of bill services.
                        serverCallback.onSuccess(response.body().getBillServicesBE());
                    }
                }
            }

            @Override
            public void onFailure(Call<BillProvidersResponseBE> call, Throwable t) {
                serverCallback.onError(new DraretecError(ApiConstants.EC_CANT_REACH_SERVER, "-1"));
            }
        });
    }

    /**
     * Get beneficiary send money via mobile money
     * @param transactionBE object of Model Class TransactionBE
     * @param serverCallback callback object
     */
    public void remittanceGetBeneficieryListMoney(TransactionBE transactionBE, DataProcessController.ServerCallback serverCallback) {
        this.callback = serverCallback;
        this.REST_REQUEST_ID = 32;
        clearPreviousObjList();
        prevCallObject.add(transactionBE);

        TransactionRequest transactionRequest = new TransactionRequest();
        ServiceUsersBE serviceUsersBE = (ServiceUsersBE) getServiceUsersBE();
        transactionRequest.setServiceUsersBE(serviceUsersBE);
        transactionRequest.setTransactionBE(transactionBE);

        Call<MobileMoneyBeneficiaryListResponseBE> call = draretecApiClient.remittanceGetBenefeciaryListMobile(transactionRequest);
        call.enqueue(new Callback<MobileMoneyBeneficiaryListResponseBE>() {
            @Override
            public void onResponse(Call<MobileMoneyBeneficiaryListResponseBE> call, Response<MobileMoneyBeneficiaryListResponseBE> response) {
                if (response.isSuccessful()) {
                    // This is the only request that handles an explicit "fail" result, which it
                    // maps through generateMobileMoneyErrorResponse instead of generateError.
                    String resultCode = verifyMobileMoneyBeneficiaryResponse(response.body());
                    if (resultCode.equals("success")) {
                        // The whole MobileMoneyBeneficiaryListResponseBE is passed on, not just
                        // its list.
                        serverCallback.onSuccess(response.body());
                    } else if(resultCode.equals("retry")){
                        if (checkRetryLimit(serverCallback))
                            getNewTransactionCode(true);
                    }else if (resultCode.equals("fail")){
                        // A "fail" arrives inside a 2xx response, so it is turned into an error
                        // from the body, not from the HTTP status.
                        serverCallback.onError(generateMobileMoneyErrorResponse(response));
                    }
                } else {
                    serverCallback.onError(generateError(response));
                }
            }

            @Override
            public void onFailure(Call<MobileMoneyBeneficiaryListResponseBE> call, Throwable t) {
                serverCallback.onError(new DraretecError(ApiConstants.EC_CANT_REACH_SERVER, "-1"));
            }
        });
    }

    /**
     * Get beneficiary send money to bank
     * @param transactionBE object of Model Class TransactionBE
     * @param serverCallback callback object
     */
    public void RemittanceGetBenefeciaryListSomBank(TransactionBE transactionBE, DataProcessController.ServerCallback serverCallback) {
        this.callback = serverCallback;
        this.REST_REQUEST_ID = 32;
        clearPreviousObjList();
        prevCallObject.add(transactionBE);

        TransactionRequest transactionRequest = new TransactionRequest();
        ServiceUsersBE serviceUsersBE = (ServiceUsersBE) getServiceUsersBE();
        // The device code is set on the service user before it is attached, so this request
        // carries it. Because the object returned by getServiceUsersBE() is changed in place, the
        // same setter call happens before attachment on every run.
        serviceUsersBE.setDeviceCode(DataProcessController.getDataProcessController().getDeviceCode());
        transactionRequest.setServiceUsersBE(serviceUsersBE);
        transactionRequest.setTransactionBE(transactionBE);

        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String jsonOutput = gson.toJson(transactionRequest).toString();

        Call<SomBankBeneficiaryListResponseBE> call = draretecApiClient.RemittanceGetBenefeciaryListSomBank(transactionRequest);
        call.enqueue(new Callback<SomBankBeneficiaryListResponseBE>() {
            @Override
            public void onResponse(Call<SomBankBeneficiaryListResponseBE> call, Response<SomBankBeneficiaryListResponseBE> response) {
                if (response.isSuccessful()) {
                    // The bank beneficiary response has its own verifier. Only "success" and
                    // "retry" are acted on.
                    String resultCode = verifySomBankBeneficiaryResponse(response.body());
                    if (resultCode.equals("success")) {
                        // The whole SomBankBeneficiaryListResponseBE is passed on to the caller.
                        serverCallback.onSuccess(response.body());
                    } else if (resultCode.equals("retry")) {
                        if (checkRetryLimit(serverCallback))
                            getNewTransactionCode(true);
                    }
                } else {
                    serverCallback.onError(generateError(response));
                }
            }

            @Override
            public void onFailure(Call<SomBankBeneficiaryListResponseBE> call, Throwable t) {
                serverCallback.onError(new DraretecError(ApiConstants.EC_CANT_REACH_SERVER, "-1"));
            }
        });
    }
}
