/*
 * Provides FwfLocationViewModel for dependency injection. The factory keeps a RemoteFlags provider
 * and a LocationChangeChecker provider. get() resolves both and passes them to newInstance, which
 * calls the view model constructor, and the static create() builds the factory from the same two
 * providers.
 */
package app.location3;

import dagger.internal.Factory;
import javax.inject.Provider;
import app.flags.RemoteFlags;
import location.support.LocationChangeChecker;

public final class FwfLocationViewModelFactory implements Factory<FwfLocationViewModel> {
  private final Provider<RemoteFlags> fwfHelperProvider;

  private final Provider<LocationChangeChecker> locationNotMatchedManagerProvider;

  /**
   * Only stores the providers and calls neither of them, so creating the factory builds no
   * dependency until get() runs.
   */
  public FwfLocationViewModelFactory(Provider<RemoteFlags> fwfHelperProvider,
      Provider<LocationChangeChecker> locationNotMatchedManagerProvider) {
    this.fwfHelperProvider = fwfHelperProvider;
    this.locationNotMatchedManagerProvider = locationNotMatchedManagerProvider;
  }

  /**
   * Reads both providers on every call and returns a new FwfLocationViewModel each time.
   */
  @Override
  public FwfLocationViewModel get() {
    return newInstance(fwfHelperProvider.get(), locationNotMatchedManagerProvider.get());
  }

  /**
   * Does the same as the constructor and takes the same arguments in the same order.
   */
  public static FwfLocationViewModelFactory create(Provider<RemoteFlags> fwfHelperProvider,
      Provider<LocationChangeChecker> locationNotMatchedManagerProvider) {
    return new FwfLocationViewModelFactory(fwfHelperProvider, locationNotMatchedManagerProvider);
  }

  /**
   * RemoteFlags goes first and LocationChangeChecker second, matching the FwfLocationViewModel
   * constructor.
   */
  public static FwfLocationViewModel newInstance(RemoteFlags fwfHelper,
      LocationChangeChecker locationNotMatchedManager) {
    return new FwfLocationViewModel(fwfHelper, locationNotMatchedManager);
  }
}
