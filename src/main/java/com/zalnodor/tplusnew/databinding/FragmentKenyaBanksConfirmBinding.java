/*
 * Holds typed references to the twenty-one views of the fragment_kenya_banks_confirm layout,
 * mostly TextViews in label and value pairs plus one ImageView and one AppCompatButton. An
 * instance comes from an inflate method, which inflates the layout and passes its root to bind, or
 * from bind directly on an existing view. bind looks up each child by ID in a fixed sequence,
 * stops at the first one missing and throws with that ID's resource name; only when all are
 * present does it call the private constructor. The fields are final and public, so callers read
 * the views directly and cannot swap them after construction.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;

public final class FragmentKenyaBanksConfirmBinding implements ViewBinding {
    /**
     * The label and value TextViews come in pairs (amount, fee, name, payout, phone, rate, total);
     * each is resolved under its own ID, so a layout that merges a pair into one view fails bind.
     */
    public final TextView amountLabelTv;
    public final TextView amountTv;
    public final TextView bankAccTv;
    /**
     * The only ImageView in this binding, so its lookup result is cast to ImageView rather than
     * TextView.
     */
    public final ImageView bankLogoIv;
    /**
     * The field name is kept exactly as spelled because it mirrors the R.id.bankame_tv resource it
     * is bound from.
     */
    public final TextView bankameTv;
    public final TextView banknameLabelTv;
    /**
     * Typed as AppCompatButton, so the view declared under btn_confirm must be that class or a
     * subclass, otherwise the cast in bind throws.
     */
    public final AppCompatButton btnConfirm;
    public final TextView feeLabelTv;
    public final TextView feeTv;
    public final TextView ibanLabelTv;
    public final TextView nameLabelTv;
    public final TextView nameTv;
    public final TextView payoutLabelTv;
    public final TextView payoutTv;
    public final TextView phoneLabelTv;
    public final TextView phoneTv;
    public final TextView rateLabelTv;
    public final TextView rateTv;
    /**
     * Returned by getRoot as a LinearLayout; bind casts the layout root to this class.
     */
    private final LinearLayout rootView;
    public final TextView totalLabelTv;
    public final TextView totalTv;
    /**
     * A separate view from bankameTv and banknameLabelTv, bound under tv_bank_name.
     */
    public final TextView tvBankName;

    /**
     * Private so that bind is the sole caller. Because nearly every parameter is a TextView,
     * argument order must match the call in bind exactly; swapping two would still compile but
     * would wire each field to the wrong view.
     */
    private FragmentKenyaBanksConfirmBinding(LinearLayout rootView, TextView amountLabelTv, TextView amountTv, TextView bankAccTv, ImageView bankLogoIv, TextView bankameTv, TextView banknameLabelTv, AppCompatButton btnConfirm, TextView feeLabelTv, TextView feeTv, TextView ibanLabelTv, TextView nameLabelTv, TextView nameTv, TextView payoutLabelTv, TextView payoutTv, TextView phoneLabelTv, TextView phoneTv, TextView rateLabelTv, TextView rateTv, TextView totalLabelTv, TextView totalTv, TextView tvBankName) {
        this.rootView = rootView;
        this.amountLabelTv = amountLabelTv;
        this.amountTv = amountTv;
        this.bankAccTv = bankAccTv;
        this.bankLogoIv = bankLogoIv;
        this.bankameTv = bankameTv;
        this.banknameLabelTv = banknameLabelTv;
        this.btnConfirm = btnConfirm;
        this.feeLabelTv = feeLabelTv;
        this.feeTv = feeTv;
        this.ibanLabelTv = ibanLabelTv;
        this.nameLabelTv = nameLabelTv;
        this.nameTv = nameTv;
        this.payoutLabelTv = payoutLabelTv;
        this.payoutTv = payoutTv;
        this.phoneLabelTv = phoneLabelTv;
        this.phoneTv = phoneTv;
        this.rateLabelTv = rateLabelTv;
        this.rateTv = rateTv;
        this.totalLabelTv = totalLabelTv;
        this.totalTv = totalTv;
        this.tvBankName = tvBankName;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static FragmentKenyaBanksConfirmBinding inflate(LayoutInflater inflater) {
        // Convenience overload that inflates with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    public static FragmentKenyaBanksConfirmBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the layout root itself; with
        // true it would return the parent, and bind would then search the wrong tree.
        View root = inflater.inflate(R.layout.fragment_kenya_banks_confirm, parent, false);
        // Attaching happens here instead, after inflation; a true flag with a null parent throws a
        // NullPointerException from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind receives the layout root in both inflate paths, so the same checks apply whether or
        // not the root was attached.
        return bind(root);
    }

    public static FragmentKenyaBanksConfirmBinding bind(View rootView) {
        // id starts at the first ID looked up and is reassigned before every later lookup, so on
        // failure it names the view that came back null.
        int id = R.id.amount_label_tv;
        // findChildViewById searches below rootView for the ID; a null result sends control
        // straight to the error path after the nesting.
        TextView amountLabelTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.amount_label_tv);
        if (amountLabelTv != null) {
            id = R.id.amount_tv;
            TextView amountTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.amount_tv);
            if (amountTv != null) {
                id = R.id.bank_acc_tv;
                TextView bankAccTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.bank_acc_tv);
                if (bankAccTv != null) {
                    id = R.id.bank_logo_iv;
                    ImageView bankLogoIv = (ImageView) ViewBindings.findChildViewById(rootView, R.id.bank_logo_iv);
                    if (bankLogoIv != null) {
                        id = R.id.bankame_tv;
                        TextView bankameTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.bankame_tv);
                        if (bankameTv != null) {
                            id = R.id.bankname_label_tv;
                            TextView banknameLabelTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.bankname_label_tv);
                            if (banknameLabelTv != null) {
                                id = R.id.btn_confirm;
                                // The lookup result is cast before the null check, so a view of
                                // the wrong class under btn_confirm fails with a
                                // ClassCastException here rather than reaching the missing-view
                                // message.
                                AppCompatButton btnConfirm = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.btn_confirm);
                                if (btnConfirm != null) {
                                    id = R.id.fee_label_tv;
                                    TextView feeLabelTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.fee_label_tv);
                                    if (feeLabelTv != null) {
                                        id = R.id.fee_tv;
                                        TextView feeTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.fee_tv);
                                        if (feeTv != null) {
                                            id = R.id.iban_label_tv;
                                            TextView ibanLabelTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.iban_label_tv);
                                            if (ibanLabelTv != null) {
                                                id = R.id.name_label_tv;
                                                TextView nameLabelTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.name_label_tv);
                                                if (nameLabelTv != null) {
                                                    id = R.id.name_tv;
                                                    TextView nameTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.name_tv);
                                                    if (nameTv != null) {
                                                        id = R.id.payout_label_tv;
                                                        TextView payoutLabelTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.payout_label_tv);
                                                        if (payoutLabelTv != null) {
                                                            id = R.id.payout_tv;
                                                            TextView payoutTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.payout_tv);
                                                            if (payoutTv != null) {
                                                                id = R.id.phone_label_tv;
                                                                TextView phoneLabelTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.phone_label_tv);
                                                                if (phoneLabelTv != null) {
                                                                    id = R.id.phone_tv;
                                                                    TextView phoneTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.phone_tv);
                                                                    if (phoneTv != null) {
                                                                        id = R.id.rate_label_tv;
                                                                        TextView rateLabelTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.rate_label_tv);
                                                                        if (rateLabelTv != null) {
                                                                            id = R.id.rate_tv;
                                                                            TextView rateTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.rate_tv);
                                                                            if (rateTv != null) {
                                                                                id = R.id.total_label_tv;
                                                                                TextView totalLabelTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.total_label_tv);
                                                                                if (totalLabelTv != null) {
                                                                                    id = R.id.total_tv;
                                                                                    TextView totalTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.total_tv);
                                                                                    if (totalTv != null) {
                                                                                        id = R.id.tv_bank_name;
                                                                                        // Last of the twenty-one lookups; every earlier one
                                                                                        // must have succeeded to reach it, so a missing view
                                                                                        // hides all checks after it.
                                                                                        TextView tvBankName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_bank_name);
                                                                                        if (tvBankName != null) {
                                                                                            // Reached only with every reference non-null; the
                                                                                            // root itself must be a LinearLayout or this cast
                                                                                            // throws.
                                                                                            return new FragmentKenyaBanksConfirmBinding((LinearLayout) rootView, amountLabelTv, amountTv, bankAccTv, bankLogoIv, bankameTv, banknameLabelTv, btnConfirm, feeLabelTv, feeTv, ibanLabelTv, nameLabelTv, nameTv, payoutLabelTv, payoutTv, phoneLabelTv, phoneTv, rateLabelTv, rateTv, totalLabelTv, totalTv, tvBankName);
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached whenever any lookup returned null. Example: if fee_tv is missing, the eight
        // lookups before it succeed, id equals R.id.fee_tv when fee_tv returns null, and
        // getResourceName yields a name of the form package:id/fee_tv for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException, so callers must catch that type to handle a layout
        // that lacks a required view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
