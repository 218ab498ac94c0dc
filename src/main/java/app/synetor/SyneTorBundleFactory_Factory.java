/*
 * Dagger factory for SyneTorBundleFactory that keeps three providers: app preferences, the
 * selected address and remote flags. The static create builds the factory. Then get reads each
 * provider in turn and passes the values to newInstance, which calls the constructor.
 */
package app.synetor;

import dagger.internal.Factory;
import javax.inject.Provider;
import address.SelectedAddressComponent;

import app.flags.RemoteFlags;

import preferences.AppPreference;



public final class SyneTorBundleFactory_Factory implements Factory<SyneTorBundleFactory> {
  private final Provider<AppPreference> appPreferenceProvider;

  private final Provider<SelectedAddressComponent> selectedAddressComponentProvider;

  private final Provider<RemoteFlags> remoteFlagsProvider;

  public SyneTorBundleFactory_Factory(Provider<AppPreference> appPreferenceProvider,
      Provider<SelectedAddressComponent> selectedAddressComponentProvider,
      Provider<RemoteFlags> remoteFlagsProvider) {
    this.appPreferenceProvider = appPreferenceProvider;
    this.selectedAddressComponentProvider = selectedAddressComponentProvider;
    this.remoteFlagsProvider = remoteFlagsProvider;
  }

  /**
   * Adds no caching and no checks. A null provider is stored as is and fails only when get asks it
   * for a value.
   */
  public static SyneTorBundleFactory_Factory create(Provider<AppPreference> appPreferenceProvider,
      Provider<SelectedAddressComponent> selectedAddressComponentProvider,
      Provider<RemoteFlags> remoteFlagsProvider) {
    return new SyneTorBundleFactory_Factory(appPreferenceProvider, selectedAddressComponentProvider, remoteFlagsProvider);
  }

  /**
   * Lets callers that already hold the three values build an instance without going through any
   * provider.
   */
  public static SyneTorBundleFactory newInstance(AppPreference appPreference,
      SelectedAddressComponent selectedAddressComponent, RemoteFlags remoteFlags) {
    return new SyneTorBundleFactory(appPreference, selectedAddressComponent, remoteFlags);
  }

  @Override
  public SyneTorBundleFactory get() {
    // Argument order must match the SyneTorBundleFactory constructor, and each call builds a new
    // instance.
    return newInstance(appPreferenceProvider.get(), selectedAddressComponentProvider.get(), remoteFlagsProvider.get());
  }
}
