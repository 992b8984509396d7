// Stand-in for the missing part of the payment SDK com.calrotra.mobpaylib (outside code that no registry serves).
package com.calrotra.mobpaylib.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.calrotra.mobpaylib.BR;

import java.util.Calendar;

/**
 * The card the customer types into the card form. The form writes PAN, expiry ("MM/YY"), CVV and the
 * tokenize choice back through two-way binding; every change re-announces {@link #getCardFullyValid()}, which
 * enables the pay button.
 */
public class Card extends BaseObservable {
    private String pan;
    private String cvv;
    private String fullExpiry;
    private boolean tokenize;

    public String getPan() {
        return pan;
    }

    public void setPan(String pan) {
        this.pan = pan;
        notifyPropertyChanged(BR.cardFullyValid);
    }

    public String getCvv() {
        return cvv;
    }

    public void setCvv(String cvv) {
        this.cvv = cvv;
        notifyPropertyChanged(BR.cardFullyValid);
    }

    public String getFullExpiry() {
        return fullExpiry;
    }

    public void setFullExpiry(String fullExpiry) {
        this.fullExpiry = fullExpiry;
        notifyPropertyChanged(BR.cardFullyValid);
    }

    public boolean isTokenize() {
        return tokenize;
    }

    public void setTokenize(boolean tokenize) {
        this.tokenize = tokenize;
    }

    /**
     * True when the PAN has 12 to 19 digits and passes the Luhn check, the expiry is a month that has not
     * ended yet, and the CVV has 3 or 4 digits.
     */
    @Bindable
    public boolean getCardFullyValid() {
        return isPanValid() && getExpiryYYMM() != null && cvv != null && cvv.matches("\\d{3,4}");
    }

    /**
     * The PAN without the spaces the card field groups it with.
     */
    public String getPanDigits() {
        return pan == null ? "" : pan.replaceAll("\\D", "");
    }

    /**
     * The expiry as YYMM (the order card data is sent in), or null unless it is a valid "MM/YY" that has not
     * passed.
     */
    public String getExpiryYYMM() {
        if (fullExpiry == null) {
            return null;
        }
        String digits = fullExpiry.replaceAll("\\D", "");
        if (digits.length() != 4) {
            return null;
        }
        int month = Integer.parseInt(digits.substring(0, 2));
        int year = 2000 + Integer.parseInt(digits.substring(2));
        if (month < 1 || month > 12) {
            return null;
        }
        Calendar now = Calendar.getInstance();
        int thisYear = now.get(Calendar.YEAR);
        int thisMonth = now.get(Calendar.MONTH) + 1;
        if (year < thisYear || (year == thisYear && month < thisMonth)) {
            return null;
        }
        return digits.substring(2) + digits.substring(0, 2);
    }

    private boolean isPanValid() {
        String digits = getPanDigits();
        if (digits.length() < 12 || digits.length() > 19) {
            return false;
        }
        int sum = 0;
        boolean doubleIt = false;
        for (int i = digits.length() - 1; i >= 0; i--) {
            int d = digits.charAt(i) - '0';
            if (doubleIt) {
                d *= 2;
                if (d > 9) {
                    d -= 9;
                }
            }
            sum += d;
            doubleIt = !doubleIt;
        }
        return sum % 10 == 0;
    }
}
