/*
 * Declares the backend's HTTP endpoints as a Retrofit service interface. Retrofit generates the
 * implementation at runtime, and each method returns an unexecuted Call that the caller runs with
 * execute() or enqueue(). Most methods POST one request object as the JSON body to a path relative
 * to the base URL, and the reply is converted into the declared response type. These paths fall
 * under four service prefixes: userServices.svc, remittanceoperations.svc, TransferOperations.svc
 * and commonServices.svc. Three methods take their URL as an argument at call time instead. The
 * interface holds no state; the base URL, converter and HTTP client all come from the Retrofit
 * builder that creates it.
 */
package com.draretec.android.tplusnew.rest.service;

import com.google.gson.JsonObject;
import com.draretec.android.tplusnew.rest.entity.request.common.CommonRequest;
import com.draretec.android.tplusnew.rest.entity.request.transfer.BillPaymentHistoryResponse;
import com.draretec.android.tplusnew.rest.entity.request.transfer.TransactionRequest;
import com.draretec.android.tplusnew.rest.entity.request.user.UserRequest;
import com.draretec.android.tplusnew.rest.entity.response.CustomerDocumentRES;
import com.draretec.android.tplusnew.rest.entity.response.common.CommonResponse;
import com.draretec.android.tplusnew.rest.entity.response.other.UserLocale;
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
import com.draretec.android.tplusnew.rest.entity.response.user.UserResponse;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Paths here have no leading slash, so Retrofit appends them to the path of the base URL. The base
 * URL must therefore end with a slash and already hold any shared prefix; adding a leading slash
 * to a path would drop that prefix. Each returned Call can run only once, so a retry needs
 * clone(), and cancel() stops one that is in flight.
 */
public interface DraretecApiClient {

    @GET
    Call<UserLocale> userLocale(@Url String url);

    /**
     * The path string alone decides the route, capitalization included, and it is sent exactly as
     * written. Renaming the Java method leaves the request unchanged, while editing the string
     * changes which server operation is hit.
     */
    @POST("userServices.svc/UserUpdateQRCode")
    Call<UserResponse> updateQrCode(@Body UserRequest request);

    /**
     * This and UploadUserDocumentTwo below are separate routes that both take a UserRequest body.
     * Only the path tells them apart on the wire.
     */
    @POST("userServices.svc/UploadUserDocument")
    Call<UserResponse> uploadDocument(@Body UserRequest request);

    @POST("userServices.svc/UploadUserDocumentTwo")
    Call<UserResponse> UploadUserDocumentTwo(@Body UserRequest request);

    @Headers({
            "Accept: application/json",
            "Content-Type: application/json"
    })
    @POST("userServices.svc/UserPhonenNumbers")
    Call<ArrayList<JsonObject>> userPhoneNumbers(@Body JsonObject request);

    /**
     * Same route as the overload above. Java picks this one when the argument is a UserRequest, so
     * the body's JSON fields come from that class. The reply is read as a single UserResponse
     * object rather than an array, so each overload only parses the reply shape it declares.
     */
    @POST("userServices.svc/UserPhonenNumbers")
    Call<UserResponse> userPhoneNumbers(@Body UserRequest request);

    @POST("userServices.svc/UserChangeProfilePic")
    Call<UserResponse> updateProfilePicture(@Body UserRequest request);

    /**
     * The cashier routes from here to UpdateActiveCashierUser all send a UserRequest and parse a
     * UserResponse. Which fields matter for each route is set by the server, not by this
     * interface.
     */
    @POST("userServices.svc/CreateCashierUserAccount")
    Call<UserResponse> CreateCashierUserAccount(@Body UserRequest request);

    @POST("userServices.svc/UpdateCashierUserAccount")
    Call<UserResponse> UpdateCashierUserAccount(@Body UserRequest request);

    @POST("userServices.svc/GetMerchantCashiers")
    Call<UserResponse> GetMerchantCashiers(@Body UserRequest request);

    @POST("userServices.svc/UpdateActiveCashierUser")
    Call<UserResponse> UpdateActiveCashierUser(@Body UserRequest request);

    /**
     * Unlike the user routes around it, this one sends a CommonRequest and reads a
     * CustomerDocumentRES. Changing either type changes the JSON sent or the way the reply is
     * parsed.
     */
    @POST("userServices.svc/GetUserDocuments")
    Call<CustomerDocumentRES> GetUserDocuments(@Body CommonRequest request);

    @POST("userServices.svc/GetUserNextKins")
    Call<CommonResponse> GetUserNextKins(@Body CommonRequest request);

    @POST("userServices.svc/UpdateNextOfKin")
    Call<CommonResponse> UpdateNextOfKin(@Body CommonRequest request);

