/*
 * Wraps the notifications layout and exposes a RecyclerView for the list, a no-records container
 * and an empty-view text, under a RelativeLayout root. inflate builds the view tree and bind
 * resolves the three ids, throwing with the name of the first one that is absent.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;

public final class FragmentNotificationsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Held together with the list, so callers choose which to show. Nothing in the holder switches
   * between them.
   */
  @NonNull
  public final LinearLayout llNoRecords;

  @NonNull
  public final RecyclerView rvNotificationList;

  @NonNull
  public final TextView tvEmptyView;

  /**
   * Only bind calls this, after all three lookups returned non-null views.
   */
  private FragmentNotificationsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llNoRecords, @NonNull RecyclerView rvNotificationList,
      @NonNull TextView tvEmptyView) {
    this.rootView = rootView;
    this.llNoRecords = llNoRecords;
    this.rvNotificationList = rvNotificationList;
    this.tvEmptyView = tvEmptyView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here, so parent contributes only layout params. The explicit addView
    // below does any attaching.
    View root = inflater.inflate(R.layout.fragment_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the one that was not found.
    int id;
    // A break from any of the three checks skips the return and falls through to the throw.
    // Finding all three returns the holder.
    missingId: {
      id = R.id.ll_no_records;
      LinearLayout llNoRecords = ViewBindings.findChildViewById(rootView, id);
      if (llNoRecords == null) {
        break missingId;
      }

      id = R.id.rv_notification_list;
      RecyclerView rvNotificationList = ViewBindings.findChildViewById(rootView, id);
      if (rvNotificationList == null) {
        break missingId;
      }

      id = R.id.tv_empty_view;
      TextView tvEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyView == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root. Any other root type throws ClassCastException
      // after the lookups.
      return new FragmentNotificationsBinding((RelativeLayout) rootView, llNoRecords,
          rvNotificationList, tvEmptyView);
    }
    // Looks up the id's resource name so the message shows text such as the rv_notification_list
    // entry rather than an int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
