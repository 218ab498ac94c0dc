/*
 * Registers nine joker entry point fragments (tile, vendor listing banner and floating widget,
 * each in V1, V2 and V3) in the graph's androidInjectors map. Each lambda casts the fragment to
 * its key's type and gives it a new ViewModelFactory whose only entry builds
 * JokerNordaVoViewModel. Injection reads only the remote flags; the offer manager, analytics and
 * Gson are built when that view model is requested.
 */
package app.modules

import androidx.lifecycle.ViewModel
import app.di3.AppGraph
import app.factory4.ViewModelFactory
import app.joker.JokerFeatureFlag
import app.joker.entry.JokerEntryPoint
import app.joker3.JokerNordaVoViewModel
import com.google.gson.Gson
import com.velrerex.android.web.v6.screens.preorder.screen.menu.fragment.menuJokerOfferManager
import com.velrerex.joker.entrypoint.vl_banner.JokerVLBannerFragment
import com.velrerex.joker.entrypoint.vl_banner.JokerVLBannerV2Fragment
import com.velrerex.joker.entrypoint.vl_banner.JokerVLBannerV3Fragment
import com.velrerex.joker.entrypoint.vl_floating.JokerFloatingWidgetFragment
import com.velrerex.joker.entrypoint.vl_floating.JokerFloatingWidgetV2Fragment
import com.velrerex.joker.entrypoint.vl_floating.JokerFloatingWidgetV3Fragment
import com.velrerex.joker.entrypoint.vl_tile.JokerTileFragment
import com.velrerex.joker.entrypoint.vl_tile.JokerTileV2Fragment
import com.velrerex.joker.entrypoint.vl_tile.JokerTileV3Fragment
import javax.inject.Provider
import joker2.JokerAnalytics

/**
 * The joker entry points a vendor listing places in its activity (JokerFragmentFactory's tile, banner
 * and floating widget, V1 and V2) inject themselves through dagger.android. Each gets a factory of the
 * activity-scoped [JokerNordaVoViewModel]; whichever of them (or the listing fragment) asks first
 * creates the one instance the activity then shares.
 */
object JokerEntryPointsInjector {

    /**
     * Only stores lambdas; a later call replaces the entries for the same classes.
     */
    fun register(graph: AppGraph) {
        // The cast trusts the key, and each injection calls factory again, so fragments never
        // share a factory instance.
        graph.androidInjectors[JokerTileFragment::class.java] = { (it as JokerTileFragment).viewModelFactory = factory(graph) }
        graph.androidInjectors[JokerTileV2Fragment::class.java] = { (it as JokerTileV2Fragment).viewModelFactory = factory(graph) }
        graph.androidInjectors[JokerVLBannerFragment::class.java] = { (it as JokerVLBannerFragment).viewModelFactory = factory(graph) }
        graph.androidInjectors[JokerVLBannerV2Fragment::class.java] = { (it as JokerVLBannerV2Fragment).viewModelFactory = factory(graph) }
        graph.androidInjectors[JokerFloatingWidgetFragment::class.java] =
            { (it as JokerFloatingWidgetFragment).viewModelFactory = factory(graph) }
        graph.androidInjectors[JokerFloatingWidgetV2Fragment::class.java] =
            { (it as JokerFloatingWidgetV2Fragment).viewModelFactory = factory(graph) }
        graph.androidInjectors[JokerTileV3Fragment::class.java] = { (it as JokerTileV3Fragment).viewModelFactory = factory(graph) }
        graph.androidInjectors[JokerVLBannerV3Fragment::class.java] = { (it as JokerVLBannerV3Fragment).viewModelFactory = factory(graph) }
        graph.androidInjectors[JokerFloatingWidgetV3Fragment::class.java] =
            { (it as JokerFloatingWidgetV3Fragment).viewModelFactory = factory(graph) }
    }

    /**
     * Reads the remote flags once per call, and the provider below reuses that value for the view
     * model and its JokerFeatureFlag.
     */
    private fun factory(graph: AppGraph): ViewModelFactory {
        val screens = graph.screenInjectors
        val flags = screens.remoteFlags
        return ViewModelFactory(
            mapOf(
                JokerNordaVoViewModel::class.java to Provider<ViewModel> {
                    // A new offer manager per view model, shared with every JokerAnalytics that
                    // the view model's factory creates.
                    val jokerOfferManager = menuJokerOfferManager(screens)
                    JokerNordaVoViewModel(
                        jokerOfferManager, flags,
                        JokerAnalytics.Factory { entryPoint: JokerEntryPoint -> JokerAnalytics(graph.events, jokerOfferManager, entryPoint) },
                        Gson(), JokerFeatureFlag(flags),
                    )
                },
            )
        )
    }
}
