/*
 * Plain bean for one notification message: sequence number, subject, body, issuer and issue date.
 * All are stored as strings through matching getters and setters with no checks, so any of them
 * may be null or empty.
 */
package com.draretec.android.tplusnew.rest.entity;

public class NotificationBE {
    private String SeqNO;
    private String Subject;
    private String Body;
    private String IssuedBy;
    /**
     * Kept as the raw string. This class applies no date parsing or format.
     */
    private String IssuedDate;

    public String getSeqNO() {
        return SeqNO;
    }

    public void setSeqNO(String seqNO) {
        SeqNO = seqNO;
    }

    public String getSubject() {
        return Subject;
    }

    public void setSubject(String subject) {
        Subject = subject;
    }

    public String getBody() {
        return Body;
    }

    public void setBody(String body) {
        Body = body;
    }

    public String getIssuedBy() {
        return IssuedBy;
    }

    public void setIssuedBy(String issuedBy) {
        IssuedBy = issuedBy;
    }

    public String getIssuedDate() {
        return IssuedDate;
    }

    public void setIssuedDate(String issuedDate) {
        IssuedDate = issuedDate;
    }
}
