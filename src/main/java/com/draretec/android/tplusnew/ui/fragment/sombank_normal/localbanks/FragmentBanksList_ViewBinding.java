/*
 * Stores four FragmentBanksList view fields, each found by resource id in the inflated layout and
 * cast to its declared type; a missing view raises an error. unbind clears them.
 */
package com.draretec.android.tplusnew.ui.fragment.sombank_normal.localbanks;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;

public class FragmentBanksList_ViewBinding implements Unbinder {
    private FragmentBanksList target;

    public FragmentBanksList_ViewBinding(FragmentBanksList target, View source) {
        this.target = target;

        target.rv_bank_lists = Utils.findRequiredViewAsType(source, R.id.rv_bank_lists, "field 'rv_bank_lists'", RecyclerView.class);
        target.tv_empty_view = Utils.findRequiredViewAsType(source, R.id.tv_empty_view, "field 'tv_empty_view'", TextView.class);
        target.ll_no_records = Utils.findRequiredViewAsType(source, R.id.ll_no_records, "field 'll_no_records'", LinearLayout.class);
        target.et_search_bank = Utils.findRequiredViewAsType(source, R.id.et_search_bank, "field 'et_search_bank'", EditText.class);
    }

    @Override
    public void unbind() {
        FragmentBanksList target = this.target;
        // A second unbind finds target already null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_bank_lists = null;
        target.tv_empty_view = null;
        target.ll_no_records = null;
        target.et_search_bank = null;
    }
}
