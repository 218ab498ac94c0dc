/*
 * Builds OffersChannel instances for dependency injection: get combines an ErrorReporter from the
 * provider with a coroutine scope the caller passes, and newInstance does the construction, so
 * each get yields a new channel.
 */
package app.swimlane.factory;


import javax.inject.Provider;
import kotlinx.coroutines.CoroutineScope;
import errors.ErrorReporter;


public final class OffersChannel_Factory {
  private final Provider<ErrorReporter> errorReporterProvider;

  public OffersChannel_Factory(Provider<ErrorReporter> errorReporterProvider) {
    this.errorReporterProvider = errorReporterProvider;
  }

  /**
   * The reporter is asked of the provider on every call, while the scope stays the caller's
   * choice.
   */
  public OffersChannel get(CoroutineScope scope) {
    return newInstance(errorReporterProvider.get(), scope);
  }

  public static OffersChannel_Factory create(Provider<ErrorReporter> errorReporterProvider) {
    return new OffersChannel_Factory(errorReporterProvider);
  }

  public static OffersChannel newInstance(ErrorReporter errorReporter, CoroutineScope scope) {
    return new OffersChannel(errorReporter, scope);
  }
}
