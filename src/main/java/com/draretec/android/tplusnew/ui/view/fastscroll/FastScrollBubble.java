package com.draretec.android.tplusnew.ui.view.fastscroll;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.zalnodor.tplusnew.R;

/**
 * The bubble beside the fast scroller's handle that shows the section title of the list position
 * being dragged to. Without a background of its own it gets a rounded one in the accent colour,
 * with white text.
 */
public class FastScrollBubble extends AppCompatTextView {

    public FastScrollBubble(Context context) {
        this(context, null);
    }

    public FastScrollBubble(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public FastScrollBubble(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (getBackground() == null) {
            float density = getResources().getDisplayMetrics().density;
            GradientDrawable background = new GradientDrawable();
            background.setColor(ContextCompat.getColor(context, R.color.accent));
            background.setCornerRadius(24 * density);
            setBackground(background);
            int padding = Math.round(12 * density);
            setPadding(padding, padding / 2, padding, padding / 2);
            setTextColor(Color.WHITE);
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        }
        setGravity(Gravity.CENTER);
    }
}
