/*
 * Shows a panel of unavailable order items with a close button. bindItems only attaches the close
 * action, so until it is called the close button does nothing; once tapped, the inflated content
 * is set to GONE.
 */
package com.velrerex.android.web.v6.screens.reorder.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import reorder.ui.model.UnavailableOrderItem
import databinding.UnavailableOrderItemsViewBinding

class UnavailableOrderItemsView @JvmOverloads constructor(
    context: Context,
    var attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attributeSet, defStyle) {
    private var inflater: LayoutInflater = LayoutInflater.from(context)
    private val binding =
        UnavailableOrderItemsViewBinding.inflate(inflater, this, true)

    fun bindItems(unavailableOrderItems: List<UnavailableOrderItem>) {
        // A new listener replaces any earlier one, so calling bindItems repeatedly leaves only one
        // close handler.
        binding.close.setOnClickListener {
            hideRootOnClick(this, it)
        }
    }

    private fun hideRootOnClick(
        unavailableOrderItemsView: UnavailableOrderItemsView,
        clickedView: View?
    ) {
        // Only the binding root is hidden; the clicked view is passed in but not used to decide
        // anything.
        unavailableOrderItemsView.binding.root.visibility = GONE
    }
}
