// Stand-in for at.grabner.circleprogress.CircleProgressView (grabner Circle-Progress-View, not served by any registry here).
package at.grabner.circleprogress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring with an arc that covers {@code value / 100} of it, clockwise from the top, and the
 * value as a whole percentage in the middle.
 */
public class CircleProgressView extends View {

    private static final float MAX_VALUE = 100f;
    private static final int RIM_COLOR = 0xFFDBDBDB;
    private static final int BAR_COLOR = 0xFF0A73B7;
    private static final int TEXT_COLOR = 0xFF333333;

    private final Paint rimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcBounds = new RectF();
    private final float density;

    private float value;

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The XML attributes passed in attrs are never read, so layouts cannot set the value or
        // colours, unlike the library, which styles the ring from its cpv_ attributes; here the
        // colours are always the fixed ones above.
        density = context.getResources().getDisplayMetrics().density;
        rimPaint.setStyle(Paint.Style.STROKE);
        rimPaint.setColor(RIM_COLOR);
        barPaint.setStyle(Paint.Style.STROKE);
        barPaint.setStrokeCap(Paint.Cap.ROUND);
        barPaint.setColor(BAR_COLOR);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(TEXT_COLOR);
        textPaint.setFakeBoldText(true);
    }

    /** Sets the shown value, clamped to 0..100, and redraws. */
    public void setValue(float value) {
        if (Float.isNaN(value)) {
            value = 0f;
        }
        this.value = Math.max(0f, Math.min(MAX_VALUE, value));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        float size = Math.min(w, h);
        if (size <= 0) {
            return;
        }
        float stroke = Math.max(2 * density, size / 12f);
        rimPaint.setStrokeWidth(stroke);
        barPaint.setStrokeWidth(stroke);
        float cx = getPaddingLeft() + w / 2f;
        float cy = getPaddingTop() + h / 2f;
        float r = (size - stroke) / 2f;
        arcBounds.set(cx - r, cy - r, cx + r, cy + r);

        canvas.drawOval(arcBounds, rimPaint);
        float sweep = 360f * value / MAX_VALUE;
        if (sweep > 0f) {
            canvas.drawArc(arcBounds, -90f, sweep, false, barPaint);
        }

        textPaint.setTextSize(size / 4f);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        canvas.drawText(Math.round(value) + "%", cx, cy - (fm.ascent + fm.descent) / 2f, textPaint);
    }
}
