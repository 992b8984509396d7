/*
 * Holds a top-up payment request as Strings: amount, customer name and address, merchant and
 * terminal details, redirect and icon URLs, currency, fee, and client id and secret. The whole
 * request can travel inside an Android Parcel. The Parcel constructor and writeToParcel handle the
 * same 31 fields in the same order, starting with Country and FEE and ending with amount. Apart
 * from amount, which has setAmount, the shown code assigns fields only in the Parcel constructor.
 */
package com.draretec.android.tplusnew.rest.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class TopUpRequestBE implements Parcelable {
    private String amount;
    private String applyOffer;
    private String city;
    private String clientId;
    private String clientSecret;
    private String currency;
    private String customerId;
    private String emailAddress;
    private String firstName;
    private String iconUrl;
    private String merchantDomain;
    private String merchantId;
    private String merchantName;
    private String mobileNumber;
    private String narration;
    private String orderId;
    private String paymentAmount;
    private String postalCode;
    private String preauth;
    private String primaryAccentColor;
    private String providerIconUrl;
    private String redirectMerchantName;
    private String redirectUrl;
    private String secondName;
    private String state;
    private String street;
    private String termianalId;
    private String terminalType;
    private String transactionRef;
    /**
     * Country and FEE are declared last and use capitalized names, yet they come first in the
     * Parcel layout.
     */
    private String Country;
    private String FEE;

    public String getCountry() {
        return Country;
    }

    public String getFEE() {
        return FEE;
    }

    public String getApplyOffer() {
        return applyOffer;
    }

    public String getCity() {
        return city;
    }

    public String getClientId() {
        return clientId;
    }

    public String getClientSecret() {
        return clientSecret;
    }

    public String getCurrency() {
        return currency;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getMerchantDomain() {
        return merchantDomain;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getNarration() {
        return narration;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPaymentAmount() {
        return paymentAmount;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public String getPreauth() {
        return preauth;
    }

    public String getPrimaryAccentColor() {
        return primaryAccentColor;
    }

    public String getProviderIconUrl() {
        return providerIconUrl;
    }

    public String getRedirectMerchantName() {
        return redirectMerchantName;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public String getSecondName() {
        return secondName;
    }

    public String getState() {
        return state;
    }

    public String getStreet() {
        return street;
    }

    public String getTermianalId() {
        return termianalId;
    }

    public String getTerminalType() {
        return terminalType;
    }

    public String getTransactionRef() {
        return transactionRef;
    }

    public String getAmount() {
        return amount;
    }

    /**
     * This is the only mutator; it changes amount on an existing request and leaves the separate
     * paymentAmount field as it was.
     */
    public void setAmount(String amount) {
        this.amount = amount;
    }

    /**
     * Rebuilds a request by reading strings by position; a Parcel stores no field names, so this
     * sequence must match writeToParcel exactly. If writeToParcel skipped FEE, for example, FEE
     * would receive applyOffer's value and each later field would shift by one. As the only
     * declared constructor, it removes the implicit no-arg constructor, so code outside this
     * package and its subclasses obtains instances through CREATOR.
     */
    protected TopUpRequestBE(Parcel in) {
        // A string written as null reads back as null, so absent values stay absent after the
        // round trip.
        Country = in.readString();
        FEE = in.readString();
        applyOffer = in.readString();
        city = in.readString();
        clientId = in.readString();
        clientSecret = in.readString();
        currency = in.readString();
        customerId = in.readString();
        emailAddress = in.readString();
        firstName = in.readString();
        iconUrl = in.readString();
        merchantDomain = in.readString();
        merchantId = in.readString();
        merchantName = in.readString();
        mobileNumber = in.readString();
        narration = in.readString();
        orderId = in.readString();
        paymentAmount = in.readString();
        postalCode = in.readString();
        preauth = in.readString();
        primaryAccentColor = in.readString();
        providerIconUrl = in.readString();
        redirectMerchantName = in.readString();
        redirectUrl = in.readString();
        secondName = in.readString();
        state = in.readString();
        street = in.readString();
        termianalId = in.readString();
        terminalType = in.readString();
        transactionRef = in.readString();
        // amount is last both here and in writeToParcel; a new field must be added at the same
        // position in both methods.
        amount = in.readString();
    }

    /**
     * The Parcelable machinery looks up this public static field by name to recreate instances;
     * createFromParcel hands off to the protected constructor, and newArray returns a typed array
     * whose slots are null.
     */
    public static final Creator<TopUpRequestBE> CREATOR = new Creator<TopUpRequestBE>() {
        @Override
        public TopUpRequestBE createFromParcel(Parcel in) {
            return new TopUpRequestBE(in);
        }

        @Override
        public TopUpRequestBE[] newArray(int size) {
            return new TopUpRequestBE[size];
        }
    };

    /**
     * All content is plain strings, so no special-content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the same 31 strings in the constructor's read order; flags go unused because no
     * nested Parcelable is written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Country);
        dest.writeString(FEE);
        dest.writeString(applyOffer);
        dest.writeString(city);
        dest.writeString(clientId);
        dest.writeString(clientSecret);
        dest.writeString(currency);
        dest.writeString(customerId);
        dest.writeString(emailAddress);
        dest.writeString(firstName);
        dest.writeString(iconUrl);
        dest.writeString(merchantDomain);
        dest.writeString(merchantId);
        dest.writeString(merchantName);
        dest.writeString(mobileNumber);
        dest.writeString(narration);
        dest.writeString(orderId);
        dest.writeString(paymentAmount);
        dest.writeString(postalCode);
        dest.writeString(preauth);
        dest.writeString(primaryAccentColor);
        dest.writeString(providerIconUrl);
        dest.writeString(redirectMerchantName);
        dest.writeString(redirectUrl);
        dest.writeString(secondName);
        dest.writeString(state);
        dest.writeString(street);
        dest.writeString(termianalId);
        dest.writeString(terminalType);
        dest.writeString(transactionRef);
        dest.writeString(amount);
    }
}
