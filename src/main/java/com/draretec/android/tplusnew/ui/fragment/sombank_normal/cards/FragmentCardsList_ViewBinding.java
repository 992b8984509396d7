/*
 * Binds FragmentCardsList's RecyclerView and empty-state layout, and routes the request button to
 * requestCard through a debouncing click listener. No field holds the button, so only its view is
 * kept here, for unbind to detach the listener; unbind throws if called twice.
 */
package com.draretec.android.tplusnew.ui.fragment.sombank_normal.cards;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;

public class FragmentCardsList_ViewBinding implements Unbinder {
  private FragmentCardsList target;

  private View view7f090133;

  public FragmentCardsList_ViewBinding(FragmentCardsList target, View source) {
    this.target = target;

    View view;
    target.cards_rv = Utils.findRequiredViewAsType(source, R.id.cards_rv, "field 'cards_rv'", RecyclerView.class);
    target.ln_no_found = Utils.findRequiredViewAsType(source, R.id.ln_no_found, "field 'ln_no_found'", LinearLayout.class);
    // The ID must exist in the layout or this lookup throws, even though no field holds the
    // button.
    view = Utils.findRequiredView(source, R.id.btn_request_now_ha, "method 'requestCard'");
    view7f090133 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.requestCard();
      }
    });
  }

  @Override
  public void unbind() {
    FragmentCardsList target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cards_rv = null;
    target.ln_no_found = null;

    view7f090133.setOnClickListener(null);
    view7f090133 = null;
  }
}
