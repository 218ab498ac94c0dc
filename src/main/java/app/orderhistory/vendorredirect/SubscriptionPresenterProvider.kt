/*
 * A Dagger Factory that builds a VendorRedirectionViewModel from four injected providers. get
 * reads each Provider when it is called and passes the results, in constructor order, to
 * newInstance. Every get call therefore asks the providers again and returns a new view model.
 * create wraps providers in a factory, and newInstance is the plain constructor call for callers
 * that already hold the dependencies.
 */
package app.orderhistory.vendorredirect

import dagger.internal.Factory
import javax.inject.Provider
import address.SelectedAddressComponent
import app.factory4.NetworkComponentProvider
import app.util3.SchedulerTransformers
import orderhistory.di.OrderHistoryEventTracker

class SubscriptionPresenterProvider(
    private val networkComponentProvider: Provider<NetworkComponentProvider>,
    private val subscriptionTransformer: Provider<SchedulerTransformers>,
    private val selectedAddressComponent: Provider<SelectedAddressComponent>,
    private val tracker: Provider<OrderHistoryEventTracker>
) : Factory<VendorRedirectionViewModel> {

    override fun get(): VendorRedirectionViewModel = newInstance(
        networkComponentProvider.get(),
        subscriptionTransformer.get(),
        selectedAddressComponent.get(),
        tracker.get()
    )

    companion object {
        // @JvmStatic makes create a static method for Java callers.
        @JvmStatic
        fun create(
            networkComponentProvider: Provider<NetworkComponentProvider>,
            subscriptionTransformer: Provider<SchedulerTransformers>,
            selectedAddressComponent: Provider<SelectedAddressComponent>,
            tracker: Provider<OrderHistoryEventTracker>
        ) = SubscriptionPresenterProvider(
            networkComponentProvider,
            subscriptionTransformer,
            selectedAddressComponent,
            tracker
        )

        // newInstance has no @JvmStatic, so Java code reaches it through the Companion object.
        fun newInstance(
            networkComponentProvider: NetworkComponentProvider,
            subscriptionTransformer: SchedulerTransformers,
            selectedAddressComponent: SelectedAddressComponent,
            tracker: OrderHistoryEventTracker
        ) = VendorRedirectionViewModel(
            networkComponentProvider,
            subscriptionTransformer,
            selectedAddressComponent,
            tracker
        )
    }
}
