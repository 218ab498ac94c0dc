/*
 * Creates a FwfCache from the AppDatabase and an ErrorReporter. The factory stores the AppModule
 * and both providers. get() resolves them and calls the static proxyProvide, which invokes
 * provideLocalCache and throws NullPointerException through checkNotNull if the module returns
 * null. Nothing is cached here.
 */
package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import flags.cache.FwfCache;
import com.velrerex.storage.AppDatabase;
import errors.ErrorReporter;

/**
 * Supplies FwfCache through AppModule.provideLocalCache from the AppDatabase and an ErrorReporter.
 */
public final class FwfCacheFactory implements Factory<FwfCache> {
  private final AppModule module;

  private final Provider<AppDatabase> databaseProvider;

  private final Provider<ErrorReporter> errorReporterProvider;

  /**
   * Only stores references, so the database is not resolved at construction.
   */
  public FwfCacheFactory(AppModule module,
      Provider<AppDatabase> databaseProvider, Provider<ErrorReporter> errorReporterProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.errorReporterProvider = errorReporterProvider;
  }

  @Override
  public FwfCache get() {
    // The database is resolved before the ErrorReporter. Each get() repeats both lookups and the
    // module call.
    return proxyProvide(module, databaseProvider.get(), errorReporterProvider.get());
  }

  public static FwfCacheFactory create(AppModule module,
      Provider<AppDatabase> databaseProvider, Provider<ErrorReporter> errorReporterProvider) {
    return new FwfCacheFactory(module, databaseProvider, errorReporterProvider);
  }

  /**
   * Static route for callers that already hold a database and a reporter.
   */
  public static FwfCache proxyProvide(AppModule instance, AppDatabase database,
      ErrorReporter errorReporter) {
    return Preconditions.checkNotNull(instance.provideLocalCache(database, errorReporter));
  }
}
