package app.controllers;

import dagger.MembersInjector;
import featureflags.RewardsFlag;
import app.flags.RemoteFlags;
import app.flags.VariationLiveData;

/**
 * Assigns RewardsViewModel fields directly. Those fields must stay visible to this package and are
 * set only after construction.
 */
public final class ControllerMembersInjector implements MembersInjector<RewardsViewModel> {
  private final javax.inject.Provider<RemoteFlags> managerProvider;
  private final javax.inject.Provider<VariationLiveData<RewardsFlag>> callbacksProvider;

  public ControllerMembersInjector(javax.inject.Provider<RemoteFlags> managerProvider, javax.inject.Provider<VariationLiveData<RewardsFlag>> callbacksProvider) {
    this.managerProvider = managerProvider;
    this.callbacksProvider = callbacksProvider;
  }

  public static MembersInjector<RewardsViewModel> create(javax.inject.Provider<RemoteFlags> managerProvider, javax.inject.Provider<VariationLiveData<RewardsFlag>> callbacksProvider) {
    return new ControllerMembersInjector(managerProvider, callbacksProvider);
  }

  @Override
  public void injectMembers(RewardsViewModel instance) {
    injectManager(instance, managerProvider.get());
    injectCallbacks(instance, callbacksProvider.get());
  }

  public static void injectManager(RewardsViewModel instance, RemoteFlags manager) {
    instance.fwfHelper = manager;
  }

  public static void injectCallbacks(RewardsViewModel instance,
      VariationLiveData<RewardsFlag> callbacks) {
    instance.fwfVariationsLiveData = callbacks;
  }
}
