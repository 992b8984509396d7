/*
 * Binds the fragment_sombank_exist_confirm layout to eighteen typed view fields under a
 * LinearLayout root. Both inflate overloads build the view tree unattached, add it to the parent
 * only when asked, and pass it to bind. bind looks up each id in a fixed order and reaches the
 * private constructor only when every lookup has found a view. If a lookup fails, bind throws a
 * NullPointerException that names the first missing id, so a built instance never holds a null
 * field.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;

/**
 * ViewBinding binding class for layout fragment_sombank_exist_confirm.xml.
 *
 * This class binds the views defined in the XML layout file:
 *  - res/layout/fragment_sombank_exist_confirm.xml
 *
 * It holds references to all views with IDs in the XML layout,
 * providing a convenient way to access views programmatically without using findViewById().
 *
 * Usage:
 *
 *     // Inflating the layout
 *     FragmentSombankExistConfirmBinding binding = FragmentSombankExistConfirmBinding.inflate(inflater, container, false);
 *
 *     // Accessing views
 *     binding.accLabelTv.setText("Account: 123456");
 *     binding.btConfirm.setOnClickListener(...);
 *
 *     // Accessing root view
 *     View root = binding.getRoot();
 *
 * This class includes the following views as fields:
 *  - acc_label_tv -> R.id.acc_label_tv
 *  - amount_label_tv -> R.id.amount_label_tv
 *  - ben_account_no_tv -> R.id.ben_account_no_tv
 *  - ben_amount_tv -> R.id.ben_amount_tv
 *  - ben_fees_tv -> R.id.ben_fees_tv
 *  - ben_message_tv -> R.id.ben_message_tv
 *  - ben_mobile_tv -> R.id.ben_mobile_tv
 *  - ben_name_tv -> R.id.ben_name_tv
 *  - ben_purpose_tve -> R.id.ben_purpose_tve
 *  - ben_total_amount_tv -> R.id.ben_total_amount_tv
 *  - bt_confirm -> R.id.bt_confirm
 *  - fee_label_tv -> R.id.fee_label_tv
 *  - message_container -> R.id.message_container
 *  - msg_label_tv -> R.id.msg_label_tv
 *  - name_label_tv -> R.id.name_label_tv
 *  - phone_label_tv -> R.id.phone_label_tv
 *  - purpose_label_tv -> R.id.purpose_label_tv
 *  - total_label_tv -> R.id.total_label_tv
 *
 */
public final class FragmentSombankExistConfirmBinding implements ViewBinding {
  /**
   * Holds the object that bind received, cast to LinearLayout, so it is the top of the inflated
   * tree rather than a child found by id.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field below is assigned once by the constructor. Because bind only calls the
   * constructor after every lookup has succeeded, these fields are non-null on any existing
   * instance.
   */
  @NonNull
  public final TextView accLabelTv;

  @NonNull
  public final TextView amountLabelTv;

  @NonNull
  public final TextView benAccountNoTv;

  @NonNull
  public final TextView benAmountTv;

  @NonNull
  public final TextView benFeesTv;

  @NonNull
  public final TextView benMessageTv;

  @NonNull
  public final TextView benMobileTv;

  @NonNull
  public final TextView benNameTv;

  @NonNull
  public final TextView benPurposeTve;

  @NonNull
  public final TextView benTotalAmountTv;

  /**
   * bind assigns the lookup result straight to an AppCompatButton variable. If the view with this
   * id has another class, bind fails there with a ClassCastException, not with the missing-view
   * error.
   */
  @NonNull
  public final AppCompatButton btConfirm;

  @NonNull
  public final TextView feeLabelTv;

  @NonNull
  public final RelativeLayout messageContainer;

  @NonNull
  public final TextView msgLabelTv;

  @NonNull
  public final TextView nameLabelTv;

  @NonNull
  public final TextView phoneLabelTv;

  @NonNull
  public final TextView purposeLabelTv;

  @NonNull
  public final TextView totalLabelTv;

