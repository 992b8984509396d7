/*
 * Sends transfer, remittance, bill-payment, report and linked-account requests to the REST API
 * through Retrofit, and turns each reply into a single call on a
 * DataProcessController.ServerCallback. Most public methods take the same path: store the callback
 * and a numeric request id in fields, refill prevCallObject with their arguments, and build a
 * TransactionRequest or CommonRequest around getServiceUsersBE(). They then enqueue the call and
 * pass the body to a verify method. Each verify method reports failures itself and returns a
 * token; "success" reaches onSuccess, and "retry" goes through checkRetryLimit and
 * getNewTransactionCode(true). onTransactionCodeSuccess then replays the stored request through
 * handleSessionExpireRetry, which picks the method by REST_REQUEST_ID. All of this state is held
 * in fields, so one instance tracks only its most recent request.
 */
package com.draretec.android.tplusnew.data.controller;

import com.draretec.android.tplusnew.rest.ApiConstants;
import com.draretec.android.tplusnew.rest.entity.BeneficiaryBE;
import com.draretec.android.tplusnew.rest.entity.BillPaymentGetBE;
import com.draretec.android.tplusnew.rest.entity.CountryBE;
import com.draretec.android.tplusnew.rest.entity.DraretecError;
import com.draretec.android.tplusnew.rest.entity.MobileUsersBE;
import com.draretec.android.tplusnew.rest.entity.PiPiTCommisionBE;
import com.draretec.android.tplusnew.rest.entity.PiPiTCreateOrderBE;
import com.draretec.android.tplusnew.rest.entity.StandingOrderBE;
import com.draretec.android.tplusnew.rest.entity.StatusCode;
import com.draretec.android.tplusnew.rest.entity.TransactionBE;
import com.draretec.android.tplusnew.rest.entity.request.ServiceUsersBE;
import com.draretec.android.tplusnew.rest.entity.request.TMTLoginBE;
import com.draretec.android.tplusnew.rest.entity.request.bill_payment.SiinPayREQ;
import com.draretec.android.tplusnew.rest.entity.request.common.CommonRequest;
import com.draretec.android.tplusnew.rest.entity.request.transfer.BillPaymentHistoryResponse;
import com.draretec.android.tplusnew.rest.entity.request.transfer.TransactionRequest;
import com.draretec.android.tplusnew.rest.entity.response.bill_payment.SiinPayPaymentRES;
import com.draretec.android.tplusnew.rest.entity.response.common.CommonResponse;
import com.draretec.android.tplusnew.rest.entity.response.transfer.BillPaymentBeneficiaryLIstResponseBE;
import com.draretec.android.tplusnew.rest.entity.response.transfer.BillPaymentRequestResponse;
import com.draretec.android.tplusnew.rest.entity.response.transfer.BillProvidersResponseBE;
import com.draretec.android.tplusnew.rest.entity.response.transfer.MeterValidateResponse;
import com.draretec.android.tplusnew.rest.entity.response.transfer.MobileMoneyBeneficiaryListResponseBE;
import com.draretec.android.tplusnew.rest.entity.response.transfer.MobileProvidersResponseBE;
import com.draretec.android.tplusnew.rest.entity.response.transfer.MobileValidate;
import com.draretec.android.tplusnew.rest.entity.response.transfer.SomBankBeneficiaryListResponseBE;
import com.draretec.android.tplusnew.rest.entity.response.transfer.TopUpServicesResponse;
import com.draretec.android.tplusnew.rest.entity.response.transfer.TransferResponse;
import com.draretec.android.tplusnew.rest.service.DraretecApiClient;
import com.draretec.android.tplusnew.ui.activity.RegistrationActivity;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * REST calls for transfers and the checks that turn their responses into outcomes.
 */
public class TransferRestDataController extends RestDataManager {
    /**
     * Retrofit service whose methods each return a Call for one endpoint. Every request method in
     * this class enqueues its call, so results always arrive later through onResponse or
     * onFailure, never as a return value.
     */
    private DraretecApiClient draretecApiClient;
    /**
     * Read for the EC_UNKNOWN_ERROR and EC_CANT_REACH_SERVER messages. Some methods reach the same
     * names through the ApiConstants class instead; since ApiConstants.EC_CANT_REACH_SERVER
     * compiles as a class access, that constant is static, and both forms read the same value.
     */
    private ApiConstants apiConstants;
    /**
     * Callback of the most recent request. The verify methods, handleSessionExpireRetry,
     * onTransactionCodeSuccess and onTransactionCodeFail all report through this field rather than
     * through a method parameter, so each request method assigns it first. When two requests
     * overlap, errors found by a verifier go to whichever callback was assigned last.
     */
    private DataProcessController.ServerCallback callback = null;
    /**
     * Switch key for handleSessionExpireRetry, naming which request method a replay must call
     * again. It starts at -1, which matches no case. The linked-account methods near the end of
     * the class do not assign it, so after them it holds whatever id the previous request set.
     */
    private int REST_REQUEST_ID = -1;
    /**
     * Number of "retry" outcomes counted since the last clearPreviousObjList. Only checkRetryLimit
     * increments it, and only clearPreviousObjList zeroes it.
     */
    private int retryCount = 0;
    /**
     * Arguments of the latest request, kept in the order handleSessionExpireRetry reads them back.
     * Single-argument methods use index 0. MeterValidate, NuwacoMeterValidate, KobciyeValidate,
     * getPipitCommissionService and deleteBenefeciaries store two entries. Entries are held as
     * Object and cast back by the switch, so the stored type must match the cast.
     */
    private List<Object> prevCallObject = new ArrayList<>();
    /**
     * Named request ids, fixed once in the constructor. The request methods and the switch in
     * handleSessionExpireRetry write their ids as numeric literals, so changing a value here does
     * not change which method a replay calls.
     */
    private final int REST_REQ_NORMAL_TRANSFER;
    private final int REST_REQ_SUBMIT_TRANSFER;
    private final int REST_REQ_PAY_ME_TRANSFER;
    private final int REST_REQ_PAY_ME_PROCESS_TRANSFER;
    private final int REST_REQ_PAY_ME_LIST_OF_TRANSFER;
    private final int REST_REQ_REMITTANCE_BEN_LIST;
    private final int REST_REQ_SUBMIT_REMITTANCE;
    private final int REST_REQ_SUBMIT_REMITTANCE_RECENT;
    private final int REST_REQ_MOBILE_FIND_DETAILS;
    private final int REST_REQ_PAY_ME_NEARBY_REGISTER;
    private final int REST_REQ_GET_PAYMENT_LIST;
    private final int REST_REQ_PAYMENT_PROCESS;
    private final int REST_REQ_GET_REMITTANCE_COMMISSION;
    private final int REST_REQ_GET_MERCHANT_LIST;
    private final int REST_REQ_GET_TRANSFER_REPORT;
    private final int REST_REQ_GET_REMITTANCE_REPORT;
    private final int REST_REQ_GET_STATUS_OF_REQUEST;
    private final int REST_REQ_GET_LAST_FEW_TRANSFER_REPORT;
    private final int REST_REQ_GET_RECENT_TRANSFER_LIST;
    private final int REST_REQ_GET_RECENT_PAY_ME_REQUEST_LIST;
    private final int REST_REQ_GET_DATE_WISE_TRANSFER_REPORT;
    private final int REST_REQ_GET_DATE_WISE_REMITTANCE_REPORT;
    private final int REST_REQ_GET_PAY_ME_FAR_AWAY_BEN_LIST;
    private final int REST_REQ_PAY_ME_ON_HOLD_PROCESS_REQUEST;
    private final int REST_REQ_GET_PAY_ME_FAR_AWAY_REPORT;
    private final int REST_REQ_GET_EMAIL_TRANCSACTION_REPORT;
    private final int REST_REQ_GET_EMAIL_REMITTANCE_REPORT;
    private final int REST_REQ_GET_MOBILE_PROVIDERS_LIST;

    /**
     * Keeps the API client and the constants object, and assigns the named ids. The named ids run
     * from 27 to 56 and skip 46 and 47; the switch in handleSessionExpireRetry also jumps from
     * case 45 to case 48.
     */
    public TransferRestDataController(DraretecApiClient draretecApiClient, ApiConstants apiConstants){
        REST_REQ_NORMAL_TRANSFER = 27;
        REST_REQ_SUBMIT_TRANSFER = 28;
        REST_REQ_PAY_ME_TRANSFER = 29;
        REST_REQ_PAY_ME_PROCESS_TRANSFER = 30;
        REST_REQ_PAY_ME_LIST_OF_TRANSFER = 31;
        REST_REQ_REMITTANCE_BEN_LIST = 32;
        REST_REQ_SUBMIT_REMITTANCE = 33;
        REST_REQ_SUBMIT_REMITTANCE_RECENT = 34;
        REST_REQ_MOBILE_FIND_DETAILS = 35;
        REST_REQ_PAY_ME_NEARBY_REGISTER = 36;
        REST_REQ_GET_PAYMENT_LIST = 37;
        REST_REQ_PAYMENT_PROCESS = 38;
        REST_REQ_GET_REMITTANCE_COMMISSION = 39;
        REST_REQ_GET_MERCHANT_LIST = 40;
        REST_REQ_GET_TRANSFER_REPORT = 41;
        REST_REQ_GET_REMITTANCE_REPORT = 42;
        REST_REQ_GET_STATUS_OF_REQUEST = 43;
        REST_REQ_GET_LAST_FEW_TRANSFER_REPORT = 44;
        REST_REQ_GET_RECENT_TRANSFER_LIST = 45;
        REST_REQ_GET_RECENT_PAY_ME_REQUEST_LIST = 48;
        REST_REQ_GET_DATE_WISE_TRANSFER_REPORT = 49;
        REST_REQ_GET_DATE_WISE_REMITTANCE_REPORT = 50;
        REST_REQ_GET_PAY_ME_FAR_AWAY_BEN_LIST = 51;
        REST_REQ_PAY_ME_ON_HOLD_PROCESS_REQUEST = 52;
        REST_REQ_GET_PAY_ME_FAR_AWAY_REPORT = 53;
        REST_REQ_GET_EMAIL_TRANCSACTION_REPORT = 54;
        REST_REQ_GET_EMAIL_REMITTANCE_REPORT = 55;
        REST_REQ_GET_MOBILE_PROVIDERS_LIST = 56;
        this.draretecApiClient = draretecApiClient;
        this.apiConstants = apiConstants;
    }

    /**
     * Starts a fresh request context by dropping the previous request's arguments and zeroing
     * retryCount. Each request method calls this before adding its own arguments. Adding an
     * argument before the call would lose it, and handleSessionExpireRetry would then read the
     * wrong index or an empty list.
     */
    private void clearPreviousObjList() {
        prevCallObject.clear();
        retryCount = 0;
    }

    /**
     * Counts one more retry and decides whether it may go ahead. With retryCount at 0 after a
     * clear, the first call raises it to 1 and returns true. A second call before the next clear
     * raises it to 2, sends a DraretecError with code "356" to the given callback and returns
     * false. Callers start a replay only on true, so on false the "356" error is the only outcome.
     */
    private boolean checkRetryLimit(DataProcessController.ServerCallback callback) {
        ++retryCount;
        if (retryCount < 2) {
            return true;
        } else {
            callback.onError(new DraretecError("Retry limit exceeds", "356"));
            return false;
        }
    }

    /**
     * Classifies a TransferResponse into the token its callers branch on: "success",
     * "session_out", "retry" or "fail". The checks run in a fixed order: null body first, then the
     * result flag, then the status code through the inherited isStatusCodeSuccess. When this
     * returns "session_out" or "fail", onError has already been called on the callback field, so
     * callers must not report those outcomes again. "success" and "retry" leave the callback
     * untouched.
     */
    private String verifyTransactionResponse(TransferResponse rsp){
        if(rsp != null){
            if(rsp.isResult()){
                // The branches below call equals on getStatusCode() of the StatusCode built here,
                // so a null code would throw a NullPointerException rather than reach "fail".
                StatusCode statusCode = isStatusCodeSuccess(rsp.getStatusCode());
                if(statusCode.isSuccess()){
                    return "success";
                }else if(statusCode.getStatusCode().equals(ApiConstants.TWK_ER_187)){
                    callback.onError(new DraretecError(getStatusDescription(rsp.getStatusDescription()),
                            statusCode.getStatusCode()));
                    return "session_out";
                }else if(statusCode.getStatusCode().equals("106")) {
                    return "retry";
                }
                else {
                    callback.onError(new DraretecError(getStatusDescription(rsp.getStatusDescription()),
                            statusCode.getStatusCode()));
                    return "fail";
                }
            } else {
                // A false result flag is reported with the fixed code "-2" whatever status code
                // the body carries. The message still comes from the body's description, passed
                // through the inherited getStatusDescription.
                callback.onError(new DraretecError(getStatusDescription(rsp.getStatusDescription()),
                        "-2"));
                return "fail";
            }
        } else {
            // A null body, for example a 2xx reply with no content, becomes EC_UNKNOWN_ERROR with
            // an empty code. Because this case returns "fail", callers never dereference a null
            // body on their success path.
            callback.onError(new DraretecError(apiConstants.EC_UNKNOWN_ERROR, ""));
            return "fail";
        }
    }

    /**
     * Applies the decision order of verifyTransactionResponse to a CommonResponse.
     * DepositSombankAccount is its only caller in this class.
     */
    private String verifySomBankDepositResponse(CommonResponse response){
        if(response != null){
            if(response.isResult()){
                StatusCode statusCode = isStatusCodeSuccess(response.getStatusCode());
                if(statusCode.isSuccess()){
                    return "success";
                }else if(statusCode.getStatusCode().equals(ApiConstants.TWK_ER_187)){
                    callback.onError(new DraretecError(getStatusDescription(response.getStatusDescription()),
                            statusCode.getStatusCode()));
                    return "session_out";
                }else if(statusCode.getStatusCode().equals("106")) {
                    return "retry";
                }
                else {
                    callback.onError(new DraretecError(getStatusDescription(response.getStatusDescription()),
                            statusCode.getStatusCode()));
                    return "fail";
                }
            } else {
                callback.onError(new DraretecError(getStatusDescription(response.getStatusDescription()),
                        "-2"));
                return "fail";
            }
        } else {
            callback.onError(new DraretecError(apiConstants.EC_UNKNOWN_ERROR, ""));
            return "fail";
        }
    }

    /**
     * Same rules again for a CommonResponse, with TWK_ER_187 mapped to "session_out" and "106" to
     * "retry". Used by GetSomBankRemittanceReport, GetTransactionReport, GetSomBankLinkedReport,
     * GetSomBankTransferdReport, GetSomBankLocalTransferdReport and
     * LinkedSombankAccountCardStatus.
     */
    private String verifySomBankRemittanceResponse(CommonResponse response){
        if(response != null){
            if(response.isResult()){
                StatusCode statusCode = isStatusCodeSuccess(response.getStatusCode());
                if(statusCode.isSuccess()){
                    return "success";
                }else if(statusCode.getStatusCode().equals(ApiConstants.TWK_ER_187)){
                    callback.onError(new DraretecError(getStatusDescription(response.getStatusDescription()),
                            statusCode.getStatusCode()));
                    return "session_out";
                }else if(statusCode.getStatusCode().equals("106")) {
                    return "retry";
                }
                else {
                    callback.onError(new DraretecError(getStatusDescription(response.getStatusDescription()),
                            statusCode.getStatusCode()));
                    return "fail";
                }
            } else {
                callback.onError(new DraretecError(getStatusDescription(response.getStatusDescription()),
                        "-2"));
                return "fail";
            }
        } else {
            callback.onError(new DraretecError(apiConstants.EC_UNKNOWN_ERROR, ""));
            return "fail";
        }
    }

    /**
     * Same decision order for a MobileProvidersResponseBE. The body type must expose isResult,
     * getStatusCode and getStatusDescription like the other response types.
     * mobileMoneyProviderList is its only caller.
     */
    private String verifyMobileProviderResponse(MobileProvidersResponseBE aBE) {
        if (aBE != null) {
            if (aBE.isResult()) {
                StatusCode statusCode = isStatusCodeSuccess(aBE.getStatusCode());
                if (statusCode.isSuccess()) {
                    return "success";
                } else if (statusCode.getStatusCode().equals(ApiConstants.TWK_ER_187)) {
                    callback.onError(new DraretecError(getStatusDescription(aBE.getStatusDescription()),
                            statusCode.getStatusCode()));
                    return "session_out";
                } else if (statusCode.getStatusCode().equals("106")) {
                    return "retry";
                } else {
                    callback.onError(new DraretecError(getStatusDescription(aBE.getStatusDescription()),
                            statusCode.getStatusCode()));
                    return "fail";
                }
            } else {
                callback.onError(new DraretecError(getStatusDescription(aBE.getStatusDescription()),
                        "-2"));
                return "fail";
            }
        } else {
            callback.onError(new DraretecError(apiConstants.EC_UNKNOWN_ERROR, ""));
            return "fail";
        }
    }

