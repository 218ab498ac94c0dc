/*
 * Builds CrashlyticsFlagsAnnotator instances for Dagger from three providers: a RemoteFlags, an
 * ErrorReporter and a CoroutineDispatcher. get() takes one value from each provider and passes
 * them to provideInstance, which calls the constructor in that order. create is a static shortcut
 * for the constructor.
 */
package app.flags;

import dagger.internal.Factory;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;

import errors.ErrorReporter;



public final class CrashlyticsFlagsAnnotatorFactory implements Factory<CrashlyticsFlagsAnnotator> {
  private final Provider<RemoteFlags> dataSourceProvider;

  private final Provider<ErrorReporter> cacheProvider;

  private final Provider<CoroutineDispatcher> schedulerProvider;

  public CrashlyticsFlagsAnnotatorFactory(Provider<RemoteFlags> dataSourceProvider,
      Provider<ErrorReporter> cacheProvider,
      Provider<CoroutineDispatcher> schedulerProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.cacheProvider = cacheProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static CrashlyticsFlagsAnnotatorFactory create(Provider<RemoteFlags> dataSourceProvider,
      Provider<ErrorReporter> cacheProvider,
      Provider<CoroutineDispatcher> schedulerProvider) {
    return new CrashlyticsFlagsAnnotatorFactory(dataSourceProvider, cacheProvider, schedulerProvider);
  }

  public static CrashlyticsFlagsAnnotator provideInstance(RemoteFlags dataSource,
      ErrorReporter cache, CoroutineDispatcher scheduler) {
    return new CrashlyticsFlagsAnnotator(dataSource, cache, scheduler);
  }

  @Override
  public CrashlyticsFlagsAnnotator get() {
    // Each call asks every provider again, so only the providers decide whether these parts are
    // shared. The argument order must match the CrashlyticsFlagsAnnotator constructor.
    return provideInstance(dataSourceProvider.get(), cacheProvider.get(), schedulerProvider.get());
  }
}
