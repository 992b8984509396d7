/*
 * Gives typed, non-null access to the views of the tplus_print_header layout: 9 TextViews, 2
 * ImageViews and 2 LinearLayouts found by id, plus stHeader, which is the LinearLayout root
 * itself. inflate builds the tree and passes its root to bind. bind resolves the children in
 * alphabetical id order, takes stHeader from the root by cast, and throws with the name of the
 * first absent id. The object is then read through its public final fields and displayed via
 * getRoot.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;

public final class TplusPrintHeaderBinding implements ViewBinding {
  /**
   * Same object as stHeader, since bind passes the one root view to both constructor parameters.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dateFromLn;

  @NonNull
  public final TextView dateFromTv;

  @NonNull
  public final LinearLayout dateToLn;

  @NonNull
  public final TextView dateToTv;

  @NonNull
  public final ImageView dfIv;

  @NonNull
  public final ImageView dtIv;

  @NonNull
  public final TextView nameTitle;

  @NonNull
  public final TextView prAccTitle;

  @NonNull
  public final TextView prStAccTv;

  @NonNull
  public final TextView stAccNameTv;

  @NonNull
  public final LinearLayout stHeader;

  @NonNull
  public final TextView toTv;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvLabelCurrency;

  /**
   * Parameters are positional and nine share the TextView type, so swapping two of them here or in
   * bind's final call compiles but wires fields to the wrong views.
   */
  private TplusPrintHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dateFromLn, @NonNull TextView dateFromTv,
      @NonNull LinearLayout dateToLn, @NonNull TextView dateToTv, @NonNull ImageView dfIv,
      @NonNull ImageView dtIv, @NonNull TextView nameTitle, @NonNull TextView prAccTitle,
      @NonNull TextView prStAccTv, @NonNull TextView stAccNameTv, @NonNull LinearLayout stHeader,
      @NonNull TextView toTv, @NonNull TextView tvCurrency, @NonNull TextView tvLabelCurrency) {
    this.rootView = rootView;
    this.dateFromLn = dateFromLn;
    this.dateFromTv = dateFromTv;
    this.dateToLn = dateToLn;
    this.dateToTv = dateToTv;
    this.dfIv = dfIv;
    this.dtIv = dtIv;
    this.nameTitle = nameTitle;
    this.prAccTitle = prAccTitle;
    this.prStAccTv = prStAccTv;
    this.stAccNameTv = stAccNameTv;
    this.stHeader = stHeader;
    this.toTv = toTv;
    this.tvCurrency = tvCurrency;
    this.tvLabelCurrency = tvLabelCurrency;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TplusPrintHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the header root is detached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TplusPrintHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached during inflation, so root is the header's LinearLayout; attachToParent true
    // adds it afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.tplus_print_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TplusPrintHeaderBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // Only the first absent view in this order is reported, because its break skips every later
      // lookup.
      id = R.id.date_from_ln;
      LinearLayout dateFromLn = ViewBindings.findChildViewById(rootView, id);
      if (dateFromLn == null) {
        break missingId;
      }

      id = R.id.date_from_tv;
      TextView dateFromTv = ViewBindings.findChildViewById(rootView, id);
      if (dateFromTv == null) {
        break missingId;
      }

      id = R.id.date_to_ln;
      LinearLayout dateToLn = ViewBindings.findChildViewById(rootView, id);
      if (dateToLn == null) {
        break missingId;
      }

      id = R.id.date_to_tv;
      TextView dateToTv = ViewBindings.findChildViewById(rootView, id);
      if (dateToTv == null) {
        break missingId;
      }

      // The result is cast to ImageView on assignment, so an element with this id of another type
      // throws ClassCastException instead of reaching the missing-view error.
      id = R.id.df_iv;
      ImageView dfIv = ViewBindings.findChildViewById(rootView, id);
      if (dfIv == null) {
        break missingId;
      }

      id = R.id.dt_iv;
      ImageView dtIv = ViewBindings.findChildViewById(rootView, id);
      if (dtIv == null) {
        break missingId;
      }

      id = R.id.name_title;
      TextView nameTitle = ViewBindings.findChildViewById(rootView, id);
      if (nameTitle == null) {
        break missingId;
      }

      id = R.id.pr_acc_title;
      TextView prAccTitle = ViewBindings.findChildViewById(rootView, id);
      if (prAccTitle == null) {
        break missingId;
      }

      id = R.id.pr_st_acc_tv;
      TextView prStAccTv = ViewBindings.findChildViewById(rootView, id);
      if (prStAccTv == null) {
        break missingId;
      }

      id = R.id.st_acc_name_tv;
      TextView stAccNameTv = ViewBindings.findChildViewById(rootView, id);
      if (stAccNameTv == null) {
        break missingId;
      }

      // stHeader is the root: findChildViewById searches only the root's children, so the root's
      // own id is taken by cast. This step leaves id unchanged, so if to_tv is then missing the
      // error names to_tv, not the header.
      LinearLayout stHeader = (LinearLayout) rootView;

      id = R.id.to_tv;
      TextView toTv = ViewBindings.findChildViewById(rootView, id);
      if (toTv == null) {
        break missingId;
      }

      id = R.id.tv_currency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tv_label_currency;
      TextView tvLabelCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelCurrency == null) {
        break missingId;
      }

      // Casting the root here and for stHeader requires the layout's top element to be a
      // LinearLayout.
      return new TplusPrintHeaderBinding((LinearLayout) rootView, dateFromLn, dateFromTv, dateToLn,
          dateToTv, dfIv, dtIv, nameTitle, prAccTitle, prStAccTv, stAccNameTv, stHeader, toTv,
          tvCurrency, tvLabelCurrency);
    }
    // For example, a layout without tv_currency produces a message ending in id/tv_currency.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
