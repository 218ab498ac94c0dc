/*
 * Fulfillment kinds with the integer codes sent in single-vendor estimate inputs.
 */
package app.timeestimation

enum class FulfillmentType(val code: Int) {
    DELIVERY(1),
    PICKUP(2)
}
