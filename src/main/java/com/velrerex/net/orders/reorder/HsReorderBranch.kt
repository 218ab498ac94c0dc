/*
 * Holds one vendor entry of a reorder response, decoded by kotlinx.serialization from JSON whose
 * snake_case keys map to the camelCase properties through SerialName.
 */
package com.velrerex.net.orders.reorder

import app.annotation.TypeMarker
import app.resources.Identifiable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * It is tagged with the type reorderVendors, and its nested restaurant and local objects are
 * non-null, so both must appear in the JSON.
 */
@Serializable
@TypeMarker(type = "reorderVendors")
class HsReorderBranch(val pickup: Boolean,
                 @SerialName("restaurant_id") val restaurantId: Long,
                 val enabled: Boolean,
                 @SerialName("accept_credit_card") val acceptCreditCard: Boolean,
                 @SerialName("accept_cash_on_delivery") val acceptCashOnDelivery: Boolean,
                 @SerialName("fast_delivery") val fastDelivery: Boolean,
                 val restaurant: HsReorderRestaurant,
                 val local: HsReorderLocal
                      ) : Identifiable()
