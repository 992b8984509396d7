/*
 * Holds typed references to the four views of the approve layout: an AppCompatButton, a
 * LinearLayout, a RecyclerView and a TextView. Inflation always ends in bind, which looks each
 * view up by id and throws a NullPointerException naming the first id it cannot find. Every field
 * is therefore set whenever an instance exists.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;

public final class FragmentApproveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btScanQrcode;

  @NonNull
  public final LinearLayout llNoRecords;

  @NonNull
  public final RecyclerView rvApproveList;

  @NonNull
  public final TextView tvEmptyView;

  /**
   * Private, so bind is the only caller.
   */
  private FragmentApproveBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btScanQrcode, @NonNull LinearLayout llNoRecords,
      @NonNull RecyclerView rvApproveList, @NonNull TextView tvEmptyView) {
    this.rootView = rootView;
    this.btScanQrcode = btScanQrcode;
    this.llNoRecords = llNoRecords;
    this.rvApproveList = rvApproveList;
    this.tvEmptyView = tvEmptyView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApproveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; a true attachToParent adds the root to parent here, which needs
   * parent to be non-null.
   */
  @NonNull
  public static FragmentApproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_approve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if rv_approve_list is absent, two lookups succeed, the third returns null, and the
   * message ends with the resource name of R.id.rv_approve_list. A view of the wrong class under a
   * checked id throws a ClassCastException instead.
   */
  @NonNull
  public static FragmentApproveBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.bt_scan_qrcode;
      AppCompatButton btScanQrcode = ViewBindings.findChildViewById(rootView, id);
      if (btScanQrcode == null) {
        break missingId;
      }

      id = R.id.ll_no_records;
      LinearLayout llNoRecords = ViewBindings.findChildViewById(rootView, id);
      if (llNoRecords == null) {
        break missingId;
      }

      id = R.id.rv_approve_list;
      RecyclerView rvApproveList = ViewBindings.findChildViewById(rootView, id);
      if (rvApproveList == null) {
        break missingId;
      }

      id = R.id.tv_empty_view;
      TextView tvEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyView == null) {
        break missingId;
      }

      return new FragmentApproveBinding((RelativeLayout) rootView, btScanQrcode, llNoRecords,
          rvApproveList, tvEmptyView);
    }
    // Only reached by a break; id is the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
