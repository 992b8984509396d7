/*
 * Holds direct references to the three views of the row_rv_proof_list layout, two images and one
 * text, under a RelativeLayout root. Callers either inflate the layout through an inflate
 * overload, which always ends in bind, or call bind on a row view they already have. bind looks up
 * each child by id in a fixed order. It then either returns a filled instance or throws, naming
 * the first id it could not find.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;

public final class RowRvProofListBinding implements ViewBinding {
    /**
     * Root of the row. bind casts the supplied view to RelativeLayout, so a layout whose top view
     * is another class fails there with a ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivProofGo;

    @NonNull
    public final ImageView ivRvProofThumb;

    @NonNull
    public final TextView tvRvProofName;

    private RowRvProofListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivProofGo,
            @NonNull ImageView ivRvProofThumb, @NonNull TextView tvRvProofName) {
        this.rootView = rootView;
        this.ivProofGo = ivProofGo;
        this.ivRvProofThumb = ivRvProofThumb;
        this.tvRvProofName = tvRvProofName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowRvProofListBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent, so the row is not attached and gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowRvProofListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches the row itself; parent only shapes the root's layout params,
        // and the addView below does the attaching. When attachToParent is true, parent must not
        // be null or addView throws.
        View root = inflater.inflate(R.layout.row_rv_proof_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowRvProofListBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.iv_proof_go;
            ImageView ivProofGo = ViewBindings.findChildViewById(rootView, id);
            if (ivProofGo == null) {
                break missingId;
            }

            id = R.id.iv_rv_proof_thumb;
            ImageView ivRvProofThumb = ViewBindings.findChildViewById(rootView, id);
            if (ivRvProofThumb == null) {
                break missingId;
            }

            id = R.id.tv_rv_proof_name;
            TextView tvRvProofName = ViewBindings.findChildViewById(rootView, id);
            if (tvRvProofName == null) {
                break missingId;
            }

            return new RowRvProofListBinding((RelativeLayout) rootView, ivProofGo, ivRvProofThumb, tvRvProofName);
        }
        // Reached only through a break, so id holds the first failed lookup. If tv_rv_proof_name
        // alone is absent, the first two lookups succeed and the message ends with the resource
        // name for that id, in package:id/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
