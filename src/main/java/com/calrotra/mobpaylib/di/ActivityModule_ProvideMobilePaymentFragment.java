package com.calrotra.mobpaylib.di;

import androidx.fragment.app.Fragment;

import com.calrotra.mobpaylib.ui.fragments.mobile.MobilePaymentFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module binds the MobilePaymentFragment's injector factory.
 */
@Module(subcomponents = ActivityModule_ProvideMobilePaymentFragment.MobilePaymentFragmentSubcomponent.class)
public abstract class ActivityModule_ProvideMobilePaymentFragment {

    /** This subcomponent declares bindings for MobilePaymentFragment sub-graphs. */
    @Subcomponent
    public interface MobilePaymentFragmentSubcomponent extends AndroidInjector<MobilePaymentFragment> {
        /**
         * The builder receives the MobilePaymentFragment instance and yields this subcomponent.
         * The binding below exposes it as that fragment's injector factory.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MobilePaymentFragment> {}
    }

    /**
     * A private constructor, because this class only carries abstract binding declarations and is
     * not instantiated from outside.
     */
    private ActivityModule_ProvideMobilePaymentFragment() {}

    /** Binds the corresponding fragment factory into a map in the given component. */
    @Binds
    @IntoMap
    @ClassKey(MobilePaymentFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
            MobilePaymentFragmentSubcomponent.Builder builder);
}
