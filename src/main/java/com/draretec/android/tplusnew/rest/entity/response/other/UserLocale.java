package com.draretec.android.tplusnew.rest.entity.response.other;

/**
 * Reply of the IP geolocation look-up (DraretecApiClient.userLocale). The field names are the
 * service's JSON keys: the caller's IP address, ISO country code and country name.
 */
public class UserLocale {

    private String query;
    private String countryCode;
    private String country;

    public String getQuery() {
        return query;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCountry() {
        return country;
    }
}
