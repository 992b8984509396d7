// Stand-in for the missing part of the payment SDK com.calrotra.mobpaylib (outside code that no registry serves).
package com.calrotra.mobpaylib.ui.fragments.card;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.calrotra.mobpaylib.databinding.FragmentCardPaymentBinding;
import com.calrotra.mobpaylib.ui.MobPayActivity;

/**
 * The card form of the payment screen: card number, expiry, CVV, the save-card choice and the pay button,
 * which stays disabled until the card is complete.
 */
public class CardPaymentFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        FragmentCardPaymentBinding binding = FragmentCardPaymentBinding.inflate(inflater, container, false);
        final PaymentVm paymentVm = ((MobPayActivity) requireActivity()).getPaymentVm();
        binding.setCardVm(new CardVm(paymentVm));
        // Paying with a saved card needs tokens of earlier payments, which this SDK keeps none of: the form
        // always takes a new card.
        binding.cardSourceRadioGroup.setVisibility(View.GONE);
        binding.cardTokensSpinner.setVisibility(View.GONE);
        binding.cancelButton.setOnClickListener(v -> paymentVm.cancel());
        binding.executePendingBindings();
        return binding.getRoot();
    }
}
