/*
 * Lets the user choose a destination country and a payout service (cash, bank or other) before
 * opening the send-fund form. When the view is created it requests the country list from the
 * server, using the device code and registration keys, and keeps the result in the static
 * countryBEList. A country can be chosen in two ways: tapping one of four fixed tiles, which sets
 * concode and looks up the matching CountryBE, or picking from a searchable bottom sheet opened by
 * the "more" link. Both paths end in showServices, which shows only the service rows the country
 * allows and the continue button. The chosen country, concode and isBankChecked are public static,
 * so they outlive this fragment instance.
 */
package com.draretec.android.tplusnew.ui.fragment.sendfund_draretec;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.zalnodor.tplusnew.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.draretec.android.tplusnew.data.controller.DataProcessController;
import com.draretec.android.tplusnew.domain.RemittanceSndFundExtra;
import com.draretec.android.tplusnew.rest.entity.CountryBE;
import com.draretec.android.tplusnew.rest.entity.MobileUsersBE;
import com.draretec.android.tplusnew.rest.entity.DraretecError;
import com.draretec.android.tplusnew.rest.entity.response.common.CommonResponse;
import com.draretec.android.tplusnew.ui.activity.RegistrationActivity;
import com.draretec.android.tplusnew.ui.adapter.AutoCompleteCountryAdapter;
import com.draretec.android.tplusnew.ui.adapter.CitySpinnerAdapter;
import com.draretec.android.tplusnew.ui.adapter.CountryForSendFundAdapter;
import com.draretec.android.tplusnew.ui.adapter.LayoutManagerVertical;
import com.draretec.android.tplusnew.ui.adapter.PurposeSpinnerAdapter;
import com.draretec.android.tplusnew.ui.dialog.ProgressDialogHelper;
import com.draretec.android.tplusnew.ui.dialog.ToastHelper;
import com.draretec.android.tplusnew.ui.fragment._BaseFragment;
import com.draretec.android.tplusnew.ui.view.CircleImageView;

import java.util.List;
import java.util.Objects;

public class SendFundCountriesFragment extends _BaseFragment {

        private AutoCompleteCountryAdapter autoCompleteCountryAdapter = null;
        private CitySpinnerAdapter cityAdapter = null;
        private PurposeSpinnerAdapter purposeSpinnerAdapter = null;
        private RemittanceSndFundExtra sndFundExtra = new RemittanceSndFundExtra();
        private CountryBE selectedCountryBE = null;
        /**
         * Four fixed country tiles; getConcode highlights one with the card background and resets
         * the others to white.
         */
        @BindView(R.id.uae)
        LinearLayout ll_ae;
        @BindView(R.id.ke)
        LinearLayout ll_ke;
        @BindView(R.id.so)
        LinearLayout ll_so;
        @BindView(R.id.usa)
        LinearLayout ll_usa;

        /**
         * Tick icons on the fixed tiles; at most one is visible after a tile tap, and removeAll
         * hides all four.
         */
        @BindView(R.id.active_ke_iv)
        ImageView active_ke_iv;
        @BindView(R.id.active_so_iv)
        ImageView active_so_iv;
        @BindView(R.id.active_uae_iv)
        ImageView active_uae_iv;
        @BindView(R.id.active_usa_iv)
        ImageView active_usa_iv;
        /**
         * Service rows that showServices hides or reveals per country; a tap on a row checks its
         * radio button.
         */
        @BindView(R.id.cash_service)
        RelativeLayout cash_service;
        @BindView(R.id.bank_service)
        RelativeLayout bank_service;
        @BindView(R.id.other_service)
        RelativeLayout other_service;
        @BindView(R.id.tv_label)
        TextView tv_label;
        @BindView(R.id.cash_rbt)
        RadioButton cash_rbt;
        @BindView(R.id.bank_transfer_rbt)
        RadioButton bank_transfer_rbt;
        @BindView(R.id.other_transfer_rbt)
        RadioButton other_transfer_rbt;
        /**
         * Card for a country picked from the bottom sheet; the sheet shows it and hides the US
         * tile, and a fixed-tile tap reverses both.
         */
        @BindView(R.id.selected_country)
        LinearLayout selected_country;
        @BindView(R.id.selected_country_iv)
        CircleImageView selected_country_iv;
        @BindView(R.id.selected_country_tv)
        TextView selected_country_tv;
        @BindView(R.id.tv_feature_title)
        TextView tv_feature_title;
        @BindView(R.id.bt_continue)
        AppCompatButton bt_continue;
        @BindView(R.id.sc_tick_iv)
        ImageView sc_tick_iv;

