// Stand-in for the missing part of the payment SDK com.calrotra.mobpaylib (outside code that no registry serves).
package com.calrotra.mobpaylib.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.calrotra.mobpaylib.MobPay;
import com.calrotra.mobpaylib.R;
import com.calrotra.mobpaylib.databinding.ActivityMobPayBinding;
import com.calrotra.mobpaylib.ui.fragments.card.CardPaymentFragment;
import com.calrotra.mobpaylib.ui.fragments.card.PaymentVm;
import com.calrotra.mobpaylib.utils.AndroidUtils;

/**
 * The payment screen opened by MobPay.pay: a header with the amount and the customer's e-mail, and the card
 * form. It closes when the payment ends; back cancels it, except while the gateway is being asked.
 */
public class MobPayActivity extends AppCompatActivity implements PaymentVm.Host {
    private PaymentVm paymentVm;
    private ActivityMobPayBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        paymentVm = MobPay.getOpenPayment();
        // With no open payment (e.g. the process was restarted) there is nothing to show: restore no forms.
        super.onCreate(paymentVm == null ? null : savedInstanceState);
        if (paymentVm == null) {
            finish();
            return;
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mob_pay);
        binding.setPaymentVm(paymentVm);
        binding.executePendingBindings();
        binding.loading.progressOverlay.setVisibility(View.GONE);
        applyAccentColor(paymentVm.getConfig().getPrimaryAccentColor());
        binding.container.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return new CardPaymentFragment();
            }

            @Override
            public int getCount() {
                return 1;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return "Card";
            }
        });
        binding.tabs.setupWithViewPager(binding.container);
        paymentVm.attach(this);
    }

    public PaymentVm getPaymentVm() {
        return paymentVm;
    }

    @Override
    public void showLoading(boolean loading) {
        AndroidUtils.animateView(binding.loading.progressOverlay, loading ? View.VISIBLE : View.GONE, 0.4f, 200);
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onBackPressed() {
        if (paymentVm != null && paymentVm.isInFlight()) {
            return;
        }
        if (paymentVm != null) {
            paymentVm.cancel();
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        if (paymentVm != null) {
            paymentVm.detach(this);
            if (isFinishing()) {
                paymentVm.cancel();
            }
        }
        super.onDestroy();
    }

    private void applyAccentColor(String colour) {
        if (colour == null || colour.isEmpty()) {
            return;
        }
        try {
            int parsed = Color.parseColor(colour);
            binding.appbar.setBackgroundColor(parsed);
            binding.toolbar.setBackgroundColor(parsed);
        } catch (IllegalArgumentException e) {
            // not a colour: the theme's colour stays
        }
    }
}
