/*
 * Kinds of menu feature; subtype defaults to 0, while PICKUP_DIRECTION uses 1 and
 * PICKUP_DIRECTION_V1 uses 2.
 */
package joker3

enum class MenuFeatureType(val subtype : Int = 0) {
    MINIMUM_PRICE,
    DELIVERY_PRICE,
    DELIVERY_TAKEAWAY,
    DELIVERY_TIME,
    ESTIMATED_PREPARATION_TIME,
    ESTIMATED_PREPARATION_TIME_V1,
    DISTANCE,
    PICKUP_DIRECTION(1),
    PICKUP_DIRECTION_V1(2),
}
