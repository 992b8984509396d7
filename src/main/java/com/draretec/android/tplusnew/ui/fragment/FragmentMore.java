/*
 * Builds the "More" menu screen and routes taps on its rows to other screens. On view creation it
 * reports itself to the host callback and then adapts the layout to the host activity: a
 * CashierActivity host gets the cashier section in place of the regular one, and a
 * MerchantActivity host gets the merchant report row. Most row taps reach myAccountDetail through
 * the generated binding, which passes the row's id to actionSettings. That switch either opens a
 * destination fragment or shows a "not available" dialog. The QR code and merchant report rows
 * also get direct listeners here.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.ui.activity.CashierActivity;
import com.draretec.android.tplusnew.ui.activity.MerchantActivity;
import com.draretec.android.tplusnew.ui.fragment._dashboards.FragmentBillPaymentDashboard;
import com.draretec.android.tplusnew.ui.fragment.sombank_merchant.cashiers.FragmentCashierStatement;

public class FragmentMore extends _BaseFragment {

    @BindView(R.id.btn_privacy)
    RelativeLayout btnPrivacy;
    @BindView(R.id.rl_qr_code)
    RelativeLayout rl_qr_code;
    @BindView(R.id.tv_feature_title)
    TextView tv_feature_title;
    @BindView(R.id.btn_cashier_report)
    RelativeLayout btn_cashier_report;
    SharedPreferences preferences;
    @BindView(R.id.not_cashier_ln)
    LinearLayout not_cashier_ln;
    @BindView(R.id.cashier_container)
    LinearLayout cashier_container;
    @BindView(R.id.rl_qr_code2)
    RelativeLayout rl_qr_code2;
    @BindView(R.id.rl_merchant_report)
    RelativeLayout rl_merchant_report;

    /**
     * Attaches an empty Bundle so that getArguments() returns non-null when onViewCreated passes
     * it to initializeViews.
     */
    public static FragmentMore getInstance() {
        FragmentMore fragment = new FragmentMore();
        Bundle arguments = new Bundle();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_more;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        callback.onFragmentLoaded(this);
        // The two instanceof checks are independent. A host matching neither keeps the
        // visibilities set in the layout, and the cashier case swaps sections without touching the
        // merchant report row.
        if (getActivity() instanceof CashierActivity) {
            cashier_container.setVisibility(View.VISIBLE);
            not_cashier_ln.setVisibility(View.GONE);
        }
        if (getActivity() instanceof MerchantActivity) {
            rl_merchant_report.setVisibility(View.VISIBLE);

        }

        // A View holds a single click listener, so this listener and the binding's listener on
        // rl_qr_code2 replace each other, and whichever is set last handles the tap. Both paths
        // open FragmentMyQRCode.
        rl_qr_code2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                replaceFragment(FragmentMyQRCode.getInstance(),false);
            }
        });

        // rl_merchant_report is not in the @OnClick list, so this listener is its only click
        // handler.
        rl_merchant_report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                replaceFragment(FragmentMerchantReport.getInstance(),false);
            }
        });


        initializeViews(getArguments());
        setEventListeners();
    }


    /**
     * The arguments bundle is not read; only the screen title is set.
     */
    private void initializeViews(Bundle arguments) {
        tv_feature_title.setText(getString(R.string.more));
    }

    private void setEventListeners() {
    }

    /**
     * Used by actionSettings for the top-up, ticket booking and cash withdrawal rows.
     */
    private void showNotAvailablePopup() {
        new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE).setTitleText("Not Available Now").show();
    }

    /**
     * Maps a clicked row id to its action; ids with no case, such as btn_privacy, do nothing. Some
     * cases pass getContext() to a three-argument replaceFragment overload, while others use the
     * shorter overloads.
     */
    private void actionSettings(int itemId){
        switch (itemId){
            case  R.id.btn_top_up:
                showNotAvailablePopup();
                break;
            case  R.id.btn_standing_order:
                replaceFragment(StandingOrderFragment.newInstance(),false,getContext());
                break;
            case  R.id.btn_book_ticket:
                showNotAvailablePopup();
                break;
            case  R.id.btn_cashier_report:
                replaceFragment(FragmentCashierStatement.getInstance(),false,getContext());
                break;
            case  R.id.btn_invite_friend:
                replaceFragment(FragmentInviteFriends.getInstance(),false);
                break;
            case  R.id.btn_contact_us:
                 replaceFragment(NewContactFragment.getInstance(),false,getContext());
                break;
            case  R.id.btn_multi_send_remit:
                replaceFragment(MultiRemittanceFragment.getInstance(null),false,getContext());
                break;
            case  R.id.btn_cash_withdraw:
                showNotAvailablePopup();
                break;
            case  R.id.btn_pay_bill:
                replaceFragment(FragmentBillPaymentDashboard.getInstance());
                break;
            case  R.id.rl_qr_code:
                replaceFragment(FragmentMyQRCode.getInstance(),false);
                break;
                case  R.id.rl_qr_code2:
                replaceFragment(FragmentMyQRCode.getInstance(),false,getContext());
                break;
                case  R.id.rl_merchant_report:
                replaceFragment(FragmentMerchantReport.getInstance(),false,getContext());


                break;
        }
    }

    /**
     * The generated binding calls this for each listed id and casts the clicked view to
     * RelativeLayout, so every listed view must be a RelativeLayout or the cast fails at click
     * time.
     */
    @OnClick({R.id.btn_top_up, R.id.btn_book_ticket, R.id.btn_multi_send_remit,R.id.btn_pay_bill ,R.id.btn_invite_friend,R.id.btn_standing_order,R.id.btn_contact_us,R.id.btn_cash_withdraw,R.id.btn_cashier_report,R.id.btn_privacy,R.id.rl_qr_code,R.id.rl_qr_code2})
    void myAccountDetail(RelativeLayout relativeLayout) {
        actionSettings(relativeLayout.getId());
    }

    /**
     * Builds a plain-text ACTION_SEND intent carrying a referral message and opens the system
     * chooser with no title.
     */
    private void sharingData() {
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_TEXT, "Hey! I've been using TPLUS App to send and receive money. Try it using my referral code \n\n" + "onelink.example/app ");
        shareIntent.setType("text/plain");
        startActivity(Intent.createChooser(shareIntent, null));
    }

}
