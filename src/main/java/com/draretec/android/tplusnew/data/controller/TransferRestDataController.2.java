package com.draretec.android.tplusnew.data.controller;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.draretec.android.tplusnew.rest.ApiConstants;
import com.draretec.android.tplusnew.rest.entity.StatusCode;
import com.draretec.android.tplusnew.rest.entity.DraretecError;
import com.draretec.android.tplusnew.rest.entity.TransactionBE;
import com.draretec.android.tplusnew.rest.entity.request.ServiceUsersBE;
import com.draretec.android.tplusnew.rest.entity.request.transfer.BillPaymentHistoryResponse;
import com.draretec.android.tplusnew.rest.entity.request.transfer.TransactionRequest;
import com.draretec.android.tplusnew.rest.entity.response.common.CommonResponse;
import com.draretec.android.tplusnew.rest.entity.response.transfer.BillPaymentRequestResponse;
import com.draretec.android.tplusnew.rest.entity.response.transfer.TransferResponse;
import com.draretec.android.tplusnew.rest.service.DraretecApiClient;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * REST calls for transfers and the checks that turn their responses into outcomes.
 */
public class TransferRestDataController extends RestDataManager{

    /**
     * Holds the callback of the most recent request. The verify helpers below report errors
     * through this field, not through a parameter, so each request method assigns it before
     * sending.
     */
    private DataProcessController.ServerCallback callback = null;
    private ApiConstants apiConstants;
    private DraretecApiClient draretecApiClient;
    /**
     * Stays -1 until a request method runs. Each request method overwrites it, so it only reflects
     * the latest request started.
     */
    private int REST_REQUEST_ID = -1;

    // stores any previous call requests
    private List<Object> prevCallObject = new ArrayList<>();

    /**
     * Maps a transfer response to "success", "session_out", "retry" or "fail". On "session_out"
     * and "fail", onError has already been called, so a caller must not report those outcomes a
     * second time.
     */
    private String verifyDeleteDepositBenResponse(TransferResponse response){
        if (response != null){
            // A false result flag counts as a failure whatever the status code is. It is reported
            // with the fixed code "-2".
            if (response.isResult()) {
                StatusCode status = isStatusCodeSuccess(response.getStatusCode());
                if (status.isSuccess())
                    return "success";// no more action
                else if (status.getStatusCode().equals("187")){
                    callback.onError(new DraretecError(getStatusDescription(response.getStatusDescription()), status.getStatusCode()));
                    return "session_out";
                }else if ("106".equals(status.getStatusCode()))
                    return "retry";
                else {
                    callback.onError(new DraretecError(getStatusDescription(response.getStatusDescription()), status.getStatusCode()));
                    return "fail";
                }
            }else {
                callback.onError(new DraretecError(getStatusDescription(response.getStatusDescription()),"-2"));
                return "fail";
            }
        }else {
            // A null response has no description or code to pass on, so the generic unknown-error
            // message goes out with an empty code.
            callback.onError(new DraretecError(apiConstants.EC_UNKNOWN_ERROR, ""));
            return "fail";
        }
    }
    /**
     * Applies the same outcome rules as verifyDeleteDepositBenResponse, to a bill payment history
     * response: "187" gives "session_out", "106" gives "retry", and the rest fail.
     */
    private String verifyBillPaymentHistoryResponse(BillPaymentHistoryResponse response){
        if (response != null){
            if (response.isResult()) {
                StatusCode status = isStatusCodeSuccess(response.getStatusCode());
                if (status.isSuccess())
                    return "success";// no more action
                else if (status.getStatusCode().equals("187")){
                    callback.onError(new DraretecError(getStatusDescription(response.getStatusDescription()), status.getStatusCode()));
                    return "session_out";
                }else if ("106".equals(status.getStatusCode()))
                    return "retry";
                else {
                    callback.onError(new DraretecError(getStatusDescription(response.getStatusDescription()), status.getStatusCode()));
                    return "fail";
                }
            }else {
                callback.onError(new DraretecError(getStatusDescription(response.getStatusDescription()),"-2"));
                return "fail";
            }
        }else {
            callback.onError(new DraretecError(apiConstants.EC_UNKNOWN_ERROR, ""));
            return "fail";
        }
    }
    /**
     * Applies the same outcome rules as verifyDeleteDepositBenResponse, to a bill payment
     * response.
     */
    private String verifyBillPaymentResponse(BillPaymentRequestResponse response){
        if (response != null){
            if (response.isResult()) {
                StatusCode status = isStatusCodeSuccess(response.getStatusCode());
                if (status.isSuccess())
                    return "success";// no more action
                else if (status.getStatusCode().equals("187")){
                    callback.onError(new DraretecError(getStatusDescription(response.getStatusDescription()), status.getStatusCode()));
                    return "session_out";
                }else if ("106".equals(status.getStatusCode()))
                    return "retry";
                else {
                    callback.onError(new DraretecError(getStatusDescription(response.getStatusDescription()), status.getStatusCode()));
                    return "fail";
                }
            }else {
                callback.onError(new DraretecError(getStatusDescription(response.getStatusDescription()),"-2"));
                return "fail";
            }
        }else {
            callback.onError(new DraretecError(apiConstants.EC_UNKNOWN_ERROR, ""));
            return "fail";
        }
    }
    /**
     * Unlike the other helpers, this one has no "187" branch. A 187 status reaches the final else
     * and returns "fail" with onError already called, so only "success", "retry" or "fail" can
     * come back.
     */
    private String verifyCommonResponse(CommonResponse response){
        if (response != null){
            if (response.isResult()) {
                StatusCode status = isStatusCodeSuccess(response.getStatusCode());
                if (status.isSuccess())
                    return "success";// no more action
                else if ("106".equals(status.getStatusCode()))
                    return "retry";
                else {
                    callback.onError(new DraretecError(getStatusDescription(response.getStatusDescription()), status.getStatusCode()));
                    return "fail";
                }
            }else {
                callback.onError(new DraretecError(getStatusDescription(response.getStatusDescription()),"-2"));
                return "fail";
            }
        }else {
            callback.onError(new DraretecError(apiConstants.EC_UNKNOWN_ERROR, ""));
            return "fail";
        }
    }

