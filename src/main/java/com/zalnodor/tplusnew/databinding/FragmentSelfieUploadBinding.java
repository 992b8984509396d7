/*
 * Binds the fragment_selfie_upload layout: inflate builds the tree and passes its root to bind,
 * which looks up six required children in turn and hands them to the private constructor. The
 * first id not found aborts binding with a NullPointerException naming it, so a returned instance
 * always has all six fields set.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentSelfieUploadBinding implements ViewBinding {
    /**
     * Root, exposed only through getRoot; bind casts it to RelativeLayout, so a root of another
     * type cannot yield an instance.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatButton btContinue;

    /**
     * The two floating buttons are separate fields found by separate ids; the binding attaches no
     * listener or behaviour to either.
     */
    @NonNull
    public final FloatingActionButton fabBrowseImage;

    @NonNull
    public final FloatingActionButton fabCaptureImage;

    @NonNull
    public final ImageView ivProofPreview;

    @NonNull
    public final RelativeLayout llFunctionHolder;

    @NonNull
    public final TextView tvProofUploadHead;

    private FragmentSelfieUploadBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatButton btContinue, @NonNull FloatingActionButton fabBrowseImage,
            @NonNull FloatingActionButton fabCaptureImage, @NonNull ImageView ivProofPreview,
            @NonNull RelativeLayout llFunctionHolder, @NonNull TextView tvProofUploadHead) {
        this.rootView = rootView;
        this.btContinue = btContinue;
        this.fabBrowseImage = fabBrowseImage;
        this.fabCaptureImage = fabCaptureImage;
        this.ivProofPreview = ivProofPreview;
        this.llFunctionHolder = llFunctionHolder;
        this.tvProofUploadHead = tvProofUploadHead;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSelfieUploadBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching; the caller adds getRoot() to a container
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSelfieUploadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only shapes layout params here; attaching is deferred to the
        // check below so bind always receives the layout's own root.
        View root = inflater.inflate(R.layout.fragment_selfie_upload, parent, false);
        // A true attachToParent requires a non-null parent, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSelfieUploadBinding bind(@NonNull View rootView) {
        // Breaks out of the block with the id of the first missing view.
        int id;
        // With six lookups, id at the break is whichever of bt_continue through
        // tv_proof_upload_head first came back null; the ones after it are never tried.
        missingId: {
            id = R.id.bt_continue;
            AppCompatButton btContinue = ViewBindings.findChildViewById(rootView, id);
            if (btContinue == null) {
                break missingId;
            }

            id = R.id.fab_browse_image;
            FloatingActionButton fabBrowseImage = ViewBindings.findChildViewById(rootView, id);
            if (fabBrowseImage == null) {
                break missingId;
            }

            id = R.id.fab_capture_image;
            FloatingActionButton fabCaptureImage = ViewBindings.findChildViewById(rootView, id);
            if (fabCaptureImage == null) {
                break missingId;
            }

            id = R.id.iv_proof_preview;
            ImageView ivProofPreview = ViewBindings.findChildViewById(rootView, id);
            if (ivProofPreview == null) {
                break missingId;
            }

            id = R.id.ll_function_holder;
            RelativeLayout llFunctionHolder = ViewBindings.findChildViewById(rootView, id);
            if (llFunctionHolder == null) {
                break missingId;
            }

            id = R.id.tv_proof_upload_head;
            TextView tvProofUploadHead = ViewBindings.findChildViewById(rootView, id);
            if (tvProofUploadHead == null) {
                break missingId;
            }

            return new FragmentSelfieUploadBinding((RelativeLayout) rootView, btContinue,
                    fabBrowseImage, fabCaptureImage, ivProofPreview, llFunctionHolder,
                    tvProofUploadHead);
        }
        // Turns the numeric id into its resource name, e.g. one ending in id/iv_proof_preview, so
        // the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
