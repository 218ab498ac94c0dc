package com.taltedex.perseus;


import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds ClientIdProviderImpl over the same store type that AppSessionManagerImpl uses, and every
 * get() makes a fresh instance.
 */
public final class ClientIdProviderImpl_Factory implements Factory<ClientIdProviderImpl> {
  private final Provider<PerseusUserLocalDataStore> userLocalDataStoreProvider;

  public ClientIdProviderImpl_Factory(
      Provider<PerseusUserLocalDataStore> userLocalDataStoreProvider) {
    this.userLocalDataStoreProvider = userLocalDataStoreProvider;
  }

  @Override
  public ClientIdProviderImpl get() {
    // Resolving the provider here, not in the constructor, defers fetching the store until an
    // instance is requested.
    return newInstance(userLocalDataStoreProvider.get());
  }

  public static ClientIdProviderImpl_Factory create(
      Provider<PerseusUserLocalDataStore> userLocalDataStoreProvider) {
    return new ClientIdProviderImpl_Factory(userLocalDataStoreProvider);
  }

  public static ClientIdProviderImpl newInstance(PerseusUserLocalDataStore userLocalDataStore) {
    return new ClientIdProviderImpl(userLocalDataStore);
  }
}
