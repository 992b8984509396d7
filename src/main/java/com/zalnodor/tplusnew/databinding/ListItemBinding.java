/*
 * Binds the list_item layout, a LinearLayout root holding one TextView, to typed fields. Either
 * inflate overload builds the view tree and hands its root to bind, which looks up lblListItem by
 * id and either returns the binding or throws naming the absent id; a view that is already
 * inflated can go straight to bind.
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

public final class ListItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView lblListItem;

    private ListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView lblListItem) {
        this.rootView = rootView;
        this.lblListItem = lblListItem;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root.
        // attachToRoot stays false, so the returned view is the layout's own root and not the
        // parent; attaching is done below only when asked, and then parent must be non-null.
        View root = inflater.inflate(R.layout.list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemBinding bind(@NonNull View rootView) {
        // On the first missing view, break out and report its id.
        int id;
        missingId: {
            id = R.id.lblListItem;
            TextView lblListItem = ViewBindings.findChildViewById(rootView, id);
            if (lblListItem == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the view passed in is not a LinearLayout.
            return new ListItemBinding((LinearLayout) rootView, lblListItem);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
