/*
 * Supplies AppSessionManagerImpl objects to Dagger's graph. get asks the stored provider for a
 * PerseusUserLocalDataStore on every call and passes it to newInstance. Whether that store is
 * shared or new each time depends on how the provider was bound. create and newInstance let wiring
 * code build the factory or the object directly.
 */
package com.taltedex.perseus;


import dagger.internal.Factory;
import javax.inject.Provider;

public final class AppSessionManagerImpl_Factory implements Factory<AppSessionManagerImpl> {
  private final Provider<PerseusUserLocalDataStore> userLocalDataStoreProvider;

  public AppSessionManagerImpl_Factory(
      Provider<PerseusUserLocalDataStore> userLocalDataStoreProvider) {
    this.userLocalDataStoreProvider = userLocalDataStoreProvider;
  }

  @Override
  public AppSessionManagerImpl get() {
    return newInstance(userLocalDataStoreProvider.get());
  }

  public static AppSessionManagerImpl_Factory create(
      Provider<PerseusUserLocalDataStore> userLocalDataStoreProvider) {
    return new AppSessionManagerImpl_Factory(userLocalDataStoreProvider);
  }

  public static AppSessionManagerImpl newInstance(PerseusUserLocalDataStore userLocalDataStore) {
    return new AppSessionManagerImpl(userLocalDataStore);
  }
}
