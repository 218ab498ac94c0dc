package app.rewards.loyalty;

import dagger.internal.Factory;
import javax.inject.Provider;
import app.flags.RemoteFlags;
import app.rewards.repo.RewardsRepository;
import app.rewards.ui.RewardsAnalytics;
import app.rewards.ui.TooltipPreferences;
import app.util3.SchedulerTransformers;



/**
 * Field names do not match what they supply. repositoryProvider yields remote flags,
 * analyticsProvider the rewards repository, useCaseProvider tooltip preferences, mapperProvider
 * the fade detector, configProvider rewards analytics and sessionProvider scheduler transformers.
 */
public final class LoyaltyDiscountViewModelFactory implements Factory<LoyaltyDiscountViewModel> {
  private final Provider<RemoteFlags> repositoryProvider;

  private final Provider<RewardsRepository> analyticsProvider;

  private final Provider<TooltipPreferences> useCaseProvider;

  private final Provider<SequenceFadeDetector> mapperProvider;

  private final Provider<RewardsAnalytics> configProvider;

  private final Provider<SchedulerTransformers> sessionProvider;

  public LoyaltyDiscountViewModelFactory(Provider<RemoteFlags> repositoryProvider,
      Provider<RewardsRepository> analyticsProvider, Provider<TooltipPreferences> useCaseProvider, Provider<SequenceFadeDetector> mapperProvider,
      Provider<RewardsAnalytics> configProvider, Provider<SchedulerTransformers> sessionProvider) {
    this.repositoryProvider = repositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.useCaseProvider = useCaseProvider;
    this.mapperProvider = mapperProvider;
    this.configProvider = configProvider;
    this.sessionProvider = sessionProvider;
  }

  public static LoyaltyDiscountViewModelFactory create(Provider<RemoteFlags> repositoryProvider,
      Provider<RewardsRepository> analyticsProvider, Provider<TooltipPreferences> useCaseProvider, Provider<SequenceFadeDetector> mapperProvider
      , Provider<RewardsAnalytics> configProvider, Provider<SchedulerTransformers> sessionProvider) {
    return new LoyaltyDiscountViewModelFactory(repositoryProvider, analyticsProvider, useCaseProvider, mapperProvider, configProvider, sessionProvider);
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
