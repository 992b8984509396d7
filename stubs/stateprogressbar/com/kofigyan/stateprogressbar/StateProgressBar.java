// Stand-in for com.kofigyan.stateprogressbar.StateProgressBar (kofigyan StateProgressBar, not served by any registry here).
package com.kofigyan.stateprogressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of numbered state circles joined by a line. States up to the current one are filled and
 * their joining line is drawn in the foreground colour; the rest are drawn as outlines.
 * <p>
 * The layouts set no members. The number of states and the current state are read from the
 * optional layout attributes {@code app:spb_maxStateNumber} and {@code app:spb_currentStateNumber}
 * (integers) when the resources declare them; otherwise four states with the first one current.
 */
public class StateProgressBar extends View {

    private static final String APP_NS = "http://schemas.android.com/apk/res-auto";
    private static final int DEFAULT_MAX_STATES = 4;
    private static final int FOREGROUND = 0xFF0A73B7;
    private static final int BACKGROUND = 0xFFDBDBDB;

    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;

    private final int maxStates;
    private final int currentState;

    public StateProgressBar(Context context) {
        this(context, null);
    }

    public StateProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StateProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = context.getResources().getDisplayMetrics().density;
        int max = attrs == null ? DEFAULT_MAX_STATES
                : attrs.getAttributeIntValue(APP_NS, "spb_maxStateNumber", DEFAULT_MAX_STATES);
        maxStates = Math.max(1, max);
        int current = attrs == null ? 1
                : attrs.getAttributeIntValue(APP_NS, "spb_currentStateNumber", 1);
        currentState = Math.max(1, Math.min(maxStates, current));
        linePaint.setStrokeWidth(3 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(14 * density);
        textPaint.setFakeBoldText(true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int desiredWidth = Math.round(maxStates * 48 * density) + getPaddingLeft() + getPaddingRight();
        int desiredHeight = Math.round(40 * density) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(desiredWidth, widthMeasureSpec),
                resolveSize(desiredHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float top = getPaddingTop();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (width <= 0 || height <= 0) {
            return;
        }
        float slot = width / maxStates;
        float radius = Math.min(slot / 2f, height / 2f) * 0.8f;
        float cy = top + height / 2f;

        // Lines first, so the circles cover their ends.
        for (int i = 0; i < maxStates - 1; i++) {
            float x1 = left + slot * (i + 0.5f) + radius;
            float x2 = left + slot * (i + 1.5f) - radius;
            linePaint.setColor(i + 1 < currentState ? FOREGROUND : BACKGROUND);
            canvas.drawLine(x1, cy, x2, cy, linePaint);
        }

        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float textOffset = -(fm.ascent + fm.descent) / 2f;
        for (int i = 0; i < maxStates; i++) {
            float cx = left + slot * (i + 0.5f);
            boolean done = i + 1 <= currentState;
            fillPaint.setStyle(done ? Paint.Style.FILL : Paint.Style.STROKE);
            fillPaint.setStrokeWidth(2 * density);
            fillPaint.setColor(done ? FOREGROUND : BACKGROUND);
            canvas.drawCircle(cx, cy, radius, fillPaint);
            textPaint.setColor(done ? Color.WHITE : Color.GRAY);
            canvas.drawText(String.valueOf(i + 1), cx, cy + textOffset, textPaint);
        }
    }
}
