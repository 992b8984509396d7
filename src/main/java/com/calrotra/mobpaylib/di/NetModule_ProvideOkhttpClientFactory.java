/*
 * Supplies an OkHttpClient by calling the held NetModule's provideOkhttpClient on every get, with
 * no caching of its own. The static helpers let callers obtain a client without creating the
 * factory.
 */
package com.calrotra.mobpaylib.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

@SuppressWarnings("WeakerAccess")
public final class NetModule_ProvideOkhttpClientFactory implements Factory<OkHttpClient> {
    private final NetModule module;

    public NetModule_ProvideOkhttpClientFactory(NetModule module) {
        this.module = module;
    }

    @Override
    public OkHttpClient get() {
        return provideInstance(module);
    }

    public static OkHttpClient provideInstance(NetModule module) {
        return proxyProvideOkhttpClient(module);
    }

    public static NetModule_ProvideOkhttpClientFactory create(NetModule module) {
        return new NetModule_ProvideOkhttpClientFactory(module);
    }

    public static OkHttpClient proxyProvideOkhttpClient(NetModule instance) {
        // A null client from the module raises NullPointerException with this message instead of
        // being returned.
        return Preconditions.checkNotNull(
                instance.provideOkhttpClient(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
