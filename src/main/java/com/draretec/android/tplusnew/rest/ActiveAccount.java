package com.draretec.android.tplusnew.rest;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A saved login of the multi-account list. The list is kept as Gson JSON (AESCrypt-encrypted) in
 * the "active_accounts" preferences and one entry is passed to the PIN/fingerprint login in a
 * Bundle. Username and Password are kept DESede-encrypted as the login screens store them; the
 * other values as received.
 */
public class ActiveAccount implements Parcelable {

    private String Username;
    private String Password;
    private String UserType;
    private String ProfileImage;
    private String FirstName;
    private String Mobile;

    public ActiveAccount() {
    }

    public String getUsername() {
        return Username;
    }

    public void setUsername(String username) {
        Username = username;
    }

    public String getPassword() {
        return Password;
    }

    public void setPassword(String password) {
        Password = password;
    }

    public String getUserType() {
        return UserType;
    }

    public void setUserType(String userType) {
        UserType = userType;
    }

    public String getProfileImage() {
        return ProfileImage;
    }

    public void setProfileImage(String profileImage) {
        ProfileImage = profileImage;
    }

    public String getFirstName() {
        return FirstName;
    }

    public void setFirstName(String firstName) {
        FirstName = firstName;
    }

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Username);
        dest.writeString(Password);
        dest.writeString(UserType);
        dest.writeString(ProfileImage);
        dest.writeString(FirstName);
        dest.writeString(Mobile);
    }

    /**
     * Reads in the same order writeToParcel writes.
     */
    protected ActiveAccount(Parcel in) {
        Username = in.readString();
        Password = in.readString();
        UserType = in.readString();
        ProfileImage = in.readString();
        FirstName = in.readString();
        Mobile = in.readString();
    }

    public static final Creator<ActiveAccount> CREATOR = new Creator<ActiveAccount>() {
        @Override
        public ActiveAccount createFromParcel(Parcel parcel) {
            return new ActiveAccount(parcel);
        }

        @Override
        public ActiveAccount[] newArray(int i) {
            return new ActiveAccount[i];
        }
    };
}
