/*
 * Binds the LinearLayout root of fragment_contact to seven TextViews. inflate loads the layout and
 * forwards its root to bind. bind looks up each TextView beneath the root in field order and
 * builds the binding, or throws a NullPointerException naming the first id it did not find. Every
 * field is final and non-null once the binding exists, so callers can set text on them directly.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;

/**
 * All seven children are typed as TextView, so any TextView or subclass under each id passes
 * bind's lookups.
 */
public final class FragmentContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final TextView contactNameTv;

  @NonNull
  public final TextView tvContactEmail;

  @NonNull
  public final TextView tvContactPhone;

  @NonNull
  public final TextView tvContactWebsite;

  @NonNull
  public final TextView tvSkype;

  @NonNull
  public final TextView tvWhatsapp;

  /**
   * Only bind calls this, passing the seven views in the order it found them.
   */
  private FragmentContactBinding(@NonNull LinearLayout rootView, @NonNull TextView addressTv,
      @NonNull TextView contactNameTv, @NonNull TextView tvContactEmail,
      @NonNull TextView tvContactPhone, @NonNull TextView tvContactWebsite,
      @NonNull TextView tvSkype, @NonNull TextView tvWhatsapp) {
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.contactNameTv = contactNameTv;
    this.tvContactEmail = tvContactEmail;
    this.tvContactPhone = tvContactPhone;
    this.tvContactWebsite = tvContactWebsite;
    this.tvSkype = tvSkype;
    this.tvWhatsapp = tvWhatsapp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build layout params; addView then attaches the root when
    // asked, so bind still receives the layout's root.
    View root = inflater.inflate(R.layout.fragment_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // For example, with tv_skype missing, the five earlier lookups succeed, the break leaves id at
    // R.id.tv_skype, and tv_whatsapp is never checked.
    missingId: {
      id = R.id.address_tv;
      TextView addressTv = ViewBindings.findChildViewById(rootView, id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.contact_name_tv;
      TextView contactNameTv = ViewBindings.findChildViewById(rootView, id);
      if (contactNameTv == null) {
        break missingId;
      }

      id = R.id.tv_contact_email;
      TextView tvContactEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvContactEmail == null) {
        break missingId;
      }

      id = R.id.tv_contact_phone;
      TextView tvContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvContactPhone == null) {
        break missingId;
      }

      id = R.id.tv_contact_website;
      TextView tvContactWebsite = ViewBindings.findChildViewById(rootView, id);
      if (tvContactWebsite == null) {
        break missingId;
      }

      id = R.id.tv_skype;
      TextView tvSkype = ViewBindings.findChildViewById(rootView, id);
      if (tvSkype == null) {
        break missingId;
      }

      id = R.id.tv_whatsapp;
      TextView tvWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatsapp == null) {
        break missingId;
      }

      return new FragmentContactBinding((LinearLayout) rootView, addressTv, contactNameTv,
          tvContactEmail, tvContactPhone, tvContactWebsite, tvSkype, tvWhatsapp);
    }
    // getResourceName gives a "<package>:id/<name>" string for the held id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
