/*
 * Connects MultiRemittanceFragment to its layout: it looks up four views by ID, stores them in the
 * fragment's fields, and gives the add and send buttons debounced click listeners that call
 * scanQRcode and send. unbind reverses this, clearing the fields and listeners so the views no
 * longer point at the fragment.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class MultiRemittanceFragment_ViewBinding implements Unbinder {
  private MultiRemittanceFragment target;

  /**
   * Kept so unbind can remove the listeners; this one holds the add button, the next the send
   * button.
   */
  private View view7f0902ad;

  private View view7f090100;

  public MultiRemittanceFragment_ViewBinding(final MultiRemittanceFragment target, View source) {
    this.target = target;

    View view;
    // Required lookups throw when the ID is missing or of the wrong type, naming the field in the
    // message.
    target.ll_no_records = Utils.findRequiredViewAsType(source, R.id.ll_no_records, "field 'll_no_records'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.fab_add_beneficiaries, "field 'fab_add_beneficiaries' and method 'scanQRcode'");
    target.fab_add_beneficiaries = Utils.castView(view, R.id.fab_add_beneficiaries, "field 'fab_add_beneficiaries'", FloatingActionButton.class);
    view7f0902ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.scanQRcode();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_send, "field 'bt_send' and method 'send'");
    target.bt_send = Utils.castView(view, R.id.bt_send, "field 'bt_send'", AppCompatButton.class);
    view7f090100 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.send();
      }
    });
    target.tv_feature_title = Utils.findRequiredViewAsType(source, R.id.tv_feature_title, "field 'tv_feature_title'", TextView.class);
  }

  @Override
  public void unbind() {
    MultiRemittanceFragment target = this.target;
    // A second unbind throws, since target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_no_records = null;
    target.fab_add_beneficiaries = null;
    target.bt_send = null;
    target.tv_feature_title = null;

    view7f0902ad.setOnClickListener(null);
    view7f0902ad = null;
    view7f090100.setOnClickListener(null);
    view7f090100 = null;
  }
}
