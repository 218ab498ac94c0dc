/*
 * Carries the pickup coordinates, description, estimated value text, pickup name and delivery type
 * that buildCreateAnythingOrder turns into a request.
 */
package dallevia.order

import com.velrerex.dallevia.common.model.DalleviaDeliveryType

class AnythingOrderArgs(
    private val cartId: String,
    val pickupLatitude: Double,
    val pickupLongitude: Double,
    val description: String,
    val estimatedValue: String,
    val pickupName: String,
    val deliveryType: DalleviaDeliveryType
)
