/*
 * Carries the basket item from the click path, or null.
 */
package app.basket3

import app.feed.entity.BasketItem

data class BasketState(val basketItem: BasketItem?)
