/*
 * Supplies PerseusUserLocalDataStoreImpl objects from a MemoryCache, a LocalStorage and a Clock.
 * Unlike the other factories in this package, get passes the Clock provider itself rather than a
 * resolved Clock. The store can therefore ask for a Clock whenever it needs one after
 * construction. The memory cache and local storage are still resolved once per get call.
 */
package com.taltedex.perseus;

import dagger.internal.Factory;
import com.taltedex.perseus.storage.LocalStorage;


import java.time.Clock;

import javax.inject.Provider;

public final class PerseusUserLocalDataStoreImpl_Factory implements Factory<PerseusUserLocalDataStoreImpl> {
  private final Provider<com.taltedex.perseus.storage.MemoryCache> memoryCacheProvider;

  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<Clock> clockProvider;

  public PerseusUserLocalDataStoreImpl_Factory(Provider<com.taltedex.perseus.storage.MemoryCache> memoryCacheProvider,
      Provider<LocalStorage> localStorageProvider, Provider<Clock> clockProvider) {
    this.memoryCacheProvider = memoryCacheProvider;
    this.localStorageProvider = localStorageProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public PerseusUserLocalDataStoreImpl get() {
    // The cache and storage are resolved here, but clockProvider is handed on unresolved. Any
    // Clock lookup happens later, inside the store, on each request it makes to the provider.
    return newInstance(memoryCacheProvider.get(), localStorageProvider.get(), clockProvider);
  }

  public static PerseusUserLocalDataStoreImpl_Factory create(
      Provider<com.taltedex.perseus.storage.MemoryCache> memoryCacheProvider, Provider<LocalStorage> localStorageProvider,
      Provider<Clock> clockProvider) {
    return new PerseusUserLocalDataStoreImpl_Factory(memoryCacheProvider, localStorageProvider, clockProvider);
  }

  /**
   * This method takes the Clock as a Provider, so direct callers must also supply a Provider
   * rather than a Clock instance.
   */
  public static PerseusUserLocalDataStoreImpl newInstance(com.taltedex.perseus.storage.MemoryCache memoryCache,
      LocalStorage localStorage, Provider<Clock> clockProvider) {
    return new PerseusUserLocalDataStoreImpl(memoryCache, localStorage, clockProvider);
  }
}