  /**
   * Private, so instances come only from bind with views already checked. Most parameters share
   * the TextView type, so the argument order in bind must match this order exactly: a swap would
   * still compile and bind the wrong view.
   */
  private FragmentSombankExistConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accLabelTv, @NonNull TextView amountLabelTv,
      @NonNull TextView benAccountNoTv, @NonNull TextView benAmountTv, @NonNull TextView benFeesTv,
      @NonNull TextView benMessageTv, @NonNull TextView benMobileTv, @NonNull TextView benNameTv,
      @NonNull TextView benPurposeTve, @NonNull TextView benTotalAmountTv,
      @NonNull AppCompatButton btConfirm, @NonNull TextView feeLabelTv,
      @NonNull RelativeLayout messageContainer, @NonNull TextView msgLabelTv,
      @NonNull TextView nameLabelTv, @NonNull TextView phoneLabelTv,
      @NonNull TextView purposeLabelTv, @NonNull TextView totalLabelTv) {
    this.rootView = rootView;
    this.accLabelTv = accLabelTv;
    this.amountLabelTv = amountLabelTv;
    this.benAccountNoTv = benAccountNoTv;
    this.benAmountTv = benAmountTv;
    this.benFeesTv = benFeesTv;
    this.benMessageTv = benMessageTv;
    this.benMobileTv = benMobileTv;
    this.benNameTv = benNameTv;
    this.benPurposeTve = benPurposeTve;
    this.benTotalAmountTv = benTotalAmountTv;
    this.btConfirm = btConfirm;
    this.feeLabelTv = feeLabelTv;
    this.messageContainer = messageContainer;
    this.msgLabelTv = msgLabelTv;
    this.nameLabelTv = nameLabelTv;
    this.phoneLabelTv = phoneLabelTv;
    this.purposeLabelTv = purposeLabelTv;
    this.totalLabelTv = totalLabelTv;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers get the root's concrete class
   * without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater has no container to build layout params from, so the root's
   * layout_ attributes are not applied until the view is added somewhere.
   */
  @NonNull
  public static FragmentSombankExistConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because the view is attached through
   * parent.addView. With false, the parent only supplies layout params and is never modified.
   */
  @NonNull
  public static FragmentSombankExistConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, LayoutInflater would return the parent instead
    // of this layout's root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.fragment_sombank_exist_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView. A layout that lacks a required id therefore throws
    // while the view is already attached to the parent.
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout, provided rootView is its LinearLayout root and
   * all eighteen ids are among its descendants.
   */
  @NonNull
  public static FragmentSombankExistConfirmBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    // Every break jumps past this labeled block with id still holding the id whose lookup failed.
    // The only way to leave the block normally is the return at its end.
    missingId: {
      id = R.id.acc_label_tv;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when no view carries the id.
      TextView accLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (accLabelTv == null) {
        break missingId;
      }

      id = R.id.amount_label_tv;
      TextView amountLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (amountLabelTv == null) {
        break missingId;
      }

      id = R.id.ben_account_no_tv;
      TextView benAccountNoTv = ViewBindings.findChildViewById(rootView, id);
      if (benAccountNoTv == null) {
        break missingId;
      }

      id = R.id.ben_amount_tv;
      TextView benAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (benAmountTv == null) {
        break missingId;
      }

      id = R.id.ben_fees_tv;
      TextView benFeesTv = ViewBindings.findChildViewById(rootView, id);
      if (benFeesTv == null) {
        break missingId;
      }

      id = R.id.ben_message_tv;
      TextView benMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (benMessageTv == null) {
        break missingId;
      }

      id = R.id.ben_mobile_tv;
      TextView benMobileTv = ViewBindings.findChildViewById(rootView, id);
      if (benMobileTv == null) {
        break missingId;
      }

      id = R.id.ben_name_tv;
      TextView benNameTv = ViewBindings.findChildViewById(rootView, id);
      if (benNameTv == null) {
        break missingId;
      }

      id = R.id.ben_purpose_tve;
      TextView benPurposeTve = ViewBindings.findChildViewById(rootView, id);
      if (benPurposeTve == null) {
        break missingId;
      }

      id = R.id.ben_total_amount_tv;
      TextView benTotalAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (benTotalAmountTv == null) {
        break missingId;
      }

      id = R.id.bt_confirm;
      AppCompatButton btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.fee_label_tv;
      TextView feeLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (feeLabelTv == null) {
        break missingId;
      }

      id = R.id.message_container;
      RelativeLayout messageContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageContainer == null) {
        break missingId;
      }

      id = R.id.msg_label_tv;
      TextView msgLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (msgLabelTv == null) {
        break missingId;
      }

      id = R.id.name_label_tv;
      TextView nameLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (nameLabelTv == null) {
        break missingId;
      }

      id = R.id.phone_label_tv;
      TextView phoneLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneLabelTv == null) {
        break missingId;
      }

      id = R.id.purpose_label_tv;
      TextView purposeLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (purposeLabelTv == null) {
        break missingId;
      }

      id = R.id.total_label_tv;
      TextView totalLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (totalLabelTv == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all eighteen lookups pass. A root of another type
      // therefore throws ClassCastException here, not the missing-view error.
      return new FragmentSombankExistConfirmBinding((LinearLayout) rootView, accLabelTv,
          amountLabelTv, benAccountNoTv, benAmountTv, benFeesTv, benMessageTv, benMobileTv,
          benNameTv, benPurposeTve, benTotalAmountTv, btConfirm, feeLabelTv, messageContainer,
          msgLabelTv, nameLabelTv, phoneLabelTv, purposeLabelTv, totalLabelTv);
    }
    // Example: if every lookup through ben_total_amount_tv succeeds but bt_confirm is absent, id
    // equals R.id.bt_confirm. getResourceName then yields a name of the form package:id/bt_confirm
    // for the message. Only the first missing id is reported, even when several views are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
