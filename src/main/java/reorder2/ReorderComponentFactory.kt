/*
 * Wires the reorder feature by hand, with each function building one object from the dependencies
 * passed in. The delegate from createReorderDataHelper, which needs the checker from
 * createFwfHelper, is an input to both createReorderBasket and createReorderTotals, so it must be
 * created before them. The same SelectedAddressComponent is passed to all three.
 */
package reorder2

import app.addmore.AddMoreItemUiModelFactory
import app.delivery.ReorderRepository
import app.factory4.NetworkComponentProvider
import app.flags.RemoteFlags
import app.menu4.VendorRepositoryImpl
import app.util3.SchedulerTransformers
import address.SelectedAddressComponent
import reorder.ui.ReorderButtonUiMapper
import reorder.ui.ReorderDetailMapper
import reorder3.ReOrderBasketInitializer
import reorder3.ReorderCoordinator
import reorder3.ReorderRepositoryImpl
import reorder4.ReorderDelegate
import reorder4.ReorderFwfChecker

object ReorderComponentFactory {
    fun createReorderBasket(
        selectedAddressComponent: SelectedAddressComponent,
        rxSubscriptionTransformer: SchedulerTransformers,
        networkComponentProvider: NetworkComponentProvider,
        reorderDataHelper: ReorderDelegate,
        vendorRepository: VendorRepositoryImpl
    ): ReorderRepository = ReorderRepositoryImpl(
        rxSubscriptionTransformer,
        networkComponentProvider,
        vendorRepository,
        reorderDataHelper,
        selectedAddressComponent,
        )

    fun createReorderTotals(
        selectedAddressComponent: SelectedAddressComponent,
        reorderDataHelper: ReorderDelegate
    ): ReorderButtonUiMapper = ReorderButtonUiMapper(selectedAddressComponent, reorderDataHelper)

    fun createReorderDataHelper(
        reorderFwfHelper: ReorderFwfChecker,
        reOrderBasketInitializer: ReOrderBasketInitializer,
        selectedAddressComponent: SelectedAddressComponent
    ): ReorderDelegate =
        ReorderCoordinator(
            selectedAddressComponent,
            reorderFwfHelper,
            reOrderBasketInitializer
        )

    fun createFwfHelper(
        fwfHelper: RemoteFlags
    ): ReorderFwfChecker = ReorderFwfChecker(
        fwfHelper
    )

    /**
     * Marked internal, so only code in the same module can call it.
     */
    internal fun createReorderBasketFactory(): AddMoreItemUiModelFactory = AddMoreItemUiModelFactory()

    /**
     * Builds a ReorderDetailMapper, which takes no dependencies.
     */
    fun createReorderRouter(
    ) = ReorderDetailMapper()
}
