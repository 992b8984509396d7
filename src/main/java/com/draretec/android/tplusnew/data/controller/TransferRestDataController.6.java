package com.draretec.android.tplusnew.data.controller;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.draretec.android.tplusnew.rest.ApiConstants;
import com.draretec.android.tplusnew.rest.entity.BillPaymentGetBE;
import com.draretec.android.tplusnew.rest.entity.MobileUsersBE;
import com.draretec.android.tplusnew.rest.entity.DraretecError;
import com.draretec.android.tplusnew.rest.entity.TransactionBE;
import com.draretec.android.tplusnew.rest.entity.request.ServiceUsersBE;
import com.draretec.android.tplusnew.rest.entity.request.TMTLoginBE;
import com.draretec.android.tplusnew.rest.entity.request.bill_payment.SiinPayREQ;
import com.draretec.android.tplusnew.rest.entity.request.transfer.BillPaymentHistoryResponse;
import com.draretec.android.tplusnew.rest.entity.request.transfer.TransactionRequest;
import com.draretec.android.tplusnew.rest.entity.response.bill_payment.SiinPayPaymentRES;
import com.draretec.android.tplusnew.rest.entity.response.common.CommonResponse;
import com.draretec.android.tplusnew.rest.entity.response.transfer.BillPaymentBeneficiaryLIstResponseBE;
import com.draretec.android.tplusnew.rest.entity.response.transfer.MeterValidateResponse;
import com.draretec.android.tplusnew.rest.entity.response.transfer.MobileValidate;
import com.draretec.android.tplusnew.rest.entity.response.transfer.SomBankBeneficiaryListResponseBE;
import com.draretec.android.tplusnew.rest.service.DraretecApiClient;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/*
* Data Access Objeсt
* КЛАСС ОТВЕЧИЕТ ЗА ВЫЗОВ REST МЕТОДОВ
*
* транспортный слой
* */

public class TransferRestDataController extends RestDataManager {

    /**
     * Holds the callback of the most recent request. Every public method overwrites it, so with
     * two requests in flight this field names only the later one. The Retrofit callbacks below use
     * the method parameter, not this field, so each response still reaches its own caller.
     */
    private DataProcessController.ServerCallback callback = null;
    /**
     * Set by every request method before enqueueing. It stays -1 until the first request is made.
     */
    private int REST_REQUEST_ID = -1;
    /**
     * Arguments of the latest request. Every method clears it and then adds exactly one object, so
     * after a call it holds only that call's argument.
     */
    private List<Object> prevCallObject = new ArrayList<>();
    private DraretecApiClient draretecApiClient;
    private ApiConstants apiConstants;


     /* ************************************************** SOM BANK TRANSFER *******************************************************/

    // Get SomBank Transfer Beneficiary List
    public void SomBankTransferGetBenefeciaryList(final TransactionBE transactionBE, final DataProcessController.ServerCallback callback) {

        // Requests the SomBank transfer beneficiary list. The state fields are written before the
        // request is enqueued, so they already describe this call when the response arrives.
        this.callback = callback;
        REST_REQUEST_ID = 32;

        clearPreviousObjList();
        prevCallObject.add(transactionBE);

        TransactionRequest transactionRequest = new TransactionRequest();
        // The result of getServiceUsersBE is cast. If it has another runtime type, a
        // ClassCastException is thrown before any request is sent.
        ServiceUsersBE service_users = (ServiceUsersBE) getServiceUsersBE();
        // Only this request stamps the device code onto the service user object. The other methods
        // send getServiceUsersBE() unchanged.
        service_users.setDeviceCode(DataProcessController.getDataProcessController().getDeviceCode());
        transactionRequest.setServiceUsersBE(service_users);
        transactionRequest.setTransactionBE(transactionBE);

        GsonBuilder gsonNew = new GsonBuilder();
        Gson gsonNewBuild = gsonNew.disableHtmlEscaping().create();
        String test = gsonNewBuild.toJson(transactionRequest);

        // enqueue returns at once. The outcome reaches the caller only through the callback, which
        // Retrofit runs on the main thread on Android.
        draretecApiClient.SomBankTransferGetBenefeciaryList(transactionRequest).enqueue(new Callback<SomBankBeneficiaryListResponseBE>() {
            @Override
            public void onResponse(Call<SomBankBeneficiaryListResponseBE> call, Response<SomBankBeneficiaryListResponseBE> response) {

                // isSuccessful is true only for HTTP 2xx. Any other status goes to generateError
                // and skips the response verifier.
                if (response.isSuccessful()) {

                    String result = verifySomBankBeneficiaryResponse(response.body());

                    // Three outcomes: "success" forwards the body, "retry" may request a new
                    // transaction code, and any other value ends here without calling onSuccess or
                    // onError.
                    if(result.equals("success")){

                        callback.onSuccess(response.body());

                    }else if(result.equals("retry")){

                        // A new transaction code is requested only when checkRetryLimit returns
                        // true. The caller's callback is passed in so that check can report to it.
                        if (checkRetryLimit(callback))
                            getNewTransactionCode(true);

                    }

                } else {
                    callback.onError(generateError(response));
                }
            }

            @Override
            public void onFailure(Call<SomBankBeneficiaryListResponseBE> call, Throwable t) {
                // onFailure runs when no HTTP response was obtained, such as network or I/O errors
                // or an exception while building the request or reading the response. Every such
                // case maps to EC_CANT_REACH_SERVER with code "-1".
                callback.onError(new DraretecError(apiConstants.EC_CANT_REACH_SERVER, "-1"));
            }
        });
    }


