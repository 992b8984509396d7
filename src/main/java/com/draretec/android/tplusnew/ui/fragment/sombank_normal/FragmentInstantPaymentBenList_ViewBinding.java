/*
 * Wires FragmentInstantPaymentBenList to its layout for ButterKnife. The constructor assigns the
 * list, search view, empty-state layout and title by id. It also attaches a debouncing click
 * listener to new_beneficiary_btn that calls the fragment's newBeneficiary. unbind reverses both
 * steps: it nulls the four fields and detaches the listener, and it throws if called twice.
 */
package com.draretec.android.tplusnew.ui.fragment.sombank_normal;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;

public class FragmentInstantPaymentBenList_ViewBinding implements Unbinder {
  private FragmentInstantPaymentBenList target;

  /**
   * Kept so that unbind can remove the click listener set on it.
   */
  private View newBeneficiaryBtn;

  @UiThread
  public FragmentInstantPaymentBenList_ViewBinding(FragmentInstantPaymentBenList target,
      View source) {
    this.target = target;

    target.rvInstantPaymentList = Utils.findRequiredViewAsType(source, R.id.rv_instant_payment_list, "field 'rvInstantPaymentList'", RecyclerView.class);
    target.instant_payment_searchView = Utils.findRequiredViewAsType(source, R.id.instant_payment_searchView, "field 'instant_payment_searchView'", SearchView.class);
    target.llNoRecords = Utils.findRequiredViewAsType(source, R.id.ll_no_records, "field 'llNoRecords'", LinearLayout.class);
    target.tv_feature_title = Utils.findRequiredViewAsType(source, R.id.tv_feature_title, "field 'tv_feature_title'", TextView.class);
    View view;
    // The button is required as well. Its description names the method it triggers, for the error
    // thrown when the id is absent.
    view = Utils.findRequiredView(source, R.id.new_beneficiary_btn, "method 'newBeneficiary'");
    newBeneficiaryBtn = view;
    // DebouncingOnClickListener drops clicks that follow too closely after one it has already
    // accepted, so a quick double tap calls newBeneficiary once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.newBeneficiary();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentInstantPaymentBenList target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvInstantPaymentList = null;
    target.instant_payment_searchView = null;
    target.llNoRecords = null;
    target.tv_feature_title = null;

    // The listener captured the fragment, so detaching it means the button no longer reaches the
    // fragment after unbind.
    newBeneficiaryBtn.setOnClickListener(null);
    newBeneficiaryBtn = null;
  }
}
