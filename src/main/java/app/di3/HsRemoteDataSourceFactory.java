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

  private final Provider<NetworkComponentProvider> applicationProvider;

  private final Provider<SchedulerTransformers> storeProvider;

  public HsRemoteDataSourceFactory(RepositoryModule module,
      Provider<NetworkComponentProvider> applicationProvider,
      Provider<SchedulerTransformers> storeProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public HsRemoteDataSource get() {
    // NetworkComponentProvider is resolved before SchedulerTransformers on every get(). This class
    // keeps no instance, so reuse depends on the providers and the module.
    return proxyProvide(module, applicationProvider.get(), storeProvider.get());
  }

  public static HsRemoteDataSourceFactory create(RepositoryModule module,
      Provider<NetworkComponentProvider> applicationProvider,
      Provider<SchedulerTransformers> storeProvider) {
    return new HsRemoteDataSourceFactory(module, applicationProvider, storeProvider);
  }

  public static HsRemoteDataSource proxyProvide(RepositoryModule instance,
      NetworkComponentProvider application, SchedulerTransformers store) {
    return Preconditions.checkNotNull(instance.provideSubscriptionRepository(application, store));
  }
}
