/*
 * Binds the row_rv_sombank_loan_item layout, whose LinearLayout root holds a card, two
 * AppCompatButtons, an ImageButton, four text views and further layouts. One field,
 * accountItemCard, is the root itself rather than a child, so rootView and accountItemCard refer
 * to the same LinearLayout. inflate produces the view and hands it to bind. bind checks ten child
 * ids in order and throws on the first one with no matching descendant.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;

public final class RowRvSombankLoanItemBinding implements ViewBinding {
    /**
     * The LinearLayout root, also exposed as accountItemCard.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CardView accItem;

    @NonNull
    public final AppCompatButton accStatementBtn;

    /**
     * Same object as rootView. bind sets it by casting the root instead of by an id lookup, so
     * changes made through this field affect the whole row.
     */
    @NonNull
    public final LinearLayout accountItemCard;

    /**
     * removeAcc and unlinkAccountLn are separate required children, a RelativeLayout and a
     * LinearLayout, each checked by its own id.
     */
    @NonNull
    public final RelativeLayout removeAcc;

    /**
     * The ImageButton for sb_refresh_balance. Like every other child field, it is never null on a
     * built instance.
     */
    @NonNull
    public final ImageButton sbRefreshBalance;

    @NonNull
    public final TextView tvAccBalance;

    @NonNull
    public final TextView tvAccName;

    @NonNull
    public final TextView tvAccNumber;

    @NonNull
    public final TextView tvAccType;

    @NonNull
    public final LinearLayout unlinkAccountLn;

    @NonNull
    public final AppCompatButton withdrawBtn;

    /**
     * Twelve arguments: the root, the root again as accountItemCard, and the ten children found in
     * bind.
     */
    private RowRvSombankLoanItemBinding(@NonNull LinearLayout rootView, @NonNull CardView accItem,
            @NonNull AppCompatButton accStatementBtn, @NonNull LinearLayout accountItemCard,
            @NonNull RelativeLayout removeAcc, @NonNull ImageButton sbRefreshBalance, @NonNull TextView tvAccBalance,
            @NonNull TextView tvAccName, @NonNull TextView tvAccNumber, @NonNull TextView tvAccType,
            @NonNull LinearLayout unlinkAccountLn, @NonNull AppCompatButton withdrawBtn) {
        this.rootView = rootView;
        this.accItem = accItem;
        this.accStatementBtn = accStatementBtn;
        this.accountItemCard = accountItemCard;
        this.removeAcc = removeAcc;
        this.sbRefreshBalance = sbRefreshBalance;
        this.tvAccBalance = tvAccBalance;
        this.tvAccName = tvAccName;
        this.tvAccNumber = tvAccNumber;
        this.tvAccType = tvAccType;
        this.unlinkAccountLn = unlinkAccountLn;
        this.withdrawBtn = withdrawBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowRvSombankLoanItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowRvSombankLoanItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached. If attachToParent is true, the addView below attaches the row, and a
        // null parent at that point throws NullPointerException.
        View root = inflater.inflate(R.layout.row_rv_sombank_loan_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowRvSombankLoanItemBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        missingId: {
            // id is set before each search so that, after a break, the code below the block can
            // name the failed lookup.
            id = R.id.acc_item;
            CardView accItem = ViewBindings.findChildViewById(rootView, id);
            if (accItem == null) {
                break missingId;
            }

            id = R.id.acc_statement_btn;
            AppCompatButton accStatementBtn = ViewBindings.findChildViewById(rootView, id);
            if (accStatementBtn == null) {
                break missingId;
            }

            // The root is taken as the card directly, because findChildViewById searches only the
            // root's descendants and could not return the root itself. This step sets no id and
            // cannot break out. A root that is not a LinearLayout throws ClassCastException here,
            // before the remaining eight lookups.
            LinearLayout accountItemCard = (LinearLayout) rootView;

            id = R.id.remove_acc;
            RelativeLayout removeAcc = ViewBindings.findChildViewById(rootView, id);
            if (removeAcc == null) {
                break missingId;
            }

            id = R.id.sb_refresh_balance;
            ImageButton sbRefreshBalance = ViewBindings.findChildViewById(rootView, id);
            if (sbRefreshBalance == null) {
                break missingId;
            }

            id = R.id.tv_acc_balance;
            TextView tvAccBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvAccBalance == null) {
                break missingId;
            }

            id = R.id.tv_acc_name;
            TextView tvAccName = ViewBindings.findChildViewById(rootView, id);
            if (tvAccName == null) {
                break missingId;
            }

            id = R.id.tv_acc_number;
            TextView tvAccNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvAccNumber == null) {
                break missingId;
            }

            id = R.id.tv_acc_type;
            TextView tvAccType = ViewBindings.findChildViewById(rootView, id);
            if (tvAccType == null) {
                break missingId;
            }

            id = R.id.unlink_account_ln;
            LinearLayout unlinkAccountLn = ViewBindings.findChildViewById(rootView, id);
            if (unlinkAccountLn == null) {
                break missingId;
            }

            id = R.id.withdraw_btn;
            AppCompatButton withdrawBtn = ViewBindings.findChildViewById(rootView, id);
            if (withdrawBtn == null) {
                break missingId;
            }

            // rootView is cast a second time here, giving the same object already held in
            // accountItemCard.
            return new RowRvSombankLoanItemBinding((LinearLayout) rootView, accItem, accStatementBtn, accountItemCard,
                    removeAcc, sbRefreshBalance, tvAccBalance, tvAccName, tvAccNumber, tvAccType, unlinkAccountLn,
                    withdrawBtn);
        }
        // Example: if only withdraw_btn is absent, nine lookups succeed, the tenth breaks, and the
        // message names withdraw_btn's resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
