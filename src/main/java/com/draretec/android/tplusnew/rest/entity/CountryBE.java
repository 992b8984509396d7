/*
 * Country record carrying codes, names, cashier details, payment-channel strings, a fee, service
 * users and a local image id, and it can be passed between Android components as a Parcelable. The
 * parcel form carries only CountryCode, CountryId, CountryName and ServiceUsers, written and read
 * in that order. Every other field is null, and countryImg is 0, on an instance rebuilt through
 * CREATOR. City and DeviceType have setters but no getters, so those two values can be read only
 * reflectively.
 */
package com.draretec.android.tplusnew.rest.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class CountryBE implements Parcelable {

    private String CountryCode;
    private String CountryName;
    private String CashierID;
    private String CashierName;
    private String CountryId;
    private String City;
    private String ConCode;
    private String Bank;
    private String Cash;
    private String Other;
    private String Fee;

    private String Name;
    private String DeviceType;

    private String ServiceUsers;

    /**
     * An int, unlike the string fields, and set only through setCountryImg. It is not written to
     * the parcel, so it resets to 0 after a Parcel round trip.
     */
    private int countryImg;


    public String getCashierID() {
        return CashierID;
    }

    public String getCashierName() {
        return CashierName;
    }

    public String getName() {
        return Name;
    }

    public void setCity(String city) {
        City = city;
    }

    public void setDeviceType(String deviceType) {
        DeviceType = deviceType;
    }

    public int getCountryImg() {
        return countryImg;
    }

    public void setCountryImg(int countryImg) {
        this.countryImg = countryImg;
    }

    public String getConCode() {
        return ConCode;
    }

    public String getBank() {
        return Bank;
    }

    public String getCash() {
        return Cash;
    }

    public String getOther() {
        return Other;
    }

    public String getCountryCode() {
        return CountryCode;
    }

    public void setCountryCode(String countryCode) {
        CountryCode = countryCode;
    }

    public String getCountryId() {
        return CountryId;
    }

    public void setCountryId(String countryId) {
        CountryId = countryId;
    }

    public String getCountryName() {
        return CountryName;
    }

    public void setCountryName(String countryName) {
        CountryName = countryName;
    }

    public String getServiceUsers() {
        return ServiceUsers;
    }

    public void setServiceUsers(String serviceUsers) {
        ServiceUsers = serviceUsers;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // This write order must match the read order in CountryBE(Parcel). A Parcel has no field
        // names, so adding a field on one side only would shift every later value into the wrong
        // field.
        dest.writeString(CountryCode);
        dest.writeString(CountryId);
        dest.writeString(CountryName);
        dest.writeString(ServiceUsers);
    }

    public CountryBE() {
    }

    /**
     * Reads the four strings back in the same sequence writeToParcel wrote them.
     */
    protected CountryBE(Parcel in) {
        CountryCode = in.readString();
        CountryId = in.readString();
        CountryName = in.readString();
        ServiceUsers = in.readString();
    }

    /**
     * Android finds this static CREATOR field by name to rebuild instances; newArray supplies
     * typed arrays when lists of countries are unparcelled.
     */
    public static final Creator<CountryBE> CREATOR = new Creator<CountryBE>() {
        @Override
        public CountryBE createFromParcel(Parcel parcel) {
            return new CountryBE(parcel);
        }

        @Override
        public CountryBE[] newArray(int i) {
            return new CountryBE[i];
        }
    };

    public String getFee() {
        return Fee;
    }

    public void setFee(String fee) {
        Fee = fee;
    }
}
