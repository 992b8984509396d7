/*
 * Declares Dagger Android injectors for the payment activity and both payment fragments. Each
 * annotated method yields a subcomponent whose factory is bound into a class-keyed injector map.
 */
package com.calrotra.mobpaylib.di;

import com.calrotra.mobpaylib.ui.MobPayActivity;
import com.calrotra.mobpaylib.ui.fragments.card.CardPaymentFragment;
import com.calrotra.mobpaylib.ui.fragments.mobile.MobilePaymentFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class ActivityModule {

    @ContributesAndroidInjector
    abstract MobPayActivity provideMobPayActivity();

    @ContributesAndroidInjector
    abstract CardPaymentFragment provideCardPaymentFragment();

    @ContributesAndroidInjector
    abstract MobilePaymentFragment provideMobilePaymentFragment();
}
