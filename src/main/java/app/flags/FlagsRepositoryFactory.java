package app.flags;

import coroutines.CoroutineDispatcher;

import errors.ErrorReporter;

import factory.Factory;

import provider.Provider2;

public final class FlagsRepositoryFactory implements Factory<CrashlyticsFlagsAnnotator> {
  private final Provider2<RemoteFlags> dataSourceProvider;

  private final Provider2<ErrorReporter> cacheProvider;

  private final Provider2<CoroutineDispatcher> schedulerProvider;

  public FlagsRepositoryFactory(Provider2<RemoteFlags> dataSourceProvider,
      Provider2<ErrorReporter> cacheProvider,
      Provider2<CoroutineDispatcher> schedulerProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.cacheProvider = cacheProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static FlagsRepositoryFactory create(Provider2<RemoteFlags> dataSourceProvider,
      Provider2<ErrorReporter> cacheProvider,
      Provider2<CoroutineDispatcher> schedulerProvider) {
    return new FlagsRepositoryFactory(dataSourceProvider, cacheProvider, schedulerProvider);
  }

  /**
   * Parameter names differ from their types. The order is remote flags, error reporter, then
   * dispatcher, matching the constructor.
   */
  public static CrashlyticsFlagsAnnotator provideInstance(RemoteFlags dataSource,
      ErrorReporter cache, CoroutineDispatcher scheduler) {
    return new CrashlyticsFlagsAnnotator(dataSource, cache, scheduler);
  }

  @Override
  public CrashlyticsFlagsAnnotator get() {
    // Pulls one instance from each provider per call, so every get builds a new
    // CrashlyticsFlagsAnnotator.
    return provideInstance(dataSourceProvider.get(), cacheProvider.get(), schedulerProvider.get());
  }
}
