/*
 * Builds a PerseusLoggerApi from a Retrofit that retrofitProvider supplies, delegating to
 * MainModule.Companion.providesPerseusLoggerApi.
 */
package com.taltedex.perseus.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.taltedex.perseus.logger.PerseusLoggerApi;



public final class MainModule_ProvidesPerseusLoggerApiFactory implements Factory<PerseusLoggerApi> {
  private final javax.inject.Provider<retrofit2.Retrofit> retrofitProvider;

  public MainModule_ProvidesPerseusLoggerApiFactory(javax.inject.Provider<retrofit2.Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PerseusLoggerApi get() {
    // The Retrofit is resolved at call time, so whether callers share one depends on
    // retrofitProvider rather than on this factory.
    return providesPerseusLoggerApi(retrofitProvider.get());
  }

  public static MainModule_ProvidesPerseusLoggerApiFactory create(
      javax.inject.Provider<retrofit2.Retrofit> retrofitProvider) {
    return new MainModule_ProvidesPerseusLoggerApiFactory(retrofitProvider);
  }

  public static PerseusLoggerApi providesPerseusLoggerApi(retrofit2.Retrofit retrofit) {
    // Static entry for callers that already hold a Retrofit; a null from the module raises an
    // exception instead of being returned.
    return Preconditions.checkNotNullFromProvides(MainModule.Companion.providesPerseusLoggerApi(retrofit));
  }
}