    /**
     * get the normal transaction request
     * retry with new transaction code instead, not return again to retry with the same transaction code
     */
    public void normalTransferService(final TransactionBE transactionBE, final DataProcessController.ServerCallback callback){
        // Must be assigned before the call is enqueued, so that the shared field points at this
        // request's callback when the response is checked.
        this.callback = callback;
        // The value 27 is also used by MerchantTransferRequest, AgentTransferRequest,
        // GetCashierStatement and CashierTransactionsReports.
        REST_REQUEST_ID = 27;
        // Clearing before adding leaves exactly one entry in the list: the transaction of this
        // request.
        clearPreviousObjList();
        prevCallObject.add(transactionBE);
        // get retrofit running operation
        Call<TransferResponse> call = null ;
        TransactionRequest request = new TransactionRequest();
        // The cast throws ClassCastException if getServiceUsersBE returns any other type, and the
        // request is then never sent.
        request.setServiceUsersBE((ServiceUsersBE)getServiceUsersBE());
        request.setTransactionBE(transactionBE);
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        gson.toJson(request ).toString();
        call = draretecApiClient.normalTransfer(request );
        // async call the operation
        call.enqueue(new Callback<TransferResponse>() {
            @Override
            public void onResponse(Call<TransferResponse> call, Response<TransferResponse> response) {
                // check success call
                if (response.isSuccessful()){
                    // check whether it needs to retry (transaction code) or not
                    String verificationTokens = verifyTransactionResponse(response.body());

                    // On success only the TransactionBE inside the response goes to the callback,
                    // not the whole TransferResponse. Tokens other than "success" and "retry"
                    // cause nothing more in this handler.
                    if (verificationTokens.equals("success"))
                        callback.onSuccess(response.body().getTransactionBE());
                    else if (verificationTokens.equals("retry")) {
                        // start regeneration
                        if (checkRetryLimit(callback)){
                            // When checkRetryLimit returns false, this handler does nothing
                            // further.
                            getNewTransactionCode(true);
                        }
                    }
                }else {
                    // A non-2xx HTTP status skips verification entirely, and the error is built
                    // from the raw response.
                    callback.onError(generateError(response));
                }
            }
            @Override
            public void onFailure(Call<TransferResponse> call, Throwable t) {
                // A request that never produced an HTTP response ends here with code "-1". This
                // keeps it apart from "-2", which means a false result flag.
                callback.onError(new DraretecError(apiConstants.EC_CANT_REACH_SERVER, "-1"));
            }
        });
    }


