package app.wiring;

import app.flags.RemoteFlags;
import app.home2.HomeFragmentManagerResolver;

/**
 * Each get() reads both providers again and builds a new HomeDisplayAdsSegmentImpl. Nothing is
 * cached here, so a caller that needs one shared instance must keep it somewhere else.
 */
public final class ConfigProviderFactory implements r41.c_2<HomeDisplayAdsSegmentImpl> {
  private final y71.a_2<RemoteFlags> settingsProvider;

  private final y71.a_2<HomeFragmentManagerResolver> clientProvider;

  public ConfigProviderFactory(y71.a_2<RemoteFlags> settingsProvider,
      y71.a_2<HomeFragmentManagerResolver> clientProvider) {
    this.settingsProvider = settingsProvider;
    this.clientProvider = clientProvider;
  }

  public static ConfigProviderFactory create(y71.a_2<RemoteFlags> settingsProvider,
      y71.a_2<HomeFragmentManagerResolver> clientProvider) {
    return new ConfigProviderFactory(settingsProvider, clientProvider);
  }

  public static HomeDisplayAdsSegmentImpl provideConfig(RemoteFlags settings,
      HomeFragmentManagerResolver client) {
    return new HomeDisplayAdsSegmentImpl(settings, client);
  }

  @Override
  public HomeDisplayAdsSegmentImpl get() {
    return provideConfig(settingsProvider.get(), clientProvider.get());
  }
}
