/*
 * Shows a test layout with one Material slider using a floating value label and starting at 10.
 */
package com.draretec.android.tplusnew.ui.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zalnodor.tplusnew.R;
import com.google.android.material.slider.LabelFormatter;
import com.google.android.material.slider.Slider;

public class TestActivity extends AppCompatActivity {

    Slider slider_m;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);

        slider_m = findViewById(R.id.slider_m);

        slider_m.addOnChangeListener((slider, value, fromUser) -> {

        });

        slider_m.setLabelBehavior(LabelFormatter.LABEL_FLOATING);
        // Slider checks at draw time that 10 lies between the layout's valueFrom and valueTo.
        slider_m.setValue(10.0f);
    }
}
