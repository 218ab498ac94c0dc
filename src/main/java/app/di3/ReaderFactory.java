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
public final class ReaderFactory implements Factory<CuisineRepository> {
  private final RepositoryModule module;

  private final Provider<NetworkComponentProvider> applicationProvider;

  private final Provider<SchedulerTransformers> storeProvider;

  public ReaderFactory(RepositoryModule module,
      Provider<NetworkComponentProvider> applicationProvider,
      Provider<SchedulerTransformers> storeProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public CuisineRepository get() {
    // Both providers are resolved on every get(), the network component first. Nothing is cached,
    // so instance reuse depends on the providers and the module.
    return proxyProvide(module, applicationProvider.get(), storeProvider.get());
  }

  public static ReaderFactory create(RepositoryModule module,
      Provider<NetworkComponentProvider> applicationProvider,
      Provider<SchedulerTransformers> storeProvider) {
    return new ReaderFactory(module, applicationProvider, storeProvider);
  }

  public static CuisineRepository proxyProvide(RepositoryModule instance,
      NetworkComponentProvider application, SchedulerTransformers store) {
    return Preconditions.checkNotNull(instance.provideHsRepository(application, store));
  }
}
