// Stand-in for the missing part of the payment SDK com.calrotra.mobpaylib (outside code that no registry serves).
package com.calrotra.mobpaylib.di;

import dagger.Module;

/**
 * Module of {@link AppComponent}; it provides nothing, which is why DaggerAppComponent marks its setter
 * deprecated.
 */
@Module
public class AppModule {
}
