package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.flags.FwfRefreshScheduler;
import app.flags.CrashlyticsFlagsAnnotator;
import app.flags.RemoteFlags;
import preferences.AppPreference;

/**
 * Binding for FwfRefreshScheduler, built by AppModule.provideFwfFetcher from remote flags, app
 * preferences and a Crashlytics flags annotator.
 */
public final class FwfRefreshSchedulerFactory implements Factory<FwfRefreshScheduler> {
  private final AppModule module;

  private final Provider<RemoteFlags> configProvider;

  private final Provider<AppPreference> coreProvider;

  private final Provider<CrashlyticsFlagsAnnotator> settingsProvider;

  /**
   * The providers are stored unresolved, so none of the three dependencies is built until get().
   */
  public FwfRefreshSchedulerFactory(AppModule module, Provider<RemoteFlags> configProvider,
      Provider<AppPreference> coreProvider, Provider<CrashlyticsFlagsAnnotator> settingsProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.coreProvider = coreProvider;
    this.settingsProvider = settingsProvider;
  }

  public static FwfRefreshSchedulerFactory create(AppModule module,
      Provider<RemoteFlags> configProvider, Provider<AppPreference> coreProvider,
      Provider<CrashlyticsFlagsAnnotator> settingsProvider) {
    return new FwfRefreshSchedulerFactory(module, configProvider, coreProvider, settingsProvider);
  }

  /**
   * The module result passes through requireNonNull, so a null from provideFwfFetcher fails at
   * provision time.
   */
  public static FwfRefreshScheduler provide(AppModule module, RemoteFlags config,
      AppPreference core, CrashlyticsFlagsAnnotator settings) {
    return Preconditions.checkNotNullFromProvides(module.provideFwfFetcher(config, core, settings));
  }

  @Override
  public FwfRefreshScheduler get() {
    return provide(module, configProvider.get(), coreProvider.get(), settingsProvider.get());
  }
}
