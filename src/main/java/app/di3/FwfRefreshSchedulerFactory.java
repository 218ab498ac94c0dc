/*
 * Dagger factory whose get resolves the remote flags, app preference and annotator providers in
 * that order and passes them to the static provide. Nothing is cached, so every get calls
 * AppModule.provideFwfFetcher again with freshly resolved dependencies. A null result from the
 * module ends in NullPointerException.
 */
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

  private final Provider<RemoteFlags> remoteFlagsProvider;

  private final Provider<AppPreference> appPreferenceProvider;

  private final Provider<CrashlyticsFlagsAnnotator> crashlyticsFlagsAnnotatorProvider;

  public FwfRefreshSchedulerFactory(AppModule module, Provider<RemoteFlags> remoteFlagsProvider,
      Provider<AppPreference> appPreferenceProvider, Provider<CrashlyticsFlagsAnnotator> crashlyticsFlagsAnnotatorProvider) {
    this.module = module;
    this.remoteFlagsProvider = remoteFlagsProvider;
    this.appPreferenceProvider = appPreferenceProvider;
    this.crashlyticsFlagsAnnotatorProvider = crashlyticsFlagsAnnotatorProvider;
  }

  public static FwfRefreshSchedulerFactory create(AppModule module,
      Provider<RemoteFlags> remoteFlagsProvider, Provider<AppPreference> appPreferenceProvider,
      Provider<CrashlyticsFlagsAnnotator> crashlyticsFlagsAnnotatorProvider) {
    return new FwfRefreshSchedulerFactory(module, remoteFlagsProvider, appPreferenceProvider, crashlyticsFlagsAnnotatorProvider);
  }

  /**
   * The parameters named config, core and settings hold the remote flags, the app preference and
   * the annotator, in that order. Callers with resolved values can use this without providers.
   */
  public static FwfRefreshScheduler provide(AppModule module, RemoteFlags config,
      AppPreference core, CrashlyticsFlagsAnnotator settings) {
    return Preconditions.checkNotNullFromProvides(module.provideFwfFetcher(config, core, settings));
  }

  @Override
  public FwfRefreshScheduler get() {
    // Providers are read here at call time rather than in the constructor, so each dependency is
    // looked up only when a scheduler is actually requested.
    return provide(module, remoteFlagsProvider.get(), appPreferenceProvider.get(), crashlyticsFlagsAnnotatorProvider.get());
  }
}
