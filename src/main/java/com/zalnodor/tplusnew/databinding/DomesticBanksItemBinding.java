/*
 * Binds the domestic_banks_item layout, giving typed access to an icon, three text views and two
 * RelativeLayouts named as background and foreground. Instances come from inflate, which inflates
 * the layout and calls bind, or from bind on an existing view. Unlike the other children, parentLn
 * is not looked up by id. bind takes it from the root itself, so parentLn and getRoot() return the
 * same LinearLayout.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;

public final class DomesticBanksItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBankIcon;

  /**
   * Same object as rootView, because bind casts the root into it instead of searching for a child.
   */
  @NonNull
  public final LinearLayout parentLn;

  @NonNull
  public final TextView tvAccName;

  @NonNull
  public final TextView tvAccNumber;

  @NonNull
  public final TextView tvBankName;

  /**
   * Found by id like the text views; the binding only holds this view and sets no behaviour on it.
   */
  @NonNull
  public final RelativeLayout viewBackground;

  @NonNull
  public final RelativeLayout viewForeground;

  private DomesticBanksItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBankIcon,
      @NonNull LinearLayout parentLn, @NonNull TextView tvAccName, @NonNull TextView tvAccNumber,
      @NonNull TextView tvBankName, @NonNull RelativeLayout viewBackground,
      @NonNull RelativeLayout viewForeground) {
    this.rootView = rootView;
    this.ivBankIcon = ivBankIcon;
    this.parentLn = parentLn;
    this.tvAccName = tvAccName;
    this.tvAccNumber = tvAccNumber;
    this.tvBankName = tvBankName;
    this.viewBackground = viewBackground;
    this.viewForeground = viewForeground;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DomesticBanksItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DomesticBanksItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for the item root's layout params; the one-argument overload passes null
    // and false, leaving the root detached.
    View root = inflater.inflate(R.layout.domestic_banks_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DomesticBanksItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_bank_icon;
      ImageView ivBankIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBankIcon == null) {
        break missingId;
      }

      // No lookup for this view: the root is cast directly. If the layout's top element is not a
      // LinearLayout, this throws a ClassCastException before the remaining lookups run.
      LinearLayout parentLn = (LinearLayout) rootView;

      id = R.id.tv_acc_name;
      TextView tvAccName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccName == null) {
        break missingId;
      }

      id = R.id.tv_acc_number;
      TextView tvAccNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAccNumber == null) {
        break missingId;
      }

      id = R.id.tv_bank_name;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.view_background;
      RelativeLayout viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      id = R.id.view_foreground;
      RelativeLayout viewForeground = ViewBindings.findChildViewById(rootView, id);
      if (viewForeground == null) {
        break missingId;
      }

      // rootView is cast a second time here for the private root field; both casts give the same
      // object as parentLn.
      return new DomesticBanksItemBinding((LinearLayout) rootView, ivBankIcon, parentLn, tvAccName,
          tvAccNumber, tvBankName, viewBackground, viewForeground);
    }
    // id holds the last id tried. For example, when tv_acc_number is absent, the message names
    // tv_acc_number even if view_background is also missing, because that later lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
