/*
 * Binds the sombank_withdraw_add_account layout, whose root must be a RelativeLayout. inflate
 * builds the tree and hands it to bind, which looks up seven child views by id and then builds the
 * binding through the private constructor: a CheckBox, a TextView, three EditTextHack fields, an
 * AppCompatButton and a ScrollView. The fields are final and public, and getRoot() returns the
 * RelativeLayout for placing on screen. If any of the seven ids is absent, no binding is made and
 * a NullPointerException names the first missing one.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.ui.view.EditTextHack;

public final class SombankWithdrawAddAccountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Set only by the constructor from bind's non-null lookups, so every field here stays non-null
   * for the life of the binding.
   */
  @NonNull
  public final CheckBox checkboxTerms;

  @NonNull
  public final TextView checkboxTermsTv;

  @NonNull
  public final EditTextHack etAccNo;

  @NonNull
  public final EditTextHack etSvnNumber;

  @NonNull
  public final AppCompatButton linkAccBtn;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final EditTextHack userMobile;

  private SombankWithdrawAddAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox checkboxTerms, @NonNull TextView checkboxTermsTv,
      @NonNull EditTextHack etAccNo, @NonNull EditTextHack etSvnNumber,
      @NonNull AppCompatButton linkAccBtn, @NonNull ScrollView scroll,
      @NonNull EditTextHack userMobile) {
    this.rootView = rootView;
    this.checkboxTerms = checkboxTerms;
    this.checkboxTermsTv = checkboxTermsTv;
    this.etAccNo = etAccNo;
    this.etSvnNumber = etSvnNumber;
    this.linkAccBtn = linkAccBtn;
    this.scroll = scroll;
    this.userMobile = userMobile;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SombankWithdrawAddAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SombankWithdrawAddAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Example: inflate(inflater) passes a null parent and false, so the tree is inflated
    // unattached, addView is skipped, and bind receives the RelativeLayout root directly.
    View root = inflater.inflate(R.layout.sombank_withdraw_add_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SombankWithdrawAddAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookups follow the order checkbox_terms, checkbox_terms_tv, et_acc_no, et_svn_number,
    // link_acc_btn, scroll, user_mobile. The first null breaks out with id set to that entry.
    missingId: {
      id = R.id.checkbox_terms;
      CheckBox checkboxTerms = ViewBindings.findChildViewById(rootView, id);
      if (checkboxTerms == null) {
        break missingId;
      }

      id = R.id.checkbox_terms_tv;
      TextView checkboxTermsTv = ViewBindings.findChildViewById(rootView, id);
      if (checkboxTermsTv == null) {
        break missingId;
      }

      id = R.id.et_acc_no;
      EditTextHack etAccNo = ViewBindings.findChildViewById(rootView, id);
      if (etAccNo == null) {
        break missingId;
      }

      id = R.id.et_svn_number;
      EditTextHack etSvnNumber = ViewBindings.findChildViewById(rootView, id);
      if (etSvnNumber == null) {
        break missingId;
      }

      id = R.id.link_acc_btn;
      AppCompatButton linkAccBtn = ViewBindings.findChildViewById(rootView, id);
      if (linkAccBtn == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.user_mobile;
      EditTextHack userMobile = ViewBindings.findChildViewById(rootView, id);
      if (userMobile == null) {
        break missingId;
      }

      // Casting to RelativeLayout requires the passed view itself to be one; a different root
      // class throws ClassCastException here.
      return new SombankWithdrawAddAccountBinding((RelativeLayout) rootView, checkboxTerms,
          checkboxTermsTv, etAccNo, etSvnNumber, linkAccBtn, scroll, userMobile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException with the resolved id name appended.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
