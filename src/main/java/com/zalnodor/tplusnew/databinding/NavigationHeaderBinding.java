/*
 * Binds the navigation_header layout, a RelativeLayout root, to four views: the email and name
 * text views, the llUserProfile layout and a CircleImageView profileImage. inflate builds the tree
 * and hands its root to bind. bind finds the four views by id in that order and, on the first
 * failure, throws a NullPointerException with the missing id's resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.ui.view.CircleImageView;

public final class NavigationHeaderBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView email;

    @NonNull
    public final LinearLayout llUserProfile;

    @NonNull
    public final TextView name;

    /**
     * The image is a CircleImageView rather than a platform widget, so the layout must declare
     * that type under profile_image or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final CircleImageView profileImage;

    private NavigationHeaderBinding(@NonNull RelativeLayout rootView, @NonNull TextView email,
            @NonNull LinearLayout llUserProfile, @NonNull TextView name,
            @NonNull CircleImageView profileImage) {
        this.rootView = rootView;
        this.email = email;
        this.llUserProfile = llUserProfile;
        this.name = name;
        this.profileImage = profileImage;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NavigationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root gets no layout params from a parent and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NavigationHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the returned view is the RelativeLayout root. A true
        // attachToParent relies on parent being non-null for the addView below.
        View root = inflater.inflate(R.layout.navigation_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NavigationHeaderBinding bind(@NonNull View rootView) {
        // On the first missing view, break out and report its id.
        int id;
        missingId: {
            id = R.id.email;
            // The email and name ids are searched like the others, among the root's descendants.
            // The first null ends the block with id pointing at that view.
            TextView email = ViewBindings.findChildViewById(rootView, id);
            if (email == null) {
                break missingId;
            }

            id = R.id.ll_user_profile;
            LinearLayout llUserProfile = ViewBindings.findChildViewById(rootView, id);
            if (llUserProfile == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.profile_image;
            CircleImageView profileImage = ViewBindings.findChildViewById(rootView, id);
            if (profileImage == null) {
                break missingId;
            }

            // The RelativeLayout cast throws ClassCastException if bind gets a root of another
            // type.
            return new NavigationHeaderBinding((RelativeLayout) rootView, email, llUserProfile, name,
                    profileImage);
        }
        // Example message: "Missing required view with ID: com.zalnodor.tplusnew:id/email".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
