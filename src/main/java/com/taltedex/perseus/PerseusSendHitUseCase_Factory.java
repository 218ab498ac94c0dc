/*
 * Supplies PerseusSendHitUseCase objects from a hits repository and a request provider. create and
 * the constructor only store the two providers. get resolves both on each call, repository first,
 * and forwards them to newInstance. Whether the send and save use cases share a repository depends
 * on how the PerseusHitsRepository provider is bound.
 */
package com.taltedex.perseus;


import dagger.internal.Factory;
import javax.inject.Provider;

public final class PerseusSendHitUseCase_Factory implements Factory<PerseusSendHitUseCase> {
  private final Provider<PerseusHitsRepository> perseusHitsRepositoryProvider;

  /**
   * This field is a provider of PerseusHitsRequestProvider. It is unwrapped on each get call
   * before the use case is constructed.
   */
  private final Provider<PerseusHitsRequestProvider> perseusHitsRequestProvider;

  public PerseusSendHitUseCase_Factory(
      Provider<PerseusHitsRepository> perseusHitsRepositoryProvider,
      Provider<PerseusHitsRequestProvider> perseusHitsRequestProvider) {
    this.perseusHitsRepositoryProvider = perseusHitsRepositoryProvider;
    this.perseusHitsRequestProvider = perseusHitsRequestProvider;
  }

  @Override
  public PerseusSendHitUseCase get() {
    return newInstance(perseusHitsRepositoryProvider.get(), perseusHitsRequestProvider.get());
  }

  public static PerseusSendHitUseCase_Factory create(
      Provider<PerseusHitsRepository> perseusHitsRepositoryProvider,
      Provider<PerseusHitsRequestProvider> perseusHitsRequestProvider) {
    return new PerseusSendHitUseCase_Factory(perseusHitsRepositoryProvider, perseusHitsRequestProvider);
  }

  public static PerseusSendHitUseCase newInstance(PerseusHitsRepository perseusHitsRepository,
      PerseusHitsRequestProvider perseusHitsRequestProvider) {
    return new PerseusSendHitUseCase(perseusHitsRepository, perseusHitsRequestProvider);
  }
}
