package app.rewards.loyalty;

import dagger.internal.Factory;
import javax.inject.Provider;
import errors.ErrorReporter;
import app.flags.FwfFlagsManager;
import logging.HsLogger;



public final class RewardsCheckoutViewModelFactory implements Factory<RewardsCheckoutViewModel> {
  /**
   * Field names do not match what they supply: presenterProvider yields the flags manager,
   * viewModelProvider the error reporter, settingsProvider the logger.
   */
  private final Provider<FwfFlagsManager> presenterProvider;

  private final Provider<ErrorReporter> viewModelProvider;

  private final Provider<HsLogger> settingsProvider;

  public RewardsCheckoutViewModelFactory(
      Provider<FwfFlagsManager> presenterProvider, Provider<ErrorReporter> viewModelProvider, Provider<HsLogger> settingsProvider) {
    this.presenterProvider = presenterProvider;
    this.viewModelProvider = viewModelProvider;
    this.settingsProvider = settingsProvider;
  }

  public static RewardsCheckoutViewModelFactory create(Provider<FwfFlagsManager> presenterProvider
      , Provider<ErrorReporter> viewModelProvider, Provider<HsLogger> settingsProvider) {
    return new RewardsCheckoutViewModelFactory(presenterProvider, viewModelProvider, settingsProvider);
  }

  public static RewardsCheckoutViewModel newInstance(FwfFlagsManager presenter, ErrorReporter errorReporter,
      HsLogger hsLogger) {
    return new RewardsCheckoutViewModel(presenter, errorReporter, hsLogger);
  }

  /**
   * Queries all three providers on every call and always builds a new view model, passing flags,
   * error reporter and logger in constructor order.
   */
  @Override
  public RewardsCheckoutViewModel get() {
    return newInstance(presenterProvider.get(), viewModelProvider.get(),
        settingsProvider.get());
  }
}
