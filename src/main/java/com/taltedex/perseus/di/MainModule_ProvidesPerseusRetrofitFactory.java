package com.taltedex.perseus.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.taltedex.perseus.PerseusConfigProvider;


import retrofit2.t_2;

/**
 * Reads the config provider on every get() and builds a new result. This factory caches nothing
 * itself.
 */
public final class MainModule_ProvidesPerseusRetrofitFactory implements Factory<t_2> {
  private final k70.a_2<PerseusConfigProvider> configProvider;

  public MainModule_ProvidesPerseusRetrofitFactory(
      k70.a_2<PerseusConfigProvider> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public t_2 get() {
    return providesPerseusRetrofit(configProvider.get());
  }

  public static MainModule_ProvidesPerseusRetrofitFactory create(
      k70.a_2<PerseusConfigProvider> configProvider) {
    return new MainModule_ProvidesPerseusRetrofitFactory(configProvider);
  }

  /**
   * Accepts the config directly for callers that already have one.
   */
  public static t_2 providesPerseusRetrofit(PerseusConfigProvider config) {
    return Preconditions.checkNotNullFromProvides(a_2.f(config));
  }
}
