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
  private final RepositoryModule module;

  /**
   * Yields NetworkComponentProvider despite its name. storeProvider yields SchedulerTransformers
   * and sessionProvider yields RemoteFlags.
   */
  private final Provider<NetworkComponentProvider> applicationProvider;

  private final Provider<SchedulerTransformers> storeProvider;

  private final Provider<AppDatabase> databaseProvider;

  private final Provider<RemoteFlags> sessionProvider;

  private final Provider<AppPreference> preferenceProvider;

  public DaldaRiaRepositoryFactory(RepositoryModule module,
      Provider<NetworkComponentProvider> applicationProvider,
      Provider<SchedulerTransformers> storeProvider,
      Provider<AppDatabase> databaseProvider, Provider<RemoteFlags> sessionProvider,
      Provider<AppPreference> preferenceProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.storeProvider = storeProvider;
    this.databaseProvider = databaseProvider;
    this.sessionProvider = sessionProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public DaldaRiaRepository get() {
    // The five providers are resolved left to right on every get(). The order here differs from
    // HomeRepositoryFactory's, but all five types differ, so a mismatch with proxyProvide fails to
    // compile.
    return proxyProvide(module, applicationProvider.get(), storeProvider.get(), databaseProvider.get(), sessionProvider.get(), preferenceProvider.get());
  }

  public static DaldaRiaRepositoryFactory create(RepositoryModule module,
      Provider<NetworkComponentProvider> applicationProvider,
      Provider<SchedulerTransformers> storeProvider,
      Provider<AppDatabase> databaseProvider, Provider<RemoteFlags> sessionProvider,
      Provider<AppPreference> preferenceProvider) {
    return new DaldaRiaRepositoryFactory(module, applicationProvider, storeProvider, databaseProvider, sessionProvider, preferenceProvider);
  }

  /**
   * Static entry for callers that already hold all five dependencies.
   */
  public static DaldaRiaRepository proxyProvide(RepositoryModule instance,
      NetworkComponentProvider application, SchedulerTransformers store,
      AppDatabase database, RemoteFlags session, AppPreference preference) {
    return Preconditions.checkNotNull(instance.provideHomeRepository(application, store, database, session, preference));
  }
}