    /* =================== Submit normal financial services request =================== */
    /**
     * get the normal transaction request
     * retry with new transaction code instead, not return again to retry with the same transaction code
     */
    public void submitTransferService(final TransactionBE transactionBE, final DataProcessController.ServerCallback callback){
        this.callback = callback;
        // Shares id 28 with SubmitTransferCashOut, which calls the same endpoint.
        REST_REQUEST_ID = 28;
        clearPreviousObjList();
        prevCallObject.add(transactionBE);
        // get retrofit running operation
        Call<TransferResponse> call = null ;
        TransactionRequest request = new TransactionRequest();
        request.setServiceUsersBE((ServiceUsersBE)getServiceUsersBE());
        request.setTransactionBE(transactionBE);
        call = draretecApiClient.submitTransfer(request);
        // async call the operation
        call.enqueue(new Callback<TransferResponse>() {
            @Override
            public void onResponse(Call<TransferResponse> call, Response<TransferResponse> response) {
                // check success call
                if (response.isSuccessful()){
                    // check whether it needs to retry (transaction code) or not
                    String verificationTokens = verifyTransactionResponse(response.body());

                    // Unlike normalTransferService, the whole TransferResponse is passed to the
                    // callback.
                    if (verificationTokens.equals("success"))
                        callback.onSuccess(response.body());
                    else if (verificationTokens.equals("retry")) {
                        // start regeneration
                        if (checkRetryLimit(callback)){
                            getNewTransactionCode(true);
                        }
                    }
                }else {
                    // The error is built from the HTTP response itself, because no body was
                    // verified.
                    callback.onError(generateError(response));
                }
            }
            @Override
            public void onFailure(Call<TransferResponse> call, Throwable t) {
                callback.onError(new DraretecError(apiConstants.EC_CANT_REACH_SERVER, "-1"));
            }
        });
    }

    /* =================== CashOut Agent transfer request =================== */
    /**
     * get the CashOut Agent transaction request
     * retry with new transaction code instead, not return again to retry with the same transaction code
     */
    public void SubmitTransferCashOut(final TransactionBE transactionBE, final DataProcessController.ServerCallback callback){
        this.callback = callback;
        // Same id as submitTransferService.
        REST_REQUEST_ID = 28;
        clearPreviousObjList();
        prevCallObject.add(transactionBE);
        // get retrofit running operation
        Call<TransferResponse> call = null ;
        TransactionRequest request = new TransactionRequest();
        request.setServiceUsersBE((ServiceUsersBE)getServiceUsersBE());
        request.setTransactionBE(transactionBE);
        // Every step from here matches submitTransferService: the same submitTransfer endpoint,
        // the same id and the same success payload.
        call = draretecApiClient.submitTransfer(request);
        // async call the operation
        call.enqueue(new Callback<TransferResponse>() {
            @Override
            public void onResponse(Call<TransferResponse> call, Response<TransferResponse> response) {
                // check success call
                if (response.isSuccessful()){
                    // check whether it needs to retry (transaction code) or not
                    String verificationTokens = verifyTransactionResponse(response.body());

                    // The whole response is passed on, as in submitTransferService.
                    if (verificationTokens.equals("success"))
                        callback.onSuccess(response.body());
                    else if (verificationTokens.equals("retry")) {
                        // start regeneration
                        if (checkRetryLimit(callback)){
                            getNewTransactionCode(true);
                        }
                    }
                }else {
                    callback.onError(generateError(response));
                }
            }
            @Override
            public void onFailure(Call<TransferResponse> call, Throwable t) {
                callback.onError(new DraretecError(apiConstants.EC_CANT_REACH_SERVER, "-1"));
            }
        });
    }

