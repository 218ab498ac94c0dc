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
  private final RepositoryModule module;

  /**
   * Field names do not state their types: applicationProvider yields NetworkComponentProvider,
   * sessionProvider yields RemoteFlags and storeProvider yields SchedulerTransformers.
   */
  private final Provider<NetworkComponentProvider> applicationProvider;

  private final Provider<AppDatabase> databaseProvider;

  private final Provider<RemoteFlags> sessionProvider;

  private final Provider<AppPreference> preferenceProvider;

  private final Provider<SchedulerTransformers> storeProvider;

  public HomeRepositoryFactory(RepositoryModule module,
      Provider<NetworkComponentProvider> applicationProvider,
      Provider<AppDatabase> databaseProvider, Provider<RemoteFlags> sessionProvider,
      Provider<AppPreference> preferenceProvider,
      Provider<SchedulerTransformers> storeProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.databaseProvider = databaseProvider;
    this.sessionProvider = sessionProvider;
    this.preferenceProvider = preferenceProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public HomeRepository get() {
    // Resolved left to right on each get(), with SchedulerTransformers last, unlike
    // DaldaRiaRepositoryFactory where it comes second. All five types differ, so the compiler
    // rejects a mismatched order.
    return proxyProvide(module, applicationProvider.get(), databaseProvider.get(), sessionProvider.get(), preferenceProvider.get(), storeProvider.get());
  }

  public static HomeRepositoryFactory create(RepositoryModule module,
      Provider<NetworkComponentProvider> applicationProvider,
      Provider<AppDatabase> databaseProvider, Provider<RemoteFlags> sessionProvider,
      Provider<AppPreference> preferenceProvider,
      Provider<SchedulerTransformers> storeProvider) {
    return new HomeRepositoryFactory(module, applicationProvider, databaseProvider, sessionProvider, preferenceProvider, storeProvider);
  }

  public static HomeRepository proxyProvide(RepositoryModule instance,
      NetworkComponentProvider application, AppDatabase database, RemoteFlags session,
      AppPreference preference, SchedulerTransformers store) {
    return Preconditions.checkNotNull(instance.provideHomePlaceRepository(application, database, session, preference, store));
  }
}
