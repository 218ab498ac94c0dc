/*
 * Two-value enum separating delivery from pickup, with no fields or methods.
 */
package app.vendor.ui

enum class FulfillmentMode {
    DELIVERY,
    PICKUP
}
