// Stand-in for the missing part of the payment SDK com.calrotra.mobpaylib (outside code that no registry serves).
package com.calrotra.mobpaylib;

import javax.inject.Provider;

import dagger.MembersInjector;
import retrofit2.Retrofit;

public final class MobPay_MembersInjector implements MembersInjector<MobPay> {
    private final Provider<Retrofit> retrofitProvider;

    public MobPay_MembersInjector(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static MembersInjector<MobPay> create(Provider<Retrofit> retrofitProvider) {
        return new MobPay_MembersInjector(retrofitProvider);
    }

    @Override
    public void injectMembers(MobPay instance) {
        injectSetRetrofit(instance, retrofitProvider.get());
    }

    public static void injectSetRetrofit(MobPay instance, Retrofit retrofit) {
        instance.setRetrofit(retrofit);
    }
}