        /**
         * List that getConcode searches; filled from countryBEList on the first tile tap if still
         * null, or replaced by it on a "more" tap when the list has five or more entries.
         */
        public static List<CountryBE> countries;
        /**
         * Two-letter code of the last tapped tile, matched case-insensitively against each
         * CountryBE's getConCode.
         */
        public static String concode;
        /**
         * Set by the "more" tap so that the next successful list response opens the bottom sheet.
         */
        private boolean isMore = false;
        /**
         * Country last passed to showServices; continue logs it as JSON.
         */
        public static CountryBE countryBE = null;
        /**
         * Latest country list from the server; null until the first response carrying a list
         * arrives.
         */
        public static List<CountryBE> countryBEList;
        /**
         * Drawable id of the last tapped tile; showServices uses it as the flag image when a
         * country's image is 0, e.g. after tapping SO, a sheet country with no image gets the SO
         * flag.
         */
        int cImg = 0;
        /**
         * True only while the bank row or bank radio was the last service chosen; onViewCreated
         * and a bottom-sheet pick reset it to false.
         */
        public static boolean isBankChecked = false;

    /**
     * Arguments bundle is empty; the fragment reads its state from statics and server data.
     */
    public static SendFundCountriesFragment newInstance() {
        SendFundCountriesFragment fragment = new SendFundCountriesFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * The first getCountries runs while isMore is false, so it only loads the list without opening
     * the sheet; the service listeners are wired after it is sent.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        callback.onFragmentLoaded(this);

        initializeViews();
        getCountries();
        changeServices();
        isBankChecked = false;
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_sendfund_countries;
    }

    private void initializeViews() {
        tv_feature_title.setText(getString(R.string.bt_send_fund));
    }


    @OnClick(R.id.tv_more_explore)
    void showMoreCountries() {
        // Copies the cached list into countries only when it has five or more entries; the sheet
        // itself is then built from a fresh server response, not from this cache.
        if (countryBEList != null && countryBEList.size()>=5) {
            countries = countryBEList;
        }
        isMore = true;
        getCountries();
    }



