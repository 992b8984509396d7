/*
 * Holds the views of the layout this class inflates, whose root is a RelativeLayout. The layout
 * also has a ScrollView, a text view, a LinearLayout and two buttons, each found by its own ID.
 * inflate builds the tree and bind resolves all five children. The binding is built only when all
 * of them are present; otherwise bind throws a NullPointerException with the first missing
 * resource name.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;

public final class ShowTermsConditionSombankBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A LinearLayout found by its own ID; the two buttons are looked up separately, so callers can
   * reach them without going through this container.
   */
  @NonNull
  public final LinearLayout acceptDeclineBtns;

  @NonNull
  public final AppCompatButton acceptTermsBtn;

  @NonNull
  public final AppCompatButton declineTermsBtn;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextView tvSmsReadInfo;

  private ShowTermsConditionSombankBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout acceptDeclineBtns, @NonNull AppCompatButton acceptTermsBtn,
      @NonNull AppCompatButton declineTermsBtn, @NonNull ScrollView scroll,
      @NonNull TextView tvSmsReadInfo) {
    this.rootView = rootView;
    this.acceptDeclineBtns = acceptDeclineBtns;
    this.acceptTermsBtn = acceptTermsBtn;
    this.declineTermsBtn = declineTermsBtn;
    this.scroll = scroll;
    this.tvSmsReadInfo = tvSmsReadInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowTermsConditionSombankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowTermsConditionSombankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters but is not attached to, so the call returns the
    // RelativeLayout root that bind expects.
    View root = inflater.inflate(R.layout.show_terms_condition_sombank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowTermsConditionSombankBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is container, accept, decline, scroll, info text; a null at any step breaks
    // out with id set to that step's ID.
    missingId: {
      id = R.id.accept_decline_btns;
      LinearLayout acceptDeclineBtns = ViewBindings.findChildViewById(rootView, id);
      if (acceptDeclineBtns == null) {
        break missingId;
      }

      id = R.id.accept_terms_btn;
      AppCompatButton acceptTermsBtn = ViewBindings.findChildViewById(rootView, id);
      if (acceptTermsBtn == null) {
        break missingId;
      }

      id = R.id.decline_terms_btn;
      AppCompatButton declineTermsBtn = ViewBindings.findChildViewById(rootView, id);
      if (declineTermsBtn == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.tv_sms_read_info;
      TextView tvSmsReadInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSmsReadInfo == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ShowTermsConditionSombankBinding((RelativeLayout) rootView, acceptDeclineBtns,
          acceptTermsBtn, declineTermsBtn, scroll, tvSmsReadInfo);
    }
    // Resolves the failing ID to a package:type/name string, such as one ending in id/scroll when
    // the ScrollView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