    // Mobile Validate Service
    public void mobileValidateService(TMTLoginBE tmtLoginBE, final DataProcessController.ServerCallback callback) {

        // Validates a mobile login. Unlike the SomBank request, the service user object is sent
        // without a device code.
        this.callback = callback;
        REST_REQUEST_ID = 35;

        clearPreviousObjList();
        prevCallObject.add(tmtLoginBE);

        TransactionRequest transactionRequest = new TransactionRequest();
        transactionRequest.setServiceUsersBE((ServiceUsersBE) getServiceUsersBE());
        transactionRequest.setTMTLoginBE(tmtLoginBE);

        draretecApiClient.mobileValidate(transactionRequest).enqueue(new Callback<MobileValidate>() {
            @Override
            public void onResponse(Call<MobileValidate> call, Response<MobileValidate> response) {

                if (response.isSuccessful()) {

                    String result = verifyMobileValidateResponse(response.body());

                    if(result.equals("success")){

                        callback.onSuccess(response.body());


                    }else if(result.equals("retry")){

                        if (checkRetryLimit(callback))
                            getNewTransactionCode(true);

                    }

                } else {
                    callback.onError(generateError(response));
                }
            }

            @Override
            public void onFailure(Call<MobileValidate> call, Throwable t) {
                callback.onError(new DraretecError(apiConstants.EC_CANT_REACH_SERVER, "-1"));
            }
        });
    }

    //// meter_validate_
    public void MeterValidate(MobileUsersBE mobileUsersBE, BillPaymentGetBE billPaymentGetBE, final DataProcessController.ServerCallback callback) {

        // Validates a meter for bill payment. Only billPaymentGetBE is kept in prevCallObject;
        // mobileUsersBE is sent but not recorded.
        this.callback = callback;
        REST_REQUEST_ID = 35;

        clearPreviousObjList();
        prevCallObject.add(billPaymentGetBE);

        TransactionRequest transactionRequest = new TransactionRequest();
        transactionRequest.setServiceUsersBE((ServiceUsersBE) getServiceUsersBE());
        transactionRequest.setMobileUsersBE(mobileUsersBE);
        transactionRequest.setBillPaymentGetBE(billPaymentGetBE);
        // The three meter validation requests send the device type as the literal "android".
        transactionRequest.setDeviceType("android");

        draretecApiClient.MeterValidate(transactionRequest).enqueue(new Callback<MeterValidateResponse>() {
            @Override
            public void onResponse(Call<MeterValidateResponse> call, Response<MeterValidateResponse> response) {
                GsonBuilder gsonNew = new GsonBuilder();
                Gson gsonNewBuild = gsonNew.disableHtmlEscaping().create();
                String test = gsonNewBuild.toJson(response);

                if (response.isSuccessful()) {

                    String result = verifyMeterValidateResponse(response.body());

                    if(result.equals("success")){

                        callback.onSuccess(response.body());


                    }else if(result.equals("retry")){

                        if (checkRetryLimit(callback))
                            getNewTransactionCode(true);

                    }

                } else {
                    callback.onError(generateError(response));
                }
            }

            @Override
            public void onFailure(Call<MeterValidateResponse> call, Throwable t) {
                callback.onError(new DraretecError(apiConstants.EC_CANT_REACH_SERVER, "-1"));
            }
        });
    }

