/*
 * Builds a DaldaRiaRepository from five dependencies: network component provider, scheduler
 * transformers, database, remote flags and app preference. Construction only stores their
 * providers. get() resolves each one and hands the values to the static proxyProvide, which calls
 * RepositoryModule.provideHomeRepository and throws NullPointerException if that returns null. No
 * instance is kept, so each get() asks the module again.
 */
package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.factory4.NetworkComponentProvider;
import app.flags.RemoteFlags;
import app.util3.SchedulerTransformers;
import daldaria.DaldaRiaRepository;
import com.velrerex.storage.AppDatabase;
import preferences.AppPreference;

/**
 * Supplies DaldaRiaRepository through RepositoryModule.provideHomeRepository.
 */
public final class DaldaRiaRepositoryFactory implements Factory<DaldaRiaRepository> {
  /**
   * The module whose provideHomeRepository builds the result. It is reused across every get().
   */
  private final RepositoryModule module;

  private final Provider<NetworkComponentProvider> networkComponentProviderProvider;

  private final Provider<SchedulerTransformers> schedulerTransformersProvider;

  /**
   * The AppDatabase provider, resolved third in get().
   */
  private final Provider<AppDatabase> databaseProvider;

  private final Provider<RemoteFlags> remoteFlagsProvider;

  private final Provider<AppPreference> preferenceProvider;

  /**
   * Stores the module and the five providers without calling any of them, so none of the five
   * dependencies is resolved until get().
   */
  public DaldaRiaRepositoryFactory(RepositoryModule module,
      Provider<NetworkComponentProvider> networkComponentProviderProvider,
      Provider<SchedulerTransformers> schedulerTransformersProvider,
      Provider<AppDatabase> databaseProvider, Provider<RemoteFlags> remoteFlagsProvider,
      Provider<AppPreference> preferenceProvider) {
    this.module = module;
    this.networkComponentProviderProvider = networkComponentProviderProvider;
    this.schedulerTransformersProvider = schedulerTransformersProvider;
    this.databaseProvider = databaseProvider;
    this.remoteFlagsProvider = remoteFlagsProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public DaldaRiaRepository get() {
    // The five providers are resolved left to right on every get(). The order here differs from
    // HomeRepositoryFactory's, but all five types differ, so a mismatch with proxyProvide fails to
    // compile.
    return proxyProvide(module, networkComponentProviderProvider.get(), schedulerTransformersProvider.get(), databaseProvider.get(), remoteFlagsProvider.get(), preferenceProvider.get());
  }

  /**
   * Works like the constructor. The argument order must match it, with SchedulerTransformers
   * second and the database third.
   */
  public static DaldaRiaRepositoryFactory create(RepositoryModule module,
      Provider<NetworkComponentProvider> networkComponentProviderProvider,
      Provider<SchedulerTransformers> schedulerTransformersProvider,
      Provider<AppDatabase> databaseProvider, Provider<RemoteFlags> remoteFlagsProvider,
      Provider<AppPreference> preferenceProvider) {
    return new DaldaRiaRepositoryFactory(module, networkComponentProviderProvider, schedulerTransformersProvider, databaseProvider, remoteFlagsProvider, preferenceProvider);
  }

  /**
   * Static entry for callers that already hold all five dependencies.
   */
  public static DaldaRiaRepository proxyProvide(RepositoryModule instance,
      NetworkComponentProvider application, SchedulerTransformers store,
      AppDatabase database, RemoteFlags session, AppPreference preference) {
    // Arguments reach provideHomeRepository in parameter order. checkNotNull turns a null result
    // into a NullPointerException.
    return Preconditions.checkNotNull(instance.provideHomeRepository(application, store, database, session, preference));
  }
}
