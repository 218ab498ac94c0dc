package app.controllers;

import dagger.MembersInjector;
import featureflags.SwimlaneType;
import app.flags.RemoteFlags;
import app.flags.VariationLiveData;

/**
 * Assigns RewardsViewModel fields directly. Those fields must stay visible to this package and are
 * set only after construction.
 */
public final class ControllerMembersInjector implements MembersInjector<RewardsViewModel> {
  public static void injectManager(RewardsViewModel instance, RemoteFlags manager) {
    instance.fwfHelper = manager;
  }

  public static void injectCallbacks(RewardsViewModel instance,
      VariationLiveData<SwimlaneType> callbacks) {
    instance.fwfVariationsLiveData = callbacks;
  }
}
