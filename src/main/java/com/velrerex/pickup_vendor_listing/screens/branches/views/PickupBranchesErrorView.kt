/*
 * Wraps the pickup branches error layout in a FrameLayout and lets the owner attach click handlers
 * for retrying and for closing the error.
 */
package com.velrerex.pickup_vendor_listing.screens.branches.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.pickup.bindings.PickupBranchesViewErrorBinding

class PickupBranchesErrorView constructor(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    /**
     * Inflated with attachToParent true, so the layout becomes a child of this view during
     * construction.
     */
    private val binding = PickupBranchesViewErrorBinding
        .inflate(LayoutInflater.from(context), this, true)

    fun setTryAgainListener(onClickListener: View.OnClickListener) {
        binding.tryButton.setOnClickListener(onClickListener)
    }

    fun setCloseListener(onClickListener: View.OnClickListener) {
        binding.closeError.setOnClickListener(onClickListener)
    }
}
