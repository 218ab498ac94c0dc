/*
 * Hides the eleven OrderFlowViewModel dependencies behind one create(context) call, so callers
 * never deal with the view model's constructor. The dependencies are held as plain properties
 * rather than providers, so every view model it builds gets the same instances.
 */
package app.basket8

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import address.SelectedAddressComponent
import app.analytics3.OrderDeliveryListener
import app.basket2.BasketController
import app.cart3.BasketInitializer
import app.menu.MenuSource
import app.menu4.MenuDtoCache
import app.menu4.VendorRepositoryImpl
import app.settings.Settings2
import app.util3.SchedulerTransformers
import errors.ErrorReporter
import storage.CountryPrefProvider

/**
 * Gives each screen (the context, which must be a ViewModelStoreOwner) its own OrderFlowViewModel,
 * kept across configuration changes like any other view model of that screen.
 */
class OrderFlowViewModelFactory(
    private val menuRepository: MenuSource,
    private val vendorRepository: VendorRepositoryImpl,
    private val selectedAddressComponent: SelectedAddressComponent,
    private val cartInitializer: BasketInitializer,
    private val errorReporter: ErrorReporter,
    private val countryPrefProvider: CountryPrefProvider,
    private val menuDataHelper: Settings2,
    private val rxSubscriptionTransformer: SchedulerTransformers,
    private val basketController: BasketController,
    private val gtmHelper: OrderDeliveryListener,
    private val menuDtoCache: MenuDtoCache
) {

    fun create(context: Context): OrderFlowViewModel {
        // The unchecked cast throws ClassCastException when the given context is not a
        // ViewModelStoreOwner.
        val owner = context as ViewModelStoreOwner
        // The anonymous factory only runs when the owner's store holds no OrderFlowViewModel yet;
        // after that, calls return the stored instance and this factory is not used.
        return ViewModelProvider(owner, object : ViewModelProvider.Factory {
            // The cast to T holds because the provider is only ever asked for
            // OrderFlowViewModel::class.java, at the end of this expression.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = OrderFlowViewModel(
                menuRepository,
                vendorRepository,
                selectedAddressComponent,
                cartInitializer,
                errorReporter,
                countryPrefProvider,
                menuDataHelper,
                rxSubscriptionTransformer,
                basketController,
                gtmHelper,
                menuDtoCache
            ) as T
        })[OrderFlowViewModel::class.java]
    }
}
