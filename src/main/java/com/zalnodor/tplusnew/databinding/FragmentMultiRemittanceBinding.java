/*
 * Looks up and holds typed references to the five required child views of the
 * fragment_multi_remittance layout, whose root is a RelativeLayout. inflate builds the tree from
 * that layout, adds it to a parent only when asked, and passes it to bind. bind finds each view by
 * ID in order and throws a NullPointerException naming the first one that is missing.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentMultiRemittanceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btSend;

  /**
   * Typed as the Material FloatingActionButton; if the view with this ID has another class, bind
   * throws ClassCastException.
   */
  @NonNull
  public final FloatingActionButton fabAddBeneficiaries;

  @NonNull
  public final LinearLayout itemWrapper;

  @NonNull
  public final LinearLayout llNoRecords;

  @NonNull
  public final TextView tvEmptyView;

  private FragmentMultiRemittanceBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btSend, @NonNull FloatingActionButton fabAddBeneficiaries,
      @NonNull LinearLayout itemWrapper, @NonNull LinearLayout llNoRecords,
      @NonNull TextView tvEmptyView) {
    this.rootView = rootView;
    this.btSend = btSend;
    this.fabAddBeneficiaries = fabAddBeneficiaries;
    this.itemWrapper = itemWrapper;
    this.llNoRecords = llNoRecords;
    this.tvEmptyView = tvEmptyView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMultiRemittanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMultiRemittanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the root rather than the parent; an
    // attachToParent of true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.fragment_multi_remittance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMultiRemittanceBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the ID that was not found. Example:
    // if bt_send and fab_add_beneficiaries exist but item_wrapper does not, the message names
    // item_wrapper.
    missingId: {
      id = R.id.bt_send;
      AppCompatButton btSend = ViewBindings.findChildViewById(rootView, id);
      if (btSend == null) {
        break missingId;
      }

      id = R.id.fab_add_beneficiaries;
      FloatingActionButton fabAddBeneficiaries = ViewBindings.findChildViewById(rootView, id);
      if (fabAddBeneficiaries == null) {
        break missingId;
      }

      id = R.id.item_wrapper;
      LinearLayout itemWrapper = ViewBindings.findChildViewById(rootView, id);
      if (itemWrapper == null) {
        break missingId;
      }

      id = R.id.ll_no_records;
      LinearLayout llNoRecords = ViewBindings.findChildViewById(rootView, id);
      if (llNoRecords == null) {
        break missingId;
      }

      id = R.id.tv_empty_view;
      TextView tvEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyView == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast requires the root to be a
      // RelativeLayout.
      return new FragmentMultiRemittanceBinding((RelativeLayout) rootView, btSend,
          fabAddBeneficiaries, itemWrapper, llNoRecords, tvEmptyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name from getResourceName, not the raw integer ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
