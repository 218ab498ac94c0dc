/*
 * Supplies a PerseusHitsApi by pulling a Retrofit from retrofitProvider and handing it to
 * MainModule.Companion.providesPerseusHitsApi, rejecting a null result.
 */
package com.taltedex.perseus.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.taltedex.perseus.PerseusHitsApi;



public final class MainModule_ProvidesPerseusHitsApiFactory implements Factory<PerseusHitsApi> {
  private final javax.inject.Provider<retrofit2.Retrofit> retrofitProvider;

  public MainModule_ProvidesPerseusHitsApiFactory(javax.inject.Provider<retrofit2.Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PerseusHitsApi get() {
    // No caching: each call takes a Retrofit from the provider again and builds a new API object
    // through the module.
    return providesPerseusHitsApi(retrofitProvider.get());
  }

  public static MainModule_ProvidesPerseusHitsApiFactory create(
      javax.inject.Provider<retrofit2.Retrofit> retrofitProvider) {
    return new MainModule_ProvidesPerseusHitsApiFactory(retrofitProvider);
  }

  public static PerseusHitsApi providesPerseusHitsApi(retrofit2.Retrofit retrofit) {
    // If the module method returns null, an exception is thrown here rather than passing null to
    // injected code.
    return Preconditions.checkNotNullFromProvides(MainModule.Companion.providesPerseusHitsApi(retrofit));
  }
}
