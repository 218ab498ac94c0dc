/*
 * One product in the tracking JSON: its list position, SKU and quantity.
 */
package replacement.tracking

data class TrackingInfo(val index: Int, val sku: String, val quantity: Int)