    /**************** Merchant Transfer request *******************/
    /**
     * get the merchant transaction request
     * retry with new transaction code instead, not return again to retry with the same transaction code
     */
    public void MerchantTransferRequest(final TransactionBE transactionBE, final DataProcessController.ServerCallback callback){
        this.callback = callback;
        // Same id 27 as normalTransferService, but on success this method hands back the whole
        // response rather than only its TransactionBE.
        REST_REQUEST_ID = 27;
        clearPreviousObjList();
        prevCallObject.add(transactionBE);
        // get retrofit running operation
        Call<TransferResponse> call = null ;
        TransactionRequest request = new TransactionRequest();
        request.setServiceUsersBE((ServiceUsersBE)getServiceUsersBE());
        request.setTransactionBE(transactionBE);
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        gson.toJson(request ).toString();
        // Uses the merchant endpoint. The request is built the same way as for
        // normalTransferService.
        call = draretecApiClient.MerchantTransferRequest(request );
        // async call the operation
        call.enqueue(new Callback<TransferResponse>() {
            @Override
            public void onResponse(Call<TransferResponse> call, Response<TransferResponse> response) {
                // check success call
                if (response.isSuccessful()){
                    // check whether it needs to retry (transaction code) or not
                    String verificationTokens = verifyTransactionResponse(response.body());

                    // The whole TransferResponse goes to the callback.
                    if (verificationTokens.equals("success"))
                        callback.onSuccess(response.body());
                    else if (verificationTokens.equals("retry")) {
                        // start regeneration
                        if (checkRetryLimit(callback)){
                            getNewTransactionCode(true);
                        }
                    }
                }else {
                    callback.onError(generateError(response));
                }
            }
            @Override
            public void onFailure(Call<TransferResponse> call, Throwable t) {
                callback.onError(new DraretecError(apiConstants.EC_CANT_REACH_SERVER, "-1"));
            }
        });
    }

    /**************** Agent Transfer request *******************/
    /**
     * get the agent transaction request
     * retry with new transaction code instead, not return again to retry with the same transaction code
     */
    public void AgentTransferRequest(final TransactionBE transactionBE, final DataProcessController.ServerCallback callback){
        this.callback = callback;
        // Same id 27 as normalTransferService and MerchantTransferRequest.
        REST_REQUEST_ID = 27;
        clearPreviousObjList();
        prevCallObject.add(transactionBE);
        // get retrofit running operation
        Call<TransferResponse> call = null ;
        TransactionRequest request = new TransactionRequest();
        request.setServiceUsersBE((ServiceUsersBE)getServiceUsersBE());
        request.setTransactionBE(transactionBE);
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        gson.toJson(request ).toString();
        // Uses the agent endpoint with the same request shape as the other transfer calls.
        call = draretecApiClient.AgentTransferRequest(request );
        // async call the operation
        call.enqueue(new Callback<TransferResponse>() {
            @Override
            public void onResponse(Call<TransferResponse> call, Response<TransferResponse> response) {
                // check success call
                if (response.isSuccessful()){
                    // check whether it needs to retry (transaction code) or not
                    String verificationTokens = verifyTransactionResponse(response.body());

                    // The whole TransferResponse goes to the callback.
                    if (verificationTokens.equals("success"))
                        callback.onSuccess(response.body());
                    else if (verificationTokens.equals("retry")) {
                        // start regeneration
                        if (checkRetryLimit(callback)){
                            getNewTransactionCode(true);
                        }
                    }
                }else {
                    callback.onError(generateError(response));
                }
            }
            @Override
            public void onFailure(Call<TransferResponse> call, Throwable t) {
                callback.onError(new DraretecError(apiConstants.EC_CANT_REACH_SERVER, "-1"));
            }
        });
    }