    /**
     * A TransactionRequest is posted to a userServices.svc route here. The body type is not tied
     * to the service prefix, so check each method's own signature rather than assuming one from
     * its group.
     */
    @POST("userServices.svc/ExitingSombankCustomerOTP")
    Call<CommonResponse> ExitingSombankCustomerOTP(@Body TransactionRequest request);

    @POST("userServices.svc/ExitingSombankCustomerKCY")
    Call<CommonResponse> ExitingSombankCustomerKCY(@Body TransactionRequest request);

    @POST("userServices.svc/SomBankCheckPinNumber")
    Call<CommonResponse> SomBankCheckPinNumber(@Body CommonRequest request);

    /**
     * Overload of the method above on the same route, picked when the caller passes a UserRequest
     * instead of a CommonRequest. Both overloads parse the reply as CommonResponse, so only the
     * serialized body differs between them.
     */
    @POST("userServices.svc/SomBankCheckPinNumber")
    Call<CommonResponse> SomBankCheckPinNumber(@Body UserRequest request);

    /**
     * Remittance-side routes begin here. They are relative paths like the rest, so they resolve
     * against the same base URL as the user routes.
     */
    @POST("remittanceoperations.svc/MediaNoticeAndAds")
    Call<CommonResponse> MediaNoticeAndAds(@Body CommonRequest request);

    @POST("remittanceoperations.svc/LinkedSombankAccountCardLimitList")
    Call<CommonResponse> LinkedSombankAccountCardLimitList(@Body CommonRequest request);

    @POST("remittanceoperations.svc/LinkedCardgeneratePinKey")
    Call<CommonResponse> LinkedCardgeneratePinKey(@Body CommonRequest request);

    @POST("remittanceoperations.svc/LinkedSombankAccountCards")
    Call<CommonResponse> LinkedSombankAccountCards(@Body CommonRequest request);

    /**
     * This path starts with a lowercase letter, unlike its neighbours. It is sent with exactly
     * this casing, and nothing here states whether the server matches paths case-insensitively, so
     * keep the string as it is when editing.
     */
    @POST("remittanceoperations.svc/linkedSombankAccountCreateCardPIN")
    Call<CommonResponse> LinkedSombankAccountCreateCardPIN(@Body CommonRequest request);

    @POST("remittanceoperations.svc/LinkedSombankAccountUpdateCardStatus")
    Call<CommonResponse> LinkedSombankAccountUpdateCardStatus(@Body CommonRequest request);

    @POST("remittanceoperations.svc/LinkedSombankAccountUpdateCardLimitDetails")
    Call<CommonResponse> LinkedSombankAccountUpdateCardLimitDetails(@Body CommonRequest request);

    @POST("remittanceoperations.svc/LinkedSombankAccountCardChangePin")
    Call<CommonResponse> LinkedSombankAccountCardChangePin(@Body CommonRequest request);

    @POST("remittanceoperations.svc/LinkedSombankAccountRequestCard")
    Call<CommonResponse> LinkedSombankAccountRequestCard(@Body CommonRequest request);

    /**
     * The bill-payment and top-up request routes here send a TransactionRequest and read the
     * generic CommonResponse. Callers must pick the fields they need out of that shared type.
     */
    @POST("remittanceoperations.svc/BillPaymentBilleMeidaRequest")
    Call<CommonResponse> BillPaymentBilleMeidaRequest(@Body TransactionRequest request);

    @POST("remittanceoperations.svc/BillPaymentOfflineRequest")
    Call<CommonResponse> BillPaymentOfflineRequest(@Body TransactionRequest request);

    @POST("remittanceoperations.svc/BillPaymentHagbadRequest")
    Call<CommonResponse> BillPaymentHagbadRequest(@Body TransactionRequest request);

    @POST("remittanceoperations.svc/CardTopUpRequest")
    Call<CommonResponse> CardTopUpRequest(@Body TransactionRequest request);

    @POST("remittanceoperations.svc/somAcctInstantPaymentTransfer")
    Call<CommonResponse> SomAcctInstantPaymentTransfer(@Body TransactionRequest request);

    /**
     * This route and RemittanceGetBenefeciaryListSomBank below both parse into
     * SomBankBeneficiaryListResponseBE, so a change to that class affects both replies.
     */
    @POST("remittanceoperations.svc/SomBankTransferGetBenefeciaryList")
    Call<SomBankBeneficiaryListResponseBE> SomBankTransferGetBenefeciaryList(@Body TransactionRequest request);

    @POST("remittanceoperations.svc/LocalBankAccountTransfer")
    Call<CommonResponse> LocalBankAccountTransfer(@Body TransactionRequest request);

    @POST("remittanceoperations.svc/RemittanceGetBenefeciaryListSomBank")
    Call<SomBankBeneficiaryListResponseBE> RemittanceGetBenefeciaryListSomBank(@Body TransactionRequest request);

    @POST("remittanceoperations.svc/SombankAccountStatement")
    Call<CommonResponse> SombankAccountStatement(@Body TransactionRequest request);

