/*
 * Supplies DeleteStaleEventsUseCase objects to Dagger's graph. Each get call asks the stored
 * provider for a PerseusHitsLocalDataStore and hands it to newInstance. Any sharing of the store
 * comes from the provider's binding. create builds the factory from a provider, and newInstance
 * skips providers entirely when the store is already at hand.
 */
package com.taltedex.perseus;


import dagger.internal.Factory;
import javax.inject.Provider;

public final class DeleteStaleEventsUseCase_Factory implements Factory<DeleteStaleEventsUseCase> {
  private final Provider<PerseusHitsLocalDataStore> localDataStoreProvider;

  public DeleteStaleEventsUseCase_Factory(
      Provider<PerseusHitsLocalDataStore> localDataStoreProvider) {
    this.localDataStoreProvider = localDataStoreProvider;
  }

  @Override
  public DeleteStaleEventsUseCase get() {
    return newInstance(localDataStoreProvider.get());
  }

  public static DeleteStaleEventsUseCase_Factory create(
      Provider<PerseusHitsLocalDataStore> localDataStoreProvider) {
    return new DeleteStaleEventsUseCase_Factory(localDataStoreProvider);
  }

  public static DeleteStaleEventsUseCase newInstance(PerseusHitsLocalDataStore localDataStore) {
    return new DeleteStaleEventsUseCase(localDataStore);
  }
}
