/*
 * Immutable row holding the date, description, amount and type strings of one transaction. All
 * four are set once by the constructor and only read afterwards, and neither the date nor the
 * amount is parsed.
 */
package com.draretec.android.tplusnew.rest.entity;

public class LastFourTransBE {

    private String date;
    private String desc;
    private String amount;
    private String type;

    public LastFourTransBE(String date, String desc, String amount, String type) {
        this.date = date;
        this.desc = desc;
        this.amount = amount;
        this.type = type;
    }

    public String getDate() {
        return date;
    }

    public String getDesc() {
        return desc;
    }

    public String getAmount() {
        return amount;
    }

    public String getType() {
        return type;
    }
}
