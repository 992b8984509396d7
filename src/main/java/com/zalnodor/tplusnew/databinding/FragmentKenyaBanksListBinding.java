/*
 * Holds typed references to the views of the fragment_kenya_banks_list layout: a search card with
 * an EditText, an empty-state container and message, and a RecyclerView. The inflate methods
 * inflate the layout and pass its root to bind. bind resolves the five children by ID in order and
 * throws with the first missing ID's resource name, or builds the binding through the private
 * constructor.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;

public final class FragmentKenyaBanksListBinding implements ViewBinding {
    public final CardView cvSearchView;
    public final EditText etSearchBank;
    public final LinearLayout llNoRecords;
    /**
     * Exposed through getRoot as a LinearLayout, matching the cast applied to the root in bind.
     */
    private final LinearLayout rootView;
    public final RecyclerView rvBankLists;
    public final TextView tvEmptyView;

    private FragmentKenyaBanksListBinding(LinearLayout rootView, CardView cvSearchView, EditText etSearchBank, LinearLayout llNoRecords, RecyclerView rvBankLists, TextView tvEmptyView) {
        this.rootView = rootView;
        this.cvSearchView = cvSearchView;
        this.etSearchBank = etSearchBank;
        this.llNoRecords = llNoRecords;
        this.rvBankLists = rvBankLists;
        this.tvEmptyView = tvEmptyView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static FragmentKenyaBanksListBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the root receives no parent layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    public static FragmentKenyaBanksListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attachment is never delegated to the inflater, which keeps the returned view the layout
        // root that bind expects.
        View root = inflater.inflate(R.layout.fragment_kenya_banks_list, parent, false);
        // A true flag needs a non-null parent, or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentKenyaBanksListBinding bind(View rootView) {
        // id tracks the ID currently being resolved, so whichever lookup returns null, id still
        // names that view when control leaves the nesting.
        int id = R.id.cv_search_view;
        CardView cvSearchView = (CardView) ViewBindings.findChildViewById(rootView, R.id.cv_search_view);
        if (cvSearchView != null) {
            id = R.id.et_search_bank;
            // The result is cast to EditText, so the view under et_search_bank must be an EditText
            // or a subclass.
            EditText etSearchBank = (EditText) ViewBindings.findChildViewById(rootView, R.id.et_search_bank);
            if (etSearchBank != null) {
                id = R.id.ll_no_records;
                LinearLayout llNoRecords = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_no_records);
                if (llNoRecords != null) {
                    id = R.id.rv_bank_lists;
                    RecyclerView rvBankLists = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv_bank_lists);
                    if (rvBankLists != null) {
                        id = R.id.tv_empty_view;
                        TextView tvEmptyView = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_empty_view);
                        if (tvEmptyView != null) {
                            // All five references are non-null here; a root of another class than
                            // LinearLayout fails this cast.
                            return new FragmentKenyaBanksListBinding((LinearLayout) rootView, cvSearchView, etSearchBank, llNoRecords, rvBankLists, tvEmptyView);
                        }
                    }
                }
            }
        }
        // Example: if rv_bank_lists is absent, id equals R.id.rv_bank_lists and the message ends
        // with a name of the form package:id/rv_bank_lists.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
