/*
 * Holds typed references to a recent deposit list row: an icon container, an account number, a
 * name, a number, and background and foreground layers. inflate builds the row from its layout,
 * may add it to a parent, and then calls bind. bind takes the root itself as mobileMoneyItem and
 * looks up six children by id in order. It returns a holder only when every lookup succeeds, and
 * otherwise throws naming the first missing id. getRoot and mobileMoneyItem refer to the same
 * FrameLayout.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;

public final class RowRvDepositRecentListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout mobileMoneyItem;

  @NonNull
  public final LinearLayout pinUserMobileIcon;

  @NonNull
  public final TextView tvRvAccountNo;

  @NonNull
  public final TextView tvRvRequestName;

  @NonNull
  public final TextView tvRvRequestNumber;

  @NonNull
  public final RelativeLayout viewBackground;

  @NonNull
  public final RelativeLayout viewForeground;

  private RowRvDepositRecentListBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout mobileMoneyItem, @NonNull LinearLayout pinUserMobileIcon,
      @NonNull TextView tvRvAccountNo, @NonNull TextView tvRvRequestName,
      @NonNull TextView tvRvRequestNumber, @NonNull RelativeLayout viewBackground,
      @NonNull RelativeLayout viewForeground) {
    this.rootView = rootView;
    this.mobileMoneyItem = mobileMoneyItem;
    this.pinUserMobileIcon = pinUserMobileIcon;
    this.tvRvAccountNo = tvRvAccountNo;
    this.tvRvRequestName = tvRvRequestName;
    this.tvRvRequestNumber = tvRvRequestNumber;
    this.viewBackground = viewBackground;
    this.viewForeground = viewForeground;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRvDepositRecentListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout parameters are not resolved against a container, so they
    // need setting before display.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRvDepositRecentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, and attaching is done separately below.
    // attachToParent set to true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.row_rv_deposit_recent_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRvDepositRecentListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break from this block reaches the throw, with id still set to the lookup that failed.
    missingId: {
      // The root is used directly, since findChildViewById searches only descendants and cannot
      // return the root for its own id. This step sets no id because it cannot yield null, but a
      // root that is not a FrameLayout throws ClassCastException here.
      FrameLayout mobileMoneyItem = (FrameLayout) rootView;

      // Each following step records its id before searching. For example, if view_background is
      // absent, the first four lookups succeed, id becomes view_background, and the exception
      // names it without trying view_foreground.
      id = R.id.pin_user_mobile_icon;
      LinearLayout pinUserMobileIcon = ViewBindings.findChildViewById(rootView, id);
      if (pinUserMobileIcon == null) {
        break missingId;
      }

      id = R.id.tv_rv_account_no;
      TextView tvRvAccountNo = ViewBindings.findChildViewById(rootView, id);
      if (tvRvAccountNo == null) {
        break missingId;
      }

      id = R.id.tv_rv_request_name;
      TextView tvRvRequestName = ViewBindings.findChildViewById(rootView, id);
      if (tvRvRequestName == null) {
        break missingId;
      }

      id = R.id.tv_rv_request_number;
      TextView tvRvRequestNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvRvRequestNumber == null) {
        break missingId;
      }

      id = R.id.view_background;
      // Both layer views are found among the root's descendants by their own ids. Each must be a
      // RelativeLayout, or the assignment's cast throws.
      RelativeLayout viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      id = R.id.view_foreground;
      RelativeLayout viewForeground = ViewBindings.findChildViewById(rootView, id);
      if (viewForeground == null) {
        break missingId;
      }

      // Every field is non-null at this point because each lookup was checked. The root is cast
      // again to fill the private rootView field.
      return new RowRvDepositRecentListBinding((FrameLayout) rootView, mobileMoneyItem,
          pinUserMobileIcon, tvRvAccountNo, tvRvRequestName, tvRvRequestNumber, viewBackground,
          viewForeground);
    }
    // getResourceName converts the failed id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
