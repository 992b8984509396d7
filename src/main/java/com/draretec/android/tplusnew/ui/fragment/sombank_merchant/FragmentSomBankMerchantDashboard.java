/*
 * Merchant dashboard screen with four tiles from the sombank_fragment_dashboard layout. Each tile
 * opens another screen through replaceFragment when tapped. The withdraw, transfer and report taps
 * first set the static isWithdraw and isTransfer flags, and showing the dashboard sets isMerchant.
 * Because the flags are static, their values stay set after the dashboard is replaced. Click
 * listeners are wired in onViewCreated, after super.onViewCreated.
 */
package com.draretec.android.tplusnew.ui.fragment.sombank_merchant;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.ui.fragment._BaseFragment;
import com.draretec.android.tplusnew.ui.fragment.sombank_merchant.deposit.FragmentSomBankMerchantDepositMain;
import com.draretec.android.tplusnew.ui.fragment.sombank_merchant.report.FragmentSomBankMerchantReportMain;
import com.draretec.android.tplusnew.ui.fragment.sombank_merchant.withdraw.FragmentSomBankMerchantWithdrawMain;

public class FragmentSomBankMerchantDashboard extends _BaseFragment {
    /**
     * Static, so every instance shares these flags and they outlive this fragment; nothing here
     * ever resets isMerchant to false.
     */
    public static boolean isMerchant, isWithdraw, isTransfer;
    @BindView(R.id.deposit_ln)
    LinearLayout deposit_ln;
    @BindView(R.id.withdraw_ln)
    LinearLayout withdraw_ln;
    @BindView(R.id.transfer_ln)
    LinearLayout transfer_ln;
    @BindView(R.id.report_sombank)
    LinearLayout report_sombank;

    public static FragmentSomBankMerchantDashboard newInstance() {
        return new FragmentSomBankMerchantDashboard();
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.sombank_fragment_dashboard;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The tile fields must already be bound when this runs, or setOnClickListener would throw
        // on a null view.
        vClicks();
        isMerchant = true;
    }

    private void vClicks() {
         deposit_ln.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                replaceFragment(FragmentSomBankMerchantDepositMain.newInstance(), false, getContext());
            }
        });

        withdraw_ln.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Withdraw and transfer open the same screen, so these two flags are the only
                // difference between the taps and must be set before replaceFragment.
                isTransfer=false;isWithdraw=true;
                replaceFragment(FragmentSomBankMerchantWithdrawMain.newInstance(), false, getContext());
            }
        });
        report_sombank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Report leaves the same flag pair as the transfer tile, isTransfer true and
                // isWithdraw false.
                isTransfer=true;isWithdraw=false;
                replaceFragment(FragmentSomBankMerchantReportMain.newInstance(), false, getContext());
            }
        });
        transfer_ln.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isWithdraw=false;isTransfer=true;
                replaceFragment(FragmentSomBankMerchantWithdrawMain.newInstance(), false, getContext());
            }
        });
    }
}
