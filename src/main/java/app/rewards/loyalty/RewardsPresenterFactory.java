package app.rewards.loyalty;

import app.flags.RemoteFlags;
import app.rewards.repo.RewardsRepository;
import app.rewards.ui.RewardsAnalytics;
import app.rewards.ui.TooltipPreferences;
import app.util3.SchedulerTransformers;

import r41.c_2;

import y71.a_2;

/**
 * Field names do not match what they supply. repositoryProvider yields remote flags,
 * analyticsProvider the rewards repository, useCaseProvider tooltip preferences, mapperProvider
 * the fade detector, configProvider rewards analytics and sessionProvider scheduler transformers.
 */
public final class RewardsPresenterFactory implements c_2<LoyaltyDiscountViewModel> {
  private final a_2<RemoteFlags> repositoryProvider;

  private final a_2<RewardsRepository> analyticsProvider;

  private final a_2<TooltipPreferences> useCaseProvider;

  private final a_2<SequenceFadeDetector> mapperProvider;

  private final a_2<RewardsAnalytics> configProvider;

  private final a_2<SchedulerTransformers> sessionProvider;

  public RewardsPresenterFactory(a_2<RemoteFlags> repositoryProvider,
      a_2<RewardsRepository> analyticsProvider, a_2<TooltipPreferences> useCaseProvider, a_2<SequenceFadeDetector> mapperProvider,
      a_2<RewardsAnalytics> configProvider, a_2<SchedulerTransformers> sessionProvider) {
    this.repositoryProvider = repositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.useCaseProvider = useCaseProvider;
    this.mapperProvider = mapperProvider;
    this.configProvider = configProvider;
    this.sessionProvider = sessionProvider;
  }

  public static RewardsPresenterFactory create(a_2<RemoteFlags> repositoryProvider,
      a_2<RewardsRepository> analyticsProvider, a_2<TooltipPreferences> useCaseProvider, a_2<SequenceFadeDetector> mapperProvider
      , a_2<RewardsAnalytics> configProvider, a_2<SchedulerTransformers> sessionProvider) {
    return new RewardsPresenterFactory(repositoryProvider, analyticsProvider, useCaseProvider, mapperProvider, configProvider, sessionProvider);
  }

  public static LoyaltyDiscountViewModel newInstance(RemoteFlags repository,
      RewardsRepository analytics, TooltipPreferences useCase, SequenceFadeDetector mapper
      , RewardsAnalytics config, SchedulerTransformers session) {
    return new LoyaltyDiscountViewModel(repository, analytics, useCase, mapper, config, session);
  }

  /**
   * Every call builds a new view model from values freshly requested from the six providers, in
   * constructor order.
   */
  @Override
  public LoyaltyDiscountViewModel get() {
    return newInstance(repositoryProvider.get(), analyticsProvider.get(), useCaseProvider.get(), mapperProvider.get(), configProvider.get(), sessionProvider.get());
  }
}
