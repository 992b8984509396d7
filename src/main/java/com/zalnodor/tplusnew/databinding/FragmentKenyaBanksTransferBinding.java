/*
 * Holds typed references to the twenty views of the fragment_kenya_banks_transfer layout: two
 * AppCompatButtons, four EditTextHack inputs, three ImageViews, a Spinner, two LinearLayout
 * sections, and several TextViews. An instance comes from an inflate method, which inflates the
 * layout and passes its root to bind, or from bind on an existing view. bind resolves every child
 * by ID in a fixed nested order, builds the binding only if all are found, and otherwise throws
 * naming the first missing ID. Every field is public and final, set once by the private
 * constructor, so callers work on the views directly for the life of the binding.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.ui.view.EditTextHack;

public final class FragmentKenyaBanksTransferBinding implements ViewBinding {
    public final AppCompatButton btOk;
    public final AppCompatButton btSubmitTransfer;
    /**
     * Four fields use the EditTextHack type, so the views declared under et_bill_amount,
     * et_receiver_acc, et_receiver_name and et_sender_msg must be of that class or a subclass, or
     * the casts in bind throw.
     */
    public final EditTextHack etBillAmount;
    public final EditTextHack etReceiverAcc;
    public final EditTextHack etReceiverName;
    public final EditTextHack etSenderMsg;
    public final ImageView ivIconOfflineBill;
    public final ImageView ivMndtryPurpose;
    /**
     * mainLayout and successLayout are both required lookups; bind fails if either is missing,
     * regardless of which one a caller later shows.
     */
    public final LinearLayout mainLayout;
    public final ImageView providerImage;
    /**
     * Returned by getRoot as a LinearLayout, the class bind casts the layout root to.
     */
    private final LinearLayout rootView;
    /**
     * The only Spinner here; its lookup result is cast to Spinner, so a different widget under
     * sp_purpose throws a ClassCastException.
     */
    public final Spinner spPurpose;
    public final LinearLayout successLayout;
    public final TextView successText;
    public final TextView tvBankCurrency;
    public final TextView tvBankMaxSend;
    public final TextView tvBankMinSend;
    public final TextView tvBankName;
    public final TextView tvBankRate;
    public final TextView tvProviderAddress;
    public final TextView tvProviderCity;

    /**
     * Private so that bind is the only caller. Many adjacent parameters share a type (four
     * EditTextHack, eight TextView), so argument order must match the call in bind exactly; a swap
     * would compile but connect fields to the wrong views.
     */
    private FragmentKenyaBanksTransferBinding(LinearLayout rootView, AppCompatButton btOk, AppCompatButton btSubmitTransfer, EditTextHack etBillAmount, EditTextHack etReceiverAcc, EditTextHack etReceiverName, EditTextHack etSenderMsg, ImageView ivIconOfflineBill, ImageView ivMndtryPurpose, LinearLayout mainLayout, ImageView providerImage, Spinner spPurpose, LinearLayout successLayout, TextView successText, TextView tvBankCurrency, TextView tvBankMaxSend, TextView tvBankMinSend, TextView tvBankName, TextView tvBankRate, TextView tvProviderAddress, TextView tvProviderCity) {
        this.rootView = rootView;
        this.btOk = btOk;
        this.btSubmitTransfer = btSubmitTransfer;
        this.etBillAmount = etBillAmount;
        this.etReceiverAcc = etReceiverAcc;
        this.etReceiverName = etReceiverName;
        this.etSenderMsg = etSenderMsg;
        this.ivIconOfflineBill = ivIconOfflineBill;
        this.ivMndtryPurpose = ivMndtryPurpose;
        this.mainLayout = mainLayout;
        this.providerImage = providerImage;
        this.spPurpose = spPurpose;
        this.successLayout = successLayout;
        this.successText = successText;
        this.tvBankCurrency = tvBankCurrency;
        this.tvBankMaxSend = tvBankMaxSend;
        this.tvBankMinSend = tvBankMinSend;
        this.tvBankName = tvBankName;
        this.tvBankRate = tvBankRate;
        this.tvProviderAddress = tvProviderAddress;
        this.tvProviderCity = tvProviderCity;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static FragmentKenyaBanksTransferBinding inflate(LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, so the root gets no parent layout
        // params.
        return inflate(inflater, null, false);
    }

    public static FragmentKenyaBanksTransferBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is always asked not to attach, so it returns the layout root; asking it to
        // attach would return the parent instead, which is not the tree bind must search.
        View root = inflater.inflate(R.layout.fragment_kenya_banks_transfer, parent, false);
        // Attaching is done by hand after inflation; a true flag with a null parent makes addView
        // throw a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate paths end here, so the same required-view checks run whether or not the
        // root was attached.
        return bind(root);
    }

    public static FragmentKenyaBanksTransferBinding bind(View rootView) {
        // id is set to each lookup's ID just before that lookup, so when one returns null, id
        // identifies it for the error message.
        int id = R.id.bt_ok;
        // Lookups search below rootView; the first null result skips every later lookup and goes
        // straight to the error path.
        AppCompatButton btOk = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.bt_ok);
        if (btOk != null) {
            id = R.id.bt_submit_transfer;
            AppCompatButton btSubmitTransfer = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.bt_submit_transfer);
            if (btSubmitTransfer != null) {
                id = R.id.et_bill_amount;
                // Cast to EditTextHack before the null check, so a view of another class under
                // et_bill_amount raises a ClassCastException here instead of the missing-view
                // message.
                EditTextHack etBillAmount = (EditTextHack) ViewBindings.findChildViewById(rootView, R.id.et_bill_amount);
                if (etBillAmount != null) {
                    id = R.id.et_receiver_acc;
                    EditTextHack etReceiverAcc = (EditTextHack) ViewBindings.findChildViewById(rootView, R.id.et_receiver_acc);
                    if (etReceiverAcc != null) {
                        id = R.id.et_receiver_name;
                        EditTextHack etReceiverName = (EditTextHack) ViewBindings.findChildViewById(rootView, R.id.et_receiver_name);
                        if (etReceiverName != null) {
                            id = R.id.et_sender_msg;
                            EditTextHack etSenderMsg = (EditTextHack) ViewBindings.findChildViewById(rootView, R.id.et_sender_msg);
                            if (etSenderMsg != null) {
                                id = R.id.iv_icon_offline_bill;
                                ImageView ivIconOfflineBill = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_icon_offline_bill);
                                if (ivIconOfflineBill != null) {
                                    id = R.id.iv_mndtry_purpose;
                                    ImageView ivMndtryPurpose = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_mndtry_purpose);
                                    if (ivMndtryPurpose != null) {
                                        id = R.id.main_layout;
                                        LinearLayout mainLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.main_layout);
                                        if (mainLayout != null) {
                                            id = R.id.provider_image;
                                            ImageView providerImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.provider_image);
                                            if (providerImage != null) {
                                                id = R.id.sp_purpose;
                                                // A Spinner is required under sp_purpose; its
                                                // absence ends binding here and the lookups after it
                                                // never run.
                                                Spinner spPurpose = (Spinner) ViewBindings.findChildViewById(rootView, R.id.sp_purpose);
                                                if (spPurpose != null) {
                                                    id = R.id.success_layout;
                                                    LinearLayout successLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.success_layout);
                                                    if (successLayout != null) {
                                                        id = R.id.success_text;
                                                        TextView successText = (TextView) ViewBindings.findChildViewById(rootView, R.id.success_text);
                                                        if (successText != null) {
                                                            id = R.id.tv_bank_currency;
                                                            TextView tvBankCurrency = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_bank_currency);
                                                            if (tvBankCurrency != null) {
                                                                id = R.id.tv_bank_max_send;
                                                                TextView tvBankMaxSend = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_bank_max_send);
                                                                if (tvBankMaxSend != null) {
                                                                    id = R.id.tv_bank_min_send;
                                                                    TextView tvBankMinSend = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_bank_min_send);
                                                                    if (tvBankMinSend != null) {
                                                                        id = R.id.tv_bank_name;
                                                                        // tv_bank_name is resolved here as one required view
                                                                        // among many; its position in the chain fixes which
                                                                        // missing view is reported when several are absent.
                                                                        TextView tvBankName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_bank_name);
                                                                        if (tvBankName != null) {
                                                                            id = R.id.tv_bank_rate;
                                                                            TextView tvBankRate = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_bank_rate);
                                                                            if (tvBankRate != null) {
                                                                                id = R.id.tv_provider_address;
                                                                                TextView tvProviderAddress = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_provider_address);
                                                                                if (tvProviderAddress != null) {
                                                                                    id = R.id.tv_provider_city;
                                                                                    // Last of the twenty lookups; reaching it means all
                                                                                    // nineteen before it returned non-null views.
                                                                                    TextView tvProviderCity = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_provider_city);
                                                                                    if (tvProviderCity != null) {
                                                                                        // Every reference is non-null at this point; the
                                                                                        // root must also be a LinearLayout, or this cast
                                                                                        // throws a ClassCastException.
                                                                                        return new FragmentKenyaBanksTransferBinding((LinearLayout) rootView, btOk, btSubmitTransfer, etBillAmount, etReceiverAcc, etReceiverName, etSenderMsg, ivIconOfflineBill, ivMndtryPurpose, mainLayout, providerImage, spPurpose, successLayout, successText, tvBankCurrency, tvBankMaxSend, tvBankMinSend, tvBankName, tvBankRate, tvProviderAddress, tvProviderCity);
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
        // Reached as soon as any lookup returns null. Example: if tv_bank_rate and
        // tv_provider_city are both missing, the chain stops at tv_bank_rate, id equals
        // R.id.tv_bank_rate, and only that name, of the form package:id/tv_bank_rate, is reported;
        // fixing it would then expose tv_provider_city on the next bind.
        String missingId = rootView.getResources().getResourceName(id);
        // The error is a NullPointerException carrying the resource name, so a caller that catches
        // it sees which view the layout lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
