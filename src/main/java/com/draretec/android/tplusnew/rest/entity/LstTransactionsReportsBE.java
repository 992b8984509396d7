/*
 * Holds one transaction report row, with every value kept as a String and exposed through a
 * getter. The class has no setters or constructor, so each field stays null unless something
 * outside the class assigns it, for example by reflection. Callers that do arithmetic on Amount,
 * Credit, Debit or Comm must parse the text themselves and handle null or non-numeric values.
 */
package com.draretec.android.tplusnew.rest.entity;

public class LstTransactionsReportsBE 
{
	private String AmaanoId;
	private String ReceiverName;
	private String Credit;
	private String Debit;
	private String Account;
	private String Amount;
	private String Message;
	private String PurposeOfMoney;
	private String Date;
	private String Description;
	private String Status;
	private String DeliveryMethod;
	private String Comm;
    private String Country;
    private String City;
    private String Mobile;
    private String RemittanceNo;
	
	private String UserImage;

	public String getAccount() {
		return Account;
	}

	public String getAmaanoId() {
		return AmaanoId;
	}

	public String getAmount() {
		return Amount;
	}

	public String getComm() {
		return Comm;
	}

	public String getCredit() {
		return Credit;
	}

	public String getDate() {
		return Date;
	}

	public String getDebit() {
		return Debit;
	}

	public String getDeliveryMethod() {
		return DeliveryMethod;
	}

	public String getDescription() {
		return Description;
	}

	public String getMessage() {
		return Message;
	}


	public String getMobile() {
		return Mobile;
	}

	public String getPurposeOfMoney() {
		return PurposeOfMoney;
	}

	public String getReceiverName() {
		return ReceiverName;
	}

	public String getRemittanceNo() {
		return RemittanceNo;
	}

	public String getStatus() {
		return Status;
	}

	public String getCountry(){
		return Country;
	}

	public String getCity(){
		return City;
	}

	public String getUserImage() {
		return UserImage;
	}
}
