/*
 * Add-to-cart button view that inflates an order CTA layout into itself and drives its single
 * order button. Callers either set each state separately or call showAndBind, which makes the
 * button visible and enabled before it writes the model's text and prices. The price goes to the
 * button's end text, and a struck-through old price shows only when it is above the current price.
 */
package addtocart.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.cart.model.AddToCartButtonUiModel
import app.databinding.OrderCtaBinding

class AddToCartButtonView2(
    context: Context,
    var attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attributeSet, defStyle), AddToCartButtonContract {

    private var inflater = LayoutInflater.from(context)
    /**
     * Property initialisers run in order, so inflater is set before this line uses it; attaching
     * to this makes the layout a child of this FrameLayout.
     */
    private val binding = OrderCtaBinding.inflate(inflater, this, true)

    fun showAndBind(addToCartButtonUiModel: AddToCartButtonUiModel) {
        setButtonVisibility(true)
        setButtonState(true)
        bindModel(addToCartButtonUiModel)
    }

    override fun setButtonClickListener(listener: OnClickListener) {
        binding.orderButton.setOnClickListener(listener)
    }

    /**
     * Sets clickable and enabled together, unlike setButtonClickable, which leaves enabled as it
     * is.
     */
    override fun setButtonState(isEnabled: Boolean) {
        binding.orderButton.isClickable = isEnabled
        binding.orderButton.isEnabled = isEnabled
    }

    override fun setButtonText(buttonText: String) {
        binding.orderButton.setStartText(buttonText)
    }

    override fun setButtonVisibility(isVisible: Boolean) {
        if (isVisible) binding.orderButton.visibility = View.VISIBLE else binding.orderButton.visibility = View.GONE
    }

    override fun setButtonClickable(isClickable: Boolean) {
        binding.orderButton.isClickable = isClickable
    }

    override fun bindModel(addToCartButtonUiModel: AddToCartButtonUiModel) {
        setButtonText(addToCartButtonUiModel.buttonText)
        val price = addToCartButtonUiModel.addToCartPriceUiModel?.itemPrice ?: 0.0
        val strikePrice = addToCartButtonUiModel.addToCartPriceUiModel?.itemPreDiscountedPrice ?: 0.0
        updatePrices(price, strikePrice, addToCartButtonUiModel.currency)

    }
    private fun updatePrices(price: Double, strikePrice: Double, currency: String) {
        binding.orderButton.setEndText("$price $currency")
        // Example: price 8.5, strikePrice 10.0 and currency EUR give end text "8.5 EUR" and stroke
        // text "10.0 EUR". A strikePrice of 0.0, which is what a missing price model yields,
        // clears the stroke text with null, and so does 8.0.
        binding.orderButton.setEndStrokeText(if (strikePrice > 0 && strikePrice > price) "$strikePrice $currency" else null)
    }

}
