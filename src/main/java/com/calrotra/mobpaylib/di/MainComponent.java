package com.calrotra.mobpaylib.di;

import com.calrotra.mobpaylib.MobPay;

import dagger.Component;

import javax.inject.Singleton;

/**
 * This component uses the {@link NetModule} to provide
 * the network dependencies injected into {@link MobPay}.
 */

@Singleton
@Component(modules = {NetModule.class})
public interface MainComponent {
    // Sets MobPay's Retrofit dependency. Repeated calls reuse one singleton Retrofit.
    void inject(MobPay mobPay);
}
