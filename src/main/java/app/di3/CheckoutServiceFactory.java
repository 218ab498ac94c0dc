package app.di3;

import app.flags.CheckoutService;
import app.flags.CrashlyticsFlagsAnnotator;
import app.flags.RemoteFlags;
import inject.BindingFactory;
import inject.ProvisionChecks;
import provision.Provider2;
import settings.AppPreference;

/**
 * Binding for CheckoutService, built by AppModule.provideFwfFetcher from remote flags, app
 * preferences and a Crashlytics flags annotator.
 */
public final class CheckoutServiceFactory implements BindingFactory<CheckoutService> {
  private final AppModule module;

  private final Provider2<RemoteFlags> configProvider;

  private final Provider2<AppPreference> coreProvider;

  private final Provider2<CrashlyticsFlagsAnnotator> settingsProvider;

  /**
   * The providers are stored unresolved, so none of the three dependencies is built until get().
   */
  public CheckoutServiceFactory(AppModule module, Provider2<RemoteFlags> configProvider,
      Provider2<AppPreference> coreProvider, Provider2<CrashlyticsFlagsAnnotator> settingsProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.coreProvider = coreProvider;
    this.settingsProvider = settingsProvider;
  }

  public static CheckoutServiceFactory create(AppModule module,
      Provider2<RemoteFlags> configProvider, Provider2<AppPreference> coreProvider,
      Provider2<CrashlyticsFlagsAnnotator> settingsProvider) {
    return new CheckoutServiceFactory(module, configProvider, coreProvider, settingsProvider);
  }

  /**
   * The module result passes through requireNonNull, so a null from provideFwfFetcher fails at
   * provision time.
   */
  public static CheckoutService provide(AppModule module, RemoteFlags config,
      AppPreference core, CrashlyticsFlagsAnnotator settings) {
    return ProvisionChecks.requireNonNull(module.provideFwfFetcher(config, core, settings));
  }

  @Override
  public CheckoutService get() {
    return provide(module, configProvider.get(), coreProvider.get(), settingsProvider.get());
  }
}
