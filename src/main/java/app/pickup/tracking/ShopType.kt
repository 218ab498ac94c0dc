/*
 * Maps a delivery type to the shopType label sent with events, e.g. PACKAGE_DELIVERY becomes
 * "courier|package_delivery".
 */
package app.pickup.tracking

import com.velrerex.dallevia.common.model.DalleviaDeliveryType

fun DalleviaDeliveryType.shopTypeLabel(): String {
    // The when has no else, so a new delivery type fails to compile here until it gets a label.
    val appliedDeliveryType = when (this) {
        DalleviaDeliveryType.STORE_DELIVERY -> "shop_delivery"
        DalleviaDeliveryType.PACKAGE_DELIVERY -> "package_delivery"
    }

    return "courier|$appliedDeliveryType"
}
