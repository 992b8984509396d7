/*
 * Binds the layout inflated from activity_registration to its RelativeLayout root and one required
 * RelativeLayout child found by id. inflate creates the tree, attaches it if asked, and passes it
 * to bind. bind builds the binding or throws when the child is absent.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;

public final class ActivityRegistrationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the only view that bind looks up; its absence makes bind throw.
   */
  @NonNull
  public final RelativeLayout fragmentHolderRegistration;

  private ActivityRegistrationBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout fragmentHolderRegistration) {
    this.rootView = rootView;
    this.fragmentHolderRegistration = fragmentHolderRegistration;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflated root, not the parent, reaches bind; the attach step follows
    // separately.
    View root = inflater.inflate(R.layout.activity_registration, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegistrationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fragment_holder_registration;
      // Returns null when no view below the root has this id, which sends control to the error
      // path.
      RelativeLayout fragmentHolderRegistration = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHolderRegistration == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, or it throws ClassCastException.
      return new ActivityRegistrationBinding((RelativeLayout) rootView, fragmentHolderRegistration);
    }
    // The message ends with the full resource name of fragment_holder_registration, the only id
    // that can fail here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
