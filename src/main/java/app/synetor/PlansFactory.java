package app.synetor;

import dagger.internal.Factory;
import javax.inject.Provider;
import address.SelectedAddressComponent;

import app.flags.RemoteFlags;

import preferences.AppPreference;



/**
 * Field names do not match their types: contextProvider holds AppPreference, configProvider holds
 * SelectedAddressComponent and repositoryProvider holds RemoteFlags.
 */
public final class PlansFactory implements Factory<SyneTorBundleFactory> {
  private final Provider<AppPreference> contextProvider;

  private final Provider<SelectedAddressComponent> configProvider;

  private final Provider<RemoteFlags> repositoryProvider;

  public PlansFactory(Provider<AppPreference> contextProvider,
      Provider<SelectedAddressComponent> configProvider,
      Provider<RemoteFlags> repositoryProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static PlansFactory create(Provider<AppPreference> contextProvider,
      Provider<SelectedAddressComponent> configProvider,
      Provider<RemoteFlags> repositoryProvider) {
    return new PlansFactory(contextProvider, configProvider, repositoryProvider);
  }

  public static SyneTorBundleFactory newInstance(AppPreference context,
      SelectedAddressComponent config, RemoteFlags remoteFlagProvider) {
    return new SyneTorBundleFactory(context, config, remoteFlagProvider);
  }

  @Override
  public SyneTorBundleFactory get() {
    // Argument order must match the SyneTorBundleFactory constructor, and each call builds a new
    // instance.
    return newInstance(contextProvider.get(), configProvider.get(), repositoryProvider.get());
  }
}
