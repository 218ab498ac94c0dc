/*
 * Gives a RalviRenSwimlaneFragment its language preferences and a view model factory. The factory
 * is built on the first inject call and then shared by every later inject on this instance. It
 * maps RalviRenViewModel to a provider that combines a vendor service with the graph's events,
 * schedulers and selected address component. The vendor service is built over the network
 * component's offers, rewards and subscription APIs.
 */
package swimlane2

import androidx.lifecycle.ViewModel
import app.di3.ScreenInjectorFactory
import app.factory4.ViewModelFactory
import app.util3.SchedulerTransformers
import app.vendor2.VendorServiceImpl
import com.velrerex.menu_discount_swimlane.RalviRenSwimlaneFragment
import com.velrerex.net.NetworkComponent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Provider
import ralviren.RalviRenViewModel

/**
 * The [RalviRenSwimlaneInjector] of the application, built by hand from the graph's modules ([screens])
 * over the session's networking component ([network]: offers, rewards and subscription APIs).
 */
class AppRalviRenSwimlaneInjector(
    private val screens: ScreenInjectorFactory,
    private val network: NetworkComponent,
) : RalviRenSwimlaneInjector {

    /**
     * Because of lazy, the network APIs are first requested on the first inject call, not when
     * this injector is constructed.
     */
    private val viewModels by lazy {
        val module = screens.module
        val vendorService = VendorServiceImpl(network.offersApi(), network.rewardsApi(), network.subscriptionApi())
        ViewModelFactory(
            mapOf(
                RalviRenViewModel::class.java to Provider<ViewModel> {
                    // Each call of the provider builds a new view model, but all of them share the
                    // one vendorService made in this lazy block.
                    RalviRenViewModel(
                        vendorService,
                        screens.graph.events,
                        screens.graph.schedulers,
                        screens.selectedAddressComponent,
                    )
                }
            )
        )
    }

    override fun inject(fragment: RalviRenSwimlaneFragment) {
        fragment.preferenceInterface = screens.preferencesModule.provideLanguagePreferences(screens.appPreference)
        fragment.viewModelFactory = viewModels
    }
}
