/*
 * Builds a CuisineRepository from a RepositoryModule, a NetworkComponentProvider and
 * SchedulerTransformers. The constructor and create only store the providers. get() resolves them
 * and passes the values to the static proxyProvide, which calls the module's provideHsRepository
 * and rejects a null result. Callers that already hold both dependencies can call proxyProvide
 * directly.
 */
package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.factory4.NetworkComponentProvider;
import app.util3.SchedulerTransformers;
import cuisine.CuisineRepository;

/**
 * Supplies CuisineRepository through RepositoryModule.provideCuisineRepository from a
 * NetworkComponentProvider and SchedulerTransformers.
 */
public final class CuisineRepositoryFactory implements Factory<CuisineRepository> {
  private final RepositoryModule module;

  /**
   * Resolved only inside get() and never at construction.
   */
  private final Provider<NetworkComponentProvider> networkComponentProviderProvider;

  private final Provider<SchedulerTransformers> schedulerTransformersProvider;

  public CuisineRepositoryFactory(RepositoryModule module,
      Provider<NetworkComponentProvider> networkComponentProviderProvider,
      Provider<SchedulerTransformers> schedulerTransformersProvider) {
    this.module = module;
    this.networkComponentProviderProvider = networkComponentProviderProvider;
    this.schedulerTransformersProvider = schedulerTransformersProvider;
  }

  @Override
  public CuisineRepository get() {
    // Both providers are resolved on every get(), the network component first. Nothing is cached,
    // so instance reuse depends on the providers and the module.
    return proxyProvide(module, networkComponentProviderProvider.get(), schedulerTransformersProvider.get());
  }

  public static CuisineRepositoryFactory create(RepositoryModule module,
      Provider<NetworkComponentProvider> networkComponentProviderProvider,
      Provider<SchedulerTransformers> schedulerTransformersProvider) {
    return new CuisineRepositoryFactory(module, networkComponentProviderProvider, schedulerTransformersProvider);
  }

  /**
   * Passes both arguments to provideHsRepository unchanged and in the same order.
   */
  public static CuisineRepository proxyProvide(RepositoryModule instance,
      NetworkComponentProvider application, SchedulerTransformers store) {
    // Uses checkNotNull rather than checkNotNullFromProvides, so a null from the module surfaces
    // as a plain NullPointerException.
    return Preconditions.checkNotNull(instance.provideHsRepository(application, store));
  }
}
