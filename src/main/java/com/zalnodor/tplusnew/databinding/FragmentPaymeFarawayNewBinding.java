/*
 * Turns the fragment_payme_faraway_new layout into a holder of its nine required child views.
 * Callers either inflate the layout through one of the two inflate overloads or pass an already
 * inflated tree to bind. Both routes end in bind, which looks up every child by id and throws as
 * soon as one is absent. Only bind calls the private constructor, so every instance holds a full
 * set of non-null views under a RelativeLayout root.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

/**
 * Fields are final and assigned once in the constructor, so a binding never switches to another
 * view tree; inflating again yields a new binding.
 */
public final class FragmentPaymeFarawayNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btAsk;

  @NonNull
  public final EditTextHack etAmount;

  @NonNull
  public final EditTextHack etBenificieryNumber;

  @NonNull
  public final EditTextHack etMessage;

  @NonNull
  public final ImageView ivContacts;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout lnSp;

  @NonNull
  public final Spinner spAccount;

  @NonNull
  public final TextView spUnderLine;

  private FragmentPaymeFarawayNewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btAsk, @NonNull EditTextHack etAmount,
      @NonNull EditTextHack etBenificieryNumber, @NonNull EditTextHack etMessage,
      @NonNull ImageView ivContacts, @NonNull ImageView ivSearch, @NonNull LinearLayout lnSp,
      @NonNull Spinner spAccount, @NonNull TextView spUnderLine) {
    this.rootView = rootView;
    this.btAsk = btAsk;
    this.etAmount = etAmount;
    this.etBenificieryNumber = etBenificieryNumber;
    this.etMessage = etMessage;
    this.ivContacts = ivContacts;
    this.ivSearch = ivSearch;
    this.lnSp = lnSp;
    this.spAccount = spAccount;
    this.spUnderLine = spUnderLine;
  }

  /**
   * Returns the root narrowed from ViewBinding's View to RelativeLayout, so callers can use
   * RelativeLayout methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means the root's layout params are not taken from any container, and
   * nothing is attached.
   */
  @NonNull
  public static FragmentPaymeFarawayNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is then called on
   * it.
   */
  @NonNull
  public static FragmentPaymeFarawayNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false so the inflater returns the layout's own root, which is what bind
    // needs; parent only supplies layout params here, and attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_payme_faraway_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked in field order, and the first one that cannot be found ends the search; bind
   * inflates nothing itself.
   */
  @NonNull
  public static FragmentPaymeFarawayNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is assigned before each lookup so that, once the block is left early, it still holds
      // the id of the view that failed.
      id = R.id.bt_ask;
      AppCompatButton btAsk = ViewBindings.findChildViewById(rootView, id);
      if (btAsk == null) {
        break missingId;
      }

      id = R.id.et_amount;
      EditTextHack etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.et_benificiery_number;
      EditTextHack etBenificieryNumber = ViewBindings.findChildViewById(rootView, id);
      if (etBenificieryNumber == null) {
        break missingId;
      }

      id = R.id.et_message;
      EditTextHack etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.iv_contacts;
      ImageView ivContacts = ViewBindings.findChildViewById(rootView, id);
      if (ivContacts == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ln_sp;
      LinearLayout lnSp = ViewBindings.findChildViewById(rootView, id);
      if (lnSp == null) {
        break missingId;
      }

      id = R.id.sp_account;
      Spinner spAccount = ViewBindings.findChildViewById(rootView, id);
      if (spAccount == null) {
        break missingId;
      }

      id = R.id.sp_under_line;
      TextView spUnderLine = ViewBindings.findChildViewById(rootView, id);
      if (spUnderLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout, even when every
      // child was found.
      return new FragmentPaymeFarawayNewBinding((RelativeLayout) rootView, btAsk, etAmount,
          etBenificieryNumber, etMessage, ivContacts, ivSearch, lnSp, spAccount, spUnderLine);
    }
    // For example, if bt_ask is found but et_amount is not, id still holds R.id.et_amount and the
    // message ends with that id's package:id/entry name, "id/et_amount".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
