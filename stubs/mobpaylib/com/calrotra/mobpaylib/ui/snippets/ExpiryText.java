// Stand-in for the missing part of the payment SDK com.calrotra.mobpaylib (outside code that no registry serves).
package com.calrotra.mobpaylib.ui.snippets;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Card expiry field: keeps at most four digits and shows them as "MM/YY" once the year is begun.
 */
public class ExpiryText extends AppCompatEditText {

    public ExpiryText(Context context) {
        super(context);
        init();
    }

    public ExpiryText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ExpiryText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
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
                if (digits.length() > 4) {
                    digits = digits.substring(0, 4);
                }
                String shown = digits.length() > 2 ? digits.substring(0, 2) + "/" + digits.substring(2) : digits;
                if (!shown.contentEquals(s)) {
                    formatting = true;
                    s.replace(0, s.length(), shown);
                    formatting = false;
                }
            }
        });
    }
}
