// Stand-in for the missing part of the payment SDK com.calrotra.mobpaylib (outside code that no registry serves).
package com.calrotra.mobpaylib;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.calrotra.mobpaylib.api.model.TransactionResponse;
import com.calrotra.mobpaylib.di.DaggerMainComponent;
import com.calrotra.mobpaylib.di.NetModule;
import com.calrotra.mobpaylib.interfaces.TransactionFailureCallback;
import com.calrotra.mobpaylib.interfaces.TransactionSuccessCallback;
import com.calrotra.mobpaylib.model.Customer;
import com.calrotra.mobpaylib.model.Merchant;
import com.calrotra.mobpaylib.model.Payment;
import com.calrotra.mobpaylib.ui.MobPayActivity;
import com.calrotra.mobpaylib.ui.fragments.card.PaymentVm;

import javax.inject.Inject;

import retrofit2.Retrofit;

/**
 * Entry point of the SDK. {@link #getInstance} sets it up for one merchant client; {@link #pay} opens the
 * payment screen and later hands the gateway's answer to exactly one of the two callbacks. A failure's
 * message is a JSON object with "responseCode" and "responseMessage".
 */
public class MobPay {
    private static MobPay instance;
    private static PaymentVm openPayment;

    private final String clientId;
    private final String clientSecret;
    private Config config;
    private Retrofit retrofit;

    private MobPay(String clientId, String clientSecret) {
        this.clientId = clientId;
        this.clientSecret = clientSecret;
    }

    /**
     * A fresh configuration to fill in and pass to {@link #getInstance}.
     */
    public static Config getConfig() {
        return new Config();
    }

    /**
     * The SDK for the given merchant client; the same object is returned while the credentials stay the
     * same.
     *
     * @throws IllegalArgumentException when the activity, client id or client secret is missing
     */
    public static MobPay getInstance(FragmentActivity activity, String clientId, String clientSecret,
                                     Config config) throws Exception {
        if (activity == null) {
            throw new IllegalArgumentException("An activity is required");
        }
        if (clientId == null || clientId.isEmpty() || clientSecret == null || clientSecret.isEmpty()) {
            throw new IllegalArgumentException("Client id and client secret are required");
        }
        if (instance == null || !instance.clientId.equals(clientId) || !instance.clientSecret.equals(clientSecret)) {
            MobPay mobPay = new MobPay(clientId, clientSecret);
            DaggerMainComponent.builder().netModule(new NetModule(clientId, clientSecret)).build().inject(mobPay);
            instance = mobPay;
        }
        instance.config = config != null ? config : new Config();
        return instance;
    }

    @Inject
    public void setRetrofit(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    /**
     * Opens the payment screen for this payment. The answer is handed over on the main thread once the
     * calling activity is in front again; a payment screen still open for an earlier call is cancelled.
     */
    public void pay(FragmentActivity activity, Merchant merchant, Payment payment, Customer customer,
                    TransactionSuccessCallback<TransactionResponse> onSuccess, TransactionFailureCallback onFailure) {
        if (openPayment != null) {
            openPayment.cancel();
        }
        final Lifecycle callerLifecycle = activity.getLifecycle();
        final PaymentVm[] opened = new PaymentVm[1];
        opened[0] = new PaymentVm(retrofit, config, merchant, payment, customer, (response, error) -> {
            if (openPayment == opened[0]) {
                openPayment = null;
            }
            whenResumed(callerLifecycle, () -> {
                if (error == null) {
                    onSuccess.onSuccess(response);
                } else {
                    onFailure.onError(error);
                }
            });
        });
        openPayment = opened[0];
        activity.startActivity(new Intent(activity, MobPayActivity.class));
    }

    /**
     * The payment the payment screen serves, or null when none is open.
     */
    public static PaymentVm getOpenPayment() {
        return openPayment;
    }

    /**
     * Runs the action now if the caller is resumed, else when it next resumes (never if it is destroyed
     * first): a caller stopped behind the payment screen could not show dialogs or change fragments yet.
     */
    private static void whenResumed(final Lifecycle lifecycle, final Runnable action) {
        Lifecycle.State state = lifecycle.getCurrentState();
        if (state.isAtLeast(Lifecycle.State.RESUMED)) {
            action.run();
        } else if (state != Lifecycle.State.DESTROYED) {
            lifecycle.addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_RESUME) {
                        lifecycle.removeObserver(this);
                        action.run();
                    } else if (event == Lifecycle.Event.ON_DESTROY) {
                        lifecycle.removeObserver(this);
                    }
                }
            });
        }
    }
}
