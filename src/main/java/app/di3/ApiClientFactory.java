package app.di3;

import app.factory4.NetworkComponentProvider;
import app.update.AppDataRepository;
import app.util3.SchedulerTransformers;
import inject.BindingFactory;
import inject.ProvisionChecks;
import provision.Provider2;

/**
 * Binding for AppDataRepository, built by RepositoryModule.provideUserRepository from a
 * NetworkComponentProvider and SchedulerTransformers.
 */
public final class ApiClientFactory implements BindingFactory<AppDataRepository> {
  private final RepositoryModule module;

  private final Provider2<NetworkComponentProvider> sessionProvider;

  private final Provider2<SchedulerTransformers> configProvider;

  public ApiClientFactory(RepositoryModule module,
      Provider2<NetworkComponentProvider> sessionProvider,
      Provider2<SchedulerTransformers> configProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
    this.configProvider = configProvider;
  }

  public static ApiClientFactory create(RepositoryModule module,
      Provider2<NetworkComponentProvider> sessionProvider,
      Provider2<SchedulerTransformers> configProvider) {
    return new ApiClientFactory(module, sessionProvider, configProvider);
  }

  /**
   * Static, so callers that already hold both values can skip the providers. A null from the
   * module method fails here instead of later.
   */
  public static AppDataRepository provide(RepositoryModule module,
      NetworkComponentProvider session, SchedulerTransformers config) {
    return ProvisionChecks.requireNonNull(module.provideUserRepository(session, config));
  }

  @Override
  public AppDataRepository get() {
    return provide(module, sessionProvider.get(), configProvider.get());
  }
}
