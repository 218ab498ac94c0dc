/*
 * Creates ImpressionTracker objects by combining caller-supplied screen extras with four
 * dependencies held as providers. createTracker reads each provider on every call and passes the
 * results, with the extras, to newInstance, which calls the tracker constructor.
 * ImpressionTrackerFactoryProvider reaches this class only through createTracker.
 */
package app.deeplink.di;

import javax.inject.Provider;
import errors.ErrorReporter;
import events.HungerEvent;
import logging.HsLogger;
import featureflags.ImpressionTrackingFwfHelper;
import vendor.screen.ScreenExtras;


/**
 * Builds ImpressionTracker instances. Screen extras come from the caller on each call, and the
 * other four dependencies come from providers.
 */
public final class ImpressionTrackerFactory {
  /**
   * Providers are stored instead of values, so each createTracker call gets whatever instance the
   * provider yields at that moment. That may or may not be the same object each time.
   */
  private final Provider<HungerEvent> eventInterfaceProvider;

  private final Provider<HsLogger> loggerProvider;

  private final Provider<ErrorReporter> errorReporterProvider;

  private final Provider<ImpressionTrackingFwfHelper> impressionTrackingFwfHelperProvider;

  public ImpressionTrackerFactory(Provider<HungerEvent> eventInterfaceProvider,
      Provider<HsLogger> loggerProvider, Provider<ErrorReporter> errorReporterProvider,
      Provider<ImpressionTrackingFwfHelper> impressionTrackingFwfHelperProvider) {
    this.eventInterfaceProvider = eventInterfaceProvider;
    this.loggerProvider = loggerProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.impressionTrackingFwfHelperProvider = impressionTrackingFwfHelperProvider;
  }

  public static ImpressionTrackerFactory create(Provider<HungerEvent> eventInterfaceProvider,
      Provider<HsLogger> loggerProvider
      , Provider<ErrorReporter> errorReporterProvider, Provider<ImpressionTrackingFwfHelper> impressionTrackingFwfHelperProvider) {
    return new ImpressionTrackerFactory(eventInterfaceProvider, loggerProvider, errorReporterProvider, impressionTrackingFwfHelperProvider);
  }

  /**
   * Argument order here must follow the ImpressionTracker constructor, since createTracker relies
   * on newInstance to put each dependency in its place.
   */
  public static ImpressionTracker newInstance(ScreenExtras screenExtras,
      HungerEvent eventInterface, HsLogger logger, ErrorReporter errorReporter
      , ImpressionTrackingFwfHelper impressionTrackingFwfHelper) {
    return new ImpressionTracker(screenExtras, eventInterface, logger, errorReporter, impressionTrackingFwfHelper);
  }

  /**
   * Each call builds a new tracker with freshly requested dependencies.
   */
  public ImpressionTracker createTracker(ScreenExtras screenExtras) {
    // Providers are read in this order: event, logger, error reporter, feature-flag helper.
    return newInstance(screenExtras, eventInterfaceProvider.get(), loggerProvider.get(),
        errorReporterProvider.get(), impressionTrackingFwfHelperProvider.get());
  }
}
