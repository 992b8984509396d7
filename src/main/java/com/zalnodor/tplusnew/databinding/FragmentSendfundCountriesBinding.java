/*
 * Binds the twenty-four required children of the fragment_sendfund_countries layout to typed
 * fields. The inflate overloads create the tree and hand its root to bind. bind resolves each id
 * in a fixed order and passes all results to the private constructor; the first absent id ends
 * binding with a NullPointerException naming it. The three RadioButtons and their RelativeLayout
 * containers are held as independent fields, so any link between their checked states comes from
 * the layout or the caller, not from this class.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.ui.view.CircleImageView;

public final class FragmentSendfundCountriesBinding implements ViewBinding {
    /**
     * Root, private behind getRoot; must be a RelativeLayout for bind's cast to succeed.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The four ImageViews whose ids start with active_ are separate lookups; the binding sets no
     * visibility on them, so which one shows is up to the caller.
     */
    @NonNull
    public final ImageView activeKeIv;

    @NonNull
    public final ImageView activeSoIv;

    @NonNull
    public final ImageView activeUaeIv;

    @NonNull
    public final ImageView activeUsaIv;

    @NonNull
    public final RelativeLayout bankService;

    /**
     * bank_transfer_rbt, cash_rbt and other_transfer_rbt are bound one by one; nothing here groups
     * them or clears one when another is checked.
     */
    @NonNull
    public final RadioButton bankTransferRbt;

    @NonNull
    public final AppCompatButton btContinue;

    @NonNull
    public final RadioButton cashRbt;

    @NonNull
    public final RelativeLayout cashService;

    @NonNull
    public final ImageView icon1;

    @NonNull
    public final ImageView icon2;

    @NonNull
    public final ImageView icon3;

    @NonNull
    public final LinearLayout ke;

    @NonNull
    public final RelativeLayout otherService;

    @NonNull
    public final RadioButton otherTransferRbt;

    @NonNull
    public final ImageView scTickIv;

    @NonNull
    public final LinearLayout selectedCountry;

    /**
     * Typed as CircleImageView, so callers can use that class's own methods on it without a cast.
     */
    @NonNull
    public final CircleImageView selectedCountryIv;

    @NonNull
    public final TextView selectedCountryTv;

    @NonNull
    public final TextView showMoreCountriesTv;

    @NonNull
    public final LinearLayout so;

    @NonNull
    public final TextView tvLabel;

    @NonNull
    public final LinearLayout uae;

    @NonNull
    public final LinearLayout usa;

    /**
     * Receives the root plus all twenty-four children in the same order as bind's lookups; only
     * bind calls it.
     */
    private FragmentSendfundCountriesBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView activeKeIv, @NonNull ImageView activeSoIv,
            @NonNull ImageView activeUaeIv, @NonNull ImageView activeUsaIv,
            @NonNull RelativeLayout bankService, @NonNull RadioButton bankTransferRbt,
            @NonNull AppCompatButton btContinue, @NonNull RadioButton cashRbt,
            @NonNull RelativeLayout cashService, @NonNull ImageView icon1, @NonNull ImageView icon2,
            @NonNull ImageView icon3, @NonNull LinearLayout ke,
            @NonNull RelativeLayout otherService, @NonNull RadioButton otherTransferRbt,
            @NonNull ImageView scTickIv, @NonNull LinearLayout selectedCountry,
            @NonNull CircleImageView selectedCountryIv, @NonNull TextView selectedCountryTv,
            @NonNull TextView showMoreCountriesTv, @NonNull LinearLayout so, @NonNull TextView tvLabel,
            @NonNull LinearLayout uae, @NonNull LinearLayout usa) {
        this.rootView = rootView;
        this.activeKeIv = activeKeIv;
        this.activeSoIv = activeSoIv;
        this.activeUaeIv = activeUaeIv;
        this.activeUsaIv = activeUsaIv;
        this.bankService = bankService;
        this.bankTransferRbt = bankTransferRbt;
        this.btContinue = btContinue;
        this.cashRbt = cashRbt;
        this.cashService = cashService;
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.icon3 = icon3;
        this.ke = ke;
        this.otherService = otherService;
        this.otherTransferRbt = otherTransferRbt;
        this.scTickIv = scTickIv;
        this.selectedCountry = selectedCountry;
        this.selectedCountryIv = selectedCountryIv;
        this.selectedCountryTv = selectedCountryTv;
        this.showMoreCountriesTv = showMoreCountriesTv;
        this.so = so;
        this.tvLabel = tvLabel;
        this.uae = uae;
        this.usa = usa;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSendfundCountriesBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false).
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSendfundCountriesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies only layout params here; attaching is the separate step below, so bind
        // always gets the layout's own root.
        View root = inflater.inflate(R.layout.fragment_sendfund_countries, parent, false);
        // A true attachToParent with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Usable on a root inflated elsewhere, as long as every id below exists under it and the root
     * is a RelativeLayout.
     */
    @NonNull
    public static FragmentSendfundCountriesBinding bind(@NonNull View rootView) {
        // Breaks out of the block with the id of the first missing view.
        int id;
        // Twenty-four checks run top to bottom, alphabetical by id name, and the first null wins:
        // if both icon2 and usa are absent, the break happens at icon2 with id set to R.id.icon2,
        // and the lookups from icon3 onward never run.
        missingId: {
            id = R.id.active_ke_iv;
            ImageView activeKeIv = ViewBindings.findChildViewById(rootView, id);
            if (activeKeIv == null) {
                break missingId;
            }

            id = R.id.active_so_iv;
            ImageView activeSoIv = ViewBindings.findChildViewById(rootView, id);
            if (activeSoIv == null) {
                break missingId;
            }

            id = R.id.active_uae_iv;
            ImageView activeUaeIv = ViewBindings.findChildViewById(rootView, id);
            if (activeUaeIv == null) {
                break missingId;
            }

            id = R.id.active_usa_iv;
            ImageView activeUsaIv = ViewBindings.findChildViewById(rootView, id);
            if (activeUsaIv == null) {
                break missingId;
            }

            id = R.id.bank_service;
            RelativeLayout bankService = ViewBindings.findChildViewById(rootView, id);
            if (bankService == null) {
                break missingId;
            }

            id = R.id.bank_transfer_rbt;
            RadioButton bankTransferRbt = ViewBindings.findChildViewById(rootView, id);
            if (bankTransferRbt == null) {
                break missingId;
            }

            // bt_continue is also used by fragment_selfie_upload; the lookup is scoped to this
            // root, so only this layout's button with that id is found.
            id = R.id.bt_continue;
            AppCompatButton btContinue = ViewBindings.findChildViewById(rootView, id);
            if (btContinue == null) {
                break missingId;
            }

            id = R.id.cash_rbt;
            RadioButton cashRbt = ViewBindings.findChildViewById(rootView, id);
            if (cashRbt == null) {
                break missingId;
            }

            id = R.id.cash_service;
            RelativeLayout cashService = ViewBindings.findChildViewById(rootView, id);
            if (cashService == null) {
                break missingId;
            }

            id = R.id.icon1;
            ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
            if (icon1 == null) {
                break missingId;
            }

            id = R.id.icon2;
            ImageView icon2 = ViewBindings.findChildViewById(rootView, id);
            if (icon2 == null) {
                break missingId;
            }

            id = R.id.icon3;
            ImageView icon3 = ViewBindings.findChildViewById(rootView, id);
            if (icon3 == null) {
                break missingId;
            }

            id = R.id.ke;
            LinearLayout ke = ViewBindings.findChildViewById(rootView, id);
            if (ke == null) {
                break missingId;
            }

            id = R.id.other_service;
            RelativeLayout otherService = ViewBindings.findChildViewById(rootView, id);
            if (otherService == null) {
                break missingId;
            }

            id = R.id.other_transfer_rbt;
            RadioButton otherTransferRbt = ViewBindings.findChildViewById(rootView, id);
            if (otherTransferRbt == null) {
                break missingId;
            }

            id = R.id.sc_tick_iv;
            ImageView scTickIv = ViewBindings.findChildViewById(rootView, id);
            if (scTickIv == null) {
                break missingId;
            }

            // selected_country, selected_country_iv and selected_country_tv are three independent
            // lookups from the root; any nesting among them comes only from the layout.
            id = R.id.selected_country;
            LinearLayout selectedCountry = ViewBindings.findChildViewById(rootView, id);
            if (selectedCountry == null) {
                break missingId;
            }

            id = R.id.selected_country_iv;
            CircleImageView selectedCountryIv = ViewBindings.findChildViewById(rootView, id);
            if (selectedCountryIv == null) {
                break missingId;
            }

            id = R.id.selected_country_tv;
            TextView selectedCountryTv = ViewBindings.findChildViewById(rootView, id);
            if (selectedCountryTv == null) {
                break missingId;
            }

            id = R.id.show_more_countries_tv;
            TextView showMoreCountriesTv = ViewBindings.findChildViewById(rootView, id);
            if (showMoreCountriesTv == null) {
                break missingId;
            }

            id = R.id.so;
            LinearLayout so = ViewBindings.findChildViewById(rootView, id);
            if (so == null) {
                break missingId;
            }

            id = R.id.tv_label;
            TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvLabel == null) {
                break missingId;
            }

            id = R.id.uae;
            LinearLayout uae = ViewBindings.findChildViewById(rootView, id);
            if (uae == null) {
                break missingId;
            }

            id = R.id.usa;
            LinearLayout usa = ViewBindings.findChildViewById(rootView, id);
            if (usa == null) {
                break missingId;
            }

            // Reached only when all twenty-four lookups succeeded, so no field of the new instance
            // is null.
            return new FragmentSendfundCountriesBinding((RelativeLayout) rootView, activeKeIv,
                    activeSoIv, activeUaeIv, activeUsaIv, bankService, bankTransferRbt, btContinue,
                    cashRbt, cashService, icon1, icon2, icon3, ke, otherService, otherTransferRbt,
                    scTickIv, selectedCountry, selectedCountryIv, selectedCountryTv,
                    showMoreCountriesTv, so, tvLabel, uae, usa);
        }
        // Gives the resource name, e.g. one ending in id/icon2, so the message names the view
        // instead of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
