/*
 * Dagger factory for UserRepository. It stores two providers at construction and resolves both
 * only inside get(), passing a NetworkComponentProvider and a SchedulerTransformers to the static
 * provide. provide forwards them as session and config to
 * RepositoryModule.provideRegistrationRepository and rejects a null result.
 */
package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.factory4.NetworkComponentProvider;
import app.user.data.UserRepository;
import app.util3.SchedulerTransformers;

/**
 * Binding for UserRepository built by provideRegistrationRepository. It takes the same two inputs
 * as AppDataRepositoryFactory but calls a different module method.
 */
public final class UserRepositoryFactory implements Factory<UserRepository> {
  private final RepositoryModule module;

  /**
   * Source of the value passed as session, fetched again at every get().
   */
  private final Provider<NetworkComponentProvider> networkComponentProviderProvider;

  /**
   * Source of the value passed as config, also fetched again at every get().
   */
  private final Provider<SchedulerTransformers> schedulerTransformersProvider;

  public UserRepositoryFactory(RepositoryModule module,
      Provider<NetworkComponentProvider> networkComponentProviderProvider,
      Provider<SchedulerTransformers> schedulerTransformersProvider) {
    this.module = module;
    this.networkComponentProviderProvider = networkComponentProviderProvider;
    this.schedulerTransformersProvider = schedulerTransformersProvider;
  }

  public static UserRepositoryFactory create(RepositoryModule module,
      Provider<NetworkComponentProvider> networkComponentProviderProvider,
      Provider<SchedulerTransformers> schedulerTransformersProvider) {
    // The arguments are wrapped as given with no check, so a null provider shows up only when
    // get() dereferences it.
    return new UserRepositoryFactory(module, networkComponentProviderProvider, schedulerTransformersProvider);
  }

  public static UserRepository provide(RepositoryModule module, NetworkComponentProvider session,
      SchedulerTransformers config) {
    return Preconditions.checkNotNullFromProvides(module.provideRegistrationRepository(session, config));
  }

  @Override
  public UserRepository get() {
    // The network value goes first and the transformers second, matching provide's parameter
    // order. Both providers are queried on each call.
    return provide(module, networkComponentProviderProvider.get(), schedulerTransformersProvider.get());
  }
}
