/*
 * Holds a mobile validation reply: AirTime and Cash flags, country id, city, the Result flag,
 * status code, description and message, and a list of Validate entries. Every field has a plain
 * getter and setter with no checks. The boolean flags default to false and the rest to null until
 * set.
 */
package com.draretec.android.tplusnew.rest.entity.response.transfer;

import com.draretec.android.tplusnew.rest.entity.Validate;

import java.util.List;

@SuppressWarnings("unused")
public class MobileValidate {
    private boolean AirTime;
    private boolean Cash;
    private String CountryId;
    private boolean Result;
    private String StatusCode;
    private String StatusDescription;
    private String StatusMessage;
    private List<Validate> Validate;
    /**
     * city is lower case, unlike the other fields, so name-based access must use that spelling.
     */
    private String city;

    /**
     * AirTime and Cash use get-prefixed boolean accessors while Result uses isResult, so callers
     * must use these exact names.
     */
    public boolean getAirTime() {
        return AirTime;
    }

    public void setAirTime(boolean airTime) {
        AirTime = airTime;
    }

    public boolean getCash() {
        return Cash;
    }

    public void setCash(boolean cash) {
        Cash = cash;
    }

    public String getCountryId() {
        return CountryId;
    }

    public void setCountryId(String countryId) {
        CountryId = countryId;
    }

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

    public String getStatusMessage() {
        return StatusMessage;
    }

    public void setStatusMessage(String statusMessage) {
        StatusMessage = statusMessage;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public List<Validate> getValidate() {
        return Validate;
    }

    /**
     * Stores the list reference as given. Null is accepted, so getValidate may return null.
     */
    public void setValidate(List<Validate> validate) {
        Validate = validate;
    }
}
