// Stand-in for the missing part of the payment SDK com.calrotra.mobpaylib (outside code that no registry serves).
package com.calrotra.mobpaylib.ui.fragments.mobile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.calrotra.mobpaylib.databinding.FragmentMobilePaymentBinding;
import com.calrotra.mobpaylib.ui.MobPayActivity;
import com.calrotra.mobpaylib.ui.fragments.card.PaymentVm;

/**
 * The mobile-money form of the payment screen.
 */
public class MobilePaymentFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        FragmentMobilePaymentBinding binding = FragmentMobilePaymentBinding.inflate(inflater, container, false);
        final PaymentVm paymentVm = ((MobPayActivity) requireActivity()).getPaymentVm();
        binding.setMobileVm(new MobileVm(paymentVm));
        binding.cancelButton.setOnClickListener(v -> paymentVm.cancel());
        binding.executePendingBindings();
        return binding.getRoot();
    }
}
