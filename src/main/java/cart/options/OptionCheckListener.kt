/*
 * Callback receiving the cart option item that was checked.
 */
package cart.options

import filters.CartItem2
fun interface OptionCheckListener {
    fun onOptionChecked(item: CartItem2)
}
