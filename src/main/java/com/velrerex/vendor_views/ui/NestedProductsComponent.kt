/*
 * Shows a vendor's products in an inflated RecyclerView and tells the vendor action listener each
 * time that list settles into the idle scroll state. showVendor builds a new adapter, sets the
 * background from a colour resource and swaps in a fresh scroll listener, and the scrollListener
 * field keeps at most one of these attached. setRecyclerItemDecoration adds 10dp spacing for both
 * spacing values, and each call adds another decoration.
 */
package com.velrerex.vendor_views.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.vendor.binding.NestedProductsComponentBinding
import app.vendor.card.ProductListAdapter
import app.vendor.ui.VendorUiData
import com.velrerex.vendor_views.R
import home.campaign.ImageLoaderProvider
import decoration.SpacingItemDecoration
import vendor3.VendorActionListener

class NestedProductsComponent(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {

    private val binding = NestedProductsComponentBinding.inflate(LayoutInflater.from(context), this, true)

    fun showVendor(
        uiVendor: VendorUiData,
        listener: VendorActionListener?,
        color: Int = R.color.darkMoka5,
        showNewDesign: Boolean = false
    ) {
        with(binding) {
            // A new adapter is built on every call, so the previous one and its list are dropped;
            // showNewDesign is only passed through to it.
            recyclerView.adapter = ProductListAdapter(uiVendor, listener, showNewDesign)
                .apply { submitList(uiVendor.products) }
            // color is a colour resource id, not a colour value, and it is resolved against the
            // RecyclerView's context.
            recyclerView.setBackgroundColor(ContextCompat.getColor(recyclerView.context, color))
            // Each call replaces the earlier scroll listener, so one idle state notifies once.
            addScrollListener(uiVendor, listener)
        }
    }

    fun setRecyclerItemDecoration(showDivider : Boolean) {
        with(binding) {
            recyclerView.addItemDecoration(
                SpacingItemDecoration(
                    ImageLoaderProvider.instance().dpToPx(context, 10f).toInt(),
                    ImageLoaderProvider.instance().dpToPx(context, 10f).toInt(),
                    showDivider
                )
            )
        }
    }

    private var scrollListener: ScrollListener? = null

    private fun addScrollListener(uiVendor: VendorUiData, listener: VendorActionListener?) {
        // On the first call the field is null and nothing is removed; later calls detach the
        // stored instance before a new one is attached.
        scrollListener?.let { binding.recyclerView.removeOnScrollListener(it) }
        scrollListener = ScrollListener(listener, uiVendor).also { binding.recyclerView.addOnScrollListener(it) }
    }

    // Notifies the listener once the list has stopped scrolling
    private class ScrollListener(
        private val listener: VendorActionListener?,
        private val uiVendor: VendorUiData
    ) : RecyclerView.OnScrollListener() {

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // Only the change to idle triggers the callback, so a fling that goes from dragging to
            // settling to idle fires it once; a null listener makes it do nothing.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                listener?.onVendorAction(uiVendor)
            }
        }
    }

}
