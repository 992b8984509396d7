/*
 * Connects the four view fields of FragmentKenyaBanksList to views found by id under the given
 * root view, and sets them back to null on unbind.
 */
package com.draretec.android.tplusnew.ui.fragment.kenyabanks;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;

public class FragmentKenyaBanksList_ViewBinding implements Unbinder {
    private FragmentKenyaBanksList target;

    public FragmentKenyaBanksList_ViewBinding(FragmentKenyaBanksList target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from the layout or the view has a
        // different type, so a layout mismatch fails here rather than later.
        target.rv_bank_lists = Utils.findRequiredViewAsType(source, R.id.rv_bank_lists, "field 'rv_bank_lists'", RecyclerView.class);
        target.tv_empty_view = Utils.findRequiredViewAsType(source, R.id.tv_empty_view, "field 'tv_empty_view'", TextView.class);
        target.ll_no_records = Utils.findRequiredViewAsType(source, R.id.ll_no_records, "field 'll_no_records'", LinearLayout.class);
        target.et_search_bank = Utils.findRequiredViewAsType(source, R.id.et_search_bank, "field 'et_search_bank'", EditText.class);
    }

    @Override
    public void unbind() {
        FragmentKenyaBanksList target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_bank_lists = null;
        target.tv_empty_view = null;
        target.ll_no_records = null;
        target.et_search_bank = null;
    }
}
