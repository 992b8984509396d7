/*
 * Carries the result of a server call: a success flag, a status code, status text and a
 * transaction code, plus one slot for each kind of payload, such as cities, accounts,
 * beneficiaries, card details, branches or statements. The class holds no logic of its own. Some
 * list slots start as empty ArrayLists, so reading them gives an empty list rather than null,
 * while the rest start null and must be checked before use. Getters hand back the stored
 * references themselves, so changing a returned list changes the response.
 */
package com.draretec.android.tplusnew.rest.entity.response.common;

import com.draretec.android.tplusnew.rest.entity.AccountKYCRE;
import com.draretec.android.tplusnew.rest.entity.AccountSummaryReportBE;
import com.draretec.android.tplusnew.rest.entity.AccountsBE;
import com.draretec.android.tplusnew.rest.entity.AgentModel;
import com.draretec.android.tplusnew.rest.entity.BeneficiaryBE;
import com.draretec.android.tplusnew.rest.entity.CMSKeyEncryption;
import com.draretec.android.tplusnew.rest.entity.CountryBE;
import com.draretec.android.tplusnew.rest.entity.DocumentsBE;
import com.draretec.android.tplusnew.rest.entity.LastFourTransBE;
import com.draretec.android.tplusnew.rest.entity.LoanPayment;
import com.draretec.android.tplusnew.rest.entity.MMTServiceBE;
import com.draretec.android.tplusnew.rest.entity.MobileServicesBE;
import com.draretec.android.tplusnew.rest.entity.NotificationBE;
import com.draretec.android.tplusnew.rest.entity.QRData;
import com.draretec.android.tplusnew.rest.entity.ResponseAd;
import com.draretec.android.tplusnew.rest.entity.TopUpRequestBE;
import com.draretec.android.tplusnew.rest.entity.TransactionBE;
import com.draretec.android.tplusnew.rest.entity.Validate;
import com.draretec.android.tplusnew.rest.entity.request.ServiceUsersBE;
import com.draretec.android.tplusnew.rest.entity.response.BranchATMBE;
import com.draretec.android.tplusnew.rest.entity.response.BranchBE;
import com.draretec.android.tplusnew.rest.entity.response.CardLimitDetailsRES;
import com.draretec.android.tplusnew.rest.entity.response.CardStatus;
import com.draretec.android.tplusnew.rest.entity.response.LstTopupServicesBE;
import com.draretec.android.tplusnew.rest.entity.response.LstTransactionsReportsBE;
import com.draretec.android.tplusnew.rest.entity.response.NextOfKinBE;
import com.draretec.android.tplusnew.rest.entity.response.SomBankRes;
import com.draretec.android.tplusnew.rest.entity.response.SomBankResBE;
import com.draretec.android.tplusnew.rest.entity.response.bill_payment.InvoiceDetailsRES;
import com.draretec.android.tplusnew.rest.entity.response.bill_payment.SiinPayPaymentRES;
import com.draretec.android.tplusnew.rest.entity.response.sombank.Statement;

import java.util.ArrayList;
import java.util.List;

public class CommonResponse {

	/**
	 * Java defaults this to false, so isResult reports failure on any instance where nothing has
	 * set it to true.
	 */
	private boolean Result;
	private String StatusCode;
	private String StatusDescription;
	private String TransactionCode;

	/**
	 * Like most fields here, it is named the same as its type; inside method bodies the bare name
	 * refers to the field, while in declarations it still names the type.
	 */
	private ServiceUsersBE ServiceUsersBE;

	/**
	 * Each list in this group except Lastfourtransbe starts as an empty ArrayList, so its getter
	 * returns an empty list rather than null until a setter replaces it.
	 */
	private List<CityBE> CityBE = new ArrayList<CityBE>();
	private List<CountryBE> CountryBE = new ArrayList<CountryBE>();
	private List<DocumentsBE> DocumentsBE = new ArrayList<DocumentsBE>();
	private List<PurposeBE> PurposeBE = new ArrayList<PurposeBE>();
	private List<MerchantCityBE> MerchantCityBE = new ArrayList<MerchantCityBE>();
	private List<BusinessTypeBE> BusinessTypeBE = new ArrayList<BusinessTypeBE>();
	private List<LicenseTypeBE> LicenseTypeBE = new ArrayList<LicenseTypeBE>();
	private List<AccountsBE> AccountsBE = new ArrayList<AccountsBE>();
	private List<NotificationBE> NotificationBE = new ArrayList<NotificationBE>();
	private List<BeneficiaryBE> lstBeneficiaryBE = new ArrayList<BeneficiaryBE>();
	/**
	 * Unlike its neighbours, this list starts null, so getLastfourtransbe can return null and
	 * callers must check before iterating.
	 */
	private List<LastFourTransBE> Lastfourtransbe;
	private List<AgentModel> AgentBE = new ArrayList<AgentModel>();