    /**
     * Shows a progress dialog and hides it in both callbacks; a successful response replaces
     * countryBEList, and a response without a list only shows a toast and keeps the old list.
     */
    private void getCountries() {
        ProgressDialogHelper.showProgressDialog(requireContext());
        MobileUsersBE mobileUsersBE = new MobileUsersBE();

        mobileUsersBE.setDeviceCode(deviceCode);
        mobileUsersBE.setDeviceType("android");
        mobileUsersBE.setKey1(RegistrationActivity.key1);
        mobileUsersBE.setKey2(RegistrationActivity.key2);

        dataProcessController.getTransferDataController().GetCountryListForSendFund(mobileUsersBE, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T data) {
                ProgressDialogHelper.hideProgressDialog();
                CommonResponse response = (CommonResponse) data;
                if (response.getCountryBE()!=null) {
                    countryBEList = response.getCountryBE();

                    // Only the "more" path opens the sheet, with the list that was just received.
                    if (isMore) {
                        showBottomSheetDialog(countryBEList);
                    }
                } else {
                    ToastHelper.show("No countries are coming");
                }
            }

            @Override
            public void onError(DraretecError error) {
                ProgressDialogHelper.hideProgressDialog();
                ToastHelper.show("Error");
            }
        });
    }


    /**
     * Builds a new sheet on each call, with a close icon, a search field and a list of the given
     * countries.
     */
    private void showBottomSheetDialog(List<CountryBE> countryBEList) {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(requireContext());
        bottomSheetDialog.setContentView(R.layout.bottom_sheet_layout);

        // requireNonNull throws if the dialog has no window; the keyboard is forced visible so the
        // search field can be typed in at once.
        Objects.requireNonNull(bottomSheetDialog.getWindow()).setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        ImageView imageView = bottomSheetDialog.findViewById(R.id.iv_close);
        imageView.setOnClickListener(v -> {
            bottomSheetDialog.dismiss();
        });
        EditText actv_country = bottomSheetDialog.findViewById(R.id.et_search_country);
        RecyclerView rv_country = bottomSheetDialog.findViewById(R.id.rv_country_sendfund);
        rv_country.setHasFixedSize(true);
        rv_country.setLayoutManager(new LayoutManagerVertical(requireContext()));
        // On a pick, all service radios and the bank flag are cleared so the service must be
        // chosen again for the new country. The services are then shown, the tiles are reset and
        // the selected-country card shows the pick's flag and name.
        CountryForSendFundAdapter countryForSendFundAdapter = new CountryForSendFundAdapter(countryBEList, requireContext(), country -> {
            bottomSheetDialog.dismiss();
            cash_rbt.setChecked(false);
            bank_transfer_rbt.setChecked(false);
            other_transfer_rbt.setChecked(false);
            isBankChecked = false;
            showServices(country);
            removeAll();
            ll_usa.setVisibility(View.GONE);
            selected_country.setVisibility(View.VISIBLE);
            selected_country_iv.setImageResource(country.getCountryImg());
            selected_country_tv.setText(country.getCountryName());
        });
        rv_country.setAdapter(countryForSendFundAdapter);


        // Wires live filtering before the sheet is shown.
        searchCountry(actv_country, countryForSendFundAdapter);

        bottomSheetDialog.show();
    }

    /**
     * Each text change passes the whole current text to the adapter's filter, so clearing the
     * field filters with an empty string.
     */
    private void searchCountry(EditText actv_country, CountryForSendFundAdapter countryForSendFundAdapter) {

        actv_country.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (countryForSendFundAdapter!=null) {
                    countryForSendFundAdapter.filter(String.valueOf(s));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Records the country as the static selection. Every service row and the continue button are
     * hidden first, then each row whose flag equals "1" is revealed, so rows left from the
     * previous country never remain.
     */
    public void showServices(CountryBE countryBE) {
        SendFundCountriesFragment.countryBE = countryBE;

        // Writes cImg into the CountryBE object itself, so the same object inside the cached list
        // keeps that image afterwards.
        if (countryBE.getCountryImg()==0) {
            SendFundCountriesFragment.countryBE.setCountryImg(cImg);
        }

        tv_label.setVisibility(View.VISIBLE);
        cash_service.setVisibility(View.GONE);
        bank_service.setVisibility(View.GONE);
        other_service.setVisibility(View.GONE);
        bt_continue.setVisibility(View.GONE);

        // Flags are compared as strings with equals on the flag value, so a null flag throws here;
        // only cash fades in, while bank and other appear at once.
        if (countryBE.getCash().equals("1")) {
            showViewWithAnimation(cash_service);
        }
        if (countryBE.getBank().equals("1")) {
            bank_service.setVisibility(View.VISIBLE);
        }
        if (countryBE.getOther().equals("1")) {
            other_service.setVisibility(View.VISIBLE);
        }
        // Continue appears if at least one service is offered; a country with none shows only the
        // label.
        if (countryBE.getCash().equals("1") || countryBE.getBank().equals("1") || countryBE.getOther().equals("1")) {
            bt_continue.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Marks the sheet-chosen card as selected and puts all four fixed tiles back to the unselected
     * look.
     */
    private void removeAll() {
        selected_country.setBackgroundResource(R.drawable._v3_card_bg);
        sc_tick_iv.setVisibility(View.VISIBLE);

        ll_usa.setBackgroundResource(R.drawable.white_radius);
        ll_so.setBackgroundResource(R.drawable.white_radius);
        ll_ae.setBackgroundResource(R.drawable.white_radius);
        ll_ke.setBackgroundResource(R.drawable.white_radius);

        active_usa_iv.setVisibility(View.GONE);
        active_so_iv.setVisibility(View.GONE);
        active_uae_iv.setVisibility(View.GONE);
        active_ke_iv.setVisibility(View.GONE);

    }

    /**
     * Alpha is set to 0 before the view becomes visible so it does not show at full opacity for a
     * frame; clearing the listener drops any end action left by an earlier animation on this view.
     */
    private void showViewWithAnimation(RelativeLayout v) {

        // Get the system's ShortAnimTime
        int shortAnimationDuration = getResources().getInteger(android.R.integer.config_shortAnimTime);
        // Set the content view as transparent
        v.setAlpha(0f);
        // Visible the content view
        v.setVisibility(View.VISIBLE);

        // Animate the content view to 100% opaque, and clear any animation listener set on the view
        v.animate().alpha(1f).setDuration(shortAnimationDuration).setListener(null);

    }


    /**
     * Butterknife binds this to all four tiles and passes the tapped one. The service radios are
     * cleared, but their listeners act only on a check, so isBankChecked is not changed here.
     */
    @OnClick({R.id.usa, R.id.so, R.id.uae, R.id.ke})
    void getConcode(LinearLayout ll) {
        cash_rbt.setChecked(false);
        bank_transfer_rbt.setChecked(false);
        other_transfer_rbt.setChecked(false);
        ll_usa.setVisibility(View.VISIBLE);
        selected_country.setVisibility(View.GONE);

        // Each branch sets the code and flag image, then gives only the tapped tile the selected
        // background and tick.
        if (ll.getId() == R.id.usa) {
            concode = "US";
            cImg = R.drawable.us;
            ll_usa.setBackgroundResource(R.drawable._v3_card_bg);
            ll_so.setBackgroundResource(R.drawable.white_radius);
            ll_ae.setBackgroundResource(R.drawable.white_radius);
            ll_ke.setBackgroundResource(R.drawable.white_radius);

            active_usa_iv.setVisibility(View.VISIBLE);
            active_so_iv.setVisibility(View.GONE);
            active_uae_iv.setVisibility(View.GONE);
            active_ke_iv.setVisibility(View.GONE);
        } else if (ll.getId() == R.id.so) {
            concode = "SO";
            cImg = R.drawable.so;
            ll_usa.setBackgroundResource(R.drawable.white_radius);
            ll_so.setBackgroundResource(R.drawable._v3_card_bg);
            ll_ae.setBackgroundResource(R.drawable.white_radius);
            ll_ke.setBackgroundResource(R.drawable.white_radius);

            active_usa_iv.setVisibility(View.GONE);
            active_so_iv.setVisibility(View.VISIBLE);
            active_uae_iv.setVisibility(View.GONE);
            active_ke_iv.setVisibility(View.GONE);

        } else if (ll.getId() == R.id.uae) {
            concode = "AE";
            cImg = R.drawable.ae;
            ll_usa.setBackgroundResource(R.drawable.white_radius);
            ll_so.setBackgroundResource(R.drawable.white_radius);
            ll_ae.setBackgroundResource(R.drawable._v3_card_bg);
            ll_ke.setBackgroundResource(R.drawable.white_radius);

            active_usa_iv.setVisibility(View.GONE);
            active_so_iv.setVisibility(View.GONE);
            active_uae_iv.setVisibility(View.VISIBLE);
            active_ke_iv.setVisibility(View.GONE);

        } else if (ll.getId() == R.id.ke) {
            concode = "KE";
            cImg = R.drawable.ke;
            ll_usa.setBackgroundResource(R.drawable.white_radius);
            ll_so.setBackgroundResource(R.drawable.white_radius);
            ll_ae.setBackgroundResource(R.drawable.white_radius);
            ll_ke.setBackgroundResource(R.drawable._v3_card_bg);

            active_usa_iv.setVisibility(View.GONE);
            active_so_iv.setVisibility(View.GONE);
            active_uae_iv.setVisibility(View.GONE);
            active_ke_iv.setVisibility(View.VISIBLE);
        }


        // Falls back to the server list; if that has not arrived yet the method returns after
        // highlighting, and no services are shown.
        if (countries==null) {
            countries = countryBEList;
        }
        if (countries == null) {
            return;
        }
        // Takes any entry whose code matches, e.g. "AE" also matches "ae"; with no match the
        // service rows from the previous country stay as they are.
        CountryBE be = countries
                .stream()
                .filter(x -> concode.equalsIgnoreCase(x.getConCode())).findAny().orElse(null);

        if (be != null) {
            showServices(be);
        }


    }

    /**
     * A row tap checks its radio and unchecks the other two; each radio's own listener does the
     * same when it becomes checked, so exactly one of the three stays checked. Unchecking a radio
     * fires its listener with false, which does nothing, so there is no loop.
     */
    private void changeServices() {

        cash_service.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cash_rbt.setChecked(true);
                isBankChecked = false;
                bank_transfer_rbt.setChecked(false);
                other_transfer_rbt.setChecked(false);
            }
        });
        bank_service.setOnClickListener(v -> {
            bank_transfer_rbt.setChecked(true);
            isBankChecked = true;
            cash_rbt.setChecked(false);
            other_transfer_rbt.setChecked(false);
        });
        other_service.setOnClickListener(v -> {
            other_transfer_rbt.setChecked(true);
            isBankChecked = false;
            bank_transfer_rbt.setChecked(false);
            cash_rbt.setChecked(false);
        });



        cash_rbt.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // Setting the same checked state again does not notify listeners, so this line
                    // does not recurse.
                    cash_rbt.setChecked(true);
                    isBankChecked = false;
                    bank_transfer_rbt.setChecked(false);
                    other_transfer_rbt.setChecked(false);
                }
            }
        });

        bank_transfer_rbt.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                bank_transfer_rbt.setChecked(true);
                isBankChecked = true;
                cash_rbt.setChecked(false);
                other_transfer_rbt.setChecked(false);
            }
        });
        other_transfer_rbt.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    other_transfer_rbt.setChecked(true);
                    isBankChecked = false;
                    bank_transfer_rbt.setChecked(false);
                    cash_rbt.setChecked(false);
                }
            }
        });
    }

    /**
     * True only if a service is checked at the moment continue is tapped.
     */
    private boolean isServiceChecked = false;

    @OnClick(R.id.bt_continue)
    void goToSendFundForm(AppCompatButton bt_continue) {

        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        // Logs the selected country as JSON; with nothing selected Gson writes "null".
        Log.i("mCountry", gson.toJson(countryBE));


        // Continue proceeds only when one of the three service radios is checked.
        isServiceChecked = cash_rbt.isChecked() || bank_transfer_rbt.isChecked() || other_transfer_rbt.isChecked();
        if (isServiceChecked) {
            // Butterknife passes the bound button, so the else branch runs only if this method is
            // called directly with some other button.
            if (bt_continue.getId() == R.id.bt_continue) {
                replaceFragment(_V3SendFundNewFragment.newInstance());
            } else {
                ToastHelper.show("Unknown error");
            }
        } else {
            ToastHelper.show("Please choose the service");
        }
    }


    /**
     * A second hook on cash_rbt besides the listener set in changeServices; it toasts on every
     * change, including the uncheck caused by picking another service or country.
     */
    @OnCheckedChanged(R.id.cash_rbt)
    void checked(RadioButton button) {
        if (button.isChecked()) {
            ToastHelper.show("yes");
        } else {
            ToastHelper.show("no");
        }
    }

}
