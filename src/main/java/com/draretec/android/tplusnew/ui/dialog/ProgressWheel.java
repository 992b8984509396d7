/*
 * Each frame is computed from the time since construction, not from the previous frame, so a late
 * frame costs only smoothness. onDraw fits a square box inside the padding, derives start and
 * sweep from the clock, draws, and posts the next frame only while the view is shown.
 * onVisibilityChanged restarts that loop when the view becomes visible again.
 */
package com.draretec.android.tplusnew.ui.dialog;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.zalnodor.tplusnew.R;

/**
 * An indeterminate spinner: an arc in the accent colour that turns round the view's centre
 * while the view is shown. The arc grows and shrinks as it turns.
 */
public class ProgressWheel extends View {

    /** One full turn takes this long. */
    private static final long TURN_MILLIS = 1000L;
    /** One grow-and-shrink cycle of the arc takes this long. */
    private static final long SWEEP_MILLIS = 1600L;
    private static final float MIN_SWEEP = 20f;
    private static final float MAX_SWEEP = 270f;

    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcBounds = new RectF();
    private final long startTime = SystemClock.uptimeMillis();

    public ProgressWheel(Context context) {
        this(context, null);
    }

    public ProgressWheel(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressWheel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        // Four density-independent pixels, so at density 2 the stroke is 8 px wide.
        arcPaint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
        arcPaint.setColor(ContextCompat.getColor(context, R.color.accent));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for 48 dp, e.g. 96 px at density 2; resolveSize keeps an exact size from the parent
        // and caps the request at an at-most limit.
        int size = Math.round(48 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Half the stroke lies outside the arc's path, so the box is pulled in by that much to
        // keep the round caps from being clipped.
        float inset = arcPaint.getStrokeWidth() / 2f;
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float diameter = Math.min(width, height) - 2 * inset;
        if (diameter <= 0) {
            return;
        }
        float left = getPaddingLeft() + (width - diameter) / 2f;
        float top = getPaddingTop() + (height - diameter) / 2f;
        arcBounds.set(left, top, left + diameter, top + diameter);

        long elapsed = SystemClock.uptimeMillis() - startTime;
        // Start angle in degrees, clockwise from three o'clock: 250 ms in gives 90, pointing
        // straight down.
        float start = 360f * (elapsed % TURN_MILLIS) / TURN_MILLIS;
        double phase = 2 * Math.PI * (elapsed % SWEEP_MILLIS) / SWEEP_MILLIS;
        // (1 - cos)/2 runs from 0 to 1 and back, so the sweep is 20 at 0 ms, 145 at 400 ms and 270
        // at 800 ms, then shrinks again.
        float sweep = MIN_SWEEP + (MAX_SWEEP - MIN_SWEEP) * (float) (1 - Math.cos(phase)) / 2f;
        canvas.drawArc(arcBounds, start, sweep, false, arcPaint);

        if (isShown()) {
            postInvalidateOnAnimation();
        }
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (visibility == VISIBLE) {
            invalidate();
        }
    }
}
