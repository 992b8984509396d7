/*
 * Response bean holding a rate, a converted amount, a type and a USD commission, all as unparsed
 * strings. This class neither computes ConvertedAmount from Rate nor checks that the two agree,
 * and it applies no number format to any of them.
 */
package com.draretec.android.tplusnew.rest.entity;

public class PiPiTCommisionRespBE {
    private String Rate;
    private String ConvertedAmount;
    private String Type;
    private String USDCommission;

    public String getRate() {
        return Rate;
    }

    public void setRate(String rate) {
        Rate = rate;
    }

    public String getConvertedAmount() {
        return ConvertedAmount;
    }

    public void setConvertedAmount(String convertedAmount) {
        ConvertedAmount = convertedAmount;
    }

    public String getUSDCommission() {
        return USDCommission;
    }

    public void setUSDCommission(String usdCommission) {
        USDCommission = usdCommission;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }
}
