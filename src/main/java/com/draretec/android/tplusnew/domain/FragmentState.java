/*
 * Holds one screen's form values in memory so that screen can refill its form after a successful
 * transaction. The saving screen sets the fields and its name, and a later reader checks className
 * before reading anything back. The class only stores values: it does no checks, copying or
 * conversion.
 */
package com.draretec.android.tplusnew.domain;

import com.draretec.android.tplusnew.rest.entity.CountryBE;

/**
 * Form values a screen saves after a successful transaction, so the same screen can refill its
 * form once. className names the screen that saved them; a fresh state holds "" there, which
 * matches no screen. cityBE and purposeBE are spinner positions, not ids.
 */
public class FragmentState {

    /**
     * Starts as "" rather than null, so getClassName().equals(...) can be called before any save
     * without a null check.
     */
    private String className = "";
    /**
     * The String fields stay null until set, so a reader must allow null for any value the saving
     * screen left out.
     */
    private String firstName;
    private String middleName;
    private String lastName;
    private String name;
    private String phone;
    private String address;
    private String city;
    private String amount;
    private String message;
    /**
     * Keeps a reference to the CountryBE passed in, not a copy, so later changes to that object
     * also show through this state.
     */
    private CountryBE countryBE;
    /**
     * The int fields default to 0. Used as a spinner position, 0 selects the first entry, so a
     * state that never set these refills with the first item.
     */
    private int cityBE;
    private int purposeBE;
    private int paymentOptId;

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getMiddleName() {
        return middleName;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public CountryBE getCountryBE() {
        return countryBE;
    }

    public void setCountryBE(CountryBE countryBE) {
        this.countryBE = countryBE;
    }

    public int getCityBE() {
        return cityBE;
    }

    public void setCityBE(int cityBE) {
        this.cityBE = cityBE;
    }

    public int getPurposeBE() {
        return purposeBE;
    }

    public void setPurposeBE(int purposeBE) {
        this.purposeBE = purposeBE;
    }

    public int getPaymentOptId() {
        return paymentOptId;
    }

    public void setPaymentOptId(int paymentOptId) {
        this.paymentOptId = paymentOptId;
    }
}
