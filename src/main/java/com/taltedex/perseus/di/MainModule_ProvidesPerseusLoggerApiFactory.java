package com.taltedex.perseus.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.taltedex.perseus.logger.PerseusLoggerApi;


import retrofit2.t_2;

/**
 * Keeps no logger API between calls. Each get() uses whatever Retrofit the provider returns at
 * that moment.
 */
public final class MainModule_ProvidesPerseusLoggerApiFactory implements Factory<PerseusLoggerApi> {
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
    return Preconditions.checkNotNullFromProvides(a_2.e(retrofit));
  }
}
