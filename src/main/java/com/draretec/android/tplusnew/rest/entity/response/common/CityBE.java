/*
 * Plain holder pairing a city name with an agent code, both strings, read and written through
 * getters and setters with no logic.
 */
package com.draretec.android.tplusnew.rest.entity.response.common;

public class CityBE {

	private String AgentCode;
	private String CityName;

	public String getAgentCode() {
		return AgentCode;
	}

	public void setAgentCode(String agentCode) {
		AgentCode = agentCode;
	}

	public String getCityName() {
		return CityName;
	}

	public void setCityName(String cityName) {
		CityName = cityName;
	}

}
