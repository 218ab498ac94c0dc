/*
 * Two fulfillment choices, each paired with its lowercase string value.
 */
package app.checkout.model

enum class FulfillmentType(val value: String) {
    PICKUP("pickup"),
    DELIVERY("delivery")
}
