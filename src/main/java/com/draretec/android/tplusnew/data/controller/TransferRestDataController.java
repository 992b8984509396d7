package com.draretec.android.tplusnew.data.controller;

import com.draretec.android.tplusnew.rest.ApiConstants;
import com.draretec.android.tplusnew.rest.entity.StatusCode;
import com.draretec.android.tplusnew.rest.entity.DraretecError;
import com.draretec.android.tplusnew.rest.entity.response.common.CommonResponse;
import com.draretec.android.tplusnew.rest.entity.response.transfer.BillPaymentBeneficiaryLIstResponseBE;
import com.draretec.android.tplusnew.rest.entity.response.transfer.BillProvidersResponseBE;
import com.draretec.android.tplusnew.rest.entity.response.transfer.MeterValidateResponse;
import com.draretec.android.tplusnew.rest.entity.response.transfer.MobileMoneyBeneficiaryListResponseBE;
import com.draretec.android.tplusnew.rest.entity.response.transfer.MobileProvidersResponseBE;
import com.draretec.android.tplusnew.rest.entity.response.transfer.MobileValidate;
import com.draretec.android.tplusnew.rest.entity.response.transfer.SomBankBeneficiaryListResponseBE;
import com.draretec.android.tplusnew.rest.entity.response.transfer.TopUpServicesResponse;
import com.draretec.android.tplusnew.rest.entity.response.transfer.TransferResponse;
import com.draretec.android.tplusnew.rest.service.DraretecApiClient;

import java.util.ArrayList;
import java.util.List;

