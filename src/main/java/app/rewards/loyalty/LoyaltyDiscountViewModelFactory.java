/*
 * Turns six providers into a Factory of LoyaltyDiscountViewModel. The constructor or create only
 * stores them; each get resolves all six and passes the values to newInstance, which calls the
 * view model's constructor. RewardsGraph builds the same view model itself from the same six kinds
 * of values, in the same order, without going through this class.
 */
package app.rewards.loyalty;

import dagger.internal.Factory;
import javax.inject.Provider;
import app.flags.RemoteFlags;
import app.rewards.repo.RewardsRepository;
import app.rewards.ui.RewardsAnalytics;
import app.rewards.ui.TooltipPreferences;
import app.util3.SchedulerTransformers;



/**
 * Holds no state besides the providers, so one instance can serve any number of get calls.
 */
public final class LoyaltyDiscountViewModelFactory implements Factory<LoyaltyDiscountViewModel> {
  private final Provider<RemoteFlags> fwfHelperProvider;

  private final Provider<RewardsRepository> rewardsRepositoryProvider;

  private final Provider<TooltipPreferences> rewardsPrefProvider;

  /**
   * Asked on each get; when this provider is SequenceFadeDetectorFactory, every view model gets
   * its own new detector.
   */
  private final Provider<SequenceFadeDetector> sequenceFadeDetectorProvider;

  private final Provider<RewardsAnalytics> rewardsTrackerProvider;

  /**
   * Supplies the scheduler transformers that are passed last to the constructor.
   */
  private final Provider<SchedulerTransformers> rxSubscriptionTransformerProvider;

  /**
   * Stores the providers without calling them, so nothing is resolved until get.
   */
  public LoyaltyDiscountViewModelFactory(Provider<RemoteFlags> fwfHelperProvider,
      Provider<RewardsRepository> rewardsRepositoryProvider, Provider<TooltipPreferences> rewardsPrefProvider, Provider<SequenceFadeDetector> sequenceFadeDetectorProvider,
      Provider<RewardsAnalytics> rewardsTrackerProvider, Provider<SchedulerTransformers> rxSubscriptionTransformerProvider) {
    this.fwfHelperProvider = fwfHelperProvider;
    this.rewardsRepositoryProvider = rewardsRepositoryProvider;
    this.rewardsPrefProvider = rewardsPrefProvider;
    this.sequenceFadeDetectorProvider = sequenceFadeDetectorProvider;
    this.rewardsTrackerProvider = rewardsTrackerProvider;
    this.rxSubscriptionTransformerProvider = rxSubscriptionTransformerProvider;
  }

  public static LoyaltyDiscountViewModelFactory create(Provider<RemoteFlags> fwfHelperProvider,
      Provider<RewardsRepository> rewardsRepositoryProvider, Provider<TooltipPreferences> rewardsPrefProvider, Provider<SequenceFadeDetector> sequenceFadeDetectorProvider
      , Provider<RewardsAnalytics> rewardsTrackerProvider, Provider<SchedulerTransformers> rxSubscriptionTransformerProvider) {
    return new LoyaltyDiscountViewModelFactory(fwfHelperProvider, rewardsRepositoryProvider, rewardsPrefProvider, sequenceFadeDetectorProvider, rewardsTrackerProvider, rxSubscriptionTransformerProvider);
  }

  /**
   * Lets a caller that already holds the six values build the view model without providers.
   */
  public static LoyaltyDiscountViewModel newInstance(RemoteFlags fwfHelper,
      RewardsRepository rewardsRepository, TooltipPreferences rewardsPref, SequenceFadeDetector sequenceFadeDetector
      , RewardsAnalytics rewardsTracker, SchedulerTransformers rxSubscriptionTransformer) {
    return new LoyaltyDiscountViewModel(fwfHelper, rewardsRepository, rewardsPref, sequenceFadeDetector, rewardsTracker, rxSubscriptionTransformer);
  }

  /**
   * Every call builds a new view model from values freshly requested from the six providers, in
   * constructor order.
   */
  @Override
  public LoyaltyDiscountViewModel get() {
    return newInstance(fwfHelperProvider.get(), rewardsRepositoryProvider.get(), rewardsPrefProvider.get(), sequenceFadeDetectorProvider.get(), rewardsTrackerProvider.get(), rxSubscriptionTransformerProvider.get());
  }
}
