/*
 * Hands out an AppDataRepository that the repository module makes from two injected inputs. The
 * instance form holds the module and two providers. On each get() it resolves both providers and
 * passes their values to the static provide, which calls the module and rejects a null result.
 * Building through create or through the constructor gives the same factory.
 */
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

  /**
   * Resolved only inside get(), once per call. This factory keeps no result, so any sharing
   * depends on the provider.
   */
  private final Provider<NetworkComponentProvider> networkComponentProviderProvider;

  private final Provider<SchedulerTransformers> schedulerTransformersProvider;

  public AppDataRepositoryFactory(RepositoryModule module,
      Provider<NetworkComponentProvider> networkComponentProviderProvider,
      Provider<SchedulerTransformers> schedulerTransformersProvider) {
    this.module = module;
    this.networkComponentProviderProvider = networkComponentProviderProvider;
    this.schedulerTransformersProvider = schedulerTransformersProvider;
  }

  public static AppDataRepositoryFactory create(RepositoryModule module,
      Provider<NetworkComponentProvider> networkComponentProviderProvider,
      Provider<SchedulerTransformers> schedulerTransformersProvider) {
    return new AppDataRepositoryFactory(module, networkComponentProviderProvider, schedulerTransformersProvider);
  }

  /**
   * Static, so callers that already hold both values can skip the providers. A null from the
   * module method fails here instead of later.
   */
  public static AppDataRepository provide(RepositoryModule module,
      NetworkComponentProvider session, SchedulerTransformers config) {
    return Preconditions.checkNotNullFromProvides(module.provideUserRepository(session, config));
  }

  /**
   * Asks the network provider before the scheduler provider, in the same order as provide's
   * parameters.
   */
  @Override
  public AppDataRepository get() {
    return provide(module, networkComponentProviderProvider.get(), schedulerTransformersProvider.get());
  }
}