    @POST("remittanceoperations.svc/SombankAccountStatementPdfNew")
    Call<CommonResponse> SombankAccountStatementPdfNew(@Body TransactionRequest request);

    @POST("remittanceoperations.svc/GetSomBankTranReceipt")
    Call<CommonResponse> GetSomBankTranReceipt(@Body TransactionRequest request);

    @POST("remittanceoperations.svc/GetSomBankLocalTranReceipt")
    Call<CommonResponse> GetSomBankLocalTranReceipt(@Body TransactionRequest request);

    @POST("remittanceoperations.svc/SombankAccountRecentStatement")
    Call<CommonResponse> SombankAccountRecentStatement(@Body TransactionRequest request);

    @POST("remittanceoperations.svc/SombankAccountSummaryReport")
    Call<CommonResponse> SombankAccountSummaryReport(@Body TransactionRequest request);

    @POST("remittanceoperations.svc/LinkedSombankAccountTransfer")
    Call<CommonResponse> LinkedSombankAccountTransfer(@Body TransactionRequest request);

    @POST("remittanceoperations.svc/UnLinkSomBankAccount")
    Call<CommonResponse> UnLinkSomBankAccount(@Body TransactionRequest request);

    @POST("remittanceoperations.svc/TopUpProviderDetails")
    Call<CommonResponse> TopUpProviderDetails(@Body TransactionRequest request);

    @POST("remittanceoperations.svc/GetTransactionReport")
    Call<CommonResponse> GetTransactionReport(@Body TransactionRequest request);

    @POST("remittanceoperations.svc/GetRemittanceFailedReport")
    Call<CommonResponse> GetRemittanceFailedReport(@Body TransactionRequest request);

    @POST("remittanceoperations.svc/BillPaymentDeleteBeneficiary")
    Call<CommonResponse> BillPaymentDeleteBeneficiary(@Body TransactionRequest request);

    @POST("remittanceoperations.svc/GetAllTransactionsReceipt")
    Call<CommonResponse> GetAllTransactionsReceipt(@Body TransactionRequest request);

    @POST("remittanceoperations.svc/GetSomBankRemittanceReport")
    Call<CommonResponse> GetSomBankRemittanceReport(@Body TransactionRequest request);

    @POST("remittanceoperations.svc/LinkedSombankAccountCardStatus")
    Call<CommonResponse> LinkedSombankAccountCardStatus(@Body TransactionRequest request);

    @POST("remittanceoperations.svc/getPayeeDetails")
    Call<CommonResponse> GetPayeeDetails(@Body TransactionRequest request);

    @POST("remittanceoperations.svc/generateP2PQrCode")
    Call<CommonResponse> GenerateP2PQrCode(@Body TransactionRequest request);

    @POST("remittanceoperations.svc/LinkSombankAccountGetBalance")
    Call<CommonResponse> LinkSomBankAccountGetBalance(@Body TransactionRequest request);

    @POST("remittanceoperations.svc/LinkSombankAccountOTP")
    Call<CommonResponse> LinkSomBankAccountOTP(@Body TransactionRequest request);

    @POST("remittanceoperations.svc/LinkSombankAccount")
    Call<CommonResponse> LinkSombankAccount(@Body TransactionRequest request);

    /**
     * The delete routes here and at DeleteDepositLocalbankAccount, DeleteDepositKenyabankAccount
     * and DeleteDepositSombankAccount parse into TransferResponse rather than the CommonResponse
     * used by most remittance routes. The declared type is what the reply JSON is mapped onto.
     */
    @POST("remittanceoperations.svc/DeleteSombankTransferAccount")
    Call<TransferResponse> DeleteSombankTransferAccount(@Body TransactionRequest request);

    @POST("remittanceoperations.svc/LinkedSombankAccounts")
    Call<CommonResponse> LinkedSomBankAccounts(@Body TransactionRequest request);

    @POST("remittanceoperations.svc/DepositSombankAccount")
    Call<CommonResponse> DepositSombankAccount(@Body TransactionRequest request);

    @POST("remittanceoperations.svc/GetKenyaBankBenefeciaryList")
    Call<CommonResponse> GetKenyaBankBenefeciaryList(@Body TransactionRequest request);

    @POST("remittanceoperations.svc/KenyaBankDetails")
    Call<CommonResponse> KenyaBankDetails(@Body TransactionRequest request);

    @POST("remittanceoperations.svc/GetSomBankLocalTransferdReport")
    Call<CommonResponse> GetSomBankLocalTransferdReport(@Body TransactionRequest request);

    @POST("remittanceoperations.svc/GetSomBankLoanBenefeciaryList")
    Call<CommonResponse> GetSomBankLoanBenefeciaryList(@Body TransactionRequest request);