    /**
     * Uses the same request shape and response handling as MeterValidate, but sends to the
     * NuwacoMeterValidate endpoint.
     */
    public void NuwacoMeterValidate(MobileUsersBE mobileUsersBE, BillPaymentGetBE billPaymentGetBE, final DataProcessController.ServerCallback callback) {

        this.callback = callback;
        REST_REQUEST_ID = 35;

        clearPreviousObjList();
        prevCallObject.add(billPaymentGetBE);

        TransactionRequest transactionRequest = new TransactionRequest();
        transactionRequest.setServiceUsersBE((ServiceUsersBE) getServiceUsersBE());
        transactionRequest.setMobileUsersBE(mobileUsersBE);
        transactionRequest.setBillPaymentGetBE(billPaymentGetBE);
        transactionRequest.setDeviceType("android");

        draretecApiClient.NuwacoMeterValidate(transactionRequest).enqueue(new Callback<MeterValidateResponse>() {
            @Override
            public void onResponse(Call<MeterValidateResponse> call, Response<MeterValidateResponse> response) {
                GsonBuilder gsonNew = new GsonBuilder();
                Gson gsonNewBuild = gsonNew.disableHtmlEscaping().create();
                String test = gsonNewBuild.toJson(response);

                if (response.isSuccessful()) {

                    String result = verifyMeterValidateResponse(response.body());

                    if(result.equals("success")){

                        callback.onSuccess(response.body());


                    }else if(result.equals("retry")){

                        if (checkRetryLimit(callback))
                            getNewTransactionCode(true);

                    }

                } else {
                    callback.onError(generateError(response));
                }
            }

            @Override
            public void onFailure(Call<MeterValidateResponse> call, Throwable t) {
                callback.onError(new DraretecError(apiConstants.EC_CANT_REACH_SERVER, "-1"));
            }
        });
    }

    /**
     * Uses the same request shape as MeterValidate, but sends to the KobciyeValidate endpoint. Its
     * reply is checked with verifyMeterValidateResponse.
     */
    public void KobciyeValidate(MobileUsersBE mobileUsersBE, BillPaymentGetBE billPaymentGetBE, final DataProcessController.ServerCallback callback) {

        this.callback = callback;
        REST_REQUEST_ID = 35;

        clearPreviousObjList();
        prevCallObject.add(billPaymentGetBE);

        TransactionRequest transactionRequest = new TransactionRequest();
        transactionRequest.setServiceUsersBE((ServiceUsersBE) getServiceUsersBE());
        transactionRequest.setMobileUsersBE(mobileUsersBE);
        transactionRequest.setBillPaymentGetBE(billPaymentGetBE);
        transactionRequest.setDeviceType("android");

        draretecApiClient.KobciyeValidate(transactionRequest).enqueue(new Callback<MeterValidateResponse>() {
            @Override
            public void onResponse(Call<MeterValidateResponse> call, Response<MeterValidateResponse> response) {

                if (response.isSuccessful()) {

                    String result = verifyMeterValidateResponse(response.body());

                    if(result.equals("success")){

                        callback.onSuccess(response.body());


                    }else if(result.equals("retry")){

                        if (checkRetryLimit(callback))
                            getNewTransactionCode(true);

                    }

                } else {
                    callback.onError(generateError(response));
                }
            }

            @Override
            public void onFailure(Call<MeterValidateResponse> call, Throwable t) {
                callback.onError(new DraretecError(apiConstants.EC_CANT_REACH_SERVER, "-1"));
            }
        });
    }

