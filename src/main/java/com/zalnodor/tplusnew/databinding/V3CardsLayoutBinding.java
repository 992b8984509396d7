/*
 * Binds the views of the _v3_cards_layout resource to typed final fields, so callers can use them
 * without doing their own lookups. Both inflate methods end in bind, and bind can also take a view
 * that was inflated elsewhere. bind requires six child views and a RelativeLayout root before it
 * calls the private constructor, so an instance never holds a missing view.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;

public final class V3CardsLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnRequestNowHa;

  @NonNull
  public final RecyclerView cardsRv;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ConstraintLayout llNoCardIcon;

  @NonNull
  public final LinearLayout lnNoFound;

  @NonNull
  public final TextView tvEmptyText;

  private V3CardsLayoutBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton btnRequestNowHa,
      @NonNull RecyclerView cardsRv, @NonNull ImageView imageView5,
      @NonNull ConstraintLayout llNoCardIcon, @NonNull LinearLayout lnNoFound,
      @NonNull TextView tvEmptyText) {
    this.rootView = rootView;
    this.btnRequestNowHa = btnRequestNowHa;
    this.cardsRv = cardsRv;
    this.imageView5 = imageView5;
    this.llNoCardIcon = llNoCardIcon;
    this.lnNoFound = lnNoFound;
    this.tvEmptyText = tvEmptyText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V3CardsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToParent false, the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V3CardsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflation from attaching, while a given parent still shapes the root's
    // layout params. Attaching happens below only when attachToParent is true, and then parent
    // must be non-null.
    View root = inflater.inflate(R.layout._v3_cards_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V3CardsLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A null lookup breaks out of this block past the return, so id holds the failed view's id.
    // Lookups run in field order, so if cards_rv and tv_empty_text were both absent, only cards_rv
    // would be reported.
    missingId: {
      id = R.id.btn_request_now_ha;
      AppCompatButton btnRequestNowHa = ViewBindings.findChildViewById(rootView, id);
      if (btnRequestNowHa == null) {
        break missingId;
      }

      id = R.id.cards_rv;
      RecyclerView cardsRv = ViewBindings.findChildViewById(rootView, id);
      if (cardsRv == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.ll_no_card_icon;
      ConstraintLayout llNoCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (llNoCardIcon == null) {
        break missingId;
      }

      id = R.id.ln_no_found;
      LinearLayout lnNoFound = ViewBindings.findChildViewById(rootView, id);
      if (lnNoFound == null) {
        break missingId;
      }

      id = R.id.tv_empty_text;
      TextView tvEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, even when all six children
      // were found.
      return new V3CardsLayoutBinding((RelativeLayout) rootView, btnRequestNowHa, cardsRv,
          imageView5, llNoCardIcon, lnNoFound, tvEmptyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
