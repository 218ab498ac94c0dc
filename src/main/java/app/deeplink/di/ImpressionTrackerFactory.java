package app.deeplink.di;

import javax.inject.Provider;
import errors.ErrorReporter;
import events.HungerEvent;
import logging.HsLogger;
import featureflags.ImpressionTrackingFwfHelper;
import vendor.screen.ScreenExtras;


/**
 * Despite its name, it builds ImpressionTracker instances. Screen extras come from the caller on
 * each call, and the other four dependencies come from providers whose field names do not reflect
 * their types.
 */
public final class DeepLinkHandlerFactory {
  private final Provider<HungerEvent> dependencyProvider;

  private final Provider<HsLogger> presenterDependencyProvider;

  private final Provider<ErrorReporter> loyaltyProvider;

  private final Provider<ImpressionTrackingFwfHelper> settingsProvider;

  public DeepLinkHandlerFactory(Provider<HungerEvent> dependencyProvider,
      Provider<HsLogger> presenterDependencyProvider, Provider<ErrorReporter> loyaltyProvider,
      Provider<ImpressionTrackingFwfHelper> settingsProvider) {
    this.dependencyProvider = dependencyProvider;
    this.presenterDependencyProvider = presenterDependencyProvider;
    this.loyaltyProvider = loyaltyProvider;
    this.settingsProvider = settingsProvider;
  }

  public static DeepLinkHandlerFactory create(Provider<HungerEvent> dependencyProvider,
      Provider<HsLogger> presenterDependencyProvider
      , Provider<ErrorReporter> loyaltyProvider, Provider<ImpressionTrackingFwfHelper> settingsProvider) {
    return new DeepLinkHandlerFactory(dependencyProvider, presenterDependencyProvider, loyaltyProvider, settingsProvider);
  }

  public static ImpressionTracker newInstance(ScreenExtras screenExtras,
      HungerEvent dependency, HsLogger presenterDependency, ErrorReporter loyalty
      , ImpressionTrackingFwfHelper settings) {
    return new ImpressionTracker(screenExtras, dependency, presenterDependency, loyalty, settings);
  }

  /**
   * Each call builds a new tracker with freshly requested dependencies.
   */
  public ImpressionTracker createHandler(ScreenExtras screenExtras) {
    return newInstance(screenExtras, dependencyProvider.get(), presenterDependencyProvider.get(),
        loyaltyProvider.get(), settingsProvider.get());
  }
}