    /**
     * Same decision order for a BillProvidersResponseBE. billPaymentProviderList is its only
     * caller, and on "success" that caller dereferences the body, which this method has already
     * proved non-null.
     */
    private String verifyBillProviderResponse(BillProvidersResponseBE aBE) {
        if (aBE != null) {
            if (aBE.isResult()) {
                StatusCode statusCode = isStatusCodeSuccess(aBE.getStatusCode());
                if (statusCode.isSuccess()) {
                    return "success";
                } else if (statusCode.getStatusCode().equals(ApiConstants.TWK_ER_187)) {
                    callback.onError(new DraretecError(getStatusDescription(aBE.getStatusDescription()),
                            statusCode.getStatusCode()));
                    return "session_out";
                } else if (statusCode.getStatusCode().equals("106")) {
                    return "retry";
                } else {
                    callback.onError(new DraretecError(getStatusDescription(aBE.getStatusDescription()),
                            statusCode.getStatusCode()));
                    return "fail";
                }
            } else {
                callback.onError(new DraretecError(getStatusDescription(aBE.getStatusDescription()),
                        "-2"));
                return "fail";
            }
        } else {
            callback.onError(new DraretecError(apiConstants.EC_UNKNOWN_ERROR, ""));
            return "fail";
        }
    }

    /**
     * Same decision order for a TopUpServicesResponse. Seven request methods share it:
     * topUpServiceProviderList, the three PiPiT methods and the three standing-order methods. Each
     * of them extracts a different part of the body on success.
     */
    private String verifyTopUpServiceResponse(TopUpServicesResponse response) {
        if (response != null) {
            if (response.isResult()) {
                StatusCode statusCode = isStatusCodeSuccess(response.getStatusCode());
                if (statusCode.isSuccess()) {
                    return "success";
                } else if (statusCode.getStatusCode().equals(ApiConstants.TWK_ER_187)) {
                    callback.onError(new DraretecError(getStatusDescription(response.getStatusDescription()),
                            statusCode.getStatusCode()));
                    return "session_out";
                } else if (statusCode.getStatusCode().equals("106")) {
                    return "retry";
                } else {
                    callback.onError(new DraretecError(getStatusDescription(response.getStatusDescription()),
                            statusCode.getStatusCode()));
                    return "fail";
                }
            } else {
                callback.onError(new DraretecError(getStatusDescription(response.getStatusDescription()),
                        "-2"));
                return "fail";
            }
        } else {
            callback.onError(new DraretecError(apiConstants.EC_UNKNOWN_ERROR, ""));
            return "fail";
        }
    }

    /**
     * Same decision order for a MobileMoneyBeneficiaryListResponseBE. Its only caller,
     * remittanceGetBeneficieryListMoney, branches on "fail" as well but takes no action there,
     * because the failure was already reported here.
     */
    private String verifyMobileMoneyBeneficiaryResponse(MobileMoneyBeneficiaryListResponseBE aBE) {
        if (aBE != null) {
            if (aBE.isResult()) {
                StatusCode statusCode = isStatusCodeSuccess(aBE.getStatusCode());
                if (statusCode.isSuccess()) {
                    return "success";
                } else if (statusCode.getStatusCode().equals(ApiConstants.TWK_ER_187)) {
                    callback.onError(new DraretecError(getStatusDescription(aBE.getStatusDescription()),
                            statusCode.getStatusCode()));
                    return "session_out";
                } else if (statusCode.getStatusCode().equals("106")) {
                    return "retry";
                } else {
                    callback.onError(new DraretecError(getStatusDescription(aBE.getStatusDescription()),
                            statusCode.getStatusCode()));
                    return "fail";
                }
            } else {
                callback.onError(new DraretecError(getStatusDescription(aBE.getStatusDescription()),
                        "-2"));
                return "fail";
            }
        } else {
            callback.onError(new DraretecError(apiConstants.EC_UNKNOWN_ERROR, ""));
            return "fail";
        }
    }

    /**
     * Same decision order for a SomBankBeneficiaryListResponseBE.
     * RemittanceGetBenefeciaryListSomBank and SomBankTransferGetBenefeciaryList use it.
     */
    private String verifySomBankBeneficiaryResponse(SomBankBeneficiaryListResponseBE aBE) {
        if (aBE != null) {
            if (aBE.isResult()) {
                StatusCode statusCode = isStatusCodeSuccess(aBE.getStatusCode());
                if (statusCode.isSuccess()) {
                    return "success";
                } else if (statusCode.getStatusCode().equals(ApiConstants.TWK_ER_187)) {
                    callback.onError(new DraretecError(getStatusDescription(aBE.getStatusDescription()),
                            statusCode.getStatusCode()));
                    return "session_out";
                } else if (statusCode.getStatusCode().equals("106")) {
                    return "retry";
                } else {
                    callback.onError(new DraretecError(getStatusDescription(aBE.getStatusDescription()),
                            statusCode.getStatusCode()));
                    return "fail";
                }
            } else {
                callback.onError(new DraretecError(getStatusDescription(aBE.getStatusDescription()),
                        "-2"));
                return "fail";
            }
        } else {
            callback.onError(new DraretecError(apiConstants.EC_UNKNOWN_ERROR, ""));
            return "fail";
        }
    }

    /**
     * Variant with no "retry" and no TWK_ER_187 branch; it returns only "success", "nf" or "fail".
     * Unlike the other verifiers, it builds the StatusCode before reading the result flag, so a
     * false result is still classified by its code. For example, a false result with code "901"
     * reports the description with "901" and returns "nf". A false result with any other code
     * reports that code rather than "-2".
     */
    private String verifyLinkAccount(CommonResponse aBE) {
        if (aBE != null) {
            StatusCode statusCode = isStatusCodeSuccess(aBE.getStatusCode());
            if (aBE.isResult()) {
                if (statusCode.isSuccess()) {
                    return "success";
                } else {
                    callback.onError(new DraretecError(getStatusDescription(aBE.getStatusDescription()),
                            statusCode.getStatusCode()));
                    return "fail";
                }
            } else {
                // Code "901" is checked only when the result flag is false. With a true flag, a
                // non-success "901" goes to the branch above and returns "fail".
                if (statusCode.getStatusCode().equals("901")) {
                    callback.onError(new DraretecError(getStatusDescription(aBE.getStatusDescription()),
                            statusCode.getStatusCode()));
                    return "nf";
                } else {
                    callback.onError(new DraretecError(getStatusDescription(aBE.getStatusDescription()),
                            statusCode.getStatusCode()));
                    return "fail";
                }
            }
        } else {
            callback.onError(new DraretecError(apiConstants.EC_UNKNOWN_ERROR, ""));
            return "fail";
        }
    }

    /**
     * Same shape as verifyLinkAccount, with one difference: a false result with code "901" returns
     * "nf" without calling onError. Its callers, SiinPayOtpandCustomerConsentToken,
     * BillPaymentDeleteBeneficiary and SiinPayGetInvoiceDetails, act only on "success" and
     * "retry".
     */
    private String verifyInvoiceDetails(CommonResponse aBE) {
        if (aBE != null) {
            StatusCode statusCode = isStatusCodeSuccess(aBE.getStatusCode());
            if (aBE.isResult()) {
                if (statusCode.isSuccess()) {
                    return "success";
                } else {
                    callback.onError(new DraretecError(getStatusDescription(aBE.getStatusDescription()),
                            statusCode.getStatusCode()));
                    return "fail";
                }
            } else {
                // This is the only outcome of this verifier that returns without calling onError
                // or returning "success".
                if (statusCode.getStatusCode().equals("901")) {
                    return "nf";
                } else {
                    callback.onError(new DraretecError(getStatusDescription(aBE.getStatusDescription()),
                            statusCode.getStatusCode()));
                    return "fail";
                }
            }
        } else {
            callback.onError(new DraretecError(apiConstants.EC_UNKNOWN_ERROR, ""));
            return "fail";
        }
    }

    /**
     * Same decision order as verifyTransactionResponse, for a MobileValidate body.
     * mobileValidateService and ValidateSombankAccount use it, and both pass the whole body to
     * onSuccess.
     */
    private String verifyMobileValidateResponse(MobileValidate aBE) {
        if (aBE != null) {
            if (aBE.isResult()) {
                StatusCode statusCode = isStatusCodeSuccess(aBE.getStatusCode());
                if (statusCode.isSuccess()) {
                    return "success";
                } else if (statusCode.getStatusCode().equals(ApiConstants.TWK_ER_187)) {
                    callback.onError(new DraretecError(getStatusDescription(aBE.getStatusDescription()),
                            statusCode.getStatusCode()));
                    return "session_out";
                } else if (statusCode.getStatusCode().equals("106")) {
                    return "retry";
                } else {
                    callback.onError(new DraretecError(getStatusDescription(aBE.getStatusDescription()),
                            statusCode.getStatusCode()));
                    return "fail";
                }
            } else {
                callback.onError(new DraretecError(getStatusDescription(aBE.getStatusDescription()),
                        "-2"));
                return "fail";
            }
        } else {
            callback.onError(new DraretecError(apiConstants.EC_UNKNOWN_ERROR, ""));
            return "fail";
        }
    }

    /**
     * Same decision order for a MeterValidateResponse. It serves the three meter validations and
     * SiinPayCustomerRequestToken, whose endpoint is declared to return the same response type.
     */
    private String verifyMeterValidateResponse(MeterValidateResponse response) {
        if (response != null) {
            if (response.isResult()) {
                StatusCode statusCode = isStatusCodeSuccess(response.getStatusCode());
                if (statusCode.isSuccess()) {
                    return "success";
                } else if (statusCode.getStatusCode().equals(ApiConstants.TWK_ER_187)) {
                    callback.onError(new DraretecError(getStatusDescription(response.getStatusDescription()),
                            statusCode.getStatusCode()));
                    return "session_out";
                } else if (statusCode.getStatusCode().equals("106")) {
                    return "retry";
                } else {
                    callback.onError(new DraretecError(getStatusDescription(response.getStatusDescription()),
                            statusCode.getStatusCode()));
                    return "fail";
                }
            } else {
                callback.onError(new DraretecError(getStatusDescription(response.getStatusDescription()),
                        "-2"));
                return "fail";
            }
        } else {
            callback.onError(new DraretecError(apiConstants.EC_UNKNOWN_ERROR, ""));
            return "fail";
        }
    }

    /**
     * Same decision order for a BillPaymentBeneficiaryLIstResponseBE.
     * billPaymentBeneficiaryController is its only caller.
     */
    private String verifyBillPaymentBeneficiaryResponse(BillPaymentBeneficiaryLIstResponseBE aBE) {
        if (aBE != null) {
            if (aBE.isResult()) {
                StatusCode statusCode = isStatusCodeSuccess(aBE.getStatusCode());
                if (statusCode.isSuccess()) {
                    return "success";
                } else if (statusCode.getStatusCode().equals(ApiConstants.TWK_ER_187)) {
                    callback.onError(new DraretecError(getStatusDescription(aBE.getStatusDescription()),
                            statusCode.getStatusCode()));
                    return "session_out";
                } else if (statusCode.getStatusCode().equals("106")) {
                    return "retry";
                } else {
                    callback.onError(new DraretecError(getStatusDescription(aBE.getStatusDescription()),
                            statusCode.getStatusCode()));
                    return "fail";
                }
            } else {
                callback.onError(new DraretecError(getStatusDescription(aBE.getStatusDescription()),
                        "-2"));
                return "fail";
            }
        } else {
            callback.onError(new DraretecError(apiConstants.EC_UNKNOWN_ERROR, ""));
            return "fail";
        }
    }

