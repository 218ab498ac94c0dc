package orderhistory.di

import app.orderhistory.vendorredirect.RedirectionSelveLor
import app.util3.SchedulerTransformers
import com.velrerex.orderhistory.view.OrderHistoryViewModel
import com.velrerex.vendor.HsVendorApi
import repository.OrderHistoryRepository
import factory.Factory
import address.SelectedAddressComponent
import provider.Provider2

/**
 * Holds providers rather than instances, so no dependency is resolved until get() is called.
 */
class OrderHistoryViewFactory(
    private val orderHistoryRepository: Provider2<OrderHistoryRepository>,
    private val orderHistoryUiModelMapper: Provider2<OrderHistoryUiMapper>,
    private val orderHistoryPreference: Provider2<RedirectionSelveLor>,
    private val hsVendorApi: Provider2<HsVendorApi>,
    private val subscriptionTransformer: Provider2<SchedulerTransformers>,
    private val selectedAddressComponent: Provider2<SelectedAddressComponent>,
    private val tracker: Provider2<OrderHistoryEventTracker>
) : Factory<OrderHistoryViewModel> {

    /**
     * Each call resolves all seven providers again and builds a new view model; whether
     * dependencies are shared depends on what each provider returns.
     */
    override fun get(): OrderHistoryViewModel = createView(
        orderHistoryRepository.get(),
        orderHistoryUiModelMapper.get(),
        orderHistoryPreference.get(),
        hsVendorApi.get(),
        subscriptionTransformer.get(),
        selectedAddressComponent.get(),
        tracker.get()
    )

    companion object {

        // @JvmStatic exposes this as a static method to Java callers; it only wraps the providers
        // and resolves none of them.
        @JvmStatic
        fun create(
            orderHistoryRepository: Provider2<OrderHistoryRepository>,
            orderHistoryUiModelMapper: Provider2<OrderHistoryUiMapper>,
            orderHistoryPreference: Provider2<RedirectionSelveLor>,
            hsVendorApi: Provider2<HsVendorApi>,
            subscriptionTransformer: Provider2<SchedulerTransformers>,
            selectedAddressComponent: Provider2<SelectedAddressComponent>,
            tracker: Provider2<OrderHistoryEventTracker>
        ): OrderHistoryViewFactory = OrderHistoryViewFactory(
            orderHistoryRepository,
            orderHistoryUiModelMapper,
            orderHistoryPreference,
            hsVendorApi,
            subscriptionTransformer,
            selectedAddressComponent,
            tracker
        )

        // Passes arguments positionally, in the order the OrderHistoryViewModel constructor takes
        // them, so callers with resolved instances can skip the providers.
        fun createView(
            orderHistoryRepository: OrderHistoryRepository,
            orderHistoryUiModelMapper: OrderHistoryUiMapper,
            orderHistoryPreference: RedirectionSelveLor,
            hsVendorApi: HsVendorApi,
            subscriptionTransformer: SchedulerTransformers,
            selectedAddressComponent: SelectedAddressComponent,
            tracker: OrderHistoryEventTracker

        ): OrderHistoryViewModel = OrderHistoryViewModel(
            orderHistoryRepository,
            orderHistoryUiModelMapper,
            orderHistoryPreference,
            hsVendorApi,
            subscriptionTransformer,
            selectedAddressComponent,
            tracker
        )
    }
}
