/*
 * Holds one purpose name; the only constructor requires it, so there is no no-argument
 * constructor.
 */
package com.draretec.android.tplusnew.rest.entity.response.common;

public class PurposeBE {

	private String PurposeName;

	public PurposeBE(String purptsePorpose) {
		this.PurposeName = purptsePorpose;
	}

	public String getPurposeName() {
		return PurposeName;
	}

	public void setPurposeName(String purposeName) {
		PurposeName = purposeName;
	}

}
