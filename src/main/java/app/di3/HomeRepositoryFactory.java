/*
 * Builds a HomeRepository from five dependencies: network component provider, database, remote
 * flags, app preference and scheduler transformers. The constructor and create only store the
 * module and providers. get() resolves all five and passes them to the static proxyProvide, which
 * calls RepositoryModule.provideHomePlaceRepository and throws NullPointerException if it returns
 * null. No instance is kept, so every get() calls the module again.
 */
package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.factory4.NetworkComponentProvider;
import app.flags.RemoteFlags;
import app.home.HomeRepository;
import app.util3.SchedulerTransformers;
import com.velrerex.storage.AppDatabase;
import preferences.AppPreference;

/**
 * Supplies HomeRepository through RepositoryModule.provideHomePlaceRepository.
 */
public final class HomeRepositoryFactory implements Factory<HomeRepository> {
  /**
   * The shared module whose provideHomePlaceRepository is called on each get().
   */
  private final RepositoryModule module;

  private final Provider<NetworkComponentProvider> networkComponentProviderProvider;

  private final Provider<AppDatabase> databaseProvider;

  private final Provider<RemoteFlags> remoteFlagsProvider;

  private final Provider<AppPreference> preferenceProvider;

  private final Provider<SchedulerTransformers> schedulerTransformersProvider;

  /**
   * Nothing is resolved here, so building the factory constructs none of the five dependencies.
   */
  public HomeRepositoryFactory(RepositoryModule module,
      Provider<NetworkComponentProvider> networkComponentProviderProvider,
      Provider<AppDatabase> databaseProvider, Provider<RemoteFlags> remoteFlagsProvider,
      Provider<AppPreference> preferenceProvider,
      Provider<SchedulerTransformers> schedulerTransformersProvider) {
    this.module = module;
    this.networkComponentProviderProvider = networkComponentProviderProvider;
    this.databaseProvider = databaseProvider;
    this.remoteFlagsProvider = remoteFlagsProvider;
    this.preferenceProvider = preferenceProvider;
    this.schedulerTransformersProvider = schedulerTransformersProvider;
  }

  @Override
  public HomeRepository get() {
    // Resolved left to right on each get(), with SchedulerTransformers last, unlike
    // DaldaRiaRepositoryFactory where it comes second. All five types differ, so the compiler
    // rejects a mismatched order.
    return proxyProvide(module, networkComponentProviderProvider.get(), databaseProvider.get(), remoteFlagsProvider.get(), preferenceProvider.get(), schedulerTransformersProvider.get());
  }

  /**
   * The argument order matches the constructor. SchedulerTransformers comes last here, but second
   * in DaldaRiaRepositoryFactory.create.
   */
  public static HomeRepositoryFactory create(RepositoryModule module,
      Provider<NetworkComponentProvider> networkComponentProviderProvider,
      Provider<AppDatabase> databaseProvider, Provider<RemoteFlags> remoteFlagsProvider,
      Provider<AppPreference> preferenceProvider,
      Provider<SchedulerTransformers> schedulerTransformersProvider) {
    return new HomeRepositoryFactory(module, networkComponentProviderProvider, databaseProvider, remoteFlagsProvider, preferenceProvider, schedulerTransformersProvider);
  }

  /**
   * Static entry for callers that already hold all five values. They reach
   * provideHomePlaceRepository in parameter order.
   */
  public static HomeRepository proxyProvide(RepositoryModule instance,
      NetworkComponentProvider application, AppDatabase database, RemoteFlags session,
      AppPreference preference, SchedulerTransformers store) {
    // checkNotNull turns a null module result into a NullPointerException before it reaches a
    // caller.
    return Preconditions.checkNotNull(instance.provideHomePlaceRepository(application, database, session, preference, store));
  }
}
