/*
 * Carries a customer's identity details, document data and a where value between components as a
 * Parcelable of thirteen strings. Only where has a setter; the other fields get values in this
 * class only from the Parcel constructor. writeToParcel and the constructor must list the fields
 * in the same order, since a Parcel is read back by position.
 */
package com.draretec.android.tplusnew.rest.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class AccountKYCRE implements Parcelable {

      private String firstName;
      private String middleName;
      private String lastName;
      private String city;
      private String address;
      private String dateOfBirth;
      private String documentImage;
      private String docTypE;
      private String docNumber;
      private String issueDate;
      private String expDate;
      private String photo;
      private String where;

    public String getFirstName() {
        return firstName;
    }

    public String getMiddleName() {
        return middleName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getCity() {
        return city;
    }



    public String getAddress() {
        return address;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public String getDocumentImage() {
        return documentImage;
    }

    public String getDocTypE() {
        return docTypE;
    }

    public String getDocNumber() {
        return docNumber;
    }

    public String getIssueDate() {
        return issueDate;
    }

    public String getExpDate() {
        return expDate;
    }

    public String getPhoto() {
        return photo;
    }

    public String getWhere() {
        return where;
    }

    /**
     * The only field that can be changed after construction.
     */
    public void setWhere(String where) {
        this.where = where;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes all thirteen fields; adding a field means appending it here and reading it at the
        // same position in the Parcel constructor, or every later field shifts.
        dest.writeString(this.firstName);
        dest.writeString(this.middleName);
        dest.writeString(this.lastName);
        dest.writeString(this.city);
        dest.writeString(this.address);
        dest.writeString(this.dateOfBirth);
        dest.writeString(this.documentImage);
        dest.writeString(this.docTypE);
        dest.writeString(this.docNumber);
        dest.writeString(this.issueDate);
        dest.writeString(this.expDate);
        dest.writeString(this.photo);
        dest.writeString(this.where);
    }

    public AccountKYCRE() {
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; null strings come back as null.
     */
    protected AccountKYCRE(Parcel in) {
        this.firstName = in.readString();
        this.middleName = in.readString();
        this.lastName = in.readString();
        this.city = in.readString();
        this.address = in.readString();
        this.dateOfBirth = in.readString();
        this.documentImage = in.readString();
        this.docTypE = in.readString();
        this.docNumber = in.readString();
        this.issueDate = in.readString();
        this.expDate = in.readString();
        this.photo = in.readString();
        this.where = in.readString();
    }

    /**
     * Required by the platform to recreate instances from a parcel and to allocate typed arrays.
     */
    public static final Parcelable.Creator<AccountKYCRE> CREATOR = new Parcelable.Creator<AccountKYCRE>() {
        @Override
        public AccountKYCRE createFromParcel(Parcel source) {
            return new AccountKYCRE(source);
        }

        @Override
        public AccountKYCRE[] newArray(int size) {
            return new AccountKYCRE[size];
        }
    };
}
