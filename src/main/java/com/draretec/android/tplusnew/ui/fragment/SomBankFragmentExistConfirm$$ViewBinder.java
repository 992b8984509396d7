/*
 * Connects SomBankFragmentExistConfirm to its inflated layout. bind looks up eight required
 * TextViews by resource id and casts each into the matching fragment field. It also attaches a
 * debouncing click listener to the confirm button that calls the fragment's confirmT. unbind later
 * clears those same eight fields so the fragment no longer holds the views. The fragment's @Bind
 * and @OnClick annotations name the same ids as this class, so the two must change together.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.draretec.android.tplusnew.R;

public class SomBankFragmentExistConfirm$$ViewBinder<T extends SomBankFragmentExistConfirm> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent from the source
    // view, so each id used here must exist in the fragment's layout.
    view = finder.findRequiredView(source, R.id.ben_name_tv, "field 'ben_name_tv'");
    target.ben_name_tv = finder.castView(view, R.id.ben_name_tv, "field 'ben_name_tv'");
    view = finder.findRequiredView(source, R.id.ben_account_no_tv, "field 'ben_account_no_tv'");
    target.ben_account_no_tv = finder.castView(view, R.id.ben_account_no_tv, "field 'ben_account_no_tv'");
    view = finder.findRequiredView(source, R.id.ben_mobile_tv, "field 'ben_mobile_tv'");
    target.ben_mobile_tv = finder.castView(view, R.id.ben_mobile_tv, "field 'ben_mobile_tv'");
    view = finder.findRequiredView(source, R.id.ben_amount_tv, "field 'ben_amount_tv'");
    target.ben_amount_tv = finder.castView(view, R.id.ben_amount_tv, "field 'ben_amount_tv'");
    view = finder.findRequiredView(source, R.id.ben_fees_tv, "field 'ben_fees_tv'");
    target.ben_fees_tv = finder.castView(view, R.id.ben_fees_tv, "field 'ben_fees_tv'");
    view = finder.findRequiredView(source, R.id.ben_total_amount_tv, "field 'ben_total_amount_tv'");
    target.ben_total_amount_tv = finder.castView(view, R.id.ben_total_amount_tv, "field 'ben_total_amount_tv'");
    view = finder.findRequiredView(source, R.id.ben_purpose_tve, "field 'ben_purpose_tve'");
    target.ben_purpose_tve = finder.castView(view, R.id.ben_purpose_tve, "field 'ben_purpose_tve'");
    view = finder.findRequiredView(source, R.id.ben_message_tv, "field 'ben_message_tv'");
    target.ben_message_tv = finder.castView(view, R.id.ben_message_tv, "field 'ben_message_tv'");
    // The description names the method rather than a field because this view is not stored on the
    // target; only the listener refers back to it.
    view = finder.findRequiredView(source, R.id.bt_confirm, "method 'confirmT'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.confirmT();
      }
    });
  }

  @Override public void unbind(T target) {
    target.ben_name_tv = null;
    target.ben_account_no_tv = null;
    target.ben_mobile_tv = null;
    target.ben_amount_tv = null;
    target.ben_fees_tv = null;
    target.ben_total_amount_tv = null;
    target.ben_purpose_tve = null;
    target.ben_message_tv = null;
  }
}
