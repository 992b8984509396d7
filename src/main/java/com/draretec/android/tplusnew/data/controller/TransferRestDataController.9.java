package com.draretec.android.tplusnew.data.controller;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.draretec.android.tplusnew.rest.ApiConstants;
import com.draretec.android.tplusnew.rest.entity.MobileUsersBE;
import com.draretec.android.tplusnew.rest.entity.PiPiTCommisionBE;
import com.draretec.android.tplusnew.rest.entity.PiPiTCreateOrderBE;
import com.draretec.android.tplusnew.rest.entity.StandingOrderBE;
import com.draretec.android.tplusnew.rest.entity.DraretecError;
import com.draretec.android.tplusnew.rest.entity.TransactionBE;
import com.draretec.android.tplusnew.rest.entity.request.ServiceUsersBE;
import com.draretec.android.tplusnew.rest.entity.request.transfer.TransactionRequest;
import com.draretec.android.tplusnew.rest.entity.response.transfer.TopUpServicesResponse;
import com.draretec.android.tplusnew.rest.entity.response.transfer.TransferResponse;
import com.draretec.android.tplusnew.rest.service.DraretecApiClient;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Issues the transfer-related REST calls. Each method sends a TransactionRequest built around the
 * current service user, enqueues it asynchronously, and reports the outcome through the
 * ServerCallback it was given.
 */
public class TransferRestDataController extends RestDataManager {
    /**
     * This field is overwritten by every call. The response handlers use the method parameter of
     * the same name, which shadows it, so each reply goes to the callback passed with its own
     * request even if another call has started since.
     */
    private DataProcessController.ServerCallback callback = null;
    private DraretecApiClient draretecApiClient;
    private int REST_REQUEST_ID = -1;
    /**
     * Holds the arguments of the most recent call. Every method that uses it clears it first, so
     * it never mixes entries from two requests.
     */
    private List<Object> prevCallObject = new ArrayList<>();
    private ApiConstants apiConstants;

    /**
     * Deletes a Sombank transfer account. The reply status is read by
     * verifyDeleteDepositBenResponse rather than the top-up or transaction checks.
     */
    public void DeleteSombankTransferAccount(TransactionBE transactionBE, DataProcessController.ServerCallback callback){
        this.callback = callback;
        REST_REQUEST_ID = 35;
        // Clearing before the request is sent means a retry triggered by this reply cannot pick up
        // arguments left by an earlier call.
        clearPreviousObjList();

        TransactionRequest transactionRequest = new TransactionRequest();
        // The cast throws ClassCastException if getServiceUsersBE() returns any other
        // ServiceUsersBE type.
        transactionRequest.setServiceUsersBE((com.draretec.android.tplusnew.rest.entity.request.ServiceUsersBE) getServiceUsersBE());
        transactionRequest.setTransactionBE(transactionBE);


        draretecApiClient.DeleteSombankTransferAccount(transactionRequest).enqueue(new Callback<TransferResponse>() {
            @Override
            public void onResponse(Call<TransferResponse> call, Response<TransferResponse> response) {
                // The body is only inspected for 2xx replies. Any other HTTP status goes to
                // generateError instead.
                if(response.isSuccessful()) {
                	String message_status = verifyDeleteDepositBenResponse(response.body());
                	if (message_status.equals("success")){
                		callback.onSuccess(response.body());

					} else if (message_status.equals("retry")){
						// A "retry" status requests a fresh transaction code only while
						// checkRetryLimit allows it. The callback is passed in so the limit check
						// can report to the same caller.
						if(checkRetryLimit(callback)){
							getNewTransactionCode(true);
						}
					}
                    callback.onSuccess(response.body());
                }else{
                    // A non-2xx reply still reached the server, so the error is built from the
                    // response rather than from the fixed cannot-reach code.
                    callback.onError(generateError(response));
                }
            }

            @Override
            public void onFailure(Call<TransferResponse> call, Throwable t) {
                // Retrofit calls onFailure when no usable reply arrived, such as a network error.
                // It is always reported as EC_CANT_REACH_SERVER with code "-1".
                callback.onError(new DraretecError(apiConstants.EC_CANT_REACH_SERVER,"-1"));
            }
        });
    }

