package com.taltedex.perseus.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.taltedex.perseus.logger.PerseusLoggerApi;


import retrofit2.t_2;

/**
 * Keeps nothing between calls. Each get() takes the current Retrofit from the provider and builds
 * the logger API through the companion method.
 */
public final class MainModule_Companion_ProvidesPerseusLoggerApiFactory implements Factory<PerseusLoggerApi> {
  private final k70.a_2<t_2> retrofitProvider;

  public MainModule_Companion_ProvidesPerseusLoggerApiFactory(k70.a_2<t_2> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PerseusLoggerApi get() {
    return providesPerseusLoggerApi(retrofitProvider.get());
  }

  public static MainModule_Companion_ProvidesPerseusLoggerApiFactory create(
      k70.a_2<t_2> retrofitProvider) {
    return new MainModule_Companion_ProvidesPerseusLoggerApiFactory(retrofitProvider);
  }

  /**
   * Static entry point that can be used without constructing the factory.
   */
  public static PerseusLoggerApi providesPerseusLoggerApi(t_2 retrofit) {
    return Preconditions.checkNotNullFromProvides(MainModule.Companion_2.providesPerseusLoggerApi(retrofit));
  }
}
