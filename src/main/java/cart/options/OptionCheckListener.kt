package cart.options

import cart.CartItem2

/**
 * Being a fun interface, it lets showOptions take a lambda for checking.
 */
internal fun interface OptionCheckListener {
    fun onOptionChecked(item: CartItem2)
}
