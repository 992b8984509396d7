/*
 * Presents the transfer menu: four tiles, each given a click listener in vClicks, lead to the
 * local-bank beneficiary list, the instant-payment list, the transfer beneficiary list, or a
 * "Coming soon" dialog. Three public static flags carry state across screens and instances.
 * isTransfer and isWithdraw are set when the transfer tile is chosen, and isInstantActive decides
 * whether the international tile opens its list or the dialog. Creating the view also clears the
 * merchant dashboard's static isMerchant flag, and a separate public method starts UserActivity
 * with a QR extra.
 */
package com.draretec.android.tplusnew.ui.fragment._dashboards;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.ui.activity.UserActivity;
import com.draretec.android.tplusnew.ui.fragment._BaseFragment;
import com.draretec.android.tplusnew.ui.fragment.sombank_merchant.FragmentSomBankMerchantDashboard;
import com.draretec.android.tplusnew.ui.fragment.sombank_normal.FragmentInstantPaymentBenList;
import com.draretec.android.tplusnew.ui.fragment.sombank_normal.localbanks.FragmentLocalBankBenList;
import com.draretec.android.tplusnew.ui.fragment.sombank_normal.transfer_screens.FragmentTransferBenList;

public class FragmentTransferDashboard extends _BaseFragment {

    @BindView(R.id.ll_international_transfer)
    LinearLayout ll_international_transfer;

    @BindView(R.id.demestic_ln)
    LinearLayout demestic_ln;

    @BindView(R.id.sombank_transfer_ln)
    LinearLayout sombank_transfer_ln;

    @BindView(R.id.cheque_ln)
    LinearLayout cheque_ln;

    @BindView(R.id.tv_feature_title)
    TextView tv_feature_title;

    public FragmentTransferDashboard() {
        // Required empty public constructor
    }

    public static FragmentTransferDashboard getInstance() {
        return new FragmentTransferDashboard();
    }

    /**
     * Static, so these values outlive the fragment and are shared by every instance; in this class
     * only the transfer tile and setInstantActive write them.
     */
    public static boolean isTransfer = false;
    public static boolean isInstantActive =false;
    public static boolean isWithdraw =false;

    @Override
    public void onViewCreated(View view, Bundle savedInstance) {
        super.onViewCreated(view, savedInstance);

        vClicks();
        // Reset on every view creation, so reaching this menu always leaves isMerchant false,
        // whatever screen set it before.
        FragmentSomBankMerchantDashboard.isMerchant = false;

        initializeView();
    }

    /**
     * Writes the static flag that the international tile reads.
     */
    public void setInstantActive(boolean isActive){
        isInstantActive = isActive;
    }


    /**
     * Starts a new UserActivity with the boolean extra qr_code set to true; the calling screen
     * stays beneath it.
     */
    public void grandPermission2() {
        startQRcodeScan();
    }

    private void startQRcodeScan() {
        Intent qrIntent = new Intent(getContext(), UserActivity.class);
        qrIntent.putExtra("qr_code", true);
        startActivity(qrIntent);
    }

    private void initializeView() {

        tv_feature_title.setText(getString(R.string.sombank));

    }

    private void vClicks() {
        demestic_ln.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                replaceFragment(FragmentLocalBankBenList.getInstance(), false, getContext());
            }
        });

        ll_international_transfer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is read at click time, so a later setInstantActive call takes effect
                // without rebuilding the view.
                if(isInstantActive){
                    replaceFragment(FragmentInstantPaymentBenList.getInstance());
                }
                else {
                    new SweetAlertDialog(requireContext(), SweetAlertDialog.WARNING_TYPE).setTitleText("Info").setContentText("Coming soon").show();
                }

            }
        });

        sombank_transfer_ln.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both flags are written before the next fragment is created, so that screen is
                // built with isTransfer true and isWithdraw false.
                isWithdraw = false;
                isTransfer = true;
                replaceFragment(FragmentTransferBenList.getInstance());
            }
        });

        cheque_ln.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // requireContext throws if the fragment is no longer attached when the click
                // arrives.
                new SweetAlertDialog(requireContext(), SweetAlertDialog.WARNING_TYPE).setTitleText("Info").setContentText("Coming soon").show();
            }
        });
    }


    @Override
    protected int getFragmentLayout() {
        return R.layout._v3_transfer_dashboard_fragment;
    }

}
