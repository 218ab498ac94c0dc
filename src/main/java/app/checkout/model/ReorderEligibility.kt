/*
 * Requires a non-blank menu item name and a count above zero; a null count fails.
 */
package app.checkout.model

val OrderItem.isReorderEligible: Boolean
    get() = !this.menuItem.name.isNullOrBlank() && (this.count ?: 0) > 0
