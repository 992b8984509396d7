/*
 * Binds the four TextView fields of a NotificationAdapter.NotificationHolder to their views by id
 * when constructed and clears them on unbind, keeping the target so unbind can reach it.
 */
package com.draretec.android.tplusnew.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;

public class NotificationAdapter$NotificationHolder_ViewBinding implements Unbinder {
  private NotificationAdapter.NotificationHolder target;

  public NotificationAdapter$NotificationHolder_ViewBinding(
      NotificationAdapter.NotificationHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or is not a TextView; the quoted field name appears
    // in that error.
    target.tv_subject = Utils.findRequiredViewAsType(source, R.id.tv_subject, "field 'tv_subject'", TextView.class);
    target.tv_body = Utils.findRequiredViewAsType(source, R.id.tv_body, "field 'tv_body'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_issued_by = Utils.findRequiredViewAsType(source, R.id.tv_issued_by, "field 'tv_issued_by'", TextView.class);
  }

  @Override
  public void unbind() {
    NotificationAdapter.NotificationHolder target = this.target;
    // A second unbind throws, because target is set to null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_subject = null;
    target.tv_body = null;
    target.tv_date = null;
    target.tv_issued_by = null;
  }
}
