package cart.options

import cart.CartItem2

/**
 * Being a fun interface, it lets showOptions take a lambda for selection.
 */
internal fun interface OptionSelectListener {
    fun onOptionSelected(item: CartItem2)
}
