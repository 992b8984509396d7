/*
 * Computes a percentage of an amount, taking decimal strings in and giving one back.
 */
package com.draretec.android.tplusnew.helpers;

public class CalculatePercentage {

    public static String getActualCommission(String amount, String percentage) {
        double amount_double = Double.parseDouble(amount);
        double percentage_double = Double.parseDouble(percentage);

        // For example, amount "250" and percentage "2" give "5.0"; any non-numeric input throws
        // NumberFormatException.
        double result = (amount_double * percentage_double) / 100;
        return String.valueOf(result);
    }
}