    /**
     * TransferResponse check used by deleteBenefeciaries and the four Delete*Account methods. It
     * follows verifyTransactionResponse step by step, except for how the "106" comparison is
     * written.
     */
    private String verifyDeleteDepositBenResponse(TransferResponse response){
        if (response != null){
            if (response.isResult()) {
                // The "106" test is written as "106".equals(code), which tolerates a null code,
                // but the TWK_ER_187 test before it still calls equals on the code itself.
                StatusCode status = isStatusCodeSuccess(response.getStatusCode());
                if (status.isSuccess())
                    return "success";// no more action
                else if (status.getStatusCode().equals(ApiConstants.TWK_ER_187)){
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
     * Same decision order for a BillPaymentHistoryResponse. BillPaymentHistory is its only caller.
     */
    private String verifyBillPaymentHistoryResponse(BillPaymentHistoryResponse response){
        if (response != null){
            if (response.isResult()) {
                StatusCode status = isStatusCodeSuccess(response.getStatusCode());
                if (status.isSuccess())
                    return "success";// no more action
                else if (status.getStatusCode().equals(ApiConstants.TWK_ER_187)){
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
     * Same decision order for a BillPaymentRequestResponse. BillPaymentRequest,
     * NuwacoBillPaymentRequest and KobciyeBillPaymentRequest use it.
     */
    private String verifyBillPaymentResponse(BillPaymentRequestResponse response){
        if (response != null){
            if (response.isResult()) {
                StatusCode status = isStatusCodeSuccess(response.getStatusCode());
                if (status.isSuccess())
                    return "success";// no more action
                else if (status.getStatusCode().equals(ApiConstants.TWK_ER_187)){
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
     * General CommonResponse check with no TWK_ER_187 branch. That code falls to the final else
     * and is reported as an ordinary failure with its own code, returning "fail" rather than
     * "session_out". Its callers test only "success" and "retry", so for them both tokens end the
     * request with the error already reported.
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
        // Request id 27. The callback field is assigned before anything else, because
        // verifyTransactionResponse and any replay read the field, not the parameter.
        this.callback = callback;
        REST_REQUEST_ID = 27;
        // Clearing comes before the add, so index 0 holds this TransactionBE when case 27 of
        // handleSessionExpireRetry casts it back.
        clearPreviousObjList();
        prevCallObject.add(transactionBE);
        // get retrofit running operation
        Call<TransferResponse> call = null ;
        TransactionRequest request = new TransactionRequest();
        // getServiceUsersBE is inherited and is called again on each replay, so a replayed request
        // carries whatever it returns at that time, not a copy from the first attempt.
        request.setServiceUsersBE(getServiceUsersBE());
        request.setTransactionBE(transactionBE);
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        gson.toJson(request ).toString();
        // Retrofit only creates the call here; nothing goes over the network until enqueue is
        // called on it.
        call = draretecApiClient.normalTransfer(request );
        // async call the operation
        call.enqueue(new Callback<TransferResponse>() {
            @Override
            public void onResponse(Call<TransferResponse> call, Response<TransferResponse> response) {
                // check success call
                if (response.isSuccessful()){
                    // check whether it needs to retry (transaction code) or not
                    String verificationTokens = verifyTransactionResponse(response.body());

                    // The verifier returns "success" only for a non-null body, so dereferencing
                    // body() is safe from null here. This method hands the callback only the inner
                    // TransactionBE, whereas submitTransferService passes the whole
                    // TransferResponse; callers switching between the two receive different object
                    // types.
                    if (verificationTokens.equals("success"))
                        callback.onSuccess(response.body().getTransactionBE());
                    else if (verificationTokens.equals("retry")) {
                        // start regeneration
                        if (checkRetryLimit(callback)){
                            // When checkRetryLimit returns false it has already reported "356".
                            // Otherwise the true argument marks the transaction-code request as a
                            // retry, and onTransactionCodeSuccess uses that flag to replay the
                            // request instead of handing the code to the callback.
                            getNewTransactionCode(true);
                        }
                    }
                }else {
                    // A non-2xx HTTP status never reaches the verifier. The inherited
                    // generateError builds the DraretecError from the raw Response.
                    callback.onError(generateError(response));
                }
            }
            @Override
            public void onFailure(Call<TransferResponse> call, Throwable t) {
                // Retrofit calls onFailure for transport problems such as no connection or a
                // timeout, and for failures to read the body. The Throwable is dropped, and the
                // callback only sees EC_CANT_REACH_SERVER with code "-1".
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
        // Request id 28, replayed by case 28. Unlike normalTransferService, no extra Gson step
        // runs here, and on success the whole TransferResponse goes to the callback.
        this.callback = callback;
        REST_REQUEST_ID = 28;
        clearPreviousObjList();
        prevCallObject.add(transactionBE);
        // get retrofit running operation
        Call<TransferResponse> call = null ;
        TransactionRequest request = new TransactionRequest();
        request.setServiceUsersBE(getServiceUsersBE());
        request.setTransactionBE(transactionBE);
        // Posts the same TransactionRequest shape as normalTransferService, to the submitTransfer
        // endpoint.
        call = draretecApiClient.submitTransfer(request);
        // async call the operation
        call.enqueue(new Callback<TransferResponse>() {
            @Override
            public void onResponse(Call<TransferResponse> call, Response<TransferResponse> response) {
                // check success call
                if (response.isSuccessful()){
                    // check whether it needs to retry (transaction code) or not
                    String verificationTokens = verifyTransactionResponse(response.body());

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

    /* =================== CashOut Agent transfer request =================== */
    /**
     * get the CashOut Agent transaction request
     * retry with new transaction code instead, not return again to retry with the same transaction code
     */
    public void SubmitTransferCashOut(final TransactionBE transactionBE, final DataProcessController.ServerCallback callback){
        // Uses request id 28 and the submitTransfer endpoint, like submitTransferService, so case
        // 28 replays through submitTransferService. That method builds the request body in exactly
        // the same way, so the resent request is identical.
        this.callback = callback;
        REST_REQUEST_ID = 28;
        clearPreviousObjList();
        prevCallObject.add(transactionBE);
        // get retrofit running operation
        Call<TransferResponse> call = null ;
        TransactionRequest request = new TransactionRequest();
        request.setServiceUsersBE(getServiceUsersBE());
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

                    // On success the whole TransferResponse is handed over, as in
                    // submitTransferService, so a caller can read both the status fields and the
                    // nested TransactionBE.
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
        // On success this method hands back the whole response rather than only its
        // TransactionBE.
        REST_REQUEST_ID = 90;
        // Id 90 routes a replay to case 90, which calls this method again with the stored
        // TransactionBE.
        clearPreviousObjList();
        prevCallObject.add(transactionBE);
        // get retrofit running operation
        Call<TransferResponse> call = null ;
        TransactionRequest request = new TransactionRequest();
        request.setServiceUsersBE(getServiceUsersBE());
        request.setTransactionBE(transactionBE);
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        gson.toJson(request ).toString();
        // Only the endpoint differs from normalTransferService; the request wrapper, the verifier
        // and the retry handling are the same.
        call = draretecApiClient.MerchantTransferRequest(request );
        // async call the operation
        call.enqueue(new Callback<TransferResponse>() {
            @Override
            public void onResponse(Call<TransferResponse> call, Response<TransferResponse> response) {
                // check success call
                if (response.isSuccessful()){
                    // check whether it needs to retry (transaction code) or not
                    String verificationTokens = verifyTransactionResponse(response.body());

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
        // Request id 91, replayed by case 91. The request is built and verified like
        // MerchantTransferRequest and sent to the AgentTransferRequest endpoint; on success the
        // callback gets the whole body.
        REST_REQUEST_ID = 91;
        clearPreviousObjList();
        prevCallObject.add(transactionBE);
        // get retrofit running operation
        Call<TransferResponse> call = null ;
        TransactionRequest request = new TransactionRequest();
        request.setServiceUsersBE(getServiceUsersBE());
        request.setTransactionBE(transactionBE);
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        gson.toJson(request ).toString();
        call = draretecApiClient.AgentTransferRequest(request );
        // async call the operation
        call.enqueue(new Callback<TransferResponse>() {
            @Override
            public void onResponse(Call<TransferResponse> call, Response<TransferResponse> response) {
                // check success call
                if (response.isSuccessful()){
                    // check whether it needs to retry (transaction code) or not
                    String verificationTokens = verifyTransactionResponse(response.body());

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
        // Its own id, so a replay resends this statement request.
        REST_REQUEST_ID = 57;
        clearPreviousObjList();
        prevCallObject.add(transactionBE);
        // get retrofit running operation
        Call<TransferResponse> call = null ;
        TransactionRequest request = new TransactionRequest();
        request.setServiceUsersBE(getServiceUsersBE());
        request.setTransactionBE(transactionBE);
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        gson.toJson(request ).toString();
        // Posts a TransactionRequest to the cashier statement endpoint. The reply is a
        // TransferResponse checked by verifyTransactionResponse, so a "106" status replays this
        // method through case 57.
        call = draretecApiClient.GetCashierStatement(request );
        // async call the operation
        call.enqueue(new Callback<TransferResponse>() {
            @Override
            public void onResponse(Call<TransferResponse> call, Response<TransferResponse> response) {
                // check success call
                if (response.isSuccessful()){
                    // check whether it needs to retry (transaction code) or not
                    String verificationTokens = verifyTransactionResponse(response.body());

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
        // Its own id, so a replay resends this report request.
        REST_REQUEST_ID = 58;
        clearPreviousObjList();
        prevCallObject.add(transactionBE);
        // get retrofit running operation
        Call<TransferResponse> call = null ;
        TransactionRequest request = new TransactionRequest();
        request.setServiceUsersBE(getServiceUsersBE());
        request.setTransactionBE(transactionBE);
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        gson.toJson(request ).toString();
        // Same flow as GetCashierStatement, sent to the CashierTransactionsReports endpoint and
        // replayed through case 58.
        call = draretecApiClient.CashierTransactionsReports(request );
        // async call the operation
        call.enqueue(new Callback<TransferResponse>() {
            @Override
            public void onResponse(Call<TransferResponse> call, Response<TransferResponse> response) {
                // check success call
                if (response.isSuccessful()){
                    // check whether it needs to retry (transaction code) or not
                    String verificationTokens = verifyTransactionResponse(response.body());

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
     * Registers a pay-me transfer under request id 29, replayed through case 29. Like
     * normalTransferService, it hands the callback the inner TransactionBE, not the whole
     * response.
     */
    public void payMeRegisterTransferService(final TransactionBE transactionBE, final DataProcessController.ServerCallback callback){
        this.callback = callback;
        REST_REQUEST_ID = 29;
        clearPreviousObjList();
        prevCallObject.add(transactionBE);
        // get retrofit running operation
        Call<TransferResponse> call = null ;
        TransactionRequest request = new TransactionRequest();
        request.setServiceUsersBE(getServiceUsersBE());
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

                    // The body is known to be non-null here because verifyTransactionResponse
                    // returned "success", so only getTransactionBE() can supply a null to the
                    // callback.
                    if (verificationTokens.equals("success"))
                        callback.onSuccess(response.body().getTransactionBE());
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
     * Processes a pay-me transfer under request id 30, replayed through case 30. On success the
     * whole TransferResponse is passed to the callback.
     */
    public void payMeProcessTransferService(final TransactionBE transactionBE, final DataProcessController.ServerCallback callback){
        this.callback = callback;
        REST_REQUEST_ID = 30;
        clearPreviousObjList();
        prevCallObject.add(transactionBE);
        // get retrofit running operation
        Call<TransferResponse> call = null ;
        TransactionRequest request = new TransactionRequest();
        request.setServiceUsersBE(getServiceUsersBE());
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
     * Fetches pay-me transfer requests under id 31, replayed through case 31. The callback
     * receives getLstTransferRequestBE() from the body, a list rather than the response object.
     */
    public void payMeListOfTransferService(final TransactionBE transactionBE, final DataProcessController.ServerCallback callback){
        this.callback = callback;
        REST_REQUEST_ID = 31;
        clearPreviousObjList();
        prevCallObject.add(transactionBE);
        // get retrofit running operation
        Call<TransferResponse> call = null ;
        TransactionRequest request = new TransactionRequest();
        request.setServiceUsersBE(getServiceUsersBE());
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

                    if (verificationTokens.equals("success"))
                        callback.onSuccess(response.body().getLstTransferRequestBE());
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
     * Request id 32, replayed through case 32. The parameters are not declared final, but the
     * anonymous Callback can still read callback because it is never reassigned in this method
     * (effectively final, Java 8 or later).
     */
    public void remittanceGetBeneficieryList(TransactionBE transactionBE, DataProcessController.ServerCallback callback) {
        this.callback = callback;
        REST_REQUEST_ID = 32;
        clearPreviousObjList();
        prevCallObject.add(transactionBE);

        TransactionRequest transactionRequest = new TransactionRequest();
        transactionRequest.setServiceUsersBE(getServiceUsersBE());
        transactionRequest.setTransactionBE(transactionBE);

        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String json = gson.toJson(transactionRequest);
        draretecApiClient.remittanceBeneficiary(transactionRequest).enqueue(new Callback<TransferResponse>() {
            @Override
            public void onResponse(Call<TransferResponse> call, Response<TransferResponse> response) {
                if (response.isSuccessful()) {
                    String resultCode = verifyTransactionResponse(response.body());
                    if (resultCode.equals("success")) {
                        // Hands over only the beneficiary list from the top level of the body, not
                        // from a nested TransactionBE; getRecentTransferList reads its list from
                        // the nested TransactionBE instead.
                        callback.onSuccess(response.body().getLstBeneficiaryBE());
                    } else if (resultCode.equals("retry")) {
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
                callback.onError(new DraretecError(apiConstants.EC_CANT_REACH_SERVER, "-1"));
            }
        });
    }

    /**
     * Request id 93, replayed through case 93. It builds the same TransactionRequest as
     * remittanceGetBeneficieryList and also hands the callback getLstBeneficiaryBE() from the body
     * on success.
     */
    public void StandingOrderGetBenefeciaryList(TransactionBE transactionBE, DataProcessController.ServerCallback callback) {
        this.callback = callback;
        REST_REQUEST_ID = 93;
        clearPreviousObjList();
        prevCallObject.add(transactionBE);

        TransactionRequest transactionRequest = new TransactionRequest();
        transactionRequest.setServiceUsersBE(getServiceUsersBE());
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
     * Submits a remittance under request id 33, replayed through case 33. The whole
     * TransferResponse goes to the callback on success.
     */
    public void submitRemittanceService(TransactionBE transactionBE, DataProcessController.ServerCallback callback) {
        this.callback = callback;
        REST_REQUEST_ID = 33;
        clearPreviousObjList();
        prevCallObject.add(transactionBE);
        TransactionRequest transactionRequest = new TransactionRequest();
        transactionRequest.setServiceUsersBE(getServiceUsersBE());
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
     * Request id 59, replayed through case 59. The reply is a CommonResponse checked by
     * verifySomBankDepositResponse, the only method that uses that verifier.
     */
    public void DepositSombankAccount(TransactionBE transactionBE, DataProcessController.ServerCallback callback) {
        this.callback = callback;
        REST_REQUEST_ID = 59;
        clearPreviousObjList();
        prevCallObject.add(transactionBE);
        TransactionRequest transactionRequest = new TransactionRequest();
        transactionRequest.setServiceUsersBE(getServiceUsersBE());
        transactionRequest.setTransactionBE(transactionBE);
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String json = gson.toJson(transactionRequest);
        draretecApiClient.DepositSombankAccount(transactionRequest).enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                if (response.isSuccessful()) {
                    // Uses the same four tokens as the TransferResponse verifiers, so the success
                    // and retry branches below follow the usual pattern.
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

    /**
     * Request id 92, replayed through case 92. It posts to submitRemittanceForRecent and passes
     * the whole TransferResponse to the callback.
     */
    public void submitRemittanceForRecent(TransactionBE transactionBE, DataProcessController.ServerCallback callback) {
        this.callback = callback;
        REST_REQUEST_ID = 92;
        clearPreviousObjList();
        prevCallObject.add(transactionBE);
        TransactionRequest transactionRequest = new TransactionRequest();
        transactionRequest.setServiceUsersBE(getServiceUsersBE());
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
     * the request id differs: 34 here against 92 there.
     */
    public void submitRemittance4RecentBeneficieries(TransactionBE transactionBE, DataProcessController.ServerCallback callback) {
        this.callback = callback;
        // Case 34 replays this method, not submitRemittanceForRecent, so the stored id alone
        // decides which of the two a replay calls.
        REST_REQUEST_ID = 34;
        clearPreviousObjList();
        prevCallObject.add(transactionBE);
        TransactionRequest transactionRequest = new TransactionRequest();
        transactionRequest.setServiceUsersBE(getServiceUsersBE());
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
     * Request id 35. The argument stored for replay is the BeneficiaryBE, not a TransactionBE,
     * because case 35 casts index 0 to BeneficiaryBE.
     */
    public void mobileFindDetailsService(BeneficiaryBE beneficiaryBE, DataProcessController.ServerCallback callback) {
        this.callback = callback;
        REST_REQUEST_ID = 35;
        clearPreviousObjList();
        prevCallObject.add(beneficiaryBE);

        TransactionRequest transactionRequest = new TransactionRequest();
        TransactionBE transactionBE = new TransactionBE();
        MobileUsersBE mobileUsersBE = new MobileUsersBE();
        // key1 and key2 are read from static fields of RegistrationActivity when this method runs.
        // A replay runs the method again and reads them again, so values changed in between go
        // into the retried request.
        mobileUsersBE.setKey1(RegistrationActivity.key1);
        mobileUsersBE.setKey2(RegistrationActivity.key2);
        // The device code comes from the DataProcessController singleton and is placed on the
        // mobile user, not on the service user as in RemittanceGetBenefeciaryListSomBank.
        mobileUsersBE.setDeviceCode(DataProcessController.getDataProcessController().getDeviceCode());
        transactionBE.setMobileUsersBE(mobileUsersBE);
        transactionRequest.setServiceUsersBE(getServiceUsersBE());
        // The caller's BeneficiaryBE fills the beneficiary slot, while the TransactionBE built
        // above carries only the mobile user with its keys and device code.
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
     * Request id 36, replayed through case 36. Posts to the payMeRegisterTransferNearBy endpoint,
     * and the whole body goes to the callback on success.
     */
    public void payMeNearByRegisterService(TransactionBE transactionBE, DataProcessController.ServerCallback callback) {
        this.callback = callback;
        REST_REQUEST_ID = 36;
        clearPreviousObjList();
        prevCallObject.add(transactionBE);

        TransactionRequest transactionRequest = new TransactionRequest();
        transactionRequest.setServiceUsersBE(getServiceUsersBE());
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
     * Request id 37, replayed through case 37. Lists payment requests through the paymentRequests
     * endpoint and hands over the whole TransferResponse.
     */
    public void getPaymentListService(TransactionBE transactionBE, DataProcessController.ServerCallback callback) {
        this.callback = callback;
        REST_REQUEST_ID = 37;
        clearPreviousObjList();
        prevCallObject.add(transactionBE);
        TransactionRequest transactionRequest = new TransactionRequest();
        transactionRequest.setServiceUsersBE(getServiceUsersBE());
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
     * Request id 38, replayed through case 38. Posts to paymentProcessRequest, with the same
     * verifier and retry path as getPaymentListService.
     */
    public void paymentProcessService(TransactionBE transactionBE, DataProcessController.ServerCallback callback) {
        this.callback = callback;
        REST_REQUEST_ID = 38;
        clearPreviousObjList();
        prevCallObject.add(transactionBE);
        TransactionRequest transactionRequest = new TransactionRequest();

        transactionRequest.setServiceUsersBE(getServiceUsersBE());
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
     * Remittance commission request, with request id 39.
     */
    public void getRemittanceCommission(TransactionBE transactionBE, DataProcessController.ServerCallback callback) {
        this.callback = callback;
        REST_REQUEST_ID = 39;
        clearPreviousObjList();
        prevCallObject.add(transactionBE);

        TransactionRequest transactionRequest = new TransactionRequest();
        transactionRequest.setServiceUsersBE(getServiceUsersBE());
        transactionRequest.setTransactionBE(transactionBE);

        // The commission data is not extracted here; the callback receives the whole
        // TransferResponse and reads the figures itself.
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
     * Request id 114, replayed through case 114. The reply is a CommonResponse checked by
     * verifyCommonResponse, so TWK_ER_187 is reported as a plain failure here.
     */
    public void GetSomBankTranReceipt(TransactionBE transactionBE, DataProcessController.ServerCallback callback) {
        this.callback = callback;
        REST_REQUEST_ID = 114;
        clearPreviousObjList();
        prevCallObject.add(transactionBE);

        TransactionRequest transactionRequest = new TransactionRequest();
        transactionRequest.setServiceUsersBE(getServiceUsersBE());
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
     * Request id 115, replayed through case 115. Same flow as GetSomBankTranReceipt, sent to the
     * local receipt endpoint.
     */
    public void GetSomBankLocalTranReceipt(TransactionBE transactionBE, DataProcessController.ServerCallback callback) {
        this.callback = callback;
        REST_REQUEST_ID = 115;
        clearPreviousObjList();
        prevCallObject.add(transactionBE);

        TransactionRequest transactionRequest = new TransactionRequest();
        transactionRequest.setServiceUsersBE(getServiceUsersBE());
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

    /**
     * Requests the recent statement for the given login, with request id 60. The result arrives
     * asynchronously through callback: onSuccess with the whole CommonResponse, or onError for a
     * non-2xx status or an unreachable server.
     */
    public void SombankAccountRecentStatement(TMTLoginBE tmtLoginBE, final DataProcessController.ServerCallback callback) {
        this.callback = callback;
        REST_REQUEST_ID = 60;
        clearPreviousObjList();

        // The stored object is the TMTLoginBE, which case 60 casts back. Storing any other type
        // would make the replay throw a ClassCastException.
        prevCallObject.add(tmtLoginBE);

        final TransactionRequest transactionRequest = new TransactionRequest();
        transactionRequest.setServiceUsersBE(getServiceUsersBE());
        // The login object goes into the TMTLoginBE slot, and no TransactionBE is set on this
        // request.
        transactionRequest.setTMTLoginBE(tmtLoginBE);

        draretecApiClient.SombankAccountRecentStatement(transactionRequest).enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                if (response.isSuccessful()) {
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
     * Same flow as SombankAccountRecentStatement, with request id 85, sent to the summary report
     * endpoint.
     */
    public void SombankAccountSummaryReport(TMTLoginBE tmtLoginBE, final DataProcessController.ServerCallback callback) {
        this.callback = callback;
        REST_REQUEST_ID = 85;
        clearPreviousObjList();

        // Stored for case 85, which casts index 0 back to TMTLoginBE.
        prevCallObject.add(tmtLoginBE);

        final TransactionRequest transactionRequest = new TransactionRequest();
        transactionRequest.setServiceUsersBE(getServiceUsersBE());
        transactionRequest.setTMTLoginBE(tmtLoginBE);

        draretecApiClient.SombankAccountSummaryReport(transactionRequest).enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                if (response.isSuccessful()) {
                    new GsonBuilder().disableHtmlEscaping().create().toJson(response.body());
                    // verifyCommonResponse is the check here, so "106" is the only status that
                    // leads to a replay.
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
     * Request id 40, replayed through case 40. The merchant list is not extracted; the whole
     * TransferResponse goes to the callback.
     */
    public void getMerchantListService(TransactionBE transactionBE, final DataProcessController.ServerCallback callback) {
        this.callback = callback;
        REST_REQUEST_ID = 40;
        clearPreviousObjList();

        prevCallObject.add(transactionBE);

        final TransactionRequest transactionRequest = new TransactionRequest();
        transactionRequest.setServiceUsersBE(getServiceUsersBE());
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
     * Request id 44, replayed through case 44. Posts to the reportTransferTen endpoint and hands
     * over the whole TransferResponse.
     */
    public void getLastFewTransferReportService(TransactionBE transactionBE, final DataProcessController.ServerCallback callback) {
        this.callback = callback;
        REST_REQUEST_ID = 44;
        clearPreviousObjList();

        prevCallObject.add(transactionBE);

        final TransactionRequest transactionRequest = new TransactionRequest();
        transactionRequest.setServiceUsersBE(getServiceUsersBE());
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
     * Request id 41, replayed through case 41. Same wrapper and verifier as the other
     * TransferResponse reports, sent to reportTransfer.
     */
    public void getTransferReportService(TransactionBE transactionBE, final DataProcessController.ServerCallback callback) {
        this.callback = callback;
        REST_REQUEST_ID = 41;
        clearPreviousObjList();

        prevCallObject.add(transactionBE);

        final TransactionRequest transactionRequest = new TransactionRequest();
        transactionRequest.setServiceUsersBE(getServiceUsersBE());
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
     * Request id 42, replayed through case 42. Posts to reportRemittance and passes the whole body
     * on success.
     */
    public void getRemittanceReportService(TransactionBE transactionBE, final DataProcessController.ServerCallback callback) {
        this.callback = callback;
        REST_REQUEST_ID = 42;
        clearPreviousObjList();

        prevCallObject.add(transactionBE);

        final TransactionRequest transactionRequest = new TransactionRequest();
        transactionRequest.setServiceUsersBE(getServiceUsersBE());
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
     * "fail", which that check has already passed to onError.
     */
    public void GetSomBankRemittanceReport(TransactionBE transactionBE, final DataProcessController.ServerCallback callback) {
        this.callback = callback;
        REST_REQUEST_ID = 117;
        clearPreviousObjList();

        prevCallObject.add(transactionBE);

        final TransactionRequest transactionRequest = new TransactionRequest();
        transactionRequest.setServiceUsersBE(getServiceUsersBE());
        transactionRequest.setTransactionBE(transactionBE);

        new GsonBuilder().disableHtmlEscaping().create().toJson(transactionRequest);
        // The reply is a CommonResponse, so this report uses a different verifier from the
        // TransferResponse reports above, but it follows the same decision order.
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
                        // verifySomBankRemittanceResponse has already reported this failure.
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
     * Transaction report. It shares the SomBank check and the "fail" handling of
     * GetSomBankRemittanceReport.
     */
    public void GetTransactionReport(TransactionBE transactionBE, final DataProcessController.ServerCallback callback) {
        this.callback = callback;
        REST_REQUEST_ID = 118;
        clearPreviousObjList();

        prevCallObject.add(transactionBE);

        final TransactionRequest transactionRequest = new TransactionRequest();
        transactionRequest.setServiceUsersBE(getServiceUsersBE());
        transactionRequest.setTransactionBE(transactionBE);

        // The endpoint differs from GetSomBankRemittanceReport, but the body is checked by the
        // same verifier and the whole CommonResponse goes to the callback.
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
                        // verifySomBankRemittanceResponse has already reported this failure.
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
     * Request id 119, replayed through case 119. Same wrapper and verifier as
     * GetSomBankRemittanceReport, without the empty "fail" branch, which changes nothing because
     * the verifier has already reported.
     */
    public void GetSomBankLinkedReport(TransactionBE transactionBE, final DataProcessController.ServerCallback callback) {
        this.callback = callback;
        REST_REQUEST_ID = 119;
        clearPreviousObjList();

        prevCallObject.add(transactionBE);

        final TransactionRequest transactionRequest = new TransactionRequest();
        transactionRequest.setServiceUsersBE(getServiceUsersBE());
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
     * Request id 120, replayed through case 120. Same flow as GetSomBankLinkedReport, sent to the
     * transferred report endpoint.
     */
    public void GetSomBankTransferdReport(TransactionBE transactionBE, final DataProcessController.ServerCallback callback) {
        this.callback = callback;
        REST_REQUEST_ID = 120;
        clearPreviousObjList();

        prevCallObject.add(transactionBE);

        final TransactionRequest transactionRequest = new TransactionRequest();
        transactionRequest.setServiceUsersBE(getServiceUsersBE());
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
     * Request id 121, replayed through case 121. Same flow again, sent to the local transferred
     * report endpoint.
     */
    public void GetSomBankLocalTransferdReport(TransactionBE transactionBE, final DataProcessController.ServerCallback callback) {
        this.callback = callback;
        REST_REQUEST_ID = 121;
        clearPreviousObjList();

        prevCallObject.add(transactionBE);

        final TransactionRequest transactionRequest = new TransactionRequest();
        transactionRequest.setServiceUsersBE(getServiceUsersBE());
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
     * TransactionBE.
     */
    public void LinkedSombankAccountCardStatus(TMTLoginBE tmtLoginBE, final DataProcessController.ServerCallback callback) {
        this.callback = callback;
        // Request id 122; case 122 casts the stored object back to TMTLoginBE.
        REST_REQUEST_ID = 122;
        clearPreviousObjList();

        prevCallObject.add(tmtLoginBE);

        final TransactionRequest transactionRequest = new TransactionRequest();
        transactionRequest.setServiceUsersBE(getServiceUsersBE());
        transactionRequest.setTMTLoginBE(tmtLoginBE);

        new GsonBuilder().disableHtmlEscaping().create().toJson(transactionRequest).toString();
        draretecApiClient.LinkedSombankAccountCardStatus(transactionRequest).enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                new GsonBuilder().disableHtmlEscaping().create().toJson(response.body()).toString();
                if (response.isSuccessful()) {
                    // Checked with the same verifier as the report methods above, so "106" replays
                    // the card-status request and TWK_ER_187 becomes "session_out".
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
     * Request id 45, replayed through case 45. The reply is a TransferResponse checked by
     * verifyTransactionResponse.
     */
    public void getRecentTransferList(TransactionBE transactionBE, final DataProcessController.ServerCallback callback) {
        this.callback = callback;
        REST_REQUEST_ID = 45;
        clearPreviousObjList();

        prevCallObject.add(transactionBE);

        final TransactionRequest transactionRequest = new TransactionRequest();
        transactionRequest.setServiceUsersBE(getServiceUsersBE());
        transactionRequest.setTransactionBE(transactionBE);

        draretecApiClient.transferBeneficiary(transactionRequest).enqueue(new Callback<TransferResponse>() {
            @Override
            public void onResponse(Call<TransferResponse> call, Response<TransferResponse> response) {
                if (response.isSuccessful()) {
                    String verify = verifyTransactionResponse(response.body());
                    if (verify.equals("success")) {
                        // The list is read from the TransactionBE nested in the body. The verifier
                        // only checks the body itself for null, so a body without a TransactionBE
                        // would throw here rather than reach onError.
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

    /**
     * Request id 51, replayed through case 51. The callback arrives as serverCallback and is
     * copied into the field, so the replay and the verifier see the same object that this method's
     * own branches use.
     */
    public void getPayMeFarAwayBeneficiaryList(TransactionBE transactionBE, DataProcessController.ServerCallback serverCallback) {
        this.callback = serverCallback;
        this.REST_REQUEST_ID = 51;
        clearPreviousObjList();
        prevCallObject.add(transactionBE);

        TransactionRequest transactionRequest = new TransactionRequest();
        transactionRequest.setServiceUsersBE(getServiceUsersBE());
        transactionRequest.setTransactionBE(transactionBE);

        Call<TransferResponse> call = draretecApiClient.payMeFarAwayBeneficiary(transactionRequest);
        call.enqueue(new Callback<TransferResponse>() {
            @Override
            public void onResponse(Call<TransferResponse> call, Response<TransferResponse> response) {
                if (response.isSuccessful()) {
                    String resultCode = verifyTransactionResponse(response.body());
                    if (resultCode.equals("success")) {
                        // Like getRecentTransferList, the list comes from the nested
                        // TransactionBE, which must be present for a successful reply.
                        TransactionBE transactionBE = response.body().getTransactionBE();
                        serverCallback.onSuccess(transactionBE.getLstBeneficiaryBE());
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
                // Uses the static ApiConstants.EC_CANT_REACH_SERVER, the same value that the
                // apiConstants field gives elsewhere.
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
        // Request id 48, replayed through case 48. It lists pay-me far-away requests that are on
        // hold.
        this.REST_REQUEST_ID = 48;
        clearPreviousObjList();
        prevCallObject.add(transactionBE);

        TransactionRequest transactionRequest = new TransactionRequest();
        transactionRequest.setServiceUsersBE(getServiceUsersBE());
        transactionRequest.setTransactionBE(transactionBE);

        Call<TransferResponse> call = draretecApiClient.payMeFarAwayOnHold(transactionRequest);
        call.enqueue(new Callback<TransferResponse>() {
            @Override
            public void onResponse(Call<TransferResponse> call, Response<TransferResponse> response) {
                if (response.isSuccessful()) {
                    String resultCode = verifyTransactionResponse(response.body());
                    if (resultCode.equals("success")) {
                        TransferResponse transferResponse = response.body();
                        // Hands over the top-level transfer-request list, not the response object.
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
     * Request id 49, replayed through case 49. The date range travels inside the TransactionBE;
     * this method passes it through unchanged and returns the whole body.
     */
    public void getDateWiseTransferReport(TransactionBE transactionBE, DataProcessController.ServerCallback serverCallback) {
        this.callback = serverCallback;
        this.REST_REQUEST_ID = 49;
        clearPreviousObjList();
        prevCallObject.add(transactionBE);

        TransactionRequest transactionRequest = new TransactionRequest();
        transactionRequest.setServiceUsersBE(getServiceUsersBE());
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
     * Request id 50, replayed through case 50. Same flow as getDateWiseTransferReport, sent to
     * reportRemittanceDateWise.
     */
    public void getDateWiseRemittanceReport(TransactionBE transactionBE, DataProcessController.ServerCallback serverCallback) {
        this.callback = serverCallback;
        this.REST_REQUEST_ID = 50;
        clearPreviousObjList();
        prevCallObject.add(transactionBE);

        TransactionRequest transactionRequest = new TransactionRequest();
        transactionRequest.setServiceUsersBE(getServiceUsersBE());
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
     * Request id 54, replayed through case 54. The emailed report is handled on the server side;
     * the callback only receives the TransferResponse that confirms it.
     */
    public void emailTransactionReport(TransactionBE transactionBE, DataProcessController.ServerCallback serverCallback) {
        this.callback = serverCallback;
        this.REST_REQUEST_ID = 54;
        clearPreviousObjList();
        prevCallObject.add(transactionBE);

        TransactionRequest transactionRequest = new TransactionRequest();
        ServiceUsersBE serviceUsersBE = getServiceUsersBE();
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
     * Request id 55, replayed through case 55. Same flow as emailTransactionReport, sent to
     * emailRemittanceReport.
     */
    public void emailRemittanceReport(TransactionBE transactionBE, DataProcessController.ServerCallback serverCallback) {
        this.callback = serverCallback;
        this.REST_REQUEST_ID = 55;
        clearPreviousObjList();
        prevCallObject.add(transactionBE);

        TransactionRequest transactionRequest = new TransactionRequest();
        transactionRequest.setServiceUsersBE(getServiceUsersBE());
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
        // Id 52 routes a replay to case 52, which calls this method again with the stored
        // TransactionBE.
        this.REST_REQUEST_ID = 52;
        clearPreviousObjList();
        prevCallObject.add(transactionBE);

        TransactionRequest transactionRequest = new TransactionRequest();
        transactionRequest.setServiceUsersBE(getServiceUsersBE());
        transactionRequest.setTransactionBE(transactionBE);

        Call<TransferResponse> call = draretecApiClient.payMeProcessFarAwayOnHold(transactionRequest);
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
     * get payMeFarAway Report
     * @param transactionBE object of Model Class TransactionBE
     * @param serverCallback callback object
     */
    public void getPayMeFarAwayReportList(TransactionBE transactionBE, DataProcessController.ServerCallback serverCallback) {
        this.callback = serverCallback;
        // Id 53 routes a replay to case 53. On success only getLstTransferRequestBE() is passed
        // on.
        this.REST_REQUEST_ID = 53;
        clearPreviousObjList();
        prevCallObject.add(transactionBE);

        TransactionRequest transactionRequest = new TransactionRequest();
        transactionRequest.setServiceUsersBE(getServiceUsersBE());
        transactionRequest.setTransactionBE(transactionBE);

        Call<TransferResponse> call = draretecApiClient.reportPayMeFarAway(transactionRequest);
        call.enqueue(new Callback<TransferResponse>() {
            @Override
            public void onResponse(Call<TransferResponse> call, Response<TransferResponse> response) {
                if (response.isSuccessful()) {
                    String resultCode = verifyTransactionResponse(response.body());
                    if (resultCode.equals("success")) {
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
     * Request id 43, replayed through case 43. Queries request status and passes the whole
     * TransferResponse to the callback.
     */
    public void getStatusOfRequestService(TransactionBE transactionBE, DataProcessController.ServerCallback serverCallback) {
        this.callback = serverCallback;
        this.REST_REQUEST_ID = 43;
        clearPreviousObjList();
        prevCallObject.add(transactionBE);

        TransactionRequest transactionRequest = new TransactionRequest();
        transactionRequest.setServiceUsersBE(getServiceUsersBE());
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
        // Id 94 routes a replay to case 94. The reply uses its own response type and verifier.
        this.REST_REQUEST_ID = 94;
        clearPreviousObjList();
        prevCallObject.add(transactionBE);

        TransactionRequest transactionRequest = new TransactionRequest();
        transactionRequest.setServiceUsersBE(getServiceUsersBE());
        transactionRequest.setTransactionBE(transactionBE);

        Call<MobileProvidersResponseBE> call = draretecApiClient.mobileProviderDetails(transactionRequest);
        call.enqueue(new Callback<MobileProvidersResponseBE>() {
            @Override
            public void onResponse(Call<MobileProvidersResponseBE> call, Response<MobileProvidersResponseBE> response) {
                if (response.isSuccessful()) {
                    String resultCode = verifyMobileProviderResponse(response.body());
                    if (resultCode.equals("success")) {
                        // Only the service list from getMmtServiceBEs() reaches the callback.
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
     * Bill payment provider list request; failures are reported through the callback.
     * @param transactionBE object of Model Class TransactionBE
     * @param serverCallback callback object
     */
    public void billPaymentProviderList(TransactionBE transactionBE, DataProcessController.ServerCallback serverCallback) {
        this.callback = serverCallback;
        // Id 78 routes a replay to case 78, which calls this method again with the stored
        // TransactionBE.
        this.REST_REQUEST_ID = 78;
        clearPreviousObjList();
        prevCallObject.add(transactionBE);

        TransactionRequest transactionRequest = new TransactionRequest();
        transactionRequest.setServiceUsersBE(getServiceUsersBE());
        transactionRequest.setTransactionBE(transactionBE);

        Call<BillProvidersResponseBE> call = draretecApiClient.billProviderDetails(transactionRequest);
        call.enqueue(new Callback<BillProvidersResponseBE>() {
            @Override
            public void onResponse(Call<BillProvidersResponseBE> call, Response<BillProvidersResponseBE> response) {
                // A non-2xx status is reported through onError.
                if (response.isSuccessful()) {
                    // A "retry" result requests a new transaction code, as in the other requests.
                    String resultCode = verifyBillProviderResponse(response.body());
                    if (resultCode.equals("success")) {
                        // Only getBillServicesBE() reaches the callback, not the surrounding
                        // response.
                        serverCallback.onSuccess(response.body().getBillServicesBE());
                    } else if (resultCode.equals("retry")) {
                        if (checkRetryLimit(serverCallback))
                            getNewTransactionCode(true);
                    }
                } else {
                    serverCallback.onError(generateError(response));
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
        // Id 95 routes a replay to case 95. Unlike the provider lists, the whole
        // MobileMoneyBeneficiaryListResponseBE is passed on.
        this.REST_REQUEST_ID = 95;
        clearPreviousObjList();
        prevCallObject.add(transactionBE);

        TransactionRequest transactionRequest = new TransactionRequest();
        ServiceUsersBE serviceUsersBE = getServiceUsersBE();
        transactionRequest.setServiceUsersBE(serviceUsersBE);
        transactionRequest.setTransactionBE(transactionBE);

        Call<MobileMoneyBeneficiaryListResponseBE> call = draretecApiClient.remittanceGetBenefeciaryListMobile(transactionRequest);
        call.enqueue(new Callback<MobileMoneyBeneficiaryListResponseBE>() {
            @Override
            public void onResponse(Call<MobileMoneyBeneficiaryListResponseBE> call, Response<MobileMoneyBeneficiaryListResponseBE> response) {
                if (response.isSuccessful()) {
                    // An explicit "fail" result is reported by the verifier itself, not again here.
                    String resultCode = verifyMobileMoneyBeneficiaryResponse(response.body());
                    if (resultCode.equals("success")) {
                        serverCallback.onSuccess(response.body());
                    } else if(resultCode.equals("retry")){
                        if (checkRetryLimit(serverCallback))
                            getNewTransactionCode(true);
                    }else if (resultCode.equals("fail")){
                        // A "fail" arrives inside a 2xx response, and the verifier has already
                        // reported it through onError.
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
        // Id 96 routes a replay to case 96, which runs this method again and sets the device code
        // again.
        this.REST_REQUEST_ID = 96;
        clearPreviousObjList();
        prevCallObject.add(transactionBE);

        TransactionRequest transactionRequest = new TransactionRequest();
        ServiceUsersBE serviceUsersBE = getServiceUsersBE();
        // The device code is set on the ServiceUsersBE before it is attached. Most other requests
        // attach the service user without this step.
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
                    String resultCode = verifySomBankBeneficiaryResponse(response.body());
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
            public void onFailure(Call<SomBankBeneficiaryListResponseBE> call, Throwable t) {
                serverCallback.onError(new DraretecError(ApiConstants.EC_CANT_REACH_SERVER, "-1"));
            }
        });
    }


     /* ************************************************** SOM BANK TRANSFER *******************************************************/

    // Get SomBank Transfer Beneficiary List
    public void SomBankTransferGetBenefeciaryList(final TransactionBE transactionBE, final DataProcessController.ServerCallback callback) {

        this.callback = callback;
        // Request id 97, replayed through case 97. It builds the same request as
        // RemittanceGetBenefeciaryListSomBank, including the device code, but posts to a different
        // endpoint.
        REST_REQUEST_ID = 97;

        clearPreviousObjList();
        prevCallObject.add(transactionBE);

        TransactionRequest transactionRequest = new TransactionRequest();
        ServiceUsersBE service_users = getServiceUsersBE();
        // Like RemittanceGetBenefeciaryListSomBank, it writes the device code onto the service
        // user before attaching it.
        service_users.setDeviceCode(DataProcessController.getDataProcessController().getDeviceCode());
        transactionRequest.setServiceUsersBE(service_users);
        transactionRequest.setTransactionBE(transactionBE);

        GsonBuilder gsonNew = new GsonBuilder();
        Gson gsonNewBuild = gsonNew.disableHtmlEscaping().create();
        String test = gsonNewBuild.toJson(transactionRequest);

        draretecApiClient.SomBankTransferGetBenefeciaryList(transactionRequest).enqueue(new Callback<SomBankBeneficiaryListResponseBE>() {
            @Override
            public void onResponse(Call<SomBankBeneficiaryListResponseBE> call, Response<SomBankBeneficiaryListResponseBE> response) {

                if (response.isSuccessful()) {

                    String result = verifySomBankBeneficiaryResponse(response.body());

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
            public void onFailure(Call<SomBankBeneficiaryListResponseBE> call, Throwable t) {
                callback.onError(new DraretecError(apiConstants.EC_CANT_REACH_SERVER, "-1"));
            }
        });
    }


    // Mobile Validate Service
    public void mobileValidateService(TMTLoginBE tmtLoginBE, final DataProcessController.ServerCallback callback) {

        this.callback = callback;
        // Request id 101, replayed through case 101. The login object goes in the TMTLoginBE slot,
        // and the whole MobileValidate body is passed on.
        REST_REQUEST_ID = 101;

        clearPreviousObjList();
        prevCallObject.add(tmtLoginBE);

        TransactionRequest transactionRequest = new TransactionRequest();
        transactionRequest.setServiceUsersBE(getServiceUsersBE());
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

        // Validates a meter for bill payment. billPaymentGetBE and then mobileUsersBE are kept in
        // prevCallObject.
        this.callback = callback;
        // Request id 61. The replay path depends on the two-entry order set just below.
        REST_REQUEST_ID = 61;

        clearPreviousObjList();
        prevCallObject.add(billPaymentGetBE);
        prevCallObject.add(mobileUsersBE);

        TransactionRequest transactionRequest = new TransactionRequest();
        transactionRequest.setServiceUsersBE(getServiceUsersBE());
        transactionRequest.setMobileUsersBE(mobileUsersBE);
        transactionRequest.setBillPaymentGetBE(billPaymentGetBE);
        // The device type is sent as the literal "android" on the request wrapper. The
        // bill-payment requests and the bank-list requests set it the same way.
        transactionRequest.setDeviceType("android");

        draretecApiClient.MeterValidate(transactionRequest).enqueue(new Callback<MeterValidateResponse>() {
            @Override
            public void onResponse(Call<MeterValidateResponse> call, Response<MeterValidateResponse> response) {
                GsonBuilder gsonNew = new GsonBuilder();
                Gson gsonNewBuild = gsonNew.disableHtmlEscaping().create();
                String test = gsonNewBuild.toJson(response.body());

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

    public void NuwacoMeterValidate(MobileUsersBE mobileUsersBE, BillPaymentGetBE billPaymentGetBE, final DataProcessController.ServerCallback callback) {

        this.callback = callback;
        // Request id 62, replayed through case 62. It stores the same two entries in the same
        // order as MeterValidate and only calls a different endpoint.
        REST_REQUEST_ID = 62;

        clearPreviousObjList();
        prevCallObject.add(billPaymentGetBE);
        prevCallObject.add(mobileUsersBE);

        TransactionRequest transactionRequest = new TransactionRequest();
        transactionRequest.setServiceUsersBE(getServiceUsersBE());
        transactionRequest.setMobileUsersBE(mobileUsersBE);
        transactionRequest.setBillPaymentGetBE(billPaymentGetBE);
        transactionRequest.setDeviceType("android");

        draretecApiClient.NuwacoMeterValidate(transactionRequest).enqueue(new Callback<MeterValidateResponse>() {
            @Override
            public void onResponse(Call<MeterValidateResponse> call, Response<MeterValidateResponse> response) {
                GsonBuilder gsonNew = new GsonBuilder();
                Gson gsonNewBuild = gsonNew.disableHtmlEscaping().create();
                String test = gsonNewBuild.toJson(response.body());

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

    public void KobciyeValidate(MobileUsersBE mobileUsersBE, BillPaymentGetBE billPaymentGetBE, final DataProcessController.ServerCallback callback) {

        this.callback = callback;
        // Request id 63, replayed through case 63. The arguments are stored and restored like
        // MeterValidate, and the reply is checked by verifyMeterValidateResponse.
        REST_REQUEST_ID = 63;

        clearPreviousObjList();
        prevCallObject.add(billPaymentGetBE);
        prevCallObject.add(mobileUsersBE);

        TransactionRequest transactionRequest = new TransactionRequest();
        transactionRequest.setServiceUsersBE(getServiceUsersBE());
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

        this.callback = callback;
        // Request id 64, replayed through case 64. The reply type has its own verifier, and the
        // whole body goes to the callback.
        REST_REQUEST_ID = 64;

        clearPreviousObjList();
        prevCallObject.add(transactionBE);

        TransactionRequest transactionRequest = new TransactionRequest();
        transactionRequest.setServiceUsersBE(getServiceUsersBE());
        transactionRequest.setTransactionBE(transactionBE);

        draretecApiClient.billPaymentBeneficiaryLIst(transactionRequest).enqueue(new Callback<BillPaymentBeneficiaryLIstResponseBE>() {
            @Override
            public void onResponse(Call<BillPaymentBeneficiaryLIstResponseBE> call, Response<BillPaymentBeneficiaryLIstResponseBE> response) {
                GsonBuilder gsonNew = new GsonBuilder();
                Gson gsonNewBuild = gsonNew.disableHtmlEscaping().create();
                String test = gsonNewBuild.toJson(response.body());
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

        this.callback = callback;
        // Request id 65, replayed through case 65. BillPaymentHistoryResponse is checked by its
        // own verifier with the usual four tokens.
        REST_REQUEST_ID = 65;

        clearPreviousObjList();
        prevCallObject.add(transactionBE);

        TransactionRequest transactionRequest = new TransactionRequest();
        transactionRequest.setServiceUsersBE(getServiceUsersBE());
        transactionRequest.setTransactionBE(transactionBE);

        draretecApiClient.BillPaymentHistory(transactionRequest).enqueue(new Callback<BillPaymentHistoryResponse>() {
            @Override
            public void onResponse(Call<BillPaymentHistoryResponse> call, Response<BillPaymentHistoryResponse> response) {

                GsonBuilder gsonNew = new GsonBuilder();
                Gson gsonNewBuild = gsonNew.disableHtmlEscaping().create();
                String test = gsonNewBuild.toJson(response.body());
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

        this.callback = callback;
        // Request id 66, replayed through case 66. The SiinPayREQ goes into the siinPay slot, and
        // no TransactionBE is set.
        REST_REQUEST_ID = 66;

        clearPreviousObjList();
        prevCallObject.add(siinPayREQ);

        ServiceUsersBE service_users = getServiceUsersBE();

        TransactionRequest transactionRequest = new TransactionRequest();
        transactionRequest.setSiinPayBE(siinPayREQ);
        transactionRequest.setServiceUsersBE(service_users);


        GsonBuilder gsonNew = new GsonBuilder();
        Gson gsonNewBuild = gsonNew.disableHtmlEscaping().create();



        draretecApiClient.SiinPayCustomerRequestToken(transactionRequest).enqueue(new Callback<MeterValidateResponse>() {
            @Override
            public void onResponse(Call<MeterValidateResponse> call, Response<MeterValidateResponse> response) {
                if (response.isSuccessful()) {

                    // The endpoint is declared with MeterValidateResponse as its body type, so the
                    // meter verifier applies its usual four-token rules to this token reply.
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

    public void SiinPayOtpandCustomerConsentToken(SiinPayREQ siinPayREQ, final DataProcessController.ServerCallback callback) {

        this.callback = callback;
        // Request id 79, replayed through case 79. Checked by verifyInvoiceDetails, which returns
        // only "success", "nf" or "fail".
        REST_REQUEST_ID = 79;

        clearPreviousObjList();
        prevCallObject.add(siinPayREQ);

        ServiceUsersBE service_users = getServiceUsersBE();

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
                    // An "nf" or "fail" token takes neither branch below. "fail" has already been
                    // reported by the verifier.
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

    public void BillPaymentDeleteBeneficiary(TransactionBE transactionBE, final DataProcessController.ServerCallback callback) {

        this.callback = callback;
        // Request id 80, replayed through case 80. Deletes a bill-payment beneficiary and, like
        // SiinPayOtpandCustomerConsentToken, is checked by verifyInvoiceDetails.
        REST_REQUEST_ID = 80;

        clearPreviousObjList();
        prevCallObject.add(transactionBE);

        ServiceUsersBE service_users = getServiceUsersBE();

        TransactionRequest transactionRequest = new TransactionRequest();
        transactionRequest.setTransactionBE(transactionBE);
        transactionRequest.setServiceUsersBE(service_users);


        GsonBuilder gsonNew = new GsonBuilder();
        Gson gsonNewBuild = gsonNew.disableHtmlEscaping().create();
        String test = gsonNewBuild.toJson(transactionRequest);

        draretecApiClient.BillPaymentDeleteBeneficiary(transactionRequest).enqueue(new Callback<CommonResponse>() {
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

        this.callback = callback;
        // Request id 81, replayed through case 81. The argument is a SiinPayPaymentRES, sent
        // through setSiinPayPaymentBE, and case 81 casts it back to that type.
        REST_REQUEST_ID = 81;

        clearPreviousObjList();
        prevCallObject.add(siinPayPaymentRES);

        ServiceUsersBE service_users = getServiceUsersBE();

        TransactionRequest transactionRequest = new TransactionRequest();
        transactionRequest.setSiinPayPaymentBE(siinPayPaymentRES);
        transactionRequest.setServiceUsersBE(service_users);


        GsonBuilder gsonNew = new GsonBuilder();
        Gson gsonNewBuild = gsonNew.disableHtmlEscaping().create();


        draretecApiClient.SiinPayGetInvoiceDetails(transactionRequest).enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                if (response.isSuccessful()) {

                    // Same three-token verifier as the other SiinPay consent call; "nf" here comes
                    // without any onError.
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

	public void BillPaymentRequest(TransactionBE transactionBE, final DataProcessController.ServerCallback callback) {
		this.callback = callback;
		// Request id 67, replayed through case 67. The device type "android" is set on the wrapper
		// alongside the transaction and the service user.
		REST_REQUEST_ID = 67;
		clearPreviousObjList();
		prevCallObject.add(transactionBE);
		TransactionRequest requestBody = new TransactionRequest();
		ServiceUsersBE userInfo = getServiceUsersBE();
		requestBody.setServiceUsersBE(userInfo);
		requestBody.setTransactionBE(transactionBE);
		requestBody.setDeviceType("android");
		draretecApiClient.BillPaymentRequest(requestBody).enqueue(new Callback<BillPaymentRequestResponse>() {
			@Override
			public void onResponse(Call<BillPaymentRequestResponse> call, Response<BillPaymentRequestResponse> response) {
				if (response.isSuccessful()) {
					// verifyBillPaymentResponse applies the four-token rules to the
					// BillPaymentRequestResponse type.
					String status = verifyBillPaymentResponse(response.body());

					if (status.equals("success")) {
						callback.onSuccess(response.body());
					} else if (status.equals("retry")) {
						if (checkRetryLimit(callback)) {
							getNewTransactionCode(true);
						}
					}
				} else {
					callback.onError(generateError(response));
				}
			}

			@Override
			public void onFailure(Call<BillPaymentRequestResponse> call, Throwable t) {
				callback.onError(new DraretecError(apiConstants.EC_CANT_REACH_SERVER, "-1"));
			}
		});
	}

	public void NuwacoBillPaymentRequest(TransactionBE transactionBE, final DataProcessController.ServerCallback callback) {
		this.callback = callback;
		// Request id 68, replayed through case 68. Same body and verifier as BillPaymentRequest,
		// sent to the Nuwaco endpoint.
		REST_REQUEST_ID = 68;
		clearPreviousObjList();
		prevCallObject.add(transactionBE);
		TransactionRequest requestBody = new TransactionRequest();
		ServiceUsersBE userInfo = getServiceUsersBE();
		requestBody.setServiceUsersBE(userInfo);
		requestBody.setTransactionBE(transactionBE);
		requestBody.setDeviceType("android");
		draretecApiClient.NuwacoBillPaymentRequest(requestBody).enqueue(new Callback<BillPaymentRequestResponse>() {
			@Override
			public void onResponse(Call<BillPaymentRequestResponse> call, Response<BillPaymentRequestResponse> response) {
				Gson gson = new GsonBuilder().disableHtmlEscaping().create();
				String jsonResponse = gson.toJson(response.body());
				if (response.isSuccessful()) {
					String status = verifyBillPaymentResponse(response.body());

					if (status.equals("success")) {
						callback.onSuccess(response.body());
					} else if (status.equals("retry")) {
						if (checkRetryLimit(callback)) {
							getNewTransactionCode(true);
						}
					}
				} else {
					callback.onError(generateError(response));
				}
			}

			@Override
			public void onFailure(Call<BillPaymentRequestResponse> call, Throwable t) {
				callback.onError(new DraretecError(apiConstants.EC_CANT_REACH_SERVER, "-1"));
			}
		});
	}

	public void KobciyeBillPaymentRequest(TransactionBE transactionBE, final DataProcessController.ServerCallback callback) {
		this.callback = callback;
		// Request id 69, replayed through case 69. Same flow again, sent to the Kobciye endpoint.
		REST_REQUEST_ID = 69;
		clearPreviousObjList();
		prevCallObject.add(transactionBE);
		TransactionRequest requestBody = new TransactionRequest();
		ServiceUsersBE userInfo = getServiceUsersBE();
		requestBody.setServiceUsersBE(userInfo);
		requestBody.setTransactionBE(transactionBE);
		requestBody.setDeviceType("android");
		draretecApiClient.KobciyeBillPaymentRequest(requestBody).enqueue(new Callback<BillPaymentRequestResponse>() {
			@Override
			public void onResponse(Call<BillPaymentRequestResponse> call, Response<BillPaymentRequestResponse> response) {
				if (response.isSuccessful()) {
					String status = verifyBillPaymentResponse(response.body());

					if (status.equals("success")) {
						callback.onSuccess(response.body());
					} else if (status.equals("retry")) {
						if (checkRetryLimit(callback)) {
							getNewTransactionCode(true);
						}
					}
				} else {
					callback.onError(generateError(response));
				}
			}

			@Override
			public void onFailure(Call<BillPaymentRequestResponse> call, Throwable t) {
				callback.onError(new DraretecError(apiConstants.EC_CANT_REACH_SERVER, "-1"));
			}
		});
	}


	public void BillPaymentOfflineRequest(TransactionBE transactionBE, final DataProcessController.ServerCallback callback) {
		this.callback = callback;
		// Request id 70, replayed through case 70. Unlike the online bill requests, the reply is a
		// CommonResponse checked by verifyCommonResponse.
		REST_REQUEST_ID = 70;
		clearPreviousObjList();
		prevCallObject.add(transactionBE);
		TransactionRequest requestBody = new TransactionRequest();
		ServiceUsersBE userInfo = getServiceUsersBE();
		requestBody.setTransactionBE(transactionBE);
		requestBody.setServiceUsersBE(userInfo);
		requestBody.setDeviceType("android");

		Gson gson = new GsonBuilder().disableHtmlEscaping().create();
		String jsonReq = gson.toJson(requestBody).toString();
		draretecApiClient.BillPaymentOfflineRequest(requestBody).enqueue(new Callback<CommonResponse>() {
			@Override
			public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
				if (response.isSuccessful()) {
					String status = verifyCommonResponse(response.body());

					if (status.equals("success")) {
						callback.onSuccess(response.body());
					} else if (status.equals("retry")) {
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
				callback.onError(new DraretecError(apiConstants.EC_CANT_REACH_SERVER, "-1"));
			}
		});
	}

	public void GetLocalBankBenefeciaryList(TransactionBE transactionBE, final DataProcessController.ServerCallback callback) {
		this.callback = callback;
		// Request id 102, replayed through case 102. Builds the TransactionRequest with the device
		// type "android" and passes the whole CommonResponse on success.
		REST_REQUEST_ID = 102;
		clearPreviousObjList();
		prevCallObject.add(transactionBE);
		TransactionRequest requestBody = new TransactionRequest();
		ServiceUsersBE userInfo = getServiceUsersBE();
		requestBody.setTransactionBE(transactionBE);
		requestBody.setServiceUsersBE(userInfo);
		requestBody.setDeviceType("android");

		Gson gson = new GsonBuilder().disableHtmlEscaping().create();
		String jsonReq = gson.toJson(requestBody).toString();
		draretecApiClient.GetLocalBankBenefeciaryList(requestBody).enqueue(new Callback<CommonResponse>() {
			@Override
			public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
				if (response.isSuccessful()) {
					String status = verifyCommonResponse(response.body());

					if (status.equals("success")) {
						callback.onSuccess(response.body());
					} else if (status.equals("retry")) {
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
				callback.onError(new DraretecError(apiConstants.EC_CANT_REACH_SERVER, "-1"));
			}
		});
	}


	public void GetKenyaBankBenefeciaryList(TransactionBE transactionBE, final DataProcessController.ServerCallback callback) {
		this.callback = callback;
		// Request id 103, replayed through case 103. Same flow as GetLocalBankBenefeciaryList,
		// sent to the Kenya bank list endpoint.
		REST_REQUEST_ID = 103;
		clearPreviousObjList();
		prevCallObject.add(transactionBE);
		TransactionRequest requestBody = new TransactionRequest();
		ServiceUsersBE userInfo = getServiceUsersBE();
		requestBody.setTransactionBE(transactionBE);
		requestBody.setServiceUsersBE(userInfo);
		requestBody.setDeviceType("android");

		Gson gson = new GsonBuilder().disableHtmlEscaping().create();
		String jsonReq = gson.toJson(requestBody).toString();
		draretecApiClient.GetKenyaBankBenefeciaryList(requestBody).enqueue(new Callback<CommonResponse>() {
			@Override
			public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
				if (response.isSuccessful()) {
					String status = verifyCommonResponse(response.body());

					if (status.equals("success")) {
						callback.onSuccess(response.body());
					} else if (status.equals("retry")) {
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
				callback.onError(new DraretecError(apiConstants.EC_CANT_REACH_SERVER, "-1"));
			}
		});
	}

	public void LocalBankDetails(TransactionBE transactionBE, final DataProcessController.ServerCallback callback) {
		this.callback = callback;
		// Request id 104, replayed through case 104. Fetches bank details with the common wrapper
		// and verifier.
		REST_REQUEST_ID = 104;
		clearPreviousObjList();
		prevCallObject.add(transactionBE);
		TransactionRequest requestBody = new TransactionRequest();
		ServiceUsersBE userInfo = getServiceUsersBE();
		requestBody.setTransactionBE(transactionBE);
		requestBody.setServiceUsersBE(userInfo);
		requestBody.setDeviceType("android");

		Gson gson = new GsonBuilder().disableHtmlEscaping().create();
		String jsonReq = gson.toJson(requestBody).toString();
		draretecApiClient.LocalBankDetails(requestBody).enqueue(new Callback<CommonResponse>() {
			@Override
			public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
				if (response.isSuccessful()) {
					String status = verifyCommonResponse(response.body());

					if (status.equals("success")) {
						callback.onSuccess(response.body());
					} else if (status.equals("retry")) {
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
				callback.onError(new DraretecError(apiConstants.EC_CANT_REACH_SERVER, "-1"));
			}
		});
	}

	public void LocalBankDetailsAll(TransactionBE transactionBE, final DataProcessController.ServerCallback callback) {
		this.callback = callback;
		// Request id 105, replayed through case 105. Same request shape as LocalBankDetails, sent
		// to the "all" endpoint.
		REST_REQUEST_ID = 105;
		clearPreviousObjList();
		prevCallObject.add(transactionBE);
		TransactionRequest requestBody = new TransactionRequest();
		ServiceUsersBE userInfo = getServiceUsersBE();
		requestBody.setTransactionBE(transactionBE);
		requestBody.setServiceUsersBE(userInfo);
		requestBody.setDeviceType("android");

		Gson gson = new GsonBuilder().disableHtmlEscaping().create();
		String jsonReq = gson.toJson(requestBody).toString();
		draretecApiClient.LocalBankDetailsAll(requestBody).enqueue(new Callback<CommonResponse>() {
			@Override
			public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
				if (response.isSuccessful()) {
					String status = verifyCommonResponse(response.body());

					if (status.equals("success")) {
						callback.onSuccess(response.body());
					} else if (status.equals("retry")) {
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
				callback.onError(new DraretecError(apiConstants.EC_CANT_REACH_SERVER, "-1"));
			}
		});
	}

	public void GetQRPayeeDetails(TMTLoginBE tmtLoginBE, final DataProcessController.ServerCallback callback) {
		this.callback = callback;
		// Request id 106, replayed through case 106, which casts the stored object to TMTLoginBE.
		REST_REQUEST_ID = 106;
		clearPreviousObjList();
		prevCallObject.add(tmtLoginBE);
		TransactionRequest requestBody = new TransactionRequest();
		ServiceUsersBE userInfo = getServiceUsersBE();

		requestBody.setTMTLoginBE(tmtLoginBE);
		requestBody.setServiceUsersBE(userInfo);
		requestBody.setDeviceType("android");

		Gson gson = new GsonBuilder().disableHtmlEscaping().create();
		String jsonReq = gson.toJson(requestBody).toString();
		draretecApiClient.GetQRPayeeDetails(requestBody).enqueue(new Callback<CommonResponse>() {
			@Override
			public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
				if (response.isSuccessful()) {
					String status = verifyCommonResponse(response.body());

					if (status.equals("success")) {
						callback.onSuccess(response.body());
					} else if (status.equals("retry")) {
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
				callback.onError(new DraretecError(apiConstants.EC_CANT_REACH_SERVER, "-1"));
			}
		});
	}

	public void GetPayeeDetails(TMTLoginBE PayeeDetailsBE, final DataProcessController.ServerCallback callback) {
		this.callback = callback;
		// Request id 107, replayed through case 107. Despite its name, the parameter is a
		// TMTLoginBE, and it goes in the login slot.
		REST_REQUEST_ID = 107;
		clearPreviousObjList();
		prevCallObject.add(PayeeDetailsBE);
		TransactionRequest requestBody = new TransactionRequest();
		ServiceUsersBE userInfo = getServiceUsersBE();

		requestBody.setTMTLoginBE(PayeeDetailsBE);
		requestBody.setServiceUsersBE(userInfo);
		requestBody.setDeviceType("android");

		Gson gson = new GsonBuilder().disableHtmlEscaping().create();
		String jsonReq = gson.toJson(requestBody).toString();
		draretecApiClient.GetPayeeDetails(requestBody).enqueue(new Callback<CommonResponse>() {
			@Override
			public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
				if (response.isSuccessful()) {
					String status = verifyCommonResponse(response.body());

					if (status.equals("success")) {
						callback.onSuccess(response.body());
					} else if (status.equals("retry")) {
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
				callback.onError(new DraretecError(apiConstants.EC_CANT_REACH_SERVER, "-1"));
			}
		});
	}

	public void GenerateP2PQrCode(TMTLoginBE tmtLoginBE, final DataProcessController.ServerCallback callback) {
		this.callback = callback;
		// Request id 108, replayed through case 108. The QR data comes back inside the
		// CommonResponse, which is passed on whole.
		REST_REQUEST_ID = 108;
		clearPreviousObjList();
		prevCallObject.add(tmtLoginBE);
		TransactionRequest requestBody = new TransactionRequest();
		ServiceUsersBE userInfo = getServiceUsersBE();

		requestBody.setTMTLoginBE(tmtLoginBE);
		requestBody.setServiceUsersBE(userInfo);
		requestBody.setDeviceType("android");

		Gson gson = new GsonBuilder().disableHtmlEscaping().create();
		String jsonReq = gson.toJson(requestBody).toString();
		draretecApiClient.GenerateP2PQrCode(requestBody).enqueue(new Callback<CommonResponse>() {
			@Override
			public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
				if (response.isSuccessful()) {
					String status = verifyCommonResponse(response.body());

					if (status.equals("success")) {
						callback.onSuccess(response.body());
					} else if (status.equals("retry")) {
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
				callback.onError(new DraretecError(apiConstants.EC_CANT_REACH_SERVER, "-1"));
			}
		});
	}



	public void SomAcctInstantPaymentTransfer(TransactionBE transactionBE, final DataProcessController.ServerCallback callback) {
		this.callback = callback;
		// Request id 109, replayed through case 109. The instant transfer is checked by
		// verifyCommonResponse, so only "106" leads to a replay.
		REST_REQUEST_ID = 109;
		clearPreviousObjList();
		prevCallObject.add(transactionBE);
		TransactionRequest requestBody = new TransactionRequest();
		ServiceUsersBE userInfo = getServiceUsersBE();
		requestBody.setTransactionBE(transactionBE);
		requestBody.setServiceUsersBE(userInfo);
		requestBody.setDeviceType("android");

		Gson gson = new GsonBuilder().disableHtmlEscaping().create();
		String jsonReq = gson.toJson(requestBody).toString();
		draretecApiClient.SomAcctInstantPaymentTransfer(requestBody).enqueue(new Callback<CommonResponse>() {
			@Override
			public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
				if (response.isSuccessful()) {
					String status = verifyCommonResponse(response.body());

					if (status.equals("success")) {
						callback.onSuccess(response.body());
					} else if (status.equals("retry")) {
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
				callback.onError(new DraretecError(apiConstants.EC_CANT_REACH_SERVER, "-1"));
			}
		});
	}


    public void GetInstantLocalBankBenefeciaryList(TransactionBE transactionBE, final DataProcessController.ServerCallback callback) {

        this.callback = callback;
        // Request id 110, replayed through case 110. Unlike the other bank lists, the reply is a
        // TransferResponse checked by verifyTransactionResponse.
        REST_REQUEST_ID = 110;

        clearPreviousObjList();

        prevCallObject.add(transactionBE);

        final TransactionRequest request = new TransactionRequest();
        ServiceUsersBE serviceUsersBE = getServiceUsersBE();

        request.setTransactionBE(transactionBE);
        request.setServiceUsersBE(serviceUsersBE);
        request.setDeviceType("android");

        new GsonBuilder().disableHtmlEscaping().create().toJson(request).toString();
        draretecApiClient.GetInstantLocalBankBenefeciaryList(request).enqueue(new Callback<TransferResponse>() {
            @Override
            public void onResponse(Call<TransferResponse> call, Response<TransferResponse> response) {
                // check response code
                if (response.isSuccessful()) {
                    new GsonBuilder().disableHtmlEscaping().create().toJson(response.body()).toString();

                    String state = verifyTransactionResponse(response.body());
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
            public void onFailure(Call<TransferResponse> call, Throwable t) {
                callback.onError(new DraretecError(ApiConstants.EC_CANT_REACH_SERVER, "-1"));
            }
        });
    }


    public void KenyaBankDetails(TransactionBE transactionBE, final DataProcessController.ServerCallback callback) {

        this.callback = callback;
        // Request id 111, replayed through case 111. Same common wrapper and verifier as
        // LocalBankDetails, sent to the Kenya endpoint.
        REST_REQUEST_ID = 111;

        clearPreviousObjList();

        prevCallObject.add(transactionBE);

        final TransactionRequest request = new TransactionRequest();
        ServiceUsersBE serviceUsersBE = getServiceUsersBE();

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


    public void GetAllTransactionsReceipt(TransactionBE transactionBE, final DataProcessController.ServerCallback callback) {

        this.callback = callback;
        // Request id 112, replayed through case 112. Passes the whole CommonResponse on success.
        REST_REQUEST_ID = 112;

        clearPreviousObjList();

        prevCallObject.add(transactionBE);

        final TransactionRequest request = new TransactionRequest();
        ServiceUsersBE serviceUsersBE = getServiceUsersBE();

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


    public void SiinPayPayments(SiinPayREQ siinPayREQ, final DataProcessController.ServerCallback callback) {

        this.callback = callback;
        // Request id 82, replayed through case 82. Unlike the other SiinPay calls, the reply is
        // checked by verifyLinkAccount.
        REST_REQUEST_ID = 82;

        clearPreviousObjList();

        prevCallObject.add(siinPayREQ);

        TransactionRequest request = new TransactionRequest();
        ServiceUsersBE serviceUsersBE = getServiceUsersBE();

        request.setServiceUsersBE(serviceUsersBE);
        request.setSiinPayBE(siinPayREQ);

        new GsonBuilder().disableHtmlEscaping().create().toJson(request);
        draretecApiClient.SiinPayPayments(request).enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                // check response code
                if (response.isSuccessful()) {

                    // An "nf" result has already been reported by verifyLinkAccount, so the
                    // branches below need no case for it.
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


    public void BillPaymentBilleMeidaRequest(TransactionBE transactionBE, final DataProcessController.ServerCallback callback) {

        this.callback = callback;
        // Request id 83, replayed through case 83. Checked by verifyLinkAccount, so a "901" code
        // with a false result is reported with that code.
        REST_REQUEST_ID = 83;

        clearPreviousObjList();

        prevCallObject.add(transactionBE);

        final TransactionRequest request = new TransactionRequest();
        ServiceUsersBE serviceUsersBE = getServiceUsersBE();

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

    public void LocalBankAccountTransfer(TransactionBE transactionBE, final DataProcessController.ServerCallback callback) {

        this.callback = callback;
        REST_REQUEST_ID = 35;

        clearPreviousObjList();

        prevCallObject.add(transactionBE);

        final TransactionRequest request = new TransactionRequest();
        ServiceUsersBE serviceUsersBE = getServiceUsersBE();

        request.setServiceUsersBE(serviceUsersBE);
        request.setTransactionBE(transactionBE);

        new GsonBuilder().disableHtmlEscaping().create().toJson(request);

        draretecApiClient.LocalBankAccountTransfer(request).enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                // check response code
                if (response.isSuccessful()) {
                    // verifyLinkAccount decides the outcome here. Any non-success reply has
                    // already reached onError before these branches run.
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

    public void KenyaBankAccountTransfer(TransactionBE transactionBE, final DataProcessController.ServerCallback callback) {

        this.callback = callback;
        REST_REQUEST_ID = 35;

        clearPreviousObjList();

        prevCallObject.add(transactionBE);

        final TransactionRequest request = new TransactionRequest();
        ServiceUsersBE serviceUsersBE = getServiceUsersBE();

        request.setServiceUsersBE(serviceUsersBE);
        request.setTransactionBE(transactionBE);

        new GsonBuilder().disableHtmlEscaping().create().toJson(request);

        // Same request shape and verifier as LocalBankAccountTransfer, sent to the Kenya transfer
        // endpoint.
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

    public void BillPaymentHagbadRequest(TransactionBE transactionBE, final DataProcessController.ServerCallback callback) {

        this.callback = callback;
        // Request id 84, replayed through case 84. Checked by verifyLinkAccount like the other
        // CommonResponse transfers above.
        REST_REQUEST_ID = 84;

        clearPreviousObjList();

        prevCallObject.add(transactionBE);

        final TransactionRequest request = new TransactionRequest();
        ServiceUsersBE serviceUsersBE = getServiceUsersBE();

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


    public void ExitingSombankCustomerKCY(MobileUsersBE mobileUsersBE, final DataProcessController.ServerCallback callback) {

        this.callback = callback;
        REST_REQUEST_ID = 35;

        clearPreviousObjList();

        prevCallObject.add(mobileUsersBE);

        final TransactionRequest request = new TransactionRequest();
        ServiceUsersBE serviceUsersBE = getServiceUsersBE();

        request.setServiceUsersBE(serviceUsersBE);
        // The MobileUsersBE goes in the mobile-user slot, and no TransactionBE is set on this
        // request.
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


    public void ValidateSombankAccount(TMTLoginBE tMTLoginBE, final DataProcessController.ServerCallback callback) {

        this.callback = callback;
        // Request id 113, replayed through case 113. The reply is a MobileValidate checked by
        // verifyMobileValidateResponse, as in mobileValidateService.
        REST_REQUEST_ID = 113;

        clearPreviousObjList();

        prevCallObject.add(tMTLoginBE);

        final TransactionRequest request = new TransactionRequest();
        ServiceUsersBE serviceUsersBE = getServiceUsersBE();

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
     * Sends both the transaction and the mobile user, which are kept in prevCallObject for the
     * "106" replay.
     */
    public void deleteBenefeciaries(TransactionBE transactionBE , MobileUsersBE mobileUsersBE, final DataProcessController.ServerCallback callback) {

        this.callback = callback;
        // Id 123 routes a replay to case 123, which reads both stored entries.
        REST_REQUEST_ID = 123;

        clearPreviousObjList();
        prevCallObject.add(transactionBE);
        // The mobile user goes at index 1, after the transaction; case 123 reads the two entries
        // in that order.
        prevCallObject.add(mobileUsersBE);

        final TransactionRequest request = new TransactionRequest();
        ServiceUsersBE serviceUsersBE = getServiceUsersBE();

        request.setServiceUsersBE(serviceUsersBE);
        request.setTransactionBE(transactionBE);
        request.setMobileUsersBE(mobileUsersBE);

        draretecApiClient.deleteBenefeciaries(request).enqueue(new Callback<TransferResponse>() {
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
     * Sends only the transaction with the service user.
     */
    public void DeleteDepositSombankAccount(TransactionBE transactionBE, final DataProcessController.ServerCallback callback) {

        this.callback = callback;
        // Id 86 routes a replay to case 86. The reply is checked by
        // verifyDeleteDepositBenResponse.
        REST_REQUEST_ID = 86;

        clearPreviousObjList();
        prevCallObject.add(transactionBE);

        final TransactionRequest request = new TransactionRequest();
        ServiceUsersBE serviceUsersBE = getServiceUsersBE();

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

    public void DeleteSombankTransferAccount(TransactionBE transactionBE, DataProcessController.ServerCallback callback){
        this.callback = callback;
        // Request id 87, replayed through case 87. Same delete flow and verifier as
        // DeleteDepositSombankAccount.
        REST_REQUEST_ID = 87;
        clearPreviousObjList();
        prevCallObject.add(transactionBE);

        TransactionRequest transactionRequest = new TransactionRequest();
        transactionRequest.setServiceUsersBE(getServiceUsersBE());
        transactionRequest.setTransactionBE(transactionBE);


        draretecApiClient.DeleteSombankTransferAccount(transactionRequest).enqueue(new Callback<TransferResponse>() {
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

    public void DeleteDepositLocalbankAccount(TransactionBE transactionBE, DataProcessController.ServerCallback callback){
        this.callback = callback;
        // Request id 88, replayed through case 88. Same delete flow, sent to the local bank
        // endpoint.
        REST_REQUEST_ID = 88;
        clearPreviousObjList();
        prevCallObject.add(transactionBE);

        TransactionRequest transactionRequest = new TransactionRequest();
        transactionRequest.setServiceUsersBE(getServiceUsersBE());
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

    public void DeleteDepositKenyabankAccount(TransactionBE transactionBE, DataProcessController.ServerCallback callback){
        this.callback = callback;
        // Request id 89, replayed through case 89. Same delete flow, sent to the Kenya bank
        // endpoint.
        REST_REQUEST_ID = 89;
        clearPreviousObjList();
        prevCallObject.add(transactionBE);

        TransactionRequest transactionRequest = new TransactionRequest();
        transactionRequest.setServiceUsersBE(getServiceUsersBE());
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

    public void deleteTransferBenefeciaries(TransactionBE transactionBE, MobileUsersBE mobileUsersBE, DataProcessController.ServerCallback callback){
        this.callback = callback;
        REST_REQUEST_ID = 35;
        // After the clear nothing is added, so prevCallObject stays empty for this request.
        clearPreviousObjList();

        TransactionRequest transactionRequest = new TransactionRequest();
        transactionRequest.setServiceUsersBE(getServiceUsersBE());
        transactionRequest.setTransactionBE(transactionBE);
        transactionRequest.setMobileUsersBE(mobileUsersBE);


        draretecApiClient.deleteTransferBenefeciaries(transactionRequest).enqueue(new Callback<TransferResponse>() {
            @Override
            public void onResponse(Call<TransferResponse> call, Response<TransferResponse> response) {
                if(response.isSuccessful()) {
                    // Any 2xx reply goes straight to onSuccess with no verifier, so the result
                    // flag and status code are left for the callback to inspect, and a null body
                    // is passed on as is.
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

    public void topUpServiceProviderList(TransactionBE transactionBE, DataProcessController.ServerCallback callback){
        this.callback = callback;
        // Request id 98, replayed through case 98. On success only getLstTopupServicesBE() is
        // passed on.
        REST_REQUEST_ID = 98;
        clearPreviousObjList();
        prevCallObject.add(transactionBE);

        TransactionRequest transactionRequest = new TransactionRequest();
        transactionRequest.setServiceUsersBE(getServiceUsersBE());
        transactionRequest.setTransactionBE(transactionBE);


        draretecApiClient. getTopUpServices(transactionRequest).enqueue(new Callback<TopUpServicesResponse>() {
            @Override
            public void onResponse(Call<TopUpServicesResponse> call, Response<TopUpServicesResponse> response) {
                if(response.isSuccessful()) {
                	String message_status = verifyTopUpServiceResponse(response.body());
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

    public void getPipitCommissionService(String fxamount, String type, DataProcessController.ServerCallback callback){
        this.callback = callback;
        // Request id 75. The two strings are stored at indexes 0 and 1, and case 75 passes them
        // back as fxamount and type in that order.
        REST_REQUEST_ID = 75;
        clearPreviousObjList();
        prevCallObject.add(fxamount);
        prevCallObject.add(type);

        TransactionRequest transactionRequest = new TransactionRequest();

        ServiceUsersBE serviceUsersBE = getServiceUsersBE();

        PiPiTCommisionBE piPiTCommisionBE = new PiPiTCommisionBE();
        // The device type "android" goes on the commission object itself, not on the request
        // wrapper as in the bill-payment calls.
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
                		// Only the commission part of the reply reaches the callback, through
                		// getPiPiTCommisionRespBE().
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

    public void createPiPitService(PiPiTCreateOrderBE piPiTCreateOrderBE, DataProcessController.ServerCallback callback){
        this.callback = callback;
        // Request id 76, replayed through case 76. On success the callback receives only
        // getBarcode() from the body.
        REST_REQUEST_ID = 76;
        clearPreviousObjList();
        prevCallObject.add(piPiTCreateOrderBE);

        TransactionRequest transactionRequest = new TransactionRequest();
        transactionRequest.setServiceUsersBE(getServiceUsersBE());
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

    public void getPipitTransListService(PiPiTCreateOrderBE piPiTCreateOrderBE, DataProcessController.ServerCallback callback){
        this.callback = callback;
        // Request id 77, replayed through case 77. Same stored object type as createPiPitService;
        // on success only the transaction list is passed on.
        REST_REQUEST_ID = 77;
        clearPreviousObjList();
        prevCallObject.add(piPiTCreateOrderBE);

        TransactionRequest transactionRequest = new TransactionRequest();
        transactionRequest.setServiceUsersBE(getServiceUsersBE());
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

    public void standingOrderListService(StandingOrderBE standingOrderBE, DataProcessController.ServerCallback callback){
        this.callback = callback;
        // Request id 72, replayed through case 72. The StandingOrderBE travels in its own request
        // slot, and the reply is a TopUpServicesResponse.
        REST_REQUEST_ID = 72;
        clearPreviousObjList();
        prevCallObject.add(standingOrderBE);

        TransactionRequest transactionRequest = new TransactionRequest();
        transactionRequest.setServiceUsersBE(getServiceUsersBE());
        transactionRequest.setStandingOrderBE(standingOrderBE);
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String temp = gson.toJson(transactionRequest);


        draretecApiClient. standingOrderList(transactionRequest).enqueue(new Callback<TopUpServicesResponse>() {
            @Override
            public void onResponse(Call<TopUpServicesResponse> call, Response<TopUpServicesResponse> response) {
                if(response.isSuccessful()) {
                	String message_status = verifyTopUpServiceResponse(response.body());
                	if (message_status.equals("success")){
                		// Only the standing-order list reaches the callback.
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

    public void submitStandingOrderService(StandingOrderBE standingOrderBE, DataProcessController.ServerCallback callback){
        this.callback = callback;
        // Request id 73, replayed through case 73. On success the whole TopUpServicesResponse is
        // passed on.
        REST_REQUEST_ID = 73;
        clearPreviousObjList();
        prevCallObject.add(standingOrderBE);

        TransactionRequest transactionRequest = new TransactionRequest();
        transactionRequest.setServiceUsersBE(getServiceUsersBE());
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

    public void deleteStandingOrderService(StandingOrderBE standingOrderBE, DataProcessController.ServerCallback callback){
        this.callback = callback;
        // Request id 74, replayed through case 74. Same wrapper and verifier as the other
        // standing-order calls.
        REST_REQUEST_ID = 74;
        clearPreviousObjList();
        prevCallObject.add(standingOrderBE);

        TransactionRequest transactionRequest = new TransactionRequest();
        transactionRequest.setServiceUsersBE(getServiceUsersBE());
        transactionRequest.setStandingOrderBE(standingOrderBE);
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String temp = gson.toJson(transactionRequest);


        draretecApiClient. deleteStandingOrder(transactionRequest).enqueue(new Callback<TopUpServicesResponse>() {
            @Override
            public void onResponse(Call<TopUpServicesResponse> call, Response<TopUpServicesResponse> response) {
                if(response.isSuccessful()) {
                	String message_status = verifyTopUpServiceResponse(response.body());
                	if (message_status.equals("success")){
                		// Only the status code of the reply reaches the callback, so the caller
                		// cannot read other fields of the delete reply.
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

    public void remittanceGetALLBenefeciaryListService(TransactionBE transactionBE, DataProcessController.ServerCallback callback){
        this.callback = callback;
        // Request id 99, replayed through case 99. On success the callback receives the top-level
        // beneficiary list.
        REST_REQUEST_ID = 99;
        clearPreviousObjList();
        prevCallObject.add(transactionBE);

        TransactionRequest transactionRequest = new TransactionRequest();
        transactionRequest.setServiceUsersBE(getServiceUsersBE());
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


    public void GetCashierTransactions(TransactionBE transactionBE, DataProcessController.ServerCallback callback){
        this.callback = callback;
        // Request id 100, replayed through case 100. Passes the whole TransferResponse on success.
        REST_REQUEST_ID = 100;
        clearPreviousObjList();
        prevCallObject.add(transactionBE);

        TransactionRequest transactionRequest = new TransactionRequest();
        transactionRequest.setServiceUsersBE(getServiceUsersBE());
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

    // Replays the last request, identified by REST_REQUEST_ID, with its stored argument
    private void handleSessionExpireRetry() {

        // Each case calls the request method that stored the id, passing the callback field. That
        // method clears and refills prevCallObject and zeroes retryCount before sending again. The
        // casts are unchecked, so a mismatched stored type throws ClassCastException at this
        // point. An id with no case, such as the initial -1, makes the switch do nothing.
        switch (REST_REQUEST_ID) {

            case 27:
                // Case 27 feeds index 0 back into normalTransferService, which stores the same
                // TransactionBE again at index 0.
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
                // Expects a BeneficiaryBE rather than a TransactionBE at index 0.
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
            case 57:
                this.GetCashierStatement((TransactionBE) prevCallObject.get(0), callback);
                break;
            case 58:
                this.CashierTransactionsReports((TransactionBE) prevCallObject.get(0), callback);
                break;
            case 59:
                this.DepositSombankAccount((TransactionBE) prevCallObject.get(0), callback);
                break;
            case 60:
                this.SombankAccountRecentStatement((TMTLoginBE) prevCallObject.get(0), callback);
                break;
            case 61:
                // MeterValidate stored [billPaymentGetBE, mobileUsersBE], so index 1 is cast to
                // MobileUsersBE for the first parameter and index 0 to BillPaymentGetBE for the
                // second.
                this.MeterValidate((MobileUsersBE) prevCallObject.get(1), (BillPaymentGetBE) prevCallObject.get(0), callback);
                break;
            case 62:
                this.NuwacoMeterValidate((MobileUsersBE) prevCallObject.get(1), (BillPaymentGetBE) prevCallObject.get(0), callback);
                break;
            case 63:
                this.KobciyeValidate((MobileUsersBE) prevCallObject.get(1), (BillPaymentGetBE) prevCallObject.get(0), callback);
                break;
            case 64:
                this.billPaymentBeneficiaryController((TransactionBE) prevCallObject.get(0), callback);
                break;
            case 65:
                this.BillPaymentHistory((TransactionBE) prevCallObject.get(0), callback);
                break;
            case 66:
                this.SiinPayCustomerRequestToken((SiinPayREQ) prevCallObject.get(0), callback);
                break;
            case 67:
                this.BillPaymentRequest((TransactionBE) prevCallObject.get(0), callback);
                break;
            case 68:
                this.NuwacoBillPaymentRequest((TransactionBE) prevCallObject.get(0), callback);
                break;
            case 69:
                this.KobciyeBillPaymentRequest((TransactionBE) prevCallObject.get(0), callback);
                break;
            case 70:
                this.BillPaymentOfflineRequest((TransactionBE) prevCallObject.get(0), callback);
                break;
            case 71:
                // multiRemittanceSendRequestService is defined after this switch and stores its
                // TransactionBE at index 0 under id 71.
                this.multiRemittanceSendRequestService((TransactionBE) prevCallObject.get(0), callback);
                break;
            case 72:
                this.standingOrderListService((StandingOrderBE) prevCallObject.get(0), callback);
                break;
            case 73:
                this.submitStandingOrderService((StandingOrderBE) prevCallObject.get(0), callback);
                break;
            case 74:
                this.deleteStandingOrderService((StandingOrderBE) prevCallObject.get(0), callback);
                break;
            case 75:
                // getPipitCommissionService stored fxamount and then type, so index 0 and index 1
                // go back in that parameter order.
                this.getPipitCommissionService((String) prevCallObject.get(0), (String) prevCallObject.get(1), callback);
                break;
            case 76:
                this.createPiPitService((PiPiTCreateOrderBE) prevCallObject.get(0), callback);
                break;
            case 77:
                this.getPipitTransListService((PiPiTCreateOrderBE) prevCallObject.get(0), callback);
                break;
            case 78:
                this.billPaymentProviderList((TransactionBE) prevCallObject.get(0), callback);
                break;
            case 79:
                this.SiinPayOtpandCustomerConsentToken((SiinPayREQ) prevCallObject.get(0), callback);
                break;
            case 80:
                this.BillPaymentDeleteBeneficiary((TransactionBE) prevCallObject.get(0), callback);
                break;
            case 81:
                this.SiinPayGetInvoiceDetails((SiinPayPaymentRES) prevCallObject.get(0), callback);
                break;
            case 82:
                this.SiinPayPayments((SiinPayREQ) prevCallObject.get(0), callback);
                break;
            case 83:
                this.BillPaymentBilleMeidaRequest((TransactionBE) prevCallObject.get(0), callback);
                break;
            case 84:
                this.BillPaymentHagbadRequest((TransactionBE) prevCallObject.get(0), callback);
                break;
            case 85:
                this.SombankAccountSummaryReport((TMTLoginBE) prevCallObject.get(0), callback);
                break;
            case 86:
                this.DeleteDepositSombankAccount((TransactionBE) prevCallObject.get(0), callback);
                break;
            case 87:
                this.DeleteSombankTransferAccount((TransactionBE) prevCallObject.get(0), callback);
                break;
            case 88:
                this.DeleteDepositLocalbankAccount((TransactionBE) prevCallObject.get(0), callback);
                break;
            case 89:
                this.DeleteDepositKenyabankAccount((TransactionBE) prevCallObject.get(0), callback);
                break;
            case 90:
                this.MerchantTransferRequest((TransactionBE) prevCallObject.get(0), callback);
                break;
            case 91:
                this.AgentTransferRequest((TransactionBE) prevCallObject.get(0), callback);
                break;
            case 92:
                this.submitRemittanceForRecent((TransactionBE) prevCallObject.get(0), callback);
                break;
            case 93:
                this.StandingOrderGetBenefeciaryList((TransactionBE) prevCallObject.get(0), callback);
                break;
            case 94:
                this.mobileMoneyProviderList((TransactionBE) prevCallObject.get(0), callback);
                break;
            case 95:
                this.remittanceGetBeneficieryListMoney((TransactionBE) prevCallObject.get(0), callback);
                break;
            case 96:
                this.RemittanceGetBenefeciaryListSomBank((TransactionBE) prevCallObject.get(0), callback);
                break;
            case 97:
                this.SomBankTransferGetBenefeciaryList((TransactionBE) prevCallObject.get(0), callback);
                break;
            case 98:
                this.topUpServiceProviderList((TransactionBE) prevCallObject.get(0), callback);
                break;
            case 99:
                this.remittanceGetALLBenefeciaryListService((TransactionBE) prevCallObject.get(0), callback);
                break;
            case 100:
                this.GetCashierTransactions((TransactionBE) prevCallObject.get(0), callback);
                break;
            case 101:
                this.mobileValidateService((TMTLoginBE) prevCallObject.get(0), callback);
                break;
            case 102:
                this.GetLocalBankBenefeciaryList((TransactionBE) prevCallObject.get(0), callback);
                break;
            case 103:
                this.GetKenyaBankBenefeciaryList((TransactionBE) prevCallObject.get(0), callback);
                break;
            case 104:
                this.LocalBankDetails((TransactionBE) prevCallObject.get(0), callback);
                break;
            case 105:
                this.LocalBankDetailsAll((TransactionBE) prevCallObject.get(0), callback);
                break;
            case 106:
                this.GetQRPayeeDetails((TMTLoginBE) prevCallObject.get(0), callback);
                break;
            case 107:
                this.GetPayeeDetails((TMTLoginBE) prevCallObject.get(0), callback);
                break;
            case 108:
                this.GenerateP2PQrCode((TMTLoginBE) prevCallObject.get(0), callback);
                break;
            case 109:
                this.SomAcctInstantPaymentTransfer((TransactionBE) prevCallObject.get(0), callback);
                break;
            case 110:
                this.GetInstantLocalBankBenefeciaryList((TransactionBE) prevCallObject.get(0), callback);
                break;
            case 111:
                this.KenyaBankDetails((TransactionBE) prevCallObject.get(0), callback);
                break;
            case 112:
                this.GetAllTransactionsReceipt((TransactionBE) prevCallObject.get(0), callback);
                break;
            case 113:
                this.ValidateSombankAccount((TMTLoginBE) prevCallObject.get(0), callback);
                break;
            case 114:
                this.GetSomBankTranReceipt((TransactionBE) prevCallObject.get(0), callback);
                break;
            case 115:
                this.GetSomBankLocalTranReceipt((TransactionBE) prevCallObject.get(0), callback);
                break;
            case 116:
                // Id 116 is set by nearestMerchantStoreListService, which is defined below.
                this.nearestMerchantStoreListService((TransactionBE) prevCallObject.get(0), callback);
                break;
            case 117:
                this.GetSomBankRemittanceReport((TransactionBE) prevCallObject.get(0), callback);
                break;
            case 118:
                this.GetTransactionReport((TransactionBE) prevCallObject.get(0), callback);
                break;
            case 119:
                this.GetSomBankLinkedReport((TransactionBE) prevCallObject.get(0), callback);
                break;
            case 120:
                this.GetSomBankTransferdReport((TransactionBE) prevCallObject.get(0), callback);
                break;
            case 121:
                this.GetSomBankLocalTransferdReport((TransactionBE) prevCallObject.get(0), callback);
                break;
            case 122:
                this.LinkedSombankAccountCardStatus((TMTLoginBE) prevCallObject.get(0), callback);
                break;
            case 123:
                // deleteBenefeciaries stored the transaction at index 0 and the mobile user at
                // index 1, and they are passed back in that order.
                this.deleteBenefeciaries((TransactionBE) prevCallObject.get(0), (MobileUsersBE) prevCallObject.get(1), callback);
                break;

        }
    }

    //Multi remittance APIs
    public void multiRemittanceSendRequestService(final TransactionBE be, final DataProcessController.ServerCallback callback) {

        // Request id 71, matched by case 71, which passes the stored TransactionBE back into this
        // method.
        this.callback = callback;
        this.REST_REQUEST_ID = 71;
        clearPreviousObjList();//clear the oldest request Objects
        prevCallObject.add(be);

        TransactionRequest request = new TransactionRequest();
        ServiceUsersBE serviceUsersBE = getServiceUsersBE();
        request.setServiceUsersBE(serviceUsersBE);
        request.setTransactionBE(be);

        // The call object is kept in a local only so it can be enqueued on the next statement.
        Call<TransferResponse> transferResponseCall = draretecApiClient.multiRemittanceSendRequest(request);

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

    public void nearestMerchantStoreListService(final TransactionBE be, final DataProcessController.ServerCallback callback) {

        this.callback = callback;
        // Its own id, so a replay resends this store list request.
        this.REST_REQUEST_ID = 116;
        clearPreviousObjList();//clear the oldest request Objects
        prevCallObject.add(be);

        TransactionRequest request = new TransactionRequest();
        ServiceUsersBE serviceUsersBE = getServiceUsersBE();
        request.setServiceUsersBE(serviceUsersBE);
        request.setTransactionBE(be);


        // Same flow as multiRemittanceSendRequestService; the whole TransferResponse goes to the
        // callback on success.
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

        // REST_REQUEST_ID is not set here and keeps its initial -1. prevCallObject is left empty.
        this.callback = callback;
        // After the clear nothing is added to prevCallObject, and REST_REQUEST_ID is not assigned
        // in this method.
        clearPreviousObjList();//clear the oldest request Objects

        TransactionRequest request = new TransactionRequest();
        ServiceUsersBE serviceUsersBE = getServiceUsersBE();
        request.setTMTLoginBE(tmtLoginBE);
        request.setServiceUsersBE(serviceUsersBE);

        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        final String requestStr = gson.toJson(request).toString();

        final Call<CommonResponse> commonResponse = draretecApiClient.LinkSombankAccount(request);

        commonResponse.enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                if (response.isSuccessful()) {

                    // verifyLinkAccount returns lowercase tokens, so equalsIgnoreCase and equals
                    // give the same result here.
                    String action = verifyLinkAccount(response.body());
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

        // Like LinkSomBankAccount, it keeps no replay arguments and does not assign
        // REST_REQUEST_ID. The TransactionBE is sent with the service user.
        this.callback = callback;
        clearPreviousObjList();//clear the oldest request Objects

        TransactionRequest request = new TransactionRequest();
        ServiceUsersBE serviceUsersBE = getServiceUsersBE();
        request.setServiceUsersBE(serviceUsersBE);
        request.setTransactionBE(accont);

        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        final String requestStr = gson.toJson(request).toString();

        Call<CommonResponse> commonResponse = draretecApiClient.LinkSomBankAccountOTP(request);

        commonResponse.enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                if (response.isSuccessful()) {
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

        // Lists linked accounts. The request shape and verifier are the same as
        // LinkSomBankAccountOTP.
        this.callback = callback;
        clearPreviousObjList();//clear the oldest request Objects

        TransactionRequest request = new TransactionRequest();
        ServiceUsersBE serviceUsersBE = getServiceUsersBE();
        request.setTransactionBE(accont);
        request.setServiceUsersBE(serviceUsersBE);

        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        final String requestStr = gson.toJson(request).toString();

        Call<CommonResponse> commonResponse = draretecApiClient.LinkedSomBankAccounts(request);

        commonResponse.enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                if (response.isSuccessful()) {
                    String rawResponse = new Gson().toJson(response.body());
                    // Checked by verifyLinkAccount, so a false result with "901" is reported and
                    // returns "nf".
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
        // Sends the login object with the service user and checks the reply with
        // verifyLinkAccount.
        clearPreviousObjList();//clear the oldest request Objects

        TransactionRequest request = new TransactionRequest();

        request.setTMTLoginBE(tmtLoginBE);
        request.setServiceUsersBE(getServiceUsersBE());

        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        final String requestStr = gson.toJson(request).toString();

        Call<CommonResponse> commonResponse = draretecApiClient.GetSomBankLoanBenefeciaryList(request);

        commonResponse.enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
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
        // Same shape as GetSomBankLoanBenefeciaryList, sent to the loan payment endpoint.
        clearPreviousObjList();//clear the oldest request Objects

        TransactionRequest request = new TransactionRequest();

        request.setTMTLoginBE(accountBE);
        request.setServiceUsersBE(getServiceUsersBE());


        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        final String requestStr = gson.toJson(request);

        Call<CommonResponse> commonResponse = draretecApiClient.GetSomBankLoanBenefeciaryPayment(request);

        commonResponse.enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                if (response.isSuccessful()) {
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


    public void UnLinkSomBankAccount(final TransactionRequest accont, final DataProcessController.ServerCallback callback) {

        this.callback = callback;
        // The caller builds the TransactionRequest. This method only attaches the service user to
        // that object before sending it.
        clearPreviousObjList();//clear the oldest request Objects

        // The setter is called on the caller's own object, so the caller's request also carries
        // the service user after this method returns.
        accont.setServiceUsersBE(getServiceUsersBE());


        Call<CommonResponse> commonResponse = draretecApiClient.UnLinkSomBankAccount(accont);

        commonResponse.enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                if (response.isSuccessful()) {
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
        // Wraps the TransactionBE with the service user, sends it to the withdraw endpoint and
        // checks the reply with verifyLinkAccount.
        clearPreviousObjList();//clear the oldest request Objects

        ServiceUsersBE serviceUsersBE = getServiceUsersBE();
        TransactionRequest request = new TransactionRequest();
        request.setTransactionBE(accont);
        request.setServiceUsersBE(serviceUsersBE);


        Call<CommonResponse> commonResponse = draretecApiClient.LinkedSomBankAccountWithdraw(request);

        commonResponse.enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                if (response.isSuccessful()) {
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
        // Same flow as LinkedSomBankAccountWithdraw, sent to the transfer endpoint.
        clearPreviousObjList();//clear the oldest request Objects

        ServiceUsersBE serviceUsersBE = getServiceUsersBE();
        TransactionRequest request = new TransactionRequest();
        request.setTransactionBE(accont);
        request.setServiceUsersBE(serviceUsersBE);

        Call<CommonResponse> commonResponse = draretecApiClient.LinkedSombankAccountTransfer(request);

        commonResponse.enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                if (response.isSuccessful()) {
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
        // Sends the login object in the TMTLoginBE slot; the whole CommonResponse goes to the
        // callback on success.
        clearPreviousObjList();//clear the oldest request Objects

        ServiceUsersBE serviceUsersBE = getServiceUsersBE();
        TransactionRequest request = new TransactionRequest();
        request.setTMTLoginBE(accont);
        request.setServiceUsersBE(serviceUsersBE);

        Call<CommonResponse> commonResponse = draretecApiClient.SombankAccountStatement(request);

        commonResponse.enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                if (response.isSuccessful()) {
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

    public void SombankAccountStatementPdfNew(TMTLoginBE tmtLoginBE, final DataProcessController.ServerCallback callback) {
        // Same wrapper and verifier as SombankAccountStatement, sent to the PDF statement
        // endpoint.
        this.callback = callback;
        clearPreviousObjList();
        ServiceUsersBE serviceUsersBE = getServiceUsersBE();
        TransactionRequest authRequest = new TransactionRequest();
        authRequest.setTMTLoginBE(tmtLoginBE);
        authRequest.setServiceUsersBE(serviceUsersBE);
        draretecApiClient.SombankAccountStatementPdfNew(authRequest).enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                if (response.isSuccessful()) {
                    CommonResponse responseBody = response.body();
                    String linkStatus = verifyLinkAccount(response.body());
                    if (linkStatus.equalsIgnoreCase("success"))
                        callback.onSuccess(response.body());
                    else if (linkStatus.equalsIgnoreCase("retry")) {
                        if (checkRetryLimit(callback)) {
                            // fetch a fresh transaction code; the retry continues in onTransactionCodeSuccess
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

    public void CardTopUpRequest(TransactionBE transactionBE, final DataProcessController.ServerCallback callback) {
        // Card top-up, sent as a TransactionRequest with the service user and checked by
        // verifyLinkAccount.
        this.callback = callback;
        clearPreviousObjList();
        ServiceUsersBE serviceUsersBE = getServiceUsersBE();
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

    public void GetRemittanceFailedReport(final DataProcessController.ServerCallback callback) {
        // Takes no request argument. The TransactionBE comes from the inherited
        // getTransactionBEWithMobileUserBE.
        this.callback = callback;
        clearPreviousObjList();
        ServiceUsersBE serviceUsersBE = getServiceUsersBE();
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

    public void RestrictedSombankAccountWithdraw(TransactionBE transactionBE, final DataProcessController.ServerCallback callback) {
        // Restricted withdraw request, with the same shape and verifier as CardTopUpRequest.
        this.callback = callback;
        clearPreviousObjList();
        ServiceUsersBE serviceUsersBE = getServiceUsersBE();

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

    public void LinkSomBankAccountGetBalance(TMTLoginBE tmtLoginBE, final DataProcessController.ServerCallback callback) {
        // Balance query for a linked account, sent in the TMTLoginBE slot.
        this.callback = callback;
        clearPreviousObjList();
        ServiceUsersBE serviceUsersBE = getServiceUsersBE();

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

    public void GetCountryFee(final DataProcessController.ServerCallback callback) {
        // Uses a CommonRequest, not a TransactionRequest, and it carries only the service user.
        this.callback = callback;
        clearPreviousObjList();
        ServiceUsersBE serviceUsersBE = getServiceUsersBE();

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

    public void GetCountryListForSendFund(MobileUsersBE mobileUsersBE, final DataProcessController.ServerCallback callback) {
        // Sends the MobileUsersBE in a CommonRequest together with the service user.
        this.callback = callback;
        clearPreviousObjList();
        ServiceUsersBE serviceUsersBE = getServiceUsersBE();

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

    public void GetMerchantAccountsRecent(MobileUsersBE mobileUsersBE, final DataProcessController.ServerCallback callback) {
        // Same CommonRequest shape as GetCountryListForSendFund, sent to the recent merchant
        // accounts endpoint.
        this.callback = callback;
        clearPreviousObjList();
        ServiceUsersBE serviceUsersBE = getServiceUsersBE();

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

    public void GetNewCityList(CountryBE countryBE, final DataProcessController.ServerCallback callback) {
        // Puts the CountryBE in the CommonRequest, so the city list is looked up by that country.
        this.callback = callback;
        clearPreviousObjList();
        ServiceUsersBE serviceUsersBE = getServiceUsersBE();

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

    public void GetBranchList(CountryBE countryBE, final DataProcessController.ServerCallback callback) {
        // Same CommonRequest with a CountryBE as GetNewCityList, sent to the branch list endpoint.
        this.callback = callback;
        clearPreviousObjList();
        ServiceUsersBE serviceUsersBE = getServiceUsersBE();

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

    public void SomBankCheckPinNumber(MobileUsersBE mobileUsersBE, final DataProcessController.ServerCallback callback) {
        // PIN check request: a CommonRequest with the mobile user, checked by verifyLinkAccount.
        this.callback = callback;
        clearPreviousObjList();
        ServiceUsersBE serviceUsersBE = getServiceUsersBE();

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

    public void GetUserNextKins(MobileUsersBE mobileUsersBE, final DataProcessController.ServerCallback callback) {
        // Fetches next-of-kin data in a CommonRequest with the mobile user.
        this.callback = callback;
        clearPreviousObjList();
        ServiceUsersBE serviceUsersBE = getServiceUsersBE();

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

    public void UpdateNextOfKin(MobileUsersBE mobileUsersBE, final DataProcessController.ServerCallback callback) {
        // Same request shape as GetUserNextKins, sent to the update endpoint.
        this.callback = callback;
        clearPreviousObjList();
        ServiceUsersBE serviceUsersBE = getServiceUsersBE();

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

    @Override
    public void onTransactionCodeSuccess(String transactionCode, boolean isRetry, CommonResponse response) {
        // With isRetry true, the stored request is replayed and the new code is not passed to the
        // callback. With false, the code string itself is the success value.
        if (isRetry)
            handleSessionExpireRetry();
        else
            callback.onSuccess(transactionCode);
    }

    @Override
    public void onTransactionCodeFail(DraretecError error, boolean isRetry) {
        // The error goes to the callback field whether or not the request was a retry, and no
        // replay is attempted.
        callback.onError(error);
    }
}
