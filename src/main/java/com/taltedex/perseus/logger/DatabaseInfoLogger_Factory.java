/*
 * Dagger factory that builds a DatabaseInfoLogger from six injected providers. The graph can call
 * create with the providers and then get for each instance. It can also skip the factory and call
 * newInstance with dependencies it has already resolved. Both paths end in the same constructor
 * call. The factory keeps no instance of its own, so every get call resolves each provider and
 * constructs a new logger; any reuse depends on how the providers themselves are scoped.
 */
package com.taltedex.perseus.logger;

import com.taltedex.perseus.AppSessionManager;
import com.taltedex.perseus.PerseusConfigProvider;
import com.taltedex.perseus.PerseusHitsLocalDataStore;
import com.taltedex.perseus.PerseusUserLocalDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DatabaseInfoLogger_Factory implements Factory<DatabaseInfoLogger> {
  /**
   * Providers are held unresolved and only queried inside get, so building the factory constructs
   * none of the dependencies.
   */
  private final Provider<PerseusConfigProvider> configurationProvider;

  private final Provider<AppSessionManager> sessionManagerProvider;

  private final Provider<PerseusUserLocalDataStore> userLocalDataStoreProvider;

  private final Provider<PerseusHitsLocalDataStore> localDatastoreProvider;

  private final Provider<PerseusLoggerApi> apiProvider;

  private final Provider<PerseusLogger> loggerProvider;

  public DatabaseInfoLogger_Factory(Provider<PerseusConfigProvider> configurationProvider,
      Provider<AppSessionManager> sessionManagerProvider,
      Provider<PerseusUserLocalDataStore> userLocalDataStoreProvider,
      Provider<PerseusHitsLocalDataStore> localDatastoreProvider, Provider<PerseusLoggerApi> apiProvider,
      Provider<PerseusLogger> loggerProvider) {
    this.configurationProvider = configurationProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.userLocalDataStoreProvider = userLocalDataStoreProvider;
    this.localDatastoreProvider = localDatastoreProvider;
    this.apiProvider = apiProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public DatabaseInfoLogger get() {
    // Providers are queried in constructor-argument order: config, session manager, user store,
    // hits store, API, then logger.
    return newInstance(configurationProvider.get(), sessionManagerProvider.get(),
        userLocalDataStoreProvider.get(), localDatastoreProvider.get(), apiProvider.get(), loggerProvider.get());
  }

  public static DatabaseInfoLogger_Factory create(
      Provider<PerseusConfigProvider> configurationProvider,
      Provider<AppSessionManager> sessionManagerProvider,
      Provider<PerseusUserLocalDataStore> userLocalDataStoreProvider,
      Provider<PerseusHitsLocalDataStore> localDatastoreProvider, Provider<PerseusLoggerApi> apiProvider,
      Provider<PerseusLogger> loggerProvider) {
    return new DatabaseInfoLogger_Factory(configurationProvider, sessionManagerProvider,
        userLocalDataStoreProvider, localDatastoreProvider, apiProvider, loggerProvider);
  }

  /**
   * Takes values that are already resolved and passes them by position, so the argument order must
   * match the DatabaseInfoLogger constructor.
   */
  public static DatabaseInfoLogger newInstance(PerseusConfigProvider configurationProvider,
      AppSessionManager sessionManager, PerseusUserLocalDataStore userLocalDataStore,
      PerseusHitsLocalDataStore localDatastore, PerseusLoggerApi api, PerseusLogger logger) {
    return new DatabaseInfoLogger(configurationProvider, sessionManager, userLocalDataStore, localDatastore, api, logger);
  }
}
