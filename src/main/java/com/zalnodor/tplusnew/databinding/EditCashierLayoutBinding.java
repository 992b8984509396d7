/*
 * Binds the edit_cashier_layout layout, whose ScrollView root holds an update button, seven
 * EditTextHack fields and a CardView named sombankLogo. Callers reach these views through the
 * public final fields after getting an instance from inflate or bind. bind looks up all nine
 * children in declaration order and stops at the first id that finds nothing. Only when all nine
 * are found does it build the instance, so a returned binding never has a null field.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.ui.view.EditTextHack;

public final class EditCashierLayoutBinding implements ViewBinding {
  /**
   * Typed as ScrollView because bind casts the root to that type; getRoot returns it as a
   * ScrollView, so callers can use ScrollView methods without casting.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton btnUpdate;

  @NonNull
  public final EditTextHack etBranch;

  @NonNull
  public final EditTextHack etCashier;

  @NonNull
  public final EditTextHack etCashierEmail;

  @NonNull
  public final EditTextHack etCashierFname;

  @NonNull
  public final EditTextHack etCashierMobile;

  @NonNull
  public final EditTextHack etLname;

  @NonNull
  public final EditTextHack etMname;

  @NonNull
  public final CardView sombankLogo;

  /**
   * Private so that construction only happens in bind, after every lookup has succeeded.
   */
  private EditCashierLayoutBinding(@NonNull ScrollView rootView, @NonNull AppCompatButton btnUpdate,
      @NonNull EditTextHack etBranch, @NonNull EditTextHack etCashier,
      @NonNull EditTextHack etCashierEmail, @NonNull EditTextHack etCashierFname,
      @NonNull EditTextHack etCashierMobile, @NonNull EditTextHack etLname,
      @NonNull EditTextHack etMname, @NonNull CardView sombankLogo) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.etBranch = etBranch;
    this.etCashier = etCashier;
    this.etCashierEmail = etCashierEmail;
    this.etCashierFname = etCashierFname;
    this.etCashierMobile = etCashierMobile;
    this.etLname = etLname;
    this.etMname = etMname;
    this.sombankLogo = sombankLogo;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static EditCashierLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no layout params from a parent and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditCashierLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attach set to false so the root's XML layout attributes are resolved
    // against it. Attaching happens below, and only when attachToParent is true, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.edit_cashier_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditCashierLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves this block with id still set to the lookup that failed, which the code
    // after the block uses for the exception message.
    missingId: {
      id = R.id.btn_update;
      AppCompatButton btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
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

      id = R.id.et_cashier_email;
      EditTextHack etCashierEmail = ViewBindings.findChildViewById(rootView, id);
      if (etCashierEmail == null) {
        break missingId;
      }

      id = R.id.et_cashier_fname;
      EditTextHack etCashierFname = ViewBindings.findChildViewById(rootView, id);
      if (etCashierFname == null) {
        break missingId;
      }

      id = R.id.et_cashier_mobile;
      EditTextHack etCashierMobile = ViewBindings.findChildViewById(rootView, id);
      if (etCashierMobile == null) {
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

      id = R.id.sombank_logo;
      CardView sombankLogo = ViewBindings.findChildViewById(rootView, id);
      if (sombankLogo == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the layout's top element is not a ScrollView,
      // even after all nine lookups have succeeded.
      return new EditCashierLayoutBinding((ScrollView) rootView, btnUpdate, etBranch, etCashier,
          etCashierEmail, etCashierFname, etCashierMobile, etLname, etMname, sombankLogo);
    }
    // Example: if et_cashier_mobile is absent, the break skips the constructor and id is still
    // R.id.et_cashier_mobile, which getResourceName turns into the message text; et_lname,
    // et_mname and sombank_logo are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
