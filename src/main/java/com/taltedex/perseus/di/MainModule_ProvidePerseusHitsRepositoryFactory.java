/*
 * Builds a PerseusHitsRepository from a remote and a local hits data store, each supplied by its
 * own javax.inject Provider. get() resolves both stores and passes them to the static
 * providePerseusHitsRepository, which delegates to MainModule and refuses a null result. The
 * constructor and create() only keep the two providers, so neither store is requested until get()
 * is called.
 */
package com.taltedex.perseus.di;

import com.taltedex.perseus.PerseusHitsLocalDataStore;
import com.taltedex.perseus.PerseusHitsRemoteDataStore;
import com.taltedex.perseus.PerseusHitsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvidePerseusHitsRepositoryFactory implements Factory<PerseusHitsRepository> {
  /**
   * Provider for the remote store; it is passed first to the module method, matching its parameter
   * order.
   */
  private final Provider<PerseusHitsRemoteDataStore> perseusHitsRemoteDataStoreProvider;

  private final Provider<PerseusHitsLocalDataStore> perseusHitsLocalDataStoreProvider;

  public MainModule_ProvidePerseusHitsRepositoryFactory(
      Provider<PerseusHitsRemoteDataStore> perseusHitsRemoteDataStoreProvider,
      Provider<PerseusHitsLocalDataStore> perseusHitsLocalDataStoreProvider) {
    this.perseusHitsRemoteDataStoreProvider = perseusHitsRemoteDataStoreProvider;
    this.perseusHitsLocalDataStoreProvider = perseusHitsLocalDataStoreProvider;
  }

  @Override
  public PerseusHitsRepository get() {
    // Java evaluates arguments left to right, so the remote store is fetched before the local one,
    // and if the remote provider throws, the local provider is never asked.
    return providePerseusHitsRepository(perseusHitsRemoteDataStoreProvider.get(), perseusHitsLocalDataStoreProvider.get());
  }

  public static MainModule_ProvidePerseusHitsRepositoryFactory create(
      Provider<PerseusHitsRemoteDataStore> perseusHitsRemoteDataStoreProvider,
      Provider<PerseusHitsLocalDataStore> perseusHitsLocalDataStoreProvider) {
    return new MainModule_ProvidePerseusHitsRepositoryFactory(perseusHitsRemoteDataStoreProvider, perseusHitsLocalDataStoreProvider);
  }

  public static PerseusHitsRepository providePerseusHitsRepository(
      PerseusHitsRemoteDataStore perseusHitsRemoteDataStore,
      PerseusHitsLocalDataStore perseusHitsLocalDataStore) {
    // Throws NullPointerException with the message shown if MainModule returns null, so callers
    // never receive a null repository.
    return Preconditions.checkNotNull(MainModule.providePerseusHitsRepository(perseusHitsRemoteDataStore, perseusHitsLocalDataStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
