// Stand-in for the missing part of the payment SDK com.calrotra.mobpaylib (outside code that no registry serves).
package com.calrotra.mobpaylib;

/**
 * Look of the payment screen and where the gateway sends the customer back after a card check. Obtained
 * from {@link MobPay#getConfig()} and handed to {@link MobPay#getInstance}.
 */
public class Config {
    private String iconUrl;
    private String primaryAccentColor;
    private String providerIconUrl;
    private String redirectUrl;

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getPrimaryAccentColor() {
        return primaryAccentColor;
    }

    /**
     * A colour string such as "#0A7D3E", used for the payment screen's bars; an unreadable value keeps the
     * theme's colour.
     */
    public void setPrimaryAccentColor(String primaryAccentColor) {
        this.primaryAccentColor = primaryAccentColor;
    }

    public void setProviderIconUrl(String providerIconUrl) {
        this.providerIconUrl = providerIconUrl;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }
}
