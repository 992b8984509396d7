/*
 * Holds typed references to the views of the add cashier layout: one AppCompatButton and nine
 * EditTextHack fields. Both inflate overloads finish in bind, which finds the ten views by id in
 * declaration order and hands them with the root to the private constructor. If any id finds
 * nothing, bind stops at that id and throws a NullPointerException naming it, so a partly filled
 * binding is never built.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.ui.view.EditTextHack;

public final class FragmentAddCashierBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton addCashierBtn;

  @NonNull
  public final EditTextHack etBranch;

  @NonNull
  public final EditTextHack etCashier;

  @NonNull
  public final EditTextHack etEmail;

  @NonNull
  public final EditTextHack etFname;

  @NonNull
  public final EditTextHack etLname;

  @NonNull
  public final EditTextHack etMname;

  @NonNull
  public final EditTextHack etMobile;

  @NonNull
  public final EditTextHack etPassword;

  @NonNull
  public final EditTextHack etPinCashier;

  /**
   * Private, so only bind calls it, and only after all ten lookups returned non-null views.
   */
  private FragmentAddCashierBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton addCashierBtn, @NonNull EditTextHack etBranch,
      @NonNull EditTextHack etCashier, @NonNull EditTextHack etEmail, @NonNull EditTextHack etFname,
      @NonNull EditTextHack etLname, @NonNull EditTextHack etMname, @NonNull EditTextHack etMobile,
      @NonNull EditTextHack etPassword, @NonNull EditTextHack etPinCashier) {
    this.rootView = rootView;
    this.addCashierBtn = addCashierBtn;
    this.etBranch = etBranch;
    this.etCashier = etCashier;
    this.etEmail = etEmail;
    this.etFname = etFname;
    this.etLname = etLname;
    this.etMname = etMname;
    this.etMobile = etMobile;
    this.etPassword = etPassword;
    this.etPinCashier = etPinCashier;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false, so the root gets no layout params from a container.
   */
  @NonNull
  public static FragmentAddCashierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; a true attachToParent with a null parent fails with a
   * NullPointerException at addView, after inflation has already happened.
   */
  @NonNull
  public static FragmentAddCashierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_add_cashier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order, starting with add_cashier_btn and ending with et_pin_cashier.
   * Example: if only et_mobile is missing, seven lookups succeed, the eighth returns null, id
   * stays R.id.et_mobile, and the message names that resource. Each result is cast to its local
   * variable's type, so a view with the right id but another class throws a ClassCastException
   * instead of reaching the message.
   */
  @NonNull
  public static FragmentAddCashierBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.add_cashier_btn;
      AppCompatButton addCashierBtn = ViewBindings.findChildViewById(rootView, id);
      if (addCashierBtn == null) {
        break missingId;
      }

      id = R.id.et_branch;
      EditTextHack etBranch = ViewBindings.findChildViewById(rootView, id);
      if (etBranch == null) {
        break missingId;
      }

      id = R.id.et_cashier;
      EditTextHack etCashier = ViewBindings.findChildViewById(rootView, id);
      if (etCashier == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditTextHack etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_fname;
      EditTextHack etFname = ViewBindings.findChildViewById(rootView, id);
      if (etFname == null) {
        break missingId;
      }

      id = R.id.et_lname;
      EditTextHack etLname = ViewBindings.findChildViewById(rootView, id);
      if (etLname == null) {
        break missingId;
      }

      id = R.id.et_mname;
      EditTextHack etMname = ViewBindings.findChildViewById(rootView, id);
      if (etMname == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      EditTextHack etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditTextHack etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_pin_cashier;
      EditTextHack etPinCashier = ViewBindings.findChildViewById(rootView, id);
      if (etPinCashier == null) {
        break missingId;
      }

      // The root cast requires the layout's root to be a RelativeLayout, or it throws a
      // ClassCastException.
      return new FragmentAddCashierBinding((RelativeLayout) rootView, addCashierBtn, etBranch,
          etCashier, etEmail, etFname, etLname, etMname, etMobile, etPassword, etPinCashier);
    }
    // Reached only through a break; id names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
