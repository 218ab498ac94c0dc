/*
 * Shows one vendor's products in a list coloured with the home background. bindProducts submits
 * the products, colours both the list and its container, and attaches a scroll listener that
 * passes the vendor to onVendorClicked when scrolling stops. setRecyclerItemDecoration adds
 * spacing whose horizontal side follows the reading direction.
 */
package com.velrerex.qc_talnebex.screens.search.nestedProducts.views

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.talnebex.binding.NestedProductsComponentBinding
import app.vendor.products.ProductAdapter
import app.vendor.ui.VendorUiData
import home.campaign.ImageLoaderProvider
import vendors.callbacks.VendorListener

class QcNestedProductsComponent(context: Context, attributeSet: AttributeSet?): FrameLayout(context, attributeSet) {
    private val binding: NestedProductsComponentBinding = NestedProductsComponentBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * homeBgColor goes to ContextCompat.getColor, so it must be a color resource id, not a packed
     * ARGB value.
     */
    fun bindProducts(uiVendor: VendorUiData, callbacks: VendorListener, currency: String, homeBgColor: Int) {
        binding.nestedProductsRecycler.apply {
            adapter = ProductAdapter(uiVendor, callbacks, currency).also { adapter ->
                adapter.submitList(uiVendor.products)
            }
            setBackgroundColor(ContextCompat.getColor(binding.nestedProductsRecycler.context, homeBgColor))
        }
        binding.container.setBackgroundColor(ContextCompat.getColor(binding.container.context, homeBgColor))
        // The listener keeps the vendor passed here, so later idle events report this vendor
        // rather than anything read from the list.
        addScrollListener(uiVendor, callbacks)
    }

    /**
     * Offsets are 8 dp vertically and 16 dp horizontally; dpToPx converts them to pixels and toInt
     * truncates the result.
     */
    fun setRecyclerItemDecoration(isArabic: Boolean) {
        binding.nestedProductsRecycler.addItemDecoration(
            SpacingDecoration(
                topBottom = ImageLoaderProvider.getInstance().dpToPx(context, 8f).toInt(),
                leftRight = ImageLoaderProvider.getInstance().dpToPx(context, 16f).toInt(),
                isArabic = isArabic
            )
        )
    }

    private fun addScrollListener(vendor: VendorUiData, callbacks: VendorListener) {
        binding.nestedProductsRecycler.addOnScrollListener(
            ScrollListener(callbacks, vendor)
        )
    }

    // Notifies the callbacks once the list stops scrolling.
    private class ScrollListener(private val callbacks: VendorListener, private val vendor: VendorUiData) :
        RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // Dragging and settling are ignored, so a fling reports once, when it comes to rest.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                callbacks.onVendorClicked(vendor)
            }
        }
    }
}

/**
 * [topBottom] above and below every item and [leftRight] after it, on the left when [isArabic]
 * (right to left) and on the right otherwise.
 */
private class SpacingDecoration(
    private val topBottom: Int,
    private val leftRight: Int,
    private val isArabic: Boolean
) : RecyclerView.ItemDecoration() {
    /**
     * RecyclerView clears outRect before asking each decoration, so the horizontal side not set
     * here stays 0. With isArabic false the offsets are left 0, top topBottom, right leftRight and
     * bottom topBottom.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.top = topBottom
        outRect.bottom = topBottom
        if (isArabic) outRect.left = leftRight else outRect.right = leftRight
    }
}