    @POST("remittanceoperations.svc/GetSomBankLoanBenefeciaryPayment")
    Call<CommonResponse> GetSomBankLoanBenefeciaryPayment(@Body TransactionRequest request);

    @POST("remittanceoperations.svc/DeleteDepositLocalbankAccount")
    Call<TransferResponse> DeleteDepositLocalbankAccount(@Body TransactionRequest request);

    @POST("remittanceoperations.svc/DeleteDepositKenyabankAccount")
    Call<TransferResponse> DeleteDepositKenyabankAccount(@Body TransactionRequest request);

    @POST("remittanceoperations.svc/DeleteDepositSombankAccount")
    Call<TransferResponse> DeleteDepositSombankAccount(@Body TransactionRequest request);

    @POST("remittanceoperations.svc/GetSomBankTransferdReport")
    Call<CommonResponse> GetSomBankTransferdReport(@Body TransactionRequest request);

    /**
     * Same path, body type and reply type as countryListForSendFund further down. Either method
     * produces an identical request.
     */
    @POST("commonServices.svc/GetCountryListForSendFund")
    Call<CommonResponse> GetCountryListForSendFund(@Body CommonRequest request);

    @POST("remittanceoperations.svc/GetSomBankLinkedReport")
    Call<CommonResponse> GetSomBankLinkedReport(@Body TransactionRequest request);

    /**
     * The Nuwaco and Kobciye routes mirror the generic MeterValidate and BillPaymentRequest pair
     * further down. They share the same reply classes: MeterValidateResponse for validation and
     * BillPaymentRequestResponse for payment.
     */
    @POST("remittanceoperations.svc/NuwacoBillPaymentRequest")
    Call<BillPaymentRequestResponse> NuwacoBillPaymentRequest(@Body TransactionRequest request);

    @POST("remittanceoperations.svc/NuwacoMeterValidate")
    Call<MeterValidateResponse> NuwacoMeterValidate(@Body TransactionRequest request);

    @POST("remittanceoperations.svc/KobciyeValidate")
    Call<MeterValidateResponse> KobciyeValidate(@Body TransactionRequest request);

    @POST("remittanceoperations.svc/KobciyeBillPaymentRequest")
    Call<BillPaymentRequestResponse> KobciyeBillPaymentRequest(@Body TransactionRequest request);

    @POST("remittanceoperations.svc/getQRPayeeDetails")
    Call<CommonResponse> GetQRPayeeDetails(@Body TransactionRequest request);

    @POST("remittanceoperations.svc/GetLocalBankBenefeciaryList")
    Call<CommonResponse> GetLocalBankBenefeciaryList(@Body TransactionRequest request);

    /**
     * This beneficiary-list route reads a TransferResponse, while GetLocalBankBenefeciaryList just
     * above reads a CommonResponse. The two replies are parsed into different classes even though
     * the routes look alike.
     */
    @POST("remittanceoperations.svc/GetInstantLocalBankBenefeciaryList")
    Call<TransferResponse> GetInstantLocalBankBenefeciaryList(@Body TransactionRequest request);

    @POST("remittanceoperations.svc/KenyaBankAccountTransfer")
    Call<CommonResponse> KenyaBankAccountTransfer(@Body TransactionRequest request);

    @POST("remittanceoperations.svc/LocalBankDetails")
    Call<CommonResponse> LocalBankDetails(@Body TransactionRequest request);

    @POST("remittanceoperations.svc/LocalBankDetailsAll")
    Call<CommonResponse> LocalBankDetailsAll(@Body TransactionRequest request);

    /**
     * The token request reuses MeterValidateResponse as its reply type. Only the fields that class
     * declares are kept, so anything else the server sends is dropped during conversion.
     */
    @POST("remittanceoperations.svc/SiinPayCustomerRequestToken")
    Call<MeterValidateResponse> SiinPayCustomerRequestToken(@Body TransactionRequest request);

    @POST("remittanceoperations.svc/SiinPayOtpandCustomerConsentToken")
    Call<CommonResponse> SiinPayOtpandCustomerConsentToken(@Body TransactionRequest request);

    @POST("remittanceoperations.svc/SiinPayPayments")
    Call<CommonResponse> SiinPayPayments(@Body TransactionRequest request);

    @POST("remittanceoperations.svc/SiinPayGetInvoiceDetails")
    Call<CommonResponse> SiinPayGetInvoiceDetails(@Body TransactionRequest request);

    @POST("remittanceoperations.svc/RemittanceGetTopUpServices")
    Call<CommonResponse> RemittanceGetTopUpServices(@Body TransactionRequest request);

    @POST("remittanceoperations.svc/RemittancetTopUpSMpesa")
    Call<CommonResponse> RemittancetTopUpSMpesa(@Body TransactionRequest request);

    @POST("remittanceoperations.svc/RestrictedSombankAccountWithdraw")
    Call<CommonResponse> RestrictedSombankAccountWithdraw(@Body TransactionRequest request);

