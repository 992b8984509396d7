/*
 * Gives typed access to the views of the tplus_tob_bar_merchant layout, whose top view is a
 * LinearLayout. Both inflate overloads inflate the layout and pass the result to bind. bind looks
 * up each required child view by id and throws, naming the first one that is absent. Only when all
 * are found does the private constructor store them in final fields, which never change
 * afterwards.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;

public final class TplusTobBarMerchantBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton ibRefreshBalance1;

  @NonNull
  public final ImageButton ibViewBalance1;

  @NonNull
  public final RelativeLayout topNavUser;

  /**
   * Declared EditText, not TextView, so the view with this id must be an EditText or a subclass of
   * it. Any other class makes the lookup in bind throw ClassCastException.
   */
  @NonNull
  public final EditText tvAccountBalance1;

  @NonNull
  public final TextView tvAccountNumber1;

  @NonNull
  public final TextView tvBalLabel;

  private TplusTobBarMerchantBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton ibRefreshBalance1, @NonNull ImageButton ibViewBalance1,
      @NonNull RelativeLayout topNavUser, @NonNull EditText tvAccountBalance1,
      @NonNull TextView tvAccountNumber1, @NonNull TextView tvBalLabel) {
    this.rootView = rootView;
    this.ibRefreshBalance1 = ibRefreshBalance1;
    this.ibViewBalance1 = ibViewBalance1;
    this.topNavUser = topNavUser;
    this.tvAccountBalance1 = tvAccountBalance1;
    this.tvAccountNumber1 = tvAccountNumber1;
    this.tvBalLabel = tvBalLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TplusTobBarMerchantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TplusTobBarMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater keeps the returned view as the layout root that bind casts.
    // Attaching is then done with addView, which needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.tplus_tob_bar_merchant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TplusTobBarMerchantBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out with id still set to the id just tried, so the code after the
    // block can name it. For example, if ib_view_balance1 is absent, the message ends with
    // id/ib_view_balance1.
    missingId: {
      id = R.id.ib_refresh_balance1;
      ImageButton ibRefreshBalance1 = ViewBindings.findChildViewById(rootView, id);
      if (ibRefreshBalance1 == null) {
        break missingId;
      }

      id = R.id.ib_view_balance1;
      ImageButton ibViewBalance1 = ViewBindings.findChildViewById(rootView, id);
      if (ibViewBalance1 == null) {
        break missingId;
      }

      id = R.id.top_nav_user;
      RelativeLayout topNavUser = ViewBindings.findChildViewById(rootView, id);
      if (topNavUser == null) {
        break missingId;
      }

      id = R.id.tv_account_balance1;
      EditText tvAccountBalance1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountBalance1 == null) {
        break missingId;
      }

      id = R.id.tv_account_number1;
      TextView tvAccountNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNumber1 == null) {
        break missingId;
      }

      id = R.id.tv_bal_label;
      TextView tvBalLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBalLabel == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after every lookup succeeded, so a root of the wrong class
      // surfaces as ClassCastException, not as a missing-view error.
      return new TplusTobBarMerchantBinding((LinearLayout) rootView, ibRefreshBalance1,
          ibViewBalance1, topNavUser, tvAccountBalance1, tvAccountNumber1, tvBalLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
