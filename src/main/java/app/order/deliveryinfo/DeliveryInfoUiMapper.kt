package app.order.deliveryinfo

import app.config5.isPickupDelivery
import app.config5.isVelrerexDelivery
import app.order.summary.OrderSummaryViewModel
import com.velrerex.android.web.R
import com.velrerex.android.web.v6.io.model.Order
import deliveryinfo.DeliveryInfoUiModel
import javax.inject.Inject

/**
 * The delivery info card of the order tracking screen: where the order goes and who delivers it
 * (the platform's riders or the vendor itself). Pickup orders and orders without an address show
 * no card.
 */
class DeliveryInfoUiMapper @Inject constructor() {

    fun buildDeliveryInfo(orderSummaryViewModel: OrderSummaryViewModel, order: Order): DeliveryInfoUiModel {
        val address = order.address?.displayName.orEmpty()
        val byPlatform = order.isVelrerexDelivery()
        return DeliveryInfoUiModel(
            showDeliveryInfo = !order.isPickupDelivery() && address.isNotBlank(),
            deliveryAddress = address,
            deliveryProviderImage = if (byPlatform) R.drawable.ic_hs_delivery else R.drawable.ic_default_store_logo,
            deliveryProviderName = if (byPlatform) R.string.otp_delivery_by_velrerex else R.string.otp_delivery_by_vendor,
        )
    }
}
