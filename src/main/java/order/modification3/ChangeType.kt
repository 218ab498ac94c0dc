/*
 * Lists kinds of order-item change, each paired with its string key.
 */
package order.modification3

enum class ChangeType(val key: String) {
    ADDED("added"),
    PRICE_CHANGED("price_changed"),
    QUANTITY_CHANGED("quantity_changed"),
    REMOVED("removed"),
    REPLACED("replaced")
}
