package app.di3;

import app.factory4.NetworkComponentProvider;
import app.util3.SchedulerTransformers;
import melvovo.CuisineRepository;
import injection.Factory;
import injection.Providers;
import provision.Provider2;

/**
 * Supplies CuisineRepository through RepositoryModule.provideCuisineRepository from a
 * NetworkComponentProvider and SchedulerTransformers.
 */
public final class ReaderFactory implements Factory<CuisineRepository> {
  private final RepositoryModule module;

  private final Provider2<NetworkComponentProvider> applicationProvider;

  private final Provider2<SchedulerTransformers> storeProvider;

  public ReaderFactory(RepositoryModule module,
      Provider2<NetworkComponentProvider> applicationProvider,
      Provider2<SchedulerTransformers> storeProvider) {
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
      Provider2<NetworkComponentProvider> applicationProvider,
      Provider2<SchedulerTransformers> storeProvider) {
    return new ReaderFactory(module, applicationProvider, storeProvider);
  }

  public static CuisineRepository proxyProvide(RepositoryModule instance,
      NetworkComponentProvider application, SchedulerTransformers store) {
    return Providers.checkNotNull(instance.provideCuisineRepository(application, store));
  }
}
