/*
 * Builds RewardsViewModel instances for Dagger. The factory holds ten providers. get() resolves
 * eight of them into constructor arguments through newInstance, then resolves the other two and
 * sets them on the new instance through RewardsViewModel_MembersInjector. The member injections
 * can only run after construction, since they need the instance. create mirrors the constructor so
 * component code can build the factory without calling new.
 */
package app.controllers;

import address.SelectedAddressComponent;
import dagger.internal.Factory;
import featureflags.RewardsFlag;
import app.flags.FwfFlagsManager;
import app.flags.RemoteFlags;
import app.flags.VariationLiveData;
import javax.inject.Provider;
import logging.HsLogger;
import auth.AuthPreferences;
import app.rewards.repo.RewardsRepository;
import app.rewards.ui.RewardsAnalytics;
import app.rewards.ui.TooltipPreferences;
import app.util3.SchedulerTransformers;

public final class RewardsViewModel_Factory implements Factory<RewardsViewModel> {
  /**
   * Feeds the member injection injectFwfVariationsLiveData, not the view-model constructor.
   */
  private final Provider<VariationLiveData<RewardsFlag>> variationLiveDataProvider;

  /**
   * Feeds injectFwfHelper after construction, so the RemoteFlags value is set as a member rather
   * than passed in.
   */
  private final Provider<RemoteFlags> remoteFlagsProvider;

  /**
   * This provider and the seven below it feed the RewardsViewModel constructor, in the order get()
   * passes them to newInstance.
   */
  private final Provider<FwfFlagsManager> flagsManagerProvider;

  private final Provider<AuthPreferences> authPreferencesProvider;

  private final Provider<RewardsRepository> rewardsRepositoryProvider;

  private final Provider<RewardsAnalytics> rewardsAnalyticsProvider;

  private final Provider<TooltipPreferences> tooltipPreferencesProvider;

  private final Provider<SelectedAddressComponent> selectedAddressComponentProvider;

  private final Provider<SchedulerTransformers> schedulerTransformersProvider;

  private final Provider<HsLogger> hsLoggerProvider;

  /**
   * The constructor lists variationLiveDataProvider and remoteFlagsProvider last, unlike the field order.
   * create and any caller must pass arguments in this parameter order.
   */
  public RewardsViewModel_Factory(Provider<FwfFlagsManager> flagsManagerProvider,
      Provider<AuthPreferences> authPreferencesProvider, Provider<RewardsRepository> rewardsRepositoryProvider,
      Provider<RewardsAnalytics> rewardsAnalyticsProvider,
      Provider<TooltipPreferences> tooltipPreferencesProvider, Provider<SelectedAddressComponent> selectedAddressComponentProvider,
      Provider<SchedulerTransformers> schedulerTransformersProvider, Provider<HsLogger> hsLoggerProvider,
      Provider<VariationLiveData<RewardsFlag>> variationLiveDataProvider, Provider<RemoteFlags> remoteFlagsProvider) {
    this.flagsManagerProvider = flagsManagerProvider;
    this.authPreferencesProvider = authPreferencesProvider;
    this.rewardsRepositoryProvider = rewardsRepositoryProvider;
    this.rewardsAnalyticsProvider = rewardsAnalyticsProvider;
    this.tooltipPreferencesProvider = tooltipPreferencesProvider;
    this.selectedAddressComponentProvider = selectedAddressComponentProvider;
    this.schedulerTransformersProvider = schedulerTransformersProvider;
    this.hsLoggerProvider = hsLoggerProvider;
    this.variationLiveDataProvider = variationLiveDataProvider;
    this.remoteFlagsProvider = remoteFlagsProvider;
  }

  @Override
  public RewardsViewModel get() {
    // Each provider's get() runs on every call, so each view model receives whatever the providers
    // return at that moment. Argument order must match newInstance's parameter list:
    // authPreferencesProvider fills authenticationPreferences, and rewardsAnalyticsProvider fills
    // rewardsTracker.
    RewardsViewModel instance = newInstance(flagsManagerProvider.get(), authPreferencesProvider.get(), rewardsRepositoryProvider.get(), rewardsAnalyticsProvider.get(), tooltipPreferencesProvider.get(), selectedAddressComponentProvider.get(), schedulerTransformersProvider.get(), hsLoggerProvider.get());
    // Member injection runs only after the constructor returns; the fwfVariationsLiveData value
    // comes from variationLiveDataProvider before the instance is handed out.
    RewardsViewModel_MembersInjector.injectFwfVariationsLiveData(instance, variationLiveDataProvider.get());
    RewardsViewModel_MembersInjector.injectFwfHelper(instance, remoteFlagsProvider.get());
    // The caller receives an instance with all ten dependencies already in place.
    return instance;
  }

  /**
   * Takes parameters in the same order as the constructor and passes them through unchanged.
   */
  public static RewardsViewModel_Factory create(Provider<FwfFlagsManager> flagsManagerProvider,
      Provider<AuthPreferences> authPreferencesProvider, Provider<RewardsRepository> rewardsRepositoryProvider,
      Provider<RewardsAnalytics> rewardsAnalyticsProvider,
      Provider<TooltipPreferences> tooltipPreferencesProvider, Provider<SelectedAddressComponent> selectedAddressComponentProvider,
      Provider<SchedulerTransformers> schedulerTransformersProvider, Provider<HsLogger> hsLoggerProvider,
      Provider<VariationLiveData<RewardsFlag>> variationLiveDataProvider, Provider<RemoteFlags> remoteFlagsProvider) {
    return new RewardsViewModel_Factory(flagsManagerProvider, authPreferencesProvider, rewardsRepositoryProvider, rewardsAnalyticsProvider, tooltipPreferencesProvider, selectedAddressComponentProvider, schedulerTransformersProvider, hsLoggerProvider, variationLiveDataProvider, remoteFlagsProvider);
  }

  /**
   * Builds the view model from its eight constructor dependencies only. An instance made here
   * lacks the two member-injected values until the caller sets them.
   */
  public static RewardsViewModel newInstance(FwfFlagsManager fwfManager, AuthPreferences authenticationPreferences,
      RewardsRepository rewardsRepository, RewardsAnalytics rewardsTracker,
      TooltipPreferences rewardsPref, SelectedAddressComponent selectedAddressComponent,
      SchedulerTransformers rxSubscriptionTransformer, HsLogger hsLogger) {
    return new RewardsViewModel(fwfManager, authenticationPreferences, rewardsRepository, rewardsTracker, rewardsPref, selectedAddressComponent, rxSubscriptionTransformer, hsLogger);
  }
}
