/*
 * Supplies an HsRemoteDataSource from a NetworkComponentProvider and SchedulerTransformers. The
 * constructor and create only store the RepositoryModule and both providers. get() resolves them
 * and calls the static proxyProvide, which runs provideSubscriptionRepository and throws
 * NullPointerException if it returns null. Its inputs match those of CuisineRepositoryFactory, but
 * it calls a different module method.
 */
package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.factory4.NetworkComponentProvider;
import app.util3.SchedulerTransformers;
import app.verification.remote.HsRemoteDataSource;

/**
 * Supplies HsRemoteDataSource through RepositoryModule.provideSubscriptionRepository.
 */
public final class HsRemoteDataSourceFactory implements Factory<HsRemoteDataSource> {
  private final RepositoryModule module;

  private final Provider<NetworkComponentProvider> networkComponentProviderProvider;

  private final Provider<SchedulerTransformers> schedulerTransformersProvider;

  /**
   * Stores references only, so neither dependency is resolved until get().
   */
  public HsRemoteDataSourceFactory(RepositoryModule module,
      Provider<NetworkComponentProvider> networkComponentProviderProvider,
      Provider<SchedulerTransformers> schedulerTransformersProvider) {
    this.module = module;
    this.networkComponentProviderProvider = networkComponentProviderProvider;
    this.schedulerTransformersProvider = schedulerTransformersProvider;
  }

  @Override
  public HsRemoteDataSource get() {
    // NetworkComponentProvider is resolved before SchedulerTransformers on every get(). This class
    // keeps no instance, so reuse depends on the providers and the module.
    return proxyProvide(module, networkComponentProviderProvider.get(), schedulerTransformersProvider.get());
  }

  public static HsRemoteDataSourceFactory create(RepositoryModule module,
      Provider<NetworkComponentProvider> networkComponentProviderProvider,
      Provider<SchedulerTransformers> schedulerTransformersProvider) {
    return new HsRemoteDataSourceFactory(module, networkComponentProviderProvider, schedulerTransformersProvider);
  }

  /**
   * Static route for callers that already have both dependencies. They pass to the module
   * unchanged and in this order.
   */
  public static HsRemoteDataSource proxyProvide(RepositoryModule instance,
      NetworkComponentProvider application, SchedulerTransformers store) {
    // Uses checkNotNull rather than checkNotNullFromProvides, so a null result raises a plain
    // NullPointerException.
    return Preconditions.checkNotNull(instance.provideSubscriptionRepository(application, store));
  }
}
