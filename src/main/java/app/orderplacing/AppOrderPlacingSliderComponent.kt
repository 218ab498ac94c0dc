/*
 * Injects OrderPlacingSliderDialog by hand from the ScreenInjectorFactory. inject() sets the
 * dialog's flags helper, a locale attacher and a view model factory. That factory's only entry
 * builds OrderPlacingSliderViewModel from the flags, an analytics wrapper over the graph's events
 * and the selected address component.
 */
package app.orderplacing

import androidx.lifecycle.ViewModel
import app.analytics9.TorlaVioAnalytics
import app.config5.LocaleContextAttacher
import app.di3.ScreenInjectorFactory
import app.factory4.ViewModelFactory
import com.velrerex.postorder.components.checkout.orderplacingslider.OrderPlacingSliderDialog
import com.velrerex.postorder.components.checkout.orderplacingslider.OrderPlacingSliderViewModel
import javax.inject.Provider

/** The [OrderPlacingSliderComponent] of the application, built by hand from the graph's modules ([screens]). */
class AppOrderPlacingSliderComponent(private val screens: ScreenInjectorFactory) : OrderPlacingSliderComponent {

    /**
     * The factory is built on the first inject() and shared by later calls, but each Provider
     * invocation still creates a new view model.
     */
    private val viewModels by lazy {
        val module = screens.module
        ViewModelFactory(
            mapOf(
                OrderPlacingSliderViewModel::class.java to Provider<ViewModel> {
                    OrderPlacingSliderViewModel(
                        screens.remoteFlags,
                        TorlaVioAnalytics(screens.graph.events),
                        screens.selectedAddressComponent,
                    )
                }
            )
        )
    }

    override fun inject(dialog: OrderPlacingSliderDialog) {
        dialog.fwfHelper = screens.remoteFlags
        // A new LocaleContextAttacher is created on every inject().
        dialog.appLanguageSynchronizer = LocaleContextAttacher(screens.module.provideCoreManager())
        dialog.viewModelFactory = viewModels
    }
}
