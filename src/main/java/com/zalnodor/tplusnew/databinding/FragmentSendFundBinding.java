/*
 * Binds the six children of the fragment_send_fund layout, a CardView, two LinearLayouts, a
 * RecyclerView, an AppCompat SearchView and a TextView, to typed fields. inflate creates the tree
 * and calls bind, which checks each id in order and builds the instance only when all are present.
 * Otherwise bind throws, naming the first missing id.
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
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;

public final class FragmentSendFundBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CardView cvSearchView;

    @NonNull
    public final LinearLayout llNoRecords;

    @NonNull
    public final LinearLayout newBeneficiaryLn;

    /**
     * Found by id only; adapter and layout manager are left to the caller.
     */
    @NonNull
    public final RecyclerView rvSendFundList;

    /**
     * This is the AppCompat SearchView, so code using the field works with that class and not
     * android.widget.SearchView.
     */
    @NonNull
    public final SearchView searchView;

    @NonNull
    public final TextView tvEmptyView;

    private FragmentSendFundBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvSearchView,
            @NonNull LinearLayout llNoRecords, @NonNull LinearLayout newBeneficiaryLn,
            @NonNull RecyclerView rvSendFundList, @NonNull SearchView searchView,
            @NonNull TextView tvEmptyView) {
        this.rootView = rootView;
        this.cvSearchView = cvSearchView;
        this.llNoRecords = llNoRecords;
        this.newBeneficiaryLn = newBeneficiaryLn;
        this.rvSendFundList = rvSendFundList;
        this.searchView = searchView;
        this.tvEmptyView = tvEmptyView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSendFundBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): no parent, nothing attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSendFundBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent feeds only the layout params here; attaching happens below.
        View root = inflater.inflate(R.layout.fragment_send_fund, parent, false);
        // Needs a non-null parent when true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSendFundBinding bind(@NonNull View rootView) {
        // Breaks out of the block with the id of the first missing view.
        int id;
        // On the first null lookup control skips the return with id naming the failed view; e.g.
        // if rv_send_fund_list is missing, searchView and tv_empty_view are never looked up.
        missingId: {
            id = R.id.cv_search_view;
            CardView cvSearchView = ViewBindings.findChildViewById(rootView, id);
            if (cvSearchView == null) {
                break missingId;
            }

            id = R.id.ll_no_records;
            LinearLayout llNoRecords = ViewBindings.findChildViewById(rootView, id);
            if (llNoRecords == null) {
                break missingId;
            }

            id = R.id.new_beneficiary_ln;
            LinearLayout newBeneficiaryLn = ViewBindings.findChildViewById(rootView, id);
            if (newBeneficiaryLn == null) {
                break missingId;
            }

            id = R.id.rv_send_fund_list;
            RecyclerView rvSendFundList = ViewBindings.findChildViewById(rootView, id);
            if (rvSendFundList == null) {
                break missingId;
            }

            id = R.id.searchView;
            SearchView searchView = ViewBindings.findChildViewById(rootView, id);
            if (searchView == null) {
                break missingId;
            }

            id = R.id.tv_empty_view;
            TextView tvEmptyView = ViewBindings.findChildViewById(rootView, id);
            if (tvEmptyView == null) {
                break missingId;
            }

            // The cast assumes the layout's top element is a RelativeLayout; any other root type
            // throws ClassCastException here.
            return new FragmentSendFundBinding((RelativeLayout) rootView, cvSearchView, llNoRecords,
                    newBeneficiaryLn, rvSendFundList, searchView, tvEmptyView);
        }
        // Resolves the id to its package:type/entry name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
