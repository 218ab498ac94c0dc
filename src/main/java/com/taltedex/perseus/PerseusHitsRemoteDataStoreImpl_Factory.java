/*
 * Supplies PerseusHitsRemoteDataStoreImpl objects that pair a PerseusHitsApi with a
 * PerseusConfigProvider. create only stores the two providers. get resolves each of them on every
 * call and passes the pair to newInstance, which runs the constructor. newInstance can also build
 * the object directly from already resolved dependencies.
 */
package com.taltedex.perseus;


import dagger.internal.Factory;
import javax.inject.Provider;

public final class PerseusHitsRemoteDataStoreImpl_Factory implements Factory<PerseusHitsRemoteDataStoreImpl> {
  private final Provider<PerseusHitsApi> perseusHitsApiProvider;

  private final Provider<PerseusConfigProvider> configProvider;

  public PerseusHitsRemoteDataStoreImpl_Factory(Provider<PerseusHitsApi> perseusHitsApiProvider,
      Provider<PerseusConfigProvider> configProvider) {
    this.perseusHitsApiProvider = perseusHitsApiProvider;
    this.configProvider = configProvider;
  }

  @Override
  public PerseusHitsRemoteDataStoreImpl get() {
    // The API is resolved first and the config second, matching the constructor's parameter order.
    return newInstance(perseusHitsApiProvider.get(), configProvider.get());
  }

  public static PerseusHitsRemoteDataStoreImpl_Factory create(
      Provider<PerseusHitsApi> perseusHitsApiProvider,
      Provider<PerseusConfigProvider> configProvider) {
    return new PerseusHitsRemoteDataStoreImpl_Factory(perseusHitsApiProvider, configProvider);
  }

  public static PerseusHitsRemoteDataStoreImpl newInstance(PerseusHitsApi perseusHitsApi,
      PerseusConfigProvider configProvider) {
    return new PerseusHitsRemoteDataStoreImpl(perseusHitsApi, configProvider);
  }
}
