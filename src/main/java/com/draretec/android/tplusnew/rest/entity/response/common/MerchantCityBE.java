/*
 * Plain holder for a merchant city entry: a start number, a city name and a sequence number, all
 * strings.
 */
package com.draretec.android.tplusnew.rest.entity.response.common;

public class MerchantCityBE {

	private String StartNumber;
	private String CityName;
	private String seqNo;

	public String getStartNumber() {
		return StartNumber;
	}

	public void setStartNumber(String startNumber) {
		StartNumber = startNumber;
	}

	public String getCityName() {
		return CityName;
	}

	public void setCityName(String cityName) {
		CityName = cityName;
	}

	public String getSeqNo() {
		return seqNo;
	}

	/**
	 * This setter needs this. because its parameter has the same name as the field; the other
	 * setters differ in letter case and can assign directly.
	 */
	public void setSeqNo(String seqNo) {
		this.seqNo = seqNo;
	}

}
