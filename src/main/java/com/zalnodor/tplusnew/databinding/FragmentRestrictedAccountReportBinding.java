/*
 * Ties the views of the fragment_restricted_account_report layout to typed fields so callers need
 * no lookups of their own. Either inflate overload builds the view tree and hands its root to
 * bind. bind resolves each required id under that root in a fixed order and passes the results to
 * the private constructor. The first absent view stops binding with an exception naming its id, so
 * an instance exists only when all sixteen children were found. The included header is exposed as
 * its own binding rather than as a raw view.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;

public final class FragmentRestrictedAccountReportBinding implements ViewBinding {
    /**
     * Root of the inflated tree, reached only through getRoot; bind's cast means it must be a
     * RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ConstraintLayout constraintLayout5;

    @NonNull
    public final ConstraintLayout constraintLayout6;

    @NonNull
    public final ConstraintLayout constraintLayout7;

    @NonNull
    public final ConstraintLayout dateFromLnNew;

    @NonNull
    public final TextView dateFromTextView;

    @NonNull
    public final TextView dateFromTvNew;

    @NonNull
    public final ConstraintLayout dateToLnNew;

    @NonNull
    public final TextView dateToTextView;

    @NonNull
    public final TextView dateToTvNew;

    @NonNull
    public final ConstraintLayout datesLn;

    /**
     * Holds a binding for the included header, built in bind from the view with id feature_parent,
     * so its children are reached through that object's fields.
     */
    @NonNull
    public final FeatureHeaderContentBinding featureParent;

    @NonNull
    public final ImageView ic1;

    @NonNull
    public final ImageView ic2;

    @NonNull
    public final LinearLayout linearLayout2;

    @NonNull
    public final ConstraintLayout preParentView;

    @NonNull
    public final AppCompatButton searchStBtn;

    /**
     * Only bind calls this, and only after every lookup succeeded, so each argument is non-null as
     * annotated; the fields are final and set once.
     */
    private FragmentRestrictedAccountReportBinding(@NonNull RelativeLayout rootView,
            @NonNull ConstraintLayout constraintLayout5, @NonNull ConstraintLayout constraintLayout6,
            @NonNull ConstraintLayout constraintLayout7, @NonNull ConstraintLayout dateFromLnNew,
            @NonNull TextView dateFromTextView, @NonNull TextView dateFromTvNew,
            @NonNull ConstraintLayout dateToLnNew, @NonNull TextView dateToTextView,
            @NonNull TextView dateToTvNew, @NonNull ConstraintLayout datesLn,
            @NonNull FeatureHeaderContentBinding featureParent, @NonNull ImageView ic1,
            @NonNull ImageView ic2, @NonNull LinearLayout linearLayout2,
            @NonNull ConstraintLayout preParentView, @NonNull AppCompatButton searchStBtn) {
        this.rootView = rootView;
        this.constraintLayout5 = constraintLayout5;
        this.constraintLayout6 = constraintLayout6;
        this.constraintLayout7 = constraintLayout7;
        this.dateFromLnNew = dateFromLnNew;
        this.dateFromTextView = dateFromTextView;
        this.dateFromTvNew = dateFromTvNew;
        this.dateToLnNew = dateToLnNew;
        this.dateToTextView = dateToTextView;
        this.dateToTvNew = dateToTvNew;
        this.datesLn = datesLn;
        this.featureParent = featureParent;
        this.ic1 = ic1;
        this.ic2 = ic2;
        this.linearLayout2 = linearLayout2;
        this.preParentView = preParentView;
        this.searchStBtn = searchStBtn;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with no parent, so the root's layout params come from no
     * container and the caller must add it somewhere itself.
     */
    @NonNull
    public static FragmentRestrictedAccountReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRestrictedAccountReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attachToRoot is false lets the inflater make layout params suited
        // to that parent without adding the view yet; attaching is the separate step below.
        View root = inflater.inflate(R.layout.fragment_restricted_account_report, parent, false);
        // A true flag with a null parent fails here with a NullPointerException, so callers that
        // attach must supply a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any root whose tree holds these ids, including one inflated elsewhere, as long as
     * the root is a RelativeLayout for the cast at the end.
     */
    @NonNull
    public static FragmentRestrictedAccountReportBinding bind(@NonNull View rootView) {
        // Breaks out of the block with the id of the first missing view.
        int id;
        // id is set before each lookup, so after a break it still holds the failed id for the
        // message below. Lookups run in the order shown and only the first absent view is
        // reported: if both ic_1 and search_st_btn are missing, the message names ic_1 alone.
        missingId: {
            id = R.id.constraintLayout5;
            ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout5 == null) {
                break missingId;
            }

            id = R.id.constraintLayout6;
            ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout6 == null) {
                break missingId;
            }

            id = R.id.constraintLayout7;
            ConstraintLayout constraintLayout7 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout7 == null) {
                break missingId;
            }

            id = R.id.date_from_ln_new;
            ConstraintLayout dateFromLnNew = ViewBindings.findChildViewById(rootView, id);
            if (dateFromLnNew == null) {
                break missingId;
            }

            id = R.id.date_from_textView;
            TextView dateFromTextView = ViewBindings.findChildViewById(rootView, id);
            if (dateFromTextView == null) {
                break missingId;
            }

            id = R.id.date_from_tv_new;
            TextView dateFromTvNew = ViewBindings.findChildViewById(rootView, id);
            if (dateFromTvNew == null) {
                break missingId;
            }

            id = R.id.date_to_ln_new;
            ConstraintLayout dateToLnNew = ViewBindings.findChildViewById(rootView, id);
            if (dateToLnNew == null) {
                break missingId;
            }

            id = R.id.date_to_textView;
            TextView dateToTextView = ViewBindings.findChildViewById(rootView, id);
            if (dateToTextView == null) {
                break missingId;
            }

            id = R.id.date_to_tv_new;
            TextView dateToTvNew = ViewBindings.findChildViewById(rootView, id);
            if (dateToTvNew == null) {
                break missingId;
            }

            id = R.id.dates_ln;
            ConstraintLayout datesLn = ViewBindings.findChildViewById(rootView, id);
            if (datesLn == null) {
                break missingId;
            }

            id = R.id.feature_parent;
            // The header is fetched as a plain View because only FeatureHeaderContentBinding.bind
            // on the next line interprets its children.
            View featureParent = ViewBindings.findChildViewById(rootView, id);
            if (featureParent == null) {
                break missingId;
            }
            // Runs before the ic_1 and later lookups, so anything this nested bind throws surfaces
            // before those ids are checked.
            FeatureHeaderContentBinding binding_featureParent = FeatureHeaderContentBinding.bind(featureParent);

            id = R.id.ic_1;
            ImageView ic1 = ViewBindings.findChildViewById(rootView, id);
            if (ic1 == null) {
                break missingId;
            }

            id = R.id.ic_2;
            ImageView ic2 = ViewBindings.findChildViewById(rootView, id);
            if (ic2 == null) {
                break missingId;
            }

            id = R.id.linearLayout2;
            LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout2 == null) {
                break missingId;
            }

            id = R.id.pre_parent_view;
            ConstraintLayout preParentView = ViewBindings.findChildViewById(rootView, id);
            if (preParentView == null) {
                break missingId;
            }

            id = R.id.search_st_btn;
            AppCompatButton searchStBtn = ViewBindings.findChildViewById(rootView, id);
            if (searchStBtn == null) {
                break missingId;
            }

            // Reached only after all sixteen lookups succeeded; the root itself is never looked
            // up, only cast.
            return new FragmentRestrictedAccountReportBinding((RelativeLayout) rootView,
                    constraintLayout5, constraintLayout6, constraintLayout7, dateFromLnNew,
                    dateFromTextView, dateFromTvNew, dateToLnNew, dateToTextView, dateToTvNew,
                    datesLn, binding_featureParent, ic1, ic2, linearLayout2, preParentView,
                    searchStBtn);
        }
        // getResourceName yields the package:type/entry form, so a missing date_from_textView
        // gives a message ending in id/date_from_textView instead of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
