/*
 * Registers injector lambdas in the graph's androidInjectors map, keyed by fragment class, for six
 * home-tab segments and cards plus six joker banner and tile fragments in V1 to V3. Each lambda
 * casts the fragment to its key's type and assigns fields, mostly a ViewModelFactory built fresh
 * for that injection from a class-to-Provider map. The providers build their view model and its
 * repositories only when that view model is requested, and they reach the network component
 * through the screen injector's context.
 */
package app.modules

import androidx.lifecycle.ViewModel
import app.api.ComponentProvider
import app.deeplink.di.ImpressionTracker
import app.di3.AppGraph
import app.di3.RepositoryModule
import app.di3.ScreenInjectorFactory
import app.factory4.NetworkComponentProvider
import app.factory4.ViewModelFactory
import app.home.analytics.CuisineAnalytics
import app.home.campaigns.CampaignSegmentViewModel
import app.home3.SwimlaneViewModel
import app.joker.JokerFeatureFlag
import app.joker.banner.JokerBannerViewModel
import app.joker.entry.JokerEntryPoint
import app.joker.ui.JokerFragmentFactory
import com.velrerex.android.web.v6.screens.content_cards.ClassicContentCardFragment
import com.velrerex.android.web.v6.screens.main.fragments.newhome.content_card.HomeContentCardSegmentFragment
import com.velrerex.android.web.v6.screens.main.fragments.newhome.homecampaigns.HomeCampaignSegmentFragment
import com.velrerex.android.web.v6.screens.main.fragments.newhome.homecuisines.HomeCuisinesCarouselFragment
import com.velrerex.android.web.v6.screens.main.fragments.newhome.recommendedupdate.RecommendedUpdateSegmentFragment
import com.velrerex.android.web.v6.screens.main.fragments.newhome.view.SwimlaneFragment
import com.velrerex.android.web.v6.screens.preorder.screen.menu.fragment.menuJokerOfferManager
import com.velrerex.joker.entrypoint.home_banner.JokerBannerFragment
import com.velrerex.joker.entrypoint.home_banner.JokerBannerV2Fragment
import com.velrerex.joker.entrypoint.home_banner.JokerBannerV3Fragment
import com.velrerex.joker.entrypoint.home_tile.HomeJokerTileFragment
import com.velrerex.joker.entrypoint.home_tile.HomeJokerTileV2Fragment
import com.velrerex.joker.entrypoint.home_tile.HomeJokerTileV3Fragment
import com.velrerex.joker.entrypoint.home_tile.HomeJokerTileViewModel
import featureflags.ImpressionTrackingFwfHelper
import homebanner.HomeBannerTracker
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Provider
import joker2.JokerAnalytics
import vendor.screen.ScreenExtras

/**
 * The home tab's segments and cards that inject themselves through dagger.android: the content
 * card, campaign carousel, swimlanes, cuisines carousel and recommended-update segments, the joker
 * home banner and tile (V1 and V2), and the classic content card. Repositories are built at each
 * injection over the session's network component; the Braze content cards manager is one for the
 * graph. The joker view models live in the activity's store, so the first fragment that asks
 * creates the one instance the home tab shares.
 */
object HomeSegmentsInjector {

    /**
     * Only stores lambdas, so nothing is built until a fragment is injected; calling it again
     * replaces the entries for the same classes.
     */
    fun register(graph: AppGraph) {
        // Lazy, so graph.screenInjectors is first read at the first injection rather than at
        // registration; the lambdas in this method that use screens then share that value.
        val screens by lazy { graph.screenInjectors }
        // One Braze content cards manager per register call, built at the first content card
        // injection and given to both content card fragments.
        val contentCards by lazy {
            screens.module.provideBrazeLanguageManager(screens.module.provideBraze(graph.application), screens.appPreference.languagePreference)
        }
        // The cast trusts that the map key matches the fragment's class; a mismatched entry would
        // throw ClassCastException.
        graph.androidInjectors[HomeContentCardSegmentFragment::class.java] = {
            (it as HomeContentCardSegmentFragment).contentCardsManager = contentCards
            it.fwfHelper = screens.remoteFlags
        }
        graph.androidInjectors[ClassicContentCardFragment::class.java] = {
            (it as ClassicContentCardFragment).appLanguage = screens.module.provideCoreManager()
            it.contentCardsManager = contentCards
        }
        // swimlaneFactory runs at each injection, so each SwimlaneFragment gets its own factory
        // and its own read of the flags.
        graph.androidInjectors[SwimlaneFragment::class.java] = { (it as SwimlaneFragment).viewModelFactory = swimlaneFactory(graph) }
        graph.androidInjectors[HomeCampaignSegmentFragment::class.java] = { injectCampaigns(graph, it as HomeCampaignSegmentFragment) }
        graph.androidInjectors[HomeCuisinesCarouselFragment::class.java] = { (it as HomeCuisinesCarouselFragment).viewModelFactory = cuisinesFactory(graph) }
        // A new tracker per injection, over graph.events.
        graph.androidInjectors[RecommendedUpdateSegmentFragment::class.java] = {
            (it as RecommendedUpdateSegmentFragment).recommendedUpdateTracking = HomeBannerTracker(graph.events)
        }
        // Each joker fragment gets its own creators map and therefore its own lazy offer manager.
        graph.androidInjectors[JokerBannerFragment::class.java] = { (it as JokerBannerFragment).viewModelFactory = ViewModelFactory(jokerCreators(graph)) }
        graph.androidInjectors[JokerBannerV2Fragment::class.java] = { (it as JokerBannerV2Fragment).viewModelFactory = ViewModelFactory(jokerCreators(graph)) }
        graph.androidInjectors[HomeJokerTileFragment::class.java] = { (it as HomeJokerTileFragment).viewModelFactory = ViewModelFactory(jokerCreators(graph)) }
        graph.androidInjectors[HomeJokerTileV2Fragment::class.java] = { (it as HomeJokerTileV2Fragment).viewModelFactory = ViewModelFactory(jokerCreators(graph)) }
        graph.androidInjectors[JokerBannerV3Fragment::class.java] = { (it as JokerBannerV3Fragment).viewModelFactory = ViewModelFactory(jokerCreators(graph)) }
        graph.androidInjectors[HomeJokerTileV3Fragment::class.java] = { (it as HomeJokerTileV3Fragment).viewModelFactory = ViewModelFactory(jokerCreators(graph)) }
    }

