/*
 * Holds typed references to the views of the contact-screen layout, so callers reach them as
 * fields instead of looking each one up. A caller either calls inflate, which builds the layout
 * and hands the new view tree to bind, or calls bind directly on a tree that already exists. bind
 * finds each required child in a fixed order and passes them to the private constructor only if
 * every one is present. The first absent child stops the search and raises an exception naming its
 * ID. The instance keeps no other state, and getRoot returns the same top-level view it was built
 * from.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;
import com.google.android.material.card.MaterialCardView;

public final class NewFragmentContactBinding implements ViewBinding {
  /**
   * The top-level view of the layout. bind does not look it up by ID; it casts the view it
   * receives, so the layout's outer element has to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollView containerContactSv;

  @NonNull
  public final LinearLayout emailContainerLn;

  @NonNull
  public final LinearLayout facebook;

  /**
   * Unlike the other fields, this holds a nested binding rather than a view. The included header's
   * root is found by ID, and its own children are resolved by that class's bind.
   */
  @NonNull
  public final FeatureHeaderContentBinding featureParent;

  @NonNull
  public final ImageView imgButton;

  @NonNull
  public final LinearLayout instagram;

  @NonNull
  public final LinearLayout layoutExpand;

  @NonNull
  public final ImageView linkedIn;

  @NonNull
  public final LinearLayout liveChatContainerLn;

  @NonNull
  public final MaterialCardView materialCardView;

  @NonNull
  public final LinearLayout mobileContainerLn;

  @NonNull
  public final LinearLayout skypeContainer;

  @NonNull
  public final TextView sombankAddressTv;

  @NonNull
  public final TextView sombankEmailTv;

  @NonNull
  public final TextView sombankPhoneTv;

  @NonNull
  public final TextView sombankWhatsppTv;

  @NonNull
  public final TextView tvSkype;

  @NonNull
  public final LinearLayout twitter;

  @NonNull
  public final LinearLayout whatsContainerLn;

  private NewFragmentContactBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollView containerContactSv, @NonNull LinearLayout emailContainerLn,
      @NonNull LinearLayout facebook, @NonNull FeatureHeaderContentBinding featureParent,
      @NonNull ImageView imgButton, @NonNull LinearLayout instagram,
      @NonNull LinearLayout layoutExpand, @NonNull ImageView linkedIn,
      @NonNull LinearLayout liveChatContainerLn, @NonNull MaterialCardView materialCardView,
      @NonNull LinearLayout mobileContainerLn, @NonNull LinearLayout skypeContainer,
      @NonNull TextView sombankAddressTv, @NonNull TextView sombankEmailTv,
      @NonNull TextView sombankPhoneTv, @NonNull TextView sombankWhatsppTv,
      @NonNull TextView tvSkype, @NonNull LinearLayout twitter,
      @NonNull LinearLayout whatsContainerLn) {
    this.rootView = rootView;
    this.containerContactSv = containerContactSv;
    this.emailContainerLn = emailContainerLn;
    this.facebook = facebook;
    this.featureParent = featureParent;
    this.imgButton = imgButton;
    this.instagram = instagram;
    this.layoutExpand = layoutExpand;
    this.linkedIn = linkedIn;
    this.liveChatContainerLn = liveChatContainerLn;
    this.materialCardView = materialCardView;
    this.mobileContainerLn = mobileContainerLn;
    this.skypeContainer = skypeContainer;
    this.sombankAddressTv = sombankAddressTv;
    this.sombankEmailTv = sombankEmailTv;
    this.sombankPhoneTv = sombankPhoneTv;
    this.sombankWhatsppTv = sombankWhatsppTv;
    this.tvSkype = tvSkype;
    this.twitter = twitter;
    this.whatsContainerLn = whatsContainerLn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Builds the tree with no parent, so the root's layout parameters are not resolved against any
   * container. The caller must add getRoot to a view hierarchy itself.
   */
  @NonNull
  public static NewFragmentContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewFragmentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes are resolved against it.
    // Attachment is left to addView below, so bind always receives the layout's own root rather
    // than the parent that the inflater would return when attaching.
    View root = inflater.inflate(R.layout.new_fragment_contact, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewFragmentContactBinding bind(@NonNull View rootView) {
    // Each lookup writes this before searching, so if the labeled block is left early, it holds
    // the ID of exactly the view that was missing.
    int id;
    // Every failed lookup breaks out of this block to the error path below. The return at its end
    // is reached only when all nineteen children were found.
    missingId: {
      id = R.id.container_contact_sv;
      // findChildViewById searches the descendants of rootView and returns null when the ID is
      // absent. Its result is cast to the variable's type, so a view of another class under this
      // ID fails with a cast error instead of reaching the null check.
      ScrollView containerContactSv = ViewBindings.findChildViewById(rootView, id);
      if (containerContactSv == null) {
        break missingId;
      }

      id = R.id.email_container_ln;
      LinearLayout emailContainerLn = ViewBindings.findChildViewById(rootView, id);
      if (emailContainerLn == null) {
        break missingId;
      }

      id = R.id.facebook;
      LinearLayout facebook = ViewBindings.findChildViewById(rootView, id);
      if (facebook == null) {
        break missingId;
      }

      id = R.id.feature_parent;
      View featureParent = ViewBindings.findChildViewById(rootView, id);
      if (featureParent == null) {
        break missingId;
      }
      // The constructor receives this wrapper, not the raw header view, so callers reach the
      // header's children through featureParent.
      FeatureHeaderContentBinding binding_featureParent = FeatureHeaderContentBinding.bind(featureParent);

      id = R.id.img_button;
      ImageView imgButton = ViewBindings.findChildViewById(rootView, id);
      if (imgButton == null) {
        break missingId;
      }

      id = R.id.instagram;
      LinearLayout instagram = ViewBindings.findChildViewById(rootView, id);
      if (instagram == null) {
        break missingId;
      }

      id = R.id.layout_expand;
      LinearLayout layoutExpand = ViewBindings.findChildViewById(rootView, id);
      if (layoutExpand == null) {
        break missingId;
      }

      id = R.id.linked_in;
      ImageView linkedIn = ViewBindings.findChildViewById(rootView, id);
      if (linkedIn == null) {
        break missingId;
      }

      id = R.id.live_chat_container_ln;
      LinearLayout liveChatContainerLn = ViewBindings.findChildViewById(rootView, id);
      if (liveChatContainerLn == null) {
        break missingId;
      }

      id = R.id.material_card_view;
      MaterialCardView materialCardView = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView == null) {
        break missingId;
      }

      id = R.id.mobile_container_ln;
      LinearLayout mobileContainerLn = ViewBindings.findChildViewById(rootView, id);
      if (mobileContainerLn == null) {
        break missingId;
      }

      id = R.id.skype_container;
      LinearLayout skypeContainer = ViewBindings.findChildViewById(rootView, id);
      if (skypeContainer == null) {
        break missingId;
      }

      id = R.id.sombank_address_tv;
      TextView sombankAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (sombankAddressTv == null) {
        break missingId;
      }

      id = R.id.sombank_email_tv;
      TextView sombankEmailTv = ViewBindings.findChildViewById(rootView, id);
      if (sombankEmailTv == null) {
        break missingId;
      }

      id = R.id.sombank_phone_tv;
      TextView sombankPhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (sombankPhoneTv == null) {
        break missingId;
      }

      id = R.id.sombank_whatspp_tv;
      TextView sombankWhatsppTv = ViewBindings.findChildViewById(rootView, id);
      if (sombankWhatsppTv == null) {
        break missingId;
      }

      id = R.id.tv_skype;
      TextView tvSkype = ViewBindings.findChildViewById(rootView, id);
      if (tvSkype == null) {
        break missingId;
      }

      id = R.id.twitter;
      LinearLayout twitter = ViewBindings.findChildViewById(rootView, id);
      if (twitter == null) {
        break missingId;
      }

      id = R.id.whats_container_ln;
      LinearLayout whatsContainerLn = ViewBindings.findChildViewById(rootView, id);
      if (whatsContainerLn == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the outer element is not a LinearLayout, even
      // though every lookup above succeeded.
      return new NewFragmentContactBinding((LinearLayout) rootView, containerContactSv,
          emailContainerLn, facebook, binding_featureParent, imgButton, instagram, layoutExpand,
          linkedIn, liveChatContainerLn, materialCardView, mobileContainerLn, skypeContainer,
          sombankAddressTv, sombankEmailTv, sombankPhoneTv, sombankWhatsppTv, tvSkype, twitter,
          whatsContainerLn);
    }
    // getResourceName turns the numeric ID into its package-qualified resource name, so the
    // message shows a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // If the layout lacks, say, both the email and the phone rows, only the email row's ID is
    // reported, because the search stops at the first absent view in the order above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
