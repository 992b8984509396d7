/*
 * Connects a FragmentKenyaBanksBenList to its inflated view. The constructor looks up four views
 * by id, stores them in the fragment's fields, and routes clicks on fab_new_sombank to sendFundNew
 * through a DebouncingOnClickListener. unbind reverses all of this and may run only once.
 */
package com.draretec.android.tplusnew.ui.fragment.kenyabanks;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;

public class FragmentKenyaBanksBenList_ViewBinding implements Unbinder {
  private FragmentKenyaBanksBenList target;

  /**
   * Kept so that unbind can detach the click listener.
   */
  private View fabNewSombank;

  @UiThread
  public FragmentKenyaBanksBenList_ViewBinding(final FragmentKenyaBanksBenList target,
      View source) {
    this.target = target;

    // Each lookup fails with a message naming the field if the id is missing or the view has the
    // wrong type.
    target.rv_sombank_list = Utils.findRequiredViewAsType(source, R.id.rv_sombank_list, "field 'rv_sombank_list'", RecyclerView.class);
    target.tv_empty_view = Utils.findRequiredViewAsType(source, R.id.tv_empty_view, "field 'tv_empty_view'", TextView.class);
    target.ll_no_records = Utils.findRequiredViewAsType(source, R.id.ll_no_records, "field 'll_no_records'", LinearLayout.class);
    target.tv_feature_title = Utils.findRequiredViewAsType(source, R.id.tv_feature_title, "field 'tv_feature_title'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.fab_new_sombank, "method 'sendFundNew'");
    fabNewSombank = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendFundNew();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentKenyaBanksBenList target = this.target;
    // The first unbind sets target to null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_sombank_list = null;
    target.tv_empty_view = null;
    target.ll_no_records = null;
    target.tv_feature_title = null;

    // Removing the listener means a click after unbind no longer reaches the fragment.
    fabNewSombank.setOnClickListener(null);
    fabNewSombank = null;
  }
}
