package app.injectors2;

import app.flags.RemoteFlags;

import app.home2.HomeRedirectionHandler;

import app.meals.ZenviLiaViewModel;

import com.pridador.meals_swimlane.views.ZenviLiaFragment;

import o41.b_2;

/**
 * Plain field setters. The fragment reads these fields, so they must be set before it uses them.
 */
public final class ZenviLiaFragmentInjector implements b_2<ZenviLiaFragment> {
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
