/*
 * Binds the row_rv_remittance_rpt layout: a LinearLayout root carrying eight text views and no
 * other bound widgets. Callers get an instance either by inflating the layout through an inflate
 * overload or by handing an existing row view to bind, and both routes end in the same id checks.
 * The fields are final and assigned once in the private constructor, so a returned instance always
 * has all eight views set.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;

public final class RowRvRemittanceRptBinding implements ViewBinding {
    /**
     * LinearLayout root. bind casts the given view to this type only after every child lookup has
     * passed.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * printTransTextV is bound like the other text views. All eight are required, so the layout
     * must keep every one of their ids.
     */
    @NonNull
    public final TextView printTransTextV;

    @NonNull
    public final TextView tvRvDate;

    @NonNull
    public final TextView tvRvDesc;

    @NonNull
    public final TextView tvRvRecvName;

    @NonNull
    public final TextView tvRvRemitAmount;

    /**
     * tvRvRemitAmountHead and tvRvRemitAmount are two distinct views with distinct ids, and bind
     * checks the head id right after the amount id.
     */
    @NonNull
    public final TextView tvRvRemitAmountHead;

    @NonNull
    public final TextView tvRvRemitNo;

    @NonNull
    public final TextView tvRvRemitStatus;

    /**
     * Private, so the only ways to build an instance are bind and the inflate methods that call
     * it.
     */
    private RowRvRemittanceRptBinding(@NonNull LinearLayout rootView, @NonNull TextView printTransTextV,
            @NonNull TextView tvRvDate, @NonNull TextView tvRvDesc, @NonNull TextView tvRvRecvName,
            @NonNull TextView tvRvRemitAmount, @NonNull TextView tvRvRemitAmountHead, @NonNull TextView tvRvRemitNo,
            @NonNull TextView tvRvRemitStatus) {
        this.rootView = rootView;
        this.printTransTextV = printTransTextV;
        this.tvRvDate = tvRvDate;
        this.tvRvDesc = tvRvDesc;
        this.tvRvRecvName = tvRvRecvName;
        this.tvRvRemitAmount = tvRvRemitAmount;
        this.tvRvRemitAmountHead = tvRvRemitAmountHead;
        this.tvRvRemitNo = tvRvRemitNo;
        this.tvRvRemitStatus = tvRvRemitStatus;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowRvRemittanceRptBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root view gets no layout params from a container here.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowRvRemittanceRptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is not forwarded to the inflater. Passing false and calling addView
        // separately still attaches the row when asked, and bind runs on the root either way.
        View root = inflater.inflate(R.layout.row_rv_remittance_rpt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowRvRemittanceRptBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        missingId: {
            // Eight lookups follow in field order. The first null ends the block with id still
            // holding the failed id.
            id = R.id.print_trans_text_v;
            TextView printTransTextV = ViewBindings.findChildViewById(rootView, id);
            if (printTransTextV == null) {
                break missingId;
            }

            id = R.id.tv_rv_date;
            TextView tvRvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvRvDate == null) {
                break missingId;
            }

            id = R.id.tv_rv_desc;
            TextView tvRvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvRvDesc == null) {
                break missingId;
            }

            id = R.id.tv_rv_recv_name;
            TextView tvRvRecvName = ViewBindings.findChildViewById(rootView, id);
            if (tvRvRecvName == null) {
                break missingId;
            }

            id = R.id.tv_rv_remit_amount;
            TextView tvRvRemitAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvRvRemitAmount == null) {
                break missingId;
            }

            id = R.id.tv_rv_remit_amount_head;
            TextView tvRvRemitAmountHead = ViewBindings.findChildViewById(rootView, id);
            if (tvRvRemitAmountHead == null) {
                break missingId;
            }

            id = R.id.tv_rv_remit_no;
            TextView tvRvRemitNo = ViewBindings.findChildViewById(rootView, id);
            if (tvRvRemitNo == null) {
                break missingId;
            }

            id = R.id.tv_rv_remit_status;
            TextView tvRvRemitStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvRvRemitStatus == null) {
                break missingId;
            }

            return new RowRvRemittanceRptBinding((LinearLayout) rootView, printTransTextV, tvRvDate, tvRvDesc,
                    tvRvRecvName, tvRvRemitAmount, tvRvRemitAmountHead, tvRvRemitNo, tvRvRemitStatus);
        }
        // Runs only after a break. With tv_rv_desc missing, two lookups succeed, the third breaks,
        // and the message names tv_rv_desc's resource, while the later five ids go unchecked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
