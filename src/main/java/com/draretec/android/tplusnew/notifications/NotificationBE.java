package com.draretec.android.tplusnew.notifications;

import android.app.PendingIntent;

/**
 * One local notification built from a push message: texts, optional picture link, the
 * "is notification" flag handed on to the opened screen, the channel and the intent to open.
 */
public class NotificationBE {

    private String title;
    private String body;
    private String imageUrl;
    private String isNo;
    private String channelId;
    private PendingIntent pendingIntent;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    /**
     * Null when the message has no picture.
     */
    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getIsNo() {
        return isNo;
    }

    public void setIsNo(String isNo) {
        this.isNo = isNo;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setPendingIntent(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }
}
