package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.factory4.NetworkComponentProvider;
import app.update.AppDataRepository;
import app.util3.SchedulerTransformers;

/**
 * Binding for AppDataRepository, built by RepositoryModule.provideUserRepository from a
 * NetworkComponentProvider and SchedulerTransformers.
 */
public final class AppDataRepositoryFactory implements Factory<AppDataRepository> {
  private final RepositoryModule module;

  private final Provider<NetworkComponentProvider> sessionProvider;

  private final Provider<SchedulerTransformers> configProvider;

  public AppDataRepositoryFactory(RepositoryModule module,
      Provider<NetworkComponentProvider> sessionProvider,
      Provider<SchedulerTransformers> configProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
    this.configProvider = configProvider;
  }

  public static AppDataRepositoryFactory create(RepositoryModule module,
      Provider<NetworkComponentProvider> sessionProvider,
      Provider<SchedulerTransformers> configProvider) {
    return new AppDataRepositoryFactory(module, sessionProvider, configProvider);
  }

  /**
   * Static, so callers that already hold both values can skip the providers. A null from the
   * module method fails here instead of later.
   */
  public static AppDataRepository provide(RepositoryModule module,
      NetworkComponentProvider session, SchedulerTransformers config) {
    return Preconditions.checkNotNullFromProvides(module.provideUserRepository(session, config));
  }

  @Override
  public AppDataRepository get() {
    return provide(module, sessionProvider.get(), configProvider.get());
  }
}
