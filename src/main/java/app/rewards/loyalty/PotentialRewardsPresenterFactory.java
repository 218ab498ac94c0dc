package app.rewards.loyalty;

import app.errors.ErrorReporter;
import app.flags.FwfFlagsManager;
import app.logging.HsLogger;

import r41.c_2;

import y71.a_2;

public final class PotentialRewardsPresenterFactory implements c_2<RewardsCheckoutViewModel> {
  /**
   * Field names do not match what they supply: presenterProvider yields the flags manager,
   * viewModelProvider the error reporter, settingsProvider the logger.
   */
  private final a_2<FwfFlagsManager> presenterProvider;

  private final a_2<ErrorReporter> viewModelProvider;

  private final a_2<HsLogger> settingsProvider;

  public PotentialRewardsPresenterFactory(
      a_2<FwfFlagsManager> presenterProvider, a_2<ErrorReporter> viewModelProvider, a_2<HsLogger> settingsProvider) {
    this.presenterProvider = presenterProvider;
    this.viewModelProvider = viewModelProvider;
    this.settingsProvider = settingsProvider;
  }

  public static PotentialRewardsPresenterFactory create(a_2<FwfFlagsManager> presenterProvider
      , a_2<ErrorReporter> viewModelProvider, a_2<HsLogger> settingsProvider) {
    return new PotentialRewardsPresenterFactory(presenterProvider, viewModelProvider, settingsProvider);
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
