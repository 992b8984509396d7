/*
 * Document record (file, id, name, id number, expiry date, type, photo, local file path and a
 * button-state string) that can cross Android components as a Parcelable. Only DocFile, DocID and
 * DocName are written to and read from a Parcel, in that order. Every other field comes back null
 * on the rebuilt copy. Photo has a setter but no getter, so it can be read only reflectively.
 */
package com.draretec.android.tplusnew.rest.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class DocumentsBE implements Parcelable {

    private String DocFile;
    private String DocID;
    private String DocName;
    private String IdNumber;
    private String IDExpDate;
    private String Type;
    /**
     * filePath and activeBtn are set through their own setters and, being outside the three
     * parcelled fields, do not survive a Parcel round trip.
     */
    private String filePath;
    private String activeBtn;


    public String getActiveBtn() {
        return activeBtn;
    }

    public void setActiveBtn(String activeBtn) {
        this.activeBtn = activeBtn;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setPhoto(String photo) {
        Photo = photo;
    }

    /**
     * Photo is declared after its setter. Where a field sits in the source has no effect on the
     * parcel layout, which writeToParcel alone fixes.
     */
    private String  Photo;


    public String getDocFile() {
        return DocFile;
    }

    public void setDocFile(String docFile) {
        DocFile = docFile;
    }

    public String getDocID() {
        return DocID;
    }

    public void setDocID(String docID) {
        DocID = docID;
    }

    public String getDocName() {
        return DocName;
    }

    public void setDocName(String docName) {
        DocName = docName;
    }

    public String getIdNumber() {
        return IdNumber;
    }

    public void setIdNumber(String idNumber) {
        IdNumber = idNumber;
    }

    public String getIDExpDate() {
        return IDExpDate;
    }

    public void setIDExpDate(String IDExpDate) {
        this.IDExpDate = IDExpDate;
    }


    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel contains no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // These three writes must stay in step with the three reads in DocumentsBE(Parcel);
        // swapping DocID and DocName here alone would hand each the other's value on the rebuilt
        // copy.
        dest.writeString(DocFile);
        dest.writeString(DocID);
        dest.writeString(DocName);
    }

    public DocumentsBE() {
    }

    /**
     * Reads DocFile, DocID and DocName in the order they were written; nothing else is restored.
     */
    protected DocumentsBE(Parcel in) {

        DocFile = in.readString();
        DocID = in.readString();
        DocName = in.readString();
    }

    /**
     * Android locates this static CREATOR by name when unparcelling. It delegates to the protected
     * Parcel constructor, and newArray builds typed arrays.
     */
    public static final Creator<DocumentsBE> CREATOR = new Creator<DocumentsBE>() {
        @Override
        public DocumentsBE createFromParcel(Parcel parcel) {
            return new DocumentsBE(parcel);
        }

        @Override
        public DocumentsBE[] newArray(int i) {
            return new DocumentsBE[i];
        }
    };
}
