/*
 * Fills ContactFragment's seven text-view fields from the inflated layout by id, with no click
 * handlers. unbind nulls them all and rejects a second call with an IllegalStateException.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;

public class ContactFragment_ViewBinding implements Unbinder {
  private ContactFragment target;

  public ContactFragment_ViewBinding(ContactFragment target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view is not a TextView. The quoted text names
    // the field in that message.
    target.tv_whatsapp = Utils.findRequiredViewAsType(source, R.id.tv_whatsapp, "field 'tv_whatsapp'", TextView.class);
    target.tv_skype = Utils.findRequiredViewAsType(source, R.id.tv_skype, "field 'tv_skype'", TextView.class);
    target.tvContactEmail = Utils.findRequiredViewAsType(source, R.id.tv_contact_email, "field 'tvContactEmail'", TextView.class);
    target.tvContactPhone = Utils.findRequiredViewAsType(source, R.id.tv_contact_phone, "field 'tvContactPhone'", TextView.class);
    target.tvContactWebsite = Utils.findRequiredViewAsType(source, R.id.tv_contact_website, "field 'tvContactWebsite'", TextView.class);
    target.contact_name_tv = Utils.findRequiredViewAsType(source, R.id.contact_name_tv, "field 'contact_name_tv'", TextView.class);
    target.address_tv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'address_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    ContactFragment target = this.target;
    // target is nulled on the first unbind, so a repeat call fails here rather than nulling the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_whatsapp = null;
    target.tv_skype = null;
    target.tvContactEmail = null;
    target.tvContactPhone = null;
    target.tvContactWebsite = null;
    target.contact_name_tv = null;
    target.address_tv = null;
  }
}
