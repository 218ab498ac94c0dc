package app.factory

import androidx.annotation.IdRes
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import app.flags.RemoteFlags
import app.order.model.OrderInfo
import app.order.model.OrderSectionState
import com.velrerex.groceryordermodification.ui.fragments.TorlaVioDetailFragment
import com.velrerex.groceryordermodification.ui.fragments.TorlaVioInfoBannerFragment
import listener.OrderStatus as ModificationListener

/**
 * Shows the modifications of one order (items replaced, removed or refunded) in a container of
 * the order card: a banner while the card is collapsed, the item list once it is expanded.
 * [setData] gives the order; [attach] puts the matching fragment into the container. The flags
 * that decide whether modifications are shown at all are read by TorlaVioInfoMapper.
 */
class TorlaVioManager(@Suppress("UNUSED_PARAMETER") fwfHelper: RemoteFlags) {

    private var order: OrderInfo? = null

    fun setData(order: OrderInfo) {
        this.order = order
    }

    fun attach(
        fragmentManager: FragmentManager,
        @IdRes containerId: Int,
        state: OrderSectionState,
        callback: OrderStatus,
        lifecycle: Lifecycle,
    ) {
        val order = order
        if (order == null || !lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED) || fragmentManager.isStateSaved) {
            callback.onLoaded(false)
            return
        }
        val listener = object : ModificationListener {
            override fun onOrderStatusChanged(hasContent: Boolean) = callback.onLoaded(hasContent)
        }
        val fragment = when (state) {
            OrderSectionState.COLLAPSED -> TorlaVioInfoBannerFragment.newInstance(listener, order)
            OrderSectionState.EXPANDED -> TorlaVioDetailFragment.newInstance(listener, order)
        }
        fragmentManager.beginTransaction().replace(containerId, fragment).commit()
    }
}
