/*
 * Turns four providers into a Factory of HomeBannerController: remote flags, auth preferences, a
 * LeakSafeFragmentHolder typed to HomeBannerFragment, and a HomeFragmentManagerResolver. The
 * constructor or create stores them, get resolves all four, and newInstance passes the values to
 * the controller's constructor. The controller receives the holder object from its provider, not a
 * HomeBannerFragment itself.
 */
package app.rewards.ramadan;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.velrerex.android.rewards.gamification.ramadan.HomeBannerFragment;

import auth.AuthPreferences;


import app.flags.RemoteFlags;

import app.home2.HomeFragmentManagerResolver;
import app.home2.LeakSafeFragmentHolder;


/**
 * Builds HomeBannerController from four providers.
 */
public final class HomeBannerControllerFactory implements Factory<HomeBannerController> {
    private final Provider<RemoteFlags> fwfHelperProvider;

    private final Provider<AuthPreferences> authenticationPreferencesProvider;

    private final Provider<LeakSafeFragmentHolder<HomeBannerFragment>> segmentFragmentProviderProvider;

    /**
     * Supplies the resolver that is passed last to the controller's constructor.
     */
    private final Provider<HomeFragmentManagerResolver> homeFragmentManagerRetrieverProvider;

    /**
     * Stores the providers without calling any of them, so creating the factory resolves nothing;
     * each get does the resolving.
     */
    public HomeBannerControllerFactory(Provider<RemoteFlags> fwfHelperProvider,
                                  Provider<AuthPreferences> authenticationPreferencesProvider,
                                  Provider<LeakSafeFragmentHolder<HomeBannerFragment>> segmentFragmentProviderProvider,
                                  Provider<HomeFragmentManagerResolver> homeFragmentManagerRetrieverProvider) {
        this.fwfHelperProvider = fwfHelperProvider;
        this.authenticationPreferencesProvider = authenticationPreferencesProvider;
        this.segmentFragmentProviderProvider = segmentFragmentProviderProvider;
        this.homeFragmentManagerRetrieverProvider = homeFragmentManagerRetrieverProvider;
    }

    @Override
    public HomeBannerController get() {
        // Every call asks all four providers again and returns a new controller. Nothing is cached
        // here.
        return newInstance(fwfHelperProvider.get(), authenticationPreferencesProvider.get(), segmentFragmentProviderProvider.get(), homeFragmentManagerRetrieverProvider.get());
    }

    /**
     * Static alias of the constructor, with the same parameter order.
     */
    public static HomeBannerControllerFactory create(Provider<RemoteFlags> fwfHelperProvider,
                                                Provider<AuthPreferences> authenticationPreferencesProvider,
                                                Provider<LeakSafeFragmentHolder<HomeBannerFragment>> segmentFragmentProviderProvider,
                                                Provider<HomeFragmentManagerResolver> homeFragmentManagerRetrieverProvider) {
        return new HomeBannerControllerFactory(fwfHelperProvider, authenticationPreferencesProvider, segmentFragmentProviderProvider, homeFragmentManagerRetrieverProvider);
    }

    /**
     * The argument order must match the HomeBannerController constructor. All four types differ,
     * so a reordered call fails to compile instead of passing the wrong dependency.
     */
    public static HomeBannerController newInstance(RemoteFlags fwfHelper,
                                                   AuthPreferences authenticationPreferences,
                                                   LeakSafeFragmentHolder<HomeBannerFragment> segmentFragmentProvider,
                                                   HomeFragmentManagerResolver homeFragmentManagerRetriever) {
        // A new controller on every call; this class keeps no reference to it.
        return new HomeBannerController(fwfHelper, authenticationPreferences, segmentFragmentProvider, homeFragmentManagerRetriever);
    }
}
