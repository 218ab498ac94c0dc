package app.di3;

import app.factory4.NetworkComponentProvider;
import app.util3.SchedulerTransformers;
import app.verification.remote.RemoteDataSource;
import injection.Factory;
import injection.Providers;
import provision.Provider2;

/**
 * Supplies RemoteDataSource through RepositoryModule.provideSubscriptionRepository.
 */
public final class ExecutorFactory implements Factory<RemoteDataSource> {
  private final RepositoryModule module;

  private final Provider2<NetworkComponentProvider> applicationProvider;

  private final Provider2<SchedulerTransformers> storeProvider;

  public ExecutorFactory(RepositoryModule module,
      Provider2<NetworkComponentProvider> applicationProvider,
      Provider2<SchedulerTransformers> storeProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public RemoteDataSource get() {
    // NetworkComponentProvider is resolved before SchedulerTransformers on every get(). This class
    // keeps no instance, so reuse depends on the providers and the module.
    return proxyProvide(module, applicationProvider.get(), storeProvider.get());
  }

  public static ExecutorFactory create(RepositoryModule module,
      Provider2<NetworkComponentProvider> applicationProvider,
      Provider2<SchedulerTransformers> storeProvider) {
    return new ExecutorFactory(module, applicationProvider, storeProvider);
  }

  public static RemoteDataSource proxyProvide(RepositoryModule instance,
      NetworkComponentProvider application, SchedulerTransformers store) {
    return Providers.checkNotNull(instance.provideSubscriptionRepository(application, store));
  }
}
