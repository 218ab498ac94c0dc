/*
 * Supplies the PerseusHitsRemoteDataStore on top of a PerseusHitsApi. get() resolves the API from
 * perseusHitsApiProvider and passes it to the static method, which delegates to MainModule and
 * refuses a null result. This store is in turn one of the two inputs the repository factory needs.
 */
package com.taltedex.perseus.di;

import com.taltedex.perseus.PerseusHitsApi;
import com.taltedex.perseus.PerseusHitsRemoteDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvidesPerseusHitsRemoteDataStore$perseus_releaseFactory implements Factory<PerseusHitsRemoteDataStore> {
  private final Provider<PerseusHitsApi> perseusHitsApiProvider;

  public MainModule_ProvidesPerseusHitsRemoteDataStore$perseus_releaseFactory(
      Provider<PerseusHitsApi> perseusHitsApiProvider) {
    this.perseusHitsApiProvider = perseusHitsApiProvider;
  }

  @Override
  public PerseusHitsRemoteDataStore get() {
    // Every call resolves the API again; reuse of a single API object depends on how its provider
    // is scoped.
    return providesPerseusHitsRemoteDataStore$perseus_release(perseusHitsApiProvider.get());
  }

  public static MainModule_ProvidesPerseusHitsRemoteDataStore$perseus_releaseFactory create(
      Provider<PerseusHitsApi> perseusHitsApiProvider) {
    return new MainModule_ProvidesPerseusHitsRemoteDataStore$perseus_releaseFactory(perseusHitsApiProvider);
  }

  public static PerseusHitsRemoteDataStore providesPerseusHitsRemoteDataStore$perseus_release(
      PerseusHitsApi perseusHitsApi) {
    // A null from MainModule raises NullPointerException here rather than reaching the repository
    // factory.
    return Preconditions.checkNotNull(MainModule.providesPerseusHitsRemoteDataStore$perseus_release(perseusHitsApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
