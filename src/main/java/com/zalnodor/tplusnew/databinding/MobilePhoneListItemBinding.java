/*
 * Wraps the mobile_phone_list_item layout, whose root is itself a single TextView, in a binding.
 * inflate creates the view and calls bind. bind casts the root instead of searching its children,
 * so getRoot and tvPhone return the same view.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnodor.tplusnew.R;

public final class MobilePhoneListItemBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tvPhone;

    private MobilePhoneListItemBinding(@NonNull TextView rootView, @NonNull TextView tvPhone) {
        this.rootView = rootView;
        this.tvPhone = tvPhone;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static MobilePhoneListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MobilePhoneListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. Attaching, if requested, happens next and
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.mobile_phone_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MobilePhoneListItemBinding bind(@NonNull View rootView) {
        // @NonNull does not stop a null at runtime, so this check throws with the message
        // "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a TextView throws ClassCastException.
        TextView tvPhone = (TextView) rootView;

        return new MobilePhoneListItemBinding((TextView) rootView, tvPhone);
    }
}
