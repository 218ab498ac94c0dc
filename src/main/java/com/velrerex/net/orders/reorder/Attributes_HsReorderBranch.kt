/*
 * Turns a HsReorderBranch into a kotlinx-serializable attribute entity with payment, pickup,
 * delivery and enabled flags, the nested local and restaurant data, and the restaurant id. The
 * companion factory copies every field straight across, so this class and HsReorderBranch must
 * keep matching fields.
 */
package com.velrerex.net.orders.reorder

import jsonapi.AttributeEntity
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so kotlinx.serialization fails to decode input that lacks any of
 * these keys.
 */
@Serializable
@SerialName("Attributes_reorderVendors")
data class Attributes_HsReorderBranch(
    @SerialName("accept_cash_on_delivery")
    val acceptCashOnDelivery: Boolean,
    @SerialName("accept_credit_card")
    val acceptCreditCard: Boolean,
    @SerialName("enabled")
    val enabled: Boolean,
    @SerialName("fast_delivery")
    val fastDelivery: Boolean,
    @SerialName("local")
    val local: HsReorderLocal,
    @SerialName("pickup")
    val pickup: Boolean,
    @SerialName("restaurant")
    val restaurant: HsReorderRestaurant,
    @SerialName("restaurant_id")
    val restaurantId: Long,
) : AttributeEntity {
    companion object {
        /**
         * Arguments go in by position, so adding or reordering a constructor parameter needs the
         * same change here or values will land in the wrong fields.
         */
        fun fromOriginalObject(originalObject: HsReorderBranch) = Attributes_HsReorderBranch(
            originalObject.acceptCashOnDelivery,
            originalObject.acceptCreditCard,
            originalObject.enabled,
            originalObject.fastDelivery,
            originalObject.local,
            originalObject.pickup,
            originalObject.restaurant,
            originalObject.restaurantId,
        )
    }
}
