package app.location3;

import dagger.internal.Factory;
import javax.inject.Provider;
import app.flags.RemoteFlags;
import location.support.LocationChangeChecker;

public final class FwfLocationViewModelFactory implements Factory<FwfLocationViewModel> {
  private final Provider<RemoteFlags> helperProvider;

  private final Provider<LocationChangeChecker> preferencesProvider;

  public FwfLocationViewModelFactory(Provider<RemoteFlags> helperProvider,
      Provider<LocationChangeChecker> preferencesProvider) {
    this.helperProvider = helperProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Reads both providers on every call and returns a new FwfLocationViewModel each time.
   */
  @Override
  public FwfLocationViewModel get() {
    return newInstance(helperProvider.get(), preferencesProvider.get());
  }

  public static FwfLocationViewModelFactory create(Provider<RemoteFlags> helperProvider,
      Provider<LocationChangeChecker> preferencesProvider) {
    return new FwfLocationViewModelFactory(helperProvider, preferencesProvider);
  }

  /**
   * RemoteFlags goes first and LocationChangeChecker second, matching the FwfLocationViewModel
   * constructor.
   */
  public static FwfLocationViewModel newInstance(RemoteFlags helper,
      LocationChangeChecker preferences) {
    return new FwfLocationViewModel(helper, preferences);
  }
}