    //// bill_payment_beneficiary_list
    public void billPaymentBeneficiaryController(TransactionBE transactionBE, final DataProcessController.ServerCallback callback) {

        // Fetches the bill payment beneficiary list for transactionBE. The service user object is
        // sent as returned, with no device code.
        this.callback = callback;
        REST_REQUEST_ID = 35;

        clearPreviousObjList();
        prevCallObject.add(transactionBE);

        TransactionRequest transactionRequest = new TransactionRequest();
        transactionRequest.setServiceUsersBE((ServiceUsersBE) getServiceUsersBE());
        transactionRequest.setTransactionBE(transactionBE);

        draretecApiClient.billPaymentBeneficiaryLIst(transactionRequest).enqueue(new Callback<BillPaymentBeneficiaryLIstResponseBE>() {
            @Override
            public void onResponse(Call<BillPaymentBeneficiaryLIstResponseBE> call, Response<BillPaymentBeneficiaryLIstResponseBE> response) {
                GsonBuilder gsonNew = new GsonBuilder();
                Gson gsonNewBuild = gsonNew.disableHtmlEscaping().create();
                String test = gsonNewBuild.toJson(response);
                if (response.isSuccessful()) {


                    String result = verifyBillPaymentBeneficiaryResponse(response.body());

                    if(result.equals("success")){

                        callback.onSuccess(response.body());


                    }else if(result.equals("retry")){

                        if (checkRetryLimit(callback))
                            getNewTransactionCode(true);

                    }

                } else {
                    callback.onError(generateError(response));
                }
            }

            @Override
            public void onFailure(Call<BillPaymentBeneficiaryLIstResponseBE> call, Throwable t) {
                callback.onError(new DraretecError(apiConstants.EC_CANT_REACH_SERVER, "-1"));
            }
        });
    }

    //// BillPaymentHistory
    public void BillPaymentHistory(TransactionBE transactionBE, final DataProcessController.ServerCallback callback) {

        // Fetches bill payment history. The request shape and retry handling match
        // billPaymentBeneficiaryController.
        this.callback = callback;
        REST_REQUEST_ID = 35;

        clearPreviousObjList();
        prevCallObject.add(transactionBE);

        TransactionRequest transactionRequest = new TransactionRequest();
        transactionRequest.setServiceUsersBE((ServiceUsersBE) getServiceUsersBE());
        transactionRequest.setTransactionBE(transactionBE);

        draretecApiClient.BillPaymentHistory(transactionRequest).enqueue(new Callback<BillPaymentHistoryResponse>() {
            @Override
            public void onResponse(Call<BillPaymentHistoryResponse> call, Response<BillPaymentHistoryResponse> response) {

                GsonBuilder gsonNew = new GsonBuilder();
                Gson gsonNewBuild = gsonNew.disableHtmlEscaping().create();
                String test = gsonNewBuild.toJson(response);
                if (response.isSuccessful()) {

                    String result = verifyBillPaymentHistoryResponse(response.body());

                    if(result.equals("success")){

                        callback.onSuccess(response.body());


                    }else if(result.equals("retry")){

                        if (checkRetryLimit(callback))
                            getNewTransactionCode(true);

                    }

                } else {
                    callback.onError(generateError(response));
                }
            }

            @Override
            public void onFailure(Call<BillPaymentHistoryResponse> call, Throwable t) {
                callback.onError(new DraretecError(apiConstants.EC_CANT_REACH_SERVER, "-1"));
            }
        });
    }

    // SiinPayCustomerRequestToken
    public void SiinPayCustomerRequestToken(SiinPayREQ siinPayREQ, final DataProcessController.ServerCallback callback) {

        // Requests a SiinPay customer token. The reply is read as MeterValidateResponse and
        // checked with verifyMeterValidateResponse.
        this.callback = callback;
        REST_REQUEST_ID = 35;

        clearPreviousObjList();
        prevCallObject.add(siinPayREQ);

        ServiceUsersBE service_users = (ServiceUsersBE) getServiceUsersBE();

        TransactionRequest transactionRequest = new TransactionRequest();
        transactionRequest.setSiinPayBE(siinPayREQ);
        transactionRequest.setServiceUsersBE(service_users);


        GsonBuilder gsonNew = new GsonBuilder();
        Gson gsonNewBuild = gsonNew.disableHtmlEscaping().create();



        draretecApiClient.SiinPayCustomerRequestToken(transactionRequest).enqueue(new Callback<MeterValidateResponse>() {
            @Override
            public void onResponse(Call<MeterValidateResponse> call, Response<MeterValidateResponse> response) {
                if (response.isSuccessful()) {

                    String result = verifyMeterValidateResponse(response.body());

                    if(result.equals("success")){

                        callback.onSuccess(response.body());


                    }else if(result.equals("retry")){

                        if (checkRetryLimit(callback))
                            getNewTransactionCode(true);

                    }

                } else {
                    callback.onError(generateError(response));
                }
            }

            @Override
            public void onFailure(Call<MeterValidateResponse> call, Throwable t) {
                callback.onError(new DraretecError(apiConstants.EC_CANT_REACH_SERVER, "-1"));
            }
        });
    }

