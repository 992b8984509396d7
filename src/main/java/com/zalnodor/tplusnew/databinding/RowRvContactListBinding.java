/*
 * Holds typed references to a contact list row with an invite button, a logo, a name and a number.
 * inflate builds the row from its layout, optionally attaches it to a parent, then calls bind.
 * bind checks the four ids in order and returns a holder when all are present, or throws naming
 * the first absent one.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;

public final class RowRvContactListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btInvite;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  private RowRvContactListBinding(@NonNull LinearLayout rootView, @NonNull Button btInvite,
      @NonNull ImageView ivLogo, @NonNull TextView tvName, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.btInvite = btInvite;
    this.ivLogo = ivLogo;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRvContactListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout parameters from the layout are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRvContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to resolve layout parameters, and addView below attaches the row
    // when asked. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.row_rv_contact_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRvContactListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break skips the return and reaches the throw. Since lookups stop at the first miss, a row
    // lacking both tv_name and tv_number reports only tv_name.
    missingId: {
      id = R.id.bt_invite;
      // The assignment casts to Button. A view with this id of another type throws
      // ClassCastException rather than the missing-view exception.
      Button btInvite = ViewBindings.findChildViewById(rootView, id);
      if (btInvite == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // All four views were found at this point. The root must be a LinearLayout for the cast to
      // succeed.
      return new RowRvContactListBinding((LinearLayout) rootView, btInvite, ivLogo, tvName,
          tvNumber);
    }
    // id holds the failed lookup, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
