/*
 * Gives typed access to the views of the fragment_re_registration layout: two AppCompatButtons,
 * two TextViews and a StateProgressBar under a RelativeLayout root. Both inflate overloads end in
 * bind, which is also the entry point when the view tree already exists. bind looks up the five
 * children in order and builds the instance only when every one is present; otherwise it throws a
 * NullPointerException that names the first missing id.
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
import com.kofigyan.stateprogressbar.StateProgressBar;

public final class FragmentReRegistrationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton ciPermenentLogin;

  @NonNull
  public final AppCompatButton ciTemporaryLogin;

  @NonNull
  public final TextView tvReRegDesc;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final StateProgressBar yourStateProgressBarId;

  private FragmentReRegistrationBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton ciPermenentLogin, @NonNull AppCompatButton ciTemporaryLogin,
      @NonNull TextView tvReRegDesc, @NonNull TextView tvUserName,
      @NonNull StateProgressBar yourStateProgressBarId) {
    this.rootView = rootView;
    this.ciPermenentLogin = ciPermenentLogin;
    this.ciTemporaryLogin = ciTemporaryLogin;
    this.tvReRegDesc = tvReRegDesc;
    this.tvUserName = tvUserName;
    this.yourStateProgressBarId = yourStateProgressBarId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's XML layout attributes are ignored, since the inflater has
    // no container to build layout params for.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_re_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReRegistrationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A lookup that returns null breaks out of this block, skipping the constructor and falling
    // through to the throw below with id naming that view. For example, a layout lacking
    // tv_user_name fails on the fourth lookup after three successes.
    missingId: {
      id = R.id.ci_permenent_login;
      AppCompatButton ciPermenentLogin = ViewBindings.findChildViewById(rootView, id);
      if (ciPermenentLogin == null) {
        break missingId;
      }

      id = R.id.ci_temporary_login;
      AppCompatButton ciTemporaryLogin = ViewBindings.findChildViewById(rootView, id);
      if (ciTemporaryLogin == null) {
        break missingId;
      }

      id = R.id.tv_re_reg_desc;
      TextView tvReRegDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvReRegDesc == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.your_state_progress_bar_id;
      StateProgressBar yourStateProgressBarId = ViewBindings.findChildViewById(rootView, id);
      if (yourStateProgressBarId == null) {
        break missingId;
      }

      // The cast assumes the root view is a RelativeLayout; any other root type throws
      // ClassCastException here even if all five children were found.
      return new FragmentReRegistrationBinding((RelativeLayout) rootView, ciPermenentLogin,
          ciTemporaryLogin, tvReRegDesc, tvUserName, yourStateProgressBarId);
    }
    // getResourceName maps the numeric id back to its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
