/*
 * Plain holder pairing a license type's identifier with its display name, both strings, through
 * getters and setters.
 */
package com.draretec.android.tplusnew.rest.entity.response.common;

public class LicenseTypeBE {

	private String Id;
	private String LicenseName;

	public String getId() {
		return Id;
	}

	public void setId(String id) {
		Id = id;
	}

	public String getLicenseName() {
		return LicenseName;
	}

	public void setLicenseName(String licenseName) {
		LicenseName = licenseName;
	}

}
