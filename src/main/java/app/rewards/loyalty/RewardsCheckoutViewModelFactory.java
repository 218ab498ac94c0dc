/*
 * Turns three providers, for a flags manager, an error reporter and a logger, into a Factory of
 * RewardsCheckoutViewModel. The constructor or create stores them; get resolves them and passes
 * the values to newInstance, which calls the view model's constructor. Dependencies are fetched
 * when a view model is built, not when the factory is made.
 */
package app.rewards.loyalty;

import dagger.internal.Factory;
import javax.inject.Provider;
import errors.ErrorReporter;
import app.flags.FwfFlagsManager;
import logging.HsLogger;



public final class RewardsCheckoutViewModelFactory implements Factory<RewardsCheckoutViewModel> {
  private final Provider<FwfFlagsManager> fwfManagerProvider;

  private final Provider<ErrorReporter> errorReporterProvider;

  private final Provider<HsLogger> loggerProvider;

  public RewardsCheckoutViewModelFactory(
      Provider<FwfFlagsManager> fwfManagerProvider, Provider<ErrorReporter> errorReporterProvider, Provider<HsLogger> loggerProvider) {
    this.fwfManagerProvider = fwfManagerProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.loggerProvider = loggerProvider;
  }

  public static RewardsCheckoutViewModelFactory create(Provider<FwfFlagsManager> fwfManagerProvider
      , Provider<ErrorReporter> errorReporterProvider, Provider<HsLogger> loggerProvider) {
    return new RewardsCheckoutViewModelFactory(fwfManagerProvider, errorReporterProvider, loggerProvider);
  }

  /**
   * Callers that hold the three values can build the view model here without any provider.
   */
  public static RewardsCheckoutViewModel newInstance(FwfFlagsManager fwfManager, ErrorReporter errorReporter,
      HsLogger logger) {
    return new RewardsCheckoutViewModel(fwfManager, errorReporter, logger);
  }

  /**
   * Queries all three providers on every call and always builds a new view model, passing flags,
   * error reporter and logger in constructor order.
   */
  @Override
  public RewardsCheckoutViewModel get() {
    return newInstance(fwfManagerProvider.get(), errorReporterProvider.get(),
        loggerProvider.get());
  }
}
