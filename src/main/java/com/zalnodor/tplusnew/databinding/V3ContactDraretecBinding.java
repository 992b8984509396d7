/*
 * Gives typed access to the two buttons, two holder layouts and the text view of its contact
 * layout. Inflation in either inflate method flows into bind, which looks up all five views below
 * the root and casts the root to LinearLayout before building the object. A failed lookup ends
 * binding with a NullPointerException naming the id, so no partly bound instance reaches callers.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;

/**
 * Holds the views of _v3_contact_draretec. Both holder layouts are bound unconditionally, so each
 * must be present in the layout file for binding to succeed.
 */
public final class V3ContactDraretecBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btContinueMerchant;

  @NonNull
  public final AppCompatButton btSearchMeterNo;

  @NonNull
  public final LinearLayout merchantUserHolder;

  @NonNull
  public final LinearLayout normalUserHolder;

  @NonNull
  public final TextView tvContactTwkl;

  /**
   * Only bind calls this, and only after every lookup has returned a view.
   */
  private V3ContactDraretecBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btContinueMerchant, @NonNull AppCompatButton btSearchMeterNo,
      @NonNull LinearLayout merchantUserHolder, @NonNull LinearLayout normalUserHolder,
      @NonNull TextView tvContactTwkl) {
    this.rootView = rootView;
    this.btContinueMerchant = btContinueMerchant;
    this.btSearchMeterNo = btSearchMeterNo;
    this.merchantUserHolder = merchantUserHolder;
    this.normalUserHolder = normalUserHolder;
    this.tvContactTwkl = tvContactTwkl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V3ContactDraretecBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V3ContactDraretecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the explicit addView below decides attaching. A
    // true attachToParent requires a non-null parent for that call.
    View root = inflater.inflate(R.layout._v3_contact_draretec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V3ContactDraretecBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each failed check jumps to the code after this block, where id still names the missing view.
    // The order here sets which id is reported when several are absent, starting with
    // bt_continue_merchant.
    missingId: {
      id = R.id.bt_continue_merchant;
      AppCompatButton btContinueMerchant = ViewBindings.findChildViewById(rootView, id);
      if (btContinueMerchant == null) {
        break missingId;
      }

      id = R.id.bt_search_meter_no;
      AppCompatButton btSearchMeterNo = ViewBindings.findChildViewById(rootView, id);
      if (btSearchMeterNo == null) {
        break missingId;
      }

      id = R.id.merchant_user_holder;
      LinearLayout merchantUserHolder = ViewBindings.findChildViewById(rootView, id);
      if (merchantUserHolder == null) {
        break missingId;
      }

      id = R.id.normal_user_holder;
      LinearLayout normalUserHolder = ViewBindings.findChildViewById(rootView, id);
      if (normalUserHolder == null) {
        break missingId;
      }

      id = R.id.tv_contact_twkl;
      TextView tvContactTwkl = ViewBindings.findChildViewById(rootView, id);
      if (tvContactTwkl == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new V3ContactDraretecBinding((LinearLayout) rootView, btContinueMerchant,
          btSearchMeterNo, merchantUserHolder, normalUserHolder, tvContactTwkl);
    }
    // Resources.getResourceName turns the int id back into its full package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