    @POST("remittanceoperations.svc/LinkedSombankAccountWithdraw")
    Call<CommonResponse> LinkedSomBankAccountWithdraw(@Body TransactionRequest request);

    /**
     * A userServices.svc route placed among the remittance routes. Position in the file has no
     * effect; only the path string chooses the service.
     */
    @POST("userServices.svc/ForgotPINUpdate")
    Call<UserResponse> ForgotPINUpdate(@Body UserRequest request);

    @POST("remittanceoperations.svc/BillPaymentRequest")
    Call<BillPaymentRequestResponse> BillPaymentRequest(@Body TransactionRequest request);

    @POST("remittanceoperations.svc/MeterValidate")
    Call<MeterValidateResponse> MeterValidate(@Body TransactionRequest request);

    /**
     * Bill payment history parses into BillPaymentHistoryResponse, a class imported from the
     * request package. It is used here purely as a reply type.
     */
    @POST("remittanceoperations.svc/BillPaymentHistory")
    Call<BillPaymentHistoryResponse> BillPaymentHistory(@Body TransactionRequest request);

    /**
     * Both validation routes here parse into MobileValidate, so account validation and mobile
     * validation replies share one class.
     */
    @POST("remittanceoperations.svc/ValidateSombankAccount")
    Call<MobileValidate> ValidateSombankAccount(@Body TransactionRequest request);

    @POST("remittanceoperations.svc/MobileValidate")
    Call<MobileValidate> mobileValidate(@Body TransactionRequest request);

    @POST("remittanceoperations.svc/BillProviderDetails")
    Call<BillProvidersResponseBE> billProviderDetails(@Body TransactionRequest request);

    @POST("remittanceoperations.svc/MobileProviderDetails")
    Call<MobileProvidersResponseBE> mobileProviderDetails(@Body TransactionRequest request);

    @POST("remittanceoperations.svc/BillPaymentBeneficiaryLIst")
    Call<BillPaymentBeneficiaryLIstResponseBE> billPaymentBeneficiaryLIst(@Body TransactionRequest request);

    /**
     * Every route from here through DeleteStandingOrder parses into TopUpServicesResponse. That
     * one class has to cover the order, commission, transaction-list, top-up and standing-order
     * replies.
     */
    @POST("remittanceoperations.svc/CreatePiPiTorder")
    Call<TopUpServicesResponse> createPiPiTorder(@Body TransactionRequest request);

    @POST("remittanceoperations.svc/PipitGetCommission")
    Call<TopUpServicesResponse> getPipitCommission(@Body TransactionRequest request);

    @POST("remittanceoperations.svc/GetPipitTransList")
    Call<TopUpServicesResponse> getPipitTransList(@Body TransactionRequest request);

    @POST("remittanceoperations.svc/TopUpServices")
    Call<TopUpServicesResponse> getTopUpServices(@Body TransactionRequest request);

    @POST("remittanceoperations.svc/StandingOrderList")
    Call<TopUpServicesResponse> standingOrderList(@Body TransactionRequest request);

    @POST("remittanceoperations.svc/SubmitStandingOrder")
    Call<TopUpServicesResponse> submitStandingOrder(@Body TransactionRequest request);

    @POST("remittanceoperations.svc/DeleteStandingOrder")
    Call<TopUpServicesResponse> deleteStandingOrder(@Body TransactionRequest request);

    /**
     * This cashier report lives under remittanceoperations.svc, but GetCashierStatement below uses
     * TransferOperations.svc. Keep each prefix exactly as written when adding related routes.
     */
    @POST("remittanceoperations.svc/GetCashierTransactions")
    Call<TransferResponse> GetCashierTransactions(@Body TransactionRequest request);

    @POST("TransferOperations.svc/GetCashierStatement")
    Call<TransferResponse> GetCashierStatement(@Body TransactionRequest request);

    /**
     * The TransferOperations.svc routes from here on mostly send a TransactionRequest and read a
     * TransferResponse. The exceptions are cityList and the remittance and common routes mixed in
     * below.
     */
    @POST("TransferOperations.svc/SubmitTransferCashOut")
    Call<TransferResponse> SubmitTransferCashOut(@Body TransactionRequest request);

    @POST("TransferOperations.svc/AgentTransferRequest")
    Call<TransferResponse> AgentTransferRequest(@Body TransactionRequest request);

    @POST("remittanceoperations.svc/CashierTransactionsReports")
    Call<TransferResponse> CashierTransactionsReports(@Body TransactionRequest request);

    @POST("TransferOperations.svc/MerchantTransferRequest")
    Call<TransferResponse> MerchantTransferRequest(@Body TransactionRequest request);

