/*
 * Gives typed access to the sombank_print_header layout. Its LinearLayout root is exposed as both
 * rootView and stHeader, alongside four date views, two image views (df_iv, dt_iv) and five more
 * text views. inflate inflates the layout and passes it to bind, which checks eleven child IDs in
 * a fixed order and throws on the first one absent. The resulting instance only holds those
 * references.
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

public final class SombankPrintHeaderBinding implements ViewBinding {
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

  /**
   * References the root view itself, so stHeader and rootView are the same LinearLayout.
   */
  @NonNull
  public final LinearLayout stHeader;

  @NonNull
  public final TextView toTv;

  private SombankPrintHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dateFromLn, @NonNull TextView dateFromTv,
      @NonNull LinearLayout dateToLn, @NonNull TextView dateToTv, @NonNull ImageView dfIv,
      @NonNull ImageView dtIv, @NonNull TextView nameTitle, @NonNull TextView prAccTitle,
      @NonNull TextView prStAccTv, @NonNull TextView stAccNameTv, @NonNull LinearLayout stHeader,
      @NonNull TextView toTv) {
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
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SombankPrintHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root comes back detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SombankPrintHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only shapes layout params. addView below attaches
    // when asked and throws if parent is null then.
    View root = inflater.inflate(R.layout.sombank_print_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SombankPrintHeaderBinding bind(@NonNull View rootView) {
    // Tracks the ID of the current lookup; after a break it names the view that was missing.
    int id;
    missingId: {
      // Lookups run in field order, so the first missing ID wins. With both date_from_tv and to_tv
      // absent, the break happens at date_from_tv and to_tv is never searched.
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

      // Taken from the root with a cast rather than a lookup, so id still holds
      // R.id.st_acc_name_tv here. The cast throws ClassCastException for a non-LinearLayout root.
      LinearLayout stHeader = (LinearLayout) rootView;

      id = R.id.to_tv;
      TextView toTv = ViewBindings.findChildViewById(rootView, id);
      if (toTv == null) {
        break missingId;
      }

      // All eleven lookups succeeded. The constructor arguments follow the field order, with the
      // root passed both as rootView and as stHeader.
      return new SombankPrintHeaderBinding((LinearLayout) rootView, dateFromLn, dateFromTv,
          dateToLn, dateToTv, dfIv, dtIv, nameTitle, prAccTitle, prStAccTv, stAccNameTv, stHeader,
          toTv);
    }
    // getResourceName turns the numeric ID into its full resource name for the message. The
    // exception raised is a NullPointerException built from that message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
