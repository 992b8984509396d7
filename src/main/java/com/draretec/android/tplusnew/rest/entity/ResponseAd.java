/*
 * Advertisement response bean with status, title, body and image strings. Only Image has a setter,
 * so on an instance built with new the other three stay null.
 */
package com.draretec.android.tplusnew.rest.entity;

public class ResponseAd {
    private String Status;
    private String Title;
    private String Body;
    private String Image;

    public String getStatus() {
        return Status;
    }

    public String getTitle() {
        return Title;
    }

    public String getBody() {
        return Body;
    }

    public String getImage() {
        return Image;
    }

    public void setImage(String image) {
        Image = image;
    }
}