    /**
     * The Java name normalTransfer maps to the NormalTransferRequest route. Method names and paths
     * differ throughout the camel-cased methods, so search by path string when tracing a server
     * operation.
     */
    @POST("TransferOperations.svc/NormalTransferRequest")
    Call<TransferResponse> normalTransfer(@Body TransactionRequest request);

    @POST("TransferOperations.svc/TransferGetBeneficiaryList")
    Call<TransferResponse> transferBeneficiary(@Body TransactionRequest requestBody);

    @POST("remittanceoperations.svc/DeleteBenefeciaries")
    Call<TransferResponse> deleteBenefeciaries(@Body TransactionRequest requestBody);

    @POST("TransferOperations.svc/PayMeRegisterTransferRequest")
    Call<TransferResponse> payMeRegisterTransfer(@Body TransactionRequest requestBody);

    @POST("TransferOperations.svc/PayMeNearByRegisterTransferRequest")
    Call<TransferResponse> payMeRegisterTransferNearBy(@Body TransactionRequest request);

    @POST("TransferOperations.svc/GetLastTENTransactionsReport")
    Call<TransferResponse> reportTransferTen(@Body TransactionRequest requestBody);

    /**
     * The PayMe routes here each hit a distinct server operation: list, sender list, process,
     * report and beneficiary list. Every one returns TransferResponse, so callers tell the replies
     * apart only by which method they called.
     */
    @POST("TransferOperations.svc/PayMeGetListofTransferRequests")
    Call<TransferResponse> payMeTransferList(@Body TransactionRequest request);

    @POST("TransferOperations.svc/PayMeGetSenderListofTransferRequests")
    Call<TransferResponse> payMeFarAwayOnHold(@Body TransactionRequest request);

    @POST("TransferOperations.svc/SenderPAYMEProcessTranferRequest")
    Call<TransferResponse> payMeProcessFarAwayOnHold(@Body TransactionRequest request);

    @POST("TransferOperations.svc/PayMeProcessTransferRequest")
    Call<TransferResponse> payMeProcessTransfer(@Body TransactionRequest request);

    @POST("TransferOperations.svc/PayMeGetSenderTransferRequestsReport")
    Call<TransferResponse> reportPayMeFarAway(@Body TransactionRequest request);

    @POST("TransferOperations.svc/TransferPAYMEFARAWAYGetBeneficiaryList")
    Call<TransferResponse> payMeFarAwayBeneficiary(@Body TransactionRequest request);

    @POST("TransferOperations.svc/GetStatusofTransferRequest")
    Call<TransferResponse> requestStatus(@Body TransactionRequest requestBody);

    @POST("TransferOperations.svc/SubmitTransferRequest")
    Call<TransferResponse> submitTransfer(@Body TransactionRequest requestBody);

    /**
     * GetCityList is a different route from GetNewCityList further down, though both send and read
     * the same common types.
     */
    @POST("commonServices.svc/GetCityList")
    Call<CommonResponse> cityList(@Body CommonRequest requestBody);

    @POST("TransferOperations.svc/DeleteTransferBenf")
    Call<TransferResponse> deleteTransferBenefeciaries(@Body TransactionRequest request);

    @POST("TransferOperations.svc/TrannsferGetMerchantList")
    Call<TransferResponse> merchantList(@Body TransactionRequest requestBody);

    @POST("TransferOperations.svc/GetTransfersReport")
    Call<TransferResponse> reportTransfer(@Body TransactionRequest requestBody);

    @POST("TransferOperations.svc/TransfersReportforeMailForm")
    Call<TransferResponse> reportTransferDateWise(@Body TransactionRequest requestBody);

    /**
     * The remittance beneficiary lists split by reply type. This one and
     * remittanceGetALLBenefeciaryList read TransferResponse, while the mobile list reads
     * MobileMoneyBeneficiaryListResponseBE.
     */
    @POST("remittanceoperations.svc/RemittanceGetBenefeciaryList")
    Call<TransferResponse> remittanceBeneficiary(@Body TransactionRequest request);

    @POST("remittanceoperations.svc/RemittanceGetBenefeciaryListMobile")
    Call<MobileMoneyBeneficiaryListResponseBE> remittanceGetBenefeciaryListMobile(@Body TransactionRequest request);

    @POST("TransferOperations.svc/eMailSendTransactionsReport")
    Call<TransferResponse> emailTransferReport(@Body TransactionRequest requestBody);

    @POST("remittanceoperations.svc/GetRemittanceReport")
    Call<TransferResponse> reportRemittance(@Body TransactionRequest request);

    @POST("remittanceoperations.svc/RemittanceReportForEmailForm")
    Call<TransferResponse> reportRemittanceDateWise(@Body TransactionRequest request);

    @POST("remittanceoperations.svc/eMailSendRemittanceReport")
    Call<TransferResponse> emailRemittanceReport(@Body TransactionRequest request);

