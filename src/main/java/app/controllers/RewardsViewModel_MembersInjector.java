/*
 * Writes the two flag-related fields of a RewardsViewModel once it has been built. injectMembers
 * asks each stored provider for one value and passes it to the matching static injector.
 * RewardsViewModel_Factory calls those same static injectors directly, in the opposite order,
 * right after construction.
 */
package app.controllers;

import dagger.MembersInjector;
import featureflags.RewardsFlag;
import app.flags.RemoteFlags;
import app.flags.VariationLiveData;

/**
 * Assigns RewardsViewModel fields directly. Those fields must stay visible to this package and are
 * set only after construction.
 */
public final class RewardsViewModel_MembersInjector implements MembersInjector<RewardsViewModel> {
  private final javax.inject.Provider<RemoteFlags> fwfHelperProvider;
  private final javax.inject.Provider<VariationLiveData<RewardsFlag>> fwfVariationsLiveDataProvider;

  public RewardsViewModel_MembersInjector(javax.inject.Provider<RemoteFlags> fwfHelperProvider, javax.inject.Provider<VariationLiveData<RewardsFlag>> fwfVariationsLiveDataProvider) {
    this.fwfHelperProvider = fwfHelperProvider;
    this.fwfVariationsLiveDataProvider = fwfVariationsLiveDataProvider;
  }

  public static MembersInjector<RewardsViewModel> create(javax.inject.Provider<RemoteFlags> fwfHelperProvider, javax.inject.Provider<VariationLiveData<RewardsFlag>> fwfVariationsLiveDataProvider) {
    return new RewardsViewModel_MembersInjector(fwfHelperProvider, fwfVariationsLiveDataProvider);
  }

  @Override
  public void injectMembers(RewardsViewModel instance) {
    // The two assignments do not depend on each other, so their order only decides which provider
    // is asked first. Each get runs on every call, so every injected instance gets whatever its
    // provider returns at that moment.
    injectFwfHelper(instance, fwfHelperProvider.get());
    injectFwfVariationsLiveData(instance, fwfVariationsLiveDataProvider.get());
  }

  /**
   * Overwrites any earlier value without a check; a null argument is stored as it is.
   */
  public static void injectFwfHelper(RewardsViewModel instance, RemoteFlags fwfHelper) {
    instance.fwfHelper = fwfHelper;
  }

  public static void injectFwfVariationsLiveData(RewardsViewModel instance,
      VariationLiveData<RewardsFlag> fwfVariationsLiveData) {
    instance.fwfVariationsLiveData = fwfVariationsLiveData;
  }
}
