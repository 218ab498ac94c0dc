package app.rewards.ramadan;

import com.velrerex.android.rewards.gamification.ramadan.HomeBannerFragment;

import app.auth.AuthPreferences;

import r41.c_2;

import app.flags.RemoteFlags;

import app.home2.HomeFragmentManagerResolver;
import app.home2.LeakSafeFragmentHolder;

import y71.a_2;

/**
 * Builds HomeBannerController from four providers. Each provider's generic type, not its field
 * name, says what it supplies.
 */
public final class BannerPresenterFactory implements c_2<HomeBannerController> {
    private final a_2<RemoteFlags> repositoryProvider;

    private final a_2<AuthPreferences> trackerProvider;

    private final a_2<LeakSafeFragmentHolder<HomeBannerFragment>> fragmentProvider;

    private final a_2<HomeFragmentManagerResolver> gatewayProvider;

    public BannerPresenterFactory(a_2<RemoteFlags> repositoryProvider,
                                  a_2<AuthPreferences> trackerProvider,
                                  a_2<LeakSafeFragmentHolder<HomeBannerFragment>> fragmentProvider,
                                  a_2<HomeFragmentManagerResolver> gatewayProvider) {
        this.repositoryProvider = repositoryProvider;
        this.trackerProvider = trackerProvider;
        this.fragmentProvider = fragmentProvider;
        this.gatewayProvider = gatewayProvider;
    }

    @Override
    public HomeBannerController get() {
        // Every call asks all four providers again and returns a new controller. Nothing is cached
        // here.
        return newInstance(repositoryProvider.get(), trackerProvider.get(), fragmentProvider.get(), gatewayProvider.get());
    }

    public static BannerPresenterFactory create(a_2<RemoteFlags> repositoryProvider,
                                                a_2<AuthPreferences> trackerProvider,
                                                a_2<LeakSafeFragmentHolder<HomeBannerFragment>> fragmentProvider,
                                                a_2<HomeFragmentManagerResolver> gatewayProvider) {
        return new BannerPresenterFactory(repositoryProvider, trackerProvider, fragmentProvider, gatewayProvider);
    }

    /**
     * The argument order must match the HomeBannerController constructor. All four types differ,
     * so a reordered call fails to compile instead of passing the wrong dependency.
     */
    public static HomeBannerController newInstance(RemoteFlags repository,
                                                   AuthPreferences tracker,
                                                   LeakSafeFragmentHolder<HomeBannerFragment> fragment,
                                                   HomeFragmentManagerResolver gateway) {
        return new HomeBannerController(repository, tracker, fragment, gateway);
    }
}