    /**
     * Same flow as DeleteSombankTransferAccount, but for a local bank deposit account.
     */
    public void DeleteDepositLocalbankAccount(TransactionBE transactionBE, DataProcessController.ServerCallback callback){
        this.callback = callback;
        REST_REQUEST_ID = 35;
        clearPreviousObjList();

        TransactionRequest transactionRequest = new TransactionRequest();
        transactionRequest.setServiceUsersBE((com.draretec.android.tplusnew.rest.entity.request.ServiceUsersBE) getServiceUsersBE());
        transactionRequest.setTransactionBE(transactionBE);


        draretecApiClient.DeleteDepositLocalbankAccount(transactionRequest).enqueue(new Callback<TransferResponse>() {
            @Override
            public void onResponse(Call<TransferResponse> call, Response<TransferResponse> response) {
                if(response.isSuccessful()) {
                	String message_status = verifyDeleteDepositBenResponse(response.body());
                	if (message_status.equals("success")){
                		callback.onSuccess(response.body());

					} else if (message_status.equals("retry")){
						if(checkRetryLimit(callback)){
							getNewTransactionCode(true);
						}
					}
                    callback.onSuccess(response.body());
                }else{
                    callback.onError(generateError(response));
                }
            }

            @Override
            public void onFailure(Call<TransferResponse> call, Throwable t) {
                callback.onError(new DraretecError(apiConstants.EC_CANT_REACH_SERVER,"-1"));
            }
        });
    }

    /**
     * Same flow as DeleteSombankTransferAccount, but for a Kenya bank deposit account.
     */
    public void DeleteDepositKenyabankAccount(TransactionBE transactionBE, DataProcessController.ServerCallback callback){
        this.callback = callback;
        REST_REQUEST_ID = 35;
        clearPreviousObjList();

        TransactionRequest transactionRequest = new TransactionRequest();
        transactionRequest.setServiceUsersBE((com.draretec.android.tplusnew.rest.entity.request.ServiceUsersBE) getServiceUsersBE());
        transactionRequest.setTransactionBE(transactionBE);


        draretecApiClient.DeleteDepositKenyabankAccount(transactionRequest).enqueue(new Callback<TransferResponse>() {
            @Override
            public void onResponse(Call<TransferResponse> call, Response<TransferResponse> response) {
                if(response.isSuccessful()) {
                	String message_status = verifyDeleteDepositBenResponse(response.body());
                	if (message_status.equals("success")){
                		callback.onSuccess(response.body());

					} else if (message_status.equals("retry")){
						if(checkRetryLimit(callback)){
							getNewTransactionCode(true);
						}
					}
                    callback.onSuccess(response.body());
                }else{
                    callback.onError(generateError(response));
                }
            }

            @Override
            public void onFailure(Call<TransferResponse> call, Throwable t) {
                callback.onError(new DraretecError(apiConstants.EC_CANT_REACH_SERVER,"-1"));
            }
        });
    }

    /**
     * Unlike the other calls, this one has no status check: any 2xx reply is passed to onSuccess
     * as the whole TransferResponse, including a null body.
     */
    public void deleteTransferBenefeciaries(TransactionBE transactionBE, MobileUsersBE mobileUsersBE, DataProcessController.ServerCallback callback){
        this.callback = callback;
        REST_REQUEST_ID = 35;
        clearPreviousObjList();

        TransactionRequest transactionRequest = new TransactionRequest();
        transactionRequest.setServiceUsersBE((com.draretec.android.tplusnew.rest.entity.request.ServiceUsersBE) getServiceUsersBE());
        transactionRequest.setTransactionBE(transactionBE);
        // This is the only request here that also carries a MobileUsersBE.
        transactionRequest.setMobileUsersBE(mobileUsersBE);


        draretecApiClient.deleteTransferBenefeciaries(transactionRequest).enqueue(new Callback<TransferResponse>() {
            @Override
            public void onResponse(Call<TransferResponse> call, Response<TransferResponse> response) {
                if(response.isSuccessful()) {
                    callback.onSuccess(response.body());
                }else{
                    callback.onError(generateError(response));
                }
            }

            @Override
            public void onFailure(Call<TransferResponse> call, Throwable t) {
                callback.onError(new DraretecError(apiConstants.EC_CANT_REACH_SERVER,"-1"));

            }
        });
    }

