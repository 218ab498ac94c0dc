/*
 * Wraps an inflated shimmer layout in a FrameLayout and lets callers show or hide it, starting the
 * shimmer animation when shown and stopping it when hidden.
 */
package com.velrerex.basket.screen.shimmer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.basket.databinding.ShimmerCompoundBasketItemListBinding

class CompoundedBasketItemListShimmerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAtrr: Int = 0) : FrameLayout(context, attrs, defStyleAtrr) {

    private val binding = ShimmerCompoundBasketItemListBinding
        .inflate(LayoutInflater.from(context), this, true)

    fun setShimmerVisibility(visible: Boolean) {
        binding.root.visibility = if (visible) View.VISIBLE else View.GONE

        // Stopping on hide keeps the animation from running while the view is gone.
        if (visible) {
            binding.shimmerRoot.startShimmer()
        } else {
            binding.shimmerRoot.stopShimmer()
        }
    }
}
