/*
 * A RecyclerView that trades places with an empty-state view. Whenever the adapter is set, the
 * empty view is set, or the adapter reports a full change, an insertion or a removal, it shows the
 * empty view and hides the list if the adapter has zero items, and does the reverse otherwise.
 */
package com.draretec.android.tplusnew.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class AfRecyclerView extends RecyclerView {
  /**
   * Only whole-data changes, inserts and removals trigger a check, since item changes and moves
   * leave the item count as it was.
   */
  private final AdapterDataObserver observer = new AdapterDataObserver() {
    @Override
    public void onChanged() {
      checkIfEmpty();
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
      checkIfEmpty();
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
      checkIfEmpty();
    }
  };

  private View emptyView;

  /**
   * Standard constructor.
   */
  public AfRecyclerView(Context context) {
    super(context);
  }

  /**
   * Standard constructor.
   */
  public AfRecyclerView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * Standard constructor.
   */
  public AfRecyclerView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  void checkIfEmpty() {
    // Does nothing until both an empty view and an adapter are present; for example, an adapter
    // with 3 items gives emptyView GONE and the list VISIBLE, and with 0 items the reverse.
    if (emptyView != null && getAdapter() != null) {
      boolean emptyViewVisible = getAdapter().getItemCount() == 0;
      emptyView.setVisibility(emptyViewVisible ? VISIBLE : GONE);
      setVisibility(emptyViewVisible ? GONE : VISIBLE);
    }
  }

  @Override
  public void setAdapter(Adapter adapter) {
    Adapter oldAdapter = getAdapter();
    if (oldAdapter != null) {
      // Unregistering stops the replaced adapter's later changes from toggling visibility for the
      // new one.
      oldAdapter.unregisterAdapterDataObserver(observer);
    }
    super.setAdapter(adapter);
    if (adapter != null) {
      adapter.registerAdapterDataObserver(observer);
    }

    checkIfEmpty();
  }

  /**
   * Sets the view to display when the list is empty.
   *
   * @param emptyView View to display when the list is empty.
   */
  public void setEmptyView(View emptyView) {
    this.emptyView = emptyView;
    checkIfEmpty();
  }
}
