/*
 * Supplies a PerseusHitsApi by taking a Retrofit from the injected provider and passing it to
 * MainModule.Companion.providesPerseusHitsApi, rejecting a null result.
 */
package com.taltedex.perseus.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.taltedex.perseus.PerseusHitsApi;



public final class MainModule_Companion_ProvidesPerseusHitsApiFactory implements Factory<PerseusHitsApi> {
  private final javax.inject.Provider<retrofit2.Retrofit> retrofitProvider;

  public MainModule_Companion_ProvidesPerseusHitsApiFactory(javax.inject.Provider<retrofit2.Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PerseusHitsApi get() {
    // Nothing is cached here, so each get() asks retrofitProvider again and builds a new result
    // through the module method.
    return providesPerseusHitsApi(retrofitProvider.get());
  }

  public static MainModule_Companion_ProvidesPerseusHitsApiFactory create(
      javax.inject.Provider<retrofit2.Retrofit> retrofitProvider) {
    return new MainModule_Companion_ProvidesPerseusHitsApiFactory(retrofitProvider);
  }

  public static PerseusHitsApi providesPerseusHitsApi(retrofit2.Retrofit retrofit) {
    // A null returned by the module method fails here with an exception instead of being passed
    // on.
    return Preconditions.checkNotNullFromProvides(MainModule.Companion.providesPerseusHitsApi(retrofit));
  }
}
