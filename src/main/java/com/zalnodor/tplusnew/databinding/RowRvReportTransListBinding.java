/*
 * Binds the row_rv_report_trans_list layout: a RelativeLayout root with one round image and five
 * text views. inflate creates the row, optionally adds it to a parent, and then passes it to bind.
 * bind can also be called on its own with a row created elsewhere. It resolves six ids in order
 * and throws NullPointerException carrying the resource name of the first id that has no matching
 * descendant.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.ui.view.CircleImageView;

public final class RowRvReportTransListBinding implements ViewBinding {
    /**
     * Root returned by getRoot. It is not one of the six looked-up views.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed as CircleImageView, so the view behind iv_rv_image must be that class or a subclass,
     * or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final CircleImageView ivRvImage;

    @NonNull
    public final TextView printTransTextV;

    /**
     * tvRvTransferAmaanoid through tvRvTransferDesc are four text views bound from ids with the
     * tv_rv_transfer_ prefix. bind requires each of them.
     */
    @NonNull
    public final TextView tvRvTransferAmaanoid;

    @NonNull
    public final TextView tvRvTransferCrdt;

    @NonNull
    public final TextView tvRvTransferDate;

    @NonNull
    public final TextView tvRvTransferDesc;

    private RowRvReportTransListBinding(@NonNull RelativeLayout rootView, @NonNull CircleImageView ivRvImage,
            @NonNull TextView printTransTextV, @NonNull TextView tvRvTransferAmaanoid,
            @NonNull TextView tvRvTransferCrdt, @NonNull TextView tvRvTransferDate, @NonNull TextView tvRvTransferDesc)
            {
        this.rootView = rootView;
        this.ivRvImage = ivRvImage;
        this.printTransTextV = printTransTextV;
        this.tvRvTransferAmaanoid = tvRvTransferAmaanoid;
        this.tvRvTransferCrdt = tvRvTransferCrdt;
        this.tvRvTransferDate = tvRvTransferDate;
        this.tvRvTransferDesc = tvRvTransferDesc;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowRvReportTransListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowRvReportTransListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // When a parent is given, it only shapes the layout params here. The row joins parent
        // solely through the addView below, which requires a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.row_rv_report_trans_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowRvReportTransListBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        missingId: {
            // The image is looked up first, so a row lacking both iv_rv_image and a text view is
            // reported as missing iv_rv_image.
            id = R.id.iv_rv_image;
            CircleImageView ivRvImage = ViewBindings.findChildViewById(rootView, id);
            if (ivRvImage == null) {
                break missingId;
            }

            id = R.id.print_trans_text_v;
            TextView printTransTextV = ViewBindings.findChildViewById(rootView, id);
            if (printTransTextV == null) {
                break missingId;
            }

            id = R.id.tv_rv_transfer_amaanoid;
            TextView tvRvTransferAmaanoid = ViewBindings.findChildViewById(rootView, id);
            if (tvRvTransferAmaanoid == null) {
                break missingId;
            }

            id = R.id.tv_rv_transfer_crdt;
            TextView tvRvTransferCrdt = ViewBindings.findChildViewById(rootView, id);
            if (tvRvTransferCrdt == null) {
                break missingId;
            }

            id = R.id.tv_rv_transfer_date;
            TextView tvRvTransferDate = ViewBindings.findChildViewById(rootView, id);
            if (tvRvTransferDate == null) {
                break missingId;
            }

            id = R.id.tv_rv_transfer_desc;
            TextView tvRvTransferDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvRvTransferDesc == null) {
                break missingId;
            }

            // All six children are now non-null; the only failure left here is a root that is not
            // a RelativeLayout.
            return new RowRvReportTransListBinding((RelativeLayout) rootView, ivRvImage, printTransTextV,
                    tvRvTransferAmaanoid, tvRvTransferCrdt, tvRvTransferDate, tvRvTransferDesc);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