    /**
     * Fetches top-up service providers. onSuccess receives only the provider list from the
     * response.
     */
    public void topUpServiceProviderList(TransactionBE transactionBE, DataProcessController.ServerCallback callback){
        this.callback = callback;
        REST_REQUEST_ID = 32;
        clearPreviousObjList();
        // The request's TransactionBE is kept as the sole entry of prevCallObject.
        prevCallObject.add(transactionBE);

        TransactionRequest transactionRequest = new TransactionRequest();
        transactionRequest.setServiceUsersBE((com.draretec.android.tplusnew.rest.entity.request.ServiceUsersBE) getServiceUsersBE());
        transactionRequest.setTransactionBE(transactionBE);


        draretecApiClient. getTopUpServices(transactionRequest).enqueue(new Callback<TopUpServicesResponse>() {
            @Override
            public void onResponse(Call<TopUpServicesResponse> call, Response<TopUpServicesResponse> response) {
                if(response.isSuccessful()) {
                	String message_status = verifyTopUpServiceResponse(response.body());
                	// Only "success" and "retry" are acted on. Any other status from
                	// verifyTopUpServiceResponse leaves the callback uncalled.
                	if (message_status.equals("success")){
                		callback.onSuccess(response.body().getLstTopupServicesBE());
					} else if (message_status.equals("retry")){
						if(checkRetryLimit(callback)){
							getNewTransactionCode(true);
						}
					}
                }else{
                    callback.onError(generateError(response));
                }
            }

            @Override
            public void onFailure(Call<TopUpServicesResponse> call, Throwable t) {
                callback.onError(new DraretecError(apiConstants.EC_CANT_REACH_SERVER,"-1"));
            }
        });
    }

    /**
     * Asks for the commission on an amount. fxamount and type are sent unchanged as strings, with
     * no parsing or range check here.
     */
    public void getPipitCommissionService(String fxamount, String type, DataProcessController.ServerCallback callback){
        this.callback = callback;
        REST_REQUEST_ID = 32;
        clearPreviousObjList();

        TransactionRequest transactionRequest = new TransactionRequest();

        ServiceUsersBE serviceUsersBE = (ServiceUsersBE) getServiceUsersBE();

        PiPiTCommisionBE piPiTCommisionBE = new PiPiTCommisionBE();
        // The device type is fixed to "android" regardless of the arguments.
        piPiTCommisionBE.setDeviceType("android");
        piPiTCommisionBE.setFxamount(fxamount);
        piPiTCommisionBE.setType(type);


        transactionRequest.setServiceUsersBE(serviceUsersBE);
        transactionRequest.setPiPiTCommisionBE(piPiTCommisionBE);

        draretecApiClient. getPipitCommission(transactionRequest).enqueue(new Callback<TopUpServicesResponse>() {
            @Override
            public void onResponse(Call<TopUpServicesResponse> call, Response<TopUpServicesResponse> response) {
                if(response.isSuccessful()) {
                	String message_status = verifyTopUpServiceResponse(response.body());
                	if (message_status.equals("success")){
                		// The caller receives the commission object, not the whole response.
                		callback.onSuccess(response.body().getPiPiTCommisionRespBE());
					} else if (message_status.equals("retry")){
						if(checkRetryLimit(callback)){
							getNewTransactionCode(true);
						}
					}
                }else{
                    callback.onError(generateError(response));
                }
            }

            @Override
            public void onFailure(Call<TopUpServicesResponse> call, Throwable t) {
                callback.onError(new DraretecError(apiConstants.EC_CANT_REACH_SERVER,"-1"));
            }
        });
    }

    /**
     * Creates an order. On success the caller receives only the barcode from the response.
     */
    public void createPiPitService(PiPiTCreateOrderBE piPiTCreateOrderBE, DataProcessController.ServerCallback callback){
        this.callback = callback;
        REST_REQUEST_ID = 32;
        clearPreviousObjList();

        TransactionRequest transactionRequest = new TransactionRequest();
        transactionRequest.setServiceUsersBE((ServiceUsersBE) getServiceUsersBE());
        transactionRequest.setPiPiTCreateOrderBE(piPiTCreateOrderBE);


        draretecApiClient. createPiPiTorder(transactionRequest).enqueue(new Callback<TopUpServicesResponse>() {
            @Override
            public void onResponse(Call<TopUpServicesResponse> call, Response<TopUpServicesResponse> response) {
                if(response.isSuccessful()) {
                	String message_status = verifyTopUpServiceResponse(response.body());
                	if (message_status.equals("success")){
                		callback.onSuccess(response.body().getBarcode());
					} else if (message_status.equals("retry")){
						if(checkRetryLimit(callback)){
							getNewTransactionCode(true);
						}
					}
                }else{
                    callback.onError(generateError(response));
                }
            }

            @Override
            public void onFailure(Call<TopUpServicesResponse> call, Throwable t) {
                callback.onError(new DraretecError(apiConstants.EC_CANT_REACH_SERVER,"-1"));
            }
        });
    }