	/**
	 * LinkedAccounts and Statement both start null; the explicit null on Statement gives the same
	 * value as the default.
	 */
	private List<LinkedAccounts> LinkedAccounts;
	private List<Statement> Statement = null;

	private SomBankResBE SomBankResBE;

	private InvoiceDetailsRES InvoiceDetailsBE;

	private SiinPayPaymentRES SiinPayPaymentBE;

	private AccountKYCRE AccountKYC;
	private TransactionBE TransactionBE;
	/**
	 * Starts null and stays null until setValidate stores a list, so getValidate can return null.
	 */
	private List<Validate> Validate;
	private QRData QRData;

	private List<LstTopupServicesBE> lstTopupServicesBE;

	private CardLimitDetailsRES CardLimitDetails;

	private List<MMTServiceBE> lstMMTServicesBE;

	/**
	 * Written with its full name, which is the same class as the imported
	 * LstTransactionsReportsBE.
	 */
	private List<com.draretec.android.tplusnew.rest.entity.response.LstTransactionsReportsBE> lstTransactionsReportsBE;

	private AccountSummaryReportBE AccountSummaryReport;

	private CardStatus CardStatus;

	private SomBankRes SomBankRes;

	private NextOfKinBE NextOfKinBE;

	private List<BranchBE> BranchBE;

	private List<BranchATMBE> BranchATMBE;

	private List<LoanPayment> SomBankLoanBenefeciary;

	private List<LoanPayment> SomBankLoanBenefeciaryPayment;

	private CMSKeyEncryption cmsKeyEncryption;

	private MobileServicesBE MobileServicesBE;

	private TopUpRequestBE TopUpRequestBE;

	private ResponseAd objMedia;

	/**
	 * From here many fields have a getter but no setter in this class, so this class itself never
	 * writes them.
	 */
	public NextOfKinBE getNextOfKinBE() {
		return NextOfKinBE;
	}

	public List<BranchATMBE> getBranchATMBE() {
		return BranchATMBE;
	}

	public TopUpRequestBE getTopUpRequestBE() {
		return TopUpRequestBE;
	}

	/**
	 * Reads the same CardStatus field as getCardStatus below, so both methods always return the
	 * same object.
	 */
	public CardStatus getIsPinselect() {
		return CardStatus;
	}

	public CardStatus getCardStatus() {
		return CardStatus;
	}

	public List<BranchBE> getBranchBE() {
		return BranchBE;
	}

	public List<LstTopupServicesBE> getLstTopupServicesBE() {
		return lstTopupServicesBE;
	}

	public CardLimitDetailsRES getCardLimitDetails() {
		return CardLimitDetails;
	}

	public ResponseAd getObjMedia() {
		return objMedia;
	}

	public MobileServicesBE getMobileServicesBE() {
		return MobileServicesBE;
	}

	public List<LoanPayment> getSomBankLoanBenefeciaryPayment() {
		return SomBankLoanBenefeciaryPayment;
	}

	public List<LoanPayment> getSomBankLoanBenefeciary() {
		return SomBankLoanBenefeciary;
	}

	public List<MMTServiceBE> getLstMMTServicesBE() {
		return lstMMTServicesBE;
	}

	/**
	 * The method name ends in BE, but it reads the AccountSummaryReport field.
	 */
	public AccountSummaryReportBE getAccountSummaryReportBE() {
		return AccountSummaryReport;
	}

	public List<LastFourTransBE> getLastfourtransbe() {
		return Lastfourtransbe;
	}

	public List<CityBE> getCityBE() {
		return CityBE;
	}

	/**
	 * Stores the caller's list reference as given, without copying; passing null replaces the
	 * starting empty list, and getCityBE then returns null.
	 */
	public void setCityBE(List<CityBE> cityBE) {
		CityBE = cityBE;
	}

	public List<CountryBE> getCountryBE() {
		return CountryBE;
	}

	public void setCountryBE(List<CountryBE> countryBE) {
		CountryBE = countryBE;
	}

	public List<DocumentsBE> getDocumentsBE() {
		return DocumentsBE;
	}