    /**
     * Sends the SiinPay OTP and customer consent. The reply is a CommonResponse checked by
     * verifyInvoiceDetails.
     */
    public void SiinPayOtpandCustomerConsentToken(SiinPayREQ siinPayREQ, final DataProcessController.ServerCallback callback) {

        this.callback = callback;
        REST_REQUEST_ID = 35;

        clearPreviousObjList();
        prevCallObject.add(siinPayREQ);

        ServiceUsersBE service_users = (ServiceUsersBE) getServiceUsersBE();

        TransactionRequest transactionRequest = new TransactionRequest();
        transactionRequest.setSiinPayBE(siinPayREQ);
        transactionRequest.setServiceUsersBE(service_users);


        GsonBuilder gsonNew = new GsonBuilder();
        Gson gsonNewBuild = gsonNew.disableHtmlEscaping().create();
        String test = gsonNewBuild.toJson(transactionRequest);

        draretecApiClient.SiinPayOtpandCustomerConsentToken(transactionRequest).enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                CommonResponse commonResponse = response.body();
                if (response.isSuccessful()) {
                    String result = verifyInvoiceDetails(response.body());

                    if(result.equals("success")){

                        callback.onSuccess(response.body());


                    }else if(result.equals("retry")){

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
     * Sends transactionBE together with the service user object. The reply is a CommonResponse
     * checked by verifyInvoiceDetails.
     */
    public void BillPaymentDeleteBeneficiary(TransactionBE transactionBE, final DataProcessController.ServerCallback callback) {

        this.callback = callback;
        REST_REQUEST_ID = 35;

        clearPreviousObjList();
        prevCallObject.add(transactionBE);

        ServiceUsersBE service_users = (ServiceUsersBE) getServiceUsersBE();

        TransactionRequest transactionRequest = new TransactionRequest();
        transactionRequest.setTransactionBE(transactionBE);
        transactionRequest.setServiceUsersBE(service_users);


        GsonBuilder gsonNew = new GsonBuilder();
        Gson gsonNewBuild = gsonNew.disableHtmlEscaping().create();
        String test = gsonNewBuild.toJson(transactionRequest);

        draretecApiClient.SiinPayOtpandCustomerConsentToken(transactionRequest).enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                CommonResponse commonResponse = response.body();
                if (response.isSuccessful()) {
                    String result = verifyInvoiceDetails(response.body());

                    if(result.equals("success")){

                        callback.onSuccess(response.body());


                    }else if(result.equals("retry")){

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

    // SiinPayGetInvoiceDetails
    public void SiinPayGetInvoiceDetails(SiinPayPaymentRES siinPayPaymentRES, final DataProcessController.ServerCallback callback) {

        // Requests SiinPay invoice details, using the earlier payment response siinPayPaymentRES
        // as input.
        this.callback = callback;
        REST_REQUEST_ID = 35;

        clearPreviousObjList();
        prevCallObject.add(siinPayPaymentRES);

        ServiceUsersBE service_users = (ServiceUsersBE) getServiceUsersBE();

        TransactionRequest transactionRequest = new TransactionRequest();
        transactionRequest.setSiinPayPaymentBE(siinPayPaymentRES);
        transactionRequest.setServiceUsersBE(service_users);


        GsonBuilder gsonNew = new GsonBuilder();
        Gson gsonNewBuild = gsonNew.disableHtmlEscaping().create();


        draretecApiClient.SiinPayGetInvoiceDetails(transactionRequest).enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                if (response.isSuccessful()) {

                    String result = verifyInvoiceDetails(response.body());

                    if(result.equals("success")){

                        callback.onSuccess(response.body());


                    }else if(result.equals("retry")){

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
