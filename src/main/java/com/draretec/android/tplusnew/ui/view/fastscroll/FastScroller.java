package com.draretec.android.tplusnew.ui.view.fastscroll;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnodor.tplusnew.R;
import com.zalnodor.tplusnew.databinding.FastscrollerBinding;

/**
 * A vertical fast scroller for a RecyclerView: a handle that follows the list's scroll position
 * and can be dragged to jump through the list. While dragging, the bubble next to the handle
 * shows the section title of the target position when the list's adapter is a
 * {@link SectionTitleProvider}. The handle hides while the whole list fits on screen. Touches
 * beside the handle column pass through to the views below.
 */
public class FastScroller extends LinearLayout {

    private final FastScrollBubble bubble;
    private final ImageView handle;

    private RecyclerView recyclerView;
    /** True while a drag moves the list, so the scroll listener does not move the handle back. */
    private boolean dragging;

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
            if (!dragging) {
                followList();
            }
        }
    };

    public FastScroller(Context context) {
        this(context, null);
    }

    public FastScroller(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FastScroller(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setClipChildren(false);
        FastscrollerBinding binding = FastscrollerBinding.inflate(LayoutInflater.from(context), this);
        bubble = binding.fastscrollerBubble;
        handle = binding.fastscrollerHandle;
        if (handle.getDrawable() == null) {
            float density = getResources().getDisplayMetrics().density;
            GradientDrawable thumb = new GradientDrawable();
            thumb.setColor(ContextCompat.getColor(context, R.color.accent));
            thumb.setCornerRadius(4 * density);
            thumb.setSize(Math.round(8 * density), Math.round(48 * density));
            handle.setImageDrawable(thumb);
        }
        bubble.setVisibility(INVISIBLE);
    }

    /**
     * Attaches the scroller to list; a list attached before is released.
     */
    public void setRecyclerView(RecyclerView list) {
        if (recyclerView != null) {
            recyclerView.removeOnScrollListener(scrollListener);
        }
        recyclerView = list;
        if (list != null) {
            list.addOnScrollListener(scrollListener);
            // The new adapter has not been laid out yet: measure the list after it has.
            list.post(new Runnable() {
                @Override
                public void run() {
                    followList();
                }
            });
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        followList();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (recyclerView == null || handle.getVisibility() != VISIBLE) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (event.getX() < handle.getX()) {
                    return false;
                }
                dragging = true;
                handle.setSelected(true);
                getParent().requestDisallowInterceptTouchEvent(true);
                // fall through: the list jumps to where the handle was touched
            case MotionEvent.ACTION_MOVE:
                float relative = relativeTouchPosition(event);
                placeHandle(relative);
                scrollListTo(relative);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                handle.setSelected(false);
                bubble.setVisibility(INVISIBLE);
                getParent().requestDisallowInterceptTouchEvent(false);
                return true;
            default:
                return dragging;
        }
    }

    /**
     * Touch height as a fraction of the handle's track, 0 at the top and 1 at the bottom.
     */
    private float relativeTouchPosition(MotionEvent event) {
        float track = getHeight() - handle.getHeight();
        if (track <= 0) {
            return 0;
        }
        return Utils.getValueInRange((event.getY() - handle.getHeight() / 2f) / track, 1, 0);
    }

    /**
     * Moves the handle to the list's current scroll position, and hides it when nothing scrolls.
     */
    private void followList() {
        if (recyclerView == null) {
            return;
        }
        int scrollable = recyclerView.computeVerticalScrollRange() - recyclerView.computeVerticalScrollExtent();
        if (scrollable <= 0) {
            handle.setVisibility(INVISIBLE);
            bubble.setVisibility(INVISIBLE);
            return;
        }
        handle.setVisibility(VISIBLE);
        placeHandle(recyclerView.computeVerticalScrollOffset() / (float) scrollable);
    }

    private void placeHandle(float relative) {
        float track = Math.max(0, getHeight() - handle.getHeight());
        float handleY = Utils.getValueInRange(relative * track, track, 0);
        handle.setY(handleY);
        float bubbleY = handleY + (handle.getHeight() - bubble.getHeight()) / 2f;
        bubble.setY(Utils.getValueInRange(bubbleY, Math.max(0, getHeight() - bubble.getHeight()), 0));
    }

    private void scrollListTo(float relative) {
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        if (adapter == null || adapter.getItemCount() == 0) {
            return;
        }
        int lastPosition = adapter.getItemCount() - 1;
        int position = (int) Utils.getValueInRange(relative * adapter.getItemCount(), lastPosition, 0);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(position, 0);
        } else {
            recyclerView.scrollToPosition(position);
        }
        String title = adapter instanceof SectionTitleProvider
                ? ((SectionTitleProvider) adapter).getSectionTitle(position) : null;
        if (title == null || title.isEmpty()) {
            bubble.setVisibility(INVISIBLE);
        } else {
            bubble.setText(title);
            bubble.setVisibility(View.VISIBLE);
        }
    }
}
