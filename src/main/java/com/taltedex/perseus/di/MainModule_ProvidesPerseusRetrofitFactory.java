package com.taltedex.perseus.di;

import com.taltedex.perseus.PerseusConfigProvider;

import d50.c_2;
import d50.e_2;

import retrofit2.t_2;

/**
 * Reads the config provider on every get() and builds a new result. This factory caches nothing
 * itself.
 */
public final class MainModule_ProvidesPerseusRetrofitFactory implements c_2<t_2> {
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
    return e_2.e(a_2.f(config));
  }
}
