/*
 * Connects FragmentTopUpNew to its layout by looking up the title TextView, the providers GridView
 * and the no-records LinearLayout in source and storing them in the fragment's fields; each lookup
 * throws if the id is missing or has another type. unbind nulls those fields, and a second call
 * throws IllegalStateException because target is already null.
 */
package com.draretec.android.tplusnew.ui.fragment.topup;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;

public class FragmentTopUpNew_ViewBinding implements Unbinder {
  private FragmentTopUpNew target;

  public FragmentTopUpNew_ViewBinding(FragmentTopUpNew target, View source) {
    this.target = target;

    target.tv_feature_title = Utils.findRequiredViewAsType(source, R.id.tv_feature_title, "field 'tv_feature_title'", TextView.class);
    target.providers_rv = Utils.findRequiredViewAsType(source, R.id.providers_rv, "field 'providers_rv'", GridView.class);
    target.with_no_records = Utils.findRequiredViewAsType(source, R.id.with_no_records, "field 'with_no_records'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FragmentTopUpNew target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_feature_title = null;
    target.providers_rv = null;
    target.with_no_records = null;
  }
}
