package app.ordertracking.reactivecomp

import app.config5.toGeographicLocation
import com.velrerex.android.web.v6.io.model.Order
import com.velrerex.postorder.components.ordertracking.reactivecomp.ReactiveCompFragment
import javax.inject.Inject

/** The arguments of the order tracking screen's reactive component for one order. */
class ReactiveCompFragmentParamsMapper @Inject constructor() {

    fun buildParams(order: Order): ReactiveCompFragment.Params = ReactiveCompFragment.Params(
        isOrderActive = order.stateInfo?.activeStatus == true,
        orderLocation = order.toGeographicLocation(),
        orderId = order.id ?: 0,
    )
}
