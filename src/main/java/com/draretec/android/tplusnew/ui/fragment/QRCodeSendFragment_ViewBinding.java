/*
 * Connects a QRCodeSendFragment to its inflated layout. The constructor assigns the QR image and
 * title views to the fragment's fields, and wires the send and save buttons to send() and save()
 * through debouncing listeners. It keeps both button views so unbind() can detach their listeners.
 * unbind() clears every field and listener it set, and throws if it is called a second time.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;

public class QRCodeSendFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views. It is set to null on unbind, and a second unbind uses that
   * null to detect the repeat call.
   */
  private QRCodeSendFragment target;

  private View view1023;

  private View view1021;

  public QRCodeSendFragment_ViewBinding(final QRCodeSendFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has the wrong type, so a
    // broken layout fails when the fragment binds rather than later.
    target.iv_qr_code = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'iv_qr_code'", ImageView.class);
    target.tv_feature_title = Utils.findRequiredViewAsType(source, R.id.tv_feature_title, "field 'tv_feature_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_send, "method 'send'");
    view1023 = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap does
    // not call send() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.send();
      }
    });
    view = Utils.findRequiredView(source, R.id.fab_save, "method 'save'");
    view1021 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
  }

  @Override
  public void unbind() {
    QRCodeSendFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_qr_code = null;
    target.tv_feature_title = null;

    // Removing the listeners drops the anonymous classes' references to the fragment, which would
    // otherwise stay reachable from the views.
    view1023.setOnClickListener(null);
    view1023 = null;
    view1021.setOnClickListener(null);
    view1021 = null;
  }
}
