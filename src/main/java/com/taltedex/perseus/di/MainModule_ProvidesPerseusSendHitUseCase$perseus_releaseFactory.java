/*
 * Supplies a PerseusSendHitUseCase from a PerseusHitsRepository and a PerseusHitsRequestProvider.
 * Unlike every other factory in this package, its static method builds the use case with its
 * constructor instead of calling MainModule. That is also why it has no Preconditions check: a
 * constructor call in Java never yields null.
 */
package com.taltedex.perseus.di;

import com.taltedex.perseus.PerseusHitsRepository;
import com.taltedex.perseus.PerseusHitsRequestProvider;
import com.taltedex.perseus.PerseusSendHitUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainModule_ProvidesPerseusSendHitUseCase$perseus_releaseFactory implements Factory<PerseusSendHitUseCase> {
  /**
   * The repository provider is read first in get(), before the request provider.
   */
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
    // Both dependencies are resolved again on each call, so each get() returns a newly constructed
    // use case.
    return providesPerseusSendHitUseCase$perseus_release(perseusHitsRepositoryProvider.get(), perseusHitsRequestProvider.get());
  }

  public static MainModule_ProvidesPerseusSendHitUseCase$perseus_releaseFactory create(
      Provider<PerseusHitsRepository> perseusHitsRepositoryProvider,
      Provider<PerseusHitsRequestProvider> perseusHitsRequestProvider) {
    return new MainModule_ProvidesPerseusSendHitUseCase$perseus_releaseFactory(perseusHitsRepositoryProvider, perseusHitsRequestProvider);
  }

  /**
   * Takes dependencies that are already resolved, so code holding both objects can build the use
   * case without a factory instance or any providers.
   */
  public static PerseusSendHitUseCase providesPerseusSendHitUseCase$perseus_release(
      PerseusHitsRepository perseusHitsRepository,
      PerseusHitsRequestProvider perseusHitsRequestProvider) {
    // MainModule has no provider for this use case: it is built directly from its two parts.
    return new PerseusSendHitUseCase(perseusHitsRepository, perseusHitsRequestProvider);
  }
}
