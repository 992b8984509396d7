/*
 * Shows a menu of rows and routes each row click by its view id. The view binder sends every row
 * click to myAccountDetail, which passes the id to actionSettings. That switch replaces the
 * current fragment with the multi-remittance, standing-order, privacy document or contact screen.
 * The remaining four rows show a not-available dialog instead.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.draretec.android.tplusnew.R;

public class MoreFragment extends BaseFragment {

    @Bind(R.id.btn_privacy)
    RelativeLayout btnPrivacy;


    SharedPreferences preferences;

    public static MoreFragment newInstance() {
        MoreFragment fragment = new MoreFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reports this fragment to the host through the inherited callback once its view exists.
        callback.onFragmentLoaded(this);

        initializeViews(getArguments());
        setEventListeners();
    }

    private void initializeViews(Bundle args) {

    }

    private void setEventListeners() {

    }

    private void showNotAvailablePopup() {
        // Uses SweetAlertDialog type 1 with a fixed English title instead of a string resource.
        new SweetAlertDialog(getActivity(), 1).setTitleText("Not Available Now").show();
    }

    /**
     * Ids not listed reach default and do nothing. Each navigation case passes false and the
     * current context to replaceFragment.
     */
    private void actionSettings(int id) {
        switch (id) {
            case R.id.btn_multi_send_remit:
                // MultiRemittanceFragment is created with a null argument.
                replaceFragment(MultiRemittanceFragment.newInstance(null), false, getContext());
                break;
            case R.id.btn_standing_order:
                replaceFragment(StandingOrderFragment.newInstance(), false, getContext());
                break;
            case R.id.btn_privacy:
                // Opens a WebViewFragment on a fixed document address, with the type string "pdf".
                replaceFragment(WebViewFragment.newInstance("http://docs.example/privacy.pdf", "pdf"), false, getContext());
                break;
            case R.id.btn_contact_us:
                replaceFragment(ContactFragment.newInstance(), false, getContext());
                break;
            case R.id.btn_cash_withdraw:
                showNotAvailablePopup();
                break;
            case R.id.btn_pay_bill:
                showNotAvailablePopup();
                break;
            case R.id.btn_book_ticket:
                showNotAvailablePopup();
                break;
            case R.id.btn_top_up:
                showNotAvailablePopup();
                break;
            default:
                break;
        }
    }

    /**
     * These ids must match the ones the view binder attaches listeners to. The clicked row's id is
     * what actionSettings switches on.
     */
    @OnClick({R.id.btn_multi_send_remit, R.id.btn_standing_order, R.id.btn_privacy, R.id.btn_contact_us, R.id.btn_cash_withdraw, R.id.btn_pay_bill, R.id.btn_book_ticket, R.id.btn_top_up})
    void myAccountDetail(RelativeLayout RelativeLayoutSettingList) {
        actionSettings(RelativeLayoutSettingList.getId());
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_more;
    }
}
