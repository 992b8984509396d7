/*
 * Registers an injector for MobPayActivity. A subcomponent builds the activity's injector, and its
 * builder is bound as the factory stored under the activity's class key in the map of activity
 * injector factories.
 */
package com.calrotra.mobpaylib.di;

import android.app.Activity;

import com.calrotra.mobpaylib.ui.MobPayActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_ProvideMobPayActivity.MobPayActivitySubcomponent.class)
public abstract class ActivityModule_ProvideMobPayActivity {
    @Subcomponent
    public interface MobPayActivitySubcomponent extends AndroidInjector<MobPayActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MobPayActivity> {
        }
    }
    /**
     * The private constructor keeps this binding-only abstract class from being instantiated.
     */
    private ActivityModule_ProvideMobPayActivity() {}

    @Binds
    @IntoMap
    @ClassKey(MobPayActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(MobPayActivitySubcomponent.Builder builder);
}
