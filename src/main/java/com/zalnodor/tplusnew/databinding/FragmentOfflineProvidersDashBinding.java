/*
 * Wraps the offline-provider bill screen under a LinearLayout root. It holds the provider's name,
 * address, city and image, inputs for bill amount, reference and remarks, and a submit button. It
 * also holds a success area with its text and an OK button. inflate creates the tree from the
 * layout resource, and bind resolves fourteen ids in a fixed order. It builds the holder only when
 * every one is found, and otherwise throws with the first missing id's name. The main and success
 * layouts are both held at once; the holder never changes their visibility, so callers decide
 * which one shows.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.ui.view.EditTextHack;

public final class FragmentOfflineProvidersDashBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout, so the layout root must be that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btOk;

  @NonNull
  public final AppCompatButton btSubmitBill;

  /**
   * Each of the three et_ fields must be an EditTextHack in the layout, or the assignment in bind
   * throws ClassCastException rather than reporting a missing view.
   */
  @NonNull
  public final EditTextHack etBillAmount;

  @NonNull
  public final EditTextHack etReference;

  @NonNull
  public final EditTextHack etRemarks;

  @NonNull
  public final ImageView ivIconOfflineBill;

  /**
   * Held alongside successLayout. Both are required, so bind fails if either id is missing,
   * whichever of them callers plan to show.
   */
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final LinearLayout otherOfflineContainer;

  @NonNull
  public final ImageView providerImage;

  @NonNull
  public final LinearLayout successLayout;

  @NonNull
  public final TextView successText;

  @NonNull
  public final TextView tvProviderAddress;

  @NonNull
  public final TextView tvProviderCity;

  @NonNull
  public final TextView tvProviderName;

  /**
   * Private; bind is the only caller, and it passes fourteen views that have each been checked for
   * null.
   */
  private FragmentOfflineProvidersDashBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btOk, @NonNull AppCompatButton btSubmitBill,
      @NonNull EditTextHack etBillAmount, @NonNull EditTextHack etReference,
      @NonNull EditTextHack etRemarks, @NonNull ImageView ivIconOfflineBill,
      @NonNull LinearLayout mainLayout, @NonNull LinearLayout otherOfflineContainer,
      @NonNull ImageView providerImage, @NonNull LinearLayout successLayout,
      @NonNull TextView successText, @NonNull TextView tvProviderAddress,
      @NonNull TextView tvProviderCity, @NonNull TextView tvProviderName) {
    this.rootView = rootView;
    this.btOk = btOk;
    this.btSubmitBill = btSubmitBill;
    this.etBillAmount = etBillAmount;
    this.etReference = etReference;
    this.etRemarks = etRemarks;
    this.ivIconOfflineBill = ivIconOfflineBill;
    this.mainLayout = mainLayout;
    this.otherOfflineContainer = otherOfflineContainer;
    this.providerImage = providerImage;
    this.successLayout = successLayout;
    this.successText = successText;
    this.tvProviderAddress = tvProviderAddress;
    this.tvProviderCity = tvProviderCity;
    this.tvProviderName = tvProviderName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOfflineProvidersDashBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfflineProvidersDashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. parent only shapes the root's layout params, and attaching is
    // left to the step below.
    View root = inflater.inflate(R.layout.fragment_offline_providers_dash, parent, false);
    // When true, the root joins parent before bind runs, so the returned holder's root is already
    // attached.
    if (attachToParent) {
      parent.addView(root);
    }
    // Routing every inflate through bind means a layout missing any of the fourteen ids fails at
    // creation time.
    return bind(root);
  }

  @NonNull
  public static FragmentOfflineProvidersDashBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the one that was not found.
    int id;
    // A break from any check skips the return and reaches the throw. The return runs only when all
    // fourteen lookups succeed.
    missingId: {
      // Order is bt_ok through tv_provider_name. If both success_text and tv_provider_city are
      // absent, the exception names success_text because it is checked earlier.
      id = R.id.bt_ok;
      AppCompatButton btOk = ViewBindings.findChildViewById(rootView, id);
      if (btOk == null) {
        break missingId;
      }

      id = R.id.bt_submit_bill;
      AppCompatButton btSubmitBill = ViewBindings.findChildViewById(rootView, id);
      if (btSubmitBill == null) {
        break missingId;
      }

      id = R.id.et_bill_amount;
      EditTextHack etBillAmount = ViewBindings.findChildViewById(rootView, id);
      if (etBillAmount == null) {
        break missingId;
      }

      id = R.id.et_reference;
      EditTextHack etReference = ViewBindings.findChildViewById(rootView, id);
      if (etReference == null) {
        break missingId;
      }

      id = R.id.et_remarks;
      EditTextHack etRemarks = ViewBindings.findChildViewById(rootView, id);
      if (etRemarks == null) {
        break missingId;
      }

      id = R.id.iv_icon_offline_bill;
      ImageView ivIconOfflineBill = ViewBindings.findChildViewById(rootView, id);
      if (ivIconOfflineBill == null) {
        break missingId;
      }

      id = R.id.main_layout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.other_offline_container;
      LinearLayout otherOfflineContainer = ViewBindings.findChildViewById(rootView, id);
      if (otherOfflineContainer == null) {
        break missingId;
      }

      id = R.id.provider_image;
      ImageView providerImage = ViewBindings.findChildViewById(rootView, id);
      if (providerImage == null) {
        break missingId;
      }

      id = R.id.success_layout;
      LinearLayout successLayout = ViewBindings.findChildViewById(rootView, id);
      if (successLayout == null) {
        break missingId;
      }

      id = R.id.success_text;
      TextView successText = ViewBindings.findChildViewById(rootView, id);
      if (successText == null) {
        break missingId;
      }

      id = R.id.tv_provider_address;
      TextView tvProviderAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvProviderAddress == null) {
        break missingId;
      }

      id = R.id.tv_provider_city;
      TextView tvProviderCity = ViewBindings.findChildViewById(rootView, id);
      if (tvProviderCity == null) {
        break missingId;
      }

      id = R.id.tv_provider_name;
      TextView tvProviderName = ViewBindings.findChildViewById(rootView, id);
      if (tvProviderName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even when every
      // child was found.
      return new FragmentOfflineProvidersDashBinding((LinearLayout) rootView, btOk, btSubmitBill,
          etBillAmount, etReference, etRemarks, ivIconOfflineBill, mainLayout, otherOfflineContainer,
          providerImage, successLayout, successText, tvProviderAddress, tvProviderCity,
          tvProviderName);
    }
    // getResourceName maps the int id held at the break to its full resource name, giving a
    // readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
