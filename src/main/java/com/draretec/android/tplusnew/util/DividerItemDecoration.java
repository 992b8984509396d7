/*
 * Each row that is not the last adapter item gets its divider's intrinsic height as bottom space,
 * and the divider is painted into that space. getItemOffsets and onDraw both ask isLast, so the
 * space and the line always agree. With no divider drawable both do nothing.
 */
package com.draretec.android.tplusnew.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A horizontal line under every row of a vertical list except the last. With a null divider the
 * theme's android:listDivider is drawn.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private static final int[] ATTRS = {android.R.attr.listDivider};

    private final Drawable divider;
    private final Rect bounds = new Rect();

    public DividerItemDecoration(Context context, Drawable divider) {
        if (divider != null) {
            this.divider = divider;
        } else {
            TypedArray a = context.obtainStyledAttributes(ATTRS);
            // The theme may define no list divider, and then this is null.
            this.divider = a.getDrawable(0);
            a.recycle();
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        if (divider == null || parent.getLayoutManager() == null) {
            return;
        }
        // Saving here and restoring at the end removes the clip before the rest of the list is
        // drawn.
        canvas.save();
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        if (parent.getClipToPadding()) {
            // This keeps the lines out of the list's padding when children are clipped to it.
            canvas.clipRect(left, parent.getPaddingTop(), right, parent.getHeight() - parent.getPaddingBottom());
        }
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            if (isLast(parent, child)) {
                continue;
            }
            parent.getDecoratedBoundsWithMargins(child, bounds);
            // Adding translationY makes the line move with its row during item animations.
            int bottom = bounds.bottom + Math.round(child.getTranslationY());
            // The line fills the reserved strip at the bottom of the row's decorated bounds, e.g.
            // bounds.bottom 300 with a 2-pixel divider gives top 298.
            int top = bottom - divider.getIntrinsicHeight();
            divider.setBounds(left, top, right, bottom);
            divider.draw(canvas);
        }
        canvas.restore();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (divider == null || isLast(parent, view)) {
            outRect.set(0, 0, 0, 0);
        } else {
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        }
    }

    private static boolean isLast(RecyclerView parent, View child) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        int position = parent.getChildAdapterPosition(child);
        // A child with NO_POSITION, or any child when there is no adapter, counts as not last and
        // gets a divider.
        return adapter != null && position != RecyclerView.NO_POSITION
                && position == adapter.getItemCount() - 1;
    }
}
