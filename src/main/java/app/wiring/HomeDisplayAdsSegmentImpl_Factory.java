package app.wiring;

import app.flags.RemoteFlags;
import app.home2.HomeFragmentManagerResolver;

/**
 * Each get() reads both providers again and builds a new HomeDisplayAdsSegmentImpl. Nothing is
 * cached here, so a caller that needs one shared instance must keep it somewhere else.
 */
public final class HomeDisplayAdsSegmentImpl_Factory implements dagger.internal.Factory<HomeDisplayAdsSegmentImpl> {
  private final javax.inject.Provider<RemoteFlags> settingsProvider;

  private final javax.inject.Provider<HomeFragmentManagerResolver> clientProvider;

  public HomeDisplayAdsSegmentImpl_Factory(javax.inject.Provider<RemoteFlags> settingsProvider,
      javax.inject.Provider<HomeFragmentManagerResolver> clientProvider) {
    this.settingsProvider = settingsProvider;
    this.clientProvider = clientProvider;
  }

  public static HomeDisplayAdsSegmentImpl_Factory create(javax.inject.Provider<RemoteFlags> settingsProvider,
      javax.inject.Provider<HomeFragmentManagerResolver> clientProvider) {
    return new HomeDisplayAdsSegmentImpl_Factory(settingsProvider, clientProvider);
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
