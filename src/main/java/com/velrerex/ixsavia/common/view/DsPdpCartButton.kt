/*
 * A stepper button for adding a product to the cart. It shows "add to cart" at zero and minus and
 * plus controls once the count is above zero. bind must run before any click, because the click
 * handlers read the lateinit product. Each change keeps cartCount between 0 and the product's
 * allowed stock, reports the new count through the listener, stores a product copy carrying that
 * count and redraws the button.
 */
package com.velrerex.ixsavia.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.velrerex.ixsavia.databinding.DsPdpCartButtonBinding
import app.ui.util2.setRemoveIcon
import com.velrerex.ixsavia.R
import com.velrerex.ixsavia.model.Product
import com.velrerex.ixsavia.model.extensions.getAllowedStockOrQuantity

class DsPdpCartButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = DsPdpCartButtonBinding.inflate(
        LayoutInflater.from(context), this, true
    )
    private lateinit var product: Product
    private var listener: CartChangeListener? = null
    /**
     * Kept in step with product.cartCount; the copy at each change writes it back.
     */
    private var cartCount = 0

    init {
        bindClickListeners()
    }

    interface CartChangeListener {
        fun onCartCountChanged(newCount: Int, product: Product)
        fun onMaximumStockReached(product: Product)
    }

    private fun bindClickListeners() {
        binding.btnPlus.setOnClickListener(::onIncrementClick)
        binding.btnMinus.setOnClickListener(::onDecrementClick)
        // A tap on the whole button adds only the first item; later changes go through plus and
        // minus.
        binding.root.setOnClickListener(::onAddClick)
    }

    private fun onIncrementClick(view: View) {
        incrementCount()
    }

    private fun onDecrementClick(view: View) {
        decrementCount()
    }

    private fun onAddClick(view: View) {
        if (cartCount == 0) incrementCount()
    }

    private fun incrementCount() {
        // With an allowed stock of 3, counts 1, 2 and 3 are accepted and a fourth tap is ignored.
        if (cartCount < product.getAllowedStockOrQuantity()) {
            cartCount += 1
            // The listener is called before product is replaced, so the product it receives still
            // carries the previous cartCount.
            listener?.onCartCountChanged(cartCount, product)
            product = product.copy(cartCount = cartCount)
            updateViews()

            // Fires on the step that reaches the limit: with a limit of 3, only the change from 2
            // to 3 triggers it.
            if (isAtMaxStock()) {
                listener?.onMaximumStockReached(product)
            }
        }
    }

    private fun decrementCount() {
        if (cartCount > 0) {
            cartCount -= 1
            listener?.onCartCountChanged(cartCount, product)
            product = product.copy(cartCount = cartCount)
            updateViews()
        }
    }

    private fun updateViews() {
        if (cartCount > 0) {
            binding.btnMinus.isVisible = true
            binding.btnPlus.isVisible = true
            binding.tvCount.text = cartCount.toString()
            binding.btnMinus.setRemoveIcon(cartCount)
        } else {
            binding.btnMinus.isInvisible = true
            binding.btnPlus.isInvisible = true
            binding.tvCount.text = resources.getString(
                R.string.product_details_button_add_to_cart
            )
        }
        // At zero there is no inactive background even when the allowed stock is 0, because the
        // plus button is invisible then.
        binding.btnPlus.background = if (isAtMaxStock() && (cartCount > 0)) {
            ContextCompat.getDrawable(context, R.drawable.ds_inactive_btn_bg)
        } else {
            null
        }
    }

    fun bind(
        product: Product,
        listener: CartChangeListener?,
    ) {
        // The count comes from the bound product, so rebinding a recycled view restores its
        // stepper state.
        cartCount = product.cartCount
        this.product = product.copy()
        this.listener = listener
        updateViews()
    }

    /**
     * Exact equality: a count above the allowed stock, set through bind, is not treated as at the
     * maximum.
     */
    private fun isAtMaxStock(): Boolean = cartCount == product.getAllowedStockOrQuantity()

    /**
     * After this, taps still change the count and views but report nothing.
     */
    fun clearListener() {
        listener = null
    }
}
