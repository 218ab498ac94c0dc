package app.di3;

import app.factory4.NetworkComponentProvider;
import app.user.data.UserRepository;
import app.util3.SchedulerTransformers;
import inject.BindingFactory;
import inject.ProvisionChecks;
import provision.Provider2;

/**
 * Binding for UserRepository built by provideRegistrationRepository. It takes the same two inputs
 * as ApiClientFactory but calls a different module method.
 */
public final class RepositoryFactory2 implements BindingFactory<UserRepository> {
  private final RepositoryModule module;

  private final Provider2<NetworkComponentProvider> sessionProvider;

  private final Provider2<SchedulerTransformers> configProvider;

  public RepositoryFactory2(RepositoryModule module,
      Provider2<NetworkComponentProvider> sessionProvider,
      Provider2<SchedulerTransformers> configProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
    this.configProvider = configProvider;
  }

  public static RepositoryFactory2 create(RepositoryModule module,
      Provider2<NetworkComponentProvider> sessionProvider,
      Provider2<SchedulerTransformers> configProvider) {
    return new RepositoryFactory2(module, sessionProvider, configProvider);
  }

  /**
   * A null from the module method becomes a failure here rather than reaching the injection site.
   */
  public static UserRepository provide(RepositoryModule module, NetworkComponentProvider session,
      SchedulerTransformers config) {
    return ProvisionChecks.requireNonNull(module.provideRegistrationRepository(session, config));
  }

  @Override
  public UserRepository get() {
    return provide(module, sessionProvider.get(), configProvider.get());
  }
}
