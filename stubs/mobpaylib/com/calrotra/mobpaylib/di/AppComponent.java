// Stand-in for the missing part of the payment SDK com.calrotra.mobpaylib (outside code that no registry serves).
package com.calrotra.mobpaylib.di;

import android.app.Application;

import javax.inject.Singleton;

import dagger.Component;

/**
 * Application-level component; DaggerAppComponent is its (binding-free) implementation.
 */
@Singleton
@Component(modules = {AppModule.class})
public interface AppComponent {
    void inject(Application application);
}
