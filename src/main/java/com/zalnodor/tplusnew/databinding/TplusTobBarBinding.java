/*
 * Gives typed, non-null access to the seven child views of the tplus_tob_bar layout under a
 * LinearLayout root: two ImageButtons, an EditText, two TextViews, a LinearLayout and a
 * RelativeLayout. inflate builds the tree and hands the root to bind, which looks each child up by
 * id in a fixed order and throws naming the first id it cannot find. Callers read the views
 * through the public final fields and place getRoot on screen.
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

public final class TplusTobBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton ibRefreshBalance1;

  @NonNull
  public final ImageButton ibViewBalance1;

  @NonNull
  public final LinearLayout sombankLogo;

  @NonNull
  public final RelativeLayout topNavUser;

  /**
   * Bound as an EditText, so the element with id tv_account_balance1 must be an EditText or a
   * subclass of it.
   */
  @NonNull
  public final EditText tvAccountBalance1;

  @NonNull
  public final TextView tvAccountNumber1;

  @NonNull
  public final TextView tvBalLabel;

  private TplusTobBarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton ibRefreshBalance1, @NonNull ImageButton ibViewBalance1,
      @NonNull LinearLayout sombankLogo, @NonNull RelativeLayout topNavUser,
      @NonNull EditText tvAccountBalance1, @NonNull TextView tvAccountNumber1,
      @NonNull TextView tvBalLabel) {
    this.rootView = rootView;
    this.ibRefreshBalance1 = ibRefreshBalance1;
    this.ibViewBalance1 = ibViewBalance1;
    this.sombankLogo = sombankLogo;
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
  public static TplusTobBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TplusTobBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so root is this bar's own LinearLayout; attachToParent true adds
    // it to parent afterwards, which must then be non-null.
    View root = inflater.inflate(R.layout.tplus_tob_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TplusTobBarBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // Lookups after the first missing view do not run, so with several absent views only the
      // earliest in this order appears in the error.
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

      id = R.id.sombank_logo;
      LinearLayout sombankLogo = ViewBindings.findChildViewById(rootView, id);
      if (sombankLogo == null) {
        break missingId;
      }

      id = R.id.top_nav_user;
      RelativeLayout topNavUser = ViewBindings.findChildViewById(rootView, id);
      if (topNavUser == null) {
        break missingId;
      }

      id = R.id.tv_account_balance1;
      // The generic lookup casts on assignment, so a plain TextView under this id throws
      // ClassCastException rather than taking the missing-view path.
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

      // The root cast requires the layout's top element to be a LinearLayout.
      return new TplusTobBarBinding((LinearLayout) rootView, ibRefreshBalance1, ibViewBalance1,
          sombankLogo, topNavUser, tvAccountBalance1, tvAccountNumber1, tvBalLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
