/*
 * Callback receiving the cart option item that was selected.
 */
package cart.options

import filters.CartItem2
fun interface OptionSelectListener {
    fun onOptionSelected(item: CartItem2)
}
