package com.calrotra.mobpaylib.di;

import androidx.fragment.app.Fragment;

import com.calrotra.mobpaylib.ui.fragments.card.CardPaymentFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module binds the CardPaymentFragment's injector factory.
 */
@Module(subcomponents = ActivityModule_ProvideCardPaymentFragment.CardPaymentFragmentSubcomponent.class)
public abstract class ActivityModule_ProvideCardPaymentFragment {

    /** This subcomponent declares bindings for CardPaymentFragment sub-graphs. */
    @Subcomponent
    public interface CardPaymentFragmentSubcomponent extends AndroidInjector<CardPaymentFragment> {
        /**
         * The builder takes the CardPaymentFragment instance and produces this subcomponent. The
         * map binding below exposes that builder as the fragment's injector factory.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CardPaymentFragment> {}
    }

    /**
     * A private constructor: this class only holds abstract bindings and cannot be instantiated
     * from outside.
     */
    private ActivityModule_ProvideCardPaymentFragment() {}

    /** Binds the corresponding fragment factory into a map in the given component. */
    @Binds
    @IntoMap
    @ClassKey(CardPaymentFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
            CardPaymentFragmentSubcomponent.Builder builder);
}
