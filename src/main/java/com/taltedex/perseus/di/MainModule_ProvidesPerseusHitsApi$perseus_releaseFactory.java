/*
 * Supplies the PerseusHitsApi by taking a Retrofit from its provider and passing it to
 * providesPerseusHitsApi on MainModule's Companion object. The static method also works on its own
 * when a Retrofit is already available.
 */
package com.taltedex.perseus.di;

import com.taltedex.perseus.PerseusHitsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MainModule_ProvidesPerseusHitsApi$perseus_releaseFactory implements Factory<PerseusHitsApi> {
  private final Provider<Retrofit> retrofitProvider;

  public MainModule_ProvidesPerseusHitsApi$perseus_releaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PerseusHitsApi get() {
    // The Retrofit instance is requested on each call; this factory holds no copy of its own.
    return providesPerseusHitsApi$perseus_release(retrofitProvider.get());
  }

  public static MainModule_ProvidesPerseusHitsApi$perseus_releaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new MainModule_ProvidesPerseusHitsApi$perseus_releaseFactory(retrofitProvider);
  }

  public static PerseusHitsApi providesPerseusHitsApi$perseus_release(Retrofit retrofit) {
    // Goes through MainModule.Companion rather than a static MainModule method, and still throws
    // NullPointerException on a null result.
    return Preconditions.checkNotNull(MainModule.Companion.providesPerseusHitsApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
