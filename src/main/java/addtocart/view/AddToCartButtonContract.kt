/*
 * Contract for an add-to-cart button view, letting callers set its listener, state, text and
 * visibility one at a time or apply a whole UI model at once.
 */
package addtocart.view

import android.view.View
import app.cart.model.AddToCartButtonUiModel

interface AddToCartButtonContract {
    fun setButtonClickListener(listener: View.OnClickListener)
    fun setButtonState(isEnabled: Boolean)
    fun setButtonText(buttonText: String)
    fun setButtonVisibility(isVisible: Boolean)
    fun setButtonClickable(isClickable: Boolean)
    fun bindModel(addToCartButtonUiModel: AddToCartButtonUiModel)
}
