/*
 * Connects a ReRegistrationFragment to its layout by assigning the username label and wiring three
 * clickable views to their handlers through debouncing listeners. The temporary option calls
 * temporaryLogin(), the permanent option calls permanentLogin(), and the back arrow calls
 * gotoPinLogin(). It keeps all three views so unbind() can remove their listeners, and a second
 * unbind() throws.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;

public class ReRegistrationFragment_ViewBinding implements Unbinder {
  private ReRegistrationFragment target;

  private View view1590;

  private View view1592;

  private View view1981;

  public ReRegistrationFragment_ViewBinding(final ReRegistrationFragment target, View source) {
    this.target = target;

    View view;
    // The label must be a TextView, or binding fails immediately instead of on first use.
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ci_temporary_login, "method 'temporaryLogin'");
    view1590 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.temporaryLogin();
      }
    });
    // The id spelling ci_permenent_login must match the layout exactly, or findRequiredView
    // throws.
    view = Utils.findRequiredView(source, R.id.ci_permenent_login, "method 'permanentLogin'");
    view1592 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.permanentLogin();
      }
    });
    // The back arrow is bound here too, so leaving this screen also goes through the debounced
    // handler.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'gotoPinLogin'");
    view1981 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoPinLogin();
      }
    });
  }

  @Override
  public void unbind() {
    ReRegistrationFragment target = this.target;
    // A null target shows that unbind already ran, so a second call throws instead of being
    // ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_user_name = null;

    // Each listener is cleared and its view dropped, so none of the three keeps the fragment
    // reachable after unbind.
    view1590.setOnClickListener(null);
    view1590 = null;
    view1592.setOnClickListener(null);
    view1592 = null;
    view1981.setOnClickListener(null);
    view1981 = null;
  }
}