	public void setDocumentsBE(List<DocumentsBE> documentsBE) {
		DocumentsBE = documentsBE;
	}

	public List<PurposeBE> getPurposeBE() {
		return PurposeBE;
	}

	public void setPurposeBE(List<PurposeBE> purposeBE) {
		PurposeBE = purposeBE;
	}

	public List<AgentModel> getAgentBE() {
		return AgentBE;
	}

	/**
	 * Returns exactly the stored flag, so a fresh instance gives false.
	 */
	public boolean isResult() {
		return Result;
	}

	public void setResult(boolean result) {
		Result = result;
	}

	public String getStatusCode() {
		return StatusCode;
	}

	public void setStatusCode(String statusCode) {
		StatusCode = statusCode;
	}

	public String getStatusDescription() {
		return StatusDescription;
	}

	public void setStatusDescription(String statusDescription) {
		StatusDescription = statusDescription;
	}

	public String getTransactionCode() {
		return TransactionCode;
	}

	public void setTransactionCode(String transactionCode) {
		TransactionCode = transactionCode;
	}

	public ServiceUsersBE getServiceUsersBE() {
		return ServiceUsersBE;
	}

	public void setServiceUsersBE(ServiceUsersBE serviceUsersBE) {
		ServiceUsersBE = serviceUsersBE;
	}

	public List<MerchantCityBE> getMerchantCityBE() {
		return MerchantCityBE;
	}

	public void setMerchantCityBE(List<MerchantCityBE> merchantCityBE) {
		MerchantCityBE = merchantCityBE;
	}

	public List<BusinessTypeBE> getBusinessTypeBE() {
		return BusinessTypeBE;
	}

	public void setBusinessTypeBE(List<BusinessTypeBE> businessTypeBE) {
		BusinessTypeBE = businessTypeBE;
	}

	public List<LicenseTypeBE> getLicenseTypeBE() {
		return LicenseTypeBE;
	}

	public void setLicenseTypeBE(List<LicenseTypeBE> licenseTypeBE) {
		LicenseTypeBE = licenseTypeBE;
	}

	public List<AccountsBE> getAccountsBE() {
		return AccountsBE;
	}

	public void setAccountsBE(List<AccountsBE> accountsBE) {
		AccountsBE = accountsBE;
	}

	public List<NotificationBE> getNotificationBE() {
		return NotificationBE;
	}

	public void setNotificationBE(List<NotificationBE> notificationBE) {
		NotificationBE = notificationBE;
	}

	public List<BeneficiaryBE> getLstBeneficiaryBE() {
		return lstBeneficiaryBE;
	}

	public List<com.draretec.android.tplusnew.rest.entity.response.LstTransactionsReportsBE> getLstTransactionsReportsBE() {
		return lstTransactionsReportsBE;
	}

	/**
	 * The full name resolves to LinkedAccounts in this same package, which is the field's type.
	 */
	public List<com.draretec.android.tplusnew.rest.entity.response.common.LinkedAccounts> getLinkedAccounts() {
		return LinkedAccounts;
	}

	public List<Statement> getStatement() {
		return Statement;
	}

	public SomBankResBE getSomBankResBE() {
		return SomBankResBE;
	}

	public InvoiceDetailsRES getInvoiceDetailsBE() {
		return InvoiceDetailsBE;
	}

	public SiinPayPaymentRES getSiinPayPaymentBE() {
		return SiinPayPaymentBE;
	}

	public AccountKYCRE getAccountKYC() {
		return AccountKYC;
	}

	public TransactionBE getTransactionBE() {
		return TransactionBE;
	}

	public List<Validate> getValidate() {
		return Validate;
	}

	/**
	 * Replaces the whole list reference; the previous list is neither merged nor cleared.
	 */
	public void setValidate(List<Validate> validate) {
		Validate = validate;
	}

	/**
	 * Despite the QRDate spelling, this reads the QRData field; the full type name is the same
	 * imported QRData class.
	 */
	public com.draretec.android.tplusnew.rest.entity.QRData getQRDate() {
		return QRData;
	}

	public CMSKeyEncryption getCmsKeyEncryption() {
		return cmsKeyEncryption;
	}

	public SomBankRes getSomBankRes() {
		return SomBankRes;
	}

	/**
	 * Counterpart of getQRDate; it stores the given reference into the QRData field, null
	 * included.
	 */
	public void setQRDate(com.draretec.android.tplusnew.rest.entity.QRData qrDate) {
		QRData = qrDate;
	}

}
