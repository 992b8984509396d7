/*
 * Holds typed references to a list row made of an icon and a name label. Either inflate overload
 * builds the row from its layout resource and may add it to a parent, then passes it to bind. bind
 * finds both children by id and returns a holder, or throws naming the id it could not find.
 * Callers fill the row through the two public fields and place it through getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;

public final class RowFunctionListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRvFunctionIcon;

  @NonNull
  public final TextView tvRvFunctionName;

  private RowFunctionListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRvFunctionIcon, @NonNull TextView tvRvFunctionName) {
    this.rootView = rootView;
    this.ivRvFunctionIcon = ivRvFunctionIcon;
    this.tvRvFunctionName = tvRvFunctionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFunctionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflater has no container to resolve the root's layout
    // parameters against. Use this only when the row's parameters will be set some other way.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFunctionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root's layout parameters are resolved against it, while
    // adding is done just below. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.row_function_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFunctionListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break out of this labeled block skips the return and reaches the throw. At that point id
    // still holds the lookup that failed.
    missingId: {
      id = R.id.iv_rv_function_icon;
      ImageView ivRvFunctionIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRvFunctionIcon == null) {
        break missingId;
      }

      id = R.id.tv_rv_function_name;
      TextView tvRvFunctionName = ViewBindings.findChildViewById(rootView, id);
      if (tvRvFunctionName == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here
      // instead of the missing-view error.
      return new RowFunctionListBinding((LinearLayout) rootView, ivRvFunctionIcon,
          tvRvFunctionName);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
