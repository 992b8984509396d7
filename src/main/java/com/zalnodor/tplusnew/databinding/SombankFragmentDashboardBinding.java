/*
 * Gives typed access to the sombank_fragment_dashboard layout: a LinearLayout root with four
 * LinearLayout children, deposit_ln, report_sombank, transfer_ln and withdraw_ln. Callers get an
 * instance from inflate, which inflates and then binds, or from bind on an existing view. All
 * fields are final and set once.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;

public final class SombankFragmentDashboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout depositLn;

  @NonNull
  public final LinearLayout reportSombank;

  @NonNull
  public final LinearLayout transferLn;

  @NonNull
  public final LinearLayout withdrawLn;

  private SombankFragmentDashboardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout depositLn, @NonNull LinearLayout reportSombank,
      @NonNull LinearLayout transferLn, @NonNull LinearLayout withdrawLn) {
    this.rootView = rootView;
    this.depositLn = depositLn;
    this.reportSombank = reportSombank;
    this.transferLn = transferLn;
    this.withdrawLn = withdrawLn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SombankFragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching, so the caller must add the root
    // to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SombankFragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so layout params come from parent while the
    // single addView below does any attaching.
    View root = inflater.inflate(R.layout.sombank_fragment_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SombankFragmentDashboardBinding bind(@NonNull View rootView) {
    // Set before each lookup so that the code after the labeled block can report which ID was not
    // found.
    int id;
    missingId: {
      id = R.id.deposit_ln;
      LinearLayout depositLn = ViewBindings.findChildViewById(rootView, id);
      if (depositLn == null) {
        break missingId;
      }

      id = R.id.report_sombank;
      LinearLayout reportSombank = ViewBindings.findChildViewById(rootView, id);
      if (reportSombank == null) {
        break missingId;
      }

      id = R.id.transfer_ln;
      LinearLayout transferLn = ViewBindings.findChildViewById(rootView, id);
      if (transferLn == null) {
        break missingId;
      }

      id = R.id.withdraw_ln;
      LinearLayout withdrawLn = ViewBindings.findChildViewById(rootView, id);
      if (withdrawLn == null) {
        break missingId;
      }

      // All four children are non-null here, matching the @NonNull fields. The root cast fails
      // with ClassCastException for a non-LinearLayout root.
      return new SombankFragmentDashboardBinding((LinearLayout) rootView, depositLn, reportSombank,
          transferLn, withdrawLn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
