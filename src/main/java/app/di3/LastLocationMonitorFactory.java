/*
 * Creates a LastLocationMonitor from AppModule.provideFetchLocationManager, feeding it an
 * ErrorReporter and an FwfInPrefCallback read from two providers on each get(). The static
 * proxyProvide holds the actual call, so get() and direct callers go through the same null check.
 */
package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.location.tracking.LastLocationMonitor;
import app.fwf.prefs.FwfInPrefCallback;
import errors.ErrorReporter;

/**
 * Supplies LastLocationMonitor through AppModule.provideFetchLocationManager.
 */
public final class LastLocationMonitorFactory implements Factory<LastLocationMonitor> {
  private final AppModule module;

  /**
   * Yields the ErrorReporter. fwfCallbackProvider yields FwfInPrefCallback.
   */
  private final Provider<ErrorReporter> errorReporterProvider;

  private final Provider<FwfInPrefCallback> fwfCallbackProvider;

  public LastLocationMonitorFactory(AppModule module, Provider<ErrorReporter> errorReporterProvider,
      Provider<FwfInPrefCallback> fwfCallbackProvider) {
    this.module = module;
    this.errorReporterProvider = errorReporterProvider;
    this.fwfCallbackProvider = fwfCallbackProvider;
  }

  @Override
  public LastLocationMonitor get() {
    // The ErrorReporter is resolved before the callback. The two types differ, so a reordered call
    // fails to compile.
    return proxyProvide(module, errorReporterProvider.get(), fwfCallbackProvider.get());
  }

  public static LastLocationMonitorFactory create(AppModule module,
      Provider<ErrorReporter> errorReporterProvider, Provider<FwfInPrefCallback> fwfCallbackProvider) {
    return new LastLocationMonitorFactory(module, errorReporterProvider, fwfCallbackProvider);
  }

  public static LastLocationMonitor proxyProvide(AppModule instance, ErrorReporter errorReporter,
      FwfInPrefCallback fwfCallback) {
    // Most factories here use checkNotNullFromProvides, but this one uses plain checkNotNull. Both
    // throw NullPointerException when the module returns null; this one does so without the
    // message about a provides method.
    return Preconditions.checkNotNull(instance.provideFetchLocationManager(errorReporter, fwfCallback));
  }
}
