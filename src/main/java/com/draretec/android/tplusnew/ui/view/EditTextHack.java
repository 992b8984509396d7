package com.draretec.android.tplusnew.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The app's text field. Layouts and bindings name this class for every input so that all of them
 * share one type; it behaves as an AppCompat EditText, with the theme's tinting.
 */
public class EditTextHack extends AppCompatEditText {

    public EditTextHack(Context context) {
        super(context);
    }

    public EditTextHack(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EditTextHack(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
