/*
 * Holds typed references to the four text views of the send_fund_exist_detail layout and to its
 * LinearLayout root. Both inflate overloads end in bind. bind looks up each child by ID and throws
 * a NullPointerException naming the first ID it cannot find. Callers that already have an inflated
 * view call bind directly.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;

public final class SendFundExistDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSendfundAddress;

  @NonNull
  public final TextView tvSendfundCity;

  @NonNull
  public final TextView tvSendfundNumber;

  @NonNull
  public final TextView tvSendfundPerson;

  /**
   * Private, so each instance comes from bind after all four views were found.
   */
  private SendFundExistDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSendfundAddress, @NonNull TextView tvSendfundCity,
      @NonNull TextView tvSendfundNumber, @NonNull TextView tvSendfundPerson) {
    this.rootView = rootView;
    this.tvSendfundAddress = tvSendfundAddress;
    this.tvSendfundCity = tvSendfundCity;
    this.tvSendfundNumber = tvSendfundNumber;
    this.tvSendfundPerson = tvSendfundPerson;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SendFundExistDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendFundExistDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is off here, so inflate returns the layout root rather than parent, while parent
    // still supplies layout parameters; a true attachToParent needs a non-null parent for the
    // addView below.
    View root = inflater.inflate(R.layout.send_fund_exist_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendFundExistDetailBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block with id still holding the absent view's
    // ID; checks stop at the first miss, in the order address, city, number, person.
    missingId: {
      id = R.id.tv_sendfund_address;
      TextView tvSendfundAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvSendfundAddress == null) {
        break missingId;
      }

      id = R.id.tv_sendfund_city;
      TextView tvSendfundCity = ViewBindings.findChildViewById(rootView, id);
      if (tvSendfundCity == null) {
        break missingId;
      }

      id = R.id.tv_sendfund_number;
      TextView tvSendfundNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSendfundNumber == null) {
        break missingId;
      }

      id = R.id.tv_sendfund_person;
      TextView tvSendfundPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvSendfundPerson == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new SendFundExistDetailBinding((LinearLayout) rootView, tvSendfundAddress,
          tvSendfundCity, tvSendfundNumber, tvSendfundPerson);
    }
    // Converts the stored integer ID into its package:type/name form so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