    /****************GetCashierStatement  request *******************/
    /**
     * get the GetCashierStatement transaction request
     * retry with new transaction code instead, not return again to retry with the same transaction code
     */
    public void GetCashierStatement(final TransactionBE transactionBE, final DataProcessController.ServerCallback callback){
        this.callback = callback;
        // Same id 27 as the transfer requests, even though this call fetches a statement.
        REST_REQUEST_ID = 27;
        clearPreviousObjList();
        prevCallObject.add(transactionBE);
        // get retrofit running operation
        Call<TransferResponse> call = null ;
        TransactionRequest request = new TransactionRequest();
        request.setServiceUsersBE((ServiceUsersBE)getServiceUsersBE());
        request.setTransactionBE(transactionBE);
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        gson.toJson(request ).toString();
        // A statement request still goes through the transaction-code retry path below when the
        // status is "106".
        call = draretecApiClient.GetCashierStatement(request );
        // async call the operation
        call.enqueue(new Callback<TransferResponse>() {
            @Override
            public void onResponse(Call<TransferResponse> call, Response<TransferResponse> response) {
                // check success call
                if (response.isSuccessful()){
                    // check whether it needs to retry (transaction code) or not
                    String verificationTokens = verifyTransactionResponse(response.body());

                    // The whole TransferResponse goes to the callback.
                    if (verificationTokens.equals("success"))
                        callback.onSuccess(response.body());
                    else if (verificationTokens.equals("retry")) {
                        // start regeneration
                        if (checkRetryLimit(callback)){
                            getNewTransactionCode(true);
                        }
                    }
                }else {
                    callback.onError(generateError(response));
                }
            }
            @Override
            public void onFailure(Call<TransferResponse> call, Throwable t) {
                callback.onError(new DraretecError(apiConstants.EC_CANT_REACH_SERVER, "-1"));
            }
        });
    }

