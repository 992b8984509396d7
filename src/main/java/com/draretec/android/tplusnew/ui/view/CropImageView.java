package com.draretec.android.tplusnew.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;
import android.widget.ImageView;

/**
 * Shows one image fitted into the view with a crop frame over it. The frame starts on the whole
 * image; dragging inside it moves it, dragging one of its four corner handles resizes it. The
 * frame always stays on the image and never gets smaller than the minimum frame size (or the
 * image, if that is smaller). Outside the frame the image is dimmed by the overlay colour, and
 * rule-of-thirds guide lines are drawn inside it according to the {@link ShowMode}.
 * {@link #getCroppedBitmap()} returns the part of the original bitmap under the frame, at the
 * bitmap's own resolution.
 */
public class CropImageView extends ImageView {

    /** When the guide lines inside the frame are drawn. */
    public enum ShowMode {
        SHOW_ALWAYS,
        SHOW_ON_TOUCH,
        NOT_SHOW
    }

    /** Clockwise rotations for {@link #rotateImage(RotateDegrees)}. */
    public enum RotateDegrees {
        ROTATE_90D(90),
        ROTATE_180D(180),
        ROTATE_270D(270);

        private final int value;

        RotateDegrees(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /** What a touch started on. */
    private enum TouchArea {
        OUT_OF_BOUNDS, CENTER, LEFT_TOP, RIGHT_TOP, LEFT_BOTTOM, RIGHT_BOTTOM
    }

    private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint overlayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint guidePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /** Where the image is drawn, in view coordinates. */
    private final RectF imageRect = new RectF();
    /** The crop frame, in view coordinates, always inside imageRect. */
    private final RectF frameRect = new RectF();

    private final float density;
    private float minFrameSize;
    private float handleSize;
    private float touchPadding;
    private ShowMode guideShowMode = ShowMode.SHOW_ALWAYS;

    /**
     * The image being cropped. No initializer: ImageView's constructor may already set an image
     * through setImageDrawable before this class's fields are initialised.
     */
    private Bitmap sourceBitmap;

    private TouchArea touchArea = TouchArea.OUT_OF_BOUNDS;
    private float lastX;
    private float lastY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CropImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = getResources().getDisplayMetrics().density;
        minFrameSize = 50 * density;
        handleSize = 14 * density;
        touchPadding = 0;

        overlayPaint.setStyle(Paint.Style.FILL);
        overlayPaint.setColor(0xAA1C1C1C);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2 * density);
        framePaint.setColor(0xFFFFFFFF);
        guidePaint.setStyle(Paint.Style.STROKE);
        guidePaint.setStrokeWidth(1 * density);
        guidePaint.setColor(0xBBFFFFFF);
        handlePaint.setStyle(Paint.Style.FILL);
        handlePaint.setColor(0xFFFFFFFF);
        layoutImage();
    }

    // region Settings

    public void setMinFrameSizeInDp(int minDp) {
        minFrameSize = minDp * density;
    }

    public void setOverlayColor(int overlayColor) {
        overlayPaint.setColor(overlayColor);
        invalidate();
    }

    public void setFrameColor(int frameColor) {
        framePaint.setColor(frameColor);
        invalidate();
    }

    public void setHandleColor(int handleColor) {
        handlePaint.setColor(handleColor);
        invalidate();
    }

    public void setGuideColor(int guideColor) {
        guidePaint.setColor(guideColor);
        invalidate();
    }

    /**
     * Radius of the round corner handles.
     */
    public void setHandleSizeInDp(int handleDp) {
        handleSize = handleDp * density;
        invalidate();
    }

    /**
     * Extra distance around each handle that still grabs it.
     */
    public void setTouchPaddingInDp(int paddingDp) {
        touchPadding = paddingDp * density;
    }

    public void setGuideShowMode(ShowMode mode) {
        guideShowMode = mode;
        invalidate();
    }

    // endregion

    // region Image

