/*
 * Combines a quantity counter, a total price and a cart button in one bar. The button label shows
 * whether the chosen count is new, unchanged or changed against the count already in the cart.
 * Counter taps change count, and its setter refreshes the counter limits, the price text and the
 * button state. A button click reports count through onCartCountUpdated and makes it the new
 * originalCount. The count setter reads maxCount, price and originalCount when it runs, so those
 * need setting before count.
 */
package com.velrerex.ixsavia.feature.product

import android.animation.LayoutTransition
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.velrerex.ixsavia.common.view.ItemsCounter
import ixsavia.app.core.R
import app.formatting.PriceFormatter.formatPrice
import timber.log.Timber

class ProductDetailsBarView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = R.attr.productDetailsBarViewStyle
) : LinearLayout(context, attributeSet, defStyle) {

    init {
        // Runs before the property initializers below, so every findViewById call in this class
        // finds children of this layout.
        View.inflate(context, R.layout.view_product_details_bar, this)
    }

    // Count of how much of the product is in the current cart
    var originalCount: Int? = null

    /**
     * Null only until the first setupState call; updateButtonUi shows an empty label for that
     * case.
     */
    private var buttonState: ButtonState? = null

    /**
     * Unit price; tvPrice shows count times price, for example 3 × 2.5 = 7.5 before formatting.
     */
    var price = 0f
    /**
     * With the default 0, onAdd never increments and calls onMaxCountReached instead.
     */
    var maxCount = 0
    var onCartCountUpdated: (Int) -> Unit = DefaultCountListener
    var onMaxCountReached: () -> Unit = DefaultMaxCountListener

    /**
     * The initial 0 goes straight to the backing field, so the setter's UI updates first run on
     * the first assignment.
     */
    var count: Int = 0
        set(value) {
            // The minimum depends only on originalCount: 1 when it is exactly 0, otherwise 0,
            // including while it is null.
            findViewById<ItemsCounter>(R.id.itemsCounter).setCounts(
                count = value,
                maxCount = maxCount,
                minCount = if (originalCount != 0) 0 else 1
            )
            findViewById<TextView>(R.id.tvPrice).apply {
                text = formatPrice(value * price)
            }

            setupState(value)
            // setupState gets the value as an argument, so storing the field afterwards does not
            // leave it reading the old count.
            field = value
        }

    private fun updateButtonUi() {
        // In the IN_CART state the divider and price are hidden and the button area stops
        // accepting clicks.
        val inCart = buttonState == ButtonState.IN_CART

        findViewById<View>(R.id.divider).apply {
            visibility = if (!inCart) View.VISIBLE else View.GONE
        }

        findViewById<TextView>(R.id.tvPrice).apply {
            visibility = if (inCart) View.GONE else View.VISIBLE
        }

        findViewById<ConstraintLayout>(R.id.buttonConstraintLayout).apply {
            isEnabled = !inCart
        }

        findViewById<TextView>(R.id.tvButtonText).apply {
            text = when (buttonState) {
                ButtonState.ADD_TO_CART -> context.getString(R.string.product_add_to_cart)
                ButtonState.IN_CART -> context.getString(R.string.product_in_cart)
                ButtonState.UPDATE -> context.getString(R.string.product_update_cart)
                else -> ""
            }
        }
    }

    fun enableButtonTransitions() {
        // Animates layout changes, such as the price hiding, inside the button area.
        findViewById<ConstraintLayout>(R.id.buttonConstraintLayout).layoutTransition = LayoutTransition()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // The listener sees the count first; originalCount then equals count, so the state becomes
        // IN_CART, or ADD_TO_CART if count is 0.
        findViewById<ConstraintLayout>(R.id.buttonConstraintLayout).setOnClickListener {
            onCartCountUpdated(count)
            originalCount = count
            setupState(count)
        }

        findViewById<ItemsCounter>(R.id.itemsCounter).setQuantityChangeListener(object : ItemsCounter.QuantityChangeListener {
            override fun onAdd() {
                if (count < maxCount) {
                    // Goes through the setter, so the UI and button state update on each tap.
                    count++
                } else {
                    onMaxCountReached.invoke()
                }
            }

            override fun onRemove() {
                // Keeps count at 0 or above here, whatever minimum the counter itself enforces.
                if (count > 0) {
                    count--
                }
            }
        })
    }

    /**
     * Sets the button state for the passed count.
     *
     * This automatically adjusts the UI accordingly.
     * Sets the internal state accordingly.
     */
    private fun setupState(count: Int) {
        // With originalCount null or 0, the state is ADD_TO_CART; with 2, a count of 2 gives
        // IN_CART and a count of 3 gives UPDATE.
        buttonState = when {
            // We have a count from before, determine if we can update or not
            originalCount != null && originalCount != 0 -> {
                if (count != originalCount) {
                    ButtonState.UPDATE
                } else {
                    ButtonState.IN_CART
                }
            }

            // No original count provided, or it was 0, we can safely add to cart
            else -> ButtonState.ADD_TO_CART
        }

        updateButtonUi()
    }

    /**
     * The fallback only logs a warning, so a bar with no listener set does not update the cart.
     */
    private object DefaultCountListener : Function1<Int, Unit> {
        override fun invoke(count: Int) {
            Timber.w("Count changed but no listener was set!")
        }
    }

    private object DefaultMaxCountListener : Function0<Unit> {
        override fun invoke() {
            Timber.w("Max count reached but no listener was set!")
        }
    }

    private enum class ButtonState {
        IN_CART,
        UPDATE,
        ADD_TO_CART
    }
}
