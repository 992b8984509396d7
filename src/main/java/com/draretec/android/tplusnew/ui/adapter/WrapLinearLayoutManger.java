/*
 * A LinearLayoutManager that lets a RecyclerView wrap its content when a side is not given an
 * exact size. In onMeasure it measures items one at a time, or uses a fixed child size, and sums
 * their sizes along the scroll axis, stopping once the bound is reached. When the content fits,
 * the measured size is the content plus padding; otherwise the superclass measures.
 * childDimensions is a cache shared across measure passes. setChildSize with a new value and
 * setOrientation with a new orientation reset it.
 */
package com.draretec.android.tplusnew.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.View.MeasureSpec;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class WrapLinearLayoutManger extends LinearLayoutManager {
    /**
     * The value used for childSize until setChildSize is given another.
     */
    private static final int DEFAULT_CHILD_SIZE = 100;
    /**
     * Scratch array written by initChildDimensions and measureChild. After each measured item it
     * holds that item's width and height, which the loop then adds.
     */
    private final int[] childDimensions = new int[2];
    private final static int CHILD_WIDTH = 0;
    private final static int CHILD_HEIGHT = 1;

    private int childSize = DEFAULT_CHILD_SIZE;
    /**
     * While true, each item counts as the cached size along the scroll axis and is not measured.
     */
    private boolean hasChildSize;

    public WrapLinearLayoutManger(Context context) {
        super(context);
    }

    public WrapLinearLayoutManger(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    /**
     * Drops the fixed child size so that children are measured again.
     */
    public void clearChildSize() {
        hasChildSize = false;
        setChildSize(DEFAULT_CHILD_SIZE);
    }

    /**
     * Only a changed size resets the cache and requests layout; passing the current size still
     * marks the size as fixed.
     */
    public void setChildSize(int childSize) {
        hasChildSize = true;
        if (this.childSize != childSize) {
            this.childSize = childSize;
            childDimensions[CHILD_WIDTH] = 0;
            childDimensions[CHILD_HEIGHT] = 0;
            requestLayout();
        }
    }

    /**
     * The cache is filled only while it is all zero, so sizes persist between passes until
     * setOrientation or a new child size resets it. For example, vertical with width 1080 and childSize 100 gives
     * {1080, 100}.
     */
    private void initChildDimensions(int width, int height, boolean vertical) {
        if (childDimensions[CHILD_WIDTH] != 0 || childDimensions[CHILD_HEIGHT] != 0) {
            return;
        }
        // For vertical, the cross axis takes the parent's width and the scroll axis takes
        // childSize; horizontal mirrors this.
        if (vertical) {
            childDimensions[CHILD_WIDTH] = width;
            childDimensions[CHILD_HEIGHT] = childSize;
        } else {
            childDimensions[CHILD_WIDTH] = childSize;
            childDimensions[CHILD_HEIGHT] = height;
        }
    }



    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec,
                          int heightSpec) {
        final int widthMode = MeasureSpec.getMode(widthSpec);
        final int heightMode = MeasureSpec.getMode(heightSpec);
        final int widthSize = MeasureSpec.getSize(widthSpec);
        final int heightSize = MeasureSpec.getSize(heightSpec);
        final boolean hasExactWidth = widthMode == MeasureSpec.EXACTLY;
        final boolean hasExactHeight = heightMode == MeasureSpec.EXACTLY;
        // Children get this spec on the scroll axis so each reports its natural length.
        final int unspecified = makeUnspecifiedSpec();

// Both sizes are exact, so the children need not be measured.
        if (hasExactWidth && hasExactHeight) {
            super.onMeasure(recycler, state, widthSpec, heightSpec);
            return;
        }

        final boolean vertical = (getOrientation() == LinearLayoutManager.VERTICAL);
        initChildDimensions(widthSize, heightSize, vertical);

        int width = 0;
        int height = 0;
// scrapped views may reference old data, so drop them before measuring
        recycler.clear();

        // The state count can differ from the adapter count. Positions at or beyond it are not
        // measured and reuse whatever dimensions are cached.
        final int stateItemCount = state.getItemCount();
        final int adapterItemCount = getItemCount();

        for (int i = 0; i < adapterItemCount; i++) {
            if (vertical) {
                if (!hasChildSize) {
                    if (i < stateItemCount) {
                        measureChild(recycler, i, widthSpec, unspecified, childDimensions);
                    } else {
                        logMeasureWarning(i);
                    }
                }
                // For example, with a fixed size of 100 each item adds 100, so three items give a
                // height of 300.
                height += childDimensions[CHILD_HEIGHT];
                if (i == 0) {
                    // The cross-axis size comes from the first item only. An unspecified height
                    // does not stop the loop.
                    width = childDimensions[CHILD_WIDTH];
                }
                // With an AT_MOST height of 500 and fixed items of 100, the loop stops at the
                // fifth item, when the height reaches 500, and the superclass then measures.
                if (heightMode != MeasureSpec.UNSPECIFIED && height >= heightSize) {
                    break;
                }
            } else {
                if (!hasChildSize) {
                    if (i < stateItemCount) {
                        measureChild(recycler, i, unspecified, heightSpec, childDimensions);
                    } else {
                        logMeasureWarning(i);
                    }
                }
                width += childDimensions[CHILD_WIDTH];
                if (i == 0) {
                    height = childDimensions[CHILD_HEIGHT];
                }
                // There is no check for UNSPECIFIED here. With a width size of 0, the first item
                // already meets the bound, so the loop stops and the superclass measures.
                if (width >= widthSize) {
                    break;
                }
            }
        }

        // This reads as (vertical and short) or (horizontal and narrow). Only content smaller than
        // the bound, or with no height bound, is wrapped.
        if (vertical && (heightMode == MeasureSpec.UNSPECIFIED || height < heightSize)
                || !vertical && width < widthSize) {
            // if it could fully display
            setMeasuredDimension(
                    hasExactWidth ? widthSize : width + getPaddingLeft() + getPaddingRight(),
                    hasExactHeight ? heightSize : height + getPaddingTop() + getPaddingBottom()
            );
        } else {
            super.onMeasure(recycler, state, widthSpec, heightSpec);
        }
    }

    @Override
    public void setOrientation(int orientation) {
        // The superclass constructor can call setOrientation before this class's fields are
        // initialized, when the array is still null.
        if (childDimensions != null && getOrientation() != orientation) {
            childDimensions[CHILD_WIDTH] = 0;
            childDimensions[CHILD_HEIGHT] = 0;
        }
        super.setOrientation(orientation);
    }

    private void logMeasureWarning(int child) {
    }

    private void measureChild(RecyclerView.Recycler recycler, int position, int widthSpec,
                              int heightSpec, int[] dimensions) {
        // Gets a bound view for the position, either from the recycler's cache or newly created.
        final View child = recycler.getViewForPosition(position);

        final RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) child.getLayoutParams();

        final int hPadding = getPaddingLeft() + getPaddingRight();
        final int vPadding = getPaddingTop() + getPaddingBottom();
        final int hMargin = p.leftMargin + p.rightMargin;
        final int vMargin = p.topMargin + p.bottomMargin;

// item decorations are taken into account when measuring
        final int hDecoration = getRightDecorationWidth(child) + getLeftDecorationWidth(child);
        final int vDecoration = getTopDecorationHeight(child) + getBottomDecorationHeight(child);

        // Padding, margins and decorations are subtracted from the parent size, so a match_parent
        // child on the cross axis gets the remaining width.
        final int childWidthSpec = getChildMeasureSpec(widthSpec, hPadding + hMargin + hDecoration,
                p.width, canScrollHorizontally());
        final int childHeightSpec = getChildMeasureSpec(heightSpec, vPadding + vMargin + vDecoration,
                p.height, canScrollVertically());

        child.measure(childWidthSpec, childHeightSpec);
        // Margins are added back, so the stored size is the full space the item takes in the list,
        // decorations included.
        dimensions[CHILD_WIDTH] = getDecoratedMeasuredWidth(child) + p.leftMargin + p.rightMargin;
        dimensions[CHILD_HEIGHT] = getDecoratedMeasuredHeight(child) + p.bottomMargin + p.topMargin;
        // Returns the measured view to the pool so a later layout can reuse it.
        recycler.recycleView(child);
    }

    /**
     * Creates an "unspecified" measure spec.
     */
    public static int makeUnspecifiedSpec() {
        // The size of 0 is ignored because the mode is UNSPECIFIED.
        return MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
    }

}
