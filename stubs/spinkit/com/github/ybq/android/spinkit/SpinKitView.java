// Stand-in for com.github.ybq.android.spinkit.SpinKitView (ybq Android-SpinKit, not served by any registry here).
package com.github.ybq.android.spinkit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.github.ybq.android.spinkit.style.CubeGrid;

/**
 * An indeterminate {@link ProgressBar} that shows a {@link CubeGrid} until the caller sets
 * another indeterminate drawable.
 */
public class SpinKitView extends ProgressBar {

    public SpinKitView(Context context) {
        this(context, null);
    }

    public SpinKitView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpinKitView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setIndeterminate(true);
        setIndeterminateDrawable(new CubeGrid());
    }
}
