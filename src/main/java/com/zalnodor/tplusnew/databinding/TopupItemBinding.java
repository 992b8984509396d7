/*
 * Binds one top-up list entry built from the topup_item layout, whose LinearLayout root holds a
 * logo container, an ImageView and a TextView. inflate creates the tree and hands it to bind,
 * which finds the three children by id and throws with the missing id's name when one is absent.
 * The root is reachable both through getRoot and through parentContainerLn, which bind takes from
 * the root itself.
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

/**
 * Root element for the inflated TopupItem
 * ### Contained subviews and where to find them:
 * * {@link #logoContainerLn logoContainerLn}
 * * {@link #parentContainerLn parentContainerLn}
 * * {@link #providerLogoIv providerLogoIv}
 * * {@link #providerNameTv providerNameTv}
 */
public final class TopupItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout logoContainerLn;

  @NonNull
  public final LinearLayout parentContainerLn;

  @NonNull
  public final ImageView providerLogoIv;

  @NonNull
  public final TextView providerNameTv;

  private TopupItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout logoContainerLn,
      @NonNull LinearLayout parentContainerLn, @NonNull ImageView providerLogoIv,
      @NonNull TextView providerNameTv) {
    this.rootView = rootView;
    this.logoContainerLn = logoContainerLn;
    this.parentContainerLn = parentContainerLn;
    this.providerLogoIv = providerLogoIv;
    this.providerNameTv = providerNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned root is the item view itself; attachToParent true needs
    // a non-null parent for the later addView.
    View root = inflater.inflate(R.layout.topup_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopupItemBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.logo_container_ln;
      LinearLayout logoContainerLn = ViewBindings.findChildViewById(rootView, id);
      if (logoContainerLn == null) {
        break missingId;
      }

      // findChildViewById only searches the root's children, so the root's own id cannot be found
      // that way; the root is cast instead, making parentContainerLn the same object as rootView.
      // Because this step sets no id, a failure on the next lookup still reports that lookup's id.
      LinearLayout parentContainerLn = (LinearLayout) rootView;

      id = R.id.provider_logo_iv;
      ImageView providerLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (providerLogoIv == null) {
        break missingId;
      }

      id = R.id.provider_name_tv;
      TextView providerNameTv = ViewBindings.findChildViewById(rootView, id);
      if (providerNameTv == null) {
        break missingId;
      }

      // This cast and the one for parentContainerLn both require the layout's top element to be a
      // LinearLayout.
      return new TopupItemBinding((LinearLayout) rootView, logoContainerLn, parentContainerLn,
          providerLogoIv, providerNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