    @POST("remittanceoperations.svc/StandingOrderGetBenefeciaryList")
    Call<TransferResponse> StandingOrderGetBenefeciaryList(@Body TransactionRequest request);

    @POST("remittanceoperations.svc/RemittanceGetALLBenefeciaryList")
    Call<TransferResponse> remittanceGetALLBenefeciaryList(@Body TransactionRequest request);

    /**
     * Multi-send, single send and send-for-recent are three separate routes with the same body and
     * reply types. Choosing the wrong method still serializes without error, so the route must be
     * picked deliberately.
     */
    @POST("remittanceoperations.svc/MultiRemittanceSendRequest")
    Call<TransferResponse> multiRemittanceSendRequest(@Body TransactionRequest request);

    @POST("remittanceoperations.svc/SubmitRemittanceSendRequest")
    Call<TransferResponse> submitRemittance(@Body TransactionRequest request);

    @POST("remittanceoperations.svc/SubmitRemittanceSendRequestForRecentBenefeciaries")
    Call<TransferResponse> submitRemittanceForRecent(@Body TransactionRequest request);

    @POST("remittanceoperations.svc/MobileFindDetails")
    Call<TransferResponse> mobileDetails(@Body TransactionRequest request);

    @POST("remittanceoperations.svc/RemittanceGetCommission")
    Call<TransferResponse> remittanceCommission(@Body TransactionRequest request);

    /**
     * Paths under commonServices.svc resolve against the same base URL as the other prefixes. The
     * base URL therefore has to be the common parent of all four services.
     */
    @POST("commonServices.svc/GetCountryList")
    Call<CommonResponse> countryList(@Body CommonRequest requestBody);

    @POST("commonServices.svc/NearestMerchantStoreList")
    Call<TransferResponse> nearestMerchantStoreList(@Body TransactionRequest requestBody);

    @POST("commonServices.svc/GetPurposeList")
    Call<CommonResponse> purposeList(@Body CommonRequest requestBody);

    /**
     * A second full-URL GET, with the reply kept as a raw JsonObject. No class mapping is applied,
     * so callers read members by name and must handle any that are missing.
     */
    @GET
    Call<JsonObject> countryPhoneCode(@Url String url);

    /**
     * A UserRequest is posted to a commonServices.svc route here, another case where body type and
     * service prefix do not line up.
     */
    @POST("commonServices.svc/CheckUserName")
    Call<UserResponse> checkUserName(@Body UserRequest request);

    @POST("userServices.svc/CreateUserAccount")
    Call<UserResponse> createAccount(@Body UserRequest request);

    /**
     * The with-PIN and without-PIN password updates are distinct routes. Which one runs is chosen
     * by the calling method, not by any field in the UserRequest.
     */
    @POST("userServices.svc/ForgotPasswordUpdateWithPin")
    Call<UserResponse> forgotPasswordWithPin(@Body UserRequest request);

    @POST("userServices.svc/ForgotPasswordUpdateWithoutPin")
    Call<UserResponse> forgotPasswordWithOutPin(@Body UserRequest request);

    @POST("commonServices.svc/GetAgentAccountsDetails")
    Call<CommonResponse> GetAgentAccountsDetails(@Body CommonRequest request);

    @POST("commonServices.svc/GetAccountsDetails")
    Call<CommonResponse> getAccountsDetails(@Body CommonRequest request);

    @POST("commonServices.svc/GetCountryFee")
    Call<CommonResponse> GetCountryFee(@Body CommonRequest request);

    @POST("commonServices.svc/GetBranchATMList")
    Call<CommonResponse> GetBranchATMList(@Body CommonRequest request);

    @POST("commonServices.svc/GetBranchList")
    Call<CommonResponse> GetBranchList(@Body CommonRequest request);

    @POST("commonServices.svc/GetMerchantAccountsRecent")
    Call<CommonResponse> GetMerchantAccountsRecent(@Body CommonRequest request);

    @POST("commonServices.svc/GetNewCityList")
    Call<CommonResponse> GetNewCityList(@Body CommonRequest request);

    /**
     * The Java name accountBalance maps to the GetUserInformations route. Whatever that route
     * returns arrives as a UserResponse.
     */
    @POST("userServices.svc/GetUserInformations")
    Call<UserResponse> accountBalance(@Body UserRequest request);

    /**
     * Login and logout are plain POSTs like the rest. Any session or token handling lives outside
     * this interface, in the client or in the callers.
     */
    @POST("userServices.svc/MobileUserAppLogin")
    Call<UserResponse> appLogin(@Body UserRequest request);

    @POST("userServices.svc/MobileUserAppLogOut")
    Call<UserResponse> appLogout(@Body UserRequest request);

    @POST("commonServices.svc/GetBusinessTypeList")
    Call<CommonResponse> businessTypeList(@Body CommonRequest request);

