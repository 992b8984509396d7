// Stand-in for the missing part of the payment SDK com.calrotra.mobpaylib (outside code that no registry serves).
package com.calrotra.mobpaylib.ui.snippets;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * A field that keeps at most {@code maxDigits} digits of what is typed and shows them as {@link #format} lays them out.
 */
abstract class DigitsText extends AppCompatEditText {

    DigitsText(Context context, AttributeSet attrs, int defStyleAttr, int maxDigits) {
        super(context, attrs, defStyleAttr);
        addTextChangedListener(new TextWatcher() {
            private boolean formatting;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (formatting) {
                    return;
                }
                String digits = s.toString().replaceAll("\\D", "");
                if (digits.length() > maxDigits) {
                    digits = digits.substring(0, maxDigits);
                }
                String shown = format(digits);
                if (!shown.contentEquals(s)) {
                    formatting = true;
                    s.replace(0, s.length(), shown);
                    formatting = false;
                }
            }
        });
    }

    abstract String format(String digits);
}
