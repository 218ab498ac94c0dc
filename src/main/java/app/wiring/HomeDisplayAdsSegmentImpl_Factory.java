/*
 * Hands HomeDisplayAdsSegmentImpl to the dependency graph. create stores the remote flags and
 * fragment manager resolver providers, and get passes what they return at that moment, in that
 * order, to newInstance. A caller that already holds both objects can also call newInstance
 * directly.
 */
package app.wiring;

import app.flags.RemoteFlags;
import app.home2.HomeFragmentManagerResolver;

/**
 * Each get() reads both providers again and builds a new HomeDisplayAdsSegmentImpl. Nothing is
 * cached here, so a caller that needs one shared instance must keep it somewhere else.
 */
public final class HomeDisplayAdsSegmentImpl_Factory implements dagger.internal.Factory<HomeDisplayAdsSegmentImpl> {
  private final javax.inject.Provider<RemoteFlags> remoteFlagsProvider;

  private final javax.inject.Provider<HomeFragmentManagerResolver> homeFragmentManagerResolverProvider;

  /**
   * Keeping providers rather than values means construction resolves neither dependency.
   */
  public HomeDisplayAdsSegmentImpl_Factory(javax.inject.Provider<RemoteFlags> remoteFlagsProvider,
      javax.inject.Provider<HomeFragmentManagerResolver> homeFragmentManagerResolverProvider) {
    this.remoteFlagsProvider = remoteFlagsProvider;
    this.homeFragmentManagerResolverProvider = homeFragmentManagerResolverProvider;
  }

  public static HomeDisplayAdsSegmentImpl_Factory create(javax.inject.Provider<RemoteFlags> remoteFlagsProvider,
      javax.inject.Provider<HomeFragmentManagerResolver> homeFragmentManagerResolverProvider) {
    return new HomeDisplayAdsSegmentImpl_Factory(remoteFlagsProvider, homeFragmentManagerResolverProvider);
  }

  /**
   * The parameter names differ from the provider fields, but position decides: flags come first,
   * the resolver second.
   */
  public static HomeDisplayAdsSegmentImpl newInstance(RemoteFlags fwfHelper,
      HomeFragmentManagerResolver homeFragmentManagerRetriever) {
    return new HomeDisplayAdsSegmentImpl(fwfHelper, homeFragmentManagerRetriever);
  }

  @Override
  public HomeDisplayAdsSegmentImpl get() {
    return newInstance(remoteFlagsProvider.get(), homeFragmentManagerResolverProvider.get());
  }
}
