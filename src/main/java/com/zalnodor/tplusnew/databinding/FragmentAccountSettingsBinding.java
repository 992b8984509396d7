/*
 * Holds typed references to the views of the account settings layout, so callers reach each row,
 * icon and switch without repeated lookups. Both inflate overloads end in bind. bind looks up
 * eighteen child views by id, in declaration order, and passes them with the root to the private
 * constructor. The first lookup that finds nothing stops the sequence, and bind throws a
 * NullPointerException naming that id. An instance therefore exists only when every one of the
 * eighteen views was found. getRoot hands back the root so callers can place the whole layout.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;

public final class FragmentAccountSettingsBinding implements ViewBinding {
  /**
   * The root is kept private and returned by getRoot, whose return type is narrowed to
   * RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout btnAppVersion;

  @NonNull
  public final RelativeLayout btnChangeLanguage;

  @NonNull
  public final RelativeLayout btnChangePassword;

  @NonNull
  public final RelativeLayout btnChnagePin;

  @NonNull
  public final RelativeLayout btnEnableFingerOrFaceId;

  @NonNull
  public final RelativeLayout btnEnablePinLogin;

  @NonNull
  public final RelativeLayout btnHelp;

  @NonNull
  public final RelativeLayout btnTermsCondition;

  @NonNull
  public final ImageView icAppVersion;

  @NonNull
  public final ImageView icChangeLanguage;

  @NonNull
  public final ImageView icChangePassword;

  @NonNull
  public final ImageView icChangePin;

  @NonNull
  public final ImageView icEnableFingerOrFaceId;

  @NonNull
  public final ImageView icEnablePinLogin;

  @NonNull
  public final ImageView icHelp;

  @NonNull
  public final ImageView icTermsCondition;

  /**
   * The two Switch fields are found by their own ids, separate from the rows and icons with
   * matching names, and bind requires both of them.
   */
  @NonNull
  public final Switch sEnableFingerOrFaceId;

  @NonNull
  public final Switch sEnablePinLogin;

  /**
   * Private, so bind is the only way to build an instance; by then every argument has been checked
   * non-null, matching the NonNull marks on the fields.
   */
  private FragmentAccountSettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnAppVersion, @NonNull RelativeLayout btnChangeLanguage,
      @NonNull RelativeLayout btnChangePassword, @NonNull RelativeLayout btnChnagePin,
      @NonNull RelativeLayout btnEnableFingerOrFaceId, @NonNull RelativeLayout btnEnablePinLogin,
      @NonNull RelativeLayout btnHelp, @NonNull RelativeLayout btnTermsCondition,
      @NonNull ImageView icAppVersion, @NonNull ImageView icChangeLanguage,
      @NonNull ImageView icChangePassword, @NonNull ImageView icChangePin,
      @NonNull ImageView icEnableFingerOrFaceId, @NonNull ImageView icEnablePinLogin,
      @NonNull ImageView icHelp, @NonNull ImageView icTermsCondition,
      @NonNull Switch sEnableFingerOrFaceId, @NonNull Switch sEnablePinLogin) {
    this.rootView = rootView;
    this.btnAppVersion = btnAppVersion;
    this.btnChangeLanguage = btnChangeLanguage;
    this.btnChangePassword = btnChangePassword;
    this.btnChnagePin = btnChnagePin;
    this.btnEnableFingerOrFaceId = btnEnableFingerOrFaceId;
    this.btnEnablePinLogin = btnEnablePinLogin;
    this.btnHelp = btnHelp;
    this.btnTermsCondition = btnTermsCondition;
    this.icAppVersion = icAppVersion;
    this.icChangeLanguage = icChangeLanguage;
    this.icChangePassword = icChangePassword;
    this.icChangePin = icChangePin;
    this.icEnableFingerOrFaceId = icEnableFingerOrFaceId;
    this.icEnablePinLogin = icEnablePinLogin;
    this.icHelp = icHelp;
    this.icTermsCondition = icTermsCondition;
    this.sEnableFingerOrFaceId = sEnableFingerOrFaceId;
    this.sEnablePinLogin = sEnablePinLogin;
  }

  /**
   * Returns the same RelativeLayout object that bind received and cast, so changes to it show in
   * the placed layout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false, so the root gets no layout params from a container.
   */
  @NonNull
  public static FragmentAccountSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach; when attachToParent is true the root is added here
   * instead, after inflation and before bind. In that case parent must be non-null, or
   * parent.addView throws a NullPointerException. A given parent still lets the inflater build
   * layout params for the root.
   */
  @NonNull
  public static FragmentAccountSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_account_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws even though the root was already added
    // to parent.
    return bind(root);
  }

  /**
   * Checks the eighteen ids in a fixed order: eight rows, eight icons, then the two switches. Each
   * lookup is cast to the local variable's type, so an id that exists but names another widget
   * class fails with a ClassCastException rather than taking the null path. Example: if btn_help
   * is absent, the first six rows are found, the seventh lookup returns null, id is left as
   * R.id.btn_help, and the message ends with that entry's resource name in package:type/entry
   * form.
   */
  @NonNull
  public static FragmentAccountSettingsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_app_version;
      RelativeLayout btnAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (btnAppVersion == null) {
        break missingId;
      }

      id = R.id.btn_change_language;
      RelativeLayout btnChangeLanguage = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeLanguage == null) {
        break missingId;
      }

      id = R.id.btn_change_password;
      RelativeLayout btnChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePassword == null) {
        break missingId;
      }

      id = R.id.btn_chnage_pin;
      RelativeLayout btnChnagePin = ViewBindings.findChildViewById(rootView, id);
      if (btnChnagePin == null) {
        break missingId;
      }

      id = R.id.btn_enable_finger_or_face_id;
      RelativeLayout btnEnableFingerOrFaceId = ViewBindings.findChildViewById(rootView, id);
      if (btnEnableFingerOrFaceId == null) {
        break missingId;
      }

      id = R.id.btn_enable_pin_login;
      RelativeLayout btnEnablePinLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnEnablePinLogin == null) {
        break missingId;
      }

      id = R.id.btn_help;
      RelativeLayout btnHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnHelp == null) {
        break missingId;
      }

      id = R.id.btn_terms_condition;
      RelativeLayout btnTermsCondition = ViewBindings.findChildViewById(rootView, id);
      if (btnTermsCondition == null) {
        break missingId;
      }

      id = R.id.ic_app_version;
      ImageView icAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (icAppVersion == null) {
        break missingId;
      }

      id = R.id.ic_change_language;
      ImageView icChangeLanguage = ViewBindings.findChildViewById(rootView, id);
      if (icChangeLanguage == null) {
        break missingId;
      }

      id = R.id.ic_change_password;
      ImageView icChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (icChangePassword == null) {
        break missingId;
      }

      id = R.id.ic_change_pin;
      ImageView icChangePin = ViewBindings.findChildViewById(rootView, id);
      if (icChangePin == null) {
        break missingId;
      }

      id = R.id.ic_enable_finger_or_face_id;
      ImageView icEnableFingerOrFaceId = ViewBindings.findChildViewById(rootView, id);
      if (icEnableFingerOrFaceId == null) {
        break missingId;
      }

      id = R.id.ic_enable_pin_login;
      ImageView icEnablePinLogin = ViewBindings.findChildViewById(rootView, id);
      if (icEnablePinLogin == null) {
        break missingId;
      }

      id = R.id.ic_help;
      ImageView icHelp = ViewBindings.findChildViewById(rootView, id);
      if (icHelp == null) {
        break missingId;
      }

      id = R.id.ic_terms_condition;
      ImageView icTermsCondition = ViewBindings.findChildViewById(rootView, id);
      if (icTermsCondition == null) {
        break missingId;
      }

      id = R.id.s_enable_finger_or_face_id;
      Switch sEnableFingerOrFaceId = ViewBindings.findChildViewById(rootView, id);
      if (sEnableFingerOrFaceId == null) {
        break missingId;
      }

      id = R.id.s_enable_pin_login;
      Switch sEnablePinLogin = ViewBindings.findChildViewById(rootView, id);
      if (sEnablePinLogin == null) {
        break missingId;
      }

      // Only reached when all eighteen lookups succeeded; the root cast throws a
      // ClassCastException if the layout's root is not a RelativeLayout.
      return new FragmentAccountSettingsBinding((RelativeLayout) rootView, btnAppVersion,
          btnChangeLanguage, btnChangePassword, btnChnagePin, btnEnableFingerOrFaceId,
          btnEnablePinLogin, btnHelp, btnTermsCondition, icAppVersion, icChangeLanguage,
          icChangePassword, icChangePin, icEnableFingerOrFaceId, icEnablePinLogin, icHelp,
          icTermsCondition, sEnableFingerOrFaceId, sEnablePinLogin);
    }
    // Reached only through a break, since the labeled block ends in a return; id still holds the
    // value set just before the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
