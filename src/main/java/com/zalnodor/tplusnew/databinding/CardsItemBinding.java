/*
 * Gives typed access to the cards_item layout, whose root is a CardView containing two icons, a
 * card type label, four text views p1 to p4 and a RelativeLayout. The two inflate overloads create
 * the view tree and delegate to bind, and bind can also take a root obtained elsewhere. bind
 * resolves all eight children in a fixed order and builds the binding only when each one is found;
 * otherwise it throws, naming the first absent ID.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;

public final class CardsItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView cardIconIv;

  @NonNull
  public final TextView cardType;

  @NonNull
  public final ImageView forwardIconIv;

  @NonNull
  public final TextView p1Tv;

  @NonNull
  public final TextView p2Tv;

  @NonNull
  public final TextView p3Tv;

  @NonNull
  public final TextView p4Tv;

  @NonNull
  public final RelativeLayout parentRl;

  private CardsItemBinding(@NonNull CardView rootView, @NonNull ImageView cardIconIv,
      @NonNull TextView cardType, @NonNull ImageView forwardIconIv, @NonNull TextView p1Tv,
      @NonNull TextView p2Tv, @NonNull TextView p3Tv, @NonNull TextView p4Tv,
      @NonNull RelativeLayout parentRl) {
    this.rootView = rootView;
    this.cardIconIv = cardIconIv;
    this.cardType = cardType;
    this.forwardIconIv = forwardIconIv;
    this.p1Tv = p1Tv;
    this.p2Tv = p2Tv;
    this.p3Tv = p3Tv;
    this.p4Tv = p4Tv;
    this.parentRl = parentRl;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the CardView root gets layout params matching the parent's
    // type. Attachment is left to the explicit addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.cards_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardsItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // id is reassigned before every lookup, so after a break it still holds the ID that failed.
    // For example, a root lacking p3_tv but having every view checked before it exits at the p3_tv
    // step, and the message uses that resource name.
    missingId: {
      id = R.id.card_icon_iv;
      ImageView cardIconIv = ViewBindings.findChildViewById(rootView, id);
      if (cardIconIv == null) {
        break missingId;
      }

      id = R.id.card_type;
      TextView cardType = ViewBindings.findChildViewById(rootView, id);
      if (cardType == null) {
        break missingId;
      }

      id = R.id.forward_icon_iv;
      ImageView forwardIconIv = ViewBindings.findChildViewById(rootView, id);
      if (forwardIconIv == null) {
        break missingId;
      }

      id = R.id.p1_tv;
      TextView p1Tv = ViewBindings.findChildViewById(rootView, id);
      if (p1Tv == null) {
        break missingId;
      }

      id = R.id.p2_tv;
      TextView p2Tv = ViewBindings.findChildViewById(rootView, id);
      if (p2Tv == null) {
        break missingId;
      }

      id = R.id.p3_tv;
      TextView p3Tv = ViewBindings.findChildViewById(rootView, id);
      if (p3Tv == null) {
        break missingId;
      }

      id = R.id.p4_tv;
      TextView p4Tv = ViewBindings.findChildViewById(rootView, id);
      if (p4Tv == null) {
        break missingId;
      }

      id = R.id.parent_rl;
      RelativeLayout parentRl = ViewBindings.findChildViewById(rootView, id);
      if (parentRl == null) {
        break missingId;
      }

      // The root must itself be a CardView, or this cast throws ClassCastException.
      return new CardsItemBinding((CardView) rootView, cardIconIv, cardType, forwardIconIv, p1Tv,
          p2Tv, p3Tv, p4Tv, parentRl);
    }
    // getResourceName turns the numeric ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
