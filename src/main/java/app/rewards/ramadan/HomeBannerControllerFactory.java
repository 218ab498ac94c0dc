package app.rewards.ramadan;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.velrerex.android.rewards.gamification.ramadan.HomeBannerFragment;

import auth.AuthPreferences;


import app.flags.RemoteFlags;

import app.home2.HomeFragmentManagerResolver;
import app.home2.LeakSafeFragmentHolder;


/**
 * Builds HomeBannerController from four providers. Each provider's generic type, not its field
 * name, says what it supplies.
 */
public final class HomeBannerControllerFactory implements Factory<HomeBannerController> {
    private final Provider<RemoteFlags> repositoryProvider;

    private final Provider<AuthPreferences> trackerProvider;

    private final Provider<LeakSafeFragmentHolder<HomeBannerFragment>> fragmentProvider;

    private final Provider<HomeFragmentManagerResolver> gatewayProvider;

    public HomeBannerControllerFactory(Provider<RemoteFlags> repositoryProvider,
                                  Provider<AuthPreferences> trackerProvider,
                                  Provider<LeakSafeFragmentHolder<HomeBannerFragment>> fragmentProvider,
                                  Provider<HomeFragmentManagerResolver> gatewayProvider) {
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

    public static HomeBannerControllerFactory create(Provider<RemoteFlags> repositoryProvider,
                                                Provider<AuthPreferences> trackerProvider,
                                                Provider<LeakSafeFragmentHolder<HomeBannerFragment>> fragmentProvider,
                                                Provider<HomeFragmentManagerResolver> gatewayProvider) {
        return new HomeBannerControllerFactory(repositoryProvider, trackerProvider, fragmentProvider, gatewayProvider);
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
