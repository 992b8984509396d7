/*
 * Holds one linked account or card entry as strings: balance, name, number, mobile and type, plus
 * card data, embossing name, product and schema type, a serial number and an image URL. It offers
 * getters only.
 */
package com.draretec.android.tplusnew.rest.entity.response.common;

public class LinkedAccounts {

	/**
	 * The balance is kept as a String, so any arithmetic needs parsing first.
	 */
	private String AccountBalance;
	private String AccountName;
	private String Accountno;
	private String Mobile;
	private String AccountType;

	/**
	 * Every field is private and has no setter or constructor, so other code can only read these
	 * values.
	 */
	private String cardData;
	private String embossingName;
	private String productType;
	private String serNo;
	private String schemaType;
	private String urlImage;

	public String getAccountBalance() {
		return AccountBalance;
	}

	public String getAccountName() {
		return AccountName;
	}

	public String getAccountno() {
		return Accountno;
	}

	public String getMobile() {
		return Mobile;
	}

	public String getAccountType() {
		return AccountType;
	}

	public String getCardData() {
		return cardData;
	}

	public String getEmbossingName() {
		return embossingName;
	}

	public String getProductType() {
		return productType;
	}

	public String getSerNo() {
		return serNo;
	}

	public String getSchemaType() {
		return schemaType;
	}

	public String getUrlImage() {
		return urlImage;
	}

}
