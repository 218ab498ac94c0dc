package com.taltedex.perseus.di;

import com.taltedex.perseus.PerseusHitsRepository;
import com.taltedex.perseus.PerseusHitsRequestProvider;
import com.taltedex.perseus.PerseusSendHitUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the send use case from the repository and request provider. Unlike the save use case, it
 * needs no WorkManager.
 */
public final class MainModule_ProvidesPerseusSendHitUseCase$perseus_releaseFactory implements Factory<PerseusSendHitUseCase> {
  private final Provider<PerseusHitsRepository> perseusHitsRepositoryProvider;

  private final Provider<PerseusHitsRequestProvider> perseusHitsRequestProvider;

  public MainModule_ProvidesPerseusSendHitUseCase$perseus_releaseFactory(
      Provider<PerseusHitsRepository> perseusHitsRepositoryProvider,
      Provider<PerseusHitsRequestProvider> perseusHitsRequestProvider) {
    this.perseusHitsRepositoryProvider = perseusHitsRepositoryProvider;
    this.perseusHitsRequestProvider = perseusHitsRequestProvider;
  }

  @Override
  public PerseusSendHitUseCase get() {
    // The repository is resolved before the request provider, and both are requested again on
    // every get().
    return providesPerseusSendHitUseCase$perseus_release(perseusHitsRepositoryProvider.get(), perseusHitsRequestProvider.get());
  }

  public static MainModule_ProvidesPerseusSendHitUseCase$perseus_releaseFactory create(
      Provider<PerseusHitsRepository> perseusHitsRepositoryProvider,
      Provider<PerseusHitsRequestProvider> perseusHitsRequestProvider) {
    return new MainModule_ProvidesPerseusSendHitUseCase$perseus_releaseFactory(perseusHitsRepositoryProvider, perseusHitsRequestProvider);
  }

  public static PerseusSendHitUseCase providesPerseusSendHitUseCase$perseus_release(
      PerseusHitsRepository perseusHitsRepository,
      PerseusHitsRequestProvider perseusHitsRequestProvider) {
    // Rejects a null use case from MainModule with NullPointerException, so injection sites can
    // rely on a non-null value.
    return Preconditions.checkNotNull(MainModule.providesPerseusSendHitUseCase$perseus_release(perseusHitsRepository, perseusHitsRequestProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
