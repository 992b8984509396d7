/*
 * Holds typed references to a cashier row: the cashier's name and id, a state switch, a statement
 * button, two images, a "more" label, and containers for buttons, removal and unlinking. inflate
 * creates the row from its layout and may add it to a parent, always ending in bind. bind treats
 * the root as accountItemCard and looks up the other ten children by id in a fixed order. It
 * returns a holder only when every one is found, and otherwise throws naming the first id that was
 * not. getRoot and accountItemCard give back the same view.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;

public final class RowRvCashierBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout accountItemCard;

  @NonNull
  public final LinearLayout btnsContainer;

  @NonNull
  public final AppCompatButton cashierStatementBtn;

  @NonNull
  public final ImageView disableEnableIv;

  @NonNull
  public final ImageView idIVCourseImage;

  @NonNull
  public final TextView moreTv;

  @NonNull
  public final LinearLayout removeAcc;

  @NonNull
  public final SwitchCompat swCashierStates;

  @NonNull
  public final TextView tvCashierId;

  @NonNull
  public final TextView tvCashierName;

  @NonNull
  public final LinearLayout unlinkAccountLn;

  private RowRvCashierBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout accountItemCard, @NonNull LinearLayout btnsContainer,
      @NonNull AppCompatButton cashierStatementBtn, @NonNull ImageView disableEnableIv,
      @NonNull ImageView idIVCourseImage, @NonNull TextView moreTv,
      @NonNull LinearLayout removeAcc, @NonNull SwitchCompat swCashierStates,
      @NonNull TextView tvCashierId, @NonNull TextView tvCashierName,
      @NonNull LinearLayout unlinkAccountLn) {
    this.rootView = rootView;
    this.accountItemCard = accountItemCard;
    this.btnsContainer = btnsContainer;
    this.cashierStatementBtn = cashierStatementBtn;
    this.disableEnableIv = disableEnableIv;
    this.idIVCourseImage = idIVCourseImage;
    this.moreTv = moreTv;
    this.removeAcc = removeAcc;
    this.swCashierStates = swCashierStates;
    this.tvCashierId = tvCashierId;
    this.tvCashierName = tvCashierName;
    this.unlinkAccountLn = unlinkAccountLn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRvCashierBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row's root layout parameters are not resolved against a container, so
    // they must be set before it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRvCashierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater resolve layout parameters
    // without adding the view. The conditional addView below does the adding, and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_rv_cashier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRvCashierBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break jumps past the return to the throw, with id holding the lookup that just returned
    // null.
    missingId: {
      // The root is taken as the card directly, because findChildViewById only searches
      // descendants and would never return the root for its own id. No id is recorded for this
      // step since it cannot fail by returning null, though a root that is not a LinearLayout
      // throws ClassCastException.
      LinearLayout accountItemCard = (LinearLayout) rootView;

      // From here each step sets id before its lookup, so the failure message always names the
      // current id. For example, if only sw_cashier_states is missing, six lookups succeed, the
      // seventh sets id to sw_cashier_states and finds nothing, and the exception names it.
      id = R.id.btns_container;
      LinearLayout btnsContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnsContainer == null) {
        break missingId;
      }

      id = R.id.cashier_statement_btn;
      AppCompatButton cashierStatementBtn = ViewBindings.findChildViewById(rootView, id);
      if (cashierStatementBtn == null) {
        break missingId;
      }

      id = R.id.disable_enable_iv;
      ImageView disableEnableIv = ViewBindings.findChildViewById(rootView, id);
      if (disableEnableIv == null) {
        break missingId;
      }

      id = R.id.idIVCourseImage;
      ImageView idIVCourseImage = ViewBindings.findChildViewById(rootView, id);
      if (idIVCourseImage == null) {
        break missingId;
      }

      id = R.id.more_tv;
      TextView moreTv = ViewBindings.findChildViewById(rootView, id);
      if (moreTv == null) {
        break missingId;
      }

      id = R.id.remove_acc;
      LinearLayout removeAcc = ViewBindings.findChildViewById(rootView, id);
      if (removeAcc == null) {
        break missingId;
      }

      id = R.id.sw_cashier_states;
      // The assignment casts the found view to SwitchCompat. A view with this id of another type
      // throws ClassCastException instead of being reported as missing.
      SwitchCompat swCashierStates = ViewBindings.findChildViewById(rootView, id);
      if (swCashierStates == null) {
        break missingId;
      }

      id = R.id.tv_cashier_id;
      TextView tvCashierId = ViewBindings.findChildViewById(rootView, id);
      if (tvCashierId == null) {
        break missingId;
      }

      id = R.id.tv_cashier_name;
      TextView tvCashierName = ViewBindings.findChildViewById(rootView, id);
      if (tvCashierName == null) {
        break missingId;
      }

      id = R.id.unlink_account_ln;
      LinearLayout unlinkAccountLn = ViewBindings.findChildViewById(rootView, id);
      if (unlinkAccountLn == null) {
        break missingId;
      }

      // Reaching this point means all ten lookups found a view, so every field passed to the
      // constructor is non-null.
      return new RowRvCashierBinding((LinearLayout) rootView, accountItemCard, btnsContainer,
          cashierStatementBtn, disableEnableIv, idIVCourseImage, moreTv, removeAcc, swCashierStates,
          tvCashierId, tvCashierName, unlinkAccountLn);
    }
    // The resource name turns the numeric id into a readable package:type/name string for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
