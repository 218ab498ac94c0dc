/*
 * Builds ReOrderViewModel instances for dependency injection from five Providers. Each get() call
 * asks every provider for an instance and passes them to createViewModel, so it returns a new view
 * model every time. The companion offers a static create that wraps the providers in a factory,
 * and createViewModel, which builds a view model straight from already resolved dependencies.
 */
package app.reorder

import dagger.internal.Factory
import javax.inject.Provider
import address.SelectedAddressComponent
import app.delivery.ReorderRepository
import app.orderhistory.reorder.ReorderAnalytics
import reorder.ui.ReorderDetailMapper
import reorder4.ReorderDelegate

class ReOrderViewModelFactory(
    private val reOrderRepository: Provider<ReorderRepository>,
    private val reorderDataHelper: Provider<ReorderDelegate>,
    private val selectedAddressComponent: Provider<SelectedAddressComponent>,
    private val reorderDetailUiModelMapper: Provider<ReorderDetailMapper>,
    private val reorderTracker: Provider<ReorderAnalytics>
) : Factory<ReOrderViewModel> {

    /**
     * Providers are read on every call, not when the factory is built, so whatever each provider
     * returns at that moment goes into the new view model.
     */
    override fun get(): ReOrderViewModel =
        createViewModel(
            reOrderRepository.get(),
            reorderDataHelper.get(),
            selectedAddressComponent.get(),
            reorderDetailUiModelMapper.get(),
            reorderTracker.get()
        )

    companion object {
        // Exposed as a static method for Java callers. It only stores the providers and resolves
        // nothing yet.
        @JvmStatic
        fun create(
            reOrderRepository: Provider<ReorderRepository>,
            reorderDataHelper: Provider<ReorderDelegate>,
            selectedAddressComponent: Provider<SelectedAddressComponent>,
            reorderDetailUiModelMapper: Provider<ReorderDetailMapper>,
            reorderTracker: Provider<ReorderAnalytics>
        ): ReOrderViewModelFactory = ReOrderViewModelFactory(
            reOrderRepository,
            reorderDataHelper,
            selectedAddressComponent,
            reorderDetailUiModelMapper,
            reorderTracker
        )

        // Arguments go to the constructor in the same order, with no checks. Callers that already
        // hold the dependencies can use it without any Provider.
        fun createViewModel(
            reOrderRepository: ReorderRepository,
            reorderDataHelper: ReorderDelegate,
            selectedAddressComponent: SelectedAddressComponent,
            reorderDetailUiModelMapper: ReorderDetailMapper,
            reorderTracker: ReorderAnalytics
        ): ReOrderViewModel = ReOrderViewModel(
            reOrderRepository,
            reorderDataHelper,
            selectedAddressComponent,
            reorderDetailUiModelMapper,
            reorderTracker
        )
    }
}
