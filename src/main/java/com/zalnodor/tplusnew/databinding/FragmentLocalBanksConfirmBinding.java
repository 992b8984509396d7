/*
 * Wraps the fragment_local_banks_confirm layout, whose root is a ScrollView, in an object exposing
 * seventeen child views: fifteen TextViews, the ImageView bankLogoIv and the AppCompatButton
 * btnConfirm. inflate creates the view tree and passes its root to bind. bind resolves every child
 * by id, in the same order as the field list, and only then calls the private constructor. A
 * single absent view aborts the whole binding with a NullPointerException, so a caller never
 * receives a partly filled object.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;

/**
 * All fields are final and set once, so a caller reads the views directly, while getRoot supplies
 * the ScrollView that the caller places in its hierarchy.
 */
public final class FragmentLocalBanksConfirmBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView amountLabelTv;

  @NonNull
  public final TextView amountTv;

  @NonNull
  public final TextView bankAccTv;

  @NonNull
  public final ImageView bankLogoIv;

  /**
   * bankameTv and tvBankName are separate fields bound to separate ids, bankame_tv and
   * tv_bank_name; writing to one leaves the other unchanged.
   */
  @NonNull
  public final TextView bankameTv;

  @NonNull
  public final TextView banknameLabelTv;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final TextView feeLabelTv;

  @NonNull
  public final TextView feeTv;

  @NonNull
  public final TextView ibanLabelTv;

  @NonNull
  public final TextView nameLabelTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView phoneLabelTv;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final TextView totalLabelTv;

  @NonNull
  public final TextView totalTv;

  @NonNull
  public final TextView tvBankName;

  /**
   * The parameter order must match the argument order at the return in bind; every parameter
   * except bankLogoIv and btnConfirm is a TextView, so swapping two TextView arguments would still
   * compile yet put views in the wrong fields.
   */
  private FragmentLocalBanksConfirmBinding(@NonNull ScrollView rootView,
      @NonNull TextView amountLabelTv, @NonNull TextView amountTv, @NonNull TextView bankAccTv,
      @NonNull ImageView bankLogoIv, @NonNull TextView bankameTv, @NonNull TextView banknameLabelTv,
      @NonNull AppCompatButton btnConfirm, @NonNull TextView feeLabelTv, @NonNull TextView feeTv,
      @NonNull TextView ibanLabelTv, @NonNull TextView nameLabelTv, @NonNull TextView nameTv,
      @NonNull TextView phoneLabelTv, @NonNull TextView phoneTv, @NonNull TextView totalLabelTv,
      @NonNull TextView totalTv, @NonNull TextView tvBankName) {
    this.rootView = rootView;
    this.amountLabelTv = amountLabelTv;
    this.amountTv = amountTv;
    this.bankAccTv = bankAccTv;
    this.bankLogoIv = bankLogoIv;
    this.bankameTv = bankameTv;
    this.banknameLabelTv = banknameLabelTv;
    this.btnConfirm = btnConfirm;
    this.feeLabelTv = feeLabelTv;
    this.feeTv = feeTv;
    this.ibanLabelTv = ibanLabelTv;
    this.nameLabelTv = nameLabelTv;
    this.nameTv = nameTv;
    this.phoneLabelTv = phoneLabelTv;
    this.phoneTv = phoneTv;
    this.totalLabelTv = totalLabelTv;
    this.totalTv = totalTv;
    this.tvBankName = tvBankName;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocalBanksConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned tree is not attached anywhere and has no parent-derived layout parameters until
    // the caller adds getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocalBanksConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater read the parent's layout parameters without
    // attaching; attachment happens only through addView below, which throws if the flag is true
    // and parent is null.
    View root = inflater.inflate(R.layout.fragment_local_banks_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocalBanksConfirmBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss, so only one id is ever reported; with
    // both fee_tv and phone_tv absent, fee_tv is checked first and the message names it.
    missingId: {
      id = R.id.amount_label_tv;
      TextView amountLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (amountLabelTv == null) {
        break missingId;
      }

      id = R.id.amount_tv;
      TextView amountTv = ViewBindings.findChildViewById(rootView, id);
      if (amountTv == null) {
        break missingId;
      }

      id = R.id.bank_acc_tv;
      TextView bankAccTv = ViewBindings.findChildViewById(rootView, id);
      if (bankAccTv == null) {
        break missingId;
      }

      id = R.id.bank_logo_iv;
      ImageView bankLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (bankLogoIv == null) {
        break missingId;
      }

      id = R.id.bankame_tv;
      TextView bankameTv = ViewBindings.findChildViewById(rootView, id);
      if (bankameTv == null) {
        break missingId;
      }

      id = R.id.bankname_label_tv;
      TextView banknameLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (banknameLabelTv == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.fee_label_tv;
      TextView feeLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (feeLabelTv == null) {
        break missingId;
      }

      id = R.id.fee_tv;
      TextView feeTv = ViewBindings.findChildViewById(rootView, id);
      if (feeTv == null) {
        break missingId;
      }

      id = R.id.iban_label_tv;
      TextView ibanLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (ibanLabelTv == null) {
        break missingId;
      }

      id = R.id.name_label_tv;
      TextView nameLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (nameLabelTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.phone_label_tv;
      TextView phoneLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneLabelTv == null) {
        break missingId;
      }

      id = R.id.phone_tv;
      TextView phoneTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneTv == null) {
        break missingId;
      }

      id = R.id.total_label_tv;
      TextView totalLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (totalLabelTv == null) {
        break missingId;
      }

      id = R.id.total_tv;
      TextView totalTv = ViewBindings.findChildViewById(rootView, id);
      if (totalTv == null) {
        break missingId;
      }

      id = R.id.tv_bank_name;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      // Reaching this return means all seventeen lookups succeeded; the cast requires the inflated
      // root to be a ScrollView, otherwise ClassCastException is thrown.
      return new FragmentLocalBanksConfirmBinding((ScrollView) rootView, amountLabelTv, amountTv,
          bankAccTv, bankLogoIv, bankameTv, banknameLabelTv, btnConfirm, feeLabelTv, feeTv,
          ibanLabelTv, nameLabelTv, nameTv, phoneLabelTv, phoneTv, totalLabelTv, totalTv,
          tvBankName);
    }
    // The id still holds the value of the failed step, and getResourceName turns it into a
    // "package:type/entry" name so the message shows which layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
