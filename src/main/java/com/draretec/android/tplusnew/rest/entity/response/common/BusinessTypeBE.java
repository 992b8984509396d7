/*
 * Plain data holder pairing a business type's identifier with its name, both strings, read and
 * written through getters and setters.
 */
package com.draretec.android.tplusnew.rest.entity.response.common;

public class BusinessTypeBE {

	private String Id;
	private String BusinessType;

	public String getId() {
		return Id;
	}

	public void setId(String id) {
		Id = id;
	}

	public String getBusinessType() {
		return BusinessType;
	}

	public void setBusinessType(String businessType) {
		BusinessType = businessType;
	}

}
