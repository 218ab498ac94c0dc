/*
 * Shows a price entry for a tooltip through the TooltipItemView methods. It has an optional icon
 * loaded from a URL with Glide and a text label, and its visibility is toggled on the whole
 * inflated layout.
 */
package com.velrerex.hs_core_ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.ui.binding.StorePriceBinding
import app.ui.common.TooltipItemView
import app.ui.helpers.setVisibleOrGone
import com.bumptech.glide.Glide
import com.velrerex.hs_core_ui.R

internal class StorePriceView(context: Context, attr: AttributeSet?) : FrameLayout(context, attr),
    TooltipItemView {
    private val binding = StorePriceBinding.inflate(LayoutInflater.from(context), this, true)

    override fun setIcon(url: String) {
        // Shows the icon and loads url into it, with the square placeholder while it loads.
        url.let {
            binding.icon.setVisibleOrGone(true)
            val glide = Glide.with(context).load(it).placeholder(R.drawable.ic_hs_square_pholder)
            glide.into(binding.icon)
        }
    }

    override fun setText(value: String) {
        binding.text.text = value
    }

    /**
     * Acts on the binding root, not on this frame itself, and takes a Boolean instead of View's
     * Int visibility constant.
     */
    override fun setVisibility(visible: Boolean) {
        binding.root.setVisibleOrGone(visible)
    }
}
