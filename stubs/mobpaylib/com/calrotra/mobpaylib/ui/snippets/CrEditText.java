// Stand-in for the missing part of the payment SDK com.calrotra.mobpaylib (outside code that no registry serves).
package com.calrotra.mobpaylib.ui.snippets;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Card number field: keeps at most 19 digits and shows them in groups of four ("4111 1111 1111 1111").
 */
public class CrEditText extends DigitsText {

    public CrEditText(Context context) {
        this(context, null);
    }

    public CrEditText(Context context, AttributeSet attrs) {
        this(context, attrs, androidx.appcompat.R.attr.editTextStyle);
    }

    public CrEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, 19);
    }

    @Override
    String format(String digits) {
        StringBuilder grouped = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            if (i > 0 && i % 4 == 0) {
                grouped.append(' ');
            }
            grouped.append(digits.charAt(i));
        }
        return grouped.toString();
    }
}
