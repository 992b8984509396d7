// Stand-in for the missing part of the payment SDK com.calrotra.mobpaylib (outside code that no registry serves).
package com.calrotra.mobpaylib.ui.snippets;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Card expiry field: keeps at most four digits and shows them as "MM/YY" once the year is begun.
 */
public class ExpiryText extends DigitsText {

    public ExpiryText(Context context) {
        this(context, null);
    }

    public ExpiryText(Context context, AttributeSet attrs) {
        this(context, attrs, androidx.appcompat.R.attr.editTextStyle);
    }

    public ExpiryText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, 4);
    }

    @Override
    String format(String digits) {
        return digits.length() > 2 ? digits.substring(0, 2) + "/" + digits.substring(2) : digits;
    }
}
