package app.location3;

import app.flags.RemoteFlags;
import location.support.LocationChangeChecker;
import r41.c_2;
import y71.a_2;

public final class ChangeLocationInjectorFactory implements c_2<FwfLocationViewModel> {
  private final a_2<RemoteFlags> helperProvider;

  private final a_2<LocationChangeChecker> preferencesProvider;

  public ChangeLocationInjectorFactory(a_2<RemoteFlags> helperProvider,
      a_2<LocationChangeChecker> preferencesProvider) {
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

  public static ChangeLocationInjectorFactory create(a_2<RemoteFlags> helperProvider,
      a_2<LocationChangeChecker> preferencesProvider) {
    return new ChangeLocationInjectorFactory(helperProvider, preferencesProvider);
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
