/*
 * Connects a ContactsAdapter.ConatctHolder's name, number, invite button and logo fields to the
 * row's views and routes invite button taps to clickInvite. Required views that are missing or of
 * the wrong type fail in the Utils lookups. unbind reverses all of this and may run only once.
 */
package com.draretec.android.tplusnew.ui.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;

public class ContactsAdapter$ConatctHolder_ViewBinding implements Unbinder {
  private ContactsAdapter.ConatctHolder target;

  private View inviteView;

  @UiThread
  public ContactsAdapter$ConatctHolder_ViewBinding(final ContactsAdapter.ConatctHolder target,
      View source) {
    this.target = target;

    View view;
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_invite, "field 'bt_invite' and method 'clickInvite'");
    target.bt_invite = Utils.castView(view, R.id.bt_invite, "field 'bt_invite'", Button.class);
    inviteView = view;
    // DebouncingOnClickListener filters rapid repeat clicks, so a quick double tap on invite
    // starts one share.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickInvite();
      }
    });
    target.iv_logo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'iv_logo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactsAdapter.ConatctHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_number = null;
    target.bt_invite = null;
    target.iv_logo = null;

    // The button keeps its listener, which refers to the holder, until it is removed here.
    inviteView.setOnClickListener(null);
    inviteView = null;
  }
}
