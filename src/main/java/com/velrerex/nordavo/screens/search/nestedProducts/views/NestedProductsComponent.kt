/*
 * A frame view that inflates a products list and fills its RecyclerView from one vendor's
 * products, then calls the callbacks' onIdle when scrolling stops. Each bindVendor call builds a
 * new adapter, gives the list and its container the same background colour, and replaces the
 * scroll listener.
 */
package com.velrerex.nordavo.screens.search.nestedProducts.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.velrerex.nordavo.R
import home.campaign.ImageLoaderProvider as DimensionUtils
import decoration.SpacingItemDecoration
import uimodel.UiVendor
import databinding.NestedProductsBinding
import adapters.NestedProductsAdapter
import listeners.VendorCallbacks

public class NestedProductsComponent public constructor(context: Context,attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private val binding: NestedProductsBinding
    private var scrollListener: RecyclerView.OnScrollListener? = null

    init {
        // Passing true attaches the inflated layout as a child of this frame.
        binding = NestedProductsBinding.inflate(LayoutInflater.from(getContext()), this, true)
    }

    public fun bindVendor(
        vendor: UiVendor,
        callbacks: VendorCallbacks,
        currency: String,
        background: Int = R.color.darkMoka5,
        isHorizontalProducts: Boolean = false
    ) {
        val recycler = binding.recycler
        val adapter: NestedProductsAdapter = NestedProductsAdapter(vendor, callbacks, currency, isHorizontalProducts)

        adapter.submitList(vendor.products)
        recycler.adapter = adapter

        // The background argument is a colour resource id, resolved here against the view's
        // context.
        recycler.setBackgroundColor(ContextCompat.getColor(recycler.context, background))
        binding.container
            .setBackgroundColor(ContextCompat.getColor(binding.container.context, background))

        addScrollListener(vendor, callbacks)
    }

    public fun setRecyclerItemDecoration(autoStartAnimation: Boolean) {
        val utils = DimensionUtils.instance()
        // toInt drops any fraction of the pixel value dpToPx returns, so both spacing values are
        // whole pixels.
        val spacing: Int = utils.dpToPx(getContext(), 12f).toInt()
        // RecyclerView keeps every decoration added, so each call adds spacing again.
        binding.recycler.addItemDecoration(SpacingItemDecoration(spacing, spacing, autoStartAnimation))
    }

    private fun addScrollListener(vendor: UiVendor, callbacks: VendorCallbacks) {
        // Removing the previous listener stops a rebound view from reporting the old vendor as
        // well.
        scrollListener?.let { binding.recycler.removeOnScrollListener(it) }
        val listener = IdleScrollListener(callbacks, vendor)
        scrollListener = listener
        binding.recycler.addOnScrollListener(listener)
    }

    // Notifies the callbacks once scrolling of the products list comes to rest.
    private class IdleScrollListener(
        private val callbacks: VendorCallbacks,
        private val uiVendor: UiVendor
    ) : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)

            // Dragging and settling are ignored, so onIdle fires once each time scrolling comes to
            // rest.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                callbacks.onIdle(uiVendor)
            }
        }
    }
}
