package app.deeplink.di;

import app.errors.ErrorReporter;
import app.events.HungerEvent;
import app.logging.HsLogger;
import app.tracking.ImpressionTrackingFwfHelper;

import vendor.screen.ScreenExtras;

import y71.a_2;

/**
 * Despite its name, it builds ImpressionTracker instances. Screen extras come from the caller on
 * each call, and the other four dependencies come from providers whose field names do not reflect
 * their types.
 */
public final class DeepLinkHandlerFactory {
  private final a_2<HungerEvent> dependencyProvider;

  private final a_2<HsLogger> presenterDependencyProvider;

  private final a_2<ErrorReporter> loyaltyProvider;

  private final a_2<ImpressionTrackingFwfHelper> settingsProvider;

  public DeepLinkHandlerFactory(a_2<HungerEvent> dependencyProvider,
      a_2<HsLogger> presenterDependencyProvider, a_2<ErrorReporter> loyaltyProvider,
      a_2<ImpressionTrackingFwfHelper> settingsProvider) {
    this.dependencyProvider = dependencyProvider;
    this.presenterDependencyProvider = presenterDependencyProvider;
    this.loyaltyProvider = loyaltyProvider;
    this.settingsProvider = settingsProvider;
  }

  public static DeepLinkHandlerFactory create(a_2<HungerEvent> dependencyProvider,
      a_2<HsLogger> presenterDependencyProvider
      , a_2<ErrorReporter> loyaltyProvider, a_2<ImpressionTrackingFwfHelper> settingsProvider) {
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
