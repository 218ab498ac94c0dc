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

/**
 * Builds RewardsViewModel in two stages: eight dependencies go through the constructor, and two
 * are written into fields afterwards.
 */
public final class ControllerFactory implements Factory<RewardsViewModel> {
  private final Provider<VariationLiveData<RewardsFlag>> callbackProvider;

  private final Provider<RemoteFlags> managerProvider;

  private final Provider<FwfFlagsManager> flagsManagerProvider;

  private final Provider<AuthPreferences> sessionProvider;

  private final Provider<RewardsRepository> userProvider;

  private final Provider<RewardsAnalytics> repositoryProvider;

  private final Provider<TooltipPreferences> helperProvider;

  private final Provider<SelectedAddressComponent> clientProvider;

  private final Provider<SchedulerTransformers> eventProvider;

  private final Provider<HsLogger> timerProvider;

  /**
   * The constructor lists callbackProvider and managerProvider last, unlike the field order.
   * create and any caller must pass arguments in this parameter order.
   */
  public ControllerFactory(Provider<FwfFlagsManager> flagsManagerProvider,
      Provider<AuthPreferences> sessionProvider, Provider<RewardsRepository> userProvider,
      Provider<RewardsAnalytics> repositoryProvider,
      Provider<TooltipPreferences> helperProvider, Provider<SelectedAddressComponent> clientProvider,
      Provider<SchedulerTransformers> eventProvider, Provider<HsLogger> timerProvider,
      Provider<VariationLiveData<RewardsFlag>> callbackProvider, Provider<RemoteFlags> managerProvider) {
    this.flagsManagerProvider = flagsManagerProvider;
    this.sessionProvider = sessionProvider;
    this.userProvider = userProvider;
    this.repositoryProvider = repositoryProvider;
    this.helperProvider = helperProvider;
    this.clientProvider = clientProvider;
    this.eventProvider = eventProvider;
    this.timerProvider = timerProvider;
    this.callbackProvider = callbackProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public RewardsViewModel get() {
    // Only the eight constructor dependencies exist at this point. fwfVariationsLiveData and
    // fwfHelper are still unassigned, so the constructor must not read them.
    RewardsViewModel instance = newController(flagsManagerProvider.get(), sessionProvider.get(), userProvider.get(), repositoryProvider.get(), helperProvider.get(), clientProvider.get(), eventProvider.get(), timerProvider.get());
    // Field injection runs after construction and before the instance is returned. Callers
    // therefore always receive a fully populated view model.
    ControllerMembersInjector.injectCallbacks(instance, callbackProvider.get());
    ControllerMembersInjector.injectManager(instance, managerProvider.get());
    return instance;
  }

  /**
   * Takes the same argument order as the constructor, so a swapped provider of the same type would
   * not be caught.
   */
  public static ControllerFactory create(Provider<FwfFlagsManager> flagsManagerProvider,
      Provider<AuthPreferences> sessionProvider, Provider<RewardsRepository> userProvider,
      Provider<RewardsAnalytics> repositoryProvider,
      Provider<TooltipPreferences> helperProvider, Provider<SelectedAddressComponent> clientProvider,
      Provider<SchedulerTransformers> eventProvider, Provider<HsLogger> timerProvider,
      Provider<VariationLiveData<RewardsFlag>> callbackProvider, Provider<RemoteFlags> managerProvider) {
    return new ControllerFactory(flagsManagerProvider, sessionProvider, userProvider, repositoryProvider, helperProvider, clientProvider, eventProvider, timerProvider, callbackProvider, managerProvider);
  }

  public static RewardsViewModel newController(FwfFlagsManager flagsManager, AuthPreferences session,
      RewardsRepository user, RewardsAnalytics repository,
      TooltipPreferences helper, SelectedAddressComponent client,
      SchedulerTransformers event, HsLogger timer) {
    return new RewardsViewModel(flagsManager, session, user, repository, helper, client, event, timer);
  }
}
