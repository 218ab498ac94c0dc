/*
 * Supplies PerseusHitsLocalDataStoreImpl objects built from a TrackingDatabase and a
 * PerseusConfigProvider. get resolves both providers and forwards the results to newInstance,
 * which calls the constructor in the same argument order. create only stores the providers, so
 * nothing is resolved until get runs. Sharing of the database or config between instances is
 * decided by the providers' bindings.
 */
package com.taltedex.perseus;

import dagger.internal.Factory;
import com.taltedex.perseus.db.TrackingDatabase;


import javax.inject.Provider;

public final class PerseusHitsLocalDataStoreImpl_Factory implements Factory<PerseusHitsLocalDataStoreImpl> {
  private final Provider<TrackingDatabase> trackingDatabaseProvider;

  private final Provider<PerseusConfigProvider> configProvider;

  public PerseusHitsLocalDataStoreImpl_Factory(
      Provider<TrackingDatabase> trackingDatabaseProvider,
      Provider<PerseusConfigProvider> configProvider) {
    this.trackingDatabaseProvider = trackingDatabaseProvider;
    this.configProvider = configProvider;
  }

  @Override
  public PerseusHitsLocalDataStoreImpl get() {
    // The database is resolved before the config, matching newInstance's parameter order. Both
    // providers are asked again on every get call.
    return newInstance(trackingDatabaseProvider.get(), configProvider.get());
  }

  public static PerseusHitsLocalDataStoreImpl_Factory create(
      Provider<TrackingDatabase> trackingDatabaseProvider,
      Provider<PerseusConfigProvider> configProvider) {
    return new PerseusHitsLocalDataStoreImpl_Factory(trackingDatabaseProvider, configProvider);
  }

  public static PerseusHitsLocalDataStoreImpl newInstance(TrackingDatabase trackingDatabase,
      PerseusConfigProvider configProvider) {
    return new PerseusHitsLocalDataStoreImpl(trackingDatabase, configProvider);
  }
}
