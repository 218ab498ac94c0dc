/*
 * Supplies a PerseusLoggerApi built from a Retrofit, which it pulls from the injected provider and
 * hands to MainModule.Companion.providesPerseusLoggerApi.
 */
package com.taltedex.perseus.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.taltedex.perseus.logger.PerseusLoggerApi;



public final class MainModule_Companion_ProvidesPerseusLoggerApiFactory implements Factory<PerseusLoggerApi> {
  private final javax.inject.Provider<retrofit2.Retrofit> retrofitProvider;

  public MainModule_Companion_ProvidesPerseusLoggerApiFactory(javax.inject.Provider<retrofit2.Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PerseusLoggerApi get() {
    // Every call pulls the Retrofit afresh, so whether callers share one Retrofit depends on
    // retrofitProvider, not on this class.
    return providesPerseusLoggerApi(retrofitProvider.get());
  }

  public static MainModule_Companion_ProvidesPerseusLoggerApiFactory create(
      javax.inject.Provider<retrofit2.Retrofit> retrofitProvider) {
    return new MainModule_Companion_ProvidesPerseusLoggerApiFactory(retrofitProvider);
  }

  public static PerseusLoggerApi providesPerseusLoggerApi(retrofit2.Retrofit retrofit) {
    // Callers holding a Retrofit can use this static method without the factory; a null from the
    // module still raises an exception.
    return Preconditions.checkNotNullFromProvides(MainModule.Companion.providesPerseusLoggerApi(retrofit));
  }
}
