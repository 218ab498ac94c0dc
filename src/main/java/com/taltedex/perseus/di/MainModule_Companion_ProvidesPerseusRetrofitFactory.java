package com.taltedex.perseus.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.taltedex.perseus.PerseusConfigProvider;


import retrofit2.t_2;

/**
 * Nothing is cached here. Each get() fetches the config from its provider and builds a new
 * Retrofit result through the companion method.
 */
public final class MainModule_Companion_ProvidesPerseusRetrofitFactory implements Factory<t_2> {
  private final k70.a_2<PerseusConfigProvider> configProvider;

  public MainModule_Companion_ProvidesPerseusRetrofitFactory(
      k70.a_2<PerseusConfigProvider> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public t_2 get() {
    return providesPerseusRetrofit(configProvider.get());
  }

  public static MainModule_Companion_ProvidesPerseusRetrofitFactory create(
      k70.a_2<PerseusConfigProvider> configProvider) {
    return new MainModule_Companion_ProvidesPerseusRetrofitFactory(configProvider);
  }

  /**
   * Takes the config directly, so callers holding one can skip the provider.
   */
  public static t_2 providesPerseusRetrofit(PerseusConfigProvider config) {
    return Preconditions.checkNotNullFromProvides(MainModule.Companion_2.providesPerseusRetrofit(config));
  }
}
