// Stand-in for the missing part of the payment SDK com.calrotra.mobpaylib (outside code that no registry serves).
package com.calrotra.mobpaylib.ui.snippets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The "?" next to the CVV label: a tap shows what the CVV is (the content description when the layout
 * gives one).
 */
public class ToolTip extends AppCompatTextView {

    public ToolTip(Context context) {
        super(context);
        init();
    }

    public ToolTip(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ToolTip(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        if (getText().length() == 0) {
            setText("?");
        }
        setOnClickListener(v -> {
            CharSequence tip = getContentDescription();
            if (tip == null || tip.length() == 0) {
                tip = "The 3 or 4 digit security code printed on the back of your card";
            }
            Toast.makeText(getContext(), tip, Toast.LENGTH_LONG).show();
        });
    }
}
