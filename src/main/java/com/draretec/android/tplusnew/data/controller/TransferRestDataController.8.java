package com.draretec.android.tplusnew.data.controller;

import com.google.gson.GsonBuilder;
import com.draretec.android.tplusnew.rest.ApiConstants;
import com.draretec.android.tplusnew.rest.entity.MobileUsersBE;
import com.draretec.android.tplusnew.rest.entity.DraretecError;
import com.draretec.android.tplusnew.rest.entity.TransactionBE;
import com.draretec.android.tplusnew.rest.entity.request.ServiceUsersBE;
import com.draretec.android.tplusnew.rest.entity.request.TMTLoginBE;
import com.draretec.android.tplusnew.rest.entity.request.bill_payment.SiinPayREQ;
import com.draretec.android.tplusnew.rest.entity.request.transfer.TransactionRequest;
import com.draretec.android.tplusnew.rest.entity.response.common.CommonResponse;
import com.draretec.android.tplusnew.rest.entity.response.transfer.MobileValidate;
import com.draretec.android.tplusnew.rest.entity.response.transfer.TransferResponse;
import com.draretec.android.tplusnew.rest.service.DraretecApiClient;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * REST calls for bank transfers, bill payments and beneficiary management,
 * each sending a request and routing the response to the caller's callback.
 */
public class TransferRestDataController extends RestDataManager {

    /**
     * Overwritten by every public method, so one instance only tracks the latest request.
     * Overlapping calls replace each other's field values, though each response still reaches its
     * own callback.
     */
    private DataProcessController.ServerCallback callback = null;
    private int REST_REQUEST_ID = -1;

    /**
     * Holds the input of the most recent call only: every public method clears it first, and most
     * add their single request object. After deleteBenefeciaries or DeleteDepositSombankAccount it
     * stays empty.
     */
    private List<Object> prevCallObject = new ArrayList<>();

    private DraretecApiClient draretecApiClient;
    private ApiConstants apiConstants;


    /**
     * Requests the instant local bank beneficiary list for the given transaction. The body is
     * checked with verifyTransactionResponse and delivered as a TransferResponse.
     */
    public void GetInstantLocalBankBenefeciaryList(TransactionBE transactionBE, final DataProcessController.ServerCallback callback) {

        this.callback = callback;
        REST_REQUEST_ID = 35;

        // Clear before adding so the list holds this call's input and nothing left over from an
        // earlier request.
        clearPreviousObjList();

        prevCallObject.add(transactionBE);

        final TransactionRequest request = new TransactionRequest();
        // The cast throws ClassCastException if getServiceUsersBE returns anything other than a
        // ServiceUsersBE.
        ServiceUsersBE serviceUsersBE = (ServiceUsersBE) getServiceUsersBE();

        request.setTransactionBE(transactionBE);
        request.setServiceUsersBE(serviceUsersBE);
        // The device type is sent only by the first three methods in this class; the payment,
        // transfer and account requests below leave it unset.
        request.setDeviceType("android");

        new GsonBuilder().disableHtmlEscaping().create().toJson(request).toString();
        // enqueue is asynchronous: this method returns before either callback method runs, and its
        // return gives no sign of the outcome.
        draretecApiClient.GetInstantLocalBankBenefeciaryList(request).enqueue(new Callback<TransferResponse>() {
            @Override
            public void onResponse(Call<TransferResponse> call, Response<TransferResponse> response) {
                // check response code
                if (response.isSuccessful()) {
                    new GsonBuilder().disableHtmlEscaping().create().toJson(response).toString();

                    // Only "success" and "retry" are handled. For any other state this method
                    // calls neither onSuccess nor onError, so the caller gets no reply from here.
                    String state = verifyTransactionResponse(response.body());
                    if (state.equals("success")) {
                        // The callback used here is the method parameter captured by this
                        // anonymous class, not the callback field, so a later call that overwrites
                        // the field does not redirect this response.
                        callback.onSuccess(response.body());
                    } else if (state.equals("retry")) {
                        // The callback is passed to checkRetryLimit, and a new transaction code is
                        // requested only when it returns true. The retry is started without
                        // passing along the request that was just sent.
                        if (checkRetryLimit(callback))
                            getNewTransactionCode(true);
                    }
                } else {
                    // A non-2xx HTTP status skips body verification and is turned into an error by
                    // generateError from the raw response.
                    callback.onError(generateError(response));
                }
            }

            @Override
            public void onFailure(Call<TransferResponse> call, Throwable t) {
                // A transport failure with no HTTP response always becomes EC_CANT_REACH_SERVER
                // with code "-1". The Throwable's type and message are not passed on.
                callback.onError(new DraretecError(ApiConstants.EC_CANT_REACH_SERVER, "-1"));
            }
        });
    }


