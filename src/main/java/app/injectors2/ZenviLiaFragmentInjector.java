/*
 * Fills three fields of a ZenviLiaFragment for dagger member injection. injectMembers calls get()
 * on the remote flags, home redirection handler and view-model factory providers. It hands each
 * value to its static inject method, which assigns the matching fragment field directly. The
 * static methods can also be called alone to set a single field. The three fields are written in
 * that fixed order, with no checks on the instance or the values.
 */
package app.injectors2;

import dagger.MembersInjector;
import app.flags.RemoteFlags;

import app.home2.HomeRedirectionHandler;

import app.meals.ZenviLiaViewModel;

import com.pridador.meals_swimlane.views.ZenviLiaFragment;


public final class ZenviLiaFragmentInjector implements MembersInjector<ZenviLiaFragment> {
    private final javax.inject.Provider<RemoteFlags> remoteFlagsProvider;
    private final javax.inject.Provider<HomeRedirectionHandler> homeRedirectionHandlerProvider;
    private final javax.inject.Provider<ZenviLiaViewModel.Factory> factoryProvider;

    public ZenviLiaFragmentInjector(javax.inject.Provider<RemoteFlags> remoteFlagsProvider, javax.inject.Provider<HomeRedirectionHandler> homeRedirectionHandlerProvider, javax.inject.Provider<ZenviLiaViewModel.Factory> factoryProvider) {
        this.remoteFlagsProvider = remoteFlagsProvider;
        this.homeRedirectionHandlerProvider = homeRedirectionHandlerProvider;
        this.factoryProvider = factoryProvider;
    }

    public static MembersInjector<ZenviLiaFragment> create(javax.inject.Provider<RemoteFlags> remoteFlagsProvider, javax.inject.Provider<HomeRedirectionHandler> homeRedirectionHandlerProvider, javax.inject.Provider<ZenviLiaViewModel.Factory> factoryProvider) {
        return new ZenviLiaFragmentInjector(remoteFlagsProvider, homeRedirectionHandlerProvider, factoryProvider);
    }

    /**
     * Must run on a constructed fragment before it reads fwfHelper, homeNavigator or
     * viewModelFactory, and each call replaces all three fields.
     */
    @Override
    public void injectMembers(ZenviLiaFragment instance) {
        injectFwfHelper(instance, remoteFlagsProvider.get());
        injectHomeNavigator(instance, homeRedirectionHandlerProvider.get());
        injectViewModelFactory(instance, factoryProvider.get());
    }

    /**
     * The fragment field is assigned from another package, so it must stay public for this to
     * compile.
     */
    public static void injectFwfHelper(ZenviLiaFragment zenviLiaFragment, RemoteFlags remoteFlags) {
        zenviLiaFragment.fwfHelper = remoteFlags;
    }

    public static void injectHomeNavigator(ZenviLiaFragment zenviLiaFragment, HomeRedirectionHandler homeRedirectionHandler) {
        zenviLiaFragment.homeNavigator = homeRedirectionHandler;
    }

    public static void injectViewModelFactory(ZenviLiaFragment zenviLiaFragment, ZenviLiaViewModel.Factory factory) {
        zenviLiaFragment.viewModelFactory = factory;
    }
}
