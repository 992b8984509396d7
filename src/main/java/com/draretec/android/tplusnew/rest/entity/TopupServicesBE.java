/*
 * Describes one top-up service that can be offered: its id, name, image reference, currency, and
 * minimum and maximum values, each stored as the String it was set to.
 */
package com.draretec.android.tplusnew.rest.entity;

public class TopupServicesBE {
    /**
     * The bounds are text, and nothing checks that Minval is at most Maxval; compare them only
     * after parsing, because as strings "100" sorts before "20".
     */
    private String Maxval;
    private String Minval;
    private String TopupName;
    private String Id;
    private String TopupImage;
    private String Currency;


    public String getCurrency() {
        return Currency;
    }

    public void setCurrency(String currency) {
        Currency = currency;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getMaxval() {
        return Maxval;
    }

    public void setMaxval(String maxval) {
        Maxval = maxval;
    }

    public String getMinval() {
        return Minval;
    }

    public void setMinval(String minval) {
        Minval = minval;
    }

    public String getTopupImage() {
        return TopupImage;
    }

    public void setTopupImage(String topupImage) {
        TopupImage = topupImage;
    }

    public String getTopupName() {
        return TopupName;
    }

    public void setTopupName(String topupName) {
        TopupName = topupName;
    }
}
