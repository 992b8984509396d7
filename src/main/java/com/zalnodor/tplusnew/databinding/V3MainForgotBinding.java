/*
 * Binds a small LinearLayout-rooted layout to typed fields. The inflate methods build the tree
 * from R.layout._v3_main_forgot and pass it to bind. bind takes the root as rootLayout, looks up
 * two children by id, and throws on the first one that is absent.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;

public final class V3MainForgotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout forgotFrHolder;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView textViewUp;

  private V3MainForgotBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout forgotFrHolder, @NonNull LinearLayout rootLayout,
      @NonNull TextView textViewUp) {
    this.rootView = rootView;
    this.forgotFrHolder = forgotFrHolder;
    this.rootLayout = rootLayout;
    this.textViewUp = textViewUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V3MainForgotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V3MainForgotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout._v3_main_forgot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V3MainForgotBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out with id set to the missing view's id; the return is reached only
    // when both views are found.
    missingId: {
      id = R.id.forgot_fr_holder;
      FrameLayout forgotFrHolder = ViewBindings.findChildViewById(rootView, id);
      if (forgotFrHolder == null) {
        break missingId;
      }

      // The root itself is used here, so rootLayout and getRoot() are the same LinearLayout, and
      // id is not changed.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.textView_up;
      TextView textViewUp = ViewBindings.findChildViewById(rootView, id);
      if (textViewUp == null) {
        break missingId;
      }

      return new V3MainForgotBinding((LinearLayout) rootView, forgotFrHolder, rootLayout,
          textViewUp);
    }
    // Converts the failing id to its package:id/entry name. A missing textView_up is reported with
    // that name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
