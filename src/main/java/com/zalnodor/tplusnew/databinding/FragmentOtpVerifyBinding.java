/*
 * Holds typed references to the six required children of the fragment_otp_verify layout: a button,
 * an EditTextHack input, two images, a RelativeLayout panel and a StateProgressBar. Both inflate
 * overloads end in bind, which finds each child by id and builds the object only when all six are
 * present. Otherwise it throws an exception naming the first id it could not find.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;
import com.kofigyan.stateprogressbar.StateProgressBar;
import com.draretec.android.tplusnew.ui.view.EditTextHack;

public final class FragmentOtpVerifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btSubmit;

  @NonNull
  public final EditTextHack etOtpCode;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final RelativeLayout topPanel;

  @NonNull
  public final StateProgressBar yourStateProgressBarId;

  /**
   * Private, so every instance comes from bind after all six views have been checked for null.
   */
  private FragmentOtpVerifyBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btSubmit,
      @NonNull EditTextHack etOtpCode, @NonNull ImageView imageView7, @NonNull ImageView imageView8,
      @NonNull RelativeLayout topPanel, @NonNull StateProgressBar yourStateProgressBarId) {
    this.rootView = rootView;
    this.btSubmit = btSubmit;
    this.etOtpCode = etOtpCode;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.topPanel = topPanel;
    this.yourStateProgressBarId = yourStateProgressBarId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtpVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtpVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is held back here so that the flag alone decides it; a true flag with a null
    // parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_otp_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtpVerifyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in declaration order and the first null breaks out; because id is reassigned
    // before each lookup, the exception below reports the view that failed, for example
    // R.id.imageView8 when only that one is absent.
    missingId: {
      id = R.id.bt_submit;
      AppCompatButton btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.et_otp_code;
      EditTextHack etOtpCode = ViewBindings.findChildViewById(rootView, id);
      if (etOtpCode == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.topPanel;
      RelativeLayout topPanel = ViewBindings.findChildViewById(rootView, id);
      if (topPanel == null) {
        break missingId;
      }

      id = R.id.your_state_progress_bar_id;
      // The StateProgressBar is resolved like any other view, and the result is cast to that
      // class, so a view with this id of a different class throws ClassCastException.
      StateProgressBar yourStateProgressBarId = ViewBindings.findChildViewById(rootView, id);
      if (yourStateProgressBarId == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which is also the type getRoot returns; a different root
      // type throws ClassCastException.
      return new FragmentOtpVerifyBinding((LinearLayout) rootView, btSubmit, etOtpCode, imageView7,
          imageView8, topPanel, yourStateProgressBarId);
    }
    // Converts the numeric id of the failed lookup into its resource name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
