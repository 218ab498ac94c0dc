/*
 * Produces a Retrofit from a PerseusConfigProvider, fetched through its provider when get() runs,
 * by calling MainModule.Companion.providesPerseusRetrofit.
 */
package com.taltedex.perseus.di;

import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.taltedex.perseus.PerseusConfigProvider;



public final class MainModule_ProvidesPerseusRetrofitFactory implements Factory<Retrofit> {
  private final javax.inject.Provider<PerseusConfigProvider> configProvider;

  public MainModule_ProvidesPerseusRetrofitFactory(
      javax.inject.Provider<PerseusConfigProvider> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public Retrofit get() {
    // Config is resolved on each call rather than at construction, and the module method runs
    // again every time.
    return providesPerseusRetrofit(configProvider.get());
  }

  public static MainModule_ProvidesPerseusRetrofitFactory create(
      javax.inject.Provider<PerseusConfigProvider> configProvider) {
    return new MainModule_ProvidesPerseusRetrofitFactory(configProvider);
  }

  public static Retrofit providesPerseusRetrofit(PerseusConfigProvider config) {
    // Guarantees a non-null Retrofit: a null from the module raises an exception.
    return Preconditions.checkNotNullFromProvides(MainModule.Companion.providesPerseusRetrofit(config));
  }
}