    /****************CashierTransactionsReports  request *******************/
    /**
     * get the CashierTransactionsReports transaction request
     * retry with new transaction code instead, not return again to retry with the same transaction code
     */
    public void CashierTransactionsReports(final TransactionBE transactionBE, final DataProcessController.ServerCallback callback){
        this.callback = callback;
        // Same id 27 as GetCashierStatement.
        REST_REQUEST_ID = 27;
        clearPreviousObjList();
        prevCallObject.add(transactionBE);
        // get retrofit running operation
        Call<TransferResponse> call = null ;
        TransactionRequest request = new TransactionRequest();
        request.setServiceUsersBE((ServiceUsersBE)getServiceUsersBE());
        request.setTransactionBE(transactionBE);
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        gson.toJson(request ).toString();
        // Uses the cashier reports endpoint. The request is built the same way as for the transfer
        // calls.
        call = draretecApiClient.CashierTransactionsReports(request );
        // async call the operation
        call.enqueue(new Callback<TransferResponse>() {
            @Override
            public void onResponse(Call<TransferResponse> call, Response<TransferResponse> response) {
                // check success call
                if (response.isSuccessful()){
                    // check whether it needs to retry (transaction code) or not
                    String verificationTokens = verifyTransactionResponse(response.body());

                    // The whole TransferResponse goes to the callback.
                    if (verificationTokens.equals("success"))
                        callback.onSuccess(response.body());
                    else if (verificationTokens.equals("retry")) {
                        // start regeneration
                        if (checkRetryLimit(callback)){
                            getNewTransactionCode(true);
                        }
                    }
                }else {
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
     * Sends through payMeRegisterTransfer under id 29, with the same callback, retry and error
     * handling as the transfer methods.
     */
    public void payMeRegisterTransferService(final TransactionBE transactionBE, final DataProcessController.ServerCallback callback){
        this.callback = callback;
        REST_REQUEST_ID = 29;
        clearPreviousObjList();
        prevCallObject.add(transactionBE);
        // get retrofit running operation
        Call<TransferResponse> call = null ;
        TransactionRequest request = new TransactionRequest();
        request.setServiceUsersBE((ServiceUsersBE)getServiceUsersBE());
        request.setTransactionBE(transactionBE);
        call = draretecApiClient.payMeRegisterTransfer(request);
        // async call the operation
        call.enqueue(new Callback<TransferResponse>() {
            @Override
            public void onResponse(Call<TransferResponse> call, Response<TransferResponse> response) {
                // check success call
                if (response.isSuccessful()){
                    // check whether it needs to retry (transaction code) or not
                    String verificationTokens = verifyTransactionResponse(response.body());

                    // Like normalTransferService, only the TransactionBE inside the response goes
                    // to the callback.
                    if (verificationTokens.equals("success"))
                        callback.onSuccess(response.body().getTransactionBE());
                    else if (verificationTokens.equals("retry")) {
                        // start regeneration
                        if (checkRetryLimit(callback)){
                            // A new transaction code is requested only while checkRetryLimit
                            // allows it.
                            getNewTransactionCode(true);
                        }
                    }
                }else {
                    callback.onError(generateError(response));
                }
            }
            @Override
            public void onFailure(Call<TransferResponse> call, Throwable t) {
                // Code "-1" marks a request that never produced an HTTP response.
                callback.onError(new DraretecError(apiConstants.EC_CANT_REACH_SERVER, "-1"));
            }
        });
    }

    /**
     * Sends through payMeProcessTransfer under id 30. The other steps match
     * payMeRegisterTransferService.
     */
    public void payMeProcessTransferService(final TransactionBE transactionBE, final DataProcessController.ServerCallback callback){
        this.callback = callback;
        REST_REQUEST_ID = 30;
        clearPreviousObjList();
        prevCallObject.add(transactionBE);
        // get retrofit running operation
        Call<TransferResponse> call = null ;
        TransactionRequest request = new TransactionRequest();
        request.setServiceUsersBE((ServiceUsersBE)getServiceUsersBE());
        request.setTransactionBE(transactionBE);
        call = draretecApiClient.payMeProcessTransfer(request);
        // async call the operation
        call.enqueue(new Callback<TransferResponse>() {
            @Override
            public void onResponse(Call<TransferResponse> call, Response<TransferResponse> response) {
                // check success call
                if (response.isSuccessful()){
                    // check whether it needs to retry (transaction code) or not
                    String verificationTokens = verifyTransactionResponse(response.body());

                    // Unlike payMeRegisterTransferService, the whole TransferResponse goes to the
                    // callback.
                    if (verificationTokens.equals("success"))
                        callback.onSuccess(response.body());
                    else if (verificationTokens.equals("retry")) {
                        // start regeneration
                        if (checkRetryLimit(callback)){
                            getNewTransactionCode(true);
                        }
                    }
                }else {
                    // A non-2xx HTTP status is reported straight from the raw response.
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
     * Sends through payMeTransferList under id 31. The result is a list, not a single transaction.
     */
    public void payMeListOfTransferService(final TransactionBE transactionBE, final DataProcessController.ServerCallback callback){
        this.callback = callback;
        REST_REQUEST_ID = 31;
        clearPreviousObjList();
        prevCallObject.add(transactionBE);
        // get retrofit running operation
        Call<TransferResponse> call = null ;
        TransactionRequest request = new TransactionRequest();
        request.setServiceUsersBE((ServiceUsersBE)getServiceUsersBE());
        request.setTransactionBE(transactionBE);
        call = draretecApiClient.payMeTransferList(request);
        // async call the operation
        call.enqueue(new Callback<TransferResponse>() {
            @Override
            public void onResponse(Call<TransferResponse> call, Response<TransferResponse> response) {
                // check success call
                if (response.isSuccessful()){
                    // check whether it needs to retry (transaction code) or not
                    String verificationTokens = verifyTransactionResponse(response.body());

                    // Only the list returned by getLstTransferRequestBE goes to the callback, not
                    // the surrounding response.
                    if (verificationTokens.equals("success"))
                        callback.onSuccess(response.body().getLstTransferRequestBE());
                    else if (verificationTokens.equals("retry")) {
                        // start regeneration
                        if (checkRetryLimit(callback)){
                            // When checkRetryLimit returns false, this handler does nothing
                            // further.
                            getNewTransactionCode(true);
                        }
                    }
                }else {
                    callback.onError(generateError(response));
                }
            }
            @Override
            public void onFailure(Call<TransferResponse> call, Throwable t) {
                // Code "-1" marks a request that never produced an HTTP response.
                callback.onError(new DraretecError(apiConstants.EC_CANT_REACH_SERVER, "-1"));
            }
        });
    }

}
