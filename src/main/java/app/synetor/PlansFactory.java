package app.synetor;

import address.SelectedAddressComponent;

import app.flags.RemoteFlags;

import preference.AppPreference;

import r41.c_2;

import y71.a_2;

/**
 * Field names do not match their types: contextProvider holds AppPreference, configProvider holds
 * SelectedAddressComponent and repositoryProvider holds RemoteFlags.
 */
public final class PlansFactory implements c_2<SyneTorBundleFactory> {
  private final a_2<AppPreference> contextProvider;

  private final a_2<SelectedAddressComponent> configProvider;

  private final a_2<RemoteFlags> repositoryProvider;

  public PlansFactory(a_2<AppPreference> contextProvider,
      a_2<SelectedAddressComponent> configProvider,
      a_2<RemoteFlags> repositoryProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static PlansFactory create(a_2<AppPreference> contextProvider,
      a_2<SelectedAddressComponent> configProvider,
      a_2<RemoteFlags> repositoryProvider) {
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
