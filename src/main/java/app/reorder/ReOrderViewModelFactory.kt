package app.reorder

import address.SelectedAddressComponent
import app.delivery.DeliveryApi
import app.orderhistory.reorder.ReorderAnalytics
import r41.c_2
import reorder.ui.ReorderDetailMapper
import reorder4.ReorderDelegate
import y71.a_2

class ReOrderViewModelFactory(
    private val reOrderRepository: a_2<DeliveryApi>,
    private val reorderDataHelper: a_2<ReorderDelegate>,
    private val selectedAddressComponent: a_2<SelectedAddressComponent>,
    private val reorderDetailUiModelMapper: a_2<ReorderDetailMapper>,
    private val reorderTracker: a_2<ReorderAnalytics>
) : c_2<ReOrderViewModel> {

    /**
     * A new ReOrderViewModel is built on every call, with each dependency fetched through get() at
     * that moment.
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
        // This lets Java callers use create as a static method without going through the
        // companion.
        @JvmStatic
        fun create(
            reOrderRepository: a_2<DeliveryApi>,
            reorderDataHelper: a_2<ReorderDelegate>,
            selectedAddressComponent: a_2<SelectedAddressComponent>,
            reorderDetailUiModelMapper: a_2<ReorderDetailMapper>,
            reorderTracker: a_2<ReorderAnalytics>
        ): ReOrderViewModelFactory = ReOrderViewModelFactory(
            reOrderRepository,
            reorderDataHelper,
            selectedAddressComponent,
            reorderDetailUiModelMapper,
            reorderTracker
        )

        // This builds the view model from dependencies already resolved, with the constructor's
        // parameter order.
        fun createViewModel(
            reOrderRepository: DeliveryApi,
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
