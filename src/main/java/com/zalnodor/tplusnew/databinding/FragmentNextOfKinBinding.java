/*
 * Wraps the next-of-kin form: four EditTextHack fields for name, relation, phone and email, a save
 * button and a scroll view, all under a LinearLayout root. The inflate overloads create the tree,
 * and bind resolves the six ids in order. It returns a holder only when all six are present;
 * otherwise it throws with the name of the first id it could not find.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.ui.view.EditTextHack;

public final class FragmentNextOfKinBinding implements ViewBinding {
  /**
   * getRoot returns this typed as LinearLayout, which matches the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnSave;

  /**
   * The view under each et_ id must be an EditTextHack, or the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final EditTextHack etEmail;

  @NonNull
  public final EditTextHack etName;

  @NonNull
  public final EditTextHack etPhone;

  @NonNull
  public final EditTextHack etRelation;

  @NonNull
  public final ScrollView scroll;

  /**
   * Private and called only from bind once every lookup has succeeded.
   */
  private FragmentNextOfKinBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnSave, @NonNull EditTextHack etEmail,
      @NonNull EditTextHack etName, @NonNull EditTextHack etPhone,
      @NonNull EditTextHack etRelation, @NonNull ScrollView scroll) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etEmail = etEmail;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etRelation = etRelation;
    this.scroll = scroll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNextOfKinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNextOfKinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false even when a parent is given, so the addView below is the only
    // place the view joins parent.
    View root = inflater.inflate(R.layout.fragment_next_of_kin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNextOfKinBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the one that was not found.
    int id;
    // Lookups follow btn_save, et_email, et_name, et_phone, et_relation, then scroll. If et_name
    // and scroll are both missing, the exception names et_name because it is checked first.
    missingId: {
      id = R.id.btn_save;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditTextHack etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditTextHack etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditTextHack etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_relation;
      EditTextHack etRelation = ViewBindings.findChildViewById(rootView, id);
      if (etRelation == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even when all six children
      // exist.
      return new FragmentNextOfKinBinding((LinearLayout) rootView, btnSave, etEmail, etName, etPhone,
          etRelation, scroll);
    }
    // Resolves the int id held at the break to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