    /**
     * Takes the drawable's bitmap (a non-bitmap drawable is rendered at its intrinsic size) as the
     * image to crop, and puts the frame back on the whole image.
     */
    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        sourceBitmap = toBitmap(drawable);
        // Null while ImageView's constructor runs: the constructor here lays out afterwards.
        if (frameRect != null) {
            layoutImage();
            invalidate();
        }
    }

    /**
     * Turns the image clockwise by the given angle. The frame goes back on the whole image.
     */
    public void rotateImage(RotateDegrees degrees) {
        if (sourceBitmap == null || degrees == null) {
            return;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees.getValue());
        setImageBitmap(Bitmap.createBitmap(sourceBitmap, 0, 0, sourceBitmap.getWidth(),
                sourceBitmap.getHeight(), matrix, true));
    }

    /**
     * The part of the image under the frame, in the image's own pixels. Before the view has a
     * size the frame covers the whole image, so the whole image comes back. Null when there is
     * no image.
     */
    public Bitmap getCroppedBitmap() {
        if (sourceBitmap == null) {
            return null;
        }
        if (imageRect.isEmpty()) {
            return Bitmap.createBitmap(sourceBitmap);
        }
        float scale = sourceBitmap.getWidth() / imageRect.width();
        int left = clamp(Math.round((frameRect.left - imageRect.left) * scale), 0, sourceBitmap.getWidth());
        int top = clamp(Math.round((frameRect.top - imageRect.top) * scale), 0, sourceBitmap.getHeight());
        int right = clamp(Math.round((frameRect.right - imageRect.left) * scale), left, sourceBitmap.getWidth());
        int bottom = clamp(Math.round((frameRect.bottom - imageRect.top) * scale), top, sourceBitmap.getHeight());
        if (right - left <= 0 || bottom - top <= 0) {
            return null;
        }
        return Bitmap.createBitmap(sourceBitmap, left, top, right - left, bottom - top);
    }

    private static Bitmap toBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        if (width <= 0 || height <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    // endregion

    // region Layout and drawing

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        layoutImage();
    }

    /**
     * Fits the image into the content area, centred and keeping its aspect ratio, and puts the
     * frame on all of it.
     */
    private void layoutImage() {
        float contentWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        float contentHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        if (sourceBitmap == null || contentWidth <= 0 || contentHeight <= 0
                || sourceBitmap.getWidth() <= 0 || sourceBitmap.getHeight() <= 0) {
            imageRect.setEmpty();
            frameRect.setEmpty();
            return;
        }
        float scale = Math.min(contentWidth / sourceBitmap.getWidth(), contentHeight / sourceBitmap.getHeight());
        float width = sourceBitmap.getWidth() * scale;
        float height = sourceBitmap.getHeight() * scale;
        float left = getPaddingLeft() + (contentWidth - width) / 2f;
        float top = getPaddingTop() + (contentHeight - height) / 2f;
        imageRect.set(left, top, left + width, top + height);
        frameRect.set(imageRect);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The image is drawn here, fitted into imageRect, instead of by ImageView.
        if (sourceBitmap == null || imageRect.isEmpty()) {
            return;
        }
        canvas.drawBitmap(sourceBitmap, null, imageRect, bitmapPaint);

        canvas.drawRect(imageRect.left, imageRect.top, imageRect.right, frameRect.top, overlayPaint);
        canvas.drawRect(imageRect.left, frameRect.bottom, imageRect.right, imageRect.bottom, overlayPaint);
        canvas.drawRect(imageRect.left, frameRect.top, frameRect.left, frameRect.bottom, overlayPaint);
        canvas.drawRect(frameRect.right, frameRect.top, imageRect.right, frameRect.bottom, overlayPaint);

        canvas.drawRect(frameRect, framePaint);

        boolean touching = touchArea != TouchArea.OUT_OF_BOUNDS;
        if (guideShowMode == ShowMode.SHOW_ALWAYS || (guideShowMode == ShowMode.SHOW_ON_TOUCH && touching)) {
            float thirdWidth = frameRect.width() / 3f;
            float thirdHeight = frameRect.height() / 3f;
            for (int i = 1; i <= 2; i++) {
                float x = frameRect.left + i * thirdWidth;
                float y = frameRect.top + i * thirdHeight;
                canvas.drawLine(x, frameRect.top, x, frameRect.bottom, guidePaint);
                canvas.drawLine(frameRect.left, y, frameRect.right, y, guidePaint);
            }
        }

        canvas.drawCircle(frameRect.left, frameRect.top, handleSize, handlePaint);
        canvas.drawCircle(frameRect.right, frameRect.top, handleSize, handlePaint);
        canvas.drawCircle(frameRect.left, frameRect.bottom, handleSize, handlePaint);
        canvas.drawCircle(frameRect.right, frameRect.bottom, handleSize, handlePaint);
    }

    // endregion

    // region Touch

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || sourceBitmap == null || imageRect.isEmpty()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchArea = findTouchArea(event.getX(), event.getY());
                if (touchArea == TouchArea.OUT_OF_BOUNDS) {
                    return false;
                }
                lastX = event.getX();
                lastY = event.getY();
                requestParentKeepsTouches(true);
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (touchArea == TouchArea.OUT_OF_BOUNDS) {
                    return false;
                }
                moveFrame(event.getX() - lastX, event.getY() - lastY);
                lastX = event.getX();
                lastY = event.getY();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                performClick();
                // fall through
            case MotionEvent.ACTION_CANCEL:
                touchArea = TouchArea.OUT_OF_BOUNDS;
                requestParentKeepsTouches(false);
                invalidate();
                return true;
            default:
                return touchArea != TouchArea.OUT_OF_BOUNDS;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void requestParentKeepsTouches(boolean keep) {
        ViewParent parent = getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(keep);
        }
    }

    /**
     * Corner handles win over the frame's inside, so a small frame can still be resized.
     */
    private TouchArea findTouchArea(float x, float y) {
        float reach = handleSize + touchPadding;
        if (isNear(x, y, frameRect.left, frameRect.top, reach)) {
            return TouchArea.LEFT_TOP;
        }
        if (isNear(x, y, frameRect.right, frameRect.top, reach)) {
            return TouchArea.RIGHT_TOP;
        }
        if (isNear(x, y, frameRect.left, frameRect.bottom, reach)) {
            return TouchArea.LEFT_BOTTOM;
        }
        if (isNear(x, y, frameRect.right, frameRect.bottom, reach)) {
            return TouchArea.RIGHT_BOTTOM;
        }
        if (frameRect.contains(x, y)) {
            return TouchArea.CENTER;
        }
        return TouchArea.OUT_OF_BOUNDS;
    }

    private static boolean isNear(float x, float y, float pointX, float pointY, float reach) {
        float dx = x - pointX;
        float dy = y - pointY;
        return dx * dx + dy * dy <= reach * reach;
    }

    private void moveFrame(float dx, float dy) {
        float minWidth = Math.min(minFrameSize, imageRect.width());
        float minHeight = Math.min(minFrameSize, imageRect.height());
        switch (touchArea) {
            case CENTER:
                dx = clamp(dx, imageRect.left - frameRect.left, imageRect.right - frameRect.right);
                dy = clamp(dy, imageRect.top - frameRect.top, imageRect.bottom - frameRect.bottom);
                frameRect.offset(dx, dy);
                break;
            case LEFT_TOP:
                frameRect.left = clamp(frameRect.left + dx, imageRect.left, frameRect.right - minWidth);
                frameRect.top = clamp(frameRect.top + dy, imageRect.top, frameRect.bottom - minHeight);
                break;
            case RIGHT_TOP:
                frameRect.right = clamp(frameRect.right + dx, frameRect.left + minWidth, imageRect.right);
                frameRect.top = clamp(frameRect.top + dy, imageRect.top, frameRect.bottom - minHeight);
                break;
            case LEFT_BOTTOM:
                frameRect.left = clamp(frameRect.left + dx, imageRect.left, frameRect.right - minWidth);
                frameRect.bottom = clamp(frameRect.bottom + dy, frameRect.top + minHeight, imageRect.bottom);
                break;
            case RIGHT_BOTTOM:
                frameRect.right = clamp(frameRect.right + dx, frameRect.left + minWidth, imageRect.right);
                frameRect.bottom = clamp(frameRect.bottom + dy, frameRect.top + minHeight, imageRect.bottom);
                break;
            default:
                break;
        }
    }

    private static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    // endregion
}
