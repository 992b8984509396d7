/*
 * Binds the choose_area_code layout: a LinearLayout root holding an AppCompatButton and two
 * RadioButtons, left and right. Callers inflate it or bind an existing root. Both routes go
 * through bind, which resolves the button and both radio buttons before calling the private
 * constructor. The binding only holds the three references and sets no listeners or checked state.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;

public final class ChooseAreaCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton areaCodeBtn;

  @NonNull
  public final RadioButton leftRb;

  @NonNull
  public final RadioButton rightRb;

  private ChooseAreaCodeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton areaCodeBtn, @NonNull RadioButton leftRb,
      @NonNull RadioButton rightRb) {
    this.rootView = rootView;
    this.areaCodeBtn = areaCodeBtn;
    this.leftRb = leftRb;
    this.rightRb = rightRb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseAreaCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseAreaCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false gives the root parent-appropriate layout
    // params. The addView below attaches it only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.choose_area_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseAreaCodeBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The checks run button first, then left, then right, and id keeps the last ID tried. If only
    // right_rb is missing, the exception names right_rb after the other two were found.
    missingId: {
      id = R.id.area_code_btn;
      AppCompatButton areaCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (areaCodeBtn == null) {
        break missingId;
      }

      id = R.id.left_rb;
      RadioButton leftRb = ViewBindings.findChildViewById(rootView, id);
      if (leftRb == null) {
        break missingId;
      }

      id = R.id.right_rb;
      RadioButton rightRb = ViewBindings.findChildViewById(rootView, id);
      if (rightRb == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ChooseAreaCodeBinding((LinearLayout) rootView, areaCodeBtn, leftRb, rightRb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