    /**
     * Lists transactions for the given order details. On success the caller receives the
     * transaction list.
     */
    public void getPipitTransListService(PiPiTCreateOrderBE piPiTCreateOrderBE, DataProcessController.ServerCallback callback){
        this.callback = callback;

        TransactionRequest transactionRequest = new TransactionRequest();
        transactionRequest.setServiceUsersBE((ServiceUsersBE) getServiceUsersBE());
        transactionRequest.setPiPiTCreateOrderBE(piPiTCreateOrderBE);


        draretecApiClient. getPipitTransList(transactionRequest).enqueue(new Callback<TopUpServicesResponse>() {
            @Override
            public void onResponse(Call<TopUpServicesResponse> call, Response<TopUpServicesResponse> response) {
                if(response.isSuccessful()) {
                	String message_status = verifyTopUpServiceResponse(response.body());
                	if (message_status.equals("success")){
                		callback.onSuccess(response.body().getLstPiPiTransResponseBE());
					} else if (message_status.equals("retry")){
						if(checkRetryLimit(callback)){
							getNewTransactionCode(true);
						}
					}
                }else{
                    callback.onError(generateError(response));
                }
            }

            @Override
            public void onFailure(Call<TopUpServicesResponse> call, Throwable t) {
                callback.onError(new DraretecError(apiConstants.EC_CANT_REACH_SERVER,"-1"));
            }
        });
    }

    /**
     * Lists standing orders. On success the caller receives the standing order list.
     */
    public void standingOrderListService(StandingOrderBE standingOrderBE, DataProcessController.ServerCallback callback){
        this.callback = callback;
        REST_REQUEST_ID = 32;
        clearPreviousObjList();

        TransactionRequest transactionRequest = new TransactionRequest();
        transactionRequest.setServiceUsersBE((ServiceUsersBE) getServiceUsersBE());
        transactionRequest.setStandingOrderBE(standingOrderBE);
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String temp = gson.toJson(transactionRequest);


        draretecApiClient. standingOrderList(transactionRequest).enqueue(new Callback<TopUpServicesResponse>() {
            @Override
            public void onResponse(Call<TopUpServicesResponse> call, Response<TopUpServicesResponse> response) {
                if(response.isSuccessful()) {
                	String message_status = verifyTopUpServiceResponse(response.body());
                	if (message_status.equals("success")){
                		callback.onSuccess(response.body().getLstStandingOrderBE());
					} else if (message_status.equals("retry")){
						if(checkRetryLimit(callback)){
							getNewTransactionCode(true);
						}
					}
                }else{
                    callback.onError(generateError(response));
                }
            }

            @Override
            public void onFailure(Call<TopUpServicesResponse> call, Throwable t) {
                callback.onError(new DraretecError(apiConstants.EC_CANT_REACH_SERVER,"-1"));
            }
        });
    }

    /**
     * Submits a standing order. On success the caller receives the whole TopUpServicesResponse.
     */
    public void submitStandingOrderService(StandingOrderBE standingOrderBE, DataProcessController.ServerCallback callback){
        this.callback = callback;
        REST_REQUEST_ID = 32;
        clearPreviousObjList();

        TransactionRequest transactionRequest = new TransactionRequest();
        transactionRequest.setServiceUsersBE((ServiceUsersBE) getServiceUsersBE());
        transactionRequest.setStandingOrderBE(standingOrderBE);
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String temp = gson.toJson(transactionRequest);


        draretecApiClient. submitStandingOrder(transactionRequest).enqueue(new Callback<TopUpServicesResponse>() {
            @Override
            public void onResponse(Call<TopUpServicesResponse> call, Response<TopUpServicesResponse> response) {
                if(response.isSuccessful()) {
                	String message_status = verifyTopUpServiceResponse(response.body());
                	if (message_status.equals("success")){
                		callback.onSuccess(response.body());
					} else if (message_status.equals("retry")){
						if(checkRetryLimit(callback)){
							getNewTransactionCode(true);
						}
					}
                }else{
                    callback.onError(generateError(response));
                }
            }

            @Override
            public void onFailure(Call<TopUpServicesResponse> call, Throwable t) {
                callback.onError(new DraretecError(apiConstants.EC_CANT_REACH_SERVER,"-1"));
            }
        });
    }

