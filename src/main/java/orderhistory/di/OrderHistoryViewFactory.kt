/*
 * Builds an OrderHistoryViewModel through Dagger's Factory contract: the instance holds seven
 * Providers, and get() resolves each once and hands the results to createView, which calls the
 * view model constructor. The static create method only wraps the same providers in a new factory.
 * Every get() call yields a new view model.
 */
package orderhistory.di

import dagger.internal.Factory
import javax.inject.Provider
import app.orderhistory.vendorredirect.RedirectionStorage
import app.util3.SchedulerTransformers
import com.velrerex.orderhistory.view.OrderHistoryViewModel
import com.velrerex.vendor.HsVendorApi
import orderhistory.OrderHistoryRepository
import address.SelectedAddressComponent

/**
 * Fields are Providers, not resolved objects, so dependencies are fetched when get() runs rather
 * than when the factory is built.
 */
class OrderHistoryViewFactory(
    private val orderHistoryRepository: Provider<OrderHistoryRepository>,
    private val orderHistoryUiModelMapper: Provider<OrderHistoryUiMapper>,
    private val orderHistoryPreference: Provider<RedirectionStorage>,
    private val hsVendorApi: Provider<HsVendorApi>,
    private val subscriptionTransformer: Provider<SchedulerTransformers>,
    private val selectedAddressComponent: Provider<SelectedAddressComponent>,
    private val tracker: Provider<OrderHistoryEventTracker>
) : Factory<OrderHistoryViewModel> {

    /**
     * Arguments follow createView's parameter order; all seven types differ, so a swapped pair
     * fails to compile.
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

        // @JvmStatic lets Java callers call create on the class itself instead of through
        // Companion.
        @JvmStatic
        fun create(
            orderHistoryRepository: Provider<OrderHistoryRepository>,
            orderHistoryUiModelMapper: Provider<OrderHistoryUiMapper>,
            orderHistoryPreference: Provider<RedirectionStorage>,
            hsVendorApi: Provider<HsVendorApi>,
            subscriptionTransformer: Provider<SchedulerTransformers>,
            selectedAddressComponent: Provider<SelectedAddressComponent>,
            tracker: Provider<OrderHistoryEventTracker>
        ): OrderHistoryViewFactory = OrderHistoryViewFactory(
            orderHistoryRepository,
            orderHistoryUiModelMapper,
            orderHistoryPreference,
            hsVendorApi,
            subscriptionTransformer,
            selectedAddressComponent,
            tracker
        )

        // Takes already resolved dependencies, so a view model can be built without any Provider,
        // for example in a test.
        fun createView(
            orderHistoryRepository: OrderHistoryRepository,
            orderHistoryUiModelMapper: OrderHistoryUiMapper,
            orderHistoryPreference: RedirectionStorage,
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
