/*
 * Supplies GetHitsUseCase objects to Dagger's graph, each wrapping a PerseusHitsRepository. get
 * resolves the repository through the stored provider on every call and passes it to newInstance.
 * Whether instances share one repository depends on that provider's binding. create wraps a
 * provider, and newInstance takes a resolved repository.
 */
package com.taltedex.perseus;


import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetHitsUseCase_Factory implements Factory<GetHitsUseCase> {
  private final Provider<PerseusHitsRepository> perseusHitsRepositoryProvider;

  public GetHitsUseCase_Factory(Provider<PerseusHitsRepository> perseusHitsRepositoryProvider) {
    this.perseusHitsRepositoryProvider = perseusHitsRepositoryProvider;
  }

  @Override
  public GetHitsUseCase get() {
    return newInstance(perseusHitsRepositoryProvider.get());
  }

  public static GetHitsUseCase_Factory create(
      Provider<PerseusHitsRepository> perseusHitsRepositoryProvider) {
    return new GetHitsUseCase_Factory(perseusHitsRepositoryProvider);
  }

  public static GetHitsUseCase newInstance(PerseusHitsRepository perseusHitsRepository) {
    return new GetHitsUseCase(perseusHitsRepository);
  }
}
