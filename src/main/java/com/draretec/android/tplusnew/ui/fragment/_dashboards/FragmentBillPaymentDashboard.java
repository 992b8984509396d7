package com.draretec.android.tplusnew.ui.fragment._dashboards;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnodor.tplusnew.R;
import com.zalnodor.tplusnew.databinding.FragmentBillPaymentDashboardBinding;
import com.draretec.android.tplusnew.constant.Constant;
import com.draretec.android.tplusnew.events.EventTransaction;
import com.draretec.android.tplusnew.ui.fragment._BaseFragment;

import de.greenrobot.event.EventBus;

/**
 * Bill categories. A tile stores its category in {@link #category} and asks the host for the
 * category's provider list (EventTransaction 65, FragmentBillPaymentProvider).
 */
public class FragmentBillPaymentDashboard extends _BaseFragment {

    /**
     * The chosen category. FragmentBillPaymentProvider shows it as its title and sends it
     * (encrypted) with the provider request; the provider adapter and the offline screen compare
     * it with the TV cable and others strings and with "electricity", "water" and "university".
     */
    public static String category = "";

    public static FragmentBillPaymentDashboard getInstance() {
        FragmentBillPaymentDashboard fragment = new FragmentBillPaymentDashboard();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_bill_payment_dashboard;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        callback.onFragmentLoaded(this);
        FragmentBillPaymentDashboardBinding binding = FragmentBillPaymentDashboardBinding.bind(view);

        binding.llElectricity.setOnClickListener(v -> openCategory("Electricity"));
        binding.llWater.setOnClickListener(v -> openCategory("Water"));
        binding.llGas.setOnClickListener(v -> openCategory("Gas"));
        binding.llHealth.setOnClickListener(v -> openCategory("Health"));
        binding.llInsurance.setOnClickListener(v -> openCategory("Insurance"));
        binding.llSchool.setOnClickListener(v -> openCategory("School"));
        binding.llUniversity.setOnClickListener(v -> openCategory("University"));
        binding.llTvCable.setOnClickListener(v -> openCategory(getString(R.string.tv_cable)));
        binding.llOthers.setOnClickListener(v -> openCategory(getString(R.string.others)));
    }

    private void openCategory(String name) {
        category = name;
        EventBus.getDefault().post(new EventTransaction(Constant.EVENT_TRANSACTION_SUCCESS_BTN, null, null));
    }
}
