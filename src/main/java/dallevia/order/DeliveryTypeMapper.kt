package dallevia.order

import com.velrerex.dallevia.common.model.DalleviaDeliveryType
import com.velrerex.net.CreateAnythingOrder

/**
 * There is no else branch, so adding a DalleviaDeliveryType constant fails to compile until it is
 * mapped here.
 */
private fun mapType(deliveryType: DalleviaDeliveryType): CreateAnythingOrder.Type {
    return when (deliveryType) {
        // The names differ: STORE_DELIVERY is sent as SHOP_DELIVERY.
        DalleviaDeliveryType.STORE_DELIVERY -> CreateAnythingOrder.Type.SHOP_DELIVERY
        DalleviaDeliveryType.PACKAGE_DELIVERY -> CreateAnythingOrder.Type.PACKAGE_DELIVERY
    }
}

fun DalleviaDeliveryType.toCreateType(): CreateAnythingOrder.Type {
    return mapType(deliveryType = this@toCreateType)
}
