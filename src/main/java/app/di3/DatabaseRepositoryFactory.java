package app.di3;

import app.factory4.NetworkComponentProvider;
import app.flags.RemoteFlags;
import app.util3.SchedulerTransformers;
import daldaria.DaldaRiaRepository;
import com.velrerex.storage.AppDatabase;
import injection.Factory;
import injection.Providers;
import preferences.AppPreference;
import provision.Provider2;

/**
 * Supplies DaldaRiaRepository through RepositoryModule.provideHomeRepository.
 */
public final class DatabaseRepositoryFactory implements Factory<DaldaRiaRepository> {
  private final RepositoryModule module;

  /**
   * Yields NetworkComponentProvider despite its name. storeProvider yields SchedulerTransformers
   * and sessionProvider yields RemoteFlags.
   */
  private final Provider2<NetworkComponentProvider> applicationProvider;

  private final Provider2<SchedulerTransformers> storeProvider;

  private final Provider2<AppDatabase> databaseProvider;

  private final Provider2<RemoteFlags> sessionProvider;

  private final Provider2<AppPreference> preferenceProvider;

  public DatabaseRepositoryFactory(RepositoryModule module,
      Provider2<NetworkComponentProvider> applicationProvider,
      Provider2<SchedulerTransformers> storeProvider,
      Provider2<AppDatabase> databaseProvider, Provider2<RemoteFlags> sessionProvider,
      Provider2<AppPreference> preferenceProvider) {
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
    // OrderStoreFactory's, but all five types differ, so a mismatch with proxyProvide fails to
    // compile.
    return proxyProvide(module, applicationProvider.get(), storeProvider.get(), databaseProvider.get(), sessionProvider.get(), preferenceProvider.get());
  }

  public static DatabaseRepositoryFactory create(RepositoryModule module,
      Provider2<NetworkComponentProvider> applicationProvider,
      Provider2<SchedulerTransformers> storeProvider,
      Provider2<AppDatabase> databaseProvider, Provider2<RemoteFlags> sessionProvider,
      Provider2<AppPreference> preferenceProvider) {
    return new DatabaseRepositoryFactory(module, applicationProvider, storeProvider, databaseProvider, sessionProvider, preferenceProvider);
  }

  /**
   * Static entry for callers that already hold all five dependencies.
   */
  public static DaldaRiaRepository proxyProvide(RepositoryModule instance,
      NetworkComponentProvider application, SchedulerTransformers store,
      AppDatabase database, RemoteFlags session, AppPreference preference) {
    return Providers.checkNotNull(instance.provideHomeRepository(application, store, database, session, preference));
  }
}
