/*
 * Builds an AppComponent whose inject method leaves the given application untouched. The builder
 * accepts an AppModule only to check that it is non-null, and does not keep it.
 */
package com.calrotra.mobpaylib.di;

import android.app.Application;

import dagger.internal.Preconditions;

public final class DaggerAppComponent implements AppComponent {
  private DaggerAppComponent(Builder builder) {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static AppComponent create() {
    return new Builder().build();
  }

  @Override
  public void inject(Application application) {

  }

  public static final class Builder {
    private Builder() {}

    @Deprecated
    public Builder appModule(AppModule appModule) {
      // A null module throws here. A non-null module is discarded rather than stored on the
      // builder.
      Preconditions.checkNotNull(appModule);
      return this;
    }

    public AppComponent build() {
      return new DaggerAppComponent(this);
    }
  }
}
