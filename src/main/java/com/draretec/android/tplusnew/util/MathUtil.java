package com.draretec.android.tplusnew.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Amount rounding and display, and the leading-zero rules of phone and account numbers.
 */
public class MathUtil {

    private MathUtil() {
    }

    /**
     * Rounds half up to the given number of decimal places, working on the decimal text of the
     * value so that 1.005 becomes 1.01 and not 1.0. NaN and infinities come back unchanged.
     */
    public static double round(double value, int places) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            return value;
        }
        if (places < 0) {
            throw new IllegalArgumentException("places must not be negative: " + places);
        }
        return BigDecimal.valueOf(value).setScale(places, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * The value as plain decimal text, never in scientific notation: 1.25E7 gives "12500000.0",
     * 12.5 gives "12.5". Digits are the same as String.valueOf(double) gives.
     */
    public static String removeExponential(double value) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            return String.valueOf(value);
        }
        String plain = BigDecimal.valueOf(value).toPlainString();
        // Keep at least one decimal place, as String.valueOf(double) does.
        return plain.indexOf('.') < 0 ? plain + ".0" : plain;
    }

    /**
     * True when the text, ignoring leading blanks, starts with the digit 0; false for null or
     * empty text.
     */
    public static boolean isStartsWithZero(String number) {
        if (number == null) {
            return false;
        }
        return number.trim().startsWith("0");
    }

    /**
     * The number without its leading zeros (and surrounding blanks), ready to follow a country
     * code: "0612345678" gives "612345678", "00252..." gives "252...". Null stays null.
     */
    public static String removeLeadingFirstZero(String number) {
        if (number == null) {
            return null;
        }
        String trimmed = number.trim();
        int start = 0;
        while (start < trimmed.length() && trimmed.charAt(start) == '0') {
            start++;
        }
        return trimmed.substring(start);
    }
}
