// Stand-in for com.github.ybq.android.spinkit.style.CubeGrid (ybq Android-SpinKit, not served by any registry here).
package com.github.ybq.android.spinkit.style;

import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

/**
 * A 3x3 grid of squares that shrink and grow in a wave running from the bottom-left corner to
 * the top-right one. A {@link android.widget.ProgressBar} starts and stops it through
 * {@link Animatable}. The colour follows the tint the progress bar applies.
 */
public class CubeGrid extends Drawable implements Animatable {

    private static final long CYCLE_MS = 1300L;
    /** Start offset of each cube in its cycle, in parts of a cycle, row by row from the top. */
    private static final float[] DELAYS = {0.2f, 0.3f, 0.4f, 0.1f, 0.2f, 0.3f, 0f, 0.1f, 0.2f};
    private static final int DEFAULT_COLOR = 0xFF757575;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    private float phase;
    private int alpha = 255;
    private int color = DEFAULT_COLOR;

    public CubeGrid() {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(DEFAULT_COLOR);
        animator.setDuration(CYCLE_MS);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                phase = (Float) animation.getAnimatedValue();
                invalidateSelf();
            }
        });
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        int size = Math.min(b.width(), b.height());
        if (size <= 0) {
            return;
        }
        float cell = size / 3f;
        float left = b.centerX() - size / 2f;
        float top = b.centerY() - size / 2f;
        paint.setColor(color);
        paint.setAlpha(Color.alpha(color) * alpha / 255);
        for (int i = 0; i < 9; i++) {
            float scale = scaleAt(phase - DELAYS[i]);
            float half = cell * scale / 2f;
            float cx = left + cell * (i % 3) + cell / 2f;
            float cy = top + cell * (i / 3) + cell / 2f;
            canvas.drawRect(cx - half, cy - half, cx + half, cy + half, paint);
        }
    }

    /** Full size, shrinking to nothing over the first 35% of a cycle, back by 70%, then full. */
    private static float scaleAt(float t) {
        t = t - (float) Math.floor(t);
        if (t < 0.35f) {
            return 1f - t / 0.35f;
        }
        if (t < 0.7f) {
            return (t - 0.35f) / 0.35f;
        }
        return 1f;
    }

    @Override
    public void start() {
        if (!animator.isStarted()) {
            animator.start();
        }
    }

    @Override
    public void stop() {
        animator.cancel();
        phase = 0f;
        invalidateSelf();
    }

    @Override
    public boolean isRunning() {
        return animator.isRunning();
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public int getAlpha() {
        return alpha;
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public void setTintList(ColorStateList tint) {
        color = tint == null ? DEFAULT_COLOR : tint.getDefaultColor();
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
