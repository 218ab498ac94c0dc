package app.orderhistory.vendorredirect

import address.SelectedAddressComponent
import app.factory4.NetworkComponentProvider
import app.util3.SchedulerTransformers
import orderhistory.di.OrderHistoryEventTracker
import r41.c_2
import y71.a_2

class SubscriptionPresenterProvider(
    private val networkComponentProvider: a_2<NetworkComponentProvider>,
    private val subscriptionTransformer: a_2<SchedulerTransformers>,
    private val selectedAddressComponent: a_2<SelectedAddressComponent>,
    private val tracker: a_2<OrderHistoryEventTracker>
) : c_2<VendorRedirectionViewModel> {

    /**
     * Each call builds a new VendorRedirectionViewModel, and get() runs on every holder at that
     * moment, so nothing is resolved when this provider is constructed.
     */
    override fun get(): VendorRedirectionViewModel = newInstance(
        networkComponentProvider.get(),
        subscriptionTransformer.get(),
        selectedAddressComponent.get(),
        tracker.get()
    )

    companion object {
        // @JvmStatic lets Java callers call create without going through Companion.
        @JvmStatic
        fun create(
            networkComponentProvider: a_2<NetworkComponentProvider>,
            subscriptionTransformer: a_2<SchedulerTransformers>,
            selectedAddressComponent: a_2<SelectedAddressComponent>,
            tracker: a_2<OrderHistoryEventTracker>
        ) = SubscriptionPresenterProvider(
            networkComponentProvider,
            subscriptionTransformer,
            selectedAddressComponent,
            tracker
        )

        // Argument order must match the VendorRedirectionViewModel constructor, since all four are
        // passed positionally.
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
