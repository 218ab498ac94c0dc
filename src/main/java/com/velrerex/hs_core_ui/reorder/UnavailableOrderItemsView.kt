/*
 * Inflates the unavailable-items layout into this FrameLayout as soon as the view is constructed
 * and holds its binding, so bindUnavailableItems can reach the layout's views.
 */
package com.velrerex.hs_core_ui.reorder

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.ui.binding.UnavailableOrderItemsBinding
import reorder.ui.model.UnavailableOrderItem

/**
 * Hosts the inflated unavailable-items layout and exposes bindUnavailableItems to bind a list of
 * UnavailableOrderItem.
 */
class UnavailableOrderItemsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /**
     * Holds the constructor's attribute set in a public, reassignable property.
     */
    var attributeSet = attrs
    private var inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Inflated with attachToRoot set to true, so the layout's views are added as children of this
     * view inside the constructor.
     */
    private val binding = UnavailableOrderItemsBinding.inflate(inflater, this, true)

    fun bindUnavailableItems(unavailableOrderItems: List<UnavailableOrderItem>) {
    }
}
