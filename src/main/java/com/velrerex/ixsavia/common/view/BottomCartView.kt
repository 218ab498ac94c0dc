/*
 * Shows a bottom cart bar in one of two modes: the cart total and item count, or, when the cart
 * has no products, the vendor's minimum order value and delivery fee. setData picks the mode from
 * the product list and records it in cartState. The view's own click handler reads cartState, so
 * onSeeCartClickListener fires only in the mode that shows items. Shimmer and progress-bar
 * visibility are toggled separately from that state.
 */
package com.velrerex.ixsavia.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import app.cart4.CartFragmentData
import com.velrerex.ixsavia.feature.cart.CartSummary
import app.ixsavia.ui.hasHsPlusSubscription
import com.facebook.shimmer.ShimmerFrameLayout
import com.velrerex.ixsavia.R
import com.velrerex.ixsavia.model.Product
import com.velrerex.ixsavia.model.Vendor
import com.velrerex.ixsavia.model.extensions.getTotalItemsCount
import app.formatting.PriceFormatter

class BottomCartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private enum class CartState {
        EMPTY,
        WITH_DATA,
    }

    /**
     * Stays null until setData first runs, so clicks before any data arrives are ignored.
     */
    private var cartState: CartState? = null

    init {
        inflate(context, R.layout.ixsavia_bottom_cart_view, this)
        // The whole bar is the click target; whether a click does anything is decided later from
        // cartState.
        setOnClickListener { handleCartClick(it) }
    }

    var onSeeCartClickListener: (() -> Unit)? = null

    private fun handleCartClick(view: View) {
        if (cartState == CartState.WITH_DATA) onSeeCartClickListener?.invoke()
    }

    private fun setCart(q: Pair<List<Product>, CartSummary?>) {
        cartState = CartState.WITH_DATA
        val groupNoCartItems = findViewById<Group>(R.id.groupNoCartItems)
        // INVISIBLE rather than GONE keeps the hidden group's space in the layout, so the bar does
        // not change height when the mode switches.
        groupNoCartItems.visibility = View.INVISIBLE
        val groupCartItems = findViewById<Group>(R.id.groupCartItems)
        groupCartItems.visibility = View.VISIBLE
        setBackgroundResource(R.drawable.bgd_cart_with_items)
        // A null summary with a non-empty product list shows a formatted 0 as the total rather
        // than leaving the old text.
        val total = q.second?.totalPrice ?: 0f
        findViewById<TextView>(R.id.tvTotal).text = PriceFormatter.formatPrice(total)
        // The count comes from the product list, not the summary, so it still updates when the
        // summary is null.
        findViewById<TextView>(R.id.tvItemsCount).text = q.first.getTotalItemsCount()
    }

    /**
     * Mirrors setCart, with the group visibilities and background swapped, so calling setData
     * repeatedly switches cleanly between the modes.
     */
    private fun setEmptyCart(vendor: Vendor) {
        cartState = CartState.EMPTY
        val groupNoCartItems = findViewById<Group>(R.id.groupNoCartItems)
        groupNoCartItems.visibility = View.VISIBLE
        val groupCartItems = findViewById<Group>(R.id.groupCartItems)
        groupCartItems.visibility = View.INVISIBLE
        setBackgroundResource(R.drawable.bgd_cart_empty)
        // Both prices are formatted up front, although the delivery fee is used only for
        // non-subscribers.
        val minimumOrderValue = PriceFormatter.formatPrice(vendor.minimumOrderValue)
        val deliveryFee = PriceFormatter.formatPrice(vendor.deliveryFee)
        findViewById<TextView>(R.id.tvMinOrderValue).text = context.getString(
            R.string.btm_cart_view_min_oder_value,
            minimumOrderValue
        )

        // Subscribers get free delivery, so the vendor's fee is not shown to them.
        if (hasHsPlusSubscription) {
            findViewById<TextView>(
                R.id.tvDeliveryFee
            ).text = context.getString(R.string.appbar_store_info_label_free_delivery)
        } else {
            findViewById<TextView>(R.id.tvDeliveryFee).text = context.getString(
                R.string.btm_cart_view_label_delivery_fee,
                deliveryFee
            )
        }
    }

    /**
     * Stops the animation as well as hiding the container, so a hidden shimmer does not keep
     * animating.
     */
    fun hideShimmer() {
        findViewById<ShimmerFrameLayout>(R.id.shimmerContainer).apply {
            visibility = View.GONE
            stopShimmer()
        }
    }

    fun showShimmer() {
        findViewById<ShimmerFrameLayout>(R.id.shimmerContainer).apply {
            visibility = View.VISIBLE
            startShimmer()
        }
    }

    fun setData(data: CartFragmentData) {
        // Only the product list decides the mode. For example, an empty list with a non-null
        // summary still shows the empty-cart layout.
        if (data.cartProductsWithSummary.first.isEmpty()) {
            setEmptyCart(data.vendor)
        } else {
            setCart(data.cartProductsWithSummary)
        }
    }

    /**
     * Independent of the shimmer; a caller may show both at once.
     */
    fun setLoading(isLoading: Boolean) {
        findViewById<ProgressBar>(R.id.bottomCartViewProgressBar)
            .visibility = if (isLoading) View.VISIBLE else View.GONE
    }
}