public class TransferRestDataController extends RestDataManager {
    private DraretecApiClient draretecApiClient;
    private ApiConstants apiConstants;
    /**
     * Stays null until assigned, yet every verifier except on its "success" and "retry" paths
     * calls onError on it.
     */
    private DataProcessController.ServerCallback callback = null;
    /**
     * Starts at -1, which matches none of the request ids set in the constructor, since they all
     * lie between 27 and 56.
     */
    private int REST_REQUEST_ID = -1;
    /**
     * Only checkRetryLimit raises this and only clearPreviousObjList resets it.
     */
    private int retryCount = 0;
    /**
     * Emptied together with retryCount in clearPreviousObjList.
     */
    private List<Object> prevCallObject = new ArrayList<>();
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
     * Request ids are fixed here and run from 27 to 56 with 46 and 47 skipped. Each value is
     * distinct, so keep them distinct when adding a new one.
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
        // Stored without a null check. apiConstants is read on every null-response path of the
        // verifiers.
        this.draretecApiClient = draretecApiClient;
        this.apiConstants = apiConstants;
    }

    /**
     * Resets the saved arguments and the retry count together. If it is skipped before a new
     * request, the count carries over from the last one and checkRetryLimit can refuse the first
     * retry.
     */
    private void clearPreviousObjList() {
        prevCallObject.clear();
        retryCount = 0;
    }

    /**
     * Counts the attempt before testing it. After clearPreviousObjList the first call raises the
     * count to 1 and returns true. The second raises it to 2, reports code "356" and returns
     * false. That allows one retry per cleared cycle. The error goes to the callback passed in,
     * not to the field.
     */
    private boolean checkRetryLimit(DataProcessController.ServerCallback callback) {
        ++retryCount;
        if (retryCount < 2) {
            return true;
        } else {
            // "356" is the code callers receive when the retry allowance is used up, separate from
            // any server status code.
            callback.onError(new DraretecError("Retry limit exceeds", "356"));
            return false;
        }
    }

    /**
     * Maps a transfer response to one of "success", "session_out", "retry" or "fail", and callers
     * must compare against these exact strings. Every other outcome except "retry" is reported
     * through the callback field before returning, so that field must be set before any verifier
     * runs.
     */
    private String verifyTransactionResponse(TransferResponse rsp){
        if(rsp != null){
            if(rsp.isResult()){
                // Success is tested first, so a code accepted by isStatusCodeSuccess never reaches
                // the "187" or "106" branches.
                StatusCode statusCode = isStatusCodeSuccess(rsp.getStatusCode());
                if(statusCode.isSuccess()){
                    return "success";
                }else if(statusCode.getStatusCode().equals("187")){
                    // A "187" code is reported with the server's own code and description before
                    // returning "session_out". The caller gets both the error and the outcome
                    // string.
                    callback.onError(new DraretecError(getStatusDescription(rsp.getStatusDescription()),
                            statusCode.getStatusCode()));
                    return "session_out";
                }else if(statusCode.getStatusCode().equals("106")) {
                    // No error is reported on this path, so the caller decides whether to repeat
                    // the request. If it does not repeat it, the callback receives nothing.
                    return "retry";
                }
                else {
                    callback.onError(new DraretecError(getStatusDescription(rsp.getStatusDescription()),
                            statusCode.getStatusCode()));
                    return "fail";
                }
            } else {
                // When the result flag is false, the status code from the server is not used and
                // the error carries the fixed code "-2".
                callback.onError(new DraretecError(getStatusDescription(rsp.getStatusDescription()),
                        "-2"));
                return "fail";
            }
        } else {
            // A null response is reported with EC_UNKNOWN_ERROR and an empty code.
            callback.onError(new DraretecError(apiConstants.EC_UNKNOWN_ERROR, ""));
            return "fail";
        }
    }

    /**
     * Applies the same outcome strings and reporting rules as verifyTransactionResponse to a
     * CommonResponse.
     */
    private String verifySomBankDepositResponse(CommonResponse response){
        if(response != null){
            if(response.isResult()){
                StatusCode statusCode = isStatusCodeSuccess(response.getStatusCode());
                if(statusCode.isSuccess()){
                    return "success";
                }else if(statusCode.getStatusCode().equals("187")){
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
     * Identical mapping to verifySomBankDepositResponse, so a change to either one does not carry
     * over to the other.
     */
    private String verifySomBankRemittanceResponse(CommonResponse response){
        if(response != null){
            if(response.isResult()){
                StatusCode statusCode = isStatusCodeSuccess(response.getStatusCode());
                if(statusCode.isSuccess()){
                    return "success";
                }else if(statusCode.getStatusCode().equals("187")){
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
     * Same mapping as verifyTransactionResponse for the mobile provider list. "retry" is the only
     * non-success outcome that leaves the callback silent.
     */
    private String verifyMobileProviderResponse(MobileProvidersResponseBE aBE) {
        if (aBE != null) {
            if (aBE.isResult()) {
                StatusCode statusCode = isStatusCodeSuccess(aBE.getStatusCode());
                if (statusCode.isSuccess()) {
                    return "success";
                } else if (statusCode.getStatusCode().equals("187")) {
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
     * Same mapping as verifyTransactionResponse for the bill provider list.
     */
    private String verifyBillProviderResponse(BillProvidersResponseBE aBE) {
        if (aBE != null) {
            if (aBE.isResult()) {
                StatusCode statusCode = isStatusCodeSuccess(aBE.getStatusCode());
                if (statusCode.isSuccess()) {
                    return "success";
                } else if (statusCode.getStatusCode().equals("187")) {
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
     * Same mapping as verifyTransactionResponse for top-up services.
     */
    private String verifyTopUpServiceResponse(TopUpServicesResponse response) {
        if (response != null) {
            if (response.isResult()) {
                StatusCode statusCode = isStatusCodeSuccess(response.getStatusCode());
                if (statusCode.isSuccess()) {
                    return "success";
                } else if (statusCode.getStatusCode().equals("187")) {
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
     * Same mapping as verifyTransactionResponse for the mobile money beneficiary list.
     */
    private String verifyMobileMoneyBeneficiaryResponse(MobileMoneyBeneficiaryListResponseBE aBE) {
        if (aBE != null) {
            if (aBE.isResult()) {
                StatusCode statusCode = isStatusCodeSuccess(aBE.getStatusCode());
                if (statusCode.isSuccess()) {
                    return "success";
                } else if (statusCode.getStatusCode().equals("187")) {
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
     * Same mapping as verifyTransactionResponse for the bank beneficiary list.
     */
    private String verifySomBankBeneficiaryResponse(SomBankBeneficiaryListResponseBE aBE) {
        if (aBE != null) {
            if (aBE.isResult()) {
                StatusCode statusCode = isStatusCodeSuccess(aBE.getStatusCode());
                if (statusCode.isSuccess()) {
                    return "success";
                } else if (statusCode.getStatusCode().equals("187")) {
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
     * Differs from the other verifiers. The status code is read before the result flag, a true
     * result has no "session_out" or "retry" outcome, and a false result with code "901" returns
     * "nf". In every case except "success" the error is reported first.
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
                // "nf" here comes after onError has already been called, so the caller must not
                // report it again.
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
     * Same shape as verifyLinkAccount, except that code "901" with a false result returns "nf"
     * without calling onError.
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
                // No error is reported here, so handling code "901" is left entirely to the
                // caller.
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
     * Same mapping as verifyTransactionResponse for mobile validation, including the silent
     * "retry" on code "106".
     */
    private String verifyMobileValidateResponse(MobileValidate aBE) {
        if (aBE != null) {
            if (aBE.isResult()) {
                StatusCode statusCode = isStatusCodeSuccess(aBE.getStatusCode());
                if (statusCode.isSuccess()) {
                    return "success";
                } else if (statusCode.getStatusCode().equals("187")) {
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
     * Same mapping as verifyTransactionResponse for meter validation.
     */
    private String verifyMeterValidateResponse(MeterValidateResponse response) {
        if (response != null) {
            if (response.isResult()) {
                StatusCode statusCode = isStatusCodeSuccess(response.getStatusCode());
                if (statusCode.isSuccess()) {
                    return "success";
                } else if (statusCode.getStatusCode().equals("187")) {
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
     * Same mapping as verifyTransactionResponse for the bill payment beneficiary list.
     */
    private String verifyBillPaymentBeneficiaryResponse(BillPaymentBeneficiaryLIstResponseBE aBE) {
        if (aBE != null) {
            if (aBE.isResult()) {
                StatusCode statusCode = isStatusCodeSuccess(aBE.getStatusCode());
                if (statusCode.isSuccess()) {
                    return "success";
                } else if (statusCode.getStatusCode().equals("187")) {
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
}
