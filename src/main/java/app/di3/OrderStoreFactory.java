package app.di3;

import app.factory4.NetworkComponentProvider;
import app.flags.RemoteFlags;
import app.home.HomeRepository;
import app.util3.SchedulerTransformers;
import com.velrerex.storage.AppDatabase;
import injection.Factory;
import injection.Providers;
import preferences.AppPreference;
import provision.Provider2;

/**
 * Supplies HomeRepository through RepositoryModule.provideHomePlaceRepository.
 */
public final class OrderStoreFactory implements Factory<HomeRepository> {
  private final RepositoryModule module;

  /**
   * Field names do not state their types: applicationProvider yields NetworkComponentProvider,
   * sessionProvider yields RemoteFlags and storeProvider yields SchedulerTransformers.
   */
  private final Provider2<NetworkComponentProvider> applicationProvider;

  private final Provider2<AppDatabase> databaseProvider;

  private final Provider2<RemoteFlags> sessionProvider;

  private final Provider2<AppPreference> preferenceProvider;

  private final Provider2<SchedulerTransformers> storeProvider;

  public OrderStoreFactory(RepositoryModule module,
      Provider2<NetworkComponentProvider> applicationProvider,
      Provider2<AppDatabase> databaseProvider, Provider2<RemoteFlags> sessionProvider,
      Provider2<AppPreference> preferenceProvider,
      Provider2<SchedulerTransformers> storeProvider) {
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
    // DatabaseRepositoryFactory where it comes second. All five types differ, so the compiler
    // rejects a mismatched order.
    return proxyProvide(module, applicationProvider.get(), databaseProvider.get(), sessionProvider.get(), preferenceProvider.get(), storeProvider.get());
  }

  public static OrderStoreFactory create(RepositoryModule module,
      Provider2<NetworkComponentProvider> applicationProvider,
      Provider2<AppDatabase> databaseProvider, Provider2<RemoteFlags> sessionProvider,
      Provider2<AppPreference> preferenceProvider,
      Provider2<SchedulerTransformers> storeProvider) {
    return new OrderStoreFactory(module, applicationProvider, databaseProvider, sessionProvider, preferenceProvider, storeProvider);
  }

  public static HomeRepository proxyProvide(RepositoryModule instance,
      NetworkComponentProvider application, AppDatabase database, RemoteFlags session,
      AppPreference preference, SchedulerTransformers store) {
    return Providers.checkNotNull(instance.provideHomePlaceRepository(application, database, session, preference, store));
  }
}
