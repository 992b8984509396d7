/*
 * Gives typed access to the views of the simple_phone_dialog layout: two card views, a list view,
 * three text views and the LinearLayout root, which is exposed twice. inflate inflates the layout
 * and hands it to bind. bind resolves six children by ID in a fixed order and stops at the first
 * one that is absent.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;

public final class SimplePhoneDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvPhone1;

  @NonNull
  public final CardView cvPhone2;

  @NonNull
  public final ListView listPhones;

  /**
   * Same object as rootView; bind fills it from the root itself rather than from a child lookup.
   */
  @NonNull
  public final LinearLayout parentView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvPhone1;

  @NonNull
  public final TextView tvPhone2;

  private SimplePhoneDialogBinding(@NonNull LinearLayout rootView, @NonNull CardView cvPhone1,
      @NonNull CardView cvPhone2, @NonNull ListView listPhones,
      @NonNull LinearLayout parentView, @NonNull TextView tvCancel, @NonNull TextView tvPhone1,
      @NonNull TextView tvPhone2) {
    this.rootView = rootView;
    this.cvPhone1 = cvPhone1;
    this.cvPhone2 = cvPhone2;
    this.listPhones = listPhones;
    this.parentView = parentView;
    this.tvCancel = tvCancel;
    this.tvPhone1 = tvPhone1;
    this.tvPhone2 = tvPhone2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimplePhoneDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the returned root has no parent and no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimplePhoneDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. The view is attached by the explicit addView call,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.simple_phone_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimplePhoneDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so a break leaves id naming the missing view for the
    // message after the block.
    missingId: {
      id = R.id.cv_phone_1;
      CardView cvPhone1 = ViewBindings.findChildViewById(rootView, id);
      if (cvPhone1 == null) {
        break missingId;
      }

      id = R.id.cv_phone_2;
      CardView cvPhone2 = ViewBindings.findChildViewById(rootView, id);
      if (cvPhone2 == null) {
        break missingId;
      }

      id = R.id.list_phones;
      ListView listPhones = ViewBindings.findChildViewById(rootView, id);
      if (listPhones == null) {
        break missingId;
      }

      // There is no lookup and no update of id here. The cast throws ClassCastException if the
      // root is not a LinearLayout, and this happens before the remaining three lookups run.
      LinearLayout parentView = (LinearLayout) rootView;

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_phone_1;
      TextView tvPhone1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone1 == null) {
        break missingId;
      }

      id = R.id.tv_phone_2;
      TextView tvPhone2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone2 == null) {
        break missingId;
      }

      return new SimplePhoneDialogBinding((LinearLayout) rootView, cvPhone1, cvPhone2, listPhones,
          parentView, tvCancel, tvPhone1, tvPhone2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
