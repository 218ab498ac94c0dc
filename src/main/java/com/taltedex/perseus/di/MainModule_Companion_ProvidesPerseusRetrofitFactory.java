/*
 * Turns a PerseusConfigProvider, fetched from its provider when get() runs, into a Retrofit by
 * calling MainModule.Companion.providesPerseusRetrofit.
 */
package com.taltedex.perseus.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.taltedex.perseus.PerseusConfigProvider;



public final class MainModule_Companion_ProvidesPerseusRetrofitFactory implements Factory<retrofit2.Retrofit> {
  private final javax.inject.Provider<PerseusConfigProvider> configProvider;

  public MainModule_Companion_ProvidesPerseusRetrofitFactory(
      javax.inject.Provider<PerseusConfigProvider> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public retrofit2.Retrofit get() {
    // The config is read at call time rather than at construction, so the provider can be wired
    // before any config exists.
    return providesPerseusRetrofit(configProvider.get());
  }

  public static MainModule_Companion_ProvidesPerseusRetrofitFactory create(
      javax.inject.Provider<PerseusConfigProvider> configProvider) {
    return new MainModule_Companion_ProvidesPerseusRetrofitFactory(configProvider);
  }

  public static retrofit2.Retrofit providesPerseusRetrofit(PerseusConfigProvider config) {
    // The null check means consumers of this Retrofit never receive null; a null from the module
    // raises an exception instead.
    return Preconditions.checkNotNullFromProvides(MainModule.Companion.providesPerseusRetrofit(config));
  }
}
