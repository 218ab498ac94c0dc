package cart.options

import app.checkout.model.CartItem2
/**
 * Being a fun interface, it lets showOptions take a lambda for checking.
 */
fun interface OptionCheckListener {
    fun onOptionChecked(item: CartItem2)
}
