/*
 * Wires the fragment's button bt_search_meter_no to locationOk through a debouncing click
 * listener, which ignores rapid repeat taps. unbind detaches the listener and drops both
 * references. It may run only once per binding, since a second call throws.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;

public class MerchantLocationFragment_ViewBinding implements Unbinder {
  private MerchantLocationFragment target;

  /**
   * The bound button is kept so that unbind can clear its listener.
   */
  private View view2131296511;

  public MerchantLocationFragment_ViewBinding(final MerchantLocationFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.bt_search_meter_no, "method 'locationOk'");
    view2131296511 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.locationOk();
      }
    });
  }

  @Override
  public void unbind() {
    // A null target means unbind has already run, so it fails fast instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131296511.setOnClickListener(null);
    view2131296511 = null;
  }
}