    /**
     * Throws ClassCastException if the screen injector's context does not implement
     * NetworkComponentProvider.
     */
    private fun network(screens: ScreenInjectorFactory) = screens.context as NetworkComponentProvider

    /**
     * Reads graph.screenInjectors directly, once per injection, and builds every helper fresh for
     * this fragment.
     */
    private fun injectCampaigns(graph: AppGraph, fragment: HomeCampaignSegmentFragment) {
        val screens = graph.screenInjectors
        val flags = screens.remoteFlags
        fragment.hungerEvent = screens.module.provideSessionTracker()
        fragment.homeNavigator = screens.module.provideNoOpRepository()
        fragment.appPreference = screens.appPreference
        fragment.selectedAddressComponent = screens.selectedAddressComponent
        fragment.jokerHelper = JokerFragmentFactory(JokerFeatureFlag(flags))
        fragment.errorReporter = screens.errorReporter
        // Map plus keeps the joker entries and adds the campaign one; on a duplicate key the
        // right-hand entry would win.
        fragment.viewModelFactory = ViewModelFactory(
            jokerCreators(graph) + (CampaignSegmentViewModel::class.java to Provider<ViewModel> {
                // The vendor repository is built each time this provider runs, not once per
                // fragment.
                CampaignSegmentViewModel(
                    RepositoryModule().provideVendorRepository(network(screens), graph.schedulers),
                    flags, screens.appPreference, CompositeDisposable(),
                )
            })
        )
    }

    private fun swimlaneFactory(graph: AppGraph): ViewModelFactory {
        val screens = graph.screenInjectors
        val flags = screens.remoteFlags
        return ViewModelFactory(
            mapOf(
                SwimlaneViewModel::class.java to Provider<ViewModel> {
                    // The database and the home place repository are obtained only when
                    // SwimlaneViewModel is created, once per creation.
                    val database = screens.preferencesModule.provideAppDatabase(graph.application)
                    SwimlaneViewModel(
                        flags,
                        RepositoryModule().provideHomePlaceRepository(network(screens), database, flags, screens.appPreference, graph.schedulers),
                        screens.module.provideSessionTracker(),
                        screens.appPreference,
                        graph.application as ComponentProvider,
                        screens.selectedAddressComponent,
                        object : ImpressionTracker.Factory {
                            // Each screen gets its own ImpressionTracker and flag helper over the
                            // same events, logger and error reporter.
                            override fun create(extras: ScreenExtras) =
                                ImpressionTracker(extras, graph.events, screens.logger, screens.errorReporter, ImpressionTrackingFwfHelper(flags))
                        },
                    )
                },
            )
        )
    }

    private fun cuisinesFactory(graph: AppGraph): ViewModelFactory {
        val screens = graph.screenInjectors
        return ViewModelFactory(
            mapOf(
                cuisine.CuisineCarouselViewModel::class.java to Provider<ViewModel> {
                    // Repository, analytics and disposable container are all new for each view
                    // model.
                    cuisine.CuisineCarouselViewModel(
                        RepositoryModule().provideHsRepository(network(screens), graph.schedulers),
                        CuisineAnalytics(graph.events),
                        CompositeDisposable(),
                    )
                },
            )
        )
    }

    /** The home joker banner's and tile's view models, over one joker offer manager. */
    private fun jokerCreators(graph: AppGraph): Map<Class<out ViewModel>, Provider<ViewModel>> {
        val screens = graph.screenInjectors
        // Lazy and local to this map: both view models and every JokerAnalytics from the factory
        // below share one offer manager, built on first use, and none is built if no view model is
        // created.
        val jokerOfferManager by lazy { menuJokerOfferManager(screens) }
        val analytics = JokerAnalytics.Factory { entryPoint: JokerEntryPoint -> JokerAnalytics(graph.events, jokerOfferManager, entryPoint) }
        return mapOf(
            JokerBannerViewModel::class.java to Provider<ViewModel> { JokerBannerViewModel(jokerOfferManager, analytics, screens.remoteFlags) },
            HomeJokerTileViewModel::class.java to Provider<ViewModel> { HomeJokerTileViewModel(jokerOfferManager, analytics) },
        )
    }
}
