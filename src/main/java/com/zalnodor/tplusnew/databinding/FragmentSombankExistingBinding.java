/*
 * Binds the fragment_sombank_existing layout to eight typed view fields under a RelativeLayout
 * root. Each inflate overload creates the tree unattached, optionally adds it to the parent, and
 * hands it to bind. bind checks the ids in a fixed order and builds the instance only when all
 * eight are found. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.ui.view.EditTextHack;

/**
 * ViewBinding binding class for layout fragment_sombank_existing.xml.
 *
 * This class binds the views defined in the XML layout file:
 *  - res/layout/fragment_sombank_existing.xml
 *
 * It holds references to all views with IDs in the XML layout,
 * providing a convenient way to access views programmatically without using findViewById().
 *
 * Usage:
 *
 *     // Inflating the layout
 *     FragmentSombankExistingBinding binding = FragmentSombankExistingBinding.inflate(inflater, container, false);
 *
 *     // Accessing views
 *     binding.btSend.setOnClickListener(...);
 *
 *     // Accessing root view
 *     View root = binding.getRoot();
 *
 * This class includes the following views as fields:
 *  - bt_send -> R.id.bt_send
 *  - et_amount_existing -> R.id.et_amount_existing
 *  - et_sender_message -> R.id.et_sender_message
 *  - iv_mndtry_purpose -> R.id.iv_mndtry_purpose
 *  - sp_purpose -> R.id.sp_purpose
 *  - tv_account_number -> R.id.tv_account_number
 *  - tv_ben_mobile -> R.id.tv_ben_mobile
 *  - tv_ben_name_tv -> R.id.tv_ben_name_tv
 *
 */
public final class FragmentSombankExistingBinding implements ViewBinding {
  /**
   * Holds the same object passed to bind, cast to RelativeLayout once every lookup has succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btSend;

  /**
   * Five of the fields are declared as EditTextHack. The views with those ids must be of that
   * class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EditTextHack etAmountExisting;

  @NonNull
  public final EditTextHack etSenderMessage;

  @NonNull
  public final ImageView ivMndtryPurpose;

  @NonNull
  public final Spinner spPurpose;

  @NonNull
  public final EditTextHack tvAccountNumber;

  @NonNull
  public final EditTextHack tvBenMobile;

  @NonNull
  public final EditTextHack tvBenNameTv;

  /**
   * Only bind calls this, after every lookup has returned non-null. Five parameters share the
   * EditTextHack type, so bind must pass arguments in this exact order.
   */
  private FragmentSombankExistingBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btSend, @NonNull EditTextHack etAmountExisting,
      @NonNull EditTextHack etSenderMessage, @NonNull ImageView ivMndtryPurpose,
      @NonNull Spinner spPurpose, @NonNull EditTextHack tvAccountNumber,
      @NonNull EditTextHack tvBenMobile, @NonNull EditTextHack tvBenNameTv) {
    this.rootView = rootView;
    this.btSend = btSend;
    this.etAmountExisting = etAmountExisting;
    this.etSenderMessage = etSenderMessage;
    this.ivMndtryPurpose = ivMndtryPurpose;
    this.spPurpose = spPurpose;
    this.tvAccountNumber = tvAccountNumber;
    this.tvBenMobile = tvBenMobile;
    this.tvBenNameTv = tvBenNameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSombankExistingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSombankExistingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns this layout's root rather than the parent.
    // parent only contributes layout params here, and a true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_sombank_existing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout that holds all eight ids among its descendants. The root
   * itself is never matched by the lookups.
   */
  @NonNull
  public static FragmentSombankExistingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    // A break leaves id set to the lookup that failed. Control reaches the code after this block
    // only through such a break.
    missingId: {
      id = R.id.bt_send;
      AppCompatButton btSend = ViewBindings.findChildViewById(rootView, id);
      if (btSend == null) {
        break missingId;
      }

      id = R.id.et_amount_existing;
      EditTextHack etAmountExisting = ViewBindings.findChildViewById(rootView, id);
      if (etAmountExisting == null) {
        break missingId;
      }

      id = R.id.et_sender_message;
      EditTextHack etSenderMessage = ViewBindings.findChildViewById(rootView, id);
      if (etSenderMessage == null) {
        break missingId;
      }

      id = R.id.iv_mndtry_purpose;
      ImageView ivMndtryPurpose = ViewBindings.findChildViewById(rootView, id);
      if (ivMndtryPurpose == null) {
        break missingId;
      }

      id = R.id.sp_purpose;
      Spinner spPurpose = ViewBindings.findChildViewById(rootView, id);
      if (spPurpose == null) {
        break missingId;
      }

      id = R.id.tv_account_number;
      EditTextHack tvAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNumber == null) {
        break missingId;
      }

      id = R.id.tv_ben_mobile;
      EditTextHack tvBenMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvBenMobile == null) {
        break missingId;
      }

      id = R.id.tv_ben_name_tv;
      EditTextHack tvBenNameTv = ViewBindings.findChildViewById(rootView, id);
      if (tvBenNameTv == null) {
        break missingId;
      }

      // The RelativeLayout cast comes after every lookup, so a wrong root type surfaces as
      // ClassCastException rather than the missing-view message.
      return new FragmentSombankExistingBinding((RelativeLayout) rootView, btSend,
          etAmountExisting, etSenderMessage, ivMndtryPurpose, spPurpose, tvAccountNumber, tvBenMobile,
          tvBenNameTv);
    }
    // Example: if sp_purpose is absent, bt_send through iv_mndtry_purpose are found first. id then
    // holds R.id.sp_purpose, and the exception text ends with that resource's
    // package:id/sp_purpose name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