    /**
     * Deletes a standing order. On success the caller receives only the response's status code.
     */
    public void deleteStandingOrderService(StandingOrderBE standingOrderBE, DataProcessController.ServerCallback callback){
        this.callback = callback;
        REST_REQUEST_ID = 32;
        clearPreviousObjList();

        TransactionRequest transactionRequest = new TransactionRequest();
        transactionRequest.setServiceUsersBE((ServiceUsersBE) getServiceUsersBE());
        transactionRequest.setStandingOrderBE(standingOrderBE);
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String temp = gson.toJson(transactionRequest);


        draretecApiClient. deleteStandingOrder(transactionRequest).enqueue(new Callback<TopUpServicesResponse>() {
            @Override
            public void onResponse(Call<TopUpServicesResponse> call, Response<TopUpServicesResponse> response) {
                if(response.isSuccessful()) {
                	String message_status = verifyTopUpServiceResponse(response.body());
                	if (message_status.equals("success")){
                		callback.onSuccess(response.body().getStatusCode());
					} else if (message_status.equals("retry")){
						if(checkRetryLimit(callback)){
							getNewTransactionCode(true);
						}
					}
                }else{
                    callback.onError(generateError(response));
                }
            }

            @Override
            public void onFailure(Call<TopUpServicesResponse> call, Throwable t) {
                callback.onError(new DraretecError(apiConstants.EC_CANT_REACH_SERVER,"-1"));
            }
        });
    }

    /**
     * Fetches all remittance beneficiaries. The status is read by verifyTransactionResponse, and
     * on success only the beneficiary list is passed on.
     */
    public void remittanceGetALLBenefeciaryListService(TransactionBE transactionBE, DataProcessController.ServerCallback callback){
        this.callback = callback;
        REST_REQUEST_ID = 32;
        clearPreviousObjList();
        // As in topUpServiceProviderList, the TransactionBE becomes the sole entry of
        // prevCallObject.
        prevCallObject.add(transactionBE);

        TransactionRequest transactionRequest = new TransactionRequest();
        transactionRequest.setServiceUsersBE((ServiceUsersBE) getServiceUsersBE());
        transactionRequest.setTransactionBE(transactionBE);


        draretecApiClient. remittanceGetALLBenefeciaryList(transactionRequest).enqueue(new Callback<TransferResponse>() {
            @Override
            public void onResponse(Call<TransferResponse> call, Response<TransferResponse> response) {
                if(response.isSuccessful()) {
                	String message_status = verifyTransactionResponse(response.body());
                	if (message_status.equals("success")){
                		callback.onSuccess(response.body().getLstBeneficiaryBE());
					} else if (message_status.equals("retry")){
						if(checkRetryLimit(callback)){
							getNewTransactionCode(true);
						}
					}
                }else{
                    callback.onError(generateError(response));
                }
            }

            @Override
            public void onFailure(Call<TransferResponse> call, Throwable t) {
                callback.onError(new DraretecError(apiConstants.EC_CANT_REACH_SERVER,"-1"));
            }
        });
    }


    /**
     * Fetches cashier transactions. The status is read by verifyTransactionResponse, and on
     * success the whole TransferResponse is passed on.
     */
    public void GetCashierTransactions(TransactionBE transactionBE, DataProcessController.ServerCallback callback){
        this.callback = callback;
        REST_REQUEST_ID = 32;
        clearPreviousObjList();
        // The TransactionBE becomes the sole entry of prevCallObject.
        prevCallObject.add(transactionBE);

        TransactionRequest transactionRequest = new TransactionRequest();
        transactionRequest.setServiceUsersBE((ServiceUsersBE) getServiceUsersBE());
        transactionRequest.setTransactionBE(transactionBE);
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();

        draretecApiClient. GetCashierTransactions(transactionRequest).enqueue(new Callback<TransferResponse>() {
            @Override
            public void onResponse(Call<TransferResponse> call, Response<TransferResponse> response) {
                if(response.isSuccessful()) {
                	String message_status = verifyTransactionResponse(response.body());
                	if (message_status.equals("success")){
                		callback.onSuccess(response.body());
					} else if (message_status.equals("retry")){
						if(checkRetryLimit(callback)){
							getNewTransactionCode(true);
						}
					}
                }else{
                    callback.onError(generateError(response));
                }
            }

            @Override
            public void onFailure(Call<TransferResponse> call, Throwable t) {
                callback.onError(new DraretecError(apiConstants.EC_CANT_REACH_SERVER,"-1"));
            }
        });
    }

}
