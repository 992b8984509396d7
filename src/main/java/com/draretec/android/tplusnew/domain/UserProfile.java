/*
 * Passes the user's name, email and profile image text between screens. It writes the three
 * Strings to a Parcel in a fixed order and reads them back in that order through CREATOR.
 */
package com.draretec.android.tplusnew.domain;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable summary of the logged-in user for the home screen header. profileImage is the
 * Base64 image text as the server sends it.
 */
public class UserProfile implements Parcelable {

    private String name;
    private String emailId;
    private String profileImage;

    public UserProfile() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmailId() {
        return emailId;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public String getProfileImage() {
        return profileImage;
    }

    public void setProfileImage(String profileImage) {
        this.profileImage = profileImage;
    }

    /**
     * Reads name, emailId and profileImage in writeToParcel's order. A mismatch would swap values
     * without any error.
     */
    protected UserProfile(Parcel in) {
        name = in.readString();
        emailId = in.readString();
        profileImage = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(emailId);
        dest.writeString(profileImage);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Parcelable framework looks this field up by name, so it must stay public, static and
     * named CREATOR.
     */
    public static final Creator<UserProfile> CREATOR = new Creator<UserProfile>() {
        @Override
        public UserProfile createFromParcel(Parcel in) {
            return new UserProfile(in);
        }

        @Override
        public UserProfile[] newArray(int size) {
            return new UserProfile[size];
        }
    };
}
