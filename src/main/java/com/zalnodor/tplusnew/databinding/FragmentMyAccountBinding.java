/*
 * Looks up and holds typed references to the views of the fragment_my_account layout, whose root
 * is a LinearLayout. These views include text views, layout sections, two image views, a
 * CircleProgressView and a CircleImageView. inflate builds the tree from
 * R.layout.fragment_my_account, attaches it to a parent only when asked, and hands it to bind.
 * bind finds all twenty-one child views by ID in a fixed order and throws a NullPointerException
 * naming the first ID it cannot find, so every field of a constructed instance is non-null and
 * final.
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

import at.grabner.circleprogress.CircleProgressView;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.ui.view.CircleImageView;

public final class FragmentMyAccountBinding implements ViewBinding {
  /**
   * Unlike the two RelativeLayout-rooted bindings, this root is a LinearLayout, so getRoot returns
   * that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ImageView despite the btn prefix; bind accepts any ImageView or subclass that has
   * this ID.
   */
  @NonNull
  public final ImageView btnUpdateAddress;

  @NonNull
  public final ImageView btnUpdatePhone;

  /**
   * Typed as CircleProgressView from an external library; the view with this ID must be that class
   * or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleProgressView circleView;

  @NonNull
  public final LinearLayout lnAddress;

  @NonNull
  public final LinearLayout lnDetails;

  @NonNull
  public final LinearLayout lnNextKin;

  @NonNull
  public final LinearLayout lnProgress;

  @NonNull
  public final TextView tvAccountAddress;

  @NonNull
  public final TextView tvAccountName;

  @NonNull
  public final TextView tvAccountNumber;

  @NonNull
  public final TextView tvAccountPhoneNo;

  @NonNull
  public final TextView tvAccountType;

  @NonNull
  public final TextView tvCifno;

  @NonNull
  public final TextView tvLastSignin;

  @NonNull
  public final TextView tvRalpd;

  @NonNull
  public final TextView tvRtlpd;

  @NonNull
  public final TextView tvTplusIdLabel;

  @NonNull
  public final TextView tvUserAccount;

  @NonNull
  public final TextView tvVerifiedMessage;

  /**
   * This class comes from com.draretec.android.tplusnew.ui.view. The view in the layout must be
   * that class or a subclass, or bind() throws ClassCastException.
   */
  @NonNull
  public final CircleImageView userPic;

  @NonNull
  public final LinearLayout viewDocLn;

  /**
   * Twenty-one child views are passed positionally, twelve of them TextViews, so this order must
   * match the call in bind exactly; a swap compiles but silently wires the wrong view to a field.
   */
  private FragmentMyAccountBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnUpdateAddress, @NonNull ImageView btnUpdatePhone,
      @NonNull CircleProgressView circleView, @NonNull LinearLayout lnAddress,
      @NonNull LinearLayout lnDetails, @NonNull LinearLayout lnNextKin,
      @NonNull LinearLayout lnProgress, @NonNull TextView tvAccountAddress,
      @NonNull TextView tvAccountName, @NonNull TextView tvAccountNumber,
      @NonNull TextView tvAccountPhoneNo, @NonNull TextView tvAccountType, @NonNull TextView tvCifno,
      @NonNull TextView tvLastSignin, @NonNull TextView tvRalpd, @NonNull TextView tvRtlpd,
      @NonNull TextView tvTplusIdLabel, @NonNull TextView tvUserAccount,
      @NonNull TextView tvVerifiedMessage, @NonNull CircleImageView userPic,
      @NonNull LinearLayout viewDocLn) {
    this.rootView = rootView;
    this.btnUpdateAddress = btnUpdateAddress;
    this.btnUpdatePhone = btnUpdatePhone;
    this.circleView = circleView;
    this.lnAddress = lnAddress;
    this.lnDetails = lnDetails;
    this.lnNextKin = lnNextKin;
    this.lnProgress = lnProgress;
    this.tvAccountAddress = tvAccountAddress;
    this.tvAccountName = tvAccountName;
    this.tvAccountNumber = tvAccountNumber;
    this.tvAccountPhoneNo = tvAccountPhoneNo;
    this.tvAccountType = tvAccountType;
    this.tvCifno = tvCifno;
    this.tvLastSignin = tvLastSignin;
    this.tvRalpd = tvRalpd;
    this.tvRtlpd = tvRtlpd;
    this.tvTplusIdLabel = tvTplusIdLabel;
    this.tvUserAccount = tvUserAccount;
    this.tvVerifiedMessage = tvVerifiedMessage;
    this.userPic = userPic;
    this.viewDocLn = viewDocLn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so nothing is attached and the root's layout parameters are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the LinearLayout root itself; attaching
    // happens below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_my_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyAccountBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so its last value survives a break and identifies the
    // lookup that failed.
    int id;
    // Lookups run top to bottom and stop at the first null. Example: if every view up to tv_cifno
    // is present but tv_last_signin is missing, id equals R.id.tv_last_signin at the throw, and
    // the remaining views are never searched.
    missingId: {
      id = R.id.btn_update_address;
      ImageView btnUpdateAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateAddress == null) {
        break missingId;
      }

      id = R.id.btn_update_phone;
      ImageView btnUpdatePhone = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdatePhone == null) {
        break missingId;
      }

      // This ID is camel-case, unlike the snake_case IDs around it; the R.id field name must match
      // the layout's ID spelling exactly.
      id = R.id.circleView;
      CircleProgressView circleView = ViewBindings.findChildViewById(rootView, id);
      if (circleView == null) {
        break missingId;
      }

      id = R.id.ln_address;
      LinearLayout lnAddress = ViewBindings.findChildViewById(rootView, id);
      if (lnAddress == null) {
        break missingId;
      }

      id = R.id.ln_details;
      LinearLayout lnDetails = ViewBindings.findChildViewById(rootView, id);
      if (lnDetails == null) {
        break missingId;
      }

      id = R.id.ln_next_kin;
      LinearLayout lnNextKin = ViewBindings.findChildViewById(rootView, id);
      if (lnNextKin == null) {
        break missingId;
      }

      id = R.id.ln_progress;
      LinearLayout lnProgress = ViewBindings.findChildViewById(rootView, id);
      if (lnProgress == null) {
        break missingId;
      }

      id = R.id.tv_account_address;
      TextView tvAccountAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountAddress == null) {
        break missingId;
      }

      id = R.id.tv_account_name;
      TextView tvAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountName == null) {
        break missingId;
      }

      id = R.id.tv_account_number;
      TextView tvAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNumber == null) {
        break missingId;
      }

      id = R.id.tv_account_phone_no;
      TextView tvAccountPhoneNo = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountPhoneNo == null) {
        break missingId;
      }

      id = R.id.tv_account_type;
      TextView tvAccountType = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountType == null) {
        break missingId;
      }

      id = R.id.tv_cifno;
      TextView tvCifno = ViewBindings.findChildViewById(rootView, id);
      if (tvCifno == null) {
        break missingId;
      }

      id = R.id.tv_last_signin;
      TextView tvLastSignin = ViewBindings.findChildViewById(rootView, id);
      if (tvLastSignin == null) {
        break missingId;
      }

      id = R.id.tv_ralpd;
      TextView tvRalpd = ViewBindings.findChildViewById(rootView, id);
      if (tvRalpd == null) {
        break missingId;
      }

      id = R.id.tv_rtlpd;
      TextView tvRtlpd = ViewBindings.findChildViewById(rootView, id);
      if (tvRtlpd == null) {
        break missingId;
      }

      id = R.id.tv_tplus_id_label;
      TextView tvTplusIdLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTplusIdLabel == null) {
        break missingId;
      }

      id = R.id.tv_user_account;
      TextView tvUserAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAccount == null) {
        break missingId;
      }

      id = R.id.tv_verified_message;
      TextView tvVerifiedMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifiedMessage == null) {
        break missingId;
      }

      id = R.id.user_pic;
      CircleImageView userPic = ViewBindings.findChildViewById(rootView, id);
      if (userPic == null) {
        break missingId;
      }

      // The last lookup, so it is searched only after every earlier view has been found.
      id = R.id.view_doc_ln;
      LinearLayout viewDocLn = ViewBindings.findChildViewById(rootView, id);
      if (viewDocLn == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups succeed; casting the root to LinearLayout throws
      // ClassCastException if the bound tree has a different root type.
      return new FragmentMyAccountBinding((LinearLayout) rootView, btnUpdateAddress, btnUpdatePhone,
          circleView, lnAddress, lnDetails, lnNextKin, lnProgress, tvAccountAddress, tvAccountName,
          tvAccountNumber, tvAccountPhoneNo, tvAccountType, tvCifno, tvLastSignin, tvRalpd,
          tvRtlpd, tvTplusIdLabel, tvUserAccount, tvVerifiedMessage, userPic, viewDocLn);
    }
    // Converts the failing numeric ID into its resource name so the exception message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
