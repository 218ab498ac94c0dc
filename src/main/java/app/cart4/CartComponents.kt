/*
 * Groups the cart repository, DpsCartCalculator and CartListMapper into one holder passed through
 * a single constructor.
 */
package app.cart4

import app.dps.cart.DpsCartCalculator

class CartComponents(
    val cartController: CartRepository,
    val dpsController: DpsCartCalculator,
    val cartListMapper: CartListMapper
)
