/*
 * Binds the _v3_fragment_sendfund_new layout to twenty-two typed child fields: eight text inputs
 * of type EditTextHack, eight ivMndtry image views, two Spinners, a button, a nested
 * RelativeLayout, and a country image and label. inflate builds the tree from that layout and
 * passes its root to bind. bind looks each child up by ID in field order and passes the results to
 * the private constructor. The first ID without a matching child ends the lookups with a
 * NullPointerException naming it, so a binding is never created with some fields missing.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.ui.view.EditTextHack;

public final class V3FragmentSendfundNewBinding implements ViewBinding {
  /**
   * Outer RelativeLayout of the layout, returned by getRoot; it is a different view from accNoRl,
   * which is looked up among its descendants.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout accNoRl;

  @NonNull
  public final AppCompatButton btSend;

  @NonNull
  public final ImageView countryImgIv;

  /**
   * Declared as EditTextHack. findChildViewById is generic, so the cast to this type happens at
   * the assignment in bind. A view of another class under et_acc_no would throw ClassCastException
   * there rather than a missing-view error.
   */
  @NonNull
  public final EditTextHack etAccNo;

  @NonNull
  public final EditTextHack etAmount;

  @NonNull
  public final EditTextHack etCountryCode;

  @NonNull
  public final EditTextHack etFirstName;

  @NonNull
  public final EditTextHack etLastName;

  @NonNull
  public final EditTextHack etMidleName;

  @NonNull
  public final EditTextHack etMobile;

  @NonNull
  public final EditTextHack etSenderMessage;

  /**
   * One of eight ImageView fields named ivMndtry*; the binding only holds them and never changes
   * their visibility, which is left to callers.
   */
  @NonNull
  public final ImageView ivMndtryAmount;

  @NonNull
  public final ImageView ivMndtryCity;

  @NonNull
  public final ImageView ivMndtryFname1;

  @NonNull
  public final ImageView ivMndtryLname;

  @NonNull
  public final ImageView ivMndtryMessage;

  @NonNull
  public final ImageView ivMndtryMname;

  @NonNull
  public final ImageView ivMndtryMobile;

  @NonNull
  public final ImageView ivMndtryPurpose;

  /**
   * The binding sets no adapter or selection on either Spinner; both stay as the layout declares
   * until callers configure them.
   */
  @NonNull
  public final Spinner spCity;

  @NonNull
  public final Spinner spPurpose;

  @NonNull
  public final TextView tvCountryName;

  /**
   * Private so that only bind, after all twenty-two lookups succeed, can build an instance; each
   * parameter is stored unchanged in its field.
   */
  private V3FragmentSendfundNewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout accNoRl, @NonNull AppCompatButton btSend,
      @NonNull ImageView countryImgIv, @NonNull EditTextHack etAccNo,
      @NonNull EditTextHack etAmount, @NonNull EditTextHack etCountryCode,
      @NonNull EditTextHack etFirstName, @NonNull EditTextHack etLastName,
      @NonNull EditTextHack etMidleName, @NonNull EditTextHack etMobile,
      @NonNull EditTextHack etSenderMessage, @NonNull ImageView ivMndtryAmount,
      @NonNull ImageView ivMndtryCity, @NonNull ImageView ivMndtryFname1,
      @NonNull ImageView ivMndtryLname, @NonNull ImageView ivMndtryMessage,
      @NonNull ImageView ivMndtryMname, @NonNull ImageView ivMndtryMobile,
      @NonNull ImageView ivMndtryPurpose, @NonNull Spinner spCity, @NonNull Spinner spPurpose,
      @NonNull TextView tvCountryName) {
    this.rootView = rootView;
    this.accNoRl = accNoRl;
    this.btSend = btSend;
    this.countryImgIv = countryImgIv;
    this.etAccNo = etAccNo;
    this.etAmount = etAmount;
    this.etCountryCode = etCountryCode;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etMidleName = etMidleName;
    this.etMobile = etMobile;
    this.etSenderMessage = etSenderMessage;
    this.ivMndtryAmount = ivMndtryAmount;
    this.ivMndtryCity = ivMndtryCity;
    this.ivMndtryFname1 = ivMndtryFname1;
    this.ivMndtryLname = ivMndtryLname;
    this.ivMndtryMessage = ivMndtryMessage;
    this.ivMndtryMname = ivMndtryMname;
    this.ivMndtryMobile = ivMndtryMobile;
    this.ivMndtryPurpose = ivMndtryPurpose;
    this.spCity = spCity;
    this.spPurpose = spPurpose;
    this.tvCountryName = tvCountryName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is left
   * detached for the caller to place.
   */
  @NonNull
  public static V3FragmentSendfundNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V3FragmentSendfundNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout's RelativeLayout rather
    // than the parent, which is what bind expects. A given parent still provides layout params for
    // the root.
    View root = inflater.inflate(R.layout._v3_fragment_sendfund_new, parent, false);
    // A true attachToParent adds the root as the parent's last child and needs parent to be
    // non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree inflated from this layout. Lookups go through the twenty-two IDs in field
   * order, from acc_no_rl to tv_country_name, and only the first missing one is reported.
   */
  @NonNull
  public static V3FragmentSendfundNewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    // Example: with every view up to et_mobile present and et_sender_message absent, the break
    // leaves id at R.id.et_sender_message, so the message names it and the last eleven lookups
    // never run.
    missingId: {
      id = R.id.acc_no_rl;
      RelativeLayout accNoRl = ViewBindings.findChildViewById(rootView, id);
      if (accNoRl == null) {
        break missingId;
      }

      id = R.id.bt_send;
      AppCompatButton btSend = ViewBindings.findChildViewById(rootView, id);
      if (btSend == null) {
        break missingId;
      }

      id = R.id.country_img_iv;
      ImageView countryImgIv = ViewBindings.findChildViewById(rootView, id);
      if (countryImgIv == null) {
        break missingId;
      }

      id = R.id.et_acc_no;
      EditTextHack etAccNo = ViewBindings.findChildViewById(rootView, id);
      if (etAccNo == null) {
        break missingId;
      }

      id = R.id.et_amount;
      EditTextHack etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.et_country_code;
      EditTextHack etCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (etCountryCode == null) {
        break missingId;
      }

      id = R.id.et_first_name;
      EditTextHack etFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.et_last_name;
      EditTextHack etLastName = ViewBindings.findChildViewById(rootView, id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.et_midle_name;
      EditTextHack etMidleName = ViewBindings.findChildViewById(rootView, id);
      if (etMidleName == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      EditTextHack etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.et_sender_message;
      EditTextHack etSenderMessage = ViewBindings.findChildViewById(rootView, id);
      if (etSenderMessage == null) {
        break missingId;
      }

      id = R.id.iv_mndtry_amount;
      ImageView ivMndtryAmount = ViewBindings.findChildViewById(rootView, id);
      if (ivMndtryAmount == null) {
        break missingId;
      }

      id = R.id.iv_mndtry_city;
      ImageView ivMndtryCity = ViewBindings.findChildViewById(rootView, id);
      if (ivMndtryCity == null) {
        break missingId;
      }

      id = R.id.iv_mndtry_fname1;
      ImageView ivMndtryFname1 = ViewBindings.findChildViewById(rootView, id);
      if (ivMndtryFname1 == null) {
        break missingId;
      }

      id = R.id.iv_mndtry_lname;
      ImageView ivMndtryLname = ViewBindings.findChildViewById(rootView, id);
      if (ivMndtryLname == null) {
        break missingId;
      }

      id = R.id.iv_mndtry_message;
      ImageView ivMndtryMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMndtryMessage == null) {
        break missingId;
      }

      id = R.id.iv_mndtry_mname;
      ImageView ivMndtryMname = ViewBindings.findChildViewById(rootView, id);
      if (ivMndtryMname == null) {
        break missingId;
      }

      id = R.id.iv_mndtry_mobile;
      ImageView ivMndtryMobile = ViewBindings.findChildViewById(rootView, id);
      if (ivMndtryMobile == null) {
        break missingId;
      }

      id = R.id.iv_mndtry_purpose;
      ImageView ivMndtryPurpose = ViewBindings.findChildViewById(rootView, id);
      if (ivMndtryPurpose == null) {
        break missingId;
      }

      id = R.id.sp_city;
      Spinner spCity = ViewBindings.findChildViewById(rootView, id);
      if (spCity == null) {
        break missingId;
      }

      id = R.id.sp_purpose;
      Spinner spPurpose = ViewBindings.findChildViewById(rootView, id);
      if (spPurpose == null) {
        break missingId;
      }

      id = R.id.tv_country_name;
      TextView tvCountryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryName == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast needs the root itself to be a
      // RelativeLayout and throws ClassCastException otherwise.
      return new V3FragmentSendfundNewBinding((RelativeLayout) rootView, accNoRl, btSend,
          countryImgIv, etAccNo, etAmount, etCountryCode, etFirstName, etLastName, etMidleName,
          etMobile, etSenderMessage, ivMndtryAmount, ivMndtryCity, ivMndtryFname1, ivMndtryLname,
          ivMndtryMessage, ivMndtryMname, ivMndtryMobile, ivMndtryPurpose, spCity, spPurpose,
          tvCountryName);
    }
    // Converts the failing numeric ID to its package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
