/*
 * Wires NetModule into MobPay. The builder requires a NetModule, then initialize wraps its Gson,
 * OkHttpClient and Retrofit factories in DoubleCheck providers so each object is created at most
 * once per component. Retrofit's provider is built from the other two, and inject hands MobPay
 * that single Retrofit instance.
 */
package com.calrotra.mobpaylib.di;

import com.google.gson.Gson;
import com.calrotra.mobpaylib.MobPay;
import com.calrotra.mobpaylib.MobPay_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerMainComponent implements MainComponent {
  private Provider<Gson> provideGsonProvider;

  private Provider<OkHttpClient> provideOkhttpClientProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private DaggerMainComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The Gson and OkHttpClient providers must be assigned before the Retrofit factory below
    // captures them.
    this.provideGsonProvider =
        DoubleCheck.provider(NetModule_ProvideGsonFactory.create(builder.netModule));

    this.provideOkhttpClientProvider =
        DoubleCheck.provider(NetModule_ProvideOkhttpClientFactory.create(builder.netModule));

    this.provideRetrofitProvider =
        DoubleCheck.provider(
            NetModule_ProvideRetrofitFactory.create(
                builder.netModule, provideGsonProvider, provideOkhttpClientProvider));
  }

  @Override
  public void inject(MobPay mobPay) {
    injectMobPay(mobPay);
  }

  private MobPay injectMobPay(MobPay instance) {
    // The first get builds Retrofit, and with it Gson and OkHttpClient. Later injections from this
    // component reuse the same instance.
    MobPay_MembersInjector.injectSetRetrofit(instance, provideRetrofitProvider.get());
    return instance;
  }

  public static final class Builder {
    private NetModule netModule;

    private Builder() {}

    public MainComponent build() {
      // netModule has no default, so calling build before netModule throws IllegalStateException.
      if (netModule == null) {
        throw new IllegalStateException(NetModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerMainComponent(this);
    }

    public Builder netModule(NetModule netModule) {
      this.netModule = Preconditions.checkNotNull(netModule);
      return this;
    }
  }
}
