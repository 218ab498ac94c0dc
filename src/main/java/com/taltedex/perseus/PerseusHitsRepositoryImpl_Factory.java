/*
 * Supplies PerseusHitsRepositoryImpl, the type with the widest set of dependencies in this
 * package. It combines the remote and local hit data stores, the session manager, the client id
 * provider, the config, a HitEventTimestampFactory, a Clock and a PerseusLogger. create and the
 * constructor only store the eight providers. Each get resolves all eight and passes them to
 * newInstance, which forwards them unchanged to the repository constructor. How many repositories
 * or stores exist at runtime depends on the providers' bindings.
 */
package com.taltedex.perseus;

import dagger.internal.Factory;
import com.taltedex.perseus.db.HitEventTimestampFactory;
import com.taltedex.perseus.logger.PerseusLogger;


import java.time.Clock;

import javax.inject.Provider;

public final class PerseusHitsRepositoryImpl_Factory implements Factory<PerseusHitsRepositoryImpl> {
  private final Provider<PerseusHitsRemoteDataStore> remoteDataStoreProvider;

  private final Provider<PerseusHitsLocalDataStore> localDataStoreProvider;

  private final Provider<AppSessionManager> appSessionManagerProvider;

  private final Provider<ClientIdProvider> clientIdProvider;

  private final Provider<PerseusConfigProvider> configProvider;

  private final Provider<HitEventTimestampFactory> factoryProvider;

  /**
   * The Clock is resolved to a concrete instance in get. The repository therefore keeps whichever
   * Clock was current when it was built, instead of a provider it could query later.
   */
  private final Provider<Clock> clockProvider;

  private final Provider<PerseusLogger> perseusLoggerProvider;

  public PerseusHitsRepositoryImpl_Factory(
      Provider<PerseusHitsRemoteDataStore> remoteDataStoreProvider,
      Provider<PerseusHitsLocalDataStore> localDataStoreProvider,
      Provider<AppSessionManager> appSessionManagerProvider,
      Provider<ClientIdProvider> clientIdProvider, Provider<PerseusConfigProvider> configProvider,
      Provider<HitEventTimestampFactory> factoryProvider, Provider<Clock> clockProvider,
      Provider<PerseusLogger> perseusLoggerProvider) {
    this.remoteDataStoreProvider = remoteDataStoreProvider;
    this.localDataStoreProvider = localDataStoreProvider;
    this.appSessionManagerProvider = appSessionManagerProvider;
    this.clientIdProvider = clientIdProvider;
    this.configProvider = configProvider;
    this.factoryProvider = factoryProvider;
    this.clockProvider = clockProvider;
    this.perseusLoggerProvider = perseusLoggerProvider;
  }

  @Override
  public PerseusHitsRepositoryImpl get() {
    // Every get resolves all eight providers once, in constructor order from remote store through
    // logger. Resolution failures from any dependency surface here, before the repository is
    // constructed.
    return newInstance(remoteDataStoreProvider.get(), localDataStoreProvider.get(), appSessionManagerProvider.get(), clientIdProvider.get(), configProvider.get(), factoryProvider.get(), clockProvider.get(), perseusLoggerProvider.get());
  }

  public static PerseusHitsRepositoryImpl_Factory create(
      Provider<PerseusHitsRemoteDataStore> remoteDataStoreProvider,
      Provider<PerseusHitsLocalDataStore> localDataStoreProvider,
      Provider<AppSessionManager> appSessionManagerProvider,
      Provider<ClientIdProvider> clientIdProvider, Provider<PerseusConfigProvider> configProvider,
      Provider<HitEventTimestampFactory> factoryProvider, Provider<Clock> clockProvider,
      Provider<PerseusLogger> perseusLoggerProvider) {
    return new PerseusHitsRepositoryImpl_Factory(remoteDataStoreProvider, localDataStoreProvider, appSessionManagerProvider, clientIdProvider, configProvider, factoryProvider, clockProvider, perseusLoggerProvider);
  }

  /**
   * All eight parameter types differ, so a reordered argument list fails to compile instead of
   * silently swapping dependencies. Both this method and create must stay in step with the
   * repository constructor's signature.
   */
  public static PerseusHitsRepositoryImpl newInstance(PerseusHitsRemoteDataStore remoteDataStore,
      PerseusHitsLocalDataStore localDataStore, AppSessionManager appSessionManager,
      ClientIdProvider clientIdProvider, PerseusConfigProvider configProvider,
      HitEventTimestampFactory factory, Clock clock, PerseusLogger perseusLogger) {
    return new PerseusHitsRepositoryImpl(remoteDataStore, localDataStore, appSessionManager, clientIdProvider, configProvider, factory, clock, perseusLogger);
  }
}