    /**
     * Sends the transaction to KenyaBankDetails and checks the CommonResponse with
     * verifyCommonResponse.
     */
    public void KenyaBankDetails(TransactionBE transactionBE, final DataProcessController.ServerCallback callback) {

        this.callback = callback;
        REST_REQUEST_ID = 35;

        clearPreviousObjList();

        prevCallObject.add(transactionBE);

        final TransactionRequest request = new TransactionRequest();
        ServiceUsersBE serviceUsersBE = (ServiceUsersBE) getServiceUsersBE();

        request.setTransactionBE(transactionBE);
        request.setServiceUsersBE(serviceUsersBE);
        request.setDeviceType("android");

        new GsonBuilder().disableHtmlEscaping().create().toJson(request).toString();
        draretecApiClient.KenyaBankDetails(request).enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                // check response code
                if (response.isSuccessful()) {
                    String state = verifyCommonResponse(response.body());
                    if (state.equals("success")) {
                        callback.onSuccess(response.body());
                    } else if (state.equals("retry")) {
                        if (checkRetryLimit(callback))
                            getNewTransactionCode(true);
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
     * Requests all transaction receipts for the given transaction and checks the CommonResponse
     * with verifyCommonResponse.
     */
    public void GetAllTransactionsReceipt(TransactionBE transactionBE, final DataProcessController.ServerCallback callback) {

        this.callback = callback;
        REST_REQUEST_ID = 35;

        clearPreviousObjList();

        prevCallObject.add(transactionBE);

        final TransactionRequest request = new TransactionRequest();
        ServiceUsersBE serviceUsersBE = (ServiceUsersBE) getServiceUsersBE();

        request.setTransactionBE(transactionBE);
        request.setServiceUsersBE(serviceUsersBE);
        request.setDeviceType("android");

        new GsonBuilder().disableHtmlEscaping().create().toJson(request).toString();
        draretecApiClient.GetAllTransactionsReceipt(request).enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                // check response code
                if (response.isSuccessful()) {
                    String state = verifyCommonResponse(response.body());
                    if (state.equals("success")) {
                        callback.onSuccess(response.body());
                    } else if (state.equals("retry")) {
                        if (checkRetryLimit(callback))
                            getNewTransactionCode(true);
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
     * Sends a SiinPay payment. The request carries the SiinPay body instead of a TransactionBE,
     * and the response is checked with verifyLinkAccount.
     */
    public void SiinPayPayments(SiinPayREQ siinPayREQ, final DataProcessController.ServerCallback callback) {

        this.callback = callback;
        REST_REQUEST_ID = 35;

        clearPreviousObjList();

        prevCallObject.add(siinPayREQ);

        TransactionRequest request = new TransactionRequest();
        ServiceUsersBE serviceUsersBE = (ServiceUsersBE) getServiceUsersBE();

        request.setServiceUsersBE(serviceUsersBE);
        request.setSiinPayBE(siinPayREQ);

        new GsonBuilder().disableHtmlEscaping().create().toJson(request);
        draretecApiClient.SiinPayPayments(request).enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                // check response code
                if (response.isSuccessful()) {

                    // verifyLinkAccount is used here and in the payment, transfer and KYC calls
                    // below, unlike the verifyCommonResponse check in KenyaBankDetails and
                    // GetAllTransactionsReceipt.
                    String state = verifyLinkAccount(response.body());
                    if (state.equals("success")) {
                        callback.onSuccess(response.body());
                    } else if (state.equals("retry")) {
                        if (checkRetryLimit(callback))
                            getNewTransactionCode(true);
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
     * Submits a bill payment request for the given transaction and checks the reply with
     * verifyLinkAccount.
     */
    public void BillPaymentBilleMeidaRequest(TransactionBE transactionBE, final DataProcessController.ServerCallback callback) {

        this.callback = callback;
        REST_REQUEST_ID = 35;

        clearPreviousObjList();

        prevCallObject.add(transactionBE);

        final TransactionRequest request = new TransactionRequest();
        ServiceUsersBE serviceUsersBE = (ServiceUsersBE) getServiceUsersBE();

        request.setServiceUsersBE(serviceUsersBE);
        request.setTransactionBE(transactionBE);

        new GsonBuilder().disableHtmlEscaping().create().toJson(request);
        draretecApiClient.BillPaymentBilleMeidaRequest(request).enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                // check response code
                if (response.isSuccessful()) {
                    String state = verifyLinkAccount(response.body());
                    if (state.equals("success")) {
                        callback.onSuccess(response.body());
                    } else if (state.equals("retry")) {
                        if (checkRetryLimit(callback))
                            getNewTransactionCode(true);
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
     * Submits a local bank account transfer and checks the reply with verifyLinkAccount.
     */
    public void LocalBankAccountTransfer(TransactionBE transactionBE, final DataProcessController.ServerCallback callback) {

        this.callback = callback;
        REST_REQUEST_ID = 35;

        clearPreviousObjList();

        prevCallObject.add(transactionBE);

        final TransactionRequest request = new TransactionRequest();
        ServiceUsersBE serviceUsersBE = (ServiceUsersBE) getServiceUsersBE();

        request.setServiceUsersBE(serviceUsersBE);
        request.setTransactionBE(transactionBE);

        new GsonBuilder().disableHtmlEscaping().create().toJson(request);

        draretecApiClient.LocalBankAccountTransfer(request).enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                // check response code
                if (response.isSuccessful()) {
                    String state = verifyLinkAccount(response.body());
                    if (state.equals("success")) {
                        callback.onSuccess(response.body());
                    } else if (state.equals("retry")) {
                        if (checkRetryLimit(callback))
                            getNewTransactionCode(true);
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
     * Submits a Kenya bank account transfer and checks the reply with verifyLinkAccount.
     */
    public void KenyaBankAccountTransfer(TransactionBE transactionBE, final DataProcessController.ServerCallback callback) {

        this.callback = callback;
        REST_REQUEST_ID = 35;

        clearPreviousObjList();

        prevCallObject.add(transactionBE);

        final TransactionRequest request = new TransactionRequest();
        ServiceUsersBE serviceUsersBE = (ServiceUsersBE) getServiceUsersBE();

        request.setServiceUsersBE(serviceUsersBE);
        request.setTransactionBE(transactionBE);

        new GsonBuilder().disableHtmlEscaping().create().toJson(request);

        draretecApiClient.KenyaBankAccountTransfer(request).enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                // check response code
                if (response.isSuccessful()) {
                    String state = verifyLinkAccount(response.body());
                    if (state.equals("success")) {
                        callback.onSuccess(response.body());
                    } else if (state.equals("retry")) {
                        if (checkRetryLimit(callback))
                            getNewTransactionCode(true);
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
     * Submits a bill payment request for the given transaction to a different endpoint and checks
     * the reply with verifyLinkAccount.
     */
    public void BillPaymentHagbadRequest(TransactionBE transactionBE, final DataProcessController.ServerCallback callback) {

        this.callback = callback;
        REST_REQUEST_ID = 35;

        clearPreviousObjList();

        prevCallObject.add(transactionBE);

        final TransactionRequest request = new TransactionRequest();
        ServiceUsersBE serviceUsersBE = (ServiceUsersBE) getServiceUsersBE();

        request.setServiceUsersBE(serviceUsersBE);
        request.setTransactionBE(transactionBE);

        new GsonBuilder().disableHtmlEscaping().create().toJson(request);

        draretecApiClient.BillPaymentHagbadRequest(request).enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                // check response code
                if (response.isSuccessful()) {
                    String state = verifyLinkAccount(response.body());
                    if (state.equals("success")) {
                        callback.onSuccess(response.body());
                    } else if (state.equals("retry")) {
                        if (checkRetryLimit(callback))
                            getNewTransactionCode(true);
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
     * Sends the mobile user details instead of a transaction and checks the reply with
     * verifyLinkAccount.
     */
    public void ExitingSombankCustomerKCY(MobileUsersBE mobileUsersBE, final DataProcessController.ServerCallback callback) {

        this.callback = callback;
        REST_REQUEST_ID = 35;

        clearPreviousObjList();

        prevCallObject.add(mobileUsersBE);

        final TransactionRequest request = new TransactionRequest();
        ServiceUsersBE serviceUsersBE = (ServiceUsersBE) getServiceUsersBE();

        request.setServiceUsersBE(serviceUsersBE);
        request.setMobileUsersBE(mobileUsersBE);

        new GsonBuilder().disableHtmlEscaping().create().toJson(request);
        draretecApiClient.ExitingSombankCustomerKCY(request).enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                // check response code
                if (response.isSuccessful()) {
                    String state = verifyLinkAccount(response.body());
                    if (state.equals("success")) {
                        callback.onSuccess(response.body());
                    } else if (state.equals("retry")) {
                        if (checkRetryLimit(callback))
                            getNewTransactionCode(true);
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
     * Sends the login details as the TMT login body. The reply is a MobileValidate checked with
     * verifyMobileValidateResponse.
     */
    public void ValidateSombankAccount(TMTLoginBE tMTLoginBE, final DataProcessController.ServerCallback callback) {

        this.callback = callback;
        REST_REQUEST_ID = 35;

        clearPreviousObjList();

        prevCallObject.add(tMTLoginBE);

        final TransactionRequest request = new TransactionRequest();
        ServiceUsersBE serviceUsersBE = (ServiceUsersBE) getServiceUsersBE();

        request.setServiceUsersBE(serviceUsersBE);
        request.setTMTLoginBE(tMTLoginBE);

        draretecApiClient.ValidateSombankAccount(request).enqueue(new Callback<MobileValidate>() {
            @Override
            public void onResponse(Call<MobileValidate> call, Response<MobileValidate> response) {
                // check response code
                if (response.isSuccessful()) {
                    String state = verifyMobileValidateResponse(response.body());
                    if (state.equals("success")) {
                        callback.onSuccess(response.body());
                    } else if (state.equals("retry")) {
                        if (checkRetryLimit(callback))
                            getNewTransactionCode(true);
                    }
                } else {
                    callback.onError(generateError(response));
                }
            }

            @Override
            public void onFailure(Call<MobileValidate> call, Throwable t) {
                callback.onError(new DraretecError(ApiConstants.EC_CANT_REACH_SERVER, "-1"));
            }
        });
    }


    /**
     * Sends both the transaction and the mobile user. Nothing is stored in prevCallObject for this
     * call.
     */
    public void deleteBenefeciaries(TransactionBE transactionBE , MobileUsersBE mobileUsersBE, final DataProcessController.ServerCallback callback) {

        this.callback = callback;
        REST_REQUEST_ID = 35;

        clearPreviousObjList();

        final TransactionRequest request = new TransactionRequest();
        ServiceUsersBE serviceUsersBE = (ServiceUsersBE) getServiceUsersBE();

        request.setServiceUsersBE(serviceUsersBE);
        request.setTransactionBE(transactionBE);
        request.setMobileUsersBE(mobileUsersBE);

        draretecApiClient.deleteBenefeciaries(request).enqueue(new Callback<TransferResponse>() {
            @Override
            public void onResponse(Call<TransferResponse> call, Response<TransferResponse> response) {
                // Any 2xx status goes straight to onSuccess with no state check. With Retrofit the
                // body can be null here, for example on a 204 or 205 with no content.
                if (response.isSuccessful()) {
                    callback.onSuccess(response.body());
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


    /**
     * Sends only the transaction with the service user. Nothing is stored in prevCallObject for
     * this call.
     */
    public void DeleteDepositSombankAccount(TransactionBE transactionBE, final DataProcessController.ServerCallback callback) {

        this.callback = callback;
        REST_REQUEST_ID = 35;

        clearPreviousObjList();

        final TransactionRequest request = new TransactionRequest();
        ServiceUsersBE serviceUsersBE = (ServiceUsersBE) getServiceUsersBE();

        request.setServiceUsersBE(serviceUsersBE);
        request.setTransactionBE(transactionBE);

        draretecApiClient.DeleteDepositSombankAccount(request).enqueue(new Callback<TransferResponse>() {
            @Override
            public void onResponse(Call<TransferResponse> call, Response<TransferResponse> response) {
                if (response.isSuccessful()) {
                    String state = verifyDeleteDepositBenResponse(response.body());
                    if (state.equals("success")) {
                        callback.onSuccess(response.body());
                    } else if (state.equals("retry")) {
                        if (checkRetryLimit(callback))
                            getNewTransactionCode(true);
                    }
                    callback.onSuccess(response.body());
                } else { // FAIL
                    callback.onError(generateError(response));
                }
            }

            @Override
            public void onFailure(Call<TransferResponse> call, Throwable t) {
                callback.onError(new DraretecError(ApiConstants.EC_CANT_REACH_SERVER, "-1"));
            }
        });
    }


}
