/*
 * Gives typed access to the fragment_registration_help layout, whose RelativeLayout root holds an
 * AppCompatButton and a TextView. inflate feeds the new tree to bind, and bind returns an instance
 * only when both children are found; otherwise it throws a NullPointerException that names the
 * first missing id.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;

public final class FragmentRegistrationHelpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btContinue;

  @NonNull
  public final TextView tvRegHelpHead;

  private FragmentRegistrationHelpBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btContinue, @NonNull TextView tvRegHelpHead) {
    this.rootView = rootView;
    this.btContinue = btContinue;
    this.tvRegHelpHead = tvRegHelpHead;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that was passed to bind.
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached and then added by hand, so root is always the layout's own
    // view. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_registration_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationHelpBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The two lookups run in order: if bt_continue is missing, tv_reg_help_head is never searched
    // and the error names bt_continue.
    missingId: {
      id = R.id.bt_continue;
      AppCompatButton btContinue = ViewBindings.findChildViewById(rootView, id);
      if (btContinue == null) {
        break missingId;
      }

      id = R.id.tv_reg_help_head;
      TextView tvRegHelpHead = ViewBindings.findChildViewById(rootView, id);
      if (tvRegHelpHead == null) {
        break missingId;
      }

      return new FragmentRegistrationHelpBinding((RelativeLayout) rootView, btContinue,
          tvRegHelpHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
