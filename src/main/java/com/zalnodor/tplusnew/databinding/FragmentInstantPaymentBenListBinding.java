/*
 * Holds typed references to the views of the fragment_instant_payment_ben_list layout, so callers
 * reach them through fields instead of repeated lookups. An instance comes from one of the inflate
 * methods or from bind on an already inflated view. Both inflate methods hand the inflated root to
 * bind. bind resolves each required child by ID in a fixed order and either builds the binding or
 * throws, naming the first child it could not find. All fields are set once in the private
 * constructor, so a binding stays tied to the one view tree it was built from.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;

public final class FragmentInstantPaymentBenListBinding implements ViewBinding {
    public final CardView cvSearchView;
    public final SearchView instantPaymentSearchView;
    public final LinearLayout llNoRecords;
    public final LinearLayout newBeneficiaryBtn;
    /**
     * Kept private and exposed only through getRoot, typed as RelativeLayout because bind casts
     * the layout root to that class.
     */
    private final RelativeLayout rootView;
    public final RecyclerView rvInstantPaymentList;
    public final TextView tvEmptyView;

    /**
     * Private, so bind is the only way to build an instance and every field is guaranteed
     * non-null.
     */
    private FragmentInstantPaymentBenListBinding(RelativeLayout rootView, CardView cvSearchView, SearchView instantPaymentSearchView, LinearLayout llNoRecords, LinearLayout newBeneficiaryBtn, RecyclerView rvInstantPaymentList, TextView tvEmptyView) {
        this.rootView = rootView;
        this.cvSearchView = cvSearchView;
        this.instantPaymentSearchView = instantPaymentSearchView;
        this.llNoRecords = llNoRecords;
        this.newBeneficiaryBtn = newBeneficiaryBtn;
        this.rvInstantPaymentList = rvInstantPaymentList;
        this.tvEmptyView = tvEmptyView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static FragmentInstantPaymentBenListBinding inflate(LayoutInflater inflater) {
        // Passes a null parent without attaching, so the inflated root gets no layout params from
        // any container.
        return inflate(inflater, null, false);
    }

    public static FragmentInstantPaymentBenListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaching is always declined here so that inflate returns the layout root rather than
        // the parent, which is what bind must receive; the parent, when given, only supplies
        // layout params.
        View root = inflater.inflate(R.layout.fragment_instant_payment_ben_list, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentInstantPaymentBenListBinding bind(View rootView) {
        // id always holds the ID of the lookup in progress, so when a lookup returns null the code
        // falls out of the nesting with id naming exactly that view.
        int id = R.id.cv_search_view;
        CardView cvSearchView = (CardView) ViewBindings.findChildViewById(rootView, R.id.cv_search_view);
        if (cvSearchView != null) {
            id = R.id.instant_payment_searchView;
            SearchView instantPaymentSearchView = (SearchView) ViewBindings.findChildViewById(rootView, R.id.instant_payment_searchView);
            if (instantPaymentSearchView != null) {
                id = R.id.ll_no_records;
                LinearLayout llNoRecords = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_no_records);
                if (llNoRecords != null) {
                    id = R.id.new_beneficiary_btn;
                    LinearLayout newBeneficiaryBtn = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.new_beneficiary_btn);
                    if (newBeneficiaryBtn != null) {
                        id = R.id.rv_instant_payment_list;
                        RecyclerView rvInstantPaymentList = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv_instant_payment_list);
                        if (rvInstantPaymentList != null) {
                            id = R.id.tv_empty_view;
                            TextView tvEmptyView = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_empty_view);
                            if (tvEmptyView != null) {
                                // Reached only when all six lookups succeed; a root that is not a
                                // RelativeLayout fails this cast with a ClassCastException.
                                return new FragmentInstantPaymentBenListBinding((RelativeLayout) rootView, cvSearchView, instantPaymentSearchView, llNoRecords, newBeneficiaryBtn, rvInstantPaymentList, tvEmptyView);
                            }
                        }
                    }
                }
            }
        }
        // Example: if ll_no_records is absent, id still equals R.id.ll_no_records, getResourceName
        // turns it into a name of the form package:id/ll_no_records, and the message ends with
        // that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