    @POST("userServices.svc/ChangePassword")
    Call<UserResponse> changePassword(@Body UserRequest request);

    @POST("userServices.svc/ChangePinNumber")
    Call<UserResponse> changePin(@Body UserRequest request);

    @POST("commonServices.svc/GetCityMerchantList")
    Call<CommonResponse> cityMerchantList(@Body CommonRequest request);

    @POST("userServices.svc/CompanyContactsGetDetails")
    Call<UserResponse> contactDetails(@Body UserRequest request);

    /**
     * Duplicates the GetCountryListForSendFund mapping above. Both methods send the same request
     * to the same route and parse the same reply type.
     */
    @POST("commonServices.svc/GetCountryListForSendFund")
    Call<CommonResponse> countryListForSendFund(@Body CommonRequest request);

    @POST("commonServices.svc/GetDocumentList")
    Call<CommonResponse> documentList(@Body CommonRequest request);

    @POST("userServices.svc/eMailMerchantQRCode")
    Call<UserResponse> emailQrCode(@Body UserRequest request);

    @POST("userServices.svc/ForgotPassword")
    Call<UserResponse> forgotPassword(@Body UserRequest request);

    /**
     * GenerateCaptchaCode is posted with a UserRequest and parsed as UserResponse. Any captcha
     * data comes back inside that class.
     */
    @POST("userServices.svc/GenerateCaptchaCode")
    Call<UserResponse> getCaptcha(@Body UserRequest request);

    @POST("userServices.svc/ForgotPasswordGetVerificationCode")
    Call<UserResponse> getForgotVerificationCode(@Body UserRequest request);

    @POST("commonServices.svc/GetMerchantAccountsDetails")
    Call<CommonResponse> getMerchantAccountsDetails(@Body CommonRequest request);

    @POST("commonServices.svc/GetNotificationList")
    Call<CommonResponse> getNotificationList(@Body CommonRequest request);

    /**
     * Three code-request routes sit in this area: GetVerificationCode,
     * ForgotPasswordGetVerificationCode and DeviceRegGetVerificationCode. Each has a matching
     * verify route at the end of the interface, and those pairs differ only in their path strings.
     */
    @POST("userServices.svc/GetVerificationCode")
    Call<UserResponse> getVerificationCode(@Body UserRequest request);

    @POST("userServices.svc/DeviceRegGetVerificationCode")
    Call<UserResponse> getVerificationCodeReRegister(@Body UserRequest request);

    @POST("commonServices.svc/GetLicenseTypeList")
    Call<CommonResponse> licenseTypeList(@Body CommonRequest request);

    @POST("userServices.svc/MobileUserAppLoginPin")
    Call<UserResponse> mobileUserAppLoginPin(@Body UserRequest request);

    @POST
    Call<CommonResponse> partnerLogin(@Body CommonRequest request, @Url String url);

    /**
     * Processing a payment request and listing payment requests use different routes, though both
     * read TransferResponse.
     */
    @POST("TransferOperations.svc/PaymentsProcessRequest")
    Call<TransferResponse> paymentProcessRequest(@Body TransactionRequest request);

    @POST("TransferOperations.svc/PaymentsGetListofPaymentsRequests")
    Call<TransferResponse> paymentRequests(@Body TransactionRequest request);

    /**
     * Device registration goes to its own userServices.svc route. It is separate from the
     * DeviceReg verification-code routes, which request and check codes.
     */
    @POST("userServices.svc/RegisterNewDevice")
    Call<UserResponse> registerNewDevice(@Body UserRequest request);

    @POST("userServices.svc/UpdateUserAccountInformation")
    Call<UserResponse> updateAccount(@Body UserRequest request);

    @POST("userServices.svc/UpdateUserPinNumber")
    Call<UserResponse> updatePin(@Body UserRequest request);

    @POST("userServices.svc/UpdateUserAddressAndPhone")
    Call<UserResponse> updateUserAddressAndPhone(@Body UserRequest request);

    /**
     * VerifyVerificationCode, ForgotPasswordVerifyVerificationCode and
     * DeviceRegVerifyVerificationCode are three distinct routes. All three send a UserRequest and
     * read a UserResponse, so only the path chooses which verification the server performs.
     */
    @POST("userServices.svc/VerifyVerificationCode")
    Call<UserResponse> verifyVerificationCode(@Body UserRequest request);

    @POST("userServices.svc/ForgotPasswordVerifyVerificationCode")
    Call<UserResponse> verifyVerificationCodeForgotPassword(@Body UserRequest request);

    /**
     * Last of the DeviceReg routes, the verify counterpart of getVerificationCodeReRegister. Like
     * every method here, it does nothing until the returned Call is executed or enqueued.
     */
    @POST("userServices.svc/DeviceRegVerifyVerificationCode")
    Call<UserResponse> verifyVerificationCodeReRegister(@Body UserRequest request);
}
