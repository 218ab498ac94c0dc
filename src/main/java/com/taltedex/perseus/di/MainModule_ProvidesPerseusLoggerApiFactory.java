package com.taltedex.perseus.di;

import com.taltedex.perseus.logger.PerseusLoggerApi;

import d50.c_2;
import d50.e_2;

import retrofit2.t_2;

/**
 * Keeps no logger API between calls. Each get() uses whatever Retrofit the provider returns at
 * that moment.
 */
public final class MainModule_ProvidesPerseusLoggerApiFactory implements c_2<PerseusLoggerApi> {
  private final k70.a_2<t_2> retrofitProvider;

  public MainModule_ProvidesPerseusLoggerApiFactory(k70.a_2<t_2> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PerseusLoggerApi get() {
    return providesPerseusLoggerApi(retrofitProvider.get());
  }

  public static MainModule_ProvidesPerseusLoggerApiFactory create(
      k70.a_2<t_2> retrofitProvider) {
    return new MainModule_ProvidesPerseusLoggerApiFactory(retrofitProvider);
  }

  /**
   * Static entry point usable without creating the factory.
   */
  public static PerseusLoggerApi providesPerseusLoggerApi(t_2 retrofit) {
    return e_2.e(a_2.e(retrofit));
  }
}
